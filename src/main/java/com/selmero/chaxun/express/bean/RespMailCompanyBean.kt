/*
 * Response with trace id, success flag and a nullable list of MailCompanyBean entries.
 */
package com.selmero.chaxun.express.bean

import androidx.annotation.Keep

@Keep
data class RespMailCompanyBean(
    val traceId: String? = null,
    val success: Boolean? = null,
    val expressCompanyList: List<MailCompanyBean>? = null
)
