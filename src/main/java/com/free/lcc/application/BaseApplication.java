/*
 * Stores the running Application in a static field during onCreate and initialises the utilcode
 * Utils library with it.
 */
package com.free.lcc.application;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * 应用基类：保存应用实例，初始化工具类
 */
public class BaseApplication extends Application {

	public static BaseApplication myApplication;

	@Override
	public void onCreate() {
		super.onCreate();
		myApplication = this;
		Utils.init(this);
	}
}
