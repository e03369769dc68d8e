/*
 * Generated ButterKnife binding. The constructor finds rcl_channel_page_list in the inflated view
 * and assigns it to the fragment, failing if the view is missing or is not a RecyclerView. unbind
 * nulls both the target and the field, and a second call throws IllegalStateException.
 */
package com.lorrato.meiben.main.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrato.meiben.R;

public class HomeChannelFragment_ViewBinding implements Unbinder {
  private HomeChannelFragment target;

  @UiThread
  public HomeChannelFragment_ViewBinding(HomeChannelFragment target, View source) {
    this.target = target;

    target.rclChannelPageList = Utils.findRequiredViewAsType(source, R.id.rcl_channel_page_list, "field 'rclChannelPageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclChannelPageList = null;
  }
}
