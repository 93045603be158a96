/*
 * Saves the answer card. Scores from the card's first test card are copied onto the adapter's
 * answers by position, the card is stored locally, and then a prompt handled by
 * LocalSaveDialogListener appears.
 */
package com.example.android_tbs.ui;

import android.view.View;

import com.example.android_tbs.bean.Answer;
import com.example.android_tbs.api.DialogUtil;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.view.MessageDialog;

import java.util.List;

class SaveAnswerClickListener implements View.OnClickListener{
    final UIAnswerActivity answerActivity;

    SaveAnswerClickListener(UIAnswerActivity answerActivity_){
        this.answerActivity=answerActivity_;
    }

    @Override
    public void onClick(View v) {
        List<Answer> ansList=answerActivity.answerAdapter.getAnswers();
        List<Answer> answerList=answerActivity.card.getTestCard().get(0).getAnswer();
        // The loop runs over the adapter's size, so answerList must be at least as long as
        // ansList.
        for(int i=0;i<ansList.size();++i){
            String ans=answerList.get(i).getScore();
            ansList.get(i).setScore(ans);
        }
        answerActivity.localStore.putObject(RoleConstants.aswerCardRole,answerActivity.card);
        MessageDialog dialog = DialogUtil.createLoadingDialog(answerActivity, "提示", "是否保存数据", true, new LocalSaveDialogListener(this));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
