package com.lorrato.meiben.base;

/**
 * Base of the screens that host fragments (MainActivity, BookActivity). BaseActivity is already a
 * FragmentActivity, so it does the work: layout, bindings, EventBus, initView and initData.
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}
