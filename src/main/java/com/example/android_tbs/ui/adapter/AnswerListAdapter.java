/*
 * Lists editable answers, each row showing value, question index, score and certainty, with a
 * button that opens a drop-down of the options A to D beneath the row's value. A chosen option
 * goes through PopupItemClickListener, which writes the value and score into both the row views
 * and the Answer in this adapter's list. A new PopupOpenClickListener is attached on every bind,
 * so a recycled button always opens for the row's current position.
 */
package com.example.android_tbs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.android_tbs.R;
import com.example.android_tbs.bean.Answer;
import com.example.android_tbs.view.MySpinner;

import java.util.ArrayList;
import java.util.List;

public class AnswerListAdapter extends BaseAdapter{
	private Context context;
	/**
	 * Package-visible so PopupItemClickListener can update the chosen Answer in place.
	 */
	List<Answer> answers;
	private LayoutInflater inflater; 
	
	public AnswerListAdapter(Context context,List<Answer> answers){
		this.answers = answers;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}
	

	/**
	 * The popup is as wide as the answer view and as tall as its content, and the final true makes
	 * it focusable so it takes input while open. The option list is rebuilt on each call, so every
	 * popup offers the same four choices.
	 */
	final void showPopup(int position, final TextView answerview,final TextView scoreview) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
	    View contentView=layoutInflater.inflate(R.layout.answer_popup, null);
	    	    
	    ArrayList<String> data = new ArrayList<String>();
	    data.add("A");
	    data.add("B");
	    data.add("C");
	    data.add("D");
	    
	    ListView popuplist =  (ListView) contentView.findViewById(R.id.popuplist);
		final OptionListAdapter adapter = new OptionListAdapter(context, data);
		popuplist.setAdapter(adapter);
		
		// 设置PopupWindow的宽度，高度
        PopupWindow window = new PopupWindow(contentView,
        		answerview.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,true);
        
        popuplist.setOnItemClickListener(new PopupItemClickListener(this, data, scoreview, answerview, position, window));
		
        // 设置触摸事件监听
        window.setTouchable(true);
        window.setTouchInterceptor(new PopupTouchListener(this));
		window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.message_input));

		// 设置PopupWindow相对于某个位置对齐,不是按住位置
		window.showAsDropDown(answerview);		
	}
	
	public List<Answer> getAnswers() {
		return answers;
	}

	/**
	 * Replaces the list by reference and redraws the rows; later popup choices are written into
	 * this new list.
	 */
	public void setAnswers(List<Answer> answers) {
		this.answers = answers;
		notifyDataSetChanged();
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
		AnswerListViewHolder holder = null;
		
		if(convertView == null){
			holder = new AnswerListViewHolder(this);
			convertView = inflater.inflate(R.layout.answer_list_item, null);
			holder.spinner = (MySpinner) convertView.findViewById(R.id.myspinner);
			holder.indexView = (TextView) convertView.findViewById(R.id.answerlistindex);
			holder.valueView = (TextView) convertView.findViewById(R.id.answerlistvalue);
			holder.scoreView = (TextView) convertView.findViewById(R.id.answerlistscore);
			holder.button = (Button) convertView.findViewById(R.id.spinnerbutton);
			holder.certaintyView = (TextView) convertView.findViewById(R.id.answerlistcertainty);
			convertView.setTag(holder);
			// Looked up after setTag, but the tag holds this same holder object, so recycled rows
			// still find the container filled in.
			holder.container = (LinearLayout) convertView.findViewById(R.id.answerlistitem);
		}else{
			holder = (AnswerListViewHolder) convertView.getTag();
		}
		
		holder.valueView.setText(answers.get(position).getValue());
		holder.indexView.setText(answers.get(position).getTestindex());
		holder.scoreView.setText(answers.get(position).getScore());
		holder.certaintyView.setText(answers.get(position).getCertainty());

		holder.button.setOnClickListener(new PopupOpenClickListener(this,position,holder));
		
		return convertView;
	}

}
