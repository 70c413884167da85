// Stand-in for the analytics SDK's log level (com.bytedance.applog.Level); type only.
package com.bytedance.applog;

public class Level {
}
