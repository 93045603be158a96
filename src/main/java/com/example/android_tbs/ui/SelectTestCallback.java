/*
 * Handles the fetched test for UISelectTest. On success the response JSON is parsed into a Card,
 * given count as its number, stored under aswerCardRole, and the screen closes. An error also
 * closes the screen.
 */
package com.example.android_tbs.ui;

import android.widget.Toast;

import com.example.android_tbs.bean.Card;
import com.example.android_tbs.constants.RoleConstants;
import com.google.gson.Gson;

class SelectTestCallback implements com.example.android_tbs.api.TestResultCallback {
    final UISelectTest selectTest;

    SelectTestCallback(UISelectTest selectTest_) {
        this.selectTest = selectTest_;
    }

    @Override
    public void showTestResult(String responseStr, String total, String count) {
        Gson gson=new Gson();
        // Gson returns null for null or empty input, which goes to the failure branch and leaves
        // the screen open.
        Card card=gson.fromJson(responseStr, Card.class);
        if(card!=null){
            // Integer.decode also accepts hex and octal forms, e.g. "12" gives 12 but "012" gives
            // 10.
            card.setNumber(Integer.decode(count));
            selectTest.dataStore.putObject(RoleConstants.aswerCardRole, card);
            Toast.makeText(selectTest, "获取数据成功", Toast.LENGTH_SHORT).show();
            selectTest.finish();
        }
        else{
            Toast.makeText(selectTest, "存储失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(selectTest, errorMessage, Toast.LENGTH_SHORT).show();
        selectTest.finish();
    }
}
