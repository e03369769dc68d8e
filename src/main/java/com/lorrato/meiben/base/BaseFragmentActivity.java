package com.lorrato.meiben.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrato.meiben.event.EmpetyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the screens that host fragments: sets the layout, binds the views, registers on
 * EventBus, then runs initView and initData in that order.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout();
        // Bound before initView, which already uses the bound views.
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    /**
     * Calls setContentView.
     */
    public abstract void setLayout();

    public abstract void initView();

    public abstract void initData();

    /**
     * EventBus refuses to register a class without a subscriber method, so every screen has this
     * one. Subclasses may override it.
     */
    @Subscribe
    public void onEventMainThread(EmpetyEvent event) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
