/*
 * Unchecked exception carrying an integer error code beside its message.
 */
package com.selmero.chaxun.network.error

class BusinessException(
        /**
         * 错误码
         */
        val code: Int,
        message: String?
) : RuntimeException(message) {

}
