/*
 * Turns the server's reply to a card request into a Card for a CardCallback. The reply is a JSON
 * object whose data field holds an array, and the first element's testJson field is itself JSON
 * text that Gson decodes into a Card. Each handled outcome ends by cancelling the ExamApiClient's
 * progress dialog.
 */
package com.example.android_tbs.api;

import com.example.android_tbs.bean.Card;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CardRequestCallback extends RequestCallBack<String> {

    private final CardCallback callback;
    final ExamApiClient requester;

    CardRequestCallback(ExamApiClient requester, CardCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Network failures show a fixed network-error text followed by the exception's message and
        // code.
        callback.showError("网络连接异常，请检查网络" + error.getMessage() + error.getExceptionCode());
        requester.progressDialog.cancel();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        final String json = responseInfo.result;
        try {
            JSONObject jsonObject = new JSONObject(json);
            final String msg;
            final String status;
            final String data;
            // All three fields are read before status is checked, so a reply missing data fails
            // with a JSONException even when status is 400. getString also turns a nested array
            // into its JSON text, which the 200 branch parses again.
            msg = jsonObject.getString("msg");
            status = jsonObject.getString("status");
            data = jsonObject.getString("data");
            if ("400".equals(status)) {
                callback.showError(msg);
            } else if ("200".equals(status)) {
                JSONArray dataJson = new JSONArray(data);
                // An empty data array throws here, and the error goes to showError.
                JSONObject cardJson = dataJson.getJSONObject(0);
                String testJson = cardJson.getString("testJson");
                // Example: data [{"testJson":"{\"totalScore\":\"90\"}"}] yields a Card whose
                // totalScore is "90". Gson reports bad testJson with its own unchecked exception,
                // which the catch below does not take, but finally still cancels the dialog.
                Card card = new Gson().fromJson(testJson, Card.class);
                callback.showCard(card, msg, status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.showError(e.getMessage());
        } finally {
            requester.progressDialog.cancel();
        }
    }
}
