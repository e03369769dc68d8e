// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven ZiXunInfoActivity fields to views in the source. Clicks on three of them (back
 * arrow, tv_tiwen and the ll_zixun row) all go to the one onViewClicked(View), which receives the
 * clicked view.
 */
public class ZiXunInfoActivity_ViewBinding implements Unbinder {
  private ZiXunInfoActivity target;

  /**
   * Three fields keep the clickable views: this one for iv_back, then tv_tiwen, then ll_zixun.
   * unbind uses them to detach each listener.
   */
  private View view2131296863;

  private View view2131296875;

  private View view2131296977;

  @UiThread
  public ZiXunInfoActivity_ViewBinding(ZiXunInfoActivity target) {
    // Looks the views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiXunInfoActivity_ViewBinding(final ZiXunInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is absent, and
    // castView does the same if the view is not the expected class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields bound with findRequiredViewAsType get a view only, with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tiwen, "field 'tvTiwen' and method 'onViewClicked'");
    target.tvTiwen = Utils.castView(view, R.id.tv_tiwen, "field 'tvTiwen'", TextView.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZixunTitle = Utils.findRequiredViewAsType(source, R.id.tv_zixun_title, "field 'tvZixunTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zixun, "field 'llZixun' and method 'onViewClicked'");
    target.llZixun = Utils.castView(view, R.id.ll_zixun, "field 'llZixun'", LinearLayout.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.cbGuanzhu = Utils.findRequiredViewAsType(source, R.id.cb_guanzhu, "field 'cbGuanzhu'", CheckBox.class);
    // The banner comes from the ConvenientBanner library. The cast fails if the layout holds
    // another class under this id.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXunInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected once the activity no longer holds
    // them.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTiwen = null;
    target.tvZixunTitle = null;
    target.llZixun = null;
    target.tvContent1 = null;
    target.tvMark = null;
    target.tvContent2 = null;
    target.ivContent = null;
    target.cbGuanzhu = null;
    target.convenientBanner = null;

    // Each listener is an anonymous class holding the activity, so clearing it removes that
    // reference from the view.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
  }
}
