/*
 * Drives the key-setting path from the menu's first button into ScannerActivity. A frame with no
 * sheet must be reported first, then a scanned key card opens UIAnswerActivity with its count and
 * total. Per-question scores are set in UIScoreSetting, whose result is handed back by hand. The
 * key is named and uploaded, and the test polls the cached card until the server's test id
 * arrives, then compares the stored JSON.
 */
package com.example.android_tbs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.android_tbs.R;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.server.ExamServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnswerKeyTest {
	@Test
	public void scannedKeyIsScoredAndUploaded() throws Exception {
		ExamServer server = ExamServer.start();
		Sheets.loggedIn(server, "key-teacher");

		UISelectActivity menu = Robolectric.buildActivity(UISelectActivity.class).setup().get();
		menu.findViewById(R.id.first_button).performClick();
		ScannerActivity scanner = Sheets.open(ScannerActivity.class, shadowOf(menu).getNextStartedActivity());
		Sheets.showSurface(scanner.surfaceView);
		// A frame with no sheet must produce a result text starting with 未识别 before a real card is
		// fed.
		Sheets.frame(scanner.engine, "no sheet here");
		Wait.until(() -> scanner.resultView.getText().toString().startsWith("未识别"));
		String[] key = new String[25];
		// i % 4 cycles A, B, C, D over the first 20 entries. For example i = 5 gives B, and i = 20
		// to 24 give empty answers, so 20 questions carry an answer.
		for (int i = 0; i < 25; i++) {
			key[i] = i < 20 ? "ABCD".substring(i % 4, i % 4 + 1) : "";
		}
		Sheets.frame(scanner.engine, Sheets.card("key_1", "", "", key));
		Wait.until(() -> shadowOf(scanner).peekNextStartedActivity() != null);

		UIAnswerActivity answers = Sheets.open(UIAnswerActivity.class, shadowOf(scanner).getNextStartedActivity());
		// Twenty answered questions with a total of 20 means each counts 1 before any score
		// setting.
		assertEquals("20", ((TextView) answers.findViewById(R.id.answer_count)).getText().toString());
		assertEquals("20", ((TextView) answers.findViewById(R.id.answer_score)).getText().toString());

		answers.findViewById(R.id.answer_submit).performClick();
		Intent scoreIntent = shadowOf(answers).getNextStartedActivityForResult().intent;
		UIScoreSetting setting = Sheets.open(UIScoreSetting.class, scoreIntent);
		// A start of 6 and end of 5 must be refused with a toast, and no result is set.
		setting.editScore1.setText("6");
		setting.editScore2.setText("5");
		setting.editScore3.setText("1.04");
		setting.findViewById(R.id.btn_score_setting).performClick();
		assertEquals("起始题号不能大于结束题号", ShadowToast.getTextOfLatestToast());
		// The leading zeros still give the range 8 to 9, and the 1.04 entered earlier is kept for
		// that range.
		setting.editScore1.setText("08");
		setting.editScore2.setText("09");
		setting.findViewById(R.id.btn_score_setting).performClick();
		// Robolectric does not deliver the result itself, so the setting's result intent is passed
		// to UIAnswerActivity directly.
		shadowOf(answers).receiveResult(scoreIntent, Activity.RESULT_OK, shadowOf(setting).getResultIntent());
		// 18 questions at 1 plus questions 8 and 9 at 1.04: 18 + 2.08 = 20.08.
		assertEquals("20.08", ((TextView) answers.findViewById(R.id.answer_score)).getText().toString());
		answers.findViewById(R.id.answer_submit).performClick();
		setting = Sheets.open(UIScoreSetting.class, shadowOf(answers).getNextStartedActivityForResult().intent);
		// Reopening the setting screen shows the current total, not the starting one.
		assertEquals("20.08", ((TextView) setting.findViewById(R.id.tv_score)).getText().toString());

		answers.findViewById(R.id.answer_correct).performClick();
		// Cancel in the first dialog leads on to a second dialog asking for the test name.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
		Dialog nameDialog = ShadowDialog.getLatestDialog();
		((EditText) nameDialog.findViewById(R.id.test_name)).setText("期中英语");
		nameDialog.findViewById(R.id.btn_usersubmit).performClick();
		ObjectCache cards = new ObjectCache(answers, RoleConstants.cardRole);
		// The cached key card gets a positive test id only after the upload returns, so that is
		// what is polled.
		Wait.until(() -> cards.getObject(RoleConstants.aswerCardRole, Card.class).getTestID() > 0);

		Card kept = cards.getObject(RoleConstants.aswerCardRole, Card.class);
		JSONObject uploaded = server.tests.get(kept.getTestID());
		assertEquals("期中英语", uploaded.getString("testName"));
		assertEquals(20, uploaded.getInt("testCount"));
		// Zero-based index 8 is question 9, inside the 8 to 9 range set above.
		assertEquals("1.04", kept.getTestCard().get(0).getAnswer().get(8).getScore());
		// testJson holds the whole card serialized, including its total as a quoted string.
		assertTrue(uploaded.getString("testJson").contains("\"totalScore\":\"20.08\""));
	}
}
