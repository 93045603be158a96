/*
 * Grades a scanned answer card against an answer key and shows the result. onCreate calls
 * loadData, which reads the key card and student card from the intent, trims both answer lists to
 * the key's question count and, only if the student card has enough answers, runs gradeAnswers and
 * then initViews. gradeAnswers fills totalScore, correctCount and the per-answer marks; initViews
 * then shows the score, saves the graded card for modes 0, 2, 3 and 4, and lists key and student
 * answers side by side. The back key opens the test details screen with the test id and mode.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.Answer;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.bean.TestCard;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.ui.adapter.AnswerCompareAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UIPaperDetailActivity extends FullscreenActivity {
	private Card stuCard;
	private Button endScanButton;
	private TextView detailView;
	private TextView scoreView;
	private Button submitButton;
	private String cardId;

	private List<Card> cardList;
	private Card card;
	private List<Answer> answers;
	private List<Answer> stuAnswers;
	private ObjectCache localStore;
	private AnswerCompareAdapter adapter;
	private float totalScore;
	// 总分
	private int totalScoreInt;
	private int correctCount = 0;
	private int totalCount;
	private int wrongCount;
	int mode;

	/**
	 * With fewer student answers than doubt_limit, the card is reported as mismatched, the select
	 * screen opens, this screen finishes and false is returned. Otherwise the student list is cut
	 * to doubt_limit so it lines up with the key: key 50, student 60 keeps the first 50; student
	 * 40 returns false.
	 */
	private boolean trimAnswers(int doubt_limit, List<Answer> stuAnswers) {
		boolean ret = false;
		if (doubt_limit > stuAnswers.size()) {
			Toast.makeText(this, "答题卡不匹配", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(this, UISelectActivity.class);
			startActivity(intent);
			finish();
		} else {
			this.stuAnswers = this.stuAnswers.subList(0, doubt_limit);
			ret = true;
		}
		return ret;
	}

	/**
	 * 计算加分项总值
	 * 
	 * @param plusString
	 * @return
	 */
	private int sumScores(String plusString) {
		// Splits the string into two-character chunks and sums them: "102030" becomes "10|20|30"
		// and gives 60; an odd length leaves a one-character tail, so "12345" gives 12+34+5 = 51.
		// Chunks containing "_" are skipped, and any other chunk must parse as an integer.
		int ret = 0;
		StringBuffer sb = new StringBuffer(plusString);
		int initialLen = sb.length();
		int count = 0;
		for (int i = 0; i < initialLen; i++) {
			// count tracks the "|" already inserted, so i + count is the position just after
			// original character i in the grown buffer; the last character gets no separator.
			if (i % 2 != 0 && i != (initialLen - 1)) {
				count++;
				sb.insert(i + count, "|");
			}
		}
		Log.e("buffer", sb.toString());
		String strs[] = sb.toString().split("\\|");
		for (int i = 0; i < strs.length; i++) {
			if (!strs[i].contains("_")) {
				ret = ret + Integer.parseInt(strs[i]);
			}
		}
		return ret;
	}

	private void gradeAnswers() {
		this.cardId = stuCard.getTestCard().get(0).getCardId();
		int i = 0;
		// Walks key and student answers by the same index; loadData cut both to totalCount, so
		// they have equal length.
		for (Answer correctAnswer : answers) {
			String value = stuAnswers.get(i).getValue();
			String keyAnswer = correctAnswer.getValue();
			String score = correctAnswer.getScore();
			// A match needs equal values and a non-empty key, student value and score; the score
			// is added and both answers are marked correct with the key's testindex.
			if (correctAnswer.getValue().equals(value)
					&& !TextUtils.isEmpty(keyAnswer)
					&& !TextUtils.isEmpty(value) && !TextUtils.isEmpty(score)) {
				this.totalScore = this.totalScore + Float.parseFloat(score);
				int isReal = Integer.parseInt(correctAnswer.getTestindex());
				correctAnswer.setIsReal(isReal);
				stuAnswers.get(i).setIsReal(isReal);
				this.correctCount++;
			} else if (!correctAnswer.getValue().equals(value)
					&& !TextUtils.isEmpty(keyAnswer)) {
				int isError = Integer.parseInt(correctAnswer.getTestindex());
				correctAnswer.setIsError(isError);
				stuAnswers.get(i).setIsError(isError);
			}
			i++;
		}
		// Points from the student card's subject string are added after the per-question scores.
		this.totalScore = totalScore
				+ sumScores(this.stuCard.getTestCard().get(0).getSubject());

	}

	/**
	 * Float.toString always yields a fraction, so "85.0" shows as "85" and "85.5" stays "85.5";
	 * the card keeps the total as shown.
	 */
	private void showScore() {
		String[] scores = ("" + this.totalScore).split("[.]");
		if (Integer.parseInt(scores[1]) == 0) {
			this.totalScoreInt = Math.round(this.totalScore);
			this.scoreView.setText("" + this.totalScoreInt);
		} else {
			this.scoreView.setText("" + this.totalScore);
		}
		// Underscores are removed from the card id shown in the details line.
		this.detailView.setText(cardId.replace("_", ""));
		this.stuCard.setTotalScore(this.scoreView.getText().toString());
	}

	private void saveRecord() {
		switch (mode) {
		case 0:
		case 2:
		case 3:
		case 4:
			// Wrong is everything not correct, so blank-key questions also count as wrong.
			this.wrongCount = this.totalCount - this.correctCount;
			this.stuCard.setCrrNumber(this.correctCount);
			this.stuCard.setErrNumber(this.wrongCount);
			this.cardList.add(this.stuCard);
			this.localStore.putObject(RoleConstants.studentCardRole,
					this.cardList);
			break;
		// Mode 1 saves nothing, and modes outside 0-4 match no case and save nothing either.
		case 1:
			break;
		}

	}

	public void initViews() {
		this.scoreView = (TextView) findViewById(R.id.scoreView);
		this.detailView = (TextView) findViewById(R.id.detailsView);
		this.submitButton = (Button) findViewById(R.id.backButton);
		this.endScanButton = (Button) findViewById(R.id.endScanButton);
		this.endScanButton.setText("结束扫描");

		this.submitButton.setOnClickListener(new ScanAnswerClickListener(this));
		this.endScanButton.setOnClickListener(new TestDetailsClickListener(this));
		// The score is shown before saving, so the stored card already carries its total.
		showScore();
		// 保存相关信息
		saveRecord();
		// Sorting happens after saving and orders both lists by Answer's natural ordering for the
		// adapter.
		Collections.sort(this.answers);
		Collections.sort(this.stuAnswers);
		ListView lv = (ListView) findViewById(R.id.answerListView);
		this.adapter = new AnswerCompareAdapter(this, this.answers, stuAnswers);
		lv.setAdapter(adapter);
	}

	public void loadData() {
		Intent intent = getIntent();
		Serializable scard = intent.getSerializableExtra("stuCard");
		Serializable sc = intent.getSerializableExtra("Card");
		// Mode defaults to 0, which saves the record.
		this.mode = intent.getIntExtra("mode", 0);
		this.localStore = new ObjectCache(getBaseContext(),
				RoleConstants.cardRole);
		this.cardList = localStore.getObject(RoleConstants.studentCardRole,
				List.class);
		// With no stored list yet, the history starts empty.
		if (this.cardList == null) {
			this.cardList = new ArrayList<Card>();
		}
		if (sc instanceof Card) {
			card = (Card) sc;
		}
		if (scard instanceof Card) {
			this.stuCard = (Card) scard;
		}
		this.answers = card.getTestCard().get(0).getAnswer();
		this.totalCount = card.getNumber();
		// The key is cut to the card's question count before the student list is trimmed to the
		// same length.
		this.answers = this.answers.subList(0, this.totalCount);
		this.stuAnswers = this.stuCard.getTestCard().get(0).getAnswer();
		if (trimAnswers(this.totalCount, this.stuAnswers)) {
			gradeAnswers();
			initViews();

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Opens the select screen before the default back handling finishes this one.
		Intent intent = new Intent(this, UISelectActivity.class);
		startActivity(intent);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.ui_uipaperdetail_activity);
		loadData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key is consumed here: it opens test details with the incoming testid (-1 if
		// absent) and mode, then closes this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(UIPaperDetailActivity.this,
					UITestDetails.class);
			intent.putExtra("testid", this.getIntent().getIntExtra("testid", -1));
			intent.putExtra("mode", mode);
			startActivity(intent);

			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
