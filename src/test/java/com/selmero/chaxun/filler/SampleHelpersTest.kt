/*
 * Loads twelve helper classes by name and calls every public declared method on each by
 * reflection, capturing standard output per call. The outcome is then checked by kind: static
 * methods print only Hello, and Date-returning methods return a time taken during the call.
 * Methods that throw must wrap a "Failed" Exception in a RuntimeException, and the rest print
 * nothing or one of the three clock lines.
 */
package com.selmero.chaxun.filler

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.Date

class SampleHelpersTest {
    private val classes = listOf(
        "filler.ClockAndDateHelper", "filler.ClockAndFailureHelper", "filler.ErrorPrintHelper",
        "filler2.ClockProbe", "filler2.FillerAlpha", "filler2.FillerBeta", "filler2.FillerGamma",
        "probes.ClockProbeBatch", "probes.ClockProbeSet", "samples.LoopDemo", "samples.TimeDemo",
        "timing.TimeHelper",
    ).map { Class.forName("com.selmero.chaxun.$it") }

    private val clockLines = setOf("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")

    @Test
    fun everyHelperRunsItsOwnWay() {
        val out = System.out
        var calls = 0
        try {
            // Static methods get a single null argument and instance methods none, each on a fresh
            // instance from the no-argument constructor.
            for (cls in classes) for (m in cls.declaredMethods.filter { Modifier.isPublic(it.modifiers) }) {
                val buffer = ByteArrayOutputStream()
                System.setOut(PrintStream(buffer, true))
                val static = Modifier.isStatic(m.modifiers)
                val before = System.currentTimeMillis()
                val result = try {
                    if (static) m.invoke(null, null as Any?) else m.invoke(cls.getDeclaredConstructor().newInstance())
                } catch (e: InvocationTargetException) {
                    // A thrown exception is unwrapped and kept as the result, which the checks
                    // below then test.
                    e.cause
                }
                // Blank lines are dropped, so a trailing newline does not count as printed output.
                val printed = buffer.toString().lines().filter { it.isNotEmpty() }
                val where = "${cls.simpleName}.${m.name}"
                when {
                    static -> assertEquals(where, listOf("Hello"), printed)
                    m.returnType == Date::class.java ->
                        assertTrue(where, (result as Date).time in before..System.currentTimeMillis())
                    result != null -> {
                        assertEquals(where, RuntimeException::class.java, result.javaClass)
                        assertEquals(where, "java.lang.Exception: Failed", (result as Throwable).cause.toString())
                    }
                    else -> assertTrue("$where $printed", printed.isEmpty() || printed.size == 1 && printed[0] in clockLines)
                }
                calls++
            }
        } finally {
            // Standard output is restored even when an assertion fails partway.
            System.setOut(out)
        }
        // More than 400 calls overall, so a class that lost its methods or a shrunken list fails
        // the test.
        assertTrue(calls > 400)
    }
}
