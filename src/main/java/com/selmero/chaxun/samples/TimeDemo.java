/*
 * Holds stand-alone sample methods with no fields, so none depends on another having run first.
 * Some throw a RuntimeException that wraps a checked "Failed" exception. Some read the system
 * clock several times and print whether it seemed to move backwards, stay put or advance. Some
 * print "Hello", some loop ten times without doing anything, and some hand back a new Date stamped
 * with the current time.
 */
package com.selmero.chaxun.samples;

import java.util.Date;

public class TimeDemo {
    /**
     * The checked Exception is thrown and caught within the same method, then rethrown unchecked.
     * The method therefore has no throws clause, yet it always ends with a RuntimeException whose
     * cause has the message "Failed".
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same wrap-and-throw pattern as wrapFailure and never returns normally.
     */
    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockState() {
        // This is the only stored reading; the two comparisons below each call currentTimeMillis
        // anew.
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            // Reached only if the clock reads earlier than the start, which for wall-clock time
            // means the system clock was adjusted backwards between the calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            // Needs the first re-read to be not earlier and a second re-read to equal the start
            // exactly. For example, start 5000 with re-reads 5000 and 5000 prints this line.
            System.out.println("Time stood still!");
        } else {
            // The fallback when the equality read differs from the start. It also catches the case
            // where the first re-read matched but the clock ticked before the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Performs the same three-reading comparison as logClockState, so its output can vary from run
     * to run.
     */
    public void logClockTrend() {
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
     * Always throws; any caller must expect a RuntimeException, not a normal return.
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the clock comparison, with each condition taking a separate reading.
     */
    public void logClockShift() {
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockPhase() {
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockJitter() {
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockAdvance() {
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockRate() {
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockTick() {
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
     * Raises a RuntimeException whose getCause() returns the checked exception created in the try
     * block.
     */
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockReading() {
        long startingTime = System.currentTimeMillis(); // 记录当前时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockCompare() {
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
     * Prints one "Hello" line to standard output; the args parameter does not affect the output.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello"); // 输出 Hello 一次
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello"); // 只打印一次
    }

    public static void greetOperator(String[] args) {
        System.out.println("Hello"); // 只打印一次
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello"); // 仅输出一次
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStudent(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTester(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current millisecond, so callers may mutate their
     * copy without touching anyone else's.
     */
    public Date dateNow() {
        return new Date();
    }

    public void pauseLoop() {
        // Loops with i from 0 up to but not including 10; the body is empty, so nothing observable
        // happens.
        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Returns a fresh Date, just as dateNow does.
     */
    public Date snapshotDate() {
        return new Date();
    }

    public void repeatTen() {
        for (int i = 0; i < 10; i++) {

        }

    }

    public void iterateTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void cycleTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }

    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Builds a new Date on each call, so values taken in later milliseconds compare as later.
     */
    public Date captureDate() {
        return new Date();
    }

    public void repeatCount() {
        for (int i = 0; i < 10; i++) {

        }

    }

    public void emptyCount() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date sampleDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }
}
