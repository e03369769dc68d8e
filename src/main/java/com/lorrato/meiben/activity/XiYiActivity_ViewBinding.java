// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class XiYiActivity_ViewBinding implements Unbinder {
  private XiYiActivity target;

  /**
   * Holds the iv_back view so unbind can detach its listener.
   */
  private View view2131296863;

  @UiThread
  public XiYiActivity_ViewBinding(XiYiActivity target) {
    // Searches the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiYiActivity_ViewBinding(final XiYiActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. A missing view or a wrong type
    // throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view to the activity's handler.
        target.onViewClicked(p0);
      }
    });
    // Title is bound as a field only and gets no click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiYiActivity target = this.target;
    // The target is nulled before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
  }
}
