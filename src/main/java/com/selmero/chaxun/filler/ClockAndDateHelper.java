/*
 * A stateless grab-bag of small methods of five kinds, with no fields, so no call depends on
 * another and they may be called in any order. The clock methods each compare fresh
 * currentTimeMillis readings and print one of three messages. The wrapping methods always throw a
 * RuntimeException around a checked Exception. The static Hello methods print one line and ignore
 * their argument. The remaining methods either spin through an empty ten-pass loop or return a new
 * Date for the current moment.
 */
package com.selmero.chaxun.filler;

import java.util.Date;

public class ClockAndDateHelper {
    /**
     * The clock is read up to three times: once into start, once for the less-than test and, if
     * that test fails, once more for the equality test. For example, with start 1000, a second
     * reading of 1000 and a third of 1001, neither test holds and the forward message is printed,
     * even though the first comparison saw no change.
     */
    public void checkClockOrder() {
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
     * This method never returns normally. The checked Exception is caught at once and rethrown
     * inside an unchecked RuntimeException, so callers need no throws clause and can still reach
     * the original through getCause().
     */
    public void failWithRuntimeWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This uses the same wrap-and-throw steps. The RuntimeException built from a cause takes the
     * cause's toString as its message, here "java.lang.Exception: Failed".
     */
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This is the same three-reading comparison as checkClockOrder. The readings are in
     * milliseconds, so two reads inside the same millisecond compare equal and print the
     * stood-still message.
     */
    public void verifyClockProgress() {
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
     * The catch block is the only way out of this method, so every call completes abruptly with
     * the wrapped failure.
     */
    public void escalateWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exactly one of the three messages is printed per call, and nothing is returned or stored.
     */
    public void inspectClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareSystemClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void examineClockSkew() {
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
     * The less-than branch can only be taken if the system clock is set back between readings,
     * because currentTimeMillis follows wall-clock time and is not a monotonic source.
     */
    public void probeClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorClockMovement() {
        long start = System.currentTimeMillis();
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

    /**
     * This behaves the same as the other wrapping methods: the cause's message is always "Failed",
     * and no input changes the outcome.
     */
    public void forceWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison uses a new clock reading, not the one taken before it, so the three branches
     * are not tested against a single shared second value.
     */
    public void testClockStability() {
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
     * The args parameter is never read, so null, an empty array or any other array behaves the
     * same. Each call writes one line to standard output.
     */
    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }
    public static void showHelloText(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHelloLine(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloWord(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The loop body is empty. The counter runs from 0 through 9, and the method returns with no
     * effect.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Each call returns a new Date holding the current time, so a caller may change it without
     * affecting later results.
     */
    public Date currentDateStamp() {
        return new Date();
    }
    public Date newDateSnapshot() {
        return new Date();
    }
    public Date createTimestampDate() {
        return new Date();
    }
    public Date freshDateValue() {
        return new Date();
    }
    public Date currentDateCopy() {
        return new Date();
    }
    public Date nowAsDate() {
        return new Date();
    }
    public Date buildDateObject() {
        return new Date();
    }
    public Date obtainCurrentDate() {
        return new Date();
    }
    public Date generateDate() {
        return new Date();
    }
    public Date snapshotDate() {
        return new Date();
    }
    public Date sampleDate() {
        return new Date();
    }
    public Date newDate() {
        return new Date();
    }
    public Date provideDate() {
        return new Date();
    }
    /**
     * This is the same ten-pass empty loop. Nothing is read or written, so calling it changes no
     * state.
     */
    public void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The time is taken when the method is called. Two calls inside the same millisecond can give
     * equal but separate Date objects.
     */
    public Date lookupDate() {
        return new Date();
    }
    public void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The returned Date is never null, and it is never shared with any other call.
     */
    public Date fetchDateValue() {
        return new Date();
    }
}
