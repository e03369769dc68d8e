// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.free.lcc.view.CircleImageView;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for MyTabFragment: finds the four display views and gives each of the nine
 * clickable views a listener that forwards to onViewClicked; unbind undoes both.
 */
public class MyTabFragment_ViewBinding implements Unbinder {
  private MyTabFragment target;

  /**
   * Each of these nine fields holds one clickable view from the constructor until unbind, which
   * needs the reference to detach the listener.
   */
  private View view2131297074;

  private View view2131297078;

  private View view2131297079;

  private View view2131297080;

  private View view2131297081;

  private View view2131297082;

  private View view2131297083;

  private View view2131297084;

  private View view2131297085;

  /**
   * target is final because the nine anonymous listeners below capture it and call it directly.
   */
  @UiThread
  public MyTabFragment_ViewBinding(final MyTabFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views: found and typed, but given no listener.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // findRequiredView throws if rl_user is absent; the message names onViewClicked so a missing
    // id points at the method that needs it.
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onViewClicked'");
    view2131297074 = view;
    // DebouncingOnClickListener calls doClick only while no other debounced click is pending and
    // re-enables on the next main-thread pass, so a quick second tap on any of these rows is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    // This row and the seven after it repeat the same find, store and forward steps, each into its
    // own field.
    view = Utils.findRequiredView(source, R.id.tv_focus_school, "method 'onViewClicked'");
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus_major, "method 'onViewClicked'");
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus_anli, "method 'onViewClicked'");
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus_course, "method 'onViewClicked'");
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus_zixun, "method 'onViewClicked'");
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info, "method 'onViewClicked'");
    view2131297083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_update is last; its click reaches the update-check case.
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onViewClicked'");
    view2131297085 = view;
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
    MyTabFragment target = this.target;
    // target null means unbind already ran; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled, so fragment code that touches them after unbind sees
    // null.
    target.civHead = null;
    target.tvNickname = null;
    target.tvPhone = null;
    target.tvVersion = null;

    // Each listener is detached before its field is cleared; clearing the field first would leave
    // nothing to call setOnClickListener(null) on.
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297083.setOnClickListener(null);
    view2131297083 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
  }
}
