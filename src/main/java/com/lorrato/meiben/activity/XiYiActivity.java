/*
 * Shows the user agreement screen. BaseActivity sets activity_xi_yi and binds the views, then
 * initView sets the title text, and the back arrow finishes the activity.
 */
package com.lorrato.meiben.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrato.meiben.R;
import com.lorrato.meiben.base.BaseActivity;

/**
 * 用户协议
 */
public class XiYiActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_xi_yi);
    }

    @Override
    public void initView() {
        tvTitle.setText("用户协议");
    }

    /**
     * Nothing is fetched; the screen needs only the title that initView sets.
     */
    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
