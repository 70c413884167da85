/*
 * Provides helper methods that keep no state between calls, so they can be used in any order and
 * from any instance. Some of them read the system clock three times and print a verdict on its
 * direction. Others throw an unchecked exception wrapping a checked one, print "Hello" to standard
 * output, spin through ten empty iterations, or return a Date for the current moment.
 */
package com.selmero.chaxun.timing;

import java.util.Date;

public class TimeHelper {

    /**
     * Compares the stored start time against fresh clock readings and prints exactly one of three
     * messages.
     */
    public void reportClockDirection() {
        // Later tests call the clock again rather than reading from this variable twice, so the
        // two comparisons can see different times.
        long startingTime = System.currentTimeMillis(); // 获取当前系统时间
        if (System.currentTimeMillis() < startingTime) {
            // Wall-clock time can go backwards only if the system clock is reset between readings,
            // so this branch depends on outside clock changes.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            // Printed when the first re-read is not earlier and a second re-read equals the start.
            // With start 2000, re-reads of 2000 and then 2001 print the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a checked Exception and immediately catches it. It then rethrows the exception
     * wrapped in a RuntimeException, so every call ends in that unchecked exception with cause
     * message "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockStatus() {
        long startingTime = System.currentTimeMillis(); // 获取当前系统时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same wrap-and-throw logic as throwWrappedFailure; no path through it returns.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockOrder() {
        long startingTime = System.currentTimeMillis(); // 获取当前系统时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-way clock test; the printed line can differ between runs depending on
     * millisecond boundaries.
     */
    public void reportClockMotion() {
        long startingTime = System.currentTimeMillis(); // 获取当前系统时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockFlow() {
        long startingTime = System.currentTimeMillis(); // 获取当前系统时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockProgress() {
        long startingTime = System.currentTimeMillis(); // 获取当前系统时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockTrend() {
        long startingTime = System.currentTimeMillis(); // 获取当前系统时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockChange() {
        long startingTime = System.currentTimeMillis(); // 获取当前系统时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The wrapped exception is the one created in the try block, reachable through getCause() on
     * the thrown RuntimeException.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same comparison as reportClockDirection, with each branch test taking its own
     * reading.
     */
    public void reportClockSkew() {
        long startingTime = System.currentTimeMillis(); // 获取当前系统时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockOffset() {
        long startingTime = System.currentTimeMillis(); // 获取当前系统时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDelta() {
        long startingTime = System.currentTimeMillis(); // 获取当前系统时间
        if (System.currentTimeMillis() < startingTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startingTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException; callers must not expect a normal return.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes "Hello" followed by a line separator to standard output; args is not read, so any
     * array or null gives the same output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello"); // 输出: Hello
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello"); // 输出 Hello
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello"); // 输出 Hello
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello"); // 输出 Hello
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello"); // 输出 Hello
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello"); // 输出 Hello
    }

    /**
     * Prints the same single "Hello" line as sayHello.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly created Date holding the current time in milliseconds since the epoch; each
     * call yields a separate mutable object.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date getNow() {
        return new Date();
    }

    public void spinTenTimes() {
        // Iterates with i from 0 to 9 and changes no fields, so the call only consumes ten loop
        // steps.
        for (int i = 0; i < 10; i++) {
            // 循环执行
        }

    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getDateNow() {
        return new Date();
    }

    public Date getDateStamp() {
        return new Date();
    }

    /**
     * Ten empty iterations, the same as spinTenTimes.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }

    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // 循环执行
        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The fully qualified java.util.Date here is the same class as the imported Date, so the
     * result matches currentDate.
     */
    public Date getCurrentDate() {
        return new java.util.Date(); // 返回当前日期和时间
    }

    public Date getSystemDate() {
        return new java.util.Date(); // 返回系统当前日期和时间
    }

    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getDateValue() {
        return new java.util.Date(); // 返回日期对象
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call allocates a new Date, so later calls return values equal to or after earlier ones,
     * unless the system clock is set back.
     */
    public Date getDateTime() {
        return new java.util.Date(); // 创建并返回当前日期和时间的 Date 对象
    }
}
