/*
 * Plain JVM tests with no Robolectric runner: DateUtil parsing and formatting round trips and its
 * millisecond constants, AppUtils.isValidCode against accepted and rejected samples, Logger
 * forwarding to a delegate until the delegate is cleared, and ResultAdapterFactory decoding a bare
 * JSON value as the type argument of ApiResult.
 */
package com.selmero.chaxun.utils

import app.base.Logger
import app.network.call.ApiResult
import app.network.call.ResultAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.ParseException

class PlainUtilsTest {

    @Test
    fun dateConversions() {
        val full = "yyyy-MM-dd HH:mm:ss"
        // Parsing and formatting use the same pattern, so the round trip must give back the
        // original text.
        val millis = DateUtil.parseToMillis("2024-03-05 13:45:10", full)
        assertEquals("2024-03-05 13:45:10", DateUtil.formatMillis(millis, full))
        assertEquals("2024-03-05", DateUtil.formatMillis(millis, DateUtil.DATE_FORMAT))
        assertEquals("13:45:10", DateUtil.convertDateFormat("2024-03-05 13:45:10", full, DateUtil.TIME_FORMAT))
        // A date-only string parses to midnight, so its time part formats as 00:00:00.
        assertEquals("00:00:00", DateUtil.convertDateFormat("2024-03-05", DateUtil.DATE_FORMAT, DateUtil.TIME_FORMAT))
        // normalizeDate keeps only what the given pattern holds, here the day, giving the same
        // instant as parsing "2024-03-05" alone.
        assertEquals(DateUtil.parseToMillis("2024-03-05", DateUtil.DATE_FORMAT),
            DateUtil.normalizeDate(millis, DateUtil.DATE_FORMAT).time)
        // 13 h 45 min 10 s is 46,800,000 + 2,700,000 + 10,000 = 49,510,000 ms before 13:45:10,
        // which lands on midnight of the same day.
        assertEquals(millis - 13 * DateUtil.HOUR_MILLIS - 45 * DateUtil.MINUTE_MILLIS - 10_000,
            DateUtil.parseToMillis("2024-03-05", DateUtil.DATE_FORMAT))
        // 7 × 86,400,000 ms.
        assertEquals(604_800_000L, DateUtil.WEEK_MILLIS)
        assertEquals(DateUtil.DAY_MILLIS, DateUtil.parseToMillis("2024-03-06", DateUtil.DATE_FORMAT) -
            DateUtil.parseToMillis("2024-03-05", DateUtil.DATE_FORMAT))
        // Text in another pattern must throw ParseException; the AssertionError is raised only if
        // parsing succeeds, and the ParseException catch does not swallow it.
        try {
            DateUtil.parseDate("05/03/2024", DateUtil.DATE_FORMAT)
            throw AssertionError("parsed a date in the wrong format")
        } catch (expected: ParseException) {
        }
    }

    @Test
    fun validCodes() {
        // Each sample is passed as the assertion message, so a failure names the code that was
        // judged wrongly.
        for (ok in listOf("SF12345678", "12345678", "JT1234567890123", "abc12345")) assertTrue(ok, AppUtils.isValidCode(ok))
        for (bad in listOf("ABCD1234", "SF12345", "1234567", "SF1234567X", "S-12345678", "")) assertFalse(bad, AppUtils.isValidCode(bad))
    }

    @Test
    fun loggerForwardsToDelegateUntilCleared() {
        // Each delegate call is recorded as level letter, tag, message and the varargs as a list,
        // so order and arguments are checked in one comparison.
        val calls = mutableListOf<String>()
        val boom = IllegalStateException("boom")
        Logger.setDelegate(object : Logger.LogDelegate {
            override fun verbose(logTag: String, msg: String, vararg args: Any) { calls += "v $logTag $msg ${args.toList()}" }
            override fun info(logTag: String, msg: String, vararg args: Any) { calls += "i $logTag $msg ${args.toList()}" }
            override fun debug(logTag: String, msg: String, vararg args: Any) { calls += "d $logTag $msg ${args.toList()}" }
            override fun warn(logTag: String, msg: String, vararg args: Any) { calls += "w $logTag $msg ${args.toList()}" }
            override fun error(logTag: String, throwable: Throwable, msg: String, vararg args: Any) {
                // Records whether the exact throwable instance was passed through, not just any
                // exception.
                calls += "e $logTag $msg ${args.toList()} ${throwable === boom}"
            }
        })
        try {
            Logger.verbose("T", "m1", 1)
            Logger.info("T", "m2", 2)
            Logger.debug("T", "m3", 3)
            // Two varargs arrive as [4, 5]; the error call at 395 passes none and records [].
            Logger.warn("T", "m4", 4, 5)
            Logger.error("T", boom, "m5")
            assertEquals(listOf("v T m1 [1]", "i T m2 [2]", "d T m3 [3]", "w T m4 [4, 5]", "e T m5 [] true"), calls)
        } finally {
            // The delegate is static Logger state, so it is cleared even when an assertion fails,
            // keeping it from leaking into other tests.
            Logger.setDelegate(null)
        }
        Logger.info("T", "dropped")
        Logger.error("T", boom, "dropped")
        // After clearing, calls are dropped without throwing and the list stays at the five
        // earlier entries.
        assertEquals(5, calls.size)
    }

    @Test
    fun resultAdapterDecodesBareData() {
        val factory = ResultAdapterFactory()
        val moshi = Moshi.Builder().add(factory).build()
        // Integer as the value type makes the numbers decode as Int, so they compare equal to 1
        // and 2 in the expected map.
        val mapType = Types.newParameterizedType(Map::class.java, String::class.java, Integer::class.java)
        val adapter = moshi.adapter<Any>(Types.newParameterizedType(ApiResult::class.java, mapType))
        // The JSON is the bare map with no wrapper, and the adapter returns that map itself.
        assertEquals(mapOf("a" to 1, "b" to 2), adapter.fromJson("""{"a":1,"b":2}"""))
        val listAdapter = moshi.adapter<Any>(Types.newParameterizedType(ApiResult::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)))
        assertEquals(listOf("x", "y"), listAdapter.fromJson("""["x","y"]"""))
        // A raw ApiResult with no type argument, or a type that is not ApiResult, gives null,
        // letting Moshi try its other factories.
        assertNull(factory.create(ApiResult::class.java, mutableSetOf(), moshi))
        assertNull(factory.create(String::class.java, mutableSetOf(), moshi))
    }
}
