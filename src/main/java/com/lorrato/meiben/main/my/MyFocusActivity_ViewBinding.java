// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.main.my;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views into the activity and routes clicks on the back image and tvBottomm to
 * onViewClicked; unbind clears the fields and detaches both listeners.
 */
public class MyFocusActivity_ViewBinding implements Unbinder {
  private MyFocusActivity target;

  /**
   * view2131296863 and view2131296880 hold the two clickable views so unbind can remove their
   * listeners.
   */
  private View view2131296863;

  private View view2131296880;

  @UiThread
  public MyFocusActivity_ViewBinding(MyFocusActivity target) {
    // The decor view is searched, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFocusActivity_ViewBinding(final MyFocusActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description when iv_back is absent or is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The list and the refresh layout are only assigned; any paging or refresh handling is left to
    // the activity.
    target.rclMyFocus = Utils.findRequiredViewAsType(source, R.id.rcl_my_focus, "field 'rclMyFocus'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tvBottomm is both a field and a click source, so onViewClicked must branch on its id
    // alongside the back image.
    view = Utils.findRequiredView(source, R.id.tvBottomm, "field 'tvBottomm' and method 'onViewClicked'");
    target.tvBottomm = Utils.castView(view, R.id.tvBottomm, "field 'tvBottomm'", TextView.class);
    view2131296880 = view;
    // Debouncing is shared among all these listeners, so rapid taps on tvBottomm give one
    // onViewClicked call per main-thread reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusActivity target = this.target;
    // A repeated unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rclMyFocus = null;
    target.refreshLayout = null;
    target.tvBottomm = null;

    // Removing the listeners stops the stored views from keeping the activity.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
  }
}
