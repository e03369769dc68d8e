// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.main.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lorrato.meiben.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns three views into the fragment and binds no clicks, so unbind only has fields to clear
 * and no stored views.
 */
public class InformationFragment2_ViewBinding implements Unbinder {
  private InformationFragment2 target;

  /**
   * There is no one-argument form here: the caller must pass the root view that holds these ids.
   */
  @UiThread
  public InformationFragment2_ViewBinding(InformationFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view found is not of the given class.
    target.rclChannelPageList = Utils.findRequiredViewAsType(source, R.id.rcl_channel_page_list, "field 'rclChannelPageList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvBottomm = Utils.findRequiredViewAsType(source, R.id.tvBottomm, "field 'tvBottomm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment2 target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's fields no longer reach these views.
    target.rclChannelPageList = null;
    target.refreshLayout = null;
    target.tvBottomm = null;
  }
}
