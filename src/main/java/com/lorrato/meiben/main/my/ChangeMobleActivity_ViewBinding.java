// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.main.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views into the activity and sends clicks on four of them to onViewClicked; unbind
 * clears all nine fields and detaches the four listeners.
 */
public class ChangeMobleActivity_ViewBinding implements Unbinder {
  private ChangeMobleActivity target;

  /**
   * view2131296863, view2131296891, view2131296894 and view2131296895 hold the clickable views
   * only for unbind, which needs them to remove listeners.
   */
  private View view2131296863;

  private View view2131296891;

  private View view2131296894;

  private View view2131296895;

  @UiThread
  public ChangeMobleActivity_ViewBinding(ChangeMobleActivity target) {
    // The decor view is searched, so this must follow setContentView, or the required lookups
    // throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobleActivity_ViewBinding(final ChangeMobleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description, and castView throws if the view under the id is
    // not of the requested class.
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
    // tvAreaNum is both a field and a click source; its listener calls the same onViewClicked as
    // the back image, the code text and the button.
    view = Utils.findRequiredView(source, R.id.tv_area_num, "field 'tvAreaNum' and method 'onViewClicked'");
    target.tvAreaNum = Utils.castView(view, R.id.tv_area_num, "field 'tvAreaNum'", TextView.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131296894 = view;
    // Debouncing is shared by all these listeners, so a quick second tap on the code text or the
    // button is dropped until the main thread runs the reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGoLogin and llXieyi are only assigned, with no listener.
    target.tvGoLogin = Utils.findRequiredViewAsType(source, R.id.tv_go_login, "field 'tvGoLogin'", TextView.class);
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_regist, "field 'btRegist' and method 'onViewClicked'");
    target.btRegist = Utils.castView(view, R.id.bt_regist, "field 'btRegist'", Button.class);
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two edit texts are plain field bindings; their content is read by the activity, not
    // here.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobleActivity target = this.target;
    // Because target is nulled first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAreaNum = null;
    target.tvGetCode = null;
    target.tvGoLogin = null;
    target.llXieyi = null;
    target.btRegist = null;
    target.etPhone = null;
    target.etCode = null;

    // Each stored view loses its listener and then its reference, so nothing here still reaches
    // the activity.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
  }
}
