// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.main.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for BookActivity: sets four view fields and routes clicks on the back and
 * next views to onViewClicked.
 */
public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  /**
   * These two fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131296863;

  private View view2131296886;

  @UiThread
  public BookActivity_ViewBinding(BookActivity target) {
    // For an activity the search root is the window's decor view, which holds the whole content
    // layout once setContentView has run; bound earlier, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookActivity_ViewBinding(final BookActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is both a field and a click target, so the view is found once, then cast to ImageView
    // for the field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296863 = view;
    // Debounced: a tap is dropped while another debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and pager are display only, found and typed with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewpagerBook = Utils.findRequiredViewAsType(source, R.id.viewpager_book, "field 'viewpagerBook'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookActivity target = this.target;
    // target null means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvNext = null;
    target.tvTitle = null;
    target.viewpagerBook = null;

    // Listeners come off before the fields are cleared, each while its view reference is still
    // held.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
  }
}
