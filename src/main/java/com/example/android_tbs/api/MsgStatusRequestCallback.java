/*
 * Reports a status-only JSON reply, carrying msg and status, to a TextCallback. The
 * ExamApiClient's progress dialog is cancelled afterwards, including after parse errors through
 * finally.
 */
package com.example.android_tbs.api;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class MsgStatusRequestCallback extends RequestCallBack<String> {

    private final TextCallback callback;
    final ExamApiClient requester;

    MsgStatusRequestCallback(ExamApiClient requester, TextCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Network failures get a fixed network-error text followed by the exception's message and
        // code.
        callback.showError("网络连接异常，请检查网络" + error.getMessage() + error.getExceptionCode());
        requester.progressDialog.cancel();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        final String json = responseInfo.result;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String msg = jsonObject.getString("msg");
            String status = jsonObject.getString("status");
            // Only 400 counts as an error. Any other status, 200 or not, goes to showResult with
            // the server's msg.
            if ("400".equals(status)) {
                callback.showError(msg);
            } else {
                callback.showResult(msg, status);

            }
        } catch (JSONException e) {
            // A reply without msg or status lands here and shows the JSONException's message.
            e.printStackTrace();
            callback.showError(e.getMessage());
        } finally {
            requester.progressDialog.cancel();
        }
    }

}
