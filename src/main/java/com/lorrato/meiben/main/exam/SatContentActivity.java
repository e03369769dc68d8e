/*
 * Fetches the content for a slid and decides where it is shown. When the response has a non-empty
 * problem, it hands the same slid and title to SampleQuestionActivity and closes itself. Otherwise
 * it renders the introduce HTML in a WebView, with its images scaled. initData starts the request
 * through getData.
 */
package com.lorrato.meiben.main.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.base.BaseActivity;
import com.lorrato.meiben.model.SATContent;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SatContentActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_content)
    WebView webContent;
    /**
     * Id from the "slid" extra, forwarded unchanged if the content turns out to be a question.
     */
    private String slid;
    private String title;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_sat_content);
    }

    /**
     * Inline rgb color string swapped for newColor in the introduce HTML before it is displayed.
     */
    final String oldColor = "rgb(0, 176, 80)";
    final String newColor = "rgb(119, 122, 131)";


    @Override
    public void initView() {
        // A missing extra gives null, and that null is also what gets forwarded if the screen
        // switches.
        slid = getIntent().getStringExtra("slid");
        title = getIntent().getStringExtra("picname");
        tvTitle.setText(title);
        WebSettings webSettings = webContent.getSettings();
        webSettings.setJavaScriptEnabled(true); // 允许画面使用Javascript
        webSettings.setLoadWithOverviewMode(true); // 自适用屏幕
        webSettings.setDisplayZoomControls(true); // 显示缩放扭
    }


    @Override
    public void initData() {
        getData();
    }

    private void getData() {

        // Asynchronous; a code other than "0" shows the server's msg, and any exception while
        // reading or parsing is only logged.
        MyApplication.meiYanInterface.getSatContents(slid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("code").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        SATContent satContent = JSON.parseObject(String.valueOf(jsonObject), SATContent.class);
                        // A non-empty problem means the content is a question. The question screen
                        // fetches the same slid again, and finish removes this screen so that back
                        // does not return to it.
                        if (satContent.data.problem != null && satContent.data.problem.length() > 0) {
                            Intent intent = new Intent(SatContentActivity.this, SampleQuestionActivity.class);
                            intent.putExtra("slid", slid);
                            intent.putExtra("picname", title);
                            startActivity(intent);
                            finish();
                        } else {
                            // Only the introduce text is shown here, after the color swap and
                            // image scaling.
                            webContent.loadDataWithBaseURL(null, getNewContent(satContent.data.introduce.replace(oldColor, newColor)), "text/html", "UTF-8", null);
                        }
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



    /**
     * Same img rewrite as SampleQuestionActivity.getNewContent: width 100% and height auto, with
     * the original text returned if jsoup throws.
     */
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element :
                    elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            htmltext = doc.toString();
        } catch (Exception e) {
        }
        return htmltext;
    }

    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
