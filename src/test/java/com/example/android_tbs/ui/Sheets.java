/*
 * Fakes what the UI tests can't get from a device. card builds the sheet JSON that the scanner
 * stub accepts. showSurface fires the preview surface's callbacks so that the scanner's engine
 * opens its camera, and frame then pushes text through that camera as one preview frame. loggedIn
 * registers a token on the server and caches the user. frame needs showSurface first, since the
 * engine's camera field is set only when it opens.
 */
package com.example.android_tbs.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.User;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.server.ExamServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;

/** Answer sheets as the scanner reads them, and the camera that shows them. */
final class Sheets {
	/** A sheet's Card JSON: one answer per value, "" for a question left empty. */
	static String card(String cardId, String subject, String score, String... values) {
		StringBuilder answers = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			// Indexes count from 1, and an empty answer gets an empty score: card("c1", "math",
			// "2", "A", "") gives {testindex 1, value A, score 2} and {testindex 2, value "",
			// score ""}.
			answers.append(i == 0 ? "" : ",").append("{\"testindex\":\"").append(i + 1).append("\",\"value\":\"")
					.append(values[i]).append("\",\"score\":\"").append(values[i].isEmpty() ? "" : score).append("\"}");
		}
		return "{\"testCard\":[{\"cardId\":\"" + cardId + "\",\"subject\":\"" + subject + "\",\"answer\":[" + answers + "]}]}";
	}

	/** A teacher whose login the app has kept, as UILoginActivity keeps it. */
	static void loggedIn(ExamServer server, String id) {
		User user = new User();
		user.setId(id);
		// The token goes into the server's token map, so the user's token-checked requests pass.
		user.setToken(server.login(id));
		new ObjectCache(RuntimeEnvironment.getApplication(), RoleConstants.userRole).putObject(RoleConstants.userRole, user);
	}

	/** Opens the started activity, as Android would. */
	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Brings the scanner's preview surface up, which opens its camera. */
	static void showSurface(SurfaceView surface) {
		for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(surface.getHolder());
			callback.surfaceChanged(surface.getHolder(), 0, 1280, 720);
		}
	}

	/** The camera hands the scanner one preview frame. */
	static void frame(Object engine, String text) {
		Camera camera = ReflectionHelpers.getField(engine, "camera");
		shadowOf(camera).invokePreviewCallback(text.getBytes(StandardCharsets.UTF_8));
	}
}
