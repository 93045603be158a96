/*
 * Responds to the save prompt shown by SaveAnswerClickListener. Confirming reports local storage
 * and returns to UISelectActivity. Cancelling opens a title-less NameInputDialog whose result goes
 * to LocalSaveCallback.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.Window;
import android.widget.Toast;

import com.example.android_tbs.R;
import com.example.android_tbs.view.MessageDialogListener;
import com.example.android_tbs.view.NameInputDialog;

class LocalSaveDialogListener implements MessageDialogListener{
    final SaveAnswerClickListener parentListener;

    LocalSaveDialogListener(SaveAnswerClickListener parentListener_){
        this.parentListener =parentListener_;
    }

    @Override
    public void onConfirm(){
        Toast.makeText(parentListener.answerActivity,"本地存储成功",Toast.LENGTH_LONG).show();
        Intent intent =new Intent(parentListener.answerActivity,UISelectActivity.class);
        parentListener.answerActivity.startActivity(intent);
    }

    @Override
    public void onCancel(){
        // Passing this lets LocalSaveCallback reach the answer activity through
        // parentListener.parentListener.
        NameInputDialog inputDialog = new NameInputDialog(parentListener.answerActivity,new LocalSaveCallback(this),R.style.inputDialog);
        // requestWindowFeature has to come before show, because the dialog builds its content when
        // it is first shown.
        inputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        inputDialog.show();
    }
}
