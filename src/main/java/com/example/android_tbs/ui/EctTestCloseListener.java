/*
 * Finishes the UIEctTest activity whenever the attached view is clicked, leaving that screen.
 */
package com.example.android_tbs.ui;

import android.view.View;

class EctTestCloseListener implements View.OnClickListener{
    final UIEctTest ectTestActivity;

    EctTestCloseListener(UIEctTest ectTestActivity_){
        this.ectTestActivity=ectTestActivity_;
    }

    @Override
    public void onClick(View v) {
        ectTestActivity.finish();
    }
}
