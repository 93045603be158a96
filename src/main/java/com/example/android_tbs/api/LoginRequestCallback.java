/*
 * Hands a login reply to a LoginCallback after ExamApiClient.parseResponse turns it into an
 * ItemHolder. The holder's label serves as status, detail as message, and text as a JSON object
 * carrying token and userID. The client's loadingDialog is cancelled after each handled outcome.
 */
package com.example.android_tbs.api;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class LoginRequestCallback extends RequestCallBack<String> {

    private final LoginCallback callback;
    final ExamApiClient requester;

    LoginRequestCallback(ExamApiClient requester, LoginCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Passes the library's own message on unchanged, with no fixed network-error text.
        callback.showError(msg);
        requester.loadingDialog.cancel();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        final String json = responseInfo.result;
        // A null holder gets the same JSON-parse error text as a text field that will not parse.
        final ItemHolder itemHolder = this.requester.parseResponse(json);
        if (itemHolder != null) {
            try {
                // text is parsed before label is checked. Even a refused login therefore needs
                // text to be a valid JSON object, or the parse error is shown.
                JSONObject jsonObject = new JSONObject(itemHolder.text);
                if ("200".equals(itemHolder.label)) {
                    String token = jsonObject.getString("token");
                    String userId = jsonObject.getString("userID");
                    // token goes in the first parameter slot and userID in the second.
                    callback.showLogin(token, userId, itemHolder.detail, itemHolder.label);
                } else {
                    // "-1" stands in for token and user id when login is refused
                    callback.showLogin("-1", "-1", itemHolder.detail, itemHolder.label);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callback.showError("Json解析错误");
            }
        } else {
            callback.showError("Json解析错误");
        }
        requester.loadingDialog.cancel();
    }
}
