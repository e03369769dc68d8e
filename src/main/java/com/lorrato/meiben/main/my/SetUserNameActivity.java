/*
 * Lets the user type a new nickname, with the current one from MyApplication.mLoginBean shown as
 * the hint, and sends it to the server together with the stored gender and head image. The ok view
 * hides the keyboard and calls updaUserData. That method rejects empty input, signs the three
 * fields and enqueues the change request. On response code "0" it posts a SetUserDateEvent of type
 * 0 carrying the name and closes; on any other code it shows the server's data text. The back view
 * hides the keyboard and closes without sending.
 */
package com.lorrato.meiben.main.my;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.lorrato.meiben.event.SetUserDateEvent;
import com.lorrato.meiben.http.UrlContent;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetUserNameActivity extends Activity {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_ok)
    TextView ivOk;
    @BindView(R.id.et_name)
    EditText etName;
    InputMethodManager imm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_user_name);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // Only the hint shows the current name; the field itself starts empty, so pressing ok
        // without typing fails the empty check.
        etName.setHint(MyApplication.mLoginBean.nickname);
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void updaUserData() {
        // Only zero-length text is rejected; a name of spaces passes and is sent as typed.
        if (etName.getText().toString().length() < 1) {
            ToastUtils.showShort("用户名不能为空");
        } else {
        final String nickname = etName.getText().toString();
        // The signed string keeps the fixed order gender, head_img, nickname, the same values
        // passed to changeUserData; e.g. gender "1", head_img "" and name "Ann" sign
        // "gender=1&head_img=&nickname=Ann".
        String sign = UrlContent.getSign("gender="+MyApplication.mLoginBean.getGender()+"&head_img="+MyApplication.mLoginBean.getHead_img()+"&nickname="
                +nickname);
        Call<ResponseBody> call = MyApplication.meiYanInterface.changeUserData(MyApplication.mLoginBean.getGender(),
                MyApplication.mLoginBean.getHead_img(),nickname,sign);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    // Retrofit gives a null body for a non-2xx reply, so this line then throws
                    // into the catch and the user sees nothing.
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("data").toString());

                    // Comparing toString() output matches both a numeric 0 and a string "0" in the
                    // reply.
                    if ("0".equals(jsonObject.get("code").toString())) {
                        // The name that was sent is stored, whatever the field holds now.
                        EventBus.getDefault().post(new SetUserDateEvent(0,nickname));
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    /**
     * Both clicks hide the keyboard first, so it is closed before the activity finishes or the
     * request starts.
     */
    @OnClick({R.id.iv_back, R.id.iv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                HideKeyboard(view);
                finish();
                break;
            case R.id.iv_ok:
                HideKeyboard(view);
                updaUserData();
                break;
        }
    }

    /**
     * Static and driven only by the clicked view: it fetches its own InputMethodManager and hides
     * the keyboard for that view's application window token.
     */
    public static void HideKeyboard(View v)
    {
        InputMethodManager imm = ( InputMethodManager ) v.getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
        if ( imm.isActive( ) ) {
            imm.hideSoftInputFromWindow( v.getApplicationWindowToken( ) , 0 );
        }
    }

}
