// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AnLiInfoActivity's header, profile text fields and follow checkbox. Only the back icon and
 * tv_tiwen get click handlers, and both call target.onViewClicked with the tapped view.
 */
public class AnLiInfoActivity_ViewBinding implements Unbinder {
  private AnLiInfoActivity target;

  /**
   * Keeps the clickable views, here and in the next field, so unbind can detach their listeners.
   */
  private View view2131296863;

  private View view2131296875;

  @UiThread
  public AnLiInfoActivity_ViewBinding(AnLiInfoActivity target) {
    // The decor view is the lookup root, so call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnLiInfoActivity_ViewBinding(final AnLiInfoActivity target, View source) {
    this.target = target;

    View view;
    // If iv_back is missing or is not an ImageView, this throws IllegalStateException with the
    // field and method named in the message.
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
    // cbGuanzhu gets no listener here, unlike in CategoryChildInfoActivity_ViewBinding.
    target.cbGuanzhu = Utils.findRequiredViewAsType(source, R.id.cb_guanzhu, "field 'cbGuanzhu'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvTitleInit = Utils.findRequiredViewAsType(source, R.id.tv_title_init, "field 'tvTitleInit'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // If this lookup throws, the fields assigned above stay set and the back listener stays
    // attached, because the constructor has no rollback.
    view = Utils.findRequiredView(source, R.id.tv_tiwen, "field 'tvTiwen' and method 'onViewClicked'");
    target.tvTiwen = Utils.castView(view, R.id.tv_tiwen, "field 'tvTiwen'", TextView.class);
    view2131296875 = view;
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
    AnLiInfoActivity target = this.target;
    // Guards against a double unbind; target is nulled before any field so the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.cbGuanzhu = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvRank = null;
    target.tvMajor = null;
    target.tvTitleInit = null;
    target.tvContent = null;
    target.tvTiwen = null;

    // Detaching the listeners releases the target captured by each anonymous listener.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
  }
}
