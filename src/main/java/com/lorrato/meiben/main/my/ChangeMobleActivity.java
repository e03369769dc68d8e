/*
 * Changes the account's mobile number after an SMS check. A shared text watcher enables the submit
 * button only while both the phone and code fields are non-empty. Tapping "get code" signs and
 * sends an SMS request, and only a server reply with code "0" starts the 60-second countdown that
 * locks the button. Submitting signs and sends the new number with the code. On success, an event
 * carrying the number is posted and the screen closes. The countdown timer is shared by the
 * request callback and onDestroy, which cancels it.
 */
package com.lorrato.meiben.main.my;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.free.lcc.utils.ExceptionPrintUtil;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.SetUserDateEvent;
import com.lorrato.meiben.http.UrlContent;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeMobleActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_area_num)
    TextView tvAreaNum;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_go_login)
    TextView tvGoLogin;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.bt_regist)
    Button btRegist;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    private CountDownTimer countDownTimer;
    /**
     * Dialling prefix sent with every SMS request, and included in its signature.
     */
    private String code = "86";
    /**
     * Seconds left on the code button: decremented on each tick and reset to 60 in onFinish.
     */
    private int time = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_moble);
        ButterKnife.bind(this);

        initView();

        initData();
    }

    private void initView() {

        // The duration is fixed when the timer is built, 60 * 1000 = 60000 ms, so later changes to
        // time do not lengthen or shorten it. The 980 ms interval makes ticks arrive a little
        // faster than once a second.
        countDownTimer = new CountDownTimer(time * 1000, 980) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Guards against extra ticks. Once "0s" has been shown, time is -1 and further
                // ticks leave the label alone until onFinish.
                if (time >= 0) {
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_0cc2c6));
                    tvGetCode.setText(time + "s");
                    time--;
                }
            }

            @Override
            public void onFinish() {
                tvGetCode.setText(getString(R.string.get_smscode));
                tvGetCode.setTextColor(getResources().getColor(R.color.color_666666));
                // Re-enables the button that getSmsCode disabled when the countdown started.
                tvGetCode.setClickable(true);
                time = 60;
            }
        };

        //添加监听
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // One watcher serves both fields, so an edit to either one re-checks both.
                if (!isAllFilled()) {
                    btRegist.setEnabled(false);
                    btRegist.setClickable(false);
                } else {
                    btRegist.setEnabled(true);
                    btRegist.setClickable(true);
                }
            }
        };
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
    }

    private void initData() {
    }

    private void changePhone(String phone, String smsCode) {
        // Only minimum lengths are checked: a 10-digit number is rejected and a 12-digit one
        // passes, and a code shorter than 4 characters is rejected.
        if (phone.length() < 11) {
            ToastUtils.showShort(R.string.Please_enter_correct_your_phone_number);
        } else if (smsCode.length() < 4) {
            ToastUtils.showShort(R.string.Please_enter_your_smscode);
        } else {
            // The signed string lists the same values sent in the call, with keys in alphabetical
            // order. Any change to the parameters needs the matching change here, or the signature
            // will not match.
            String sign = UrlContent.getSign("auth_code=" + smsCode + "&mobile=" + phone);
            MyApplication.meiYanInterface.changePhone(smsCode, phone, sign).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        LogUtils.i("url:" + call.request().url().toString());
                        // A null body, as for a non-2xx reply, or a missing "code" or "data" key
                        // throws. The exception is caught below and only printed, so the user sees
                        // nothing.
                        JSONObject jsonObject = JSON.parseObject(response.body().string());
                        LogUtils.i(jsonObject.get("data").toString());
                        if ("0".equals(jsonObject.get("code").toString())) {
                            ToastUtils.showShort("修改成功！");
                            // Other screens get the phone that was sent, then this one closes.
                            EventBus.getDefault().post(new SetUserDateEvent(2, phone));
                            finish();
                        } else {
                            // On a non-zero code, "data" carries the server's message, which is
                            // shown as is.
                            ToastUtils.showShort(jsonObject.get("data").toString());
                        }
                    } catch (Exception e) {
                        ExceptionPrintUtil.printE(e);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // On a network failure the error is only logged, and no toast is shown.
                    LogUtils.e(call.toString());
                    LogUtils.e(t.toString());
                }
            });
        }
    }

    /**
     * Returns true when both the phone and the code fields are filled in.
     */
    private boolean isAllFilled() {
        if (!EmptyUtils.isEmpty(etPhone.getText().toString()) && !EmptyUtils.isEmpty(etCode.getText().toString())) {
            return true;
        } else {
            return false;
        }

    }

    private void getSmsCode(String phone) {
        if (phone.length() < 11) {
            ToastUtils.showShort(R.string.Please_enter_correct_your_phone_number);
        } else {
            // Same signing scheme as changePhone: auth_type, code and mobile in alphabetical key
            // order, with values matching the sendSms arguments.
            String sign = UrlContent.getSign("auth_type=4&" + "code=" + code + "&mobile=" + phone);
            MyApplication.meiYanInterface.sendSms("4", code, phone, sign).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        LogUtils.i("url:" + call.request().url().toString());
                        JSONObject jsonObject = JSON.parseObject(response.body().string());
                        LogUtils.i(jsonObject.get("data").toString());
                        if ("0".equals(jsonObject.get("code").toString())) {
                            // The countdown starts only after the server accepts, so a rejected
                            // request leaves the button usable. Disabling clicks blocks repeat
                            // requests until onFinish.
                            countDownTimer.start();
                            tvGetCode.setClickable(false);
                        } else {
                            ToastUtils.showShort(jsonObject.get("data").toString());
                        }
                    } catch (Exception e) {
                        ExceptionPrintUtil.printE(e);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    LogUtils.e(call.toString());
                    LogUtils.e(t.toString());
                }
            });
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_area_num, R.id.tv_get_code, R.id.bt_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_regist:
                // The keyboard is hidden first, then the fields' current text is validated and
                // submitted.
                HideKeyboard(view);
                changePhone(etPhone.getText().toString(), etCode.getText().toString());
                break;
            case R.id.iv_back:
                HideKeyboard(view);
                finish();
                break;
            case R.id.tv_get_code:
                // Only the phone field is needed to request a code.
                getSmsCode(etPhone.getText().toString());
                break;
        }
    }
    /**
     * 隐藏键盘
     */
    public static void HideKeyboard(View v) {
        // Works from any view's context and window token, which is why it can be static. It does
        // nothing when the input method is not active.
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(
                    v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks, which would otherwise keep updating tvGetCode after the screen is
        // gone.
        countDownTimer.cancel();
    }
}
