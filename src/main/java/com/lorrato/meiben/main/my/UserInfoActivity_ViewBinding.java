// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.main.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.free.lcc.view.CircleImageView;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds fourteen views into the activity and sends clicks on nine of them to onClick, not
 * onViewClicked; unbind clears all fourteen fields and detaches the nine listeners.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * view2131296863 and the eight fields after it each keep one clickable view, so that unbind can
   * remove its listener.
   */
  private View view2131296863;

  private View view2131296959;

  private View view2131296962;

  private View view2131296965;

  private View view2131296968;

  private View view2131296957;

  private View view2131296960;

  private View view2131296963;

  private View view2131296966;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is searched, so this must follow setContentView or a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back, or one that is not an ImageView, throws IllegalStateException with this
    // description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle and iv1 to iv4 are only assigned and get no listener, which is why none of them has
    // a view field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_user_head, "field 'civUserHead' and method 'onClick'");
    // castView requires the view under civ_user_head to be a CircleImageView and throws otherwise.
    target.civUserHead = Utils.castView(view, R.id.civ_user_head, "field 'civUserHead'", CircleImageView.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name, sex and phone texts each get their own listener, and each calls the same onClick,
    // which must branch on the clicked id.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_sex, "field 'tvUserSex' and method 'onClick'");
    target.tvUserSex = Utils.castView(view, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    view2131296965 = view;
    // Debouncing is shared by every listener here, so a second quick tap on any of the nine views
    // is dropped until the main thread runs the reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone' and method 'onClick'");
    target.tvUserPhone = Utils.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    // The four rows rlHeader, rlNickname, rlSex and rlMoble are click sources too, with ids
    // separate from the views bound above, so onClick sees a row id or an inner view id depending
    // on which view was hit.
    view = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onClick'");
    target.rlHeader = Utils.castView(view, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlNickname' and method 'onClick'");
    target.rlNickname = Utils.castView(view, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onClick'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlMoble is the last click binding; its listener also calls onClick.
    view = Utils.findRequiredView(source, R.id.rl_moble, "field 'rlMoble' and method 'onClick'");
    target.rlMoble = Utils.castView(view, R.id.rl_moble, "field 'rlMoble'", RelativeLayout.class);
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv4 is only assigned and is the last field bound.
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Because target is nulled first, a second unbind throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, so the activity no longer reaches any of
    // these views.
    target.ivBack = null;
    target.tvTitle = null;
    target.civUserHead = null;
    target.tvUserName = null;
    target.iv1 = null;
    target.tvUserSex = null;
    target.iv2 = null;
    target.tvUserPhone = null;
    target.iv3 = null;
    target.rlHeader = null;
    target.rlNickname = null;
    target.rlSex = null;
    target.rlMoble = null;
    target.iv4 = null;

    // Each of the nine stored views loses its listener and then its reference, breaking the link
    // through the anonymous listeners back to the activity.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
  }
}
