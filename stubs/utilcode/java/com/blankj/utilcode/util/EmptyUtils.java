// Stand-in for com.blankj.utilcode.util.EmptyUtils of utilcode 1.9: null and empty text count as
// empty (the app passes only text).
package com.blankj.utilcode.util;

public final class EmptyUtils {

    private EmptyUtils() {
    }

    public static boolean isEmpty(Object obj) {
        return obj == null || obj instanceof CharSequence && ((CharSequence) obj).length() == 0;
    }
}
