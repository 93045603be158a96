/*
 * Extracts the first test entry from a JSON reply and passes its testJson and testCount, both as
 * text, plus msg to a TestResultCallback. Only status 200 counts as success; anything else shows
 * msg as an error. The ExamApiClient's loadingDialog is cancelled after network failures and,
 * through finally, after every parse.
 */
package com.example.android_tbs.api;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TestListRequestCallback extends RequestCallBack<String> {

    private final TestResultCallback callback;
    final ExamApiClient requester;

    TestListRequestCallback(ExamApiClient requester, TestResultCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Network failures show only a fixed network-error text; the exception's message and code
        // are dropped.
        callback.showError("网络连接异常，请检查网络");

        requester.loadingDialog.cancel();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // 处理json
        final String json = responseInfo.result;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // data is read before status, so a reply without data fails with a JSONException even
            // on an error status. Its message is then shown in place of msg.
            final String data = jsonObject.getString("data");
            final String status = jsonObject.getString("status");
            final String msg = jsonObject.getString("msg");
            if ("200".equals(status)) {
                JSONArray array = new JSONArray(data);
                // An empty data array throws here and is reported through showError.
                JSONObject jsonObject1 = array.getJSONObject(0);
                final String testJson = jsonObject1.getString("testJson");
                // getString returns a numeric testCount as text, so 3 arrives as "3".
                final String testCount = jsonObject1.getString("testCount");

                callback.showTestResult(testJson, msg, testCount);
            } else {
                callback.showError(msg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            callback.showError(e1.getMessage());
        } finally {
            requester.loadingDialog.cancel();
        }

    }

}
