/*
 * Handles replies whose Body is a JSON boolean. After ApiClient.parseMessage, a result not marked
 * -2 gets what 1 for true and -1 for false; a -2 result passes through unchanged.
 */
package com.example.android_tbs.api;

import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class BooleanResultCallback extends RequestCallBack<String> {

	
	final ApiClient apiClient;
	private final ResultListener listener;
	BooleanResultCallback(ApiClient apiClient, ResultListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}
	

	@Override
	public void onFailure(HttpException error, String errorMsg) {
		this.listener.onError();
	}
	
	@Override
	public void onSuccess(ResponseInfo<String> Body) {
		Message msg = this.apiClient.parseMessage(Body.result);
		if (msg.what != -2) {
			try {
				JSONObject job = new JSONObject(Body.result);
				// A missing or non-boolean Body calls onError and returns, so onResult is never
				// called for that reply.
				boolean isSuccess=job.getBoolean("Body");
				if(isSuccess)msg.what =1; 
				else msg.what=-1;
			} catch (JSONException e) {
				this.listener.onError();
				return;
			}
		}
		this.listener.onResult(msg);
	}

}
