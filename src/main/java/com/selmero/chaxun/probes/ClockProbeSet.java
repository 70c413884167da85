/*
 * Holds unconnected helpers with no fields, so instances are interchangeable and any method may be
 * called at any time. Clock checks take a starting reading of System.currentTimeMillis, then
 * compare up to two later readings with it to choose one of three printed lines. Failure methods
 * wrap a checked Exception in a RuntimeException and throw it. The rest print "Hello", run
 * ten-step empty loops, or return a new Date.
 */
package com.selmero.chaxun.probes;

import java.util.Date;

public class ClockProbeSet {
    /**
     * Makes up to three clock reads: start, one in the if, and one more in the else-if. The
     * else-if compares its own new reading, not the one from the if. For example, start=7000,
     * reads of 7000 then 7000 print "stood still", while 7000 then 7001 print the forward line.
     */
    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        // Fires only when the wall clock was adjusted backwards between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way logic as checkClockOrder; which line prints depends on how many millisecond
     * ticks occur between the reads.
     */
    public void checkClockRate() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPhase() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSpin() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockLag() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the body of the other clock checks; each call is independent and keeps no result.
     */
    public void checkClockWarp() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws the checked Exception and catches it at once, then rethrows it inside an unchecked
     * wrapper. The caller sees a RuntimeException whose message is "java.lang.Exception: Failed"
     * and whose getCause() is the original.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure; the method has no path that returns normally.
     */
    public void throwUncheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is accepted but never read; each call writes exactly one "Hello" line to
     * standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static like the other printers, so it can be called without creating a ClockProbeSet.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWord(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloString(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A fresh Date each call, so changing one returned object leaves later results unaffected.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Ten passes, with i going 0 through 9, over an empty body; the method returns nothing and
     * changes no state.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical in effect to loopTenTimes; the fixed bound of 10 is the only number involved.
     */
    public void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void pauseShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getClockDate() {
        return new Date();
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as getCurrentDate; the time is taken at the moment the Date is constructed.
     */
    public Date getRawDate() {
        return new Date();
    }

    public Date getStampDate() {
        return new Date();
    }
}
