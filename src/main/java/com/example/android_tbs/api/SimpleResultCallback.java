/*
 * Reports plain success: any reply that ApiClient.parseMessage did not mark -2 becomes what 1,
 * keeping whatever obj and arg1 it set. A -2 result passes through with its text.
 */
package com.example.android_tbs.api;

import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 注册接口
 */
class SimpleResultCallback extends RequestCallBack<String>{
	final ApiClient apiClient;
	private final ResultListener listener;
	
	SimpleResultCallback(ApiClient apiClient, ResultListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException error, String errorMsg) {
		this.listener.onError();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String content =  responseInfo.result;
		Message msg = this.apiClient.parseMessage(content);
		if (msg.what != -2) {
			msg.what = 1;
		}
		listener.onResult(msg);
	}

}
