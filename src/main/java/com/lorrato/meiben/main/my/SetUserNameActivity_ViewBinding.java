// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.main.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views into the activity and sends clicks on iv_back and iv_ok to onViewClicked;
 * unbind clears them and detaches both listeners.
 */
public class SetUserNameActivity_ViewBinding implements Unbinder {
  private SetUserNameActivity target;

  /**
   * view2131296863 and view2131296955 hold the two clickable views for unbind.
   */
  private View view2131296863;

  private View view2131296955;

  @UiThread
  public SetUserNameActivity_ViewBinding(SetUserNameActivity target) {
    // The decor view is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUserNameActivity_ViewBinding(final SetUserNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws IllegalStateException unless the view under iv_back is a TextView, so the
    // layout and the field type must agree.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ok, "field 'ivOk' and method 'onViewClicked'");
    // ivOk is likewise cast to TextView and shares onViewClicked with the back view, which
    // branches on the id.
    target.ivOk = Utils.castView(view, R.id.iv_ok, "field 'ivOk'", TextView.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etName is only assigned; its text is read by the activity.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUserNameActivity target = this.target;
    // target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivOk = null;
    target.etName = null;

    // Each stored view loses its listener, so none of them keeps the activity.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
  }
}
