// Stand-in for com.blankj.utilcode.util.ScreenUtils of utilcode 1.9: screen size from DisplayMetrics.
package com.blankj.utilcode.util;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
