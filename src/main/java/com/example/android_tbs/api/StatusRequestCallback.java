/*
 * Turns a JSON reply carrying msg and status into a ResultCallback call: onError for status 400,
 * or onSuccess otherwise. The ExamApiClient's progress dialog is cancelled after every reply or
 * network failure.
 */
package com.example.android_tbs.api;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class StatusRequestCallback extends RequestCallBack<String> {

    private final ResultCallback callback;
    final ExamApiClient requester;

    StatusRequestCallback(ExamApiClient requester, ResultCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The fixed network-error text is followed by the exception's message and its code.
        callback.onError("网络连接异常，请检查网络" + error.getMessage() + error.getExceptionCode());
        requester.progressDialog.cancel();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        final String json = responseInfo.result;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String msg = jsonObject.getString("msg");
            String status = jsonObject.getString("status");
            // Example: {"msg":"ok","status":"200"} calls onSuccess("ok", "200"), while status
            // "400" passes msg to onError instead.
            if ("400".equals(status)) {
                callback.onError(msg);
            } else {
                callback.onSuccess(msg, status);
            }
        } catch (JSONException e) {
            // A missing msg or status throws before any callback, so onError receives the parser's
            // message.
            e.printStackTrace();
            callback.onError(e.getMessage());
        } finally {
            requester.progressDialog.cancel();
        }
    }

}
