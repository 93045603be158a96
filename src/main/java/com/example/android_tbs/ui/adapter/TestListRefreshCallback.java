/*
 * Receives the test list reloaded after a removal, replaces the adapter's list with it and
 * redraws; an error leaves the current list on screen unchanged.
 */
package com.example.android_tbs.ui.adapter;

import com.example.android_tbs.api.TestListListener;
import com.example.android_tbs.bean.Test;

import java.util.ArrayList;

class TestListRefreshCallback implements TestListListener {
	
	final TestRemoveCallback owner;

	TestListRefreshCallback(TestRemoveCallback owner) {
		this.owner = owner;
	}

	@Override
	public void showError(String err) {
		// do nothing
	}

	@Override
	public void showTests(ArrayList<Test> tests, String msg) {
		owner.owner.adapter.tests = tests;
		owner.owner.adapter.notifyDataSetChanged();
	}

}
