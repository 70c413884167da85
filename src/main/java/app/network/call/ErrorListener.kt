package app.network.call

import com.selmero.chaxun.network.error.BusinessException

/**
 * Notified by HttpResponseCall of business errors, as ResponseCallback reports them.
 */
interface ErrorListener {
    fun onBusinessError(exception: BusinessException)
}
