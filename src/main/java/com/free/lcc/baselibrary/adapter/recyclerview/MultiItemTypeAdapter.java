/*
 * RecyclerView adapter base that holds the data list and one click listener, while subclasses
 * supply the layout for each view type and the binding. onCreateViewHolder inflates a ViewHolder
 * for getItemLayoutId(viewType) and wires click and long-click once per holder. onBindViewHolder
 * then passes the item at that position to convert. setData swaps the list reference and redraws
 * every row.
 */
package com.free.lcc.baselibrary.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.free.lcc.baselibrary.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView 适配器基类：数据、条目点击；布局和绑定由子类给出
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

	protected List<T> mDatas;
	protected OnItemClickListener mOnItemClickListener;

	/**
	 * 条目用 RecyclerView 自己的 Context 加载（带界面的主题），context 参数不再另存
	 */
	public MultiItemTypeAdapter(Context context, List<T> datas) {
		mDatas = datas;
	}

	/**
	 * 条目布局
	 */
	protected abstract int getItemLayoutId(int viewType);

	/**
	 * 绑定条目
	 */
	protected abstract void convert(ViewHolder holder, T t, int position);

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewHolder holder = ViewHolder.createViewHolder(parent, getItemLayoutId(viewType));
		setListener(holder);
		return holder;
	}

	/**
	 * Listeners are attached when the holder is created, not at each bind, so the position is read
	 * at click time from getAdapterPosition. That is NO_POSITION while the row is being removed or
	 * a layout pass is pending after notifyDataSetChanged, and such clicks are dropped.
	 */
	private void setListener(final ViewHolder viewHolder) {
		viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position = viewHolder.getAdapterPosition();
				if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
					mOnItemClickListener.onItemClick(v, viewHolder, position);
				}
			}
		});
		viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				int position = viewHolder.getAdapterPosition();
				if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
					// The listener's answer decides whether the long press is consumed; with no
					// listener, false lets the press fall through to a normal click.
					return mOnItemClickListener.onItemLongClick(v, viewHolder, position);
				}
				return false;
			}
		});
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		convert(holder, mDatas.get(position), position);
	}

	@Override
	public int getItemCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	/**
	 * 换成新数据并刷新
	 */
	public void setData(List<T> datas) {
		mDatas = datas;
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

		boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
	}
}
