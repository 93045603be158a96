/*
 * Opens the option popup for the answer row at a captured position, anchored under that row's
 * value view, with its value and score views as the texts a choice updates.
 */
package com.example.android_tbs.ui.adapter;

import android.view.View;

class PopupOpenClickListener implements View.OnClickListener {
	
	final AnswerListAdapter adapter;

	private final int position;
	
	private final AnswerListViewHolder holder;

	PopupOpenClickListener(AnswerListAdapter adapter, int position, AnswerListViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		adapter.showPopup(position,holder.valueView,holder.scoreView);
	}

}
