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
import com.free.lcc.view.CircleImageView;
import com.free.lcc.view.flowlayout.TagFlowLayout;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GuWenInfoActivity's header, tv_tiwen, round photo view, name, honor and description text,
 * and tag flow layout. Only the back icon and tv_tiwen get handlers, and both call
 * target.onViewClicked with the tapped view.
 */
public class GuWenInfoActivity_ViewBinding implements Unbinder {
  private GuWenInfoActivity target;

  /**
   * Held so unbind can remove listeners; only the two clickable views need such fields.
   */
  private View view2131296863;

  private View view2131296875;

  @UiThread
  public GuWenInfoActivity_ViewBinding(GuWenInfoActivity target) {
    // The decor view is the root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuWenInfoActivity_ViewBinding(final GuWenInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if iv_back is missing or is not an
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
    view = Utils.findRequiredView(source, R.id.tv_tiwen, "field 'tvTiwen' and method 'onViewClicked'");
    target.tvTiwen = Utils.castView(view, R.id.tv_tiwen, "field 'tvTiwen'", TextView.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivPhoto must be a CircleImageView in the layout; a plain ImageView under this id makes
    // binding throw.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHonor = Utils.findRequiredViewAsType(source, R.id.tv_honor, "field 'tvHonor'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // flowlayout must be a TagFlowLayout; it is only located and gets no listener.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuWenInfoActivity target = this.target;
    // Throws on a repeated unbind, since target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight view fields are nulled, so the activity must not use them afterwards.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTiwen = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvHonor = null;
    target.tvDescription = null;
    target.flowlayout = null;

    // Detaching the listeners drops the references they hold to target.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
  }
}
