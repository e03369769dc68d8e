package com.lorrato.meiben.application;

import com.alibaba.fastjson.JSON;
import com.free.lcc.application.BaseApplication;
import com.free.lcc.http.HttpUtil;
import com.free.lcc.http.bean.LoginBean;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.free.lcc.utils.XCache;
import com.lorrato.meiben.http.MeiYanInterface;
import com.lorrato.meiben.http.UrlContent;

public class MyApplication extends BaseApplication {

    public static MeiYanInterface meiYanInterface;
    /**
     * The logged-in user, null while nobody is logged in.
     */
    public static LoginBean mLoginBean;
    public static boolean isLogin;
    /**
     * XCache key of the saved user (its JSON).
     */
    private static final String USER = "user";

    @Override
    public void onCreate() {
        super.onCreate();
        meiYanInterface = HttpUtil.createService(UrlContent.BASE_URL, MeiYanInterface.class);
        restoreUser();
    }

    /**
     * Logs the saved user back in, so its token goes with every request again.
     */
    private void restoreUser() {
        mLoginBean = null;
        isLogin = false;
        HttpUtil.token = "";
        String json = XCache.get(USER);
        if (json == null || "".equals(json)) {
            return;
        }
        try {
            LoginBean loginBean = JSON.parseObject(json, LoginBean.class);
            if (loginBean != null) {
                mLoginBean = loginBean;
                isLogin = true;
                HttpUtil.token = loginBean.token;
            }
        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
        }
    }

    /**
     * Saves the user as JSON and makes it the logged-in user.
     */
    public static void saveUser(LoginBean loginBean) {
        XCache.put(USER, JSON.toJSONString(loginBean));
        mLoginBean = loginBean;
        isLogin = true;
        HttpUtil.token = loginBean.token;
    }
}
