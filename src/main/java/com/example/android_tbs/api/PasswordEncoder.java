/*
 * Static helpers with no shared state. encode turns a password into hex MD5. getVersion labels the
 * version reported by a new ExamApiClient. getBoolean and save read and write flags in one private
 * preferences file.
 */
package com.example.android_tbs.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Password digest for the exam service, the app's version label and its saved switches.
 */
public class PasswordEncoder {
	private static final String PREFS = "settings";

	/**
	 * MD5 of the password as lower-case hex; callers upper-case it.
	 */
	public static String encode(String password) {
		try {
			// The bytes are taken as UTF-8, so the digest does not depend on the default charset.
			// A null password throws here.
			byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff gives 0 to 255, so %02x always writes two digits: byte -1
				// gives ff and byte 10 gives 0a. The 16 digest bytes give 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String getVersion(Context context) {
		return "版本号：" + new ExamApiClient(context).getAppVersion();
	}

	public static boolean getBoolean(String key, Context context) {
		// A key never saved reads as false.
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false);
	}

	public static void save(String key, Context context, boolean value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
}
