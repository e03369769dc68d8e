/*
 * Retrofit declaration of the update check: a body-less POST whose raw response the caller parses.
 */
package com.free.lcc.http.updateapp;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;

public interface CheckUpdateInterface {

	/**
	 * 应用检测更新
	 */
	@POST("liuxue/index.php?s=public/update")
	Call<ResponseBody> checkUpdate();
}
