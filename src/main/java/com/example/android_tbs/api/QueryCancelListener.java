/*
 * Implements Android's dialog cancel hook for an ExamApiClient, keeping that client in a
 * package-visible field.
 */
package com.example.android_tbs.api;

import android.content.DialogInterface;

class QueryCancelListener implements DialogInterface.OnCancelListener {

    final ExamApiClient requester;

    QueryCancelListener(ExamApiClient requester) {
        this.requester = requester;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
