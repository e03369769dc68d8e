package com.lorrato.meiben.qiyuapi;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * 打开七鱼客服会话
 */
public class QiYuUtils {

    /**
     * @param context     上下文（可为 Application）
     * @param title       会话页标题
     * @param sourceTitle 咨询来源
     * @param custom      来源的自定义信息
     */
    public static void Start(Context context, String title, String sourceTitle, String custom) {
        ConsultSource source = new ConsultSource(null, sourceTitle, custom);
        Unicorn.openServiceActivity(context, title, source);
    }
}
