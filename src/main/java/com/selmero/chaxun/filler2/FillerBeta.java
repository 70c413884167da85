/*
 * Holds stand-alone methods with no fields and no calls between them. Rethrow methods wrap a
 * checked Exception in a RuntimeException, and clock-drift methods read System.currentTimeMillis
 * and print one of three messages by comparison. Static greeting methods print Hello, date methods
 * return a new Date, and spin methods loop ten times without effect. Because nothing is shared,
 * callers may invoke these methods in any order or from several threads without coordination.
 */
package com.selmero.chaxun.filler2;

import java.util.Date;

public class FillerBeta {

	/**
	 * Never returns normally: the thrown Exception is caught by its own catch block and rethrown
	 * unchecked, with the original kept as the cause.
	 */
	public void rethrowFirst() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method signature stay free of a throws clause
            // while the "Failed" exception stays reachable through getCause.
            throw new RuntimeException(e);
        }
	}

	public void reportClockDrift() {
		 // Baseline in milliseconds since the epoch; the branches below compare it to new
		 // readings, not to one saved value.
		 long t = System.currentTimeMillis();
         
        // True only when the system clock was set back after t was taken. Later milliseconds never
        // reach this branch.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

	public void reportClockDriftSecond() {
		 // Each drift method keeps its own local t, so calling one does not affect another.
		 long t = System.currentTimeMillis();
         
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

	/**
	 * Same wrap-and-throw path as rethrowFirst; a caller catching RuntimeException receives a new
	 * wrapper on every call.
	 */
	public void rethrowSecond() {
		 try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public void reportClockDriftThird() {
		 long t = System.currentTimeMillis();
         
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

	public void rethrowThird() {
		 try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public void reportClockDriftFourth() {
		 long t = System.currentTimeMillis();
         
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

	public void reportClockDriftFifth() {
		long t = System.currentTimeMillis();
         
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

	public void reportClockDriftSixth() {
		 long t = System.currentTimeMillis();
         
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

	public void rethrowFourth() {
		 try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public void rethrowFifth() {
		 try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public void reportClockDriftSeventh() {
		long t = System.currentTimeMillis();
         
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

	public void reportClockDriftEighth() {
		 long t = System.currentTimeMillis();
         
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

	/**
	 * Static and independent of any instance; the args parameter is ignored, so null is accepted.
	 */
	public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

	public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Returns a new Date on each call, so two calls in the same millisecond give equal but
	 * distinct objects.
	 */
	public Date currentDateA() {
		return new Date();
	}
	
	/**
	 * The loop runs exactly ten times, with i from 0 to 9, and its body is empty, so the method
	 * only spends those iterations.
	 */
	public void spinA() {
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Like currentDateA, no value is cached; every call reads the current time again.
	 */
	public Date currentDateB() {
		return new Date();
	}

	public Date currentDateC() {
		return new Date();
	}

	public Date currentDateD() {
		return new Date();
	}

	public Date currentDateE() {
		return new Date();
	}

	public Date currentDateF() {
		return new Date();
	}

	public Date currentDateG() {
		return new Date();
	}

	/**
	 * Ten empty iterations with nothing kept afterwards; i is local to the loop.
	 */
	public void spinB() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void spinC() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void spinD() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void spinE() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void spinF() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Date currentDateH() {
		return new Date();
	}

	public void spinG() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void spinH() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Date currentDateI() {
		return new Date();
	}

	public Date currentDateJ() {
		return new Date();
	}

	public Date currentDateK() {
		return new Date();
	}

}
