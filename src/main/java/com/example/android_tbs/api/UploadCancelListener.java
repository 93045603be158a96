/*
 * Implements Android's dialog cancel hook for an ExamApiClient and holds that client in a
 * package-visible field.
 */
package com.example.android_tbs.api;

import android.content.DialogInterface;

class UploadCancelListener implements DialogInterface.OnCancelListener {

    final ExamApiClient requester;

    UploadCancelListener(ExamApiClient requester) {
        this.requester = requester;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
