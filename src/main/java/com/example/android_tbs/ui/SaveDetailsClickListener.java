/*
 * Starts the online save of scanned student cards: with no cards it shows a short hint, otherwise
 * it opens a confirmation dialog handled by SaveConfirmListener.
 */
package com.example.android_tbs.ui;

import android.view.View;
import android.widget.Toast;

import com.example.android_tbs.api.DialogUtil;
import com.example.android_tbs.view.MessageDialog;

class SaveDetailsClickListener implements View.OnClickListener{
    final UITestDetails detailsActivity;

    SaveDetailsClickListener(UITestDetails detailsActivity_){
        this.detailsActivity=detailsActivity_;
    }

    @Override
    public void onClick(View v) {
        if(detailsActivity.cards==null){
            Toast.makeText(detailsActivity,"你还没有学生信息",Toast.LENGTH_SHORT).show();
        }
        else{
            MessageDialog dialog = DialogUtil.createLoadingDialog(detailsActivity, "提示", "是否保存数据到线上", true, new SaveConfirmListener(this));
            // Touching outside the dialog does not dismiss it, so the user has to answer the
            // prompt.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }
}
