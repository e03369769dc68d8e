/*
 * Shows the detail of one success case opened from the list screen, and lets a logged-in user
 * follow or unfollow it. The case arrives as a serialized "offer" extra. Its id drives one detail
 * request, and the result fills the text views and sets the follow box. Changes to the box go
 * through focusListener to FocusAnLi, which sends a follow or unfollow request answered by the
 * shared callback. oldChecked holds the state from before the change so that callback can restore
 * it. On exit, an unchecked box posts a RefreshFocusEvent for this case.
 */
package com.lorrato.meiben.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.free.lcc.utils.HtmlUtil;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.RefreshFocusEvent;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.AnLiInfoBean;
import com.lorrato.meiben.model.AnLiListBean;
import com.lorrato.meiben.qiyuapi.QiYuUtils;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnLiInfoActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_guanzhu)
    CheckBox cbGuanzhu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_title_init)
    TextView tvTitleInit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_tiwen)
    TextView tvTiwen;
    /**
     * offer_id stays null when the extra is missing, and then no detail request is made.
     */
    private String offer_id, offer_name;
    private AnLiListBean.DataEntity offer;
    /**
     * Box state from before the latest user change. The listener writes it, and the follow
     * callback reads it when a request is refused or fails.
     */
    private boolean oldChecked;
    /**
     * Kept in a field so the callbacks can detach and reattach it around a programmatic
     * setChecked.
     */
    private CompoundButton.OnCheckedChangeListener focusListener;
    private Callback<ResponseBody> callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_an_li_info);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        try {
            // A missing extra makes offer null and offer.id throws. The catch then leaves offer_id
            // null, so initData skips the request.
            offer = (AnLiListBean.DataEntity) getIntent().getSerializableExtra("offer");
            offer_id = offer.id;
            offer_name = offer.name;
        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
        }
        tvTitle.setText("美本成功案例");
        // This callback is shared by the follow and unfollow requests. Code "0" means the change
        // was accepted; any other code, or a network failure, reverts the box.
        callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("data").toString());
                    String code = jsonObject.get("code").toString();
                    if ("0".equals(code)) {
                        ToastUtils.showShort(jsonObject.get("data").toString());
                    } else {
                        // request failed: restore the previous check state
                        ToastUtils.showShort(jsonObject.get("data").toString());
                        // The listener is detached first so that restoring the old state is not
                        // taken as a user change, which would send another request.
                        cbGuanzhu.setOnCheckedChangeListener(null);
                        cbGuanzhu.setChecked(oldChecked);
                        cbGuanzhu.setOnCheckedChangeListener(focusListener);
                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtils.showShort(R.string.no_network);
                cbGuanzhu.setOnCheckedChangeListener(null);
                cbGuanzhu.setChecked(oldChecked);
                cbGuanzhu.setOnCheckedChangeListener(focusListener);
            }
        };
    }

    private void initData() {
        if (null != offer_id && !"".equals(offer_id))
            getAnLiInfo(offer_id);
    }

    private void getAnLiInfo(String offer_id) {
        // The signature covers the same values that are sent, written as a query string with keys
        // in alphabetical order. School stage is fixed at 2.
        String signature = UrlContent.getSign("offer_id=" + offer_id + "&school_stage=2");
        MyApplication.meiYanInterface.getAnLiInfo(offer_id, "2", signature)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            LogUtils.i("url:" + call.request().url().toString());
                            JSONObject jsonObject = JSON.parseObject(response.body().string());
                            LogUtils.i(jsonObject.toString());
                            String code = jsonObject.get("code").toString();
                            // Only code "0" fills the screen. Otherwise the server's "msg" text is
                            // shown, whereas the follow callback shows "data".
                            if ("0".equals(code)) {
                                AnLiInfoBean anLiInfoBean = JSON.parseObject(String.valueOf(jsonObject), AnLiInfoBean.class);
                                initAnLiInfo(anLiInfoBean.data);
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

    private void initAnLiInfo(AnLiInfoBean.DataEntity dataEntity) {
        tvName.setText(dataEntity.name);
        tvSchool.setText("录取学校：" + dataEntity.school_name);
        tvRank.setText("院校排名：" + dataEntity.school_rank);
        // An absent or empty major is shown as Undecided.
        if (dataEntity.major == null || "".equals(dataEntity.major)) {
            tvMajor.setText("录取专业：" + "Undecided"); //专业拟定
        } else {
            tvMajor.setText("录取专业：" + dataEntity.major);
        }
        tvTitleInit.setText(dataEntity.article.subject);
        // Style markup is stripped, then the HTML is parsed and flattened to a plain string, so
        // the content shows without formatting.
        tvContent.setText(Html.fromHtml(HtmlUtil.delHTMLstyle(dataEntity.article.content)).toString());
        // An is_focus of "1" means followed; any other value leaves the box unchecked. The state
        // is set before the listener is attached, so loading the detail sends no follow request.
        cbGuanzhu.setChecked("1".equals(dataEntity.is_focus));
        cbGuanzhu.setEnabled(true);
        cbGuanzhu.setOnCheckedChangeListener(focusListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A toggle always flips the state, so the previous state is the opposite of the
                // new one. For example, checking gives isChecked true and oldChecked false.
                oldChecked = !isChecked;
                FocusAnLi(offer_id, isChecked);
            }
        });
    }

    /**
     * 关注案例
     *
     * @param offer_id 案例 id
     * @param focus    true 关注，false 取消关注
     */
    private void FocusAnLi(String offer_id, boolean focus) {
        // Without a login, no request is sent and a login prompt is shown.
        if (!MyApplication.isLogin) {
            cbGuanzhu.setChecked(oldChecked);
            ToastUtils.showShort("请登录");
        } else {
            // Follow and unfollow both sign only the case id, sent as case_id.
            String sign = UrlContent.getSign("case_id=" + offer_id);
            if (focus) {
                MyApplication.meiYanInterface.addFocusAnLi(offer_id, sign).enqueue(callback);
            } else {
                MyApplication.meiYanInterface.cancelFocusAnLi(offer_id, sign).enqueue(callback);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The box state at exit decides the event. An unchecked box posts this case id so that
        // subscribers can refresh for it.
        if (!cbGuanzhu.isChecked()) {//关注去掉后
            EventBus.getDefault().post(new RefreshFocusEvent(offer_id));
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_tiwen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tiwen:
                QiYuUtils.Start(getApplicationContext(), "案例详情", "案例详情", "");
                break;
        }
    }
}
