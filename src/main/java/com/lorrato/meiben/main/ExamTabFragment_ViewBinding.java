// Generated code from Butter Knife. Do not modify!
package com.lorrato.meiben.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lorrato.meiben.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ExamTabFragment_ViewBinding implements Unbinder {
  private ExamTabFragment target;

  @UiThread
  public ExamTabFragment_ViewBinding(ExamTabFragment target, View source) {
    this.target = target;

    target.tablExam = Utils.findRequiredViewAsType(source, R.id.tabl_exam, "field 'tablExam'", TabLayout.class);
    target.viewPagerExam = Utils.findRequiredViewAsType(source, R.id.view_pager_exam, "field 'viewPagerExam'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablExam = null;
    target.viewPagerExam = null;
  }
}
