/*
 * Reports whether a value is available. arg1 is 1 when Body is true, and -1 when Body is false or
 * parseMessage returned -2; obj carries the server's Message.
 */
package com.example.android_tbs.api;

import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 验证用户名、手机号、邮箱、QQ是否可用
 */
class CheckFieldCallback extends RequestCallBack<String> {
	final ApiClient apiClient;
	private final ResultListener listener;
	private final String checkType;
	CheckFieldCallback(ApiClient apiClient, ResultListener listener, String checkType) {
		this.apiClient = apiClient;
		this.listener = listener;
		this.checkType = checkType;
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
			try {
				JSONObject job = new JSONObject(content);
				msg.obj = job.getString("Message");
				msg.arg1 = job.getBoolean("Body")?1:-1;
			} catch (JSONException e) {
				this.listener.onError();
				return;
			}
		}else{
			msg.arg1=-1;
		}
		// what is then replaced by a code for the checked field: email 100, tel 200, username 300.
		// Any other type keeps parseMessage's code. checkType must be non-null because equals is
		// called on it.
		if(checkType.equals("email")){
			msg.what =100;
		}else if(checkType.equals("tel")){
			msg.what=200;
		}else if(checkType.equals("username")){
			msg.what=300;
		}
		listener.onResult(msg);
	}
}
