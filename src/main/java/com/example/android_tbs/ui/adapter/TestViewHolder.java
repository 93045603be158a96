/*
 * Holds the views of one test row, the title, flag image and the flag, toggle, answer, details and
 * remove areas, so TestAdapter finds them once per inflated row.
 */
package com.example.android_tbs.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TestViewHolder {

	/* 测试标题 */
	public TextView titleView;

	/* 标志开关按钮 */
	public ImageView flagImage;
	/**
	 * Visible only while the test is flagged; hidden with GONE otherwise.
	 */
	public LinearLayout flagLayout;
	public LinearLayout toggleLayout;
	public LinearLayout answerLayout;
	public LinearLayout detailsLayout;
	public LinearLayout removeLayout;
	

}
