// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.main.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the back image, the title and the web view into the activity, and sends clicks on the
 * first two to the activity; unbind reverses this, and a second unbind throws.
 */
public class SatContentActivity_ViewBinding implements Unbinder {
  private SatContentActivity target;

  /**
   * Keeps the back view so that unbind can take its click listener off again, since the listener
   * holds the activity.
   */
  private View view2131296863;

  private View view2131296864;

  @UiThread
  public SatContentActivity_ViewBinding(SatContentActivity target) {
    // This form searches the window's decor view, so it must run after the activity's content view
    // is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SatContentActivity_ViewBinding(final SatContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when source has no
    // view with this id, so a layout without it fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296863 = view;
    // DebouncingOnClickListener shares one flag among all its instances, so a second click on any
    // bound view is dropped until the main thread runs the posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131296864 = view;
    // The title and the back image share onViewClicked, which must tell them apart by the id of
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SatContentActivity target = this.target;
    // target is nulled below before any field is cleared, so a repeated unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.webContent = null;

    // Removing the listeners breaks the link from these views back to the activity through the
    // anonymous classes.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
  }
}
