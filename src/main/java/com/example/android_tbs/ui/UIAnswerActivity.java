/*
 * Shows the answers decoded from a scanned card, cut to the count passed by the scanner, together
 * with a total score. onCreate runs loadCard, which reads the Card, trims the first TestCard's
 * answers to "number" and scores each filled answer as "1". It then runs initViews, which totals
 * the scores with ScoreCalculator and fills the count, score and list. A result for request code 1
 * carries an edited Card, which is rescored over its full answer list and then trimmed again for
 * display.
 */
package com.example.android_tbs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.example.android_tbs.api.ExamApiClient;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.api.ScoreCalculator;
import com.example.android_tbs.bean.Answer;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.bean.TestCard;
import com.example.android_tbs.bean.User;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.ui.adapter.AnswerListAdapter;

import java.io.Serializable;
import java.util.List;

public class UIAnswerActivity extends FullscreenActivity {
	private ListView answerListView;
	private Button submitButton;
	private Button reviewButton;
	private TextView scoreView;
	AnswerListAdapter answerAdapter;
	Card card;
	private ExamApiClient requester;
	private List<Answer> answers;
	private ObjectCache dataStore;
	private User user;
	private List<TestCard> testCards;
	private TestCard testCard;
	private String cardJson;
	/**
	 * Latest total. onActivityResult replaces it after an edit.
	 */
	float totalScore;
	private int scoreInt;

	private TextView  countView ;  //答案数量  显示用户所答题目数量
    /**
     * Taken from the "number" extra, defaulting to 0. It bounds both subList trims, so it must not
     * exceed the answer list size.
     */
    int answerCount;
	ObjectCache localStore;

	/**
	 * Uploads the user, test name, answer count and answer JSON to the server. The outcome goes to
	 * TestIdCallback.
	 */
	void submitAnswers(String testName, String answerJson) {
		this.requester.uploadTest(this, this.user, testName, answerCount,
				answerJson, "http://203.0.113.10:8023/shared/setData",
				new TestIdCallback(this));
	}

	private void initViews() {
		answerListView = (ListView) findViewById(R.id.answers_list);
		answerAdapter = new AnswerListAdapter(UIAnswerActivity.this, answers);
		answerListView.setAdapter(answerAdapter);

		countView = (TextView) findViewById(R.id.answer_count);
		scoreView = (TextView) findViewById(R.id.answer_score);
		// 计算总评分
		totalScore = ScoreCalculator.calculateTotal(answers);
		card.setTotalScore(new StringBuilder(String.valueOf(totalScore))
                .toString());
		countView.setText(new StringBuilder(String.valueOf(answerCount))
				.toString());

		submitButton = (Button) findViewById(R.id.answer_submit);
		submitButton.setOnClickListener(new ScoreSettingClickListener(this));
		reviewButton = (Button) findViewById(R.id.answer_correct);
		reviewButton.setOnClickListener(new SaveAnswerClickListener(this));


		// 小数部分为0时显示整数分
		String string = new StringBuilder(String.valueOf(totalScore)).toString();
		// Splits the float text on the decimal point and shows a whole number when the fraction is
		// zero. For example, 12.0 gives "12" and "0", so the view shows 12, while 12.5 is shown as
		// is.
		String[] strings = string.split("[.]");
		String s2 = strings[1];
		int dNum = Integer.parseInt(s2);
		if (dNum == 0) {
			scoreInt = Math.round(totalScore);
			scoreView.setText(new StringBuilder(String.valueOf(this.scoreInt))
					.toString());
		}else{
		scoreView.setText(new StringBuilder(String.valueOf(totalScore))
                .toString());
	}
	}

	private void loadCard() {
		localStore = new ObjectCache(this, RoleConstants.cardRole);
		dataStore = new ObjectCache(this, RoleConstants.userRole);
		// The user comes from the user cache, while localStore opens the card cache.
		user = dataStore.getObject(RoleConstants.userRole, User.class);
		Intent intent = getIntent();
		Serializable ser = intent.getSerializableExtra("Card"); // 读取序列化后的对象
		cardJson = intent.getStringExtra("CardJson");// json
		// card is assigned only when the extra really is a Card.
		if (ser instanceof Card) {
			card = (Card) ser;

		}
		testCards = card.getTestCard();
		testCard = card.getTestCard().get(0);
		answers = card.getTestCard().get(0).getAnswer();
		answerCount = intent.getIntExtra("number", 0);
		// subList is a view of the Card's own list, so the setScore calls below write into the
		// Card. A count larger than the list size throws IndexOutOfBoundsException.
		answers = answers.subList(0, answerCount);// 将集合裁剪
		card.setNumber(answerCount);
		for (Answer answer : answers) {
			if (!TextUtils.isEmpty(answer.getValue())) {
				// Each filled answer is worth 1; blank answers keep the score they came with.
				answer.setScore("1");
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			// 当返回码为1并且成功的情况下
			if (resultCode == RESULT_OK) {
				Serializable ser = data.getSerializableExtra("Card");// 读取序列化对象card
				if (ser instanceof Card) {
					Card cd = (Card) ser;
					List<Answer> answerList = cd.getTestCard().get(0)
							.getAnswer();// 未裁剪的答案
					// 重新计算分数
					float f = ScoreCalculator.calculateTotal(answerList);
					cd.setTotalScore(new StringBuilder(String.valueOf(f))
							.toString());
					String string = new StringBuilder(String.valueOf(f))
							.toString();
					String[] strings = string.split("[.]");
					String s2 = strings[1];
					int dNum = Integer.parseInt(s2);

					if (dNum == 0) {
						scoreInt = Math.round(f);
						scoreView.setText(new StringBuilder(String.valueOf(this.scoreInt))
								.toString());
					}else{
						scoreView.setText(new StringBuilder(String.valueOf(f))
								.toString());
				}

                    // The list view shows the same number of answers as before the edit.
                    List<Answer> li = answerList.subList(0, answerCount);
					this.answerAdapter.setAnswers(li);
					answerAdapter.notifyDataSetChanged();
                    totalScore = f;
                    // The edited Card replaces the current one and becomes this activity's state.
                    this.card = cd;
				} else {
					Toast.makeText(getApplicationContext(), "修改失败",
							Toast.LENGTH_SHORT).show();
				}

			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_answer);
		this.requester = new ExamApiClient(this);
		loadCard();
		initViews();
	}

}
