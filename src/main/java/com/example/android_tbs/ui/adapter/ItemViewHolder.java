/*
 * Holds five text views of one CardResultAdapter row so they are found once and reused when the
 * row is recycled.
 */
package com.example.android_tbs.ui.adapter;

import android.widget.TextView;

class ItemViewHolder {
	
	final CardResultAdapter adapter;
	
	public TextView firstView;

	public TextView secondView;

	public TextView thirdView;

	public TextView fourthView;

	public TextView fifthView;

	ItemViewHolder(CardResultAdapter adapter) {
		this.adapter = adapter;
	}	
}
