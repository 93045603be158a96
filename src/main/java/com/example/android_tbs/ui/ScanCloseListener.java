/*
 * Finishes the scanStudentAnswer activity when the attached view is clicked, which closes the scan
 * screen.
 */
package com.example.android_tbs.ui;

import android.view.View;

class ScanCloseListener implements View.OnClickListener{
    final scanStudentAnswer scanActivity;

    ScanCloseListener(scanStudentAnswer scanActivity_){
        this.scanActivity=scanActivity_;
    }

    @Override
    public void onClick(View v) {
        scanActivity.finish();
    }
}
