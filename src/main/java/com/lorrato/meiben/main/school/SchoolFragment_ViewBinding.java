// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.main.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
 * Binds a SchoolFragment's view fields to the views found under a layout root and sends clicks on
 * four of them to the fragment's one onViewClicked handler. The constructor looks each view up by
 * id, casting it where the field has a narrower type, and keeps the four clickable views in fields
 * of its own so their listeners can be detached later. unbind clears the target reference first,
 * so a second call throws IllegalStateException. It then nulls every bound field on the fragment
 * and removes each listener. Because all four listeners call the same argument-less method, the
 * fragment cannot tell from the call which view was tapped.
 */
public class SchoolFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared" mark.
   */
  private SchoolFragment target;

  /**
   * This field and the three after it hold the four clickable views, so that unbind can remove
   * their listeners after the fragment's own fields are nulled.
   */
  private View view2131296786;

  private View view2131296468;

  private View view2131296808;

  private View view2131296810;

  @UiThread
  public SchoolFragment_ViewBinding(final SchoolFragment target, View source) {
    this.target = target;

    // One temporary reused for each clickable view: it is looked up once, assigned to the fragment
    // field and kept for unbind.
    View view;
    target.rclSchoolList = Utils.findRequiredViewAsType(source, R.id.rcl_school_list, "field 'rclSchoolList'", RecyclerView.class);
    target.rclMajorItem = Utils.findRequiredViewAsType(source, R.id.rcl_major_item, "field 'rclMajorItem'", RecyclerView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
    // Looked up untyped first because the same view gets a listener below; castView then gives the
    // typed field, and the description string names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
    target.tvShaixuan = Utils.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    view2131296786 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'llShaixuan' and method 'onViewClicked'");
    target.llShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // view1 and viewBg are declared as plain View fields, so no castView step is needed for them.
    view = Utils.findRequiredView(source, R.id.view1, "field 'view1' and method 'onViewClicked'");
    target.view1 = view;
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Bound but given no listener, unlike the views around it.
    target.llShaixuanView = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan_view, "field 'llShaixuanView'", LinearLayout.class);
    // Same handler as the three views above.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.rclMain = Utils.findRequiredViewAsType(source, R.id.rcl_main, "field 'rclMain'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nestSlv = Utils.findRequiredViewAsType(source, R.id.nest_slv, "field 'nestSlv'", NestedScrollView.class);
    target.tvBottomm = Utils.findRequiredViewAsType(source, R.id.tvBottomm, "field 'tvBottomm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFragment target = this.target;
    // Guards against a second unbind; the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without holding onto these
    // views.
    target.rclSchoolList = null;
    target.rclMajorItem = null;
    target.ivOption = null;
    target.tvShaixuan = null;
    target.llShaixuan = null;
    target.view1 = null;
    target.llShaixuanView = null;
    target.viewBg = null;
    target.llTab = null;
    target.rclMain = null;
    target.refreshLayout = null;
    target.nestSlv = null;
    target.tvBottomm = null;

    // Each anonymous listener holds the fragment, so removing it stops the kept views from
    // referencing the fragment.
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
  }
}
