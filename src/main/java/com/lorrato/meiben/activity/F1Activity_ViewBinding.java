// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds F1Activity's back icon, tv_zixun and image RecyclerView. Both clickable views forward taps
 * to target.onViewClicked with the tapped view.
 */
public class F1Activity_ViewBinding implements Unbinder {
  private F1Activity target;

  /**
   * This field and the next exist only so unbind can remove the listeners.
   */
  private View view2131296863;

  private View view2131296903;

  @UiThread
  public F1Activity_ViewBinding(F1Activity target) {
    // Lookups start at the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public F1Activity_ViewBinding(final F1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws IllegalStateException if tv_zixun is absent or is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_zixun, "field 'tvZixun' and method 'onViewClicked'");
    target.tvZixun = Utils.castView(view, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rclImage has no listener and is only located.
    target.rclImage = Utils.findRequiredViewAsType(source, R.id.rcl_image, "field 'rclImage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    F1Activity target = this.target;
    // target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvZixun = null;
    target.rclImage = null;

    // Listeners are removed in binding order, dropping their references to target.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
