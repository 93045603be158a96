/*
 * Shows an answer analysis list built from two hard-coded AnswerData entries, each holding
 * explanation text, a question index, the student's answer and the correct answer. onCreate must
 * run buildData before bindViews, because buildData creates the adapter that bindViews attaches to
 * the ListView. The back button is handled by AnswerAnalyseCloseListener.
 */
package com.example.android_tbs.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.example.android_tbs.bean.AnswerData;
import com.example.android_tbs.ui.adapter.AnswerAdapter;

import java.util.ArrayList;
import java.util.List;

public class UIAnswerAnalye extends FullscreenActivity {
	
	private AnswerAdapter adapter;
	private List<AnswerData> analysisData;
	private ListView listView;
	private Button backButton;
	
	/**
	 * Both entries record student answer "A" against correct answer "B". Their order in the list
	 * sets the display order.
	 */
	private void buildData() {
		this.analysisData = new ArrayList<AnswerData>();
		AnswerData data1 = new AnswerData();
		data1.setData("该空格所在的句子是which引导的定语从句修饰study,意思是：对几对基因不相关的朋友和陌生人进行_______。因为“研究”的内容是关于朋友间基因上的相关性问题，所以完整的意思应该是：对几对基因不相关的朋友和陌生人进行比较。所以最佳答案为compared。");
		data1.setIndex("1");
		data1.setStuAwer("A");
		data1.setAnswer("B");
		AnswerData data2 = new AnswerData();
		data2.setData("根据空格的前后内容判断，到第五个空为止，文章都在讲实验过程，和实验对象，第五个空格所在句子的内容是：相同的人们都用于实验中的这两类______。所以根据上下文语境和内容，应该选与实验对象相对应的samples（样例）.因此，答案是samples。");
		data2.setIndex("2");
		data2.setStuAwer("A");
		data2.setAnswer("B");
		this.analysisData.add(data1);
		this.analysisData.add(data2);
		this.adapter = new AnswerAdapter(UIAnswerAnalye.this, this.analysisData);
	}
	
	/**
	 * Relies on adapter already having been created by buildData.
	 */
	private void bindViews() {
		this.listView = (ListView) findViewById(R.id.answer_analy_list);
		this.listView.setAdapter(this.adapter);
		this.backButton = (Button) findViewById(R.id.answer_analy_button);
		this.backButton.setOnClickListener(new AnswerAnalyseCloseListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_analysis);
		buildData();
		bindViews();
	}

}
