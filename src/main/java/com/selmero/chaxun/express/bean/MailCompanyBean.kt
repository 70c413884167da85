/*
 * Company name and code pair whose private setters let outside code only read them.
 */
package com.selmero.chaxun.express.bean

import androidx.annotation.Keep

@Keep
class MailCompanyBean {
    var companyName: String? = null
        private set
    var cpCode: String? = null
        private set
}
