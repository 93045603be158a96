/*
 * Applies an option picked in the answer popup; position is the option's index in the popup list,
 * while position1 is the answer row the popup was opened for.
 */
package com.example.android_tbs.ui.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.android_tbs.bean.Answer;

import java.util.ArrayList;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
	
	final AnswerListAdapter adapter;

	private final ArrayList data;
	
	PopupItemClickListener(AnswerListAdapter adapter, ArrayList data1,
			TextView scoreview, TextView answerview, int position1,
			PopupWindow window1) {
		this.adapter = adapter;
		this.data = data1;
		this.scoreview = scoreview;
		this.answerview = answerview;
		this.position1 = position1;
		this.window1 = window1;
	}

	private final TextView scoreview;

	private final TextView answerview;

	private final int position1;

	private final PopupWindow window1;

	@Override
	public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
		// Example: picking the third entry of A, B, C, D gives "C"; the row shows "C" with score
		// "1" and the Answer at position1 stores the same, so the choice survives row recycling,
		// then the popup closes.
		String value = (String) data.get(position);         	
    	scoreview.setText("1");
    	answerview.setText(value);
    	((Answer) adapter.answers.get(position1)).setValue(value);
	    ((Answer) adapter.answers.get(position1)).setScore("1");
	    window1.dismiss();
	}

}
