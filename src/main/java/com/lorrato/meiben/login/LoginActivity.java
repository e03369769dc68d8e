/*
 * Signs a user in with a phone number and password. ButterKnife binds the views and the click
 * handler in onCreate, and a shared text watcher then enables the login button only while both
 * fields hold text. A tap on the button runs login, which checks lengths, signs the parameters
 * through UrlContent.getSign and sends them through MyApplication.meiYanInterface. On a "0" reply
 * code the returned user is saved, a RefreshUserEvent is posted and the screen closes. The other
 * links open the register, password-reset and agreement screens.
 */
package com.lorrato.meiben.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.http.bean.LoginBean;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.free.lcc.view.wheelpicker.WheelPicker;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.XiYiActivity;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.RefreshUserEvent;
import com.lorrato.meiben.http.UrlContent;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登錄界面
 */
public class LoginActivity extends Activity {
    @BindView(R.id.tv_area_num)
    TextView tvAreaNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_go_regist)
    TextView tvGoRegist;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_set_password)
    TextView tvSetPassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before initView, because the watcher is attached to etPhone and
        // etPassword, and those fields are only set by this call.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {

        // One watcher instance serves both fields, so an edit to either one re-checks both through
        // isAllFilled.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // isAllFilled() returns true when both fields are filled, so the negated branch is the
                // one that disables the button.
                if (!isAllFilled()) {
                    btLogin.setEnabled(false);
                    btLogin.setClickable(false);
                } else {
                    btLogin.setEnabled(true);
                    btLogin.setClickable(true);
                }
            }
        };

        etPhone.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);

    }

    /**
     * Validates the input and then sends the request asynchronously, so the method returns before
     * any reply arrives. The checks run in order, so with a 10-character phone only the phone
     * toast appears, even if the password is also short. A 5-character password passes and a
     * 4-character one does not.
     */
    private void login(String phone, String pass) {
        if (phone.length() < 11) {
            ToastUtils.showShort(R.string.Please_enter_correct_your_phone_number);
        } else if (pass.length() < 5) {
            ToastUtils.showShort(R.string.Please_enter_your_password);
        } else {
            // Keys appear in alphabetical order, and the values match the arguments of the login
            // call. Changing the order or any value changes the signature.
            String sign = UrlContent.getSign("equipment=" + Build.MODEL + "&mobile=" + phone + "&password=" + pass);

            // Build.MODEL is sent as the equipment value. The same value was folded into sign
            // above, so both places must read the same source.
            MyApplication.meiYanInterface.login(phone, pass, Build.MODEL, sign).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Any exception lands in the catch and is only printed, so the user sees no
                    // toast. Examples are a null body, or a missing "code" or "data" key that
                    // makes toString run on null.
                    try {
                        LogUtils.i("url:" + call.request().url().toString());
                        JSONObject jsonObject = JSON.parseObject(response.body().string());
                        LogUtils.i(jsonObject.get("data").toString());
                        // The code is compared as text after toString, so both a numeric 0 and a
                        // string "0" count as success. For any other code, the "data" field is
                        // shown as the message.
                        if ("0".equals(jsonObject.get("code").toString())) {
                            // The "data" object is turned back into text and parsed into LoginBean
                            // before saveUser stores it. The event lets subscribers reload the
                            // user, and finish closes this screen.
                            LoginBean loginBean = JSON.parseObject(jsonObject.get("data").toString(),LoginBean.class);
                            MyApplication.saveUser(loginBean);
                            EventBus.getDefault().post(new RefreshUserEvent());
                            finish();

                        } else {
                            ToastUtils.showShort(jsonObject.get("data").toString());
                        }
                    } catch (Exception e) {
                        ExceptionPrintUtil.printE(e);
                    }
                }

                // Network-level failures are only logged. The button stays enabled, so the user
                // can tap it again.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    LogUtils.e(call.toString());
                    LogUtils.e(t.toString());
                }
            });
        }
    }


    //判断输入框是否为空
    private boolean isAllFilled() {
        // The raw text is tested, not a trimmed copy, so a field holding only spaces counts as
        // filled.
        return !EmptyUtils.isEmpty(etPhone.getText().toString())
                && !EmptyUtils.isEmpty(etPassword.getText().toString());
    }


    private void getWheelPicker(WheelPicker wheelView, List<String> list, boolean isCurtain) {
        wheelView.setState(isCurtain);
        wheelView.setCyclic(false);
        wheelView.setData(list);
        wheelView.setCurved(true);
        wheelView.setItemTextSize(DensityUtil.dp2px(18));
        wheelView.setCurtain(false);
        wheelView.setIndicator(true);
        wheelView.setIndicatorColor(Color.parseColor("#e9e9e9"));
        wheelView.setSelectedItemTextColor(Color.BLACK);
        wheelView.setItemTextColor(Color.parseColor("#9b9b9b"));
    }

    /**
     * The register and reset links finish this activity, so back does not return here. The
     * agreement link leaves it on the stack.
     */
    @OnClick({R.id.tv_area_num, R.id.bt_login, R.id.tv_set_password, R.id.tv_go_regist, R.id.ll_xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // HideKeyboard runs right after login is called, before any reply, and whether or
                // not validation passed.
                login(etPhone.getText().toString(), etPassword.getText().toString());
                HideKeyboard(view);
                break;
            case R.id.tv_go_regist:
                startActivity(new Intent(getApplicationContext(), RegisterActivity.class));
                finish();
                break;
            case R.id.tv_set_password:
                startActivity(new Intent(getApplicationContext(), ReSetPassActivity.class));
                finish();
                break;

            case R.id.ll_xieyi:
                startActivity(new Intent(getApplicationContext(), XiYiActivity.class));
                break;

            default:
                break;
        }
    }


    //隐藏软键盘
    public static void HideKeyboard(View v) {
        // The service is looked up through the view's own context, so this static helper needs no
        // activity instance. Hiding is skipped when the input method manager reports itself
        // inactive.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }

    }

}
