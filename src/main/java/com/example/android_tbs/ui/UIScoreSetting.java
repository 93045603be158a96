/*
 * Reads a Card and the "number" and "addScore" extras from the launching intent, displays
 * addScore, and hands this activity to the confirm and cancel listeners. setScoreRange writes one
 * score into a range of the first test card's answers and puts that test card back into the card.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.example.android_tbs.bean.Answer;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.bean.TestCard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 这个类给老师提供， 给学生的答案手动加分的界面
 * 
 */
public class UIScoreSetting extends FullscreenActivity {

	private int roundedScore;
	private TextView scoreText;
	private Button confirmButton;
	private Button cancelButton;
	private float addScore;
	private ArrayList<Answer> answers;
	private TestCard testCard;
	Card card;
	int number;

	EditText editScore1;
	EditText editScore2;
	EditText editScore3;

	/**
	 * 设置函数，分数和作用范围由这个函数完成， 参数start和end分别声明了开始和结束的位置。
	 */
	void setScoreRange(int start, int end, String addedScore) {
		// The range is inclusive: for start 2 and end 4, answers 2, 3 and 4 get the score. If
		// start is greater than end, no answer changes, but the test card is still written back
		// below.
		if (start <= end) {
			for (; start <= end; start++) {
				Answer answer = this.answers.get(start);
				answer.setScore(addedScore);
				// set puts the same modified object back at its own index.
				answers.set(start, answer);
			}
		}

		testCard.setAnswer(answers);
		List<TestCard> testCards = new ArrayList<TestCard>();
		testCards.add(testCard);
		// The card's test card list is replaced by a new list holding only this test card, so any
		// other test cards it held are dropped.
		card.setTestCard(testCards);

	}

	/**
	 * 读取意图
	 */
	private void readIntent() {
		card = null;
		Intent intent = getIntent();
		Serializable stu_card = intent.getSerializableExtra("Card");
		// instanceof is false for a missing extra, so both null and a wrong type leave card null.
		if (stu_card instanceof Card) {
			card = (Card) stu_card;
		}

		if (card != null) {
			testCard = card.getTestCard().get(0);
			answers = testCard.getAnswer();
		} else {
			Toast.makeText(UIScoreSetting.this, "数据没传递到", Toast.LENGTH_SHORT).show();
			// finish only schedules closing; onCreate still goes on to initViews, with testCard
			// and answers left null.
			finish();
		}

		// Missing extras default to 0.
		number = intent.getIntExtra("number", 0);
		addScore = intent.getFloatExtra("addScore", 0);
	}

	/**
	 * 初始化
	 */
	private void initViews() {
		editScore1=(EditText)findViewById(R.id.editText1);
		editScore1.setFocusable(true);
		editScore2=(EditText)findViewById(R.id.editText2);
		editScore2.setFocusable(true);
		editScore3=(EditText)findViewById(R.id.editText3);
		editScore3.setFocusable(true);
		scoreText = (TextView) findViewById(R.id.tv_score);
		String scoreData =addScore + "";
		
		// The score's text is split at the decimal point to test whether its fraction digits are
		// zero. For 5.0 the text is "5.0", the fraction is 0, and "5" is shown; for 2.5 the
		// fraction is 5, and "2.5" is shown as is.
		String[] scoreArray = scoreData.split("[.]");
		int decimal = Integer.parseInt(scoreArray[1]);
		if (decimal == 0) {
			roundedScore = Math.round(addScore);
			scoreText.setText(roundedScore + "");
		} else {
			scoreText.setText(addScore + "");
		}
		confirmButton = (Button) findViewById(R.id.btn_score_setting);
		confirmButton.setOnClickListener(new ScoreSettingConfirmListener(this));
		cancelButton = (Button) findViewById(R.id.btn_score_setting_cancel);
		cancelButton.setOnClickListener(new ScoreSettingCancelListener(this));
	}

	/**
	 * oncreat函数
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ui_score_setting);
		readIntent();
		initViews();
	}

}
