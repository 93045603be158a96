/*
 * Opens a DbUtils database under the given name at schema version 1 with DbUpgradeListener, and
 * reads back every stored TestMsg.
 */
package com.example.android_tbs.api;

import android.content.Context;

import com.example.android_tbs.bean.TestMsg;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class TestMsgStore {
	
	private int version=1;
	private DbUtils dbManager;
	
	public TestMsgStore(Context context,String dbName) {
		dbManager=DbUtils.create(context, dbName, version,new DbUpgradeListener(this));
	}
	/**
	 * 从数据库获取测试列表
	 */
	public List<TestMsg> getTestMsgs(){
		// Returns null instead of throwing when findAll fails with a DbException, so callers must
		// check for null.
		List<TestMsg> testMsgs=null;
		try {
			testMsgs=dbManager.findAll(TestMsg.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return testMsgs;
	}
}
