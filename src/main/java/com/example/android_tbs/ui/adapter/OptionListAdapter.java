/*
 * ArrayAdapter over the given list that shows each string in the platform's one-line
 * simple_list_item_1 row.
 */
package com.example.android_tbs.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The options A to D in the answer popup, one text row each.
 */
public class OptionListAdapter extends ArrayAdapter<String> {
	public OptionListAdapter(Context context, List<String> options) {
		super(context, android.R.layout.simple_list_item_1, options);
	}
}
