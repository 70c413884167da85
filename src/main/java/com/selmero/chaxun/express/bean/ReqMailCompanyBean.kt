/*
 * Request carrying only a mail number, null by default.
 */
package com.selmero.chaxun.express.bean

import androidx.annotation.Keep

@Keep
data class ReqMailCompanyBean(
    var mailNo: String? = null
)
