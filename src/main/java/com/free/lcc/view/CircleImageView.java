/*
 * ImageView that draws normally into an offscreen layer and then erases everything outside the
 * circle inscribed in the padded content area, leaving a round image.
 */
package com.free.lcc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：按 ImageView 原样画图，再擦掉内切圆以外的部分
 */
public class CircleImageView extends ImageView {

	private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path outside = new Path();

	public CircleImageView(Context context) {
		this(context, null);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		if (w == 0 || h == 0) {
			return;
		}
		// The offscreen layer confines the DST_OUT erase to this view's own pixels, so whatever
		// lies behind the view stays visible.
		int layer = canvas.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
		super.onDraw(canvas);
		float left = getPaddingLeft();
		float top = getPaddingTop();
		// The circle fits the box inside the padding: a 100x80 view with padding 10 gives an 80x60
		// box and a circle centred at (50,40) with radius 30.
		float cw = w - left - getPaddingRight();
		float ch = h - top - getPaddingBottom();
		outside.reset();
		outside.addCircle(left + cw / 2f, top + ch / 2f, Math.min(cw, ch) / 2f, Path.Direction.CW);
		// INVERSE_WINDING makes the path fill the area outside the circle, which DST_OUT then
		// clears.
		outside.setFillType(Path.FillType.INVERSE_WINDING);
		canvas.drawPath(outside, maskPaint);
		canvas.restoreToCount(layer);
	}
}
