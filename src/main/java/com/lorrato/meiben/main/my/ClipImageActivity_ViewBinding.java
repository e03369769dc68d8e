// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.main.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Binds the back image, title and crop view into the activity and sends clicks on back, cancel and
 * confirm to onViewClicked; unbind reverses this.
 */
public class ClipImageActivity_ViewBinding implements Unbinder {
  private ClipImageActivity target;

  private View view2131296863;

  /**
   * view2131296899 and view2131296900 are the only references to the cancel and confirm views,
   * which have no field in the activity, so unbind needs them to remove those listeners.
   */
  private View view2131296899;

  private View view2131296900;

  @UiThread
  public ClipImageActivity_ViewBinding(ClipImageActivity target) {
    // The decor view is searched, so the content view has to be set first, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipImageActivity_ViewBinding(final ClipImageActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back throws IllegalStateException with this description, as does a view that is
    // not an ImageView.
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
    // ivClip gets no listener; it only receives the decoded picture.
    target.ivClip = Utils.findRequiredViewAsType(source, R.id.iv_clip, "field 'ivClip'", ImageView.class);
    // Only the method is named because no field is bound, yet a missing tv_cancel still throws.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131296900 = view;
    // All three listeners call onViewClicked, which tells back, cancel and confirm apart by id;
    // shared debouncing keeps a quick double tap on confirm from saving twice.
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
    ClipImageActivity target = this.target;
    // target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivClip = null;

    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    // Detaching the listeners means the cancel and confirm views stop holding the activity.
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
  }
}
