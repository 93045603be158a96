/*
 * Click handler for one checkbox in a TextListAdapter row; it keeps at most one Text flagged and
 * then asks the list to redraw.
 */
package com.example.android_tbs.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.example.android_tbs.bean.Text;

class CheckClickListener implements android.view.View.OnClickListener {
	final TextListAdapter adapter;
	private final int position;

	CheckClickListener(TextListAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		CheckBox checkBox = (CheckBox) v;
		// Clearing every flag first means checking one box unchecks the rest; unchecking leaves
		// none set.
		for (Text text : adapter.texts) {
			text.setFlag(false);
		}
		adapter.texts.get(position).setFlag(checkBox.isChecked());
		adapter.notifyDataSetChanged();
	}
}
