/*
 * Delivers the reply to the username check to a CheckUserNameListener. Parsed fields go to
 * onSuccess, and failures or unparseable bodies go to onError. The UserApiClient's shared progress
 * dialog is cancelled after the listener has run.
 */
package com.example.android_tbs.api;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class CheckUserNameCallback extends RequestCallBack<String> {
	  final UserApiClient client;
	  private final CheckUserNameListener listener;
	  CheckUserNameCallback(UserApiClient client, final CheckUserNameListener listener) {
	    this.client = client;
	    this.listener = listener;
	  }

	  @Override
	  public void onSuccess(ResponseInfo<String> responseInfo) {
	    Log.e("aaaaaaaaaaaa",responseInfo.result);
	    // A null result means the body was not JSON or missed status, data or msg; the listener
	    // then gets a fixed message instead of the raw text.
	    ParsedResponse pResponse=client.parseResponse(responseInfo.result);
	    if(pResponse!=null){
	    	listener.onSuccess(pResponse.data,pResponse.message,pResponse.status);
	    }else{
	    	listener.onError("json解析异常");
	    }
	    client.progressDialog.cancel();
	  }

	  @Override
	  public void onFailure(HttpException error, String response) {
		  // Only the response text is passed on; the HttpException itself is not given to the
		  // listener.
		  listener.onError(response);		    
	    client.progressDialog.cancel();
	  }
	}
