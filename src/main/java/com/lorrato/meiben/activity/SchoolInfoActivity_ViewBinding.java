/*
 * Binds the views of a SchoolInfoActivity layout to that activity's fields and routes clicks on
 * three of them to its onViewClicked method. The constructor looks up each required view by id
 * inside the source view, casts it and stores it in the matching field of the target. It keeps the
 * three clickable views in their own fields so that unbind can later detach their listeners.
 * unbind works only once: it drops the target reference, nulls every bound field and then removes
 * the three click listeners.
 */
package com.lorrato.meiben.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.lcc.view.flowlayout.TagFlowLayout;
import com.lorrato.meiben.R;

public class SchoolInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared, which unbind checks before
   * doing anything.
   */
  private SchoolInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the iv_back view.
   */
  private View view2131296410;

  /**
   * Kept only so unbind can remove the click listener from the tv_more3 view.
   */
  private View view2131296753;

  /**
   * Kept only so unbind can remove the click listener from the tv_tiwen view.
   */
  private View view2131296792;

  @UiThread
  public SchoolInfoActivity_ViewBinding(SchoolInfoActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolInfoActivity_ViewBinding(final SchoolInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296410 = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method with the tapped view, so the activity
        // must branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step; a missing view, or one of a different
    // class, throws here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSchoolNameCn = Utils.findRequiredViewAsType(source, R.id.tv_school_name_cn, "field 'tvSchoolNameCn'", TextView.class);
    target.tvSchoolNameEn = Utils.findRequiredViewAsType(source, R.id.tv_school_name_en, "field 'tvSchoolNameEn'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.tvNaDu = Utils.findRequiredViewAsType(source, R.id.tv_na_du, "field 'tvNaDu'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvFoundedYear = Utils.findRequiredViewAsType(source, R.id.tv_founded_year, "field 'tvFoundedYear'", TextView.class);
    target.tvCharacter = Utils.findRequiredViewAsType(source, R.id.tv_character, "field 'tvCharacter'", TextView.class);
    target.tvUsnews = Utils.findRequiredViewAsType(source, R.id.tv_usnews, "field 'tvUsnews'", TextView.class);
    target.tvForbes = Utils.findRequiredViewAsType(source, R.id.tv_forbes, "field 'tvForbes'", TextView.class);
    target.tvForbesNum = Utils.findRequiredViewAsType(source, R.id.tv_forbes_num, "field 'tvForbesNum'", TextView.class);
    target.tvTuition = Utils.findRequiredViewAsType(source, R.id.tv_tuition, "field 'tvTuition'", TextView.class);
    target.tvAdmitRate = Utils.findRequiredViewAsType(source, R.id.tv_admit_rate, "field 'tvAdmitRate'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvGpa = Utils.findRequiredViewAsType(source, R.id.tv_gpa, "field 'tvGpa'", TextView.class);
    target.tvToefl = Utils.findRequiredViewAsType(source, R.id.tv_toefl, "field 'tvToefl'", TextView.class);
    target.tvSat = Utils.findRequiredViewAsType(source, R.id.tv_sat, "field 'tvSat'", TextView.class);
    target.tvAct = Utils.findRequiredViewAsType(source, R.id.tv_act, "field 'tvAct'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rclAnli = Utils.findRequiredViewAsType(source, R.id.rcl_anli, "field 'rclAnli'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more3, "field 'tvMore3' and method 'onViewClicked'");
    target.tvMore3 = Utils.castView(view, R.id.tv_more3, "field 'tvMore3'", TextView.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id cb_guanzhu_school differs from the field name, so the layout must use exactly
    // that id.
    target.cbGuanzhu = Utils.findRequiredViewAsType(source, R.id.cb_guanzhu_school, "field 'cbGuanzhu'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_tiwen, "field 'tvTiwen' and method 'onViewClicked'");
    target.tvTiwen = Utils.castView(view, R.id.tv_tiwen, "field 'tvTiwen'", TextView.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUsnews = Utils.findRequiredViewAsType(source, R.id.ll_usnews, "field 'llUsnews'", LinearLayout.class);
    target.llForbes = Utils.findRequiredViewAsType(source, R.id.ll_forbes, "field 'llForbes'", LinearLayout.class);
    target.tvUsnewsNum = Utils.findRequiredViewAsType(source, R.id.tv_usnews_num, "field 'tvUsnewsNum'", TextView.class);
    target.tvTSProportion = Utils.findRequiredViewAsType(source, R.id.tv_t_s_proportion, "field 'tvTSProportion'", TextView.class);
    target.llTSProportion = Utils.findRequiredViewAsType(source, R.id.ll_t_s_proportion, "field 'llTSProportion'", LinearLayout.class);
    target.tvMojorTitle = Utils.findRequiredViewAsType(source, R.id.tv_mojor_title, "field 'tvMojorTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as cleared even if a later
    // step fails.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSchoolNameCn = null;
    target.tvSchoolNameEn = null;
    target.flowlayout = null;
    target.tvNaDu = null;
    target.tvAdd = null;
    target.tvFoundedYear = null;
    target.tvCharacter = null;
    target.tvUsnews = null;
    target.tvForbes = null;
    target.tvForbesNum = null;
    target.tvTuition = null;
    target.tvAdmitRate = null;
    target.tvAllNum = null;
    target.tvGpa = null;
    target.tvToefl = null;
    target.tvSat = null;
    target.tvAct = null;
    target.tvTime = null;
    target.rclAnli = null;
    target.tvMore3 = null;
    target.cbGuanzhu = null;
    target.tvTiwen = null;
    target.llUsnews = null;
    target.llForbes = null;
    target.tvUsnewsNum = null;
    target.tvTSProportion = null;
    target.llTSProportion = null;
    target.tvMojorTitle = null;

    // Removing the listeners means the views no longer hold anonymous listeners that reference the
    // target activity.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
  }
}
