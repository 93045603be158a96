/*
 * Exam detail screen: onCreate sets the layout first, then looks up the data list view, which only
 * resolves once that layout is set.
 */
package com.example.android_tbs.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;

public class UIExamdetaActivity extends FullscreenActivity {

	   private void initViews() {
		   ListView listView=(ListView) findViewById(R.id.fragment_data_listview);
	}

	@Override
	    protected void onCreate(Bundle arg0) {
	        super.onCreate(arg0);

	        setContentView(R.layout.ui_uiexamdeta_activity);
	        initViews();
	    }
}
