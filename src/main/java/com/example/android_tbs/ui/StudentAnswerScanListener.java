/*
 * Opens scanStudentAnswer from the details screen on click, with the integer extra "mode" set to 3
 * instead of the 0 used by AnswerCheckClickListener.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.View;

class StudentAnswerScanListener implements View.OnClickListener{
    final UITestDetails detailsActivity;

    StudentAnswerScanListener(UITestDetails detailsActivity_){
        this.detailsActivity=detailsActivity_;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(detailsActivity, scanStudentAnswer.class);
        intent.putExtra("mode", 3);
        detailsActivity.startActivity(intent);
    }
}
