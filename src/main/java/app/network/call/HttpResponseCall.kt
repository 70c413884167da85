package app.network.call

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * HttpResponseCall<S>
 *
 * A implementation of Retrofit's Call interface that transforms the result
 * to the app's Result type.
 *
 * This class wraps a standard Call and converts its callback-based result
 * into a Result type, handling errors and successes appropriately.
 *
 * @param delegate The underlying Retrofit Call to wrap
 * @param errorListener Optional listener notified of business errors
 */
class HttpResponseCall<S : Any>(
    private val delegate: Call<S>,
    internal val errorListener: ErrorListener?,
) : Call<ApiResult<S>> {

    /**
     * Creates a copy of this call.
     * Required for Call implementation.
     */
    override fun clone(): HttpResponseCall<S> {
        // Clones the delegate so the copy can be enqueued on its own. The error listener instance
        // is shared with the original.
        return HttpResponseCall(delegate.clone(), errorListener)
    }

    /**
     * Cancels the underlying delegate call.
     */
    override fun cancel() {
        // Cancellation only passes through, so isCanceled and isExecuted always mirror the
        // delegate's state.
        delegate.cancel()
    }

    /**
     * Synchronous execution is not supported in this wrapper.
     *
     * @throws UnsupportedOperationException Always thrown as this is not implemented
     */
    override fun execute(): Response<ApiResult<S>> {
        throw UnsupportedOperationException("HttpResponseCall doesn't support execute")
    }

    /**
     * Enqueues an asynchronous request for execution.
     * Uses ResponseCallback to transform the result to a Result type.
     *
     * @param callback The callback to be notified when the call completes
     */
    override fun enqueue(callback: Callback<ApiResult<S>>) {
        // Every outcome, failures included, reaches the caller through onResponse as an ApiResult.
        // The wrapper is reported as the call instead of the delegate.
        return delegate.enqueue(ResponseCallback(callback, this))
    }

    /**
     * Checks whether the call has been canceled.
     *
     * @return true if the underlying delegate call has been canceled
     */
    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    /**
     * Checks whether the call has already been executed.
     *
     * @return true if the underlying delegate call has been executed
     */
    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    /**
     * Returns the original request that initiated this call.
     *
     * @return the request from the underlying delegate call
     */
    override fun request(): Request {
        return delegate.request()
    }

    /**
     * Returns a timeout that spans the entire call.
     *
     * @return the timeout from the underlying delegate call
     */
    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
