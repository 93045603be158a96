/*
 * Sends the registration requests to the user service: checking a phone number, sending a code to
 * it, checking that code, and signing up. Each method shows a loading dialog and stores it in
 * progressDialog. It then builds a JSON body with the same header set and POSTs it asynchronously
 * through one shared HttpUtils. The matching callback class parses the reply with parseResponse,
 * tells the listener, and cancels progressDialog.
 */
package com.example.android_tbs.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class UserApiClient {
	private HttpUtils httpClient = new HttpUtils(9999999);
	/**
	 * Reassigned by every request; it only carries the body into params and holds nothing between
	 * calls.
	 */
	private StringEntity requestEntity;
	private Context context;
	/**
	 * Package-private so the callbacks can cancel it. Each request overwrites it, so with two
	 * requests in flight the first reply cancels the second dialog and the first stays open.
	 */
	ProgressDialog progressDialog;
	public UserApiClient(Context context){
		this.context=context;
	}
	
	/**
	 *   校验用户名是否可用
	 * */
    public void checkUserName(Activity activity,final String mobile, final CheckUserNameListener listener) {
        // Shown before sending; the cancel listener does nothing, so pressing back hides the
        // dialog while the request still completes and reaches the listener.
        progressDialog = DialogUtil.showLoadingDialog(activity, new CheckUserNameCancelListener());
        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Pragma","no-cache");
		params.addHeader("Cache-Control","no-cache");

		params.addHeader("Content-Type", "application/json");
		params.addHeader("Content-Type", "application/json");
		// Every request carries device details: SDK level and release in SystemVersion, and
		// manufacturer followed by model in Phone.
		params.addHeader("SystemVersion", "SDK:" + android.os.Build.VERSION.SDK + ", SystemVersion:" + android.os.Build.VERSION.RELEASE);
		params.addHeader("Phone", android.os.Build.MANUFACTURER + android.os.Build.MODEL);
		// setHeader replaces any existing user-agent instead of adding a second one.
		params.setHeader("user-agent", "android-examapp_acmecorp");
		JSONObject json = new JSONObject();
        try {
			// The server reads the phone number under the key telphone, spelled as it stands.
			json.put("telphone",mobile);
            // If building the body throws, the trace is printed and the POST below still goes out
            // without a body.
            requestEntity = new StringEntity(json.toString(), "UTF-8");
            params.setBodyEntity(requestEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // send returns at once; the result arrives later through CheckUserNameCallback.
        httpClient.send(HttpMethod.POST, "http://203.0.113.20:8023/user/checkUserName", params, new CheckUserNameCallback(this, listener));
    }

	/**
	 *  通过手机号发送验证码
	 * */
	public void sendMsgCode(Activity activity,final String mobile, final SendMsgCodeListener listener) {
		// A new loading dialog replaces the stored one; any dialog still open from an earlier call
		// is no longer reachable from this client.
		progressDialog = DialogUtil.showLoadingDialog(activity, new SendMsgCodeCancelListener());
		RequestParams params = new RequestParams();
		params.addHeader("Content-Type", "application/json");
		params.addHeader("Pragma","no-cache");
		params.addHeader("Cache-Control","no-cache");

		params.addHeader("Content-Type", "application/json");
		params.addHeader("Content-Type", "application/json");
		params.addHeader("SystemVersion", "SDK:" + android.os.Build.VERSION.SDK + ", SystemVersion:" + android.os.Build.VERSION.RELEASE);
		params.addHeader("Phone", android.os.Build.MANUFACTURER + android.os.Build.MODEL);
		params.setHeader("user-agent", "android-examapp_acmecorp");
		JSONObject json = new JSONObject();
		try {
			// The body holds only the phone number under telphone.
			json.put("telphone",mobile);

			requestEntity = new StringEntity(json.toString(), "UTF-8");
			params.setBodyEntity(requestEntity);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Returns without waiting; SendMsgCodeCallback reports to the listener and closes the
		// dialog.
		httpClient.send(HttpMethod.POST, "http://203.0.113.20:8023/user/sendMsgCode", params, new SendMsgCodeCallback(this, listener));
	}



	/**
	 *  通过手机号和验证码校验验证码
	 * */
	public void checkCode(Activity activity,final String mobile, final String code, final CheckCodeListener listener) {
		progressDialog = DialogUtil.showLoadingDialog(activity, new CheckCodeCancelListener());
		RequestParams params = new RequestParams();
		params.addHeader("Content-Type", "application/json");
		params.addHeader("Pragma","no-cache");
		params.addHeader("Cache-Control","no-cache");

		params.addHeader("Content-Type", "application/json");
		params.addHeader("Content-Type", "application/json");
		params.addHeader("SystemVersion", "SDK:" + android.os.Build.VERSION.SDK + ", SystemVersion:" + android.os.Build.VERSION.RELEASE);
		params.addHeader("Phone", android.os.Build.MANUFACTURER + android.os.Build.MODEL);
		params.setHeader("user-agent", "android-examapp_acmecorp");
		JSONObject json = new JSONObject();
		try {
			json.put("telphone",mobile);
			// The body pairs the phone number with the code the user entered, both sent as given.
			json.put("code",code);

			requestEntity = new StringEntity(json.toString(), "UTF-8");
			params.setBodyEntity(requestEntity);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The asynchronous reply is handled by CheckCodeCallback.
		httpClient.send(HttpMethod.POST, "http://203.0.113.20:8023/user/checkCode", params, new CheckCodeCallback(this, listener));
	}
	/**
	 *  注册
	 * */
	public void signUp(Activity activity,final String telephone, final String code, final String password, final String role, final SignUpListener listener) {
		// Replaces progressDialog like the other requests, so sign-up should not overlap another
		// call from this client.
		progressDialog = DialogUtil.showLoadingDialog(activity, new SignUpCancelListener());
		RequestParams params = new RequestParams();
		params.addHeader("Content-Type", "application/json");
		params.addHeader("Pragma","no-cache");
		params.addHeader("Cache-Control","no-cache");

		params.addHeader("Content-Type", "application/json");
		params.addHeader("Content-Type", "application/json");
		params.addHeader("SystemVersion", "SDK:" + android.os.Build.VERSION.SDK + ", SystemVersion:" + android.os.Build.VERSION.RELEASE);
		params.addHeader("Phone", android.os.Build.MANUFACTURER + android.os.Build.MODEL);
		params.setHeader("user-agent", "android-examapp_acmecorp");
		JSONObject json = new JSONObject();
		try {
			json.put("telphone",telephone);
			json.put("code",code);
			// The password is not sent as typed: it is passed through PasswordEncoder.encode and
			// then upper-cased, so the server must compare against the same transform.
			json.put("password", PasswordEncoder.encode(password).toUpperCase());
			// role is sent as given, alongside the phone number and code.
			json.put("role",role);

			requestEntity = new StringEntity(json.toString(), "UTF-8");
			params.setBodyEntity(requestEntity);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Result delivery and dialog dismissal happen in SignUpCallback.
		httpClient.send(HttpMethod.POST, "http://203.0.113.20:8023/user/signup", params, new SignUpCallback(this, listener));
	}
    
    /**
     * Returns null instead of throwing when the text is not a JSON object or any of status, data
     * and msg is missing. getString turns other values into text, so
     * {"status":1,"data":{"id":2},"msg":"ok"} gives status "1" and data "{"id":2}".
     */
    public ParsedResponse parseResponse(String response){
		String status;
		String data;
		String message;
		ParsedResponse parsedResponse=null;
		try {
			JSONObject resJson=new JSONObject(response);
			status=resJson.getString("status");
			data=resJson.getString("data");
			message=resJson.getString("msg");
			parsedResponse=new ParsedResponse(status, data, message);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	return parsedResponse;
    }
}
