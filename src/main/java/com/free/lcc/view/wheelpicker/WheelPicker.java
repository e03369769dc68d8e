package com.free.lcc.view.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下滑动，松手停在最近的一项，中间一项为选中项
 */
public class WheelPicker extends View {

	private static final int VISIBLE_ITEMS = 5;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Scroller scroller;
	private VelocityTracker tracker;
	private List<?> data = new ArrayList<>();
	private int itemTextColor = Color.GRAY;
	private int selectedItemTextColor = Color.BLACK;
	private int indicatorColor = Color.LTGRAY;
	private boolean touchable = true;
	private boolean cyclic;
	private boolean curved;
	private boolean curtain;
	private boolean indicator;
	private float offsetY;
	private float lastY;

	public WheelPicker(Context context) {
		this(context, null);
	}

	public WheelPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
	}

	/**
	 * true：可滑动选择；false：只显示
	 */
	public void setState(boolean touchable) {
		this.touchable = touchable;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		offsetY = clamp(offsetY);
		invalidate();
	}

	public void setData(List<?> data) {
		this.data = data == null ? new ArrayList<>() : data;
		scroller.forceFinished(true);
		offsetY = 0;
		requestLayout();
		invalidate();
	}

	/**
	 * 远离中间的项被压扁，像滚筒
	 */
	public void setCurved(boolean curved) {
		this.curved = curved;
		invalidate();
	}

	public void setItemTextSize(int size) {
		paint.setTextSize(size);
		requestLayout();
		invalidate();
	}

	/**
	 * 选中项背后画一块底色（指示颜色）
	 */
	public void setCurtain(boolean curtain) {
		this.curtain = curtain;
		invalidate();
	}

	/**
	 * 选中项上下各画一条线
	 */
	public void setIndicator(boolean indicator) {
		this.indicator = indicator;
		invalidate();
	}

	public void setIndicatorColor(int color) {
		indicatorColor = color;
		invalidate();
	}

	public void setSelectedItemTextColor(int color) {
		selectedItemTextColor = color;
		invalidate();
	}

	public void setItemTextColor(int color) {
		itemTextColor = color;
		invalidate();
	}

	private int itemHeight() {
		return (int) (paint.getFontSpacing() * 2);
	}

	private float clamp(float y) {
		if (cyclic || data.isEmpty()) {
			return data.isEmpty() ? 0 : y;
		}
		return Math.max(0, Math.min(y, (data.size() - 1) * itemHeight()));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float textWidth = 0;
		for (Object item : data) {
			textWidth = Math.max(textWidth, paint.measureText(String.valueOf(item)));
		}
		int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
		int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int h = itemHeight();
		if (data.isEmpty() || h == 0) {
			return;
		}
		float centerX = getWidth() / 2f;
		float centerY = getHeight() / 2f;
		if (curtain) {
			paint.setColor(indicatorColor);
			canvas.drawRect(0, centerY - h / 2f, getWidth(), centerY + h / 2f, paint);
		}
		int half = VISIBLE_ITEMS / 2 + 1;
		int base = Math.round(offsetY / h);
		for (int k = -half; k <= half; k++) {
			int index = base + k;
			if (!cyclic && (index < 0 || index >= data.size())) {
				continue;
			}
			int itemIndex = ((index % data.size()) + data.size()) % data.size();
			float distance = index * h - offsetY;
			float y = centerY + distance;
			float scale = 1f;
			if (curved) {
				double angle = Math.max(-1, Math.min(1, distance / (h * half))) * Math.PI / 2;
				y = centerY + (float) Math.sin(angle) * h * half * 2 / (float) Math.PI;
				scale = (float) Math.cos(angle);
			}
			paint.setColor(Math.abs(distance) < h / 2f ? selectedItemTextColor : itemTextColor);
			canvas.save();
			canvas.scale(1f, scale, centerX, y);
			canvas.drawText(String.valueOf(data.get(itemIndex)), centerX, y - (paint.ascent() + paint.descent()) / 2f, paint);
			canvas.restore();
		}
		if (indicator) {
			paint.setColor(indicatorColor);
			float line = getResources().getDisplayMetrics().density;
			canvas.drawRect(0, centerY - h / 2f, getWidth(), centerY - h / 2f + line, paint);
			canvas.drawRect(0, centerY + h / 2f - line, getWidth(), centerY + h / 2f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!touchable || data.isEmpty()) {
			return super.onTouchEvent(event);
		}
		if (tracker == null) {
			tracker = VelocityTracker.obtain();
		}
		tracker.addMovement(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				scroller.forceFinished(true);
				lastY = event.getY();
				if (getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				offsetY = clamp(offsetY + lastY - event.getY());
				lastY = event.getY();
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				tracker.computeCurrentVelocity(1000);
				float target = offsetY - tracker.getYVelocity() * 0.3f;
				int h = itemHeight();
				target = clamp(Math.round(target / h) * h);
				scroller.startScroll(0, (int) offsetY, 0, (int) (target - offsetY), 300);
				tracker.recycle();
				tracker = null;
				invalidate();
				break;
			default:
				break;
		}
		return true;
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			offsetY = scroller.getCurrY();
			invalidate();
		}
	}
}
