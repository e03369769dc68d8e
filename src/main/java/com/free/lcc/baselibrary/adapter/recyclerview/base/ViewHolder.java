/*
 * ViewHolder that inflates an item layout and caches child views by id in a SparseArray, so
 * repeated binds skip findViewById. Each setter fetches its view through that cache and returns
 * this, so calls can be chained inside convert.
 */
package com.free.lcc.baselibrary.adapter.recyclerview.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 通用 ViewHolder：按 id 缓存子 View
 */
public class ViewHolder extends RecyclerView.ViewHolder {

	private SparseArray<View> mViews;
	private View mConvertView;

	public ViewHolder(View itemView) {
		super(itemView);
		mConvertView = itemView;
		mViews = new SparseArray<>();
	}

	public static ViewHolder createViewHolder(ViewGroup parent, int layoutId) {
		// The parent supplies the layout params, but attachToRoot is false because RecyclerView
		// attaches the row itself.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
		return new ViewHolder(itemView);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		// Only the first lookup for an id searches the hierarchy; a null result is searched again
		// next time, since the cache cannot tell it from a miss.
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		return (T) view;
	}

	public View getConvertView() {
		return mConvertView;
	}

	public ViewHolder setText(int viewId, String text) {
		TextView tv = getView(viewId);
		tv.setText(text);
		return this;
	}

	public ViewHolder setTextColor(int viewId, int textColor) {
		TextView view = getView(viewId);
		view.setTextColor(textColor);
		return this;
	}

	public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
		View view = getView(viewId);
		view.setBackgroundResource(backgroundRes);
		return this;
	}

	public ViewHolder setVisible(int viewId, boolean visible) {
		View view = getView(viewId);
		// Hiding uses GONE, so the view also gives up its space in the layout.
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}
}
