/*
 * Clears the static UISelectActivity.exitPending flag when its Timer fires; this runs on the
 * Timer's own thread, not the UI thread.
 */
package com.example.android_tbs.ui;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask{
    final UISelectActivity selectActivity;

    ResetFlagTask(UISelectActivity selectActivity_){
        this.selectActivity =selectActivity_;
    }

    @Override
    public void run() {
        UISelectActivity.exitPending =false;
    }
}
