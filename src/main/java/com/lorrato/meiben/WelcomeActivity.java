/*
 * Shows a splash screen with a countdown label, then opens MainActivity and finishes. initData
 * builds a timer from the time field and starts it; each tick shows the seconds left, and onFinish
 * starts the main screen. Tapping the label skips straight there, and tapping the image opens the
 * ad's action URL in WebViewActivity above the main screen. getAd fetches and caches ad JSON, and
 * setAD shows an image, web page or video according to display_type and takes the countdown length
 * from the ad.
 */
package com.lorrato.meiben;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.http.image.LoadImage;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.free.lcc.utils.XCache;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.WebViewActivity;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.base.BaseActivity;
import com.lorrato.meiben.event.EmpetyEvent;
import com.lorrato.meiben.model.StartAdBean;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.media)
    VideoView media;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    /**
     * Countdown length in seconds, default 2; setAD replaces it with the ad's delay.
     */
    private int time = 2;
    private CountDownTimer countDownTimer;
    /**
     * Cache key under which getAd stores the full ad response JSON.
     */
    public static final String AD_WELCOME = "AD_WELCOME";
    private Intent mainIntent;
    private String adjson;
    private String action;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_welcome);
    }

    @Override
    public void initView() {
        // Built once and reused by the timer's onFinish, the skip tap and the ad tap.
        mainIntent = new Intent(getApplicationContext(), MainActivity.class);

    }

    @Override
    public void initData() {
        // Builds the timer from the current time value (2 s unless setAD changed it) and starts
        // it; its onFinish is what opens MainActivity.
        initCountDownTimer();
        countDownTimer.start();

    }

    @Override
    @Subscribe
    public void onEventMainThread(EmpetyEvent event) {

    }


    private void getAd() {
        // The request is asynchronous, so the timer below starts at once with the current time
        // value, not with anything from the response.
        MyApplication.meiYanInterface.getStartAd(Build.MODEL, "15", "0", "2").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("code").toString());
                    // Only a code of "0" is cached. A null body or a missing code field throws
                    // inside the try and is logged.
                    if ("0".equals(jsonObject.get("code").toString())) {
                        XCache.put(AD_WELCOME, jsonObject.toJSONString());

                    }

                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
        initCountDownTimer();
        countDownTimer.start();

    }

    private void setAD(StartAdBean.DataEntity data) {
        if (data != null) {
            // Type 1 loads data.img into the ImageView, 2 loads it as a URL in the WebView, and 3
            // plays it as a video path. Any other value shows none of them, but the ad container,
            // delay and action are still applied.
            switch (data.display_type) {
                case 1:
                    LoadImage.loadByUrl(data.img, img);
                    img.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    web.loadUrl(data.img);
                    web.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    media.setVideoPath(data.img);
                    media.start();
                    media.setVisibility(View.VISIBLE);
                    break;
            }
            llAd.setVisibility(View.VISIBLE);
            time = data.delay;
            action = data.action;
        }
        // Rebuilds the timer so it reads the updated time; the new timer is not started here.
        initCountDownTimer();
    }

    private void initCountDownTimer() {
        // Ticks every 1000 ms over time * 1050 ms. With time 2 the total is 2100 ms, so the first
        // tick sees about 2100 and shows 2, and the next sees about 1100 and shows 1.
        countDownTimer = new CountDownTimer(time * 1050, 1000) {
            //参数依次为总时长,和计时的时间间隔
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.d("millisUntilFinished:------>" + millisUntilFinished);//每一秒输出一次
                tvTime.setText(millisUntilFinished / 1000 + "秒跳过");
                tvTime.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                LogUtils.d("启动主页");
                tvTime.setText("0秒跳过");
                startActivity(mainIntent);
                finish();
            }
        };

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling means a pending onFinish cannot start MainActivity after this screen is
        // destroyed.
        countDownTimer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same two-press exit as the main screen: a second back press within 2000 ms finishes,
        // otherwise a toast is shown and the time recorded.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {

                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private long exitTime = 0;

    @OnClick({R.id.img, R.id.tv_time, R.id.web, R.id.media})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img: //点击广告
                // Acts only when an action was set. The timer is cancelled first so it cannot
                // start the main screen a second time. Starting MainActivity before
                // WebViewActivity puts the web page on top, so leaving it lands on the main
                // screen.
                if (action != null && !"".equals(action)) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", action);
                    countDownTimer.cancel();
                    startActivity(mainIntent);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tv_time:  //点击跳过
                countDownTimer.cancel();
                startActivity(mainIntent);
                finish();
                break;
        }
    }
}
