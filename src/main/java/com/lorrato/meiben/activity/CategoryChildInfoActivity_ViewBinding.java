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
 * Binds CategoryChildInfoActivity's back icon, follow checkbox, tv_tiwen and four text views. The
 * first three forward taps to target.onViewClicked with the tapped view.
 */
public class CategoryChildInfoActivity_ViewBinding implements Unbinder {
  private CategoryChildInfoActivity target;

  /**
   * Clickable views are kept in this field and the next two so unbind can detach their listeners.
   */
  private View view2131296863;

  private View view2131296330;

  private View view2131296875;

  @UiThread
  public CategoryChildInfoActivity_ViewBinding(CategoryChildInfoActivity target) {
    // Uses the decor view as the root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryChildInfoActivity_ViewBinding(final CategoryChildInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this message if iv_back is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A CheckBox toggles itself before it calls its click listener, so the handler sees the new
    // checked state. A click that the debouncer drops still toggles the box.
    view = Utils.findRequiredView(source, R.id.cb_guanzhu, "field 'cbGuanzhu' and method 'onViewClicked'");
    target.cbGuanzhu = Utils.castView(view, R.id.cb_guanzhu, "field 'cbGuanzhu'", CheckBox.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiwen, "field 'tvTiwen' and method 'onViewClicked'");
    target.tvTiwen = Utils.castView(view, R.id.tv_tiwen, "field 'tvTiwen'", TextView.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content and title views are only looked up and must exist as TextViews.
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryChildInfoActivity target = this.target;
    // A second unbind throws; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.cbGuanzhu = null;
    target.tvTiwen = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvTitle = null;

    // Listeners are removed so the views no longer hold the anonymous classes that capture target.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
  }
}
