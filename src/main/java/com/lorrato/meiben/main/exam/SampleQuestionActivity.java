/*
 * Shows one sample question fetched by its slid. The question HTML goes into a WebView, the
 * explanation into a text view, and up to four options into a one-column RecyclerView labelled A
 * to D. Tapping an option compares its letter with the server's answer string and marks the row
 * right or wrong, also toggling the shared right button, error panel and explanation. oldView
 * holds the last tapped row so its marks can be reset when another row or the error button is
 * tapped. initData starts the work, which runs through getData and then showQuestion.
 */
package com.lorrato.meiben.main.exam;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.baselibrary.adapter.recyclerview.CommonAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.MultiItemTypeAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.base.ViewHolder;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.base.BaseActivity;
import com.lorrato.meiben.model.SATContent;
import com.lorrato.meiben.qiyuapi.QiYuUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SampleQuestionActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.web_content)
    WebView webContent;
    @BindView(R.id.rcl_answer)
    RecyclerView rclAnswer;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.bt_error)
    Button btError;
    @BindView(R.id.bt_see_answer)
    Button btSeeAnswer;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    /**
     * Content id read from the "slid" intent extra and passed to getSatContents.
     */
    private String slid;
    private String title;
    private List<String> answerList;
    /**
     * Letter of the correct option from the server, matched against the A to D row labels in
     * checkAnswer.
     */
    private String answer;
    CommonAdapter<String> commonAdapter;
    /**
     * Row view tapped most recently, null until the first tap; used to clear that row's marks
     * before another row is marked.
     */
    View oldView;
    @Override
    public void setLayout() {
        setContentView(R.layout.activity_sample_question);
    }

    /**
     * Inline rgb color string in the question HTML that showQuestion replaces with newColor.
     */
    final String oldColor = "rgb(0, 176, 80)";
    final String newColor = "rgb(119, 122, 131)";


    @Override
    public void initView() {
      
        
        // Any exception here also skips the WebView setup below, since the method returns.
        try {
            slid = getIntent().getStringExtra("slid");
            title = getIntent().getStringExtra("picname");
            tvTitle.setText(title);
        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
            return;
        }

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
        // The request is asynchronous; the callback parses the body, requires code "0", and
        // otherwise shows the server's msg. A null body or a missing field throws and is only
        // logged by the catch.
        MyApplication.meiYanInterface.getSatContents(slid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("code").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        // Serializes the parsed object back to text so fastjson can map it onto
                        // SATContent.
                        SATContent satContent = JSON.parseObject(String.valueOf(jsonObject), SATContent.class);
                        showQuestion(satContent);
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

    private void showQuestion(SATContent satContent) {
        // The "####" replacement must run before "###", since "###" is a prefix of "####":
        // "###word####" becomes "###word</u>" and then "<u>word</u>", while the reverse order
        // would give "<u>word<u>#".
        webContent.loadDataWithBaseURL(null, getNewContent(satContent.data.problem.replace(oldColor, newColor)
                .replace("####", "</u>").replace("###", "<u>")), "text/html", "UTF-8", null);

        tvIntroduce.setText(Html.fromHtml(satContent.data.introduce));
        answer = satContent.data.answer;
        answerList = new ArrayList<>();
        // Options are listed only when satA is non-empty; B to D are then added without a check,
        // so the list has four entries, and otherwise no adapter is set at all.
        if (!"".equals(satContent.data.satA)) {
            answerList.add(satContent.data.satA);
            answerList.add(satContent.data.satB);
            answerList.add(satContent.data.satC);
            answerList.add(satContent.data.satD);
            initAnswerItem(rclAnswer, answerList);
        }
    }


    /**
     * Parses the HTML with jsoup, sets every img to width 100% and height auto so images scale to
     * the page width, and returns the re-serialized document; if parsing throws, the input is
     * returned unchanged.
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

    private void initAnswerItem(RecyclerView rcl, final List<String> list) {
        commonAdapter = new CommonAdapter<String>(this, R.layout.item_rcl_answer, list) {

            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                // Each bound row starts in the neutral state, with the default background and both
                // result icons hidden; the label follows the position, so row 0 is A and row 3 is
                // D.
                holder.setText(R.id.tv_answer, s);
                holder.setBackgroundRes(R.id.ff_num, R.color.color_f1f1f1);
                holder.setVisible(R.id.iv_stage_right, false);
                holder.setVisible(R.id.iv_stage_error, false);
                switch (position) {
                    case 0:
                        holder.setText(R.id.tv_num, "A");
                        break;
                    case 1:
                        holder.setText(R.id.tv_num, "B");
                        break;
                    case 2:
                        holder.setText(R.id.tv_num, "C");
                        break;
                    case 3:
                        holder.setText(R.id.tv_num, "D");
                        break;
                }
            }
        };
        // Span count 1 makes the grid a single vertical column; the setOrientation call below
        // repeats the constructor's value.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);

        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcl.setLayoutManager(layoutManager);
        rcl.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Zero offsets on every side, so rows get no added spacing.
                outRect.set(0, 0, 0, 0);
            }
        });

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The previous row is cleared only when a different row is tapped; tapping the
                // same row again just reapplies checkAnswer on top of its current marks.
                if (oldView != null && view != oldView) {
                    clearStatus(oldView);
                }
                checkAnswer(view);
                oldView = view;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rcl.setAdapter(commonAdapter);

        rcl.setHasFixedSize(true);
        rcl.setNestedScrollingEnabled(false);
    }

    private void checkAnswer(View view) {
        TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
        // The row's label must equal answer exactly, so an answer of "B" matches only the second
        // row. A correct pick also shows the explanation, while a wrong one shows the error panel.
        if (tvNum.getText().toString().equals(answer)) {//答案正确
            view.findViewById(R.id.ff_num).setBackgroundResource(R.drawable.bg_answer_right);
            view.findViewById(R.id.iv_stage_right).setVisibility(View.VISIBLE);
            btRight.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
            tvIntroduce.setVisibility(View.VISIBLE);
        } else {//答案错误
            view.findViewById(R.id.ff_num).setBackgroundResource(R.drawable.bg_answer_error);
            view.findViewById(R.id.iv_stage_error).setVisibility(View.VISIBLE);
            llError.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Resets a row to the look convert gives it and returns the shared views to their defaults:
     * right button and explanation gone, and the error panel invisible but still taking space.
     */
    private void clearStatus(View view) {
        view.findViewById(R.id.ff_num).setBackgroundColor(getResources().getColor(R.color.color_f1f1f1));
        view.findViewById(R.id.iv_stage_right).setVisibility(View.GONE);
        view.findViewById(R.id.iv_stage_error).setVisibility(View.GONE);
        btRight.setVisibility(View.GONE);
        llError.setVisibility(View.INVISIBLE);
        tvIntroduce.setVisibility(View.GONE);

    }


    @OnClick({R.id.iv_back, R.id.bt_error, R.id.bt_see_answer, R.id.bt_right, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Calls QiYuUtils.Start with the application context and three empty strings.
                QiYuUtils.Start(getApplicationContext(), "", "", "");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_error:
                // Resets the last tapped row and the shared feedback views; nothing happens before
                // any row has been tapped.
                if(oldView!=null){
                    clearStatus(oldView);
                }
                break;
            case R.id.bt_see_answer:
                // Shows the explanation without marking any option.
                tvIntroduce.setVisibility(View.VISIBLE);
                break;

        }
    }

}
