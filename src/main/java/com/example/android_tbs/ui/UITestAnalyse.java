/*
 * Shows a test's results in two tabs, a card list and error statistics. loadData takes the student
 * cards from the "stuCard" extra and the answer card from the cache. countErrors tallies each
 * non-zero isError value across all students' answers, and each tally becomes an ErrData with a
 * count and a percentage. initFragments installs the card fragment, and switchTab then hides and
 * shows fragments while keeping currentIndex and the tab colours in step.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.Answer;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.bean.ErrData;
import com.example.android_tbs.bean.TestCard;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.ui.fragment.CardFragment;
import com.example.android_tbs.ui.fragment.ErrDataFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UITestAnalyse extends FullscreenActivity implements
		View.OnClickListener {
	private TextView firstTab;
	private TextView secondTab;
	private FragmentManager tabFragmentManager;
	private ArrayList<Fragment> fragments;
	private ArrayList<Card> cards;
	private FragmentManager fragmentManager;
	private FragmentTransaction transaction;
	private ArrayList<TextView> tabTexts;
	private Button detailButton;
	private ObjectCache dataStore;
	private Card card;
	private ArrayList<Answer> answers;
	private ArrayList<ErrData> errors;
	private int studentNum;

	/**
	 * Maps each non-zero isError value to the number of answers carrying it, summed over all
	 * cards.
	 */
	private HashMap<Integer, Integer> errorCounts = new HashMap<Integer, Integer>();

	private void countErrors(ArrayList<Card> cards, ArrayList<Answer> answers) {
		for (Card card : cards) {
			// Only the first test card of each card is counted.
			TestCard testCard = card.getTestCard().get(0);
			ArrayList<Answer> stuAnswer = testCard.getAnswer();
			for (Answer answer : stuAnswer) {
				Integer isError = answer.getIsError();
				// 0为打对
				Integer currnetErrorCount = errorCounts.get(isError);
				// An isError of 0 (correct) is skipped; a value seen before is incremented, and a
				// new one starts at 1. Example: answers carrying isError 4, 4 and 7 across the
				// students give {4=2, 7=1}.
				if (currnetErrorCount != null || isError == 0) {
					if (isError != 0) {
						errorCounts.put(isError, currnetErrorCount + 1);
					}
				} else {
					errorCounts.put(isError, 1);
				}
			}

		}
	}

	private void initFragments() {// 将切换的两个fragment存放到集合里
		// Index 0 is the card list and index 1 the error list; the tab positions in switchTab
		// depend on this order.
		ErrDataFragment errDataFragment = ErrDataFragment.newInstance(errors);
		CardFragment cardFragment = CardFragment.newInstance(cards);
		fragments = new ArrayList<Fragment>();
		fragments.add(cardFragment);
		fragments.add(errDataFragment);
		fragmentManager = getSupportFragmentManager();
		transaction = fragmentManager.beginTransaction();
		// Only the first fragment goes in with replace; the second is added on the first switch to
		// it.
		transaction.replace(R.id.content_fragment, fragments.get(0)).commit();
	}

	private void loadData() {
		Intent intent = getIntent();
		Serializable stuCard = intent.getSerializableExtra("stuCard");
		// Read under the key "sudentNum"; a missing extra gives 0.
		studentNum = intent.getIntExtra("sudentNum", 0);
		// A missing extra or another type leaves cards null.
		if (stuCard instanceof ArrayList) {
			cards = (ArrayList<Card>) stuCard;
		}
		dataStore = new ObjectCache(this, RoleConstants.cardRole);
		// The answer card must already be stored in the cardRole cache under aswerCardRole before
		// this screen opens.
		card = dataStore.getObject(RoleConstants.aswerCardRole, Card.class);

		answers = card.getTestCard().get(0).getAnswer();
		countErrors(cards, answers);
		errors = new ArrayList<ErrData>();
		// errors follow the HashMap's iteration order, not a sorted order.
		for (Map.Entry<Integer, Integer> entry : errorCounts.entrySet()) {
			System.out.println("Key = " + entry.getKey() + ", Value = "
					+ entry.getValue());
			ErrData errData = new ErrData();
			errData.setErrIndex(entry.getKey());
			errData.setErrSNum(entry.getValue());
			// The percentage of students: for 2 errors and studentNum 4, 2 / 4.0 * 100 = 50.0. The
			// division is in float, so a studentNum of 0 gives Infinity rather than an exception.
			float rate = entry.getValue() / (float) studentNum * 100;
			errData.setErrRate(rate);
			errors.add(errData);
		}
	}

	private void initViews() {
		tabTexts = new ArrayList<TextView>();
		firstTab = (TextView) findViewById(R.id.first_tab);
		firstTab.setOnClickListener(this);
		secondTab = (TextView) findViewById(R.id.second_tab);
		secondTab.setOnClickListener(this);
		tabTexts.add(firstTab);
		tabTexts.add(secondTab);
		firstTab.setTextColor(Color.WHITE);
		// The first tab starts highlighted to match fragment 0, which initFragments shows.
		firstTab.setBackgroundColor(Color.parseColor("#f55450"));

		detailButton = (Button) findViewById(R.id.btn_details);
		detailButton.setOnClickListener(new AnalyseCloseListener(this));
	}

	private int currentIndex = 0;// 当前选在第几个界面的变量

	/**
	 * onClick passes currentIndex as from. The fragment swap runs only when to differs from
	 * currentIndex, and the colour swap only when from differs from to. Example: on tab 0, a click
	 * on the second tab calls switchTab(0, 1), which hides the card fragment and adds the error
	 * fragment the first time, later just showing it.
	 */
	public void switchTab(int from, int to) {
		// to为将要显示的第几个界面，from为上一个界面
		Fragment fromFragment = fragments.get(from);
		Fragment toFragment = fragments.get(to);
		if (currentIndex != to) {
			currentIndex = to;
			FragmentTransaction ft = fragmentManager.beginTransaction();
			// 判断toFragment是不是被添加过,未添加则添加
			if (!toFragment.isAdded()) {
				ft.hide(fromFragment).add(R.id.content_fragment, toFragment).commit();
			} else {
				ft.hide(fromFragment).show(toFragment).commit();
			}
		}

		if (from != to) {
			TextView toTextView = tabTexts.get(to);
			toTextView.setTextColor(Color.WHITE);
			toTextView.setBackgroundColor(Color.parseColor("#f55450"));
			TextView fromTextView = tabTexts.get(from);
			fromTextView.setTextColor(Color.BLACK);
			// Color.alpha(0) yields 0, a fully transparent colour, which clears the background.
			fromTextView.setBackgroundColor(Color.alpha(0));
		}
	}

	private int selectedIndex = 0;

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.first_tab:
			// An unmatched id keeps the previous selectedIndex.
			selectedIndex = 0;
			break;
		case R.id.second_tab:
			selectedIndex = 1;
			break;
		default:
			break;
		}

		switchTab(currentIndex, selectedIndex);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_test_analyse);
		// Order matters: loadData builds cards and errors, initFragments passes them to the
		// fragments, and initViews then wires the tabs that switchTab recolours.
		loadData();
		initFragments();
		initViews();
		tabFragmentManager = getSupportFragmentManager();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

}
