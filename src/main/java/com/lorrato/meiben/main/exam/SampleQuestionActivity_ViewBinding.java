// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.main.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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
 * Butter Knife binding for SampleQuestionActivity: sets ten view fields and routes clicks on five
 * of them to onViewClicked: back, next and the buttons bt_right, bt_error and bt_see_answer.
 */
public class SampleQuestionActivity_ViewBinding implements Unbinder {
  private SampleQuestionActivity target;

  /**
   * These five fields hold the clickable views from the constructor until unbind, which needs them
   * to detach the listeners.
   */
  private View view2131296863;

  private View view2131296886;

  private View view2131296924;

  private View view2131296926;

  private View view2131296927;

  @UiThread
  public SampleQuestionActivity_ViewBinding(SampleQuestionActivity target) {
    // Binds against the window's decor view, which holds the layout set with setContentView;
    // called before that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds every bound view inside source; target is final so the five anonymous listeners can
   * capture it.
   */
  @UiThread
  public SampleQuestionActivity_ViewBinding(final SampleQuestionActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast with castView to the
    // field's type and stored for unbind; next and the three buttons repeat these steps.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296863 = view;
    // Debounced: while one debounced click is pending, further taps on any such view are dropped
    // until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views, here the title and later the web view, answer list, intro text and error
    // layout, are found and typed with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    target.rclAnswer = Utils.findRequiredViewAsType(source, R.id.rcl_answer, "field 'rclAnswer'", RecyclerView.class);
    // All three buttons call the same onViewClicked, so the only thing telling them apart there is
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'btRight' and method 'onViewClicked'");
    target.btRight = Utils.castView(view, R.id.bt_right, "field 'btRight'", Button.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_error, "field 'btError' and method 'onViewClicked'");
    target.btError = Utils.castView(view, R.id.bt_error, "field 'btError'", Button.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_see_answer, "field 'btSeeAnswer' and method 'onViewClicked'");
    target.btSeeAnswer = Utils.castView(view, R.id.bt_see_answer, "field 'btSeeAnswer'", Button.class);
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleQuestionActivity target = this.target;
    // target doubles as the bound flag: a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are nulled, so activity code running after unbind sees null views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvNext = null;
    target.webContent = null;
    target.rclAnswer = null;
    target.btRight = null;
    target.btError = null;
    target.btSeeAnswer = null;
    target.tvIntroduce = null;
    target.llError = null;

    // Each listener is detached before its field is cleared, while the reference is still held.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
  }
}
