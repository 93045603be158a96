/*
 * Callback contract that reports data with a paper id on success, or an error message.
 */
package com.example.android_tbs.api;

public interface ResultCallback {
	  void onSuccess(String data,String paperId);
	  void onError(String message);
}
