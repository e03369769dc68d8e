// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects MainActivity's five footer TextViews and its fragment container to views found under a
 * source view, and routes taps on each footer to target.onClick. Every lookup is required, so the
 * layout must already be inflated; unbind reverses the work and may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private MainActivity target;

  /**
   * Keeps the tv_home_foot view that received a click listener so unbind can remove that listener
   * later; the next four fields do the same for the other footers.
   */
  private View view2131296915;

  private View view2131296916;

  private View view2131296918;

  private View view2131296919;

  private View view2131296917;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent, and castView throws if the view is not a TextView, so a layout mismatch fails at
    // bind time instead of leaving a later null.
    view = Utils.findRequiredView(source, R.id.tv_home_foot, "field 'tvHomeFoot' and method 'onClick'");
    target.tvHomeFoot = Utils.castView(view, R.id.tv_home_foot, "field 'tvHomeFoot'", TextView.class);
    view2131296915 = view;
    // Butter Knife's debouncing listener drops further clicks until a runnable it posts re-enables
    // it. The clicked view is passed on so onClick can tell the footers apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_foot, "field 'tvClassFoot' and method 'onClick'");
    target.tvClassFoot = Utils.castView(view, R.id.tv_class_foot, "field 'tvClassFoot'", TextView.class);
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_information_foot, "field 'tvInformationFoot' and method 'onClick'");
    target.tvInformationFoot = Utils.castView(view, R.id.tv_information_foot, "field 'tvInformationFoot'", TextView.class);
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_foot, "field 'tvMyFoot' and method 'onClick'");
    target.tvMyFoot = Utils.castView(view, R.id.tv_my_foot, "field 'tvMyFoot'", TextView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_foot, "field 'tvSchoolFoot' and method 'onClick'");
    target.tvSchoolFoot = Utils.castView(view, R.id.tv_school_foot, "field 'tvSchoolFoot'", TextView.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container gets no listener, so it needs no field for unbind.
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is read into a local and nulled before anything else, so a second unbind throws
    // instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeFoot = null;
    target.tvClassFoot = null;
    target.tvInformationFoot = null;
    target.tvMyFoot = null;
    target.tvSchoolFoot = null;
    target.fragmentContent = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
  }
}
