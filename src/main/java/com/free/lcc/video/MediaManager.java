/*
 * Lazily created singleton that owns one MediaPlayer shared by every player view. prepare records
 * the caller's Listener as owner, and the prepared, completion and error events reach only that
 * owner. Views check isOwner before touching playback, and reset clears the owner and returns the
 * player to idle.
 */
package com.free.lcc.video;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

/**
 * 全应用共用的一个 MediaPlayer，播放状态回调给当前的播放器 View
 */
public class MediaManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener {

	private static MediaManager instance;

	public MediaPlayer mediaPlayer;
	private Listener listener;

	interface Listener {
		void onPrepared();

		void onCompletion();

		void onError();
	}

	/**
	 * Synchronized so that two first calls at the same time still create one instance.
	 */
	public static synchronized MediaManager instance() {
		if (instance == null) {
			instance = new MediaManager();
		}
		return instance;
	}

	private MediaManager() {
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
	}

	/**
	 * 重置后异步准备 url，准备好后由播放器决定是否开始播放
	 */
	@SuppressWarnings("deprecation")
	void prepare(String url, Surface surface, Listener listener) throws IOException {
		this.listener = listener;
		// reset returns the player to idle, where setDataSource is allowed, whatever state the
		// previous owner left it in.
		mediaPlayer.reset();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setDataSource(url);
		// A null surface leaves video output unset; the view attaches one later when its texture
		// becomes available.
		if (surface != null) {
			mediaPlayer.setSurface(surface);
		}
		mediaPlayer.prepareAsync();
	}

	boolean isOwner(Listener listener) {
		return this.listener == listener;
	}

	/**
	 * 停止并回到空闲状态（MediaPlayer 仍可再用）
	 */
	void reset() {
		listener = null;
		mediaPlayer.reset();
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		if (listener != null) {
			listener.onPrepared();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		if (listener != null) {
			listener.onCompletion();
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		if (listener != null) {
			listener.onError();
		}
		// Returning true marks the error as handled, so MediaPlayer does not follow it with
		// onCompletion.
		return true;
	}
}
