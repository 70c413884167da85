// Stand-in for the analytics SDK's view exposure manager (com.bytedance.applog.exposure.ViewExposureManager); type only.
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
