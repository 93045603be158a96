/*
 * Callback told the row position whenever a test's flag is clicked, before the flag changes.
 */
package com.example.android_tbs.ui.adapter;

public interface ToggleListener {
	public void onToggle(int position);
}
