/*
 * Stateless utility methods with no fields, so no call depends on another. Wrapping methods always
 * throw a RuntimeException that carries a checked Exception as its cause. Clock methods compare
 * new currentTimeMillis readings and print one of three lines. Static Hello methods print one line
 * regardless of their argument. Loop methods spin ten empty passes, and Date methods each return a
 * new Date for the current moment.
 */
package com.selmero.chaxun.filler;

import java.util.Date;

public class ErrorPrintHelper {
    /**
     * This method never completes normally. The checked Exception is rethrown as the cause of an
     * unchecked RuntimeException, so no throws clause is needed.
     */
    public void wrapIssueCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getCause() on the thrown exception gives the original Exception, whose message is "Failed".
     */
    public void rethrowChainedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read up to three times. With start 2000, a second read of 2000 and a third of
     * 2001, both tests fail and the forward message prints.
     */
    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void escalateWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapIssueChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The less-than branch needs the system clock to be set back between readings, because
     * currentTimeMillis follows wall-clock time.
     */
    public void verifyClockDirection() {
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
     * The wrapper's message is the cause's toString, "java.lang.Exception: Failed", and not the
     * bare "Failed".
     */
    public void propagateWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapNestedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exactly one line is printed per call. Nothing is returned or stored.
     */
    public void checkTimeFlow() {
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
     * Reads have millisecond resolution, so reads within the same millisecond compare equal.
     */
    public void sampleTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectTimeDirection() {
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
     * The try block always throws, so the catch block is always taken. No call finishes without an
     * exception.
     */
    public void throwNestedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is never read, so null or any array prints the same line.
     */
    public static void printHelloCall(String[] args) {
        System.out.println("Hello");
    }
    public static void showHelloCall(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHelloCall(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHelloCall(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloBeacon(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloRelay(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call writes "Hello" and a line separator to standard output.
     */
    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The loop body is empty. The counter runs from 0 to 9, and the method returns without any
     * effect.
     */
    public void loopTenStep() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void cycleTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void countTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void iterateTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void pulseTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void repeatTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Each call returns a new Date set to the current time, so the caller owns the returned
     * object.
     */
    public Date buildDateStamp() {
        return new Date();
    }
    public void advanceTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void stepTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date createDateCopy() {
        return new Date();
    }
    public Date newDateStamp() {
        return new Date();
    }
    /**
     * This is the same empty ten-pass loop, with no output and no state change.
     */
    public void tickTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void sweepTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date createDateValue() {
        return new Date();
    }
    public Date obtainDateValue() {
        return new Date();
    }
    public Date snapshotDateValue() {
        return new Date();
    }
    public void rotateTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The result is never null. Two calls within one millisecond give equal but separate Date
     * objects.
     */
    public Date fetchDateStamp() {
        return new Date();
    }
}
