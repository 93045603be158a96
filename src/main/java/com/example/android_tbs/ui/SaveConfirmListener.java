/*
 * Handles the upload prompt from SaveDetailsClickListener. Confirming returns to UISelectActivity
 * and finishes the details screen without uploading. Cancelling turns all scanned cards into JSON
 * and submits them, and UploadResultCallback reports the outcome.
 */
package com.example.android_tbs.ui;

import android.content.Intent;

import com.example.android_tbs.view.MessageDialogListener;
import com.google.gson.Gson;

class SaveConfirmListener implements MessageDialogListener{
    final SaveDetailsClickListener parentListener;

    SaveConfirmListener(SaveDetailsClickListener parentListener_){
        this.parentListener =parentListener_;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(parentListener.detailsActivity, UISelectActivity.class);
        parentListener.detailsActivity.startActivity(intent);
        parentListener.detailsActivity.finish();
    }

    @Override
    public void onCancel() {
        Gson gson=new Gson();
        String	msg=gson.toJson(parentListener.detailsActivity.cards);
        // submitExam receives the card count and the test ID in that order.
        parentListener.detailsActivity.cardCount =parentListener.detailsActivity.cards.size();
        parentListener.detailsActivity.testId =parentListener.detailsActivity.card.getTestID();
        parentListener.detailsActivity.requestManager.submitExam(parentListener.detailsActivity, parentListener.detailsActivity.cardCount, parentListener.detailsActivity.testId, msg, "http://203.0.113.10:8023/exam/detail/add", new UploadResultCallback(this));
    }
}
