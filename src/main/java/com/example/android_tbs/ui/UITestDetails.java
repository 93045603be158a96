/*
 * Lists students' scanned answer cards for a test. On every resume, the student cards and the
 * answer card are read from the cardRole cache, and the student count and list are filled from
 * them. Two buttons and the submit text get listeners that receive this activity.
 */
package com.example.android_tbs.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.example.android_tbs.api.ExamApiClient;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.ui.adapter.CardResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class UITestDetails extends FullscreenActivity {
	private TextView countText;
	private TextView submitText;
	private ObjectCache dataStore;
	private ListView listView;
	private CardResultAdapter adapter;
	ArrayList<Card> cards;
	Card card;
	ExamApiClient requestManager;
	int testId;
	int cardCount;

	/**
	 * Both come from the same cardRole cache: student cards under studentCardRole, read as a List
	 * and cast to ArrayList, and the answer card under aswerCardRole.
	 */
	private void loadData() {
		dataStore = new ObjectCache(this, RoleConstants.cardRole);
		requestManager = new ExamApiClient(UITestDetails.this);
		cards = (ArrayList<Card>) dataStore.getObject(
				RoleConstants.studentCardRole, List.class);
		card = dataStore.getObject(RoleConstants.aswerCardRole, Card.class);
	}

	/**
	 * 这个用来初始化各种界面元素
	 */
	private void initViews() {
		Button anaButton = (Button) findViewById(R.id.btn_test_analyse);
		anaButton.setOnClickListener(new StudentAnswerScanListener(this));
		Button detailButton = (Button) findViewById(R.id.btn_details);
		detailButton.setOnClickListener(new SaveDetailsClickListener(this));
		listView = (ListView) findViewById(R.id.show_stu_answer_list);
		// With no cached student cards, the count text and the list keep their layout defaults.
		if (cards != null) {
			countText = (TextView) findViewById(R.id.show_stu_number);
			countText.setText(cards.size() + "");
			for (Card c : cards) {
				// Logs every card at error level under the "stuCard1" tag.
				Log.e("stuCard1", c.toString());
			}
			adapter = new CardResultAdapter(UITestDetails.this, cards);
			listView.setAdapter(adapter);
		}
		submitText = (TextView) findViewById(R.id.show_stu_list);
		submitText.setOnClickListener(new AnalyseOpenListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ui_test_details);

	}
	@Override
	protected void onResume() {
		super.onResume();
		// Loading here rather than in onCreate means data cached by other screens appears when
		// returning to this one. Each resume also sets a new adapter and new listeners.
		loadData();
		initViews();
	}

}
