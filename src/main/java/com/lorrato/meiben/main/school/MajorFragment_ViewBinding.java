/*
 * Connects MajorFragment's rclMajorList to the view with id rcl_major_list, and fails if that view
 * is missing or has another type. unbind sets the field back to null.
 */
package com.lorrato.meiben.main.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrato.meiben.R;

public class MajorFragment_ViewBinding implements Unbinder {
  private MajorFragment target;

  @UiThread
  public MajorFragment_ViewBinding(MajorFragment target, View source) {
    this.target = target;

    target.rclMajorList = Utils.findRequiredViewAsType(source, R.id.rcl_major_list, "field 'rclMajorList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclMajorList = null;
  }
}
