// Stand-in for the analytics SDK's id binding callback (com.bytedance.applog.oneid.IDBindCallback); type only.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
