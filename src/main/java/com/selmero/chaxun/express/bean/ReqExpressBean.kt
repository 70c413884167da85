/*
 * Request for a tracking lookup: company code, mail number, phone and order type, all optional.
 */
package com.selmero.chaxun.express.bean

import androidx.annotation.Keep

@Keep
data class ReqExpressBean(
    var cpCode: String? = null,
    var mailNo: String? = null,
    var tel: String? = null,
    var orderType: String? = null
)
