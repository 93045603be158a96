/*
 * Stand-in for xUtils 2's DbUtils: a tiny object store on android.database.sqlite, one table per
 * class, one column per field.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DbUtils {
	public interface DbUpgradeListener {
		void onUpgrade(DbUtils db, int oldVersion, int newVersion);
	}

	private final SQLiteDatabase db;

	private DbUtils(SQLiteDatabase db) {
		this.db = db;
	}

	public static DbUtils create(Context context, String dbName, int version, DbUpgradeListener upgradeListener) {
		SQLiteDatabase db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
		DbUtils utils = new DbUtils(db);
		int old = db.getVersion();
		if (old != version) {
			// With no listener, an older existing database only gets the new version number here,
			// while xUtils drops all its tables.
			if (old != 0 && upgradeListener != null) {
				upgradeListener.onUpgrade(utils, old, version);
			}
			db.setVersion(version);
		}
		return utils;
	}

	/** Every row of the class's table, or null while nothing has made that table. */
	public <T> List<T> findAll(Class<T> type) throws DbException {
		String table = type.getName().replace('.', '_');
		Cursor exists = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[] { table });
		boolean found = exists.moveToFirst();
		exists.close();
		if (!found) {
			return null;
		}
		List<T> rows = new ArrayList<T>();
		Cursor cursor = db.rawQuery("SELECT * FROM " + table, null);
		try {
			while (cursor.moveToNext()) {
				T row = type.newInstance();
				for (Field field : type.getDeclaredFields()) {
					int column = cursor.getColumnIndex(field.getName());
					if (column < 0 || Modifier.isStatic(field.getModifiers())) {
						continue;
					}
					field.setAccessible(true);
					if (field.getType() == int.class) {
						field.setInt(row, cursor.getInt(column));
					} else if (field.getType() == boolean.class) {
						field.setBoolean(row, cursor.getInt(column) != 0);
					} else {
						// Fields other than int and boolean get the column's text here, while
						// xUtils also converts long, Date and other types.
						field.set(row, cursor.getString(column));
					}
				}
				rows.add(row);
			}
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			cursor.close();
		}
		return rows;
	}
}
