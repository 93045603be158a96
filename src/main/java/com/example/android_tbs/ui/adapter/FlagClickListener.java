/*
 * Toggles the flag of the test at a captured position: it first notifies the adapter's
 * ToggleListener, then flips the test's flag and updates the row's flag layout and image to match.
 */
package com.example.android_tbs.ui.adapter;

import android.view.View;

import com.example.android_tbs.R;

class FlagClickListener implements View.OnClickListener {
	
	final TestAdapter adapter;

	/* 项的位置 */
	private final int position;
	
	/* ItemView holder */
	private final TestViewHolder holder;

	FlagClickListener(TestAdapter adapter, int position,
			TestViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View arg0) {
		// Runs before the flag changes, so the listener sees the old value; setListener must have
		// been called before any click, since the listener is used without a null check.
		adapter.listener.onToggle(position);
		if (adapter.tests.get(position).getTestFlag() == false) {
			holder.flagLayout.setVisibility(View.VISIBLE);
			holder.flagImage
					.setImageResource(R.drawable.sel_statebar_flag);
			adapter.tests.get(position).setTestFlag(true);
		} else {
			holder.flagLayout.setVisibility(View.GONE);
			holder.flagImage
					.setImageResource(R.drawable.sel_statebar_flag_off);
			adapter.tests.get(position).setTestFlag(false);
		}
	}
}
