/*
 * ViewFlipper that holds one single-line TextView per string and rotates them upward every 3
 * seconds with a 500 ms slide; a click on a row reports that row's list index.
 */
package com.free.lcc.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下滚动的文字：每 3 秒换一行，点一行回调它的序号
 */
public class MarqueeView extends ViewFlipper {

	private static final int INTERVAL = 3000;
	private static final int ANIM_DURATION = 500;

	private OnItemClickListener onItemClickListener;

	public MarqueeView(Context context) {
		this(context, null);
	}

	public MarqueeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFlipInterval(INTERVAL);
		// Offsets are fractions of the view's own height: the incoming row rises from one height
		// below into place, and the outgoing row moves one height up.
		setInAnimation(slide(1f, 0f));
		setOutAnimation(slide(0f, -1f));
	}

	private static Animation slide(float fromY, float toY) {
		TranslateAnimation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
		animation.setDuration(ANIM_DURATION);
		return animation;
	}

	/**
	 * 换成这些文字，从第一行开始滚动
	 */
	public void startWithList(List<String> texts) {
		// Flipping stops and old rows are removed before the new list is added, so each call
		// starts again at the first row.
		stopFlipping();
		removeAllViews();
		if (texts == null) {
			return;
		}
		for (int i = 0; i < texts.size(); i++) {
			addView(createTextView(texts.get(i), i));
		}
		// With zero or one row nothing flips, and a null list leaves the view empty.
		if (texts.size() > 1) {
			startFlipping();
		}
	}

	private TextView createTextView(String text, final int position) {
		final TextView textView = new TextView(getContext());
		textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
		textView.setText(text);
		textView.setTextColor(Color.parseColor("#383D4C"));
		// The size is 14 in sp, the default unit of setTextSize.
		textView.setTextSize(14);
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The index captured at creation is the row's position in the list last passed to
				// startWithList.
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(position, textView);
				}
			}
		});
		return textView;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(int position, TextView textView);
	}
}
