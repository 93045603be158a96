/*
 * Caches the views of one comparison row, the spinner, index, standard and student texts and the
 * mark image, so a recycled row is rebound without repeated view lookups.
 */
package com.example.android_tbs.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.android_tbs.view.MySpinner;

class AnswerCompareViewHolder {
	
	final AnswerCompareAdapter adapter;

	public MySpinner spinner;

	public TextView indexView;

	public TextView standardView;

	public TextView studentView;

	public ImageView markImage;

	AnswerCompareViewHolder(AnswerCompareAdapter adapter) {
		this.adapter = adapter;
	}



	
}
