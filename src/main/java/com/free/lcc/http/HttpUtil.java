/*
 * Holds one shared OkHttpClient whose interceptor adds a token header to each request while the
 * static token is non-empty, and uses it for both Retrofit services and file downloads.
 * createService builds a Retrofit on that client whose callbacks are posted to the main thread.
 * download enqueues a call; its callbacks, which run on an OkHttp thread, write the body to the
 * listener's file through writeFile and post progress, success or error back through a new
 * main-looper Handler each time.
 */
package com.free.lcc.http;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.free.lcc.utils.ExceptionPrintUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * 网络请求：Retrofit 接口和文件下载。登录后每个请求带上 "token" 头
 */
public class HttpUtil {

	/**
	 * 当前用户的 token，空时不加头
	 */
	public static String token = "";

	private static final OkHttpClient client = new OkHttpClient.Builder()
			.connectTimeout(15, TimeUnit.SECONDS)
			.readTimeout(30, TimeUnit.SECONDS)
			.addInterceptor(new Interceptor() {
				@Override
				public Response intercept(Chain chain) throws IOException {
					Request request = chain.request();
					// The token is read on every request, so a value assigned after login applies
					// to the next call without rebuilding the client.
					if (token != null && token.length() > 0) {
						request = request.newBuilder().header("token", token).build();
					}
					return chain.proceed(request);
				}
			})
			.build();

	/**
	 * 建 Retrofit 接口，回调在主线程
	 */
	public static <T> T createService(String baseUrl, Class<T> service) {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(baseUrl)
				.client(client)
				.callbackExecutor(new Executor() {
					@Override
					public void execute(Runnable command) {
						mainHandler().post(command);
					}
				})
				.build();
		return retrofit.create(service);
	}

	/**
	 * 下载到 listener 的文件，进度（百分比变化时）、成功、失败都回到主线程
	 */
	public static void download(String url, final DownLoadListenter listener) {
		Request request;
		try {
			request = new Request.Builder().url(url).build();
		} catch (Exception e) {
			ExceptionPrintUtil.printE(e);
			postError(listener, -1, "下载地址错误");
			return;
		}
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				ExceptionPrintUtil.printE(e);
				postError(listener, -1, "下载失败");
			}

			@Override
			public void onResponse(Call call, Response response) {
				ResponseBody body = response.body();
				try {
					if (!response.isSuccessful() || body == null) {
						// A non-2xx response reports its HTTP status, e.g. 404; transport failures
						// and write exceptions report -1.
						postError(listener, response.code(), "下载失败");
						return;
					}
					writeFile(body, listener);
				} catch (Exception e) {
					ExceptionPrintUtil.printE(e);
					postError(listener, -1, "下载失败");
				} finally {
					// Closing in finally releases the connection on every path, including after
					// writeFile has streamed the body.
					response.close();
				}
			}
		});
	}

	private static void writeFile(ResponseBody body, final DownLoadListenter listener) throws IOException {
		final File file = listener.file;
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		final long total = body.contentLength();
		long start = SystemClock.elapsedRealtime();
		long current = 0;
		int lastPercent = -1;
		InputStream in = body.byteStream();
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buf = new byte[8192];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
				current += len;
				// contentLength is -1 when the server sends no length; then no progress is posted
				// and only success or error follows.
				if (total > 0) {
					// A post happens only when the whole percent changes: with total 200000, the
					// first 8192-byte chunk gives 819200/200000 = 4, and the next post comes on
					// reaching 5.
					int percent = (int) (current * 100 / total);
					if (percent != lastPercent) {
						lastPercent = percent;
						// Speed is bytes per second over the whole download: 8192 bytes after 50
						// ms gives 8192*1000/50 = 163840. The 1 ms floor avoids dividing by zero
						// on a fast first read.
						long time = Math.max(1, SystemClock.elapsedRealtime() - start);
						postProgress(listener, current, total, current * 1000 / time);
					}
				}
			}
			out.flush();
		} finally {
			out.close();
			in.close();
		}
		// Success is posted only after both streams are closed, and an exception above skips it,
		// so onSuccess always sees a fully written file.
		mainHandler().post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(file);
			}
		});
	}

	private static Handler mainHandler() {
		return new Handler(Looper.getMainLooper());
	}

	private static void postProgress(final DownLoadListenter listener, final long current, final long total, final long speed) {
		mainHandler().post(new Runnable() {
			@Override
			public void run() {
				listener.onProgress(current, total, speed);
			}
		});
	}

	private static void postError(final DownLoadListenter listener, final int code, final String message) {
		mainHandler().post(new Runnable() {
			@Override
			public void run() {
				listener.onError(code, message);
			}
		});
	}
}
