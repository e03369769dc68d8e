/*
 * Started service that downloads the APK named in the "update" extra to a timestamped file under
 * external storage. While it downloads, an ongoing notification shows a progress bar. On success
 * it removes the notification and launches the package installer; on error it only removes the
 * notification. onCreate builds the notification, and onStart reuses it for every update.
 */
package com.free.lcc.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.widget.RemoteViews;

import com.free.lcc.baselibrary.R;
import com.free.lcc.http.DownLoadListenter;
import com.free.lcc.http.HttpUtil;
import com.free.lcc.modle.UpdateDetail;
import com.free.lcc.utils.FileUtil;

import java.io.File;

public class UpdateCompleteService extends Service {

	private NotificationManager nm;
	private Notification notification;
	/**
	 * One notification id shared by notify and cancel, so each update replaces the same entry.
	 */
	private int notifyflag = 1;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	/**
	 * A service killed during the download is started again with its intent, never with null.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The base onStartCommand calls onStart, which starts the download, so each start command
		// begins a new download.
		super.onStartCommand(intent, flags, startId);
		return START_REDELIVER_INTENT;
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		
		UpdateDetail updateDetail = (UpdateDetail) intent.getSerializableExtra("update");
		// A timestamp prefix makes each start write to a new file.
		String fileName = FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/app/") + System.currentTimeMillis()
				+ "_SampleApp.apk";
		File file = new File(fileName);
		//显示通知
		nm.notify(notifyflag, notification);
		
		//下载apk
		HttpUtil.download(updateDetail.url, new DownLoadListenter(file) {
			@Override
			public void onProgress(long current, long total, long nearSpeed) {
				RemoteViews contentView = notification.contentView;
				// Integer percent, e.g. 3 MB of 12 MB gives 25; the long multiply happens before
				// the divide.
				contentView.setProgressBar(R.id.n_progress, 100, (int) (current * 100 / total), false);
				contentView.setTextViewText(R.id.n_text,
						getString(R.string.app_name) + "   " + (int) (current * 100 / total) + "%");
				// The notification is re-posted on every tick so the changed RemoteViews are
				// shown.
				notification.contentView = contentView;
				nm.notify(notifyflag, notification);
			}
			
			@Override
			public void onSuccess(File file) {
				nm.cancel(notifyflag);
				openfile(file);
			}
			
			@Override
			public void onError(int code, String message) {
				nm.cancel(notifyflag);
			}
		});
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notification = new Notification(R.mipmap.ic_launcher, getString(R.string.app_name), System.currentTimeMillis());
		// The notification cannot be swiped away and stays marked ongoing until cancelled.
		notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
		
		RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_down_update);
		contentView.setImageViewResource(R.id.n_icon, R.mipmap.ic_launcher);
		contentView.setTextViewText(R.id.n_text, getString(R.string.app_name));
		contentView.setProgressBar(R.id.n_progress, 100, 0, false);
		notification.contentView = contentView;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the progress notification even if the service stops mid-download.
		nm.cancel(notifyflag);
	}
	
	/**
	 * 打开安装包
	 */
	public void openfile(File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Starting an activity from a service needs a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);   //必须要设置，不然启动失败
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			Uri contentUri = FileProvider.getUriForFile(this, "com.free.lcc.baselibrary.fileProvider", file);
			intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
		} else {
			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		startActivity(intent);
	}
	
}
