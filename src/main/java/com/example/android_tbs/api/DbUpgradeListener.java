/*
 * Upgrade hook that TestMsgStore passes to DbUtils.create; onUpgrade does no work when the schema
 * version changes.
 */
package com.example.android_tbs.api;

import com.lidroid.xutils.DbUtils;

class DbUpgradeListener implements DbUtils.DbUpgradeListener {
	final TestMsgStore testMsgStore ;
	DbUpgradeListener(TestMsgStore testMsgStore){
		this.testMsgStore = testMsgStore;
	}
	@Override
	public void onUpgrade(DbUtils db, int oldVersion, int newVersion) {
		
	}

}
