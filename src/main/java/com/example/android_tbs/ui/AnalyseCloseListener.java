/*
 * Closes the analysis screen: any click on the attached view finishes the UITestAnalyse activity
 * given at construction.
 */
package com.example.android_tbs.ui;

import android.view.View;

class AnalyseCloseListener implements View.OnClickListener{
    final UITestAnalyse analyseActivity;

    AnalyseCloseListener(UITestAnalyse analyseActivity_){
        this.analyseActivity =analyseActivity_;
    }

    @Override
    public void onClick(View v) {
        analyseActivity.finish();
    }
}
