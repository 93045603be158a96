/*
 * Lets student-answer scanning start only once an answer card is stored: it reads the card from
 * the local cache and then either asks the user to set answers or opens scanStudentAnswer.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.constants.RoleConstants;

class AnswerCheckClickListener implements View.OnClickListener{
    final UISelectActivity selectActivity;

    AnswerCheckClickListener(UISelectActivity selectActivity_){
        this.selectActivity =selectActivity_;
    }

    @Override
    public void onClick(View v) {
        // Reads from the cache opened under RoleConstants.cardRole using the key aswerCardRole,
        // the same key the answer-saving and test-fetching callbacks write to.
        Card card = new ObjectCache(selectActivity, RoleConstants.cardRole).getObject(RoleConstants.aswerCardRole, Card.class);
        // A null result means nothing is cached under that key, so the scan screen stays closed.
        if(card==null){
            Toast.makeText(selectActivity.getBaseContext(), "还没设置答案,请设置答案", Toast.LENGTH_LONG).show();
        }
        else{
            Intent intent = new Intent(selectActivity, scanStudentAnswer.class);
            intent.putExtra("mode", 0);
            selectActivity.startActivity(intent);
        }
    }
}
