/*
 * Dialog base that applies the updateDialog style, inflates the subclass layout as content,
 * stretches the window to full width with wrapped height, and then hands the root view to
 * onBindView.
 */
package com.free.lcc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.free.lcc.baselibrary.R;

/**
 * 全宽对话框：子类给出布局并绑定
 */
public abstract class FullDialog extends Dialog {

	public FullDialog(Context context) {
		super(context, R.style.updateDialog);
	}

	protected abstract int getLayoutId();

	protected abstract void onBindView(View rootView, Bundle savedInstanceState);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating with a null root drops the layout root's own layout params, so the window size
		// set below decides the dialog's width instead.
		View rootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
		setContentView(rootView);
		Window window = getWindow();
		if (window != null) {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		onBindView(rootView, savedInstanceState);
	}
}
