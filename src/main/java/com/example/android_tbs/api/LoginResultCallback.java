/*
 * Turns a login reply into what 1, with obj set to the server's Message and arg1 set to State when
 * StringUtils.isNumeric accepts it. A -2 from parseMessage passes through unchanged.
 */
package com.example.android_tbs.api;

import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录接口
 */
class LoginResultCallback extends RequestCallBack<String> {
	final ApiClient apiClient;
	private final ResultListener listener;
	LoginResultCallback(ApiClient apiClient, ResultListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException error, String errorMsg) {
		this.listener.onError();
	}
	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		Message msg = this.apiClient.parseMessage(responseInfo.result);
		if (msg.what != -2) {
			try {
				// If Message or State is missing, the listener gets onError instead of onResult,
				// and arg1 is left unset when State is not numeric.
				JSONObject job = new JSONObject(responseInfo.result);
				String message = job.getString("Message");
				String state = job.getString("State");
				if (state != null) {
					if (StringUtils.isNumeric(state)) {
						msg.arg1 = Integer.parseInt(state);
					}
				}
				msg.what = 1;
				msg.obj = message;
			} catch (JSONException e) {
				listener.onError();
				return;
			}
		}
		listener.onResult(msg);
	}

}
