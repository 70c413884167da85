/*
 * Open base for JSON responses, mapping the code and message keys.
 */
package com.selmero.chaxun.network.beans

import com.squareup.moshi.Json

open class BusinessBaseResponse {

    @Json(name = "code")
    var code:Int? = null

    @Json(name = "message")
    var message: String = ""

}
