/*
 * An empty marker class whose only content is the BindingBuildInfo annotation.
 */
package com.selmero.chaxun;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}
