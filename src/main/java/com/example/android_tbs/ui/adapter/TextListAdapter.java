/*
 * Shows Text items as rows with a date text, a time text and a checkbox that mirrors each item's
 * flag. The checkbox's CheckClickListener edits the shared texts list and calls
 * notifyDataSetChanged, so the rows are rebound and the flags are read again.
 */
package com.example.android_tbs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.android_tbs.R;
import com.example.android_tbs.bean.Text;

import java.util.List;

public class TextListAdapter extends BaseAdapter {
	/**
	 * Package-visible so that CheckClickListener can change flags in place; getTexts returns this
	 * same list.
	 */
	List<Text> texts;
	private Context context;
	private LayoutInflater inflater;

	public TextListAdapter(Context context, List<Text> texts) {
		super();
		this.texts = texts;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	public List<Text> getTexts() {
		return texts;
	}

	@Override
	public int getCount() {
		return texts.size();
	}

	@Override
	public Object getItem(int position) {
		return texts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = inflater.inflate(R.layout.text_list_item, null);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.text_flag);
			holder.timeView = (TextView) convertView.findViewById(R.id.text_time);
			holder.dataView = (TextView) convertView.findViewById(R.id.text_date);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		holder.dataView.setText(texts.get(position).getData());
		holder.timeView.setText(texts.get(position).getTime());
		holder.checkBox.setChecked(texts.get(position).getFlag());
		// A new listener on each bind carries the current position, because a recycled row can
		// move to a different position.
		holder.checkBox.setOnClickListener(new CheckClickListener(this, position));

		return convertView;
	}

}
