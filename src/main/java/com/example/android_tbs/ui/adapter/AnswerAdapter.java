/*
 * Binds a list of AnswerData items to list rows, one row per item, reusing recycled row views
 * through an AnswerViewHolder kept in each row's tag. Each row shows the question index wrapped in
 * fixed label text, the standard answer and the filled-in answer each after its own label prefix,
 * and the item's extra data string as given.
 */
package com.example.android_tbs.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.android_tbs.R;
import com.example.android_tbs.bean.AnswerData;

import java.util.List;

public class AnswerAdapter extends BaseAdapter{
	private Activity activity;
	/**
	 * Held by reference, not copied, so changes made to this list elsewhere show up only after the
	 * adapter is told its data changed.
	 */
	private List<AnswerData> answers;
	private LayoutInflater inflater; 
	
	public AnswerAdapter(Activity activity,List<AnswerData> answers){
		this.activity = activity;
		this.answers = answers;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return answers.size();
	}

	@Override
	public Object getItem(int position) {
		return answers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		AnswerViewHolder holder = null;
		
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// four text views are found once and cached in the tag; recycled rows skip both steps and
		// only get new text.
		if(convertView == null){
			holder = new AnswerViewHolder(this);
			convertView = inflater.inflate(R.layout.answer_item, null);
			holder.indexView = (TextView) convertView.findViewById(R.id.answer_index);
			holder.standardAnswerView = (TextView) convertView.findViewById(R.id.answer_stardand);
			holder.studentAnswerView = (TextView) convertView.findViewById(R.id.answer_student);
			holder.dataView = (TextView) convertView.findViewById(R.id.answer_otherdata);
			convertView.setTag(holder);
		}else{
			holder = (AnswerViewHolder) convertView.getTag();
		}
		
		holder.indexView.setText("第"+answers.get(position).getIndex()+"题");
		holder.standardAnswerView.setText("标准答案："+answers.get(position).getAnswer());
		holder.studentAnswerView.setText("填涂答案："+answers.get(position).getStuAwer());
		holder.dataView.setText(answers.get(position).getData());
		return convertView;
	}

}
