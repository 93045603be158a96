/*
 * Shows per-question error statistics, one row per ErrData: question index, error count and error
 * rate with two decimals and a percent sign. Rows reuse views through an ErrorViewHolder.
 */
package com.example.android_tbs.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.android_tbs.R;
import com.example.android_tbs.bean.ErrData;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ErrorAdapter extends BaseAdapter{
	private Activity activity;
	private ArrayList<ErrData> errors;
	private LayoutInflater inflater; 
	
	public ErrorAdapter(Activity activity,ArrayList<ErrData> errors){
		this.activity = activity;
		this.errors = errors;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return errors.size();
	}

	@Override
	public Object getItem(int position) {
		return errors.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ErrorViewHolder holder = null;
		
		if(convertView == null){
			holder = new ErrorViewHolder(this);
			convertView = inflater.inflate(R.layout.err_item, null);
			holder.indexView = (TextView) convertView.findViewById(R.id.indexview);
			holder.countView = (TextView) convertView.findViewById(R.id.countview);
			holder.rateView = (TextView) convertView.findViewById(R.id.rateview);
			convertView.setTag(holder);
		}else{
			holder = (ErrorViewHolder) convertView.getTag();
		}
		
		holder.indexView.setText(errors.get(position).getErrIndex()+"");
		holder.countView.setText(errors.get(position).getErrSNum()+"");
		// The pattern ".00" always prints two decimals and requires no integer digit: 12.5 becomes
		// "12.50%" and 0.5 becomes ".50%". The rate is printed as stored, not multiplied by 100.
		DecimalFormat decimalFormat=new DecimalFormat(".00");
		String p = decimalFormat.format(errors.get(position).getErrRate());
		holder.rateView.setText(p+"%");
		return convertView;
	}
	
	/**
	 * Returning false for every position disables all rows, so the list delivers no item clicks
	 * and shows no selection for them.
	 */
	@Override  
    public boolean isEnabled(int position) {  
        return false;  
    }  
}
