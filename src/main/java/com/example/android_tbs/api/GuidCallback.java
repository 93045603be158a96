/*
 * Extracts the verification-code GUID: when parseMessage did not return -2, what becomes 1 and obj
 * holds the guid field.
 */
package com.example.android_tbs.api;

import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册和登录时获取图片验证码内的GUID（VerificationCode） 
 */
class GuidCallback extends RequestCallBack<String> {
	final ApiClient apiClient;
	private final ResultListener listener;
	
	GuidCallback(ApiClient apiClient, ResultListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException error, String errorMsg) {
		this.listener.onError();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String content = responseInfo.result;
		Message msg = this.apiClient.parseMessage(content);
		// The body is parsed before the -2 check, so an empty or non-JSON body, or a missing guid,
		// ends with what -2. onResult is always called; a parse failure never reaches onError.
		try {
			JSONObject job = new JSONObject(content);
			String guid = "";
			if (msg.what != -2) {
				msg.what = 1;
				guid = job.getString("guid");
				msg.obj = guid;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			msg.what = -2;
		}
		listener.onResult(msg);
	}

}
