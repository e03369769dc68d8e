package com.lorrato.meiben.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.free.lcc.video.MediaManager;
import com.free.lcc.video.VideoPlayerStandard;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.CourseInfoBean;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 课程播放
 */
public class CoursePlayActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.video)
    VideoPlayerStandard video;
    /**
     * Direct video URL from the intent. When it is absent, the course is looked up by course_id
     * instead.
     */
    private String course_url;
    private String course_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_play);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        try {
            course_url = getIntent().getStringExtra("course_url");
            // Source is chosen in this order: with course_url present, that URL is played unless
            // it is empty; without it, course_id is fetched unless it is empty. An empty value on
            // either path leaves the player without a source.
            if(course_url == null) {
                try {
                    course_id=getIntent().getStringExtra("course_id");
                    if (!"".equals(course_id)) {
                        getCourseInfo(course_id);
                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }else {
                if (!"".equals(course_url)) {
                    video.setUp(course_url, 0, "");
                }
            }
        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
            // Any exception in choosing the source shows a toast and closes the screen.
            ToastUtils.showShort("资源错误");
            finish();
        }
    }

    private void getCourseInfo(String course_id) {
        String sign = UrlContent.getSign("course_id=" + course_id);
        MyApplication.meiYanInterface.getCourseInfo(course_id, sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(String.valueOf(jsonObject.get("data")));
                    if ("0".equals(jsonObject.get("code").toString())) {
                        CourseInfoBean courseInfoBean = JSON.parseObject(String.valueOf(jsonObject), CourseInfoBean.class);
                        // The first entry's video_url is played. An empty data list throws here
                        // and is only logged.
                        video.setUp(courseInfoBean.data.get(0).video_url,0,"");
                    } else {
                        ToastUtils.showShort(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
    @Override
    protected void onStop() {
        super.onStop();
        try {
            // While the shared player is playing, a tap on the player's start button is simulated,
            // so the player view handles the state change itself.
            if (MediaManager.instance().mediaPlayer.isPlaying()) {
                video.startButton.performClick();
            }
            // If the video is still loading when the screen stops, the spinner is hidden and the
            // shared player is paused directly.
            if (video.loadingProgressBar.getVisibility() == View.VISIBLE) {
                video.loadingProgressBar.setVisibility(View.INVISIBLE);
                MediaManager.instance().mediaPlayer.pause();
            }
        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stopping a MediaPlayer in a state that does not allow stop throws
            // IllegalStateException. That is the only exception caught here, so other errors still
            // propagate.
            MediaManager.instance().mediaPlayer.stop();
            video.release();
            // The view reference is dropped after release.
            video = null;
        } catch (IllegalStateException e) {
            ExceptionPrintUtil.printE(e);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
