// Stand-in for com.blankj.utilcode.util.LogUtils of utilcode 1.9: writes to android.util.Log,
// tagged with the calling class.
package com.blankj.utilcode.util;

import android.util.Log;

/**
 * Writes each call as one android.util.Log line, tagged with the simple name of the first calling
 * class outside LogUtils (outer class for nested ones), with the arguments joined by commas.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(tag(), body(contents));
    }

    public static void i(Object... contents) {
        Log.i(tag(), body(contents));
    }

    public static void e(Object... contents) {
        Log.e(tag(), body(contents));
    }

    private static String tag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!LogUtils.class.getName().equals(className)) {
                String name = className.substring(className.lastIndexOf('.') + 1);
                int inner = name.indexOf('$');
                return inner > 0 ? name.substring(0, inner) : name;
            }
        }
        return "LogUtils";
    }

    private static String body(Object[] contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(String.valueOf(contents[i]));
        }
        return sb.toString();
    }
}
