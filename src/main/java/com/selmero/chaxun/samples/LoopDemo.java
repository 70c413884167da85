/*
 * Groups independent sample routines that share no fields or state, so the methods can be called
 * in any order and on any instance. The routines take five shapes. Some wrap a checked exception
 * in an unchecked one and throw it. Some compare repeated wall-clock readings and print a verdict.
 * Some print a greeting, some run an empty ten-step loop, and some return a fresh Date for the
 * current instant.
 */
package com.selmero.chaxun.samples;

import java.util.Date;

public class LoopDemo {
    /**
     * Always throws. The checked Exception made here is caught at once and rethrown inside a
     * RuntimeException, so the method needs no throws clause. Callers receive the original, with
     * message "Failed", as getCause(), and the method never returns normally.
     */
    public void failWrappedCheck() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same wrap-and-throw path as failWrappedCheck. It never returns, and the thrown
     * RuntimeException keeps the "Failed" exception as its cause.
     */
    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeOrder() {
        // Only this first reading is stored, and each later test calls the clock again instead of
        // reusing one second value.
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        // currentTimeMillis is wall-clock time, not a monotonic counter, so a smaller reading here
        // can only occur if the system clock is set back between calls.
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            // Printed only when the first re-read is not earlier and a further read equals the
            // start. With start 1000, reads of 1000 and then 1001 skip this branch and print the
            // forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-way clock check as logTimeOrder, with each test taking its own reading.
     */
    public void logTimeFlow() {
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked exception carrying "Failed".
     */
    public void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeShift() {
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and throws like failWrappedCheck.
     */
    public void throwWrappedFailure() {
        // The try block always throws, so the catch always runs and the method cannot complete
        // normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeTrend() {
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same clock comparison again; which message appears depends on how the separate
     * readings fall across millisecond boundaries.
     */
    public void logClockCycle() {
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeCheck() {
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void forwardFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As with the other wrap-and-throw methods, callers can catch RuntimeException and call
     * getCause() to reach the checked original.
     */
    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void bubbleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeState() {
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Writes "Hello" and a line separator to standard output. The args array is never read, so
     * null, empty or filled arrays behave the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello"); // 输出 Hello
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello"); // 输出 Hello
    }

    public static void greetPatient(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNewcomer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBuyer(String[] args) {
        System.out.println("Hello"); // 输出 Hello
    }

    public void spinCounter() {
        // Counts i from 0 through 9 with an empty body, so it changes no state and returns after
        // ten iterations.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a newly allocated Date set to the current time in milliseconds. Because Date is
     * mutable, each call gives the caller its own instance.
     */
    public Date currentStamp() {
        return new Date();
    }

    public void loopCounter() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void tickCounter() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void stepCounter() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Works like currentStamp: each call builds a new Date, so two calls in the same millisecond
     * return equal but distinct objects.
     */
    public Date snapshotStamp() {
        return new Date();
    }

    public Date fetchStamp() {
        return new Date();
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date readStamp() {
        return new Date();
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date lookupStamp() {
        return new Date();
    }

    public Date stampNow() {
        return new Date();
    }

    public Date timeStamp() {
        return new Date();
    }

    public Date fetchDateStamp() {
        return new Date();
    }

    public Date nowStamp() {
        return new Date();
    }

    public Date makeStamp() {
        return new Date();
    }
}
