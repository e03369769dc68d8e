/*
 * Logs a throwable at error level with its string form and full stack trace.
 */
package com.free.lcc.utils;

import android.util.Log;

/**
 * 异常打印
 */
public class ExceptionPrintUtil {

	private static final String TAG = "ExceptionPrintUtil";

	public static void printE(Throwable e) {
		Log.e(TAG, String.valueOf(e), e);
	}
}
