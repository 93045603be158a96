/*
 * Opens the analysis screen from the details screen and passes it the scanned student cards and
 * their count, or shows a hint when there are none.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class AnalyseOpenListener implements View.OnClickListener{
    final UITestDetails detailsActivity;

    AnalyseOpenListener(UITestDetails detailsActivity_){
        this.detailsActivity=detailsActivity_;
    }

    @Override
    public void onClick(View v) {
        // Only a null list blocks the move; an empty list still opens UITestAnalyse with a count
        // of 0.
        if(detailsActivity.cards==null){
            Toast.makeText(detailsActivity,"没有学生信息，请扫描学生题卡",Toast.LENGTH_LONG).show();
        }
        else{
            Intent intent =new Intent(detailsActivity, UITestAnalyse.class);
            intent.putExtra("stuCard",detailsActivity.cards);
            intent.putExtra("sudentNum",detailsActivity.cards.size());
            detailsActivity.startActivity(intent);
        }
    }
}
