/*
 * Sends account-related HTTP requests through one HttpUtils and hands each response to a
 * per-endpoint callback. Each callback gets this ApiClient so it can run parseMessage first.
 * parseMessage turns the raw body into an android.os.Message whose what is -2 for an empty body,
 * the literal "error", or State 200. Callbacks treat -2 as the failure path and otherwise set
 * their own codes before calling ResultListener.onResult. Transport failures skip parsing and go
 * straight to ResultListener.onError.
 */
package com.example.android_tbs.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.example.android_tbs.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
	HttpUtils httpClient = new HttpUtils();
	private Context context;
	public ApiClient(Context context){
		this.context=context;
	}
	
	/**
	 * Returns a pooled Message. Malformed JSON, or a Body without State, is only logged, and the
	 * Message is returned as far as it got, with what still 0. Example:
	 * {"State":200,"Message":"x"} gives what -2 and obj "x"; {"State":1} gives what 1 and leaves
	 * obj unset.
	 */
	public Message parseMessage(String result) {
		Message msg = Message.obtain();
		try {
			// An empty body or "error" counts as no content. It gets what -2 and a fixed text, and
			// this is the only branch that sets arg1 to -10000.
			if (TextUtils.isEmpty(result) || result.equalsIgnoreCase("error")) {
				msg.what = -2;
				msg.obj = "没有获取到请求内容";
				msg.arg1 = -10000;
			} else {
				Log.i("makeMsg", result);
				JSONObject jo = new JSONObject(result);
				// Only objects carrying State or Body are inspected; any other JSON leaves what at
				// 0.
				if (jo.has("State") || jo.has("Body")) {
					msg.what = jo.getInt("State");
					switch (msg.what) {
					// State 200 is remapped to the -2 failure code, with the server's Message as
					// obj. Every other State value stays as what.
					case 200:
						msg.what = -2;
						msg.obj = jo.getString("Message");
						break;
					default:

					}
					// LoginState 2 replaces obj with a fixed prompt to log in again, whatever
					// State was.
					if (jo.has("LoginState")) {
						int loginState = jo.getInt("LoginState");
						switch (loginState) {
						case 2:
							msg.obj = "请重新登录后继续操作";
							break;

						default:
							break;
						}
					}

				}
			}
		} catch (Exception e) {
			Log.e("Controller", "检查状态码出错", e);
		}
		return msg;
	}
	
	
	/**
	 * 获取当前版本
	 */
	public String getAppVersion(){
		// Returns versionName, or "" when it is empty or the package lookup fails.
		String appVersion="";
	    try {
	    	PackageInfo pi=context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0);
	    	appVersion=pi.versionName;
	    	appVersion=TextUtils.isEmpty(appVersion)?"":appVersion;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("android-TBS", "获取当前程序版本名称",e);
		}
    	return appVersion;
	}
	
	
	/**
	 * 检查短信验证码
	 * @param mobile 输入手机号
	 * @param listener 验证码检查回调函数
	 */
	public void checkSmsCode(final String mobile,final ResultListener listener){
		String url="http://203.0.113.10:8090/API/1.0/json/sys/CheckSMSCode/%s";
		// The mobile number replaces the %s placeholder. mobile+"" turns a null number into the
		// text "null" instead of throwing.
		url=url.replace("%s", mobile+"");
		httpClient.send(HttpMethod.GET, url, new SmsCheckCallback(this, listener));
		
	}
	

	/**
	 * 注册和登录时获取图片验证码内的GUID（VerificationCode）
	 * @param listener 回调函数
	 */
	public void createGuid(final ResultListener listener){
		String url="http://203.0.113.11:8117/VerificationCode/CreateGuid/";
		httpClient.send(HttpMethod.GET, url, new GuidCallback(this, listener));
		
	}
	
	/**
	 * 登录接口
	 * @param userName 输入用户名
	 * @param listener 回调函数
	 */
	public void checkAccount(final String userName,final ResultListener listener){
		// The path argument is the user name followed by "/a". LoginResultCallback copies the
		// server's Message and numeric State into the result.
		String url=ApiConfig.buildMessage(this.context, R.string.CheckAccount,userName+"/a");
		httpClient.send(HttpMethod.GET, url, new LoginResultCallback(this, listener)); 
	}
	
	
	/**
	 * 验证用户名、手机号、邮箱、QQ是否可用
	 */
	public void checkField(final String value,final String type,final ResultListener listener){
		// value and type are joined as value/type. type also goes to CheckFieldCallback, which
		// uses it to pick the result's what code.
		String url=ApiConfig.buildMessage(this.context, R.string.CheckField,value+"/"+type);
		httpClient.send(HttpMethod.GET, url, new CheckFieldCallback(this, listener, type)); 
	}
	
	/**
	 * 获取答题记录
	 */	
	public void queryRecords(String startDate,String endDate,String eduCode, int pageIndex,
			final ResultListener listener){
		// The four values fill the QueryRecords format string in order: startDate, endDate,
		// eduCode, pageIndex.
		String url=context.getResources().getString(R.string.QueryRecords,startDate,endDate,eduCode,pageIndex);
		httpClient.send(HttpMethod.GET, url, new SuccessFlagCallback(this, listener)); 
	}

	

	
	/**
	 * 注册接口
	 * @param userName
	 * @param password
	 * @param email
	 * @param tel
	 * @param checkCode
	 * @param listener
	 */
	public void register(String userName, String password, String email,
			String tel, String  checkCode, ResultListener listener)  {
		        RequestParams params = new RequestParams();
		        // Headers carry the app version, SDK and release, and device maker plus model.
		        // setHeader replaces any existing user-agent instead of adding a second one.
		        params.addHeader("Content-Type", "application/json");
				params.addHeader("Pragma", "no-cache");
				params.addHeader("Cache-Control", "no-cache");
		        params.addHeader("AppVersion", getAppVersion());
		        params.addHeader("Content-Type", "application/json");
		        params.addHeader("Content-Type", "application/json");
		        params.addHeader("SystemVersion","SDK:"+android.os.Build.VERSION.SDK+", SystemVersion:"+android.os.Build.VERSION.RELEASE);
				params.addHeader("Phone",android.os.Build.MANUFACTURER+android.os.Build.MODEL);
				params.setHeader("user-agent", "android-client_vendor");
				JSONObject jsonObject = new JSONObject();
				try {
					// The password goes in as given, the safety question and answer are empty,
					// Funtion is 2 and NickName is fixed.
					jsonObject.put("UserName",userName);
					jsonObject.put("Password", password);
					jsonObject.put("SafeQuetion","");
					jsonObject.put("LoginCheckCode",checkCode);
					jsonObject.put("SafeAnswer","");
					jsonObject.put("Tel",tel);
					jsonObject.put("Email",email);
					jsonObject.put("Funtion", 2);
					jsonObject.put("NickName","TKSM-TBS");
					StringEntity entity = new StringEntity(
							jsonObject.toString(), "UTF-8");
					params.setBodyEntity(entity);
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				String url = ApiConfig.buildMessage(this.context,
						R.string.Register);
				httpClient.send(HttpMethod.POST, url, params,
						new SimpleResultCallback(this, listener));
	}
	
	
	/**
	 * 添加和修改联动标识
	 * @param Value
	 * @param Key
	 * @param listener
	 */
	public void submitKeyValue(String Value, String Key, ResultListener listener){
		// No headers are added here. The body holds Value, Key and Funtion 1, and
		// BooleanResultCallback turns the boolean Body into what 1 or -1.
		String url=ApiConfig.buildMessage(this.context,R.string.SubmitKeyValue);
		RequestParams params = new RequestParams();
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("Value",Value);
			jsonObject.put("Key", Key);
			jsonObject.put("Funtion", 1);
			StringEntity entity = new StringEntity(
					jsonObject.toString(), "UTF-8");
			params.setBodyEntity(entity);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		httpClient.send(HttpMethod.POST, url, params, new BooleanResultCallback(this, listener));
	}
	
}
