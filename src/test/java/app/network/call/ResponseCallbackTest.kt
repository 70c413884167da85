/*
 * Feeds each Retrofit outcome by hand into an HttpResponseCall. It reads back the ApiResult handed
 * to the outer callback and the BusinessExceptions reported to the ErrorListener.
 */
package app.network.call

import com.selmero.chaxun.network.error.BusinessException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/** ResponseCallback's mapping of each outcome to an ApiResult, through HttpResponseCall.enqueue. */
@RunWith(RobolectricTestRunner::class)
class ResponseCallbackTest {

    /**
     * Keeps the callback given to enqueue and never runs a request, so the test chooses when and
     * how the call completes.
     */
    private class FakeCall : Call<String> {
        lateinit var callback: Callback<String>
        override fun enqueue(callback: Callback<String>) { this.callback = callback }
        override fun clone() = this
        override fun execute(): Response<String> = throw UnsupportedOperationException()
        override fun isExecuted() = true
        override fun cancel() {}
        override fun isCanceled() = false
        override fun request() = Request.Builder().url("http://127.0.0.1/").build()
        override fun timeout() = Timeout.NONE
    }

    /**
     * Accumulates across every outcome in mapsEachOutcome, so its size checks count the reports
     * made so far.
     */
    private val errors = mutableListOf<BusinessException>()

    private fun result(deliver: (Callback<String>, Call<String>) -> Unit): ApiResult<String> {
        val fake = FakeCall()
        val call = HttpResponseCall(fake, object : ErrorListener {
            override fun onBusinessError(exception: BusinessException) { errors.add(exception) }
        })
        var result: ApiResult<String>? = null
        // Every outcome, failures included, must arrive as onResponse with an ApiResult body;
        // onFailure fails the test.
        call.enqueue(object : Callback<ApiResult<String>> {
            override fun onResponse(c: Call<ApiResult<String>>, r: Response<ApiResult<String>>) {
                // HttpResponseCall hands back itself rather than the wrapped call.
                assertEquals(call, c)
                result = r.body()
            }
            override fun onFailure(c: Call<ApiResult<String>>, t: Throwable) = throw AssertionError(t)
        })
        deliver(fake.callback, fake)
        // Delivery is synchronous inside deliver, so result is already set here.
        return result!!
    }

    private fun response(r: Response<String>) = result { cb, c -> cb.onResponse(c, r) }
    private fun failure(t: Throwable) = result { cb, c -> cb.onFailure(c, t) }
    private val json = "application/json".toMediaType()

    @Test fun mapsEachOutcome() {
        assertEquals(ApiResult.Success("ok"), response(Response.success("ok")))
        // A 204 with no body still becomes a Failure, with code -10000.
        assertEquals(-10000, (response(Response.success<String>(204, null)) as ApiResult.Failure).code)
        // A 400 whose JSON body carries code and message becomes a Failure with those values and
        // reports nothing to the listener.
        assertEquals(ApiResult.Failure("bad number", 4001),
            response(Response.error(400, """{"code":4001,"message":"bad number"}""".toResponseBody(json))))
        assertEquals(emptyList<BusinessException>(), errors)
        // A 503 with an empty body keeps the HTTP status as its code and is the first outcome
        // reported to the listener.
        assertEquals(ApiResult.Failure("", 503), response(Response.error(503, "".toResponseBody(json))))
        assertEquals(503, errors.single().code)
        // An IOException maps to -1 and goes unreported. A thrown BusinessException keeps its own
        // code and is reported. Any other throwable maps to -2 and goes unreported, leaving two
        // reports in all.
        assertEquals(ApiResult.Failure("offline", -1), failure(IOException("offline")))
        assertEquals(ApiResult.Failure("limit", 7), failure(BusinessException(7, "limit")))
        assertEquals(7, errors.last().code)
        assertEquals(ApiResult.Failure("boom", -2), failure(IllegalStateException("boom")))
        assertEquals(2, errors.size)
    }
}
