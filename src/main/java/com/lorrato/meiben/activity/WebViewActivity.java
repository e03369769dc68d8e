/*
 * Shows a web page whose address comes from the "url" intent extra, with JavaScript and zoom
 * enabled and caching turned off. The page can call a JavaScript object named "test". Its hello
 * method either opens another app's launcher screen for a logged-in user or sends the user to
 * LoginActivity. The back arrow closes the activity.
 */
package com.lorrato.meiben.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.base.BaseActivity;
import com.lorrato.meiben.login.LoginActivity;

public class WebViewActivity extends BaseActivity {


    @BindView(R.id.webView)
    WebView webView;

    private String url;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_web_view);
    }

    @Override
    public void initView() {
        try {
            // A missing extra gives null, not an exception; the catch only handles a failure while
            // reading the intent, which shows an error toast and leaves the WebView unconfigured.
            url = getIntent().getStringExtra("url");
        } catch (Exception e) {
            ToastUtils.showShort("服务器错误，请稍候重试！");
            return;
        }
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        // LOAD_NO_CACHE makes each load come from the network rather than from cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //设置支持js
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
        // Page script reaches this object as test.hello(msg); the msg argument is ignored.
        webView.addJavascriptInterface(new JavaScriptObject(), "test");
    }


    @Override
    public void initData() {

    }

    class JavaScriptObject {
        public JavaScriptObject() {

        }

        @JavascriptInterface
        public void hello(String msg) {
            LogUtils.d("调用agreementDetail");
            if (MyApplication.isLogin) {
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK starts the other app in its own task; if that component is not
                    // installed, ActivityNotFoundException is caught and shown as a toast.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
                }
            } else {
                // Without a login, the user is asked to log in and LoginActivity is opened.
                ToastUtils.showShort("请登录后重新领取");
                startActivity(new Intent(WebViewActivity.this, LoginActivity.class));
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
