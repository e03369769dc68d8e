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
 * Butter Knife binding for InformationTabFragment: the constructor fills the two view fields from
 * the inflated layout, and unbind clears them.
 */
public class InformationTabFragment_ViewBinding implements Unbinder {
  private InformationTabFragment target;

  @UiThread
  public InformationTabFragment_ViewBinding(InformationTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout change fails here at bind time.
    target.tablInformation = Utils.findRequiredViewAsType(source, R.id.tabl_information, "field 'tablInformation'", TabLayout.class);
    target.viewPagerInformation = Utils.findRequiredViewAsType(source, R.id.view_pager_information, "field 'viewPagerInformation'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationTabFragment target = this.target;
    // target doubles as the bound flag: a second unbind call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablInformation = null;
    target.viewPagerInformation = null;
  }
}
