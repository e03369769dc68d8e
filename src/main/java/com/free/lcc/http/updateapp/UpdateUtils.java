/*
 * Asks the server whether an update exists and, depending on the returned code, shows an optional
 * or a forced update dialog. Either dialog's download buttons start UpdateCompleteService, which
 * receives the update details as an intent extra and downloads in the background. The intent is
 * kept in a field so stopUpdateService can stop that same service later. Code "0" and any unknown
 * code do nothing, and every parse or network failure is only logged.
 */
package com.free.lcc.http.updateapp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.baselibrary.R;
import com.free.lcc.http.HttpUtil;
import com.free.lcc.modle.UpdateDetail;
import com.free.lcc.service.UpdateCompleteService;
import com.free.lcc.utils.ExceptionPrintUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateUtils {
	
	private CheckUpdateInterface checkUpdateInterface;
	private Context context;
	/**
	 * Set only once a download has started; until then stopUpdateService does nothing.
	 */
	private Intent serviceIntent;
	
	
	public UpdateUtils(Context context, String BaseUrl) {
		this.context = context;
		// Builds the Retrofit service once per instance, against the given base URL.
		checkUpdateInterface = HttpUtil.createService(BaseUrl, CheckUpdateInterface.class);
	}
	
	/**
	 * 检查更新
	 */
	public void checkUpdata() {
		// Runs asynchronously; Retrofit on Android delivers these callbacks on the main thread,
		// which showing the dialog relies on.
		checkUpdateInterface.checkUpdate().enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				try {
					String url = call.request().url().toString();
					LogUtils.i("url:" + url);
					// A null body, bad JSON or a missing "code" key throws here and is caught
					// below, so no dialog appears.
					JSONObject jsonObject = JSON.parseObject(response.body().string());
					LogUtils.i(jsonObject.toString());
					// Compares the code as a string, so the JSON number 10104 and the string
					// "10104" both match.
					if ("0".equals(jsonObject.get("code").toString())) {
					
					} else if ("10105".equals(jsonObject.get("code").toString())) {
						//非强制更新
						UpdateDetail upDateBean = JSON.parseObject(String.valueOf(jsonObject), UpdateDetail.class);
						
						if (upDateBean != null) {
							showUpdateDialog(upDateBean);
						}
					} else if ("10104".equals(jsonObject.get("code").toString())) {
						//强制更新版本
						
						UpdateDetail upDateBean = JSON.parseObject(String.valueOf(jsonObject), UpdateDetail.class);
						if (upDateBean != null) {
							showUpdateDialog(upDateBean);
						}
					
					}
				} catch (Exception e) {
					ExceptionPrintUtil.printE(e);
				}
			}
			
			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				ExceptionPrintUtil.printE(t);
			}
		});
		
	}
	
	/**
	 * 显示更新对话框
	 */
	public void showUpdateDialog(final UpdateDetail upDateBean) {
		View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_update_msg_dialog, null);

		final Dialog dialog = new Dialog(context, R.style.updateDialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(dialogView);
		dialog.show();

		TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
		LinearLayout ll_layout1 = (LinearLayout) dialogView.findViewById(R.id.ll_layout1);
		LinearLayout ll_layout2 = (LinearLayout) dialogView.findViewById(R.id.ll_layout2);
		// 强制更新标识 10104：强制更新
		String is_force = upDateBean.code;
		// Forced mode hides the first button row and blocks the back key, leaving only the second
		// row.
		if ("10104".equals(is_force)) {
			ll_layout2.setVisibility(View.VISIBLE);
			ll_layout1.setVisibility(View.GONE);
			dialog.setCancelable(false);
		} else {
			ll_layout2.setVisibility(View.GONE);
			ll_layout1.setVisibility(View.VISIBLE);
			dialog.setCancelable(true);
		}

		Button btn_yes = (Button) dialogView.findViewById(R.id.btn_yes);
		Button btn_no = (Button) dialogView.findViewById(R.id.btn_no);
		Button btn_know = (Button) dialogView.findViewById(R.id.btn_know);
		// Cancels the dialog without downloading.
		btn_no.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (dialog != null && dialog.isShowing()) {
					dialog.cancel();
				}

			}
		});

		btn_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (dialog != null && dialog.isShowing()) {
					dialog.cancel();
				}

				startDownloadApk(upDateBean);
			}
		});
		// Unlike btn_yes, this leaves the dialog open, so a forced update stays on screen while
		// downloading.
		btn_know.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startDownloadApk(upDateBean);
			}
		});
	}
	
	/**
	 * 下载更新
	 */
	private void startDownloadApk(UpdateDetail upDateBean) {
		// Without a network connection or mounted external storage, only a toast is shown and no
		// service starts.
		if (!NetworkUtils.isConnected()) {
			ToastUtils.showShort(R.string.no_network);
			return;
		} else if (upDateBean != null) {
			// 判断是否有SD卡
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				ToastUtils.showShort(R.string.cannot_user_sdcard);
				return;
			}
			
			// 提示用户正在下载中...
			ToastUtils.showShort(R.string.update_downing);
			// 开始后台下载服务
			serviceIntent = new Intent(context, UpdateCompleteService.class);
			// UpdateCompleteService reads this back under the same "update" key.
			serviceIntent.putExtra("update", upDateBean);
			context.startService(serviceIntent);
		}
	}
	
	/**
	 * Safe to call before any download, since it checks serviceIntent first.
	 */
	public void stopUpdateService(){
		if (serviceIntent!=null){
			context.stopService(serviceIntent);
		}
	}
}
