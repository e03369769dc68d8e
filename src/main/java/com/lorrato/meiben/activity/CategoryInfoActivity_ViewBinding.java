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
 * Binds CategoryInfoActivity's back icon, tv_tiwen, content and title text and the major
 * RecyclerView. Only the first two forward taps to target.onViewClicked with the tapped view.
 */
public class CategoryInfoActivity_ViewBinding implements Unbinder {
  private CategoryInfoActivity target;

  /**
   * Held so unbind can remove the back icon's listener; the next field does this for tv_tiwen.
   */
  private View view2131296863;

  private View view2131296875;

  @UiThread
  public CategoryInfoActivity_ViewBinding(CategoryInfoActivity target) {
    // The decor view is the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryInfoActivity_ViewBinding(final CategoryInfoActivity target, View source) {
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
    // Both handlers share onViewClicked, so that method must switch on the view's id.
    view = Utils.findRequiredView(source, R.id.tv_tiwen, "field 'tvTiwen' and method 'onViewClicked'");
    target.tvTiwen = Utils.castView(view, R.id.tv_tiwen, "field 'tvTiwen'", TextView.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // rclMajor is only located here; its adapter and layout manager are not set by this binding.
    target.rclMajor = Utils.findRequiredViewAsType(source, R.id.rcl_major, "field 'rclMajor'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryInfoActivity target = this.target;
    // Guards against a repeated unbind by throwing once target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTiwen = null;
    target.tvContent = null;
    target.rclMajor = null;
    target.tvTitle = null;

    // Detaching releases the target captured by each listener.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
  }
}
