/*
 * Grades two scanned student sheets against a key card placed in ObjectCache. It follows the paper
 * detail screens, UITestDetails, the UITestAnalyse ranking and error tabs, and the upload of
 * student answers to server test 501. scan opens scanStudentAnswer with the given intent, feeds
 * one sheet frame and opens the UIPaperDetailActivity it starts.
 */
package com.example.android_tbs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.android_tbs.R;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.bean.ErrData;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.server.ExamServer;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GradingTest {
	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private UIPaperDetailActivity scan(android.content.Intent intent, String sheet) throws Exception {
		scanStudentAnswer scanner = Sheets.open(scanStudentAnswer.class, intent);
		Sheets.showSurface(scanner.surfaceView);
		Sheets.frame(scanner.scanner, sheet);
		// Grading is done when the scanner starts the detail activity, so that start is what the
		// test waits for.
		Wait.until(() -> shadowOf(scanner).peekNextStartedActivity() != null);
		return Sheets.open(UIPaperDetailActivity.class, shadowOf(scanner).getNextStartedActivity());
	}

	@Test
	public void twoStudentsAreGradedRankedAndUploaded() throws Exception {
		ExamServer server = ExamServer.start();
		server.tests.put(501, new JSONObject().put("userID", "t").put("testName", "小测").put("testJson", "{}").put("testCount", 5));
		UISelectActivity menu = Robolectric.buildActivity(UISelectActivity.class).setup().get();
		menu.findViewById(R.id.second_button).performClick();
		// With no key cached, the second menu button only toasts that no answer is set.
		assertEquals("还没设置答案,请设置答案", ShadowToast.getTextOfLatestToast());

		Card key = new Gson().fromJson(Sheets.card("key", "", "1", "A", "B", "C", "D", "A", ""), Card.class);
		// The number is set to 5 although the card holds six answers, the last one empty.
		key.setNumber(5);
		key.setTestID(501);
		// Question 1 is worth 1.5 instead of the card's own score.
		key.getTestCard().get(0).getAnswer().get(0).setScore("1.5");
		new ObjectCache(RuntimeEnvironment.getApplication(), RoleConstants.cardRole).putObject(RoleConstants.aswerCardRole, key);
		menu.findViewById(R.id.second_button).performClick();
		// Student s_1 matches the key on questions 1 to 4 and misses question 5 with B instead of
		// A.
		UIPaperDetailActivity first = scan(shadowOf(menu).getNextStartedActivity(), Sheets.card("s_1", "08", "", "A", "B", "C", "D", "B"));
		assertEquals("12.5", text(first, R.id.scoreView));
		assertEquals("s1", text(first, R.id.detailsView));

		first.findViewById(R.id.backButton).performClick();
		// Student s_2 gets only question 3 right.
		UIPaperDetailActivity second = scan(shadowOf(first).getNextStartedActivity(), Sheets.card("s_2", "02", "", "B", "C", "C", "A", "B"));
		assertEquals("3", text(second, R.id.scoreView));
		second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// One back press, meaning key down and key up, starts UITestDetails exactly once; the
		// assertNull below confirms no second start.
		assertEquals(UITestDetails.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(second).getNextStartedActivity());
		second.findViewById(R.id.endScanButton).performClick();

		UITestDetails details = Sheets.open(UITestDetails.class, shadowOf(second).getNextStartedActivity());
		assertEquals("2", text(details, R.id.show_stu_number));
		ListView rows = (ListView) details.findViewById(R.id.show_stu_answer_list);
		assertEquals(2, rows.getAdapter().getCount());
		// Rows come in ranked order, so row 0 shows the higher total, 12.5.
		assertEquals("12.5", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.exam_result_item_fourth)).getText().toString());

		details.findViewById(R.id.show_stu_list).performClick();
		UITestAnalyse analyse = Sheets.open(UITestAnalyse.class, shadowOf(details).getNextStartedActivity());
		ListView ranking = (ListView) analyse.findViewById(R.id.card_list);
		assertEquals("12.5", ((Card) ranking.getAdapter().getItem(0)).getTotalScore());
		assertEquals(1, ((Card) ranking.getAdapter().getItem(0)).getIndex());
		assertEquals(2, ((Card) ranking.getAdapter().getItem(1)).getIndex());
		analyse.findViewById(R.id.second_tab).performClick();
		// Idling the main looper runs the work posted by the tab switch before the error list is
		// read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		ListView errors = (ListView) analyse.findViewById(R.id.error_data_list);
		ErrData worst = (ErrData) errors.getAdapter().getItem(0);
		assertEquals(5, worst.getErrIndex());
		assertEquals(2, worst.getErrSNum());
		assertEquals(100f, worst.getErrRate(), 0.01);
		// Four rows cover questions 1, 2, 4 and 5, which at least one student got wrong. Both got
		// question 3 right, and question 5 is worst with 2 of 2 wrong.
		assertEquals(4, errors.getAdapter().getCount());

		details.findViewById(R.id.btn_details).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
		// Upload is asynchronous, so the test polls until the server's test 501 gains stuTestJson.
		Wait.until(() -> server.tests.get(501).has("stuTestJson"));
		assertTrue(server.tests.get(501).getString("stuTestJson").contains("s_2"));
	}
}
