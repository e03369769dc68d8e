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
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six views into the activity and routes clicks on four of them to onViewClicked; unbind
 * clears the fields, then detaches those four listeners.
 */
public class AboutWeActivity_ViewBinding implements Unbinder {
  private AboutWeActivity target;

  /**
   * Each of view2131296863, view2131296865, view2131296866 and view2131296868 keeps one clickable
   * view, so that unbind can remove its listener.
   */
  private View view2131296863;

  private View view2131296865;

  private View view2131296866;

  private View view2131296868;

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    // Searches the window's decor view, so the content view must already be set or a required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutWeActivity_ViewBinding(final AboutWeActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing iv_back produces an error
    // that mentions both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296863 = view;
    // Debouncing is shared across every DebouncingOnClickListener, so two quick taps on different
    // rows produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle and rlWeixin are only assigned and get no listener, which is why neither has a view
    // field for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rlGuanwang, rlSchoolUrl, rlPhone and ivBack all call the same onViewClicked, which has to
    // branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rl_guanwang, "field 'rlGuanwang' and method 'onViewClicked'");
    target.rlGuanwang = Utils.castView(view, R.id.rl_guanwang, "field 'rlGuanwang'", RelativeLayout.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_school_url, "field 'rlSchoolUrl' and method 'onViewClicked'");
    target.rlSchoolUrl = Utils.castView(view, R.id.rl_school_url, "field 'rlSchoolUrl'", RelativeLayout.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    view2131296868 = view;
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
    AboutWeActivity target = this.target;
    // target is set to null first, so a repeated unbind throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlGuanwang = null;
    target.rlSchoolUrl = null;
    target.rlWeixin = null;
    target.rlPhone = null;

    // Listeners are removed from the stored views because the anonymous listeners capture the
    // activity.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
  }
}
