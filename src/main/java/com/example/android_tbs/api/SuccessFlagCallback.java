/*
 * Decides success from the isSuccess field, overriding parseMessage's code: the text "true" gives
 * what 1, anything else gives -2 with obj from msg.
 */
package com.example.android_tbs.api;

import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class SuccessFlagCallback extends RequestCallBack<String> {

	final ApiClient apiClient;
	private final ResultListener listener;
	SuccessFlagCallback(ApiClient apiClient, ResultListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException error, String errorMsg) {
		this.listener.onError();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String Body=responseInfo.result;
		Message msg=this.apiClient.parseMessage(Body);
		// If the body is not JSON or lacks isSuccess, the trace is only printed and the Message
		// from parseMessage is still delivered.
		try{
			JSONObject jsonObject=new JSONObject(Body);
			String isSuccess=jsonObject.getString("isSuccess");
			if(isSuccess.equals("true")){
				msg.what=1;
			}else{
				msg.what=-2;
				msg.obj=jsonObject.getString("msg");
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		listener.onResult(msg);
	}

}
