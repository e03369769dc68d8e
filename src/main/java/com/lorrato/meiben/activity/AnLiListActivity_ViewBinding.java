// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorrato.meiben.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AnLiListActivity's header, filter tab, list, refresh layout and filter panel. Five views
 * (the back icon, ll_anli, tv_shaixuan, view1 and view_bg) send taps to target.onViewClicked,
 * which gets the tapped view to tell them apart.
 */
public class AnLiListActivity_ViewBinding implements Unbinder {
  private AnLiListActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View view2131296863;

  private View view2131296876;

  private View view2131296786;

  private View view2131296808;

  private View view2131296810;

  @UiThread
  public AnLiListActivity_ViewBinding(AnLiListActivity target) {
    // Looks up from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnLiListActivity_ViewBinding(final AnLiListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws IllegalStateException naming the field and the method.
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
    // ll_anli is a LinearLayout made clickable as a whole; castView throws if the layout gives
    // this id another type.
    view = Utils.findRequiredView(source, R.id.ll_anli, "field 'llAnli' and method 'onViewClicked'");
    target.llAnli = Utils.castView(view, R.id.ll_anli, "field 'llAnli'", LinearLayout.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
    target.tvShaixuan = Utils.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three RecyclerViews, the SmartRefreshLayout and the two LinearLayouts are only looked
    // up. Each must exist and match its type, or binding throws.
    target.rclAnliList = Utils.findRequiredViewAsType(source, R.id.rcl_anli_list, "field 'rclAnliList'", RecyclerView.class);
    target.tvBottomm = Utils.findRequiredViewAsType(source, R.id.tvBottomm, "field 'tvBottomm'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.llShaixuanView = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan_view, "field 'llShaixuanView'", LinearLayout.class);
    target.rclMain = Utils.findRequiredViewAsType(source, R.id.rcl_main, "field 'rclMain'", RecyclerView.class);
    target.rclMajorItem = Utils.findRequiredViewAsType(source, R.id.rcl_major_item, "field 'rclMajorItem'", RecyclerView.class);
    // view1 is stored as a plain View, so no cast or type check is made; only its presence is
    // required.
    view = Utils.findRequiredView(source, R.id.view1, "field 'view1' and method 'onViewClicked'");
    target.view1 = view;
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_bg is also taken as a plain View and gets the same handler, so onViewClicked must check
    // the id to tell it from view1.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    view2131296810 = view;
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
    AnLiListActivity target = this.target;
    // Throws on a second call, since the first call sets target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fourteen view fields on the activity, so code that runs after unbind must not use
    // them.
    target.ivBack = null;
    target.tvTitle = null;
    target.llAnli = null;
    target.ivOption = null;
    target.tvShaixuan = null;
    target.rclAnliList = null;
    target.tvBottomm = null;
    target.refreshLayout = null;
    target.llTab = null;
    target.llShaixuanView = null;
    target.rclMain = null;
    target.rclMajorItem = null;
    target.view1 = null;
    target.viewBg = null;

    // Clears the five listeners in the order they were set, releasing the activity they capture.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
  }
}
