/*
 * Holds unrelated methods that share no fields and never call one another, so any can run in any
 * order. Rethrow variants turn a checked Exception into a RuntimeException. Clock-drift variants
 * compare System.currentTimeMillis readings and print one of three lines. Greeting variants print
 * a fixed line, date variants return a fresh java.util.Date, and spin variants run a ten-step
 * empty loop.
 */
package com.selmero.chaxun.filler2;

import java.util.Date;

public class FillerAlpha {

	/**
	 * Always ends by throwing. The checked Exception is caught at once and becomes the cause of
	 * the RuntimeException, so callers need no throws clause and e.getCause().getMessage() is
	 * "Failed".
	 */
	public void rethrowFirst() {
		 try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public void reportClockDriftFirst() {
		// t is the first clock reading. Each condition below calls currentTimeMillis again, so the
		// two comparisons may see two different later readings.
		long t = System.currentTimeMillis();
         
        // Taken only if the wall clock moved backwards between reads, for example after a system
        // time change. A second read in the same millisecond falls to the next branch instead.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

	public void rethrowSecond() {
		 try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public void rethrowThird() {
		 try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public void rethrowFourth() {
		 try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	/**
	 * Same three-way comparison as reportClockDriftFirst; nothing carries over between calls
	 * because t is local.
	 */
	public void reportClockDriftSecond() {
		long t = System.currentTimeMillis();
         
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}

	public void rethrowFifth() {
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

	public void rethrowSixth() {
		 try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public void rethrowSeventh() {
		 try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public void rethrowEighth() {
		 try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	/**
	 * args is never read, so null or an empty array still prints Hello.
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
	 * Each call builds a new mutable Date holding the moment of construction, so changing one
	 * returned object leaves the others unchanged.
	 */
	public Date currentDateA() {
		return new Date();
	}
	
	/**
	 * Counts i from 0 to 9 with an empty body and returns nothing, so a call has no observable
	 * effect.
	 */
	public void spinA() {
		for (int i = 0; i < 10; i++) {

		}
	}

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

	public Date currentDateB() {
		return new Date();
	}

	public void spinE() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Date currentDateC() {
		return new Date();
	}

	public Date currentDateD() {
		return new Date();
	}

	public void spinF() {
		for (int i = 0; i < 10; i++) {

		}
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

	public void spinG() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Date currentDateH() {
		return new Date();
	}

	public void spinH() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void spinI() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Date currentDateI() {
		return new Date();
	}

	public void spinJ() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Date currentDateJ() {
		return new Date();
	}

	public void spinK() {
		for (int i = 0; i < 10; i++) {

		}
	}

}
