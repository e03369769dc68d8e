/*
 * Holds wheel-picker settings as a plain View. Each setter overwrites one private field with no
 * range checks, and none of them calls invalidate or requestLayout, so a change is stored but does
 * not trigger a redraw. Colors are kept as the ints passed in, and setData keeps the caller's list
 * reference.
 */
package com.free.lcc.view.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 滚轮选择器的设置项：只保存 LoginActivity.getWheelPicker 设置的值
 */
public class WheelPicker extends View {

	private List<?> data;
	private int itemTextSize;
	private int itemTextColor;
	private int selectedItemTextColor;
	private int indicatorColor;
	private boolean touchable;
	private boolean cyclic;
	private boolean curved;
	private boolean curtain;
	private boolean indicator;

	public WheelPicker(Context context) {
		// Delegates with null attributes, so no XML attributes are applied when the view is built
		// in code.
		this(context, null);
	}

	public WheelPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * true：可滑动选择；false：只显示
	 */
	public void setState(boolean touchable) {
		// Stored in the touchable field; the method name differs from the field it sets.
		this.touchable = touchable;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
	}

	public void setData(List<?> data) {
		this.data = data;
	}

	public void setCurved(boolean curved) {
		this.curved = curved;
	}

	public void setItemTextSize(int size) {
		this.itemTextSize = size;
	}

	public void setCurtain(boolean curtain) {
		this.curtain = curtain;
	}

	public void setIndicator(boolean indicator) {
		this.indicator = indicator;
	}

	public void setIndicatorColor(int color) {
		this.indicatorColor = color;
	}

	public void setSelectedItemTextColor(int color) {
		this.selectedItemTextColor = color;
	}

	public void setItemTextColor(int color) {
		this.itemTextColor = color;
	}
}
