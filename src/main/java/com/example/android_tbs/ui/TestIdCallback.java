/*
 * Handles the test ID issued for a new answer card: it shows the server message, returns to
 * UISelectActivity, then records the ID on the card and stores the card under aswerCardRole.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.widget.Toast;

import com.example.android_tbs.constants.RoleConstants;

class TestIdCallback implements com.example.android_tbs.api.CountCallback {
    final UIAnswerActivity answerActivity;

    TestIdCallback(UIAnswerActivity answerActivity_) {
        this.answerActivity = answerActivity_;
    }

    @Override
    public void showCount(int testId, String errorMessage, String errorCode) {
        Toast.makeText(answerActivity, errorMessage, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(answerActivity, UISelectActivity.class);
        answerActivity.startActivity(intent);
        answerActivity.card.setTestID(testId);
        answerActivity.localStore.putObject(RoleConstants.aswerCardRole, answerActivity.card);
    }

    @Override
    public void showError(String errorMessage) {
        // An error only shows a toast, so the card gets no ID and is not stored again.
        Toast.makeText(answerActivity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
