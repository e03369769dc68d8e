/*
 * Resets a forgotten password in two server calls. getSmsCode asks for a verification SMS for the
 * entered phone, and changePswd sends the phone, the received code and the new password. Each
 * request is signed with UrlContent.getSign over the same values it passes to
 * MyApplication.meiYanInterface. A successful SMS request starts a reusable 60-second
 * CountDownTimer, which shows the remaining seconds on tvGetCode and blocks repeat taps until it
 * finishes. The submit button is enabled only while phone, code and password all hold text, and a
 * successful change sends the user to LoginActivity.
 */
package com.lorrato.meiben.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.lorrato.meiben.http.UrlContent;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 重置密码界面
 */
public class ReSetPassActivity extends Activity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.bt_regist)
    Button btRegist;
    @BindView(R.id.tv_go_login)
    TextView tvGoLogin;
    @BindView(R.id.tv_area_num)
    TextView tvAreaNum;

    /**
     * A fixed value sent as the code parameter of every SMS request and included in its signature.
     * Nothing in this class changes it.
     */
    private String code = "86";
    /**
     * The number of seconds still to show on tvGetCode. onTick reads it and lowers it, and
     * onFinish puts it back to 60 for the next start.
     */
    private int time = 60;//60秒
    /**
     * Created once in initView and started again after each successful SMS request. It is
     * cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_set_pass);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        // The duration is read from time when this line runs, while time is 60, giving 60000 ms.
        // Ticks come every 980 ms, so just over 61 intervals fit in one run, and the label counts
        // down from 60s toward 0s.
        countDownTimer = new CountDownTimer(time * 1000, 980) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This guard keeps time from being shown once it drops below 0, if a tick arrives
                // after the counter has reached 0.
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
                tvGetCode.setClickable(true);
                time = 60;
            }
        };

        // A single watcher is shared by phone, code and password, so any edit re-checks all three
        // fields.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
        etPassword.addTextChangedListener(textWatcher);

    }

    private void initData() {

    }


    @OnClick({R.id.tv_area_num, R.id.tv_get_code, R.id.bt_regist, R.id.tv_go_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                getSmsCode(etPhone.getText().toString());
                break;
            case R.id.bt_regist:
                changePswd(etPhone.getText().toString(), etCode.getText().toString(), etPassword.getText().toString());
                break;
            // LoginActivity is started fresh and this screen is finished, so back does not return
            // here.
            case R.id.tv_go_login:
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * The checks run in order (phone, then password, then code), and only the first failing one
     * shows its toast. For example, an 11-character phone, a 5-character password and a
     * 3-character code stop at the code check. The request itself is asynchronous.
     */
    private void changePswd(String phone, String smsCode, String pass) {
        if (phone.length() < 11) {
            ToastUtils.showShort(R.string.Please_enter_correct_your_phone_number);
        } else if (pass.length() < 5) {
            ToastUtils.showShort(R.string.Please_enter_your_password);
        } else if (smsCode.length() < 4) {
            ToastUtils.showShort(R.string.Please_enter_your_smscode);
        } else {
            // Keys are in alphabetical order, and the values must be the same ones passed to
            // changePswd, since sign is derived from this string.
            String sign = UrlContent.getSign("auth_code=" + smsCode + "&mobile=" + phone + "&password=" + pass);

            // changePswd takes smsCode as its first argument, matching auth_code at the front of
            // the signed string.
            MyApplication.meiYanInterface.changePswd(smsCode, phone, pass, sign).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        LogUtils.i("url:" + call.request().url().toString());
                        JSONObject jsonObject = JSON.parseObject(response.body().string());
                        LogUtils.i(jsonObject.get("data").toString());
                        // Only a "0" code counts as success, and it shows a fixed toast and opens
                        // LoginActivity. Any other code shows the "data" text. Parse errors and
                        // missing keys are only printed.
                        if ("0".equals(jsonObject.get("code").toString())) {
                            ToastUtils.showShort("修改成功,请去登录！");
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            finish();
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

    //判断输入框是否为空
    private boolean isAllFilled() {
        return !EmptyUtils.isEmpty(etPhone.getText().toString())
                && !EmptyUtils.isEmpty(etPassword.getText().toString())
                && !EmptyUtils.isEmpty(etCode.getText().toString());
    }

    /**
     * The value 3 is written twice: in the signed string as auth_type and as the first sendSms
     * argument. Changing one without the other makes the signature describe a different request
     * from the one sent. The register screen uses 2 here.
     */
    private void getSmsCode(String phone) {
        if (phone.length() < 11) {
            ToastUtils.showShort(R.string.Please_enter_correct_your_phone_number);
        } else {
            String sign = UrlContent.getSign("auth_type=3&code=" + code + "&mobile=" + phone);
            MyApplication.meiYanInterface.sendSms("3", code, phone, sign).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        LogUtils.i("url:" + call.request().url().toString());
                        JSONObject jsonObject = JSON.parseObject(response.body().string());
                        LogUtils.i(jsonObject.get("data").toString());
                        if ("0".equals(jsonObject.get("code").toString())) {
                            // The timer starts only after the server accepts the request, and taps
                            // stay blocked until onFinish re-enables them. A rejected request
                            // leaves tvGetCode tappable.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise update tvGetCode after the activity
        // is gone.
        countDownTimer.cancel();
    }
}
