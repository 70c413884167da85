/*
 * Response with trace id, success flag and message; logisticsTrace is typed Any?, so readers must
 * check its runtime type.
 */
package com.selmero.chaxun.express.bean

import androidx.annotation.Keep

@Keep
data class RespExpressBean(
    val traceId: String? = null,
    val success: Boolean? = null,
    val logisticsTrace: Any? = null,
    val msg: String? = null
)
