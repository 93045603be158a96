/*
 * Lists tests with each test's name and flag state, and wires four areas of every row to listeners
 * that toggle the flag, request answers, open details or remove the test. Those listeners reach
 * back into this adapter's package fields for the context, network client, user, test list and
 * cache; the answer and details callbacks fill the cache before opening their screens, and removal
 * reloads the list from the server and swaps it in. New listeners bound on each getView capture
 * the row's current position.
 */
package com.example.android_tbs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_tbs.R;
import com.example.android_tbs.api.ExamApiClient;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.Test;
import com.example.android_tbs.bean.User;
import com.example.android_tbs.constants.RoleConstants;

import java.util.List;

public class TestAdapter extends BaseAdapter {
	
	/* 标志信息 */
	private boolean checked = false;

	/* 列表Adapter各种视图元素 */
	private LayoutInflater inflater;
	
	/* 外部调用Context */
	Context context;

	/* 外部调用ApiCient */
	ExamApiClient requester;
	
	/**
	 * Used by the remove flow, which reloads this user's test list after a successful removal.
	 */
	User user;
	
	/* 测试列表 */
	List<Test> tests;
	
	/* 本地缓存器 */
	ObjectCache store;
	
	/* 通知监听器 */
	ToggleListener listener;
	
	public void setListener(ToggleListener listener){
		this.listener = listener;
	}
	
	/**
	 * Builds its own ExamApiClient and a cache on the card role from the given context; row
	 * actions cast the context to Activity, so it should be one.
	 */
	public TestAdapter(User user,Context context, List<Test> tests) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.user = user;
		this.tests = tests;
		requester = new ExamApiClient(this.context);
		store = new ObjectCache(this.context,RoleConstants.cardRole);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows exist and getView, which reads tests without a
		// null check, is not reached.
		return tests == null ? 0 : tests.size();
	}

	@Override
	public Object getItem(int position) {
		return tests == null ? null : tests.get(position);
	}

	@Override
	public long getItemId(int position) {
		return tests == null ? 0 : position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TestViewHolder holder = null;
		if (convertView == null) {
			holder = new TestViewHolder();
			convertView = inflater.inflate(R.layout.exam_item_layout, null);
			
			holder.titleView = ((TextView) convertView
					.findViewById(R.id.titleText));
			holder.detailsLayout = ((LinearLayout) convertView
					.findViewById(R.id.mDetailsLinearLayout));
			holder.flagLayout = ((LinearLayout) convertView
					.findViewById(R.id.flagLinearLayout));
			holder.answerLayout = ((LinearLayout) convertView
					.findViewById(R.id.answerLinearLayout));
			holder.removeLayout = (LinearLayout) convertView
					.findViewById(R.id.mRemoveLinearLayout);		
			holder.flagImage = ((ImageView) convertView
					.findViewById(R.id.flagImage));
			holder.toggleLayout = (LinearLayout) convertView
					.findViewById(R.id.mToggleLinearLayout);
			convertView.setTag(holder);
		} else {
			holder = (TestViewHolder) convertView.getTag();
		}
		
		/* 根据标志信息加载View */
		if (tests.get(position).getTestFlag() == true) {
			holder.flagLayout.setVisibility(View.VISIBLE);
			holder.flagImage.setImageResource(R.drawable.sel_statebar_flag);
		} else {
			holder.flagLayout.setVisibility(View.GONE);
			holder.flagImage.setImageResource(R.drawable.sel_statebar_flag_off);
		}

		/* 设置文本 */
		holder.titleView.setText(tests.get(position).getTestName());

		/* 单击标志 */
		holder.toggleLayout.setOnClickListener(new FlagClickListener(this,position,holder));

		/* 单击批改并显示结果 */
		holder.answerLayout.setOnClickListener(new AnswerRequestClickListener(this,position));

		/* 单击显示测试的详细信息 */
		holder.detailsLayout.setOnClickListener(new TestDetailsClickListener(this,position));

		/* 单击从列表中移除数据 */
		holder.removeLayout.setOnClickListener(new TestRemoveClickListener(this,position));
		
		return convertView;
	}

}
