/*
 * Closes the score setting screen without calling setResult, so the caller receives
 * RESULT_CANCELED and no updated card.
 */
package com.example.android_tbs.ui;

import android.view.View;

class ScoreSettingCancelListener implements View.OnClickListener{
    final UIScoreSetting settingsActivity;

    ScoreSettingCancelListener(UIScoreSetting settingsActivity_){
        this.settingsActivity =settingsActivity_;
    }

    @Override
    public void onClick(View view) {
        settingsActivity.finish();
    }
}
