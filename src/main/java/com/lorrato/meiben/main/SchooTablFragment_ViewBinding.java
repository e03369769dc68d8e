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

/**
 * Butter Knife binding for SchooTablFragment: sets tablSchool and viewPagerSchool from the
 * inflated layout and clears them on unbind.
 */
public class SchooTablFragment_ViewBinding implements Unbinder {
  private SchooTablFragment target;

  @UiThread
  public SchooTablFragment_ViewBinding(SchooTablFragment target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong class throws here, while the fragment is
    // creating its view.
    target.tablSchool = Utils.findRequiredViewAsType(source, R.id.tabl_school, "field 'tablSchool'", TabLayout.class);
    target.viewPagerSchool = Utils.findRequiredViewAsType(source, R.id.view_pager_school, "field 'viewPagerSchool'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchooTablFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until the next bind.
    target.tablSchool = null;
    target.viewPagerSchool = null;
  }
}
