/*
 * Shows one child category's description, occupation and apply texts, and lets the user follow or
 * unfollow it with a checkbox. onCreate calls initData, which starts the info request, and then
 * initView, which builds the shared callback used by the follow and unfollow calls. When the info
 * arrives, initInfo sets the box from is_focus and only then attaches focusListener, so loading
 * the saved state never sends a request. The listener records the previous state in oldChecked so
 * that a failed follow call can put the box back.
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
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.RefreshFocusEvent;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.CategoryInfoBean;
import com.lorrato.meiben.qiyuapi.QiYuUtils;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryChildInfoActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cb_guanzhu)
    CheckBox cbGuanzhu;
    @BindView(R.id.tv_tiwen)
    TextView tvTiwen;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Category id from the intent. It is used both for the info request and as major_id in the
     * follow calls.
     */
    private String c_id;
    /**
     * Shared response handler for both the follow and unfollow requests. It is built in initView.
     */
    private Callback<ResponseBody> callback;
    private String c_name;
    /**
     * State of the box before the user's latest toggle. The listener sets it to !isChecked; for
     * example, ticking the box stores false.
     */
    private boolean oldChecked;
    /**
     * Kept in a field so the revert code can detach it and then attach it again.
     */
    private CompoundButton.OnCheckedChangeListener focusListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_child_info);
        ButterKnife.bind(this);
        // initData only queues the request, and Retrofit delivers responses on the main thread
        // afterwards. Because of that, initView has already set callback before any toggle can use
        // it.
        initData();
        initView();
    }

    private void initView() {
        callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(String.valueOf(jsonObject.get("data")));
                    // A code of "0" means the server accepted the change, so the box keeps its new
                    // state and only the message is shown.
                    if ("0".equals(jsonObject.get("code").toString())) {
                        ToastUtils.showShort(jsonObject.get("msg").toString());
                    } else {
                        ToastUtils.showShort(jsonObject.get("msg").toString());
                        // The listener is detached before the box is reset. Resetting with it
                        // attached would fire onCheckedChanged and send another follow or unfollow
                        // request.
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
                // A network failure rolls the box back the same way as a rejected request.
                cbGuanzhu.setOnCheckedChangeListener(null);
                cbGuanzhu.setChecked(oldChecked);
                cbGuanzhu.setOnCheckedChangeListener(focusListener);
            }
        };
    }

    private void initData() {
        try {
            c_id = getIntent().getStringExtra("c_id");
            c_name = getIntent().getStringExtra("c_name");
        } catch (Exception e) {
            // If reading the extras throws, the id falls back to "0" and c_name stays null, so the
            // title shows nothing.
            c_id="0";
            ExceptionPrintUtil.printE(e);
        }
        tvTitle.setText(c_name);
        getCategoryInfo(c_id);
    }

    private void getCategoryInfo(String category_id) {
        // The signature covers only the query string "category_id=<id>", and it is sent next to
        // the id.
        String sign = UrlContent.getSign("category_id=" + category_id);
        MyApplication.meiYanInterface.getCategoryInfo(category_id, sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(String.valueOf(jsonObject.get("data")));
                    if ("0".equals(jsonObject.get("code").toString())) {
                        CategoryInfoBean categoryInfoBean = JSON.parseObject(String.valueOf(jsonObject), CategoryInfoBean.class);
                        // Only the first entry of data is shown. An empty list throws inside the
                        // try and is only logged.
                        initInfo(categoryInfoBean.data.get(0));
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

    private void initInfo(CategoryInfoBean.DataEntity dataEntity) {
        // Html.fromHtml(...).toString() removes markup, so each TextView gets plain text.
        tvContent1.setText(Html.fromHtml(dataEntity.description).toString());
        tvContent2.setText(Html.fromHtml(dataEntity.occupation).toString());
        tvContent3.setText(Html.fromHtml(dataEntity.apply).toString());
        // The box shows followed only when is_focus is exactly "1". Any other value, including
        // null, leaves it unchecked.
        cbGuanzhu.setChecked("1".equals(dataEntity.is_focus));
        cbGuanzhu.setEnabled(true);
        // The listener is set after setChecked, so the state loaded from the server is not sent
        // back as a user action.
        cbGuanzhu.setOnCheckedChangeListener(focusListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                oldChecked = !isChecked;
                FocusMajor(c_id, isChecked);
            }
        });
    }

    private void FocusMajor(String major_id, boolean focus) {
        if (!MyApplication.isLogin) {
            cbGuanzhu.setChecked(oldChecked);
            ToastUtils.showShort("请登录");
        } else {
            // Both follow endpoints are signed over "major_id=<id>" and share callback for
            // handling the result.
            String sign = UrlContent.getSign("major_id=" + major_id);
            if (focus) {
                MyApplication.meiYanInterface.addFocusMajor(major_id, sign).enqueue(callback);
            } else {
                MyApplication.meiYanInterface.cancelFocusMajor(major_id, sign).enqueue(callback);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A RefreshFocusEvent carrying this category's id is posted only when the box ends
        // unchecked on destroy.
        if (!cbGuanzhu.isChecked()) {
            EventBus.getDefault().post(new RefreshFocusEvent(c_id));
        }
    }

    @OnClick({R.id.iv_back, R.id.cb_guanzhu, R.id.tv_tiwen})
    public void onViewClicked(View view) {
        // The cb_guanzhu click matches no case here. Its effect comes from the checked-change
        // listener set in initInfo.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tiwen:
                // The category name is passed as both the first and second argument, with an empty
                // third.
                QiYuUtils.Start(getApplicationContext(), c_name, c_name, "");
                break;
        }
    }
}
