/*
 * Receives the check-code outcome: parsed data, message and status, or an error text.
 */
package com.example.android_tbs.api;

public interface CheckCodeListener {
	  void onSuccess(String data,String message,String status);
	  void onError(String message);
}
