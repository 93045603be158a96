/*
 * Opens UIEctTest from the menu's third button for user ect and waits for the fetched list. The
 * test toggles the first row's flag view, removes that row, and then opens the remaining test's
 * details in mode 4, where the single student card is counted.
 */
package com.example.android_tbs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.example.android_tbs.R;
import com.example.android_tbs.bean.Test;
import com.example.android_tbs.server.ExamServer;

import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExamListTest {
	@org.junit.Test
	public void listsTogglesRemovesAndOpensDetails() throws Exception {
		ExamServer server = ExamServer.start();
		server.tests.put(601, new JSONObject().put("userID", "ect").put("testName", "一模").put("testJson", "{}").put("testCount", 5));
		// Test 602 carries a key card and a stuTestJson array with one student card, s_7. Test 601
		// has neither.
		server.tests.put(602, new JSONObject().put("userID", "ect").put("testName", "二模").put("testCount", 5)
				.put("testJson", Sheets.card("key", "__", "1", "A", "B")).put("stuTestJson", "[" + Sheets.card("s_7", "__", "", "A", "B") + "]"));
		Sheets.loggedIn(server, "ect");

		UISelectActivity menu = Robolectric.buildActivity(UISelectActivity.class).setup().get();
		menu.findViewById(R.id.third_button).performClick();
		UIEctTest list = Sheets.open(UIEctTest.class, shadowOf(menu).getNextStartedActivity());
		// The adapter is set only after the list request returns.
		Wait.until(() -> list.adapter != null);
		assertEquals(2, list.adapter.getCount());
		View row = list.adapter.getView(0, null, list.listView);
		assertEquals("一模", ((TextView) row.findViewById(R.id.titleText)).getText().toString());
		row.findViewById(R.id.mToggleLinearLayout).performClick();
		// The toggle sets the item's testFlag and shows the row's flagLinearLayout.
		assertTrue(((Test) list.adapter.getItem(0)).getTestFlag());
		assertEquals(View.VISIBLE, row.findViewById(R.id.flagLinearLayout).getVisibility());

		row.findViewById(R.id.mRemoveLinearLayout).performClick();
		// The adapter in place at removal is the one polled, so the wait ends when that adapter's
		// count drops to 1.
		ListAdapter adapter = list.adapter;
		Wait.until(() -> adapter.getCount() == 1);
		View left = list.adapter.getView(0, null, list.listView);
		assertEquals("二模", ((TextView) left.findViewById(R.id.titleText)).getText().toString());
		left.findViewById(R.id.mDetailsLinearLayout).performClick();
		Wait.until(() -> shadowOf(list).peekNextStartedActivity() != null);
		Intent open = shadowOf(list).getNextStartedActivity();
		// The details screen is opened with mode 4.
		assertEquals(4, open.getIntExtra("mode", 0));
		UITestDetails details = Sheets.open(UITestDetails.class, open);
		// One student card in stuTestJson gives a student count of 1.
		assertEquals("1", ((TextView) details.findViewById(R.id.show_stu_number)).getText().toString());
	}
}
