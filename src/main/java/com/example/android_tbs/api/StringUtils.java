/*
 * Whole-string test for one or more digits 0 to 9; a sign or space fails.
 */
package com.example.android_tbs.api;

public class StringUtils {
	/**
	 * True for a non-empty run of digits, such as a reply's State.
	 */
	public static boolean isNumeric(String str) {
		return str.matches("\\d+");
	}
}
