package app.network.call

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * HttpResponseCallAdapterFactory
 *
 * Lets service methods return ApiResult<S> (suspend) or Call<ApiResult<S>>: the body is converted
 * as S and the call is wrapped in HttpResponseCall.
 *
 * @param errorListener Optional listener handed to every HttpResponseCall
 */
class HttpResponseCallAdapterFactory(
    private val errorListener: ErrorListener? = null,
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Only Call<ApiResult<S>> is handled; any other return type is left to other factories.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) {
            return null
        }
        val successType = getParameterUpperBound(0, resultType)
        return HttpResponseCallAdapter<Any>(successType, errorListener)
    }

    /**
     * Converts the body as successType and wraps each call in HttpResponseCall.
     */
    private class HttpResponseCallAdapter<S : Any>(
        private val successType: Type,
        private val errorListener: ErrorListener?,
    ) : CallAdapter<S, Call<ApiResult<S>>> {

        override fun responseType(): Type {
            return successType
        }

        override fun adapt(call: Call<S>): Call<ApiResult<S>> {
            return HttpResponseCall(call, errorListener)
        }
    }
}
