/*
 * Reads a JSON reply holding status, msg and an integer data field, and hands either the count or
 * an error to a CountCallback. The ExamApiClient's progress dialog is cancelled on network failure
 * and, through finally, after every parse.
 */
package com.example.android_tbs.api;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class CountRequestCallback extends RequestCallBack<String> {

    private final CountCallback callback;
    final ExamApiClient requester;

    CountRequestCallback(ExamApiClient requester, CountCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Network failures get the fixed network-error text plus the exception's message and code.
        callback.showError("网络连接异常，请检查网络" + error.getMessage() + error.getExceptionCode());

        requester.progressDialog.cancel();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // 处理json
        final String json = responseInfo.result;
        try {
            JSONObject jsonObject = new JSONObject(json);
            final String status = jsonObject.getString("status");
            final String msg = jsonObject.getString("msg");
            // Status 400 returns early, and the finally block still cancels the dialog. Any other
            // status is treated as a count.
            if ("400".equals(status)) {
                callback.showError(msg);
                return;
            }
            // getInt also accepts numeric text, so "12" and 12.7 both give 12. A missing or
            // non-numeric data field goes to showError.
            int count = jsonObject.getInt("data");
            callback.showCount(count, msg, status);
        } catch (JSONException e1) {
            e1.printStackTrace();
            callback.showError(e1.getMessage());
        } finally {
            requester.progressDialog.cancel();
        }

    }


}
