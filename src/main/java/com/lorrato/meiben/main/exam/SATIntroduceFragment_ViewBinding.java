/*
 * Binds SATIntroduceFragment's rcl_sat1 field to its RecyclerView by id when the fragment's view
 * is inflated, and clears it on unbind.
 */
package com.lorrato.meiben.main.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrato.meiben.R;

public class SATIntroduceFragment_ViewBinding implements Unbinder {
  private SATIntroduceFragment target;

  @UiThread
  public SATIntroduceFragment_ViewBinding(SATIntroduceFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks rcl_sat1 or if that view is not a RecyclerView.
    target.rcl_sat1 = Utils.findRequiredViewAsType(source, R.id.rcl_sat1, "field 'rcl_sat1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SATIntroduceFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl_sat1 = null;
  }
}
