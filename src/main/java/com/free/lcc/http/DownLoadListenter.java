package com.free.lcc.http;

import java.io.File;

/**
 * 下载回调，都在主线程调用
 */
public abstract class DownLoadListenter {

	/**
	 * 下载写入的文件
	 */
	final File file;

	public DownLoadListenter(File file) {
		this.file = file;
	}

	/**
	 * @param current  已下载字节
	 * @param total    总字节
	 * @param netSpeed 速度（字节/秒）
	 */
	public abstract void onProgress(long current, long total, long netSpeed);

	public abstract void onSuccess(File file);

	public abstract void onError(int code, String message);
}
