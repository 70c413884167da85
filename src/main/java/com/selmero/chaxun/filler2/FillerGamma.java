/*
 * Groups self-contained instance and static methods with no fields or cross calls, so their order
 * of use does not matter. Rethrow methods convert a checked Exception into an unchecked one with
 * the original as cause. Clock-drift methods take one clock reading and compare it with fresh
 * readings to pick a message. Greeting methods print Hello, date methods hand back new Date
 * objects, and spin methods loop ten times with no body.
 */
package com.selmero.chaxun.filler2;

import java.util.Date;

public class FillerGamma {

	/**
	 * Every call ends in a RuntimeException. The inner Exception with message "Failed" is caught
	 * right away and kept as the cause.
	 */
	public void rethrowFirst() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void reportClockDriftFirst() {
		// The first reading is held in t. Each later condition calls currentTimeMillis anew, so
		// the less-than and equals checks look at separate readings.
		long t = System.currentTimeMillis();

		// Holds only when the wall clock went backwards between the two reads, such as after a
		// manual time change.
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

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

	/**
	 * Identical wrapping to rethrowFirst; callers must catch RuntimeException, not Exception, to
	 * handle it without a throws clause.
	 */
	public void rethrowSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each drift method keeps t local, so separate calls never share readings.
	 */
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

	public void rethrowThird() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	public void rethrowFourth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	public void rethrowFifth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void rethrowSixth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	public void reportClockDriftNinth() {
		long t = System.currentTimeMillis();

		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void rethrowSeventh() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void reportClockDriftTenth() {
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
	 * Static, so it needs no instance; args is never read and may be null.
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

	/**
	 * A new Date is built on each call with the time at construction, so callers may change it
	 * without affecting later results.
	 */
	public Date currentDateA() {
		return new Date();
	}

	/**
	 * Ten iterations, i from 0 to 9, with an empty body. Nothing is returned or changed.
	 */
	public void spinA() {
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Same as currentDateA: each call makes a separate object.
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
	 * Like spinA, loops ten times with no body and leaves no state behind.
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

	public void spinG() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void spinH() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public Date currentDateH() {
		return new Date();
	}

	public Date currentDateI() {
		return new Date();
	}

	public Date currentDateJ() {
		return new Date();
	}
}
