/*
 * Two flows. The first covers the menu's back-key toast and UIDownload's template download: a
 * second tap while downloading is refused, failure clears the downloading flag, and a retry saves
 * a non-empty file in external storage with full progress. The second feeds UISelectTest two named
 * rows and checks that an empty selection is refused. Picking one row clears the other, and the
 * chosen server test becomes the cached key card.
 */
package com.example.android_tbs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.example.android_tbs.R;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.bean.Text;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.server.ExamServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DownloadAndSelectTest {
	@Test
	public void templateDownloadsOnceAtATimeAndFailureFreesTheButton() throws Exception {
		ExamServer server = ExamServer.start();
		UISelectActivity menu = Robolectric.buildActivity(UISelectActivity.class).setup().get();
		// A single back press only shows a toast asking for a second press.
		menu.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		menu.findViewById(R.id.link_address).performClick();
		UIDownload download = Sheets.open(UIDownload.class, shadowOf(menu).getNextStartedActivity());
		// With templateMissing set, the server fails the download so the failure path runs.
		server.templateMissing = true;
		download.findViewById(R.id.download_button).performClick();
		// The second tap arrives while the first download is still running and must be refused
		// with 正在下载中.
		download.findViewById(R.id.download_button).performClick();
		assertEquals("正在下载中", ShadowToast.getTextOfLatestToast());
		// The downloading flag returning to false is what frees the button for a retry.
		Wait.until(() -> !download.downloading);
		assertEquals("下载失败", ShadowToast.getTextOfLatestToast());

		server.templateMissing = false;
		download.findViewById(R.id.download_button).performClick();
		Wait.until(() -> !download.downloading);
		File saved = new File(Environment.getExternalStorageDirectory(), "标准答题卡.jpg");
		assertEquals("标准答题卡下载成功，存放路径" + saved.getPath(), ShadowToast.getTextOfLatestToast());
		assertTrue(saved.length() > 0);
		// The progress dialog ends at 100 after a full download.
		assertEquals(100, download.progressDialog.getProgress());
		download.findViewById(R.id.site_button).performClick();
		assertTrue(download.isFinishing());
	}

	@Test
	public void chosenTestBecomesTheKey() throws Exception {
		ExamServer server = ExamServer.start();
		server.tests.put(701, new JSONObject().put("userID", "t").put("testName", "月考数学").put("testCount", 2)
				.put("testJson", Sheets.card("key", "__", "1", "A", "B", "C")));
		ArrayList<Text> texts = new ArrayList<Text>();
		for (String name : new String[] { "月考语文", "月考数学" }) {
			Text text = new Text();
			text.setData(name);
			texts.add(text);
		}
		UISelectTest select = Sheets.open(UISelectTest.class,
				new Intent(RuntimeEnvironment.getApplication(), UISelectTest.class).putExtra("Text", texts));
		select.findViewById(R.id.submit_test_button).performClick();
		// Submitting with no row chosen is refused with 请选择试题.
		assertEquals("请选择试题", ShadowToast.getTextOfLatestToast());

		ListView list = (ListView) select.findViewById(R.id.select_test_list);
		// Rows are built straight from the adapter so their text_flag views can be clicked without
		// scrolling.
		View first = list.getAdapter().getView(0, null, list);
		first.findViewById(R.id.text_flag).performClick();
		View second = list.getAdapter().getView(1, null, list);
		second.findViewById(R.id.text_flag).performClick();
		// Choosing the second row cleared the first, so only one test can be selected at a time.
		assertFalse(texts.get(0).getFlag());
		select.findViewById(R.id.submit_test_button).performClick();
		Wait.until(select::isFinishing);
		assertEquals("获取数据成功", ShadowToast.getTextOfLatestToast());
		Card key = new ObjectCache(select, RoleConstants.cardRole).getObject(RoleConstants.aswerCardRole, Card.class);
		// The cached key takes its number from the test's testCount, 2, even though the card holds
		// three answers.
		assertEquals(2, key.getNumber());
		// Zero-based index 2 is the third answer, C.
		assertEquals("C", key.getTestCard().get(0).getAnswer().get(2).getValue());
	}
}
