/*
 * Turns a test-list reply into Test objects for TestListListener, then always cancels the client's
 * current loadingDialog. A status of "200" makes it read data as a JSON array. Each Test is built
 * from testID and testName, with isLocal 0, plus a stuTestJson string that Gson decodes into a
 * Card list. Any other status gives showTests(null, msg), and any exception during parsing goes to
 * showError with its message.
 */
package com.example.android_tbs.api;

import com.example.android_tbs.bean.Card;
import com.example.android_tbs.bean.Test;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class TestListCallback extends RequestCallBack<String> {
	final ExamApiClient examApi;
	private final TestListListener listener;
	
	TestListCallback(ExamApiClient examApi, TestListListener listener) {
		this.examApi = examApi;
		this.listener = listener;
	}

	@Override
	public void onFailure(HttpException error, String errorMsg) {
		this.listener.showError(errorMsg);
		this.examApi.loadingDialog.cancel();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String Body=responseInfo.result;
		try {
			JSONObject job = new JSONObject(Body);
			String data = job.getString("data");
			String msg = job.getString("msg");
			String status = job.getString("status");
			if ("200".equals(status)) {
				ArrayList<Test> tests = null;
				JSONArray TestArray = new JSONArray(data);
				tests = new ArrayList<Test>();
				for (int i = 0; i < TestArray.length(); i++) {
					String testObj = TestArray.getString(i);
					Gson gson = new Gson();
					Test test = new Test();
					JSONObject job2 = new JSONObject(testObj);
					int Id = job2.getInt("testID");
					test.setTestID(Id);
					String testName = job2.getString("testName");
					test.setTestName(testName);
					test.setIsLocal(0);
					String cardList = job2.getString("stuTestJson");
					// 利用类型检查去cast类型
					Type type = new CardListTypeToken(TestListCallback.this).getType();
					ArrayList<Card> stuTestJson = gson.fromJson(cardList, type);
					test.setStuTestJson(stuTestJson);
					tests.add(test);
				}
				
				this.listener.showTests(tests, msg);
			} else {
				this.listener.showTests(null, msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.listener.showError(e.getMessage());
		} finally {
			// Runs after success, a non-200 status and exceptions alike. loadingDialog is set by
			// loadTestList before the request is sent.
			this.examApi.loadingDialog.cancel();
		}
	}

}
