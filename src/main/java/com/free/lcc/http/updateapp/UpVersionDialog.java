/*
 * Full-screen update dialog whose progress button downloads the new APK to a fixed file under
 * external storage and then offers to install it. The button's listener is swapped by state:
 * cleared while downloading, replaced by an installer on success, and restored to the download
 * action on error so the user can retry. The close button either finishes the host activity or
 * just dismisses, depending on whether the update is forced.
 */
package com.free.lcc.http.updateapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.lcc.baselibrary.R;
import com.free.lcc.dialog.FullDialog;
import com.free.lcc.http.DownLoadListenter;
import com.free.lcc.http.HttpUtil;
import com.free.lcc.modle.UpdateDetail;
import com.free.lcc.utils.FileUtil;

import java.io.File;

public class UpVersionDialog extends FullDialog implements View.OnClickListener {
	TextView content;
	ProgressButton progressButton;
	ImageView close;
	/**
	 * When true, closing finishes the host activity, so the context must then be an Activity.
	 */
	private boolean isCoercion;
	private UpdateDetail upDateBean;
	private Context context;
	/**
	 * Kept so onError can restore the original download action as a retry.
	 */
	private View.OnClickListener downloadClick;
	
	public UpVersionDialog(@NonNull Context context, boolean isCoercion, UpdateDetail upDateBean) {
		super(context);
		this.context = context;
		this.isCoercion = isCoercion;
		this.upDateBean = upDateBean;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.dialog_upversion;
	}
	
	@Override
	protected void onBindView(View rootView, Bundle savedInstanceState) {
		// The back key cannot dismiss the dialog, so the close button is the only way out.
		setCancelable(false);
		content = rootView.findViewById(R.id.content);
		progressButton = rootView.findViewById(R.id.progress_button);
		close = rootView.findViewById(R.id.close);
		close.setOnClickListener(this);
		progressButton.setShowBorder(false);
		progressButton.setCurrentText("立刻安装");
		progressButton.setOnClickListener(downloadClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				downloadApk();
			}
		});
	}
	
	
	private void downloadApk() {
		progressButton.setState(ProgressButton.STATE_DOWNLOADING);
		// The file name is fixed, so each download writes to the same path under the external
		// storage app directory.
		HttpUtil.download(upDateBean.url, new DownLoadListenter(new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/app/"), "/liuxue.apk")) {
			@Override
			public void onProgress(final long current, final long total, long netSpeek) {
				// Percent as a float, e.g. 512 of 2048 bytes gives 25.
				progressButton.setProgress(current / (float) total * 100);
				progressButton.setProgressText("下载中", progressButton.getProgress());
				// Clears the listener on every progress tick so taps during the download do
				// nothing.
				progressButton.setOnClickListener(null);
			}
			
			@Override
			public void onSuccess(final File file) {
				progressButton.setState(ProgressButton.STATE_NORMAL);
				progressButton.setCurrentText("点击安装");
				progressButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//自动提示安装
						Intent intent = new Intent(Intent.ACTION_VIEW);
						// The authority string has to match a FileProvider declared for the app,
						// or getUriForFile throws.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
							intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
							Uri contentUri = FileProvider.getUriForFile(context, "com.free.lcc.baselibrary.fileProvider", file);
							intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
						} else {
							intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
							// setFlags replaces any earlier flags; only this pre-7.0 branch asks
							// for a new task.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						}
						context.startActivity(intent);
					}
				});
			}
			
			@Override
			public void onError(int code, String message) {
				progressButton.setState(ProgressButton.STATE_NORMAL);
				progressButton.setCurrentText(message + "，点击重试");
				// Puts back the stored download listener so a tap restarts the whole download.
				progressButton.setOnClickListener(downloadClick);
			}
		});
		
		
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.close) {
			// Casts the context, so a forced dialog built from a non-Activity context throws here.
			if (isCoercion) {
				((Activity) context).finish();
			} else {
				dismiss();
			}
		}
		
	}
	
}
