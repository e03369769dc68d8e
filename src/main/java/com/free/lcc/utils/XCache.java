/*
 * Stores strings in the private SharedPreferences file xcache through
 * BaseApplication.myApplication, so it works only after the application's onCreate has run. put
 * writes with apply, which returns before the write reaches disk, and get returns null for unknown
 * keys.
 */
package com.free.lcc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.free.lcc.application.BaseApplication;

/**
 * 字符串缓存（SharedPreferences 文件 "xcache"）
 */
public class XCache {

	private static SharedPreferences sp() {
		return BaseApplication.myApplication.getSharedPreferences("xcache", Context.MODE_PRIVATE);
	}

	public static void put(String key, String value) {
		sp().edit().putString(key, value).apply();
	}

	public static String get(String key) {
		return sp().getString(key, null);
	}
}
