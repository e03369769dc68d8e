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
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lorrato.meiben.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GuWenActivity's header, tv_tiwen, list RecyclerView, refresh layout and banner. The back
 * icon and tv_tiwen send taps to target.onViewClicked with the tapped view.
 */
public class GuWenActivity_ViewBinding implements Unbinder {
  private GuWenActivity target;

  /**
   * Kept so unbind can detach the back icon's listener; the next field does the same for tv_tiwen.
   */
  private View view2131296863;

  private View view2131296875;

  @UiThread
  public GuWenActivity_ViewBinding(GuWenActivity target) {
    // Needs the layout already set, since the decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuWenActivity_ViewBinding(final GuWenActivity target, View source) {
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both listeners go to one method, so it must tell the back icon and tv_tiwen apart by id.
    view = Utils.findRequiredView(source, R.id.tv_tiwen, "field 'tvTiwen' and method 'onViewClicked'");
    target.tvTiwen = Utils.castView(view, R.id.tv_tiwen, "field 'tvTiwen'", TextView.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the SmartRefreshLayout and the ConvenientBanner are only looked up. Each must
    // exist with its exact type, or binding throws.
    target.rclGuwenList = Utils.findRequiredViewAsType(source, R.id.rcl_guwen_list, "field 'rclGuwenList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuWenActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled, so activity code that runs after unbind must not touch them.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTiwen = null;
    target.rclGuwenList = null;
    target.refreshLayout = null;
    target.convenientBanner = null;

    // Removes the listeners so the views stop referencing the activity.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
  }
}
