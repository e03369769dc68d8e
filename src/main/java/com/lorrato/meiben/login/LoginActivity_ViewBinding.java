// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine LoginActivity fields to views in the source. Clicks on the area number, login button,
 * register link, agreement row and set-password link all go to onClick(View), which receives the
 * clicked view.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The five view fields hold the clickable views in binding order (area number, login, register,
   * agreement, set password) so unbind can detach each listener.
   */
  private View view2131296891;

  private View view2131296911;

  private View view2131296912;

  private View view2131296897;

  private View view2131296913;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, which only works once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is absent, and
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_area_num, "field 'tvAreaNum' and method 'onClick'");
    target.tvAreaNum = Utils.castView(view, R.id.tv_area_num, "field 'tvAreaNum'", TextView.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone and password inputs are bound as fields only.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_regist, "field 'tvGoRegist' and method 'onClick'");
    target.tvGoRegist = Utils.castView(view, R.id.tv_go_regist, "field 'tvGoRegist'", TextView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onClick'");
    target.llXieyi = Utils.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_password, "field 'tvSetPassword' and method 'onClick'");
    target.tvSetPassword = Utils.castView(view, R.id.tv_set_password, "field 'tvSetPassword'", TextView.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etCode and tvGetCode are bound with no listener, so clicks on tvGetCode are not routed to
    // onClick by this binding.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is nulled before clearing, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.tvAreaNum = null;
    target.etPhone = null;
    target.etPassword = null;
    target.btLogin = null;
    target.tvGoRegist = null;
    target.llXieyi = null;
    target.tvSetPassword = null;
    target.etCode = null;
    target.tvGetCode = null;

    // Each listener is an anonymous class that holds the activity, so clearing it removes the
    // view's reference to the activity.
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
  }
}
