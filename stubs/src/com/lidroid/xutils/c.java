/*
 * Stand-in for xUtils 2's database upgrade listener, under the name its callers use.
 */
package com.lidroid.xutils;

public interface c {
	void a(DbUtils db, int oldVersion, int newVersion);
}
