/*
 * FrameLayout player that stacks a TextureView, a title, a centre start button and a loading
 * spinner, and plays through the shared MediaManager. The state field drives the controls through
 * setState: PREPARING hides the button and shows the spinner, PLAYING shows a pause icon, and
 * NORMAL and PAUSE show a play icon. Each instance passes its own mediaListener, so isOwner tells
 * whether the shared player is serving this view; setUp, release and the surface callbacks reset
 * or redirect the player only when it is.
 */
package com.free.lcc.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.utils.ExceptionPrintUtil;

/**
 * 视频播放器：画面、标题、开始按钮（开始 / 暂停 / 继续）和加载圈，经 MediaManager 播放
 */
public class VideoPlayerStandard extends FrameLayout {

	private static final int STATE_NORMAL = 0;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PLAYING = 2;
	private static final int STATE_PAUSE = 3;

	public ImageView startButton;
	public ProgressBar loadingProgressBar;
	private TextView titleTextView;
	private Surface surface;
	private String url;
	private int state = STATE_NORMAL;

	public VideoPlayerStandard(Context context) {
		this(context, null);
	}

	public VideoPlayerStandard(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.BLACK);

		TextureView textureView = new TextureView(context);
		textureView.setSurfaceTextureListener(surfaceListener);
		addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// 10dp in pixels pads the title; the start button below is 56dp square.
		int padding = (int) (10 * getResources().getDisplayMetrics().density);
		titleTextView = new TextView(context);
		titleTextView.setTextColor(Color.WHITE);
		titleTextView.setPadding(padding, padding, padding, padding);
		addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

		int size = (int) (56 * getResources().getDisplayMetrics().density);
		startButton = new ImageView(context);
		startButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onStartClick();
			}
		});
		addView(startButton, new LayoutParams(size, size, Gravity.CENTER));

		loadingProgressBar = new ProgressBar(context);
		loadingProgressBar.setVisibility(View.INVISIBLE);
		addView(loadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		setState(STATE_NORMAL);
	}

	/**
	 * @param url     视频地址
	 * @param screen  0：普通（不支持全屏）
	 * @param objects 第一个为标题
	 */
	public void setUp(String url, int screen, Object... objects) {
		// Reconfiguring a view that owns the player stops that playback before the new url is
		// stored.
		if (MediaManager.instance().isOwner(mediaListener)) {
			MediaManager.instance().reset();
		}
		this.url = url;
		titleTextView.setText(objects != null && objects.length > 0 ? String.valueOf(objects[0]) : "");
		setState(STATE_NORMAL);
	}

	private void onStartClick() {
		// Checked at click time, so a view never set up, or set up with an empty url, shows a
		// toast instead of preparing.
		if (url == null || url.length() == 0) {
			ToastUtils.showShort("没有可播放的视频");
			return;
		}
		// PREPARING falls to the default branch and does nothing; setState also hides the button
		// in that state.
		switch (state) {
			case STATE_PLAYING:
				MediaManager.instance().mediaPlayer.pause();
				setState(STATE_PAUSE);
				break;
			case STATE_PAUSE:
				MediaManager.instance().mediaPlayer.start();
				setState(STATE_PLAYING);
				break;
			case STATE_NORMAL:
				try {
					// The surface can still be null if the texture is not available yet;
					// onSurfaceTextureAvailable attaches it once this view owns the player.
					MediaManager.instance().prepare(url, surface, mediaListener);
					setState(STATE_PREPARING);
				} catch (Exception e) {
					ExceptionPrintUtil.printE(e);
					// A prepare that throws, e.g. setDataSource rejecting the url, takes the same
					// path as a player error: reset, NORMAL state and a toast.
					mediaListener.onError();
				}
				break;
			default:
				break;
		}
	}

	private void setState(int state) {
		this.state = state;
		// Spinner and button never show together: the spinner is visible only in PREPARING, and
		// the button in every other state.
		loadingProgressBar.setVisibility(state == STATE_PREPARING ? View.VISIBLE : View.INVISIBLE);
		startButton.setVisibility(state == STATE_PREPARING ? View.INVISIBLE : View.VISIBLE);
		startButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause
				: android.R.drawable.ic_media_play);
	}

	/**
	 * 停止本播放器的播放，放开画面
	 */
	public void release() {
		if (MediaManager.instance().isOwner(mediaListener)) {
			MediaManager.instance().reset();
		}
		// The surface is released even if another view owns the player, because it wraps this
		// view's own texture.
		if (surface != null) {
			surface.release();
			surface = null;
		}
		setState(STATE_NORMAL);
	}

	private final MediaManager.Listener mediaListener = new MediaManager.Listener() {
		@Override
		public void onPrepared() {
			// 准备中被暂停（页面离开时藏起加载圈）则停在暂停，由开始按钮继续
			if (loadingProgressBar.getVisibility() == View.VISIBLE) {
				MediaManager.instance().mediaPlayer.start();
				setState(STATE_PLAYING);
			} else {
				setState(STATE_PAUSE);
			}
		}

		@Override
		public void onCompletion() {
			// Completion and error both give up ownership and return to NORMAL, so the next click
			// prepares from scratch.
			MediaManager.instance().reset();
			setState(STATE_NORMAL);
		}

		@Override
		public void onError() {
			MediaManager.instance().reset();
			setState(STATE_NORMAL);
			ToastUtils.showShort("视频播放失败");
		}
	};

	private final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
		@Override
		public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
			// If this view already owns the player when the texture arrives, e.g. prepare ran
			// before the texture was ready, video output is redirected to the new surface.
			surface = new Surface(surfaceTexture);
			if (MediaManager.instance().isOwner(mediaListener)) {
				MediaManager.instance().mediaPlayer.setSurface(surface);
			}
		}

		@Override
		public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
		}

		@Override
		public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
			// The player is detached before its surface is released, and returning true lets
			// TextureView release the SurfaceTexture itself.
			if (MediaManager.instance().isOwner(mediaListener)) {
				MediaManager.instance().mediaPlayer.setSurface(null);
			}
			if (surface != null) {
				surface.release();
				surface = null;
			}
			return true;
		}

		@Override
		public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
		}
	};
}
