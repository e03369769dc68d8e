/*
 * Wires BookContentFragment's annotated view fields to views in the inflated layout and clears
 * them again. The constructor looks each one up by id once, and unbind nulls the same fields so
 * the fragment keeps no references to a destroyed view hierarchy.
 */
package com.lorrato.meiben.main.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrato.meiben.R;

public class BookContentFragment_ViewBinding implements Unbinder {
  private BookContentFragment target;

  @UiThread
  public BookContentFragment_ViewBinding(BookContentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // type, and names the field in the message.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvEnName = Utils.findRequiredViewAsType(source, R.id.tv_en_name, "field 'tvEnName'", TextView.class);
    target.tvCnName = Utils.findRequiredViewAsType(source, R.id.tv_cn_name, "field 'tvCnName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", RatingBar.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    target.llStars = Utils.findRequiredViewAsType(source, R.id.ll_stars, "field 'llStars'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookContentFragment target = this.target;
    // A second unbind call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvEnName = null;
    target.tvCnName = null;
    target.tvAuthor = null;
    target.stars = null;
    target.webContent = null;
    target.llStars = null;
  }
}
