/*
 * Sends exam requests (login, test lists, single tests, uploads, submissions) through one
 * HttpUtils, and shows a wait or loading dialog before each send. The dialog is stored in
 * progressDialog or loadingDialog, and every callback receives this client, so a handler such as
 * TestListCallback reaches the dialog through these fields. A later call overwrites the field, so
 * it always refers to the most recent dialog of its kind. POST bodies are org.json objects sent as
 * UTF-8 with a shared set of device and version headers.
 */
package com.example.android_tbs.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.example.android_tbs.bean.User;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamApiClient {
	/**
	 * Set by submitExam, submitTestId, loadTest and uploadTest. Only one reference is kept, even
	 * when several requests are in flight.
	 */
	ProgressDialog progressDialog;
	/**
	 * Set by loadTestList, login and queryTest. TestListCallback cancels whatever dialog this
	 * field holds when its reply arrives, which may be a dialog from a later call.
	 */
	ProgressDialog loadingDialog;
	/**
	 * Reassigned by every POST method, so it holds only the most recent request body.
	 */
	private StringEntity entity;
	private Context context;
	private HttpUtils httpClient = new HttpUtils(9999999);

	public ExamApiClient(Context context){
		this.context=context;
	}
	
	/**
	 * Returns null when the text is not JSON or lacks any of status, data or msg, because the
	 * exception is only printed. Callers must check for null.
	 */
	public ItemHolder parseResponse(String result){
		// 解析JSON返回数据 
		ItemHolder itemholder=null;
		try {
			JSONObject jo=new JSONObject(result);
			String status=jo.getString("status");
			String data=jo.getString("data");
			String msg=jo.getString("msg");
			itemholder=new ItemHolder(status, data, msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return itemholder;
	}
	/**
	 * 获取当前版本
	 */
	public String getAppVersion() {
		// Same lookup as ApiClient.getAppVersion: versionName, or "" when it is empty or the
		// package is not found.
		String appVersion = "";
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(
					context.getApplicationContext().getPackageName(), 0);
			appVersion = pi.versionName;
			appVersion = TextUtils.isEmpty(appVersion) ? "" : appVersion;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("android-TBS", "获取当前程序版本名称", e);
		}
		return appVersion;
	}

	/**
	 * 练习卷提交
	 * @param activity
	 * @param userCount
	 * @param testID
	 * @param stuTestJson
	 * @param url
	 * @param callback
	 */
	public void submitExam(Activity activity,int userCount, int testID, String stuTestJson,String url,final ResultCallback callback){
		 // The wait dialog appears before the request is built and is kept in progressDialog, with
		 // LoadCancelListener handling a user cancel.
		 progressDialog = DialogUtil.showWaitDialog(activity, new LoadCancelListener(ExamApiClient.this));
		RequestParams params = new RequestParams();
		// Header set shared by the POST methods: JSON content type, no-cache, app version, SDK and
		// release, and device maker plus model. setHeader replaces the user-agent rather than
		// adding one.
		params.addHeader("Content-Type", "application/json");
		params.addHeader("Pragma", "no-cache");
		params.addHeader("Cache-Control", "no-cache");
		params.addHeader("AppVersion", getAppVersion());
		params.addHeader("Content-Type", "application/json");
		params.addHeader("Content-Type", "application/json");
		params.addHeader(
				"SystemVersion",
				"SDK:" + android.os.Build.VERSION.SDK + ", SystemVersion:"
						+ android.os.Build.VERSION.RELEASE);
		params.addHeader("Phone", android.os.Build.MANUFACTURER
				+ android.os.Build.MODEL);
		params.setHeader("user-agent", "android-client_vendor");
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userCount",userCount);
			jsonObject.put("testID", testID);
			// stuTestJson goes in as a JSON string value, not as a nested object.
			jsonObject.put("stuTestJson", stuTestJson);
			entity = new StringEntity(jsonObject.toString(), "UTF-8");
			params.setBodyEntity(entity); 
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Log.e("-------url-------", url);
		httpClient.send(HttpMethod.POST, url, params, new StatusRequestCallback(ExamApiClient.this, callback));
		
	}
	
	
	/**
	 * 发布试卷
	 */
	public void submitTestId(Activity activity, int testId, String url,final TextCallback callback){
		 // Publishing sends only testID. ExamCancelListener handles a dialog cancel, and
		 // MsgStatusRequestCallback handles the reply.
		 progressDialog = DialogUtil.showWaitDialog(activity, new ExamCancelListener(ExamApiClient.this));
		RequestParams params = new RequestParams();
		params.addHeader("Content-Type", "application/json");
		params.addHeader("Pragma", "no-cache");
		params.addHeader("Cache-Control", "no-cache");
		params.addHeader("AppVersion", getAppVersion());
		params.addHeader("Content-Type", "application/json");
		params.addHeader("Content-Type", "application/json");
		params.addHeader(
				"SystemVersion",
				"SDK:" + android.os.Build.VERSION.SDK + ", SystemVersion:"
						+ android.os.Build.VERSION.RELEASE);
		params.addHeader("Phone", android.os.Build.MANUFACTURER
				+ android.os.Build.MODEL);
		params.setHeader("user-agent", "android-client_vendor");
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("testID", testId);
			entity = new StringEntity(jsonObject.toString(), "UTF-8");
			params.setBodyEntity(entity); 
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Log.e("-------url-------", url);
		httpClient.send(HttpMethod.POST, url, params, new MsgStatusRequestCallback(ExamApiClient.this, callback));
	}

	/**
	 * 查询试卷
	 * @param activity
	 * @param testId
	 * @param url
	 * @param callback
	 */
	public void loadTest(Activity activity, int testId, String url,final CardCallback callback){
		progressDialog = DialogUtil.showWaitDialog(activity, new QueryCancelListener(ExamApiClient.this));
		// The literal :testID in the caller's URL becomes the number; for example, /test/:testID
		// with 7 becomes /test/7. The GET carries no body or custom headers.
		url = url.replace(":testID", testId + "");
		Log.e("-------url-------", url);
		httpClient.send(HttpMethod.GET, url, new CardRequestCallback(ExamApiClient.this, callback));
	}
	
	/**
	 * 查询试卷列表
	 * @param activity
	 * @param user
	 * @param isShow
	 * @param url
	 * @param callback
	 */
	public void loadTestList(Activity activity,User user,Boolean isShow,String url,final TestListListener callback){
		// 显示加载框
		loadingDialog = DialogUtil.showLoadingDialog(activity, new TestListCancelListener(ExamApiClient.this));
		// %userID and %token are replaced with the user's id and token. Both must be non-null,
		// since String.replace throws on a null replacement.
		url = url.replace("%userID", user.getId()).replace("%token", user.getToken());
		// The cache expiry is set to 1 just before this GET, so a cached copy of the list expires
		// almost at once.
		httpClient.configCurrentHttpCacheExpiry(1L);
		Log.e("-------url-------", url);
		// TestListCallback parses the list, calls the listener, and cancels loadingDialog on every
		// outcome.
		httpClient.send(HttpMethod.GET, url, new TestListCallback(ExamApiClient.this, callback));
		
	}
	
	/**
	 * 上传个人试卷到云端也用这个方法同步
	 */
	public void uploadTest(Activity activity, User  user,String testName, int testCouont,String testJson,String url,final CountCallback callback){
		// SubmitCancelListener is attached to the wait dialog kept in progressDialog.
		progressDialog = DialogUtil.showWaitDialog(activity, new SubmitCancelListener(ExamApiClient.this));
		RequestParams params = new RequestParams();
		params.addHeader("Content-Type", "application/json");
		params.addHeader("Pragma", "no-cache");
		params.addHeader("Cache-Control", "no-cache");
		params.addHeader("AppVersion", getAppVersion());
		params.addHeader("Content-Type", "application/json");
		params.addHeader("Content-Type", "application/json");
		params.addHeader(
				"SystemVersion",
				"SDK:" + android.os.Build.VERSION.SDK + ", SystemVersion:"
						+ android.os.Build.VERSION.RELEASE);
		params.addHeader("Phone", android.os.Build.MANUFACTURER
				+ android.os.Build.MODEL);
		params.setHeader("user-agent", "android-client_vendor");
		JSONObject jsonObject = new JSONObject();
		try {
			// Body fields: userID and token from the user, testName, testJson as a string value,
			// and testCount from testCouont.
			jsonObject.put("userID", user.getId());
			jsonObject.put("token", user.getToken());
			jsonObject.put("testName", testName);
			jsonObject.put("testJson", testJson);
			jsonObject.put("testCount", testCouont);
			entity = new StringEntity(jsonObject.toString(), "UTF-8");
			params.setBodyEntity(entity); 
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Log.e("-------url-------", url);
		httpClient.send(HttpMethod.POST, url, params, new CountRequestCallback(ExamApiClient.this, callback));
	}
	
	/**
	 * 登录
	 * @param activity
	 * @param user
	 * @param url
	 * @param callback
	 */
	public void login(Activity activity, User user,String url,final LoginCallback callback){
		RequestParams params = new RequestParams();
		loadingDialog = DialogUtil.showLoadingDialog(activity, new LoginCancelListener(ExamApiClient.this));
		params.addHeader("Content-Type", "application/json");
        params.addHeader("Pragma", "no-cache");
        params.addHeader("Cache-Control", "no-cache");
        params.addHeader("AppVersion", getAppVersion());
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("SystemVersion",
                "SDK:"+android.os.Build.VERSION.SDK+", SystemVersion:"+android.os.Build.VERSION.RELEASE);
		params.addHeader("Phone",
        android.os.Build.MANUFACTURER+android.os.Build.MODEL);
		params.setHeader(
		"user-agent", "android-client_vendor");
		JSONObject jsonObject = new JSONObject();
		try {
			// The password is run through PasswordEncoder.encode and upper-cased, so the plain
			// password never enters the body. NickName is fixed.
			jsonObject.put("userName", user.getUsername());
			jsonObject.put("password",
					PasswordEncoder.encode(user.getPassword()).toUpperCase());
			jsonObject.put("NickName",
					"TKSM-TBS");
			entity = new StringEntity(jsonObject.toString(), "UTF-8");
			params.setBodyEntity(entity);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Log.e("-------url-------", url);
		// LoginRequestCallback gets this client and the caller's LoginCallback.
		httpClient.send(HttpMethod.POST, url, params, new LoginRequestCallback(ExamApiClient.this, callback));
	}
	
	/**
	 * 通过试卷名查询试卷
	 * @param activity
	 * @param testName
	 * @param url
	 */
	public void queryTest(Activity activity, String testName, String url,final TestResultCallback callback){
		 // Uses the loading dialog with UploadCancelListener. Unlike the other POSTs, it adds
		 // Content-Type only once.
		 loadingDialog = DialogUtil.showLoadingDialog(activity, new UploadCancelListener(ExamApiClient.this));
		 RequestParams params =new RequestParams();
	      params.addHeader("Pragma", "no-cache");
	      params.addHeader("Cache-Control", "no-cache");
	      params.addHeader("AppVersion", getAppVersion());
	      params.addHeader("Content-Type", "application/json");
	      params.addHeader("SystemVersion",
	      "SDK:"+android.os.Build.VERSION.SDK+", SystemVersion:"+android.os.Build.VERSION.RELEASE);
	      params.addHeader("Phone",
	      android.os.Build.MANUFACTURER+android.os.Build.MODEL);
	      params.setHeader("user-agent", "android-client_vendor");
	      JSONObject jsonObject = new JSONObject();
	      try {
	         jsonObject.put("testName", testName);
	         entity =new StringEntity(jsonObject.toString(), "UTF-8");
	         params.setBodyEntity(entity);
	      }catch (JSONException e) {
	        e.printStackTrace();
	      }catch (UnsupportedEncodingException e) {
		     e.printStackTrace();
		  }
		  Log.e("-------url-------", url);
		  // The body holds only testName; TestListRequestCallback handles the reply.
		  httpClient.send(HttpMethod.POST, url, params, new TestListRequestCallback(ExamApiClient.this, callback));
	}
	
}
