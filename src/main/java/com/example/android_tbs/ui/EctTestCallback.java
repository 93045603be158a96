/*
 * Handles the test-list response for UIEctTest. The server message is always shown. A non-null
 * list replaces the activity's tests and is bound to its list view through a new TestAdapter.
 */
package com.example.android_tbs.ui;

import android.widget.Toast;

import com.example.android_tbs.api.TestListListener;
import com.example.android_tbs.bean.Test;
import com.example.android_tbs.ui.adapter.TestAdapter;

import java.util.ArrayList;

/*
 * 回调接口对应的实现类，用于获取考试列表接口返回的值
 */
class EctTestCallback implements TestListListener {

    final UIEctTest ectTestActivity;

    EctTestCallback(UIEctTest ectTestActivity_) {
        this.ectTestActivity = ectTestActivity_;
    }

    @Override
    public void showTests(ArrayList<Test> testList, String msg) {
        Toast.makeText(ectTestActivity.getApplicationContext(), msg,
                Toast.LENGTH_LONG).show();
        // A null list keeps the tests and adapter the activity already had, so only the message
        // appears.
        if (testList != null) {
            ectTestActivity.tests = testList;
            ectTestActivity.adapter = new TestAdapter(ectTestActivity.user,
                    ectTestActivity, ectTestActivity.tests);
            // The activity itself is registered as the adapter's listener, so the adapter calls
            // back into UIEctTest.
            ectTestActivity.adapter.setListener(ectTestActivity);
            ectTestActivity.listView.setAdapter(ectTestActivity.adapter);
        }
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(ectTestActivity.getApplicationContext(), errorMessage,
                Toast.LENGTH_LONG).show();
    }
}
