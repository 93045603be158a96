/*
 * Handles the name-input dialog opened after the save prompt. Cancelling reports local storage and
 * returns to UISelectActivity. Entering text submits the answer card as JSON along with that text.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.widget.Toast;

import com.example.android_tbs.view.InputCallback;
import com.google.gson.Gson;

class LocalSaveCallback implements InputCallback{
    final LocalSaveDialogListener parentListener;

    LocalSaveCallback(LocalSaveDialogListener parentListener_){
        this.parentListener =parentListener_;
    }

    @Override
    public void onCancel(){
        // The card was already stored by SaveAnswerClickListener before the dialogs opened, so
        // this path only navigates.
        Toast.makeText(parentListener.parentListener.answerActivity,"本地存储成功",Toast.LENGTH_LONG).show();
        Intent intent =new Intent(parentListener.parentListener.answerActivity,UISelectActivity.class);
        parentListener.parentListener.answerActivity.startActivity(intent);
    }

    @Override
    public void onInput(String inputResult){
        Gson gson=new Gson();
        String	msg=gson.toJson(parentListener.parentListener.answerActivity.card);
        parentListener.parentListener.answerActivity.submitAnswers(inputResult, msg);
    }
}
