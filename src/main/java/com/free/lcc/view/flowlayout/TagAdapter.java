/*
 * Array-backed data for TagFlowLayout; a null array counts as zero tags, and subclasses build each
 * tag view from its element.
 */
package com.free.lcc.view.flowlayout;

import android.view.View;

/**
 * TagFlowLayout 的数据和标签 View
 */
public abstract class TagAdapter<T> {

	private final T[] mTagDatas;

	public TagAdapter(T[] datas) {
		mTagDatas = datas;
	}

	int getCount() {
		return mTagDatas == null ? 0 : mTagDatas.length;
	}

	T getItem(int position) {
		return mTagDatas[position];
	}

	public abstract View getView(FlowLayout parent, int position, T t);
}
