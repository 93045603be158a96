/*
 * Closes the answer analysis screen by finishing the UIAnswerAnalye activity it was built with, on
 * any click.
 */
package com.example.android_tbs.ui;

import android.view.View;

class AnswerAnalyseCloseListener implements View.OnClickListener{
    final UIAnswerAnalye analyseActivity;

    AnswerAnalyseCloseListener(UIAnswerAnalye analyseActivity_){
        this.analyseActivity =analyseActivity_;
    }

    @Override
    public void onClick(View v) {
        analyseActivity.finish();
    }
}
