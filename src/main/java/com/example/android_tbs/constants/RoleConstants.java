/*
 * Shared role name strings, one per field; the fields are mutable statics, not constants.
 */
package com.example.android_tbs.constants;

public class RoleConstants {
	public static String cardRole="CARD";
	public static String userRole="USER";
	public static String aswerCardRole="ASWERCARD";
	public static String studentCardRole="STUDENTCARD";
}
