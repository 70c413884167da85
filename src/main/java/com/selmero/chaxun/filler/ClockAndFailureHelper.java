/*
 * Stateless helpers with no fields, so their calls can be made in any order and in any number.
 * They fall into five kinds. Clock methods compare fresh currentTimeMillis readings and print a
 * message. Wrapping methods throw a checked Exception and rethrow it inside a RuntimeException.
 * Static methods print "Hello". Loop methods spin ten empty passes, and Date methods return a new
 * Date stamped with the current time.
 */
package com.selmero.chaxun.filler;

import java.util.Date;

public class ClockAndFailureHelper {
    /**
     * This method never returns normally. The caught Exception becomes the cause of the thrown
     * RuntimeException, which lets callers that declare no checked exceptions still see the
     * failure.
     */
    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read up to three times, and each test uses its own reading. With start 500, a
     * second reading of 500 and a third of 501, both tests fail and the forward message is
     * printed.
     */
    public void checkTimeOrder() {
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
     * The wrapping happens in the same method, so the stack trace of the cause and the stack trace
     * of the wrapper point into this one method.
     */
    public void triggerRuntimeWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The less-than branch runs only if the system clock is set back between the first two reads,
     * since currentTimeMillis tracks wall-clock time.
     */
    public void detectClockRegression() {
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
     * Calling code has to catch RuntimeException, or let it propagate. getCause() returns an
     * Exception whose message is "Failed".
     */
    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapAndRaiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void bubbleUpError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality test takes a third reading, so the result can differ from what the second
     * reading alone would show.
     */
    public void verifyTimeOrdering() {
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
     * The message of the thrown RuntimeException comes from the cause's toString,
     * "java.lang.Exception: Failed". It is not the bare "Failed".
     */
    public void signalWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One of the three messages is printed per call. Nothing is returned, so the only observable
     * effect is output on standard out.
     */
    public void monitorTimeProgress() {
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
     * The readings have millisecond resolution, so two reads in the same millisecond are equal,
     * which leads to the stood-still message.
     */
    public void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void evaluateClockSpan() {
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
     * No reading is kept after the call. Each invocation starts over with a new start value.
     */
    public void sampleClockValue() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void examineTimeFlow() {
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
     * The try block always throws, so the catch block always runs. No path lets the method finish
     * normally.
     */
    public void wrapFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This comparison works the same way as checkTimeOrder: it reads the clock up to three times
     * and prints exactly one line.
     */
    public void compareTickSource() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectTimeLapse() {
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
     * This is the same wrap-and-throw. Catching Exception here also matches the one thrown in the
     * try block, since no other statement can throw.
     */
    public void rethrowWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds new exception objects. No exception instance is reused between calls.
     */
    public void wrapExceptionChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is ignored, so any array, including null, prints the same single line.
     */
    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void showHelloBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHelloNote(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call writes "Hello" followed by a line separator to standard output.
     */
    public static void outputHelloLine(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHelloMessage(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call returns a separate Date set to the moment of the call, so callers may change it
     * without affecting others.
     */
    public Date fetchCurrentDate() {
        return new Date();
    }
    /**
     * The loop body is empty. The counter takes the values 0 to 9 and then the method returns.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void iterateTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date provideDateStamp() {
        return new Date();
    }
    /**
     * Ten passes with no body, so the method leaves no state behind and produces no output.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void pauseTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The returned Date is never null and is created anew on every call.
     */
    public Date createDateStamp() {
        return new Date();
    }
    public void runTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Two calls in the same millisecond give equal but separate Date objects.
     */
    public Date newDateValue() {
        return new Date();
    }
    /**
     * This is the same empty ten-pass loop as the others in this class.
     */
    public void pulseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
