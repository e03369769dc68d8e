/*
 * TextView drawn as a rounded pill button that can also show download progress. onDraw paints the
 * background from state and progress, then the border if enabled, and then the text through
 * super.onDraw. setState, setProgress and setShowBorder each store a value and invalidate, so the
 * next draw uses it.
 */
package com.free.lcc.http.updateapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.free.lcc.baselibrary.R;

/**
 * 带进度的按钮：state 0 普通（整块填色），state 1 下载中（按进度填色）
 */
public class ProgressButton extends TextView {

	public static final int STATE_NORMAL = 0;
	public static final int STATE_DOWNLOADING = 1;

	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private int mainColor;
	private int trackColor;
	private boolean showBorder = true;
	private int state = STATE_NORMAL;
	private float progress;

	public ProgressButton(Context context) {
		this(context, null);
	}

	public ProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		mainColor = ContextCompat.getColor(context, R.color.color_0cc2c6);
		trackColor = ContextCompat.getColor(context, R.color.color_f1f1f1);
		borderPaint.setStyle(Paint.Style.STROKE);
		// The stroke is 2dp converted to pixels, e.g. 6px at density 3.
		borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		borderPaint.setColor(mainColor);
		setGravity(Gravity.CENTER);
		setClickable(true);
		updateTextColor();
	}

	public void setShowBorder(boolean showBorder) {
		this.showBorder = showBorder;
		invalidate();
	}

	public void setCurrentText(CharSequence text) {
		setText(text);
	}

	public void setState(int state) {
		this.state = state;
		updateTextColor();
		invalidate();
	}

	public void setProgress(float progress) {
		// Clamped to 0..100, so 130 becomes 100 and -5 becomes 0.
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	public float getProgress() {
		return progress;
	}

	/**
	 * 显示 “文字 进度%” 并设置进度
	 */
	public void setProgressText(String text, float progress) {
		setProgress(progress);
		// The clamped value is truncated to an int, so text "A" with progress 42.7 shows as "A
		// 42%".
		setText(text + " " + (int) this.progress + "%");
	}

	private void updateTextColor() {
		// Dark text sits over the light track while downloading; white text sits over the solid
		// main-colour fill otherwise.
		setTextColor(state == STATE_DOWNLOADING ? Color.parseColor("#383D4C") : Color.WHITE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Insetting by half the stroke keeps the whole border inside the view, and a radius of
		// half the height turns both ends into semicircles.
		float inset = borderPaint.getStrokeWidth() / 2;
		rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
		float radius = rect.height() / 2;
		if (state == STATE_DOWNLOADING) {
			fillPaint.setColor(trackColor);
			canvas.drawRoundRect(rect, radius, radius, fillPaint);
			canvas.save();
			// The clip limits the second fill to the progress share of the width while keeping its
			// rounded shape; width 300 at progress 40 fills x from 0 to 120.
			canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
			fillPaint.setColor(mainColor);
			canvas.drawRoundRect(rect, radius, radius, fillPaint);
			canvas.restore();
		} else {
			fillPaint.setColor(mainColor);
			canvas.drawRoundRect(rect, radius, radius, fillPaint);
		}
		if (showBorder) {
			canvas.drawRoundRect(rect, radius, radius, borderPaint);
		}
		// Text is drawn last so it lies above the fill and the border.
		super.onDraw(canvas);
	}
}
