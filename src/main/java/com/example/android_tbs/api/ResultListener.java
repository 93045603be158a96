/*
 * Receives a parsed result as an android.os.Message, or onError when the request fails or the
 * reply cannot be read.
 */
package com.example.android_tbs.api;

import android.os.Message;

/**
 * 接口请求结果回调
 */
public interface  ResultListener{
	
	public void onResult(Message msg);
	
	public void onError();

}
