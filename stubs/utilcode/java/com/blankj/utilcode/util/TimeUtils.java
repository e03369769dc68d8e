// Stand-in for com.blankj.utilcode.util.TimeUtils of utilcode 1.9: the current time as text.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.util.Date;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }
}
