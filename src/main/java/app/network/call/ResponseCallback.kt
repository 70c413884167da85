package app.network.call

import json.MoshiUtils
import com.selmero.chaxun.network.beans.BusinessBaseResponse
import com.selmero.chaxun.network.error.BusinessException
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ResponseCallback<S>
 *
 * Callback implementation that handles the transformation of the response.
 * This callback intercepts the standard Retrofit Response and converts it
 * to a domain-specific Result type, providing a clean separation between
 * network layer and application domain.
 *
 * @param callback The original callback to notify with the transformed result
 * @param httpCall Reference to the parent HttpResponseCall
 */
internal class ResponseCallback<S : Any>(
    private val callback: Callback<ApiResult<S>>,
    private val httpCall: HttpResponseCall<S>,
) : Callback<S> {

    /**
     * Handles request failures (network errors, etc.).
     * Converts the throwable to an Result.Failure with appropriate error details.
     *
     * @param t The exception that caused the request to fail
     */
    override fun onFailure(
        call: Call<S>,
        t: Throwable
    ) {
        // Failure codes: -1 for IOException, the exception's own code for BusinessException, and
        // -2 for anything else.
        val result = when (t) {
            is IOException -> ApiResult.Failure(code = -1, message = t.message ?: "")
            is BusinessException -> {
                // The listener runs before the caller's callback, and only for BusinessException.
                httpCall.errorListener?.onBusinessError(t)
                ApiResult.Failure(code = t.code, message = t.message ?: "")
            }

            else -> ApiResult.Failure(code = -2, message = t.message ?: "unknow error")
        }
        // Always wrap the result in Response.success, even for failures
        // This maintains the original flow of the response
        callback.onResponse(httpCall, Response.success(result))
    }

    /**
     * Handles HTTP responses.
     * Converts the Retrofit Response to an appropriate Result type.
     *
     * @param call The call that was executed
     * @param response The HTTP response from the server
     */
    override fun onResponse(
        call: Call<S>,
        response: Response<S>
    ) {
        val successData = response.body()
        val code = response.code()
        // contentLength() is -1 when the length is unknown, so such bodies take the fallback
        // branch without being parsed.
        val errorBody = response.errorBody()

        // First check if the HTTP response was successful
        if (response.isSuccessful) {

            // A 2xx response with a null body, such as 204, becomes Failure with code -10000.
            val result = if (successData != null) {
                // HTTP successful and has valid data
                ApiResult.Success(successData)
            } else {
                // HTTP successful but missing expected data
                ApiResult.Failure("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", -10000)
            }

            // Wrap the result in Response.success to maintain flow
            callback.onResponse(httpCall, Response.success(result))
        } else {
            // HTTP request failed (non-2xx status code)
            // Try to parse an error response from the server

            if (errorBody != null && errorBody.contentLength() > 0) {
                // Attempt to parse the error JSON
                val baseResponse = MoshiUtils.fromJson<BusinessBaseResponse>(
                    errorBody.string(),
                    BusinessBaseResponse::class.java
                )
                // Wrap the result in Response.success to maintain flow
                callback.onResponse(
                    httpCall,
                    Response.success(
                        ApiResult.Failure(
                            code = baseResponse?.code ?: -1,
                            message = baseResponse?.message ?: ""
                        )
                    )
                )
            } else {
                // Fallback for non-parseable error responses
                callback.onResponse(
                    httpCall,
                    Response.success(
                        ApiResult.Failure(
                            code = code,
                            message = ""
                        )
                    )
                )
                // The listener is notified only in this fallback branch, after the caller's
                // callback. An error body that was parsed above never reaches it. The body is read
                // here for the first time, because the parse branch was skipped.
                httpCall.errorListener?.onBusinessError(BusinessException(code, errorBody?.string()))
            }
        }
    }
}
