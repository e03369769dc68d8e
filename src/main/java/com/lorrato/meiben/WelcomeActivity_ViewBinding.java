// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds WelcomeActivity's image, video, time text and web views plus the ad container, and sends
 * taps on the first four to target.onViewClicked with the tapped view. unbind undoes this and may
 * run only once.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Holds the img view so unbind can remove its click listener; the next three fields do the same
   * for media, tv_time and web.
   */
  private View view2131296971;

  private View view2131296973;

  private View view2131296951;

  private View view2131296972;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The VideoView and, below, the WebView also get click listeners. castView throws if the
    // layout declares a different type under these ids.
    view = Utils.findRequiredView(source, R.id.media, "field 'media' and method 'onViewClicked'");
    target.media = Utils.castView(view, R.id.media, "field 'media'", VideoView.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web, "field 'web' and method 'onViewClicked'");
    target.web = Utils.castView(view, R.id.web, "field 'web'", WebView.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llAd is only looked up, not made clickable, so unbind just nulls it.
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.media = null;
    target.tvTime = null;
    target.web = null;
    target.llAd = null;

    // Listeners are cleared after the fields, and each view field is then nulled so the binding
    // holds no views.
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
  }
}
