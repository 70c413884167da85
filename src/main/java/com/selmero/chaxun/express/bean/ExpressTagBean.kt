/*
 * Pairs a description and status with an optional count, all defaulting to null.
 */
package com.selmero.chaxun.express.bean

import androidx.annotation.Keep

@Keep
data class ExpressTagBean(
    var descr: String? = null,
    var status: String? = null,
    var nums: Int? = null,
)
