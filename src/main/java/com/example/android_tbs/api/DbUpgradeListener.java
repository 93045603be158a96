package com.example.android_tbs.api;

import com.lidroid.xutils.DbUtils;

class DbUpgradeListener implements  com.lidroid.xutils.c{
	final TestMsgStore testMsgStore ;
	DbUpgradeListener(TestMsgStore testMsgStore){
		this.testMsgStore = testMsgStore;
	}
	@Override
	public void a(DbUtils db, int oldVersion, int newVersion) {
		
	}

}
