/*
 * Holds small, independent routines that share no fields and need no call order. The clock methods
 * read System.currentTimeMillis several times and print which of three outcomes the readings show.
 * The failure methods always end by throwing an unchecked exception that wraps a checked one. The
 * static print methods write a fixed greeting, the loop methods count to ten with empty bodies,
 * and the date methods return a fresh java.util.Date.
 */
package com.selmero.chaxun.filler2;

import java.util.Date;

public class ClockProbe {
    /**
     * Takes one clock reading, compares a second reading with it in the if, and, when that one is
     * not smaller, compares a third reading in the else-if. So "stood still" prints only when the
     * third read equals the first, and a millisecond tick between reads sends control to the final
     * branch. For example, first=1000, second=1000, third=1001 prints the moving-forward line.
     */
    public void checkClockOrder() {
        long first = System.currentTimeMillis();
        // A smaller later reading is possible because currentTimeMillis follows the wall clock,
        // which the system may set backwards between calls.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkClockOrder, with fresh readings on each call and no state
     * kept between calls.
     */
    public void checkClockDrift() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Raises a checked Exception and converts it in the catch, so callers need no throws clause.
     * The thrown RuntimeException returns the inner exception from getCause() and takes
     * cause.toString() as its own message, here "java.lang.Exception: Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure; like every throw method here, it never returns
     * normally.
     */
    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void checkClockSkew() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStall() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwUncheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void throwTracedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Three separate clock calls mean the printed branch reflects timing between calls, so
     * repeated runs may print different lines.
     */
    public void checkClockSpin() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, and ignores its array, so a null argument is harmless. The JVM only starts at a
     * method named main, so this runs only when called directly.
     */
    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * The body is empty, so each call just moves index from 0 through 9 and returns; it waits on
     * no clock and leaves nothing behind.
     */
    public void loopTenTimes() {
        for (int index = 0; index < 10; index++) {

        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so a caller that
     * changes its copy with setTime affects no other caller.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void spinBriefly() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void idleLoop() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void busyWait() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void pauseShort() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void waitTicks() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void spinTen() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void waitLoop() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void countToTen() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void idleTen() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void pauseTen() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void busyLoop() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void idleSpin() {
        for (int index = 0; index < 10; index++) {

        }
    }

    /**
     * Same as getCurrentDate; two calls within one millisecond give equal but distinct Date
     * objects.
     */
    public Date getClockDate() {
        return new Date();
    }

    public Date getStampDate() {
        return new Date();
    }

    public void waitBrief() {
        for (int index = 0; index < 10; index++) {

        }
    }
}
