/*
 * Opens UIEctTest from the selection activity on each click of the attached view, with no extras
 * on the intent.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.View;

class EctTestClickListener implements View.OnClickListener{
    final UISelectActivity selectActivity;

    EctTestClickListener(UISelectActivity selectActivity_){
        this.selectActivity =selectActivity_;
    }

    @Override
    public void onClick(View view) {
        Intent intent=new Intent(selectActivity,UIEctTest.class);
        selectActivity.startActivity(intent);
    }
}
