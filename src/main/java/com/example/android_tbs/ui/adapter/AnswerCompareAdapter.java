/*
 * Shows standard answers and student answers side by side, pairing the two lists by position, and
 * marks each row with a right or wrong image. The row count is the size of the longer list, so
 * unmatched trailing entries still appear, with the missing side shown as empty. Rows reuse
 * recycled views through an AnswerCompareViewHolder held in the view tag.
 */
package com.example.android_tbs.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android_tbs.R;
import com.example.android_tbs.bean.Answer;
import com.example.android_tbs.view.MySpinner;

import java.util.List;

public class AnswerCompareAdapter extends BaseAdapter implements View.OnClickListener{
	private Context context;
	private List<Answer> standardAnswers;
	private List<Answer> studentAnswers;
	private LayoutInflater inflater; 
	
	private int selection = 0;
	
	public AnswerCompareAdapter(Context context,List<Answer> as, List<Answer> bs){
		this.standardAnswers = as;
		this.studentAnswers = bs;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}
	
	
	@Override
	public void onClick(View v) {		
	}

	@Override
	public int getCount() {
		// Example: 5 standard and 3 student answers give 5 rows; when both sizes are equal, either
		// size is the same count.
		return standardAnswers.size()>studentAnswers.size()?standardAnswers.size():studentAnswers.size();
	}

	@Override
	public Object getItem(int position) {
		// The item comes from the longer list; with equal sizes the student list supplies it.
		return standardAnswers.size()>studentAnswers.size()?standardAnswers.get(position):studentAnswers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		AnswerCompareViewHolder holder = null;
		if(convertView == null){
			holder = new AnswerCompareViewHolder(this);
			convertView = inflater.inflate(R.layout.conpare_item, null);
			holder.spinner = (MySpinner) convertView.findViewById(R.id.myspinner);
			holder.indexView = (TextView) convertView.findViewById(R.id.compare_index);
			holder.standardView = (TextView) convertView.findViewById(R.id.compare_stardand);
			holder.studentView = (TextView) convertView.findViewById(R.id.compare_student);
			holder.markImage = (ImageView) convertView.findViewById(R.id.compare_mark);
			convertView.setTag(holder);
		}else{
			holder = (AnswerCompareViewHolder) convertView.getTag();
		}
		
		// the shorter list has no entry for the trailing rows; show them as empty
		String textt = position < studentAnswers.size() ? studentAnswers.get(position).getValue() : "";
		final String tt = position < standardAnswers.size() ? standardAnswers.get(position).getValue() : "";
		// The question index is read from the longer list, since only it has an entry at every
		// position; with equal sizes the student list is used.
		String textid = "";
		if(standardAnswers.size()>studentAnswers.size())
			textid = standardAnswers.get(position).getTestindex();
		else 
			textid = studentAnswers.get(position).getTestindex();
		holder.indexView.setText(textid);
		holder.studentView.setText(textt);
		holder.standardView.setText(tt);
		// Outcomes: both texts equal and non-empty gives the right mark; both empty hides the
		// mark; any difference, including a blank student answer against a standard "A", gives the
		// wrong mark. Visibility is set on every branch because a recycled row may still carry the
		// previous row's mark.
		if(textt.equals(tt))
		{
			if(TextUtils.isEmpty(textt) ==true && TextUtils.isEmpty(tt) == false)
			{
				holder.markImage.setVisibility(View.VISIBLE);
				holder.markImage.setImageResource(R.drawable.wrong);
			}
			else if(TextUtils.isEmpty(textt) == true && TextUtils.isEmpty(tt) == true)
			{
				// INVISIBLE keeps the image's space in the row layout, unlike GONE.
				holder.markImage.setVisibility(View.INVISIBLE);
			}
			else
			{
				holder.markImage.setVisibility(View.VISIBLE);
				holder.markImage.setImageResource(R.drawable.right);
			}
		}
		else
		{
			holder.markImage.setVisibility(View.VISIBLE);
			holder.markImage.setImageResource(R.drawable.wrong);
		}
		
		return convertView;
	}

}
