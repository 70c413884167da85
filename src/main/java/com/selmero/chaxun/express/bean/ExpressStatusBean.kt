/*
 * Holds one tracking event's area, statuses, time and description; every field is nullable and
 * defaults to null.
 */
package com.selmero.chaxun.express.bean

import androidx.annotation.Keep

@Keep
data class ExpressStatusBean(
    var areaCode: String?  = null,
    var areaName: String? = null,
    var subLogisticsStatus: String? = null,
    var time: Long? = null,
    var logisticsStatus: String? = null,
    var desc: String? = null,
)
