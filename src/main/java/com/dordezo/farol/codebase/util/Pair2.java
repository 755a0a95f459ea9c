package com.dordezo.farol.codebase.util;

/**
 * A group of two int values
 */

public class Pair2 {

	/**
	 * Fields are public and mutable, and there are no accessors.
	 */
	public int first, second;

	public Pair2(int first, int second) {
		this.first = first;
		this.second = second;
	}

}
