/*
 * Adapter for lists where every row uses one layout: getItemLayoutId returns the constructor's
 * layout id whatever the view type, so subclasses only write convert.
 */
package com.free.lcc.baselibrary.adapter.recyclerview;

import android.content.Context;

import java.util.List;

/**
 * 单一布局的适配器：子类只写 convert
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

	protected int mLayoutId;

	public CommonAdapter(Context context, int layoutId, List<T> datas) {
		super(context, datas);
		mLayoutId = layoutId;
	}

	@Override
	protected int getItemLayoutId(int viewType) {
		return mLayoutId;
	}
}
