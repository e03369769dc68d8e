/*
 * Exercises the account screens against the stub API server that AppTestBase starts: the My tab
 * before and after login, login form checks and server errors, registration with an SMS code and
 * its countdown, and password reset. SMS codes are read from the server's console output through
 * AppTestBase.smsCode. Each test that registers uses its own mobile numbers. The private helpers
 * click and then idle the looper for 10 ms so posted work runs, set text directly, and pop the
 * next started intent to assert its target.
 */
package com.lorrato.meiben.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.free.lcc.http.HttpUtil;
import com.lorrato.meiben.AppTestBase;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.XiYiActivity;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.RefreshUserEvent;
import com.lorrato.meiben.login.LoginActivity;
import com.lorrato.meiben.login.ReSetPassActivity;
import com.lorrato.meiben.login.RegisterActivity;
import com.lorrato.meiben.main.my.AboutWeActivity;
import com.lorrato.meiben.main.my.MyFocusActivity;
import com.lorrato.meiben.main.my.UserInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My tab, login, register, reset password. */
public class AccountTest extends AppTestBase {

    /**
     * Toast shown by both the login and the register screen when the phone number fails the local
     * check.
     */
    private static final String PHONE_MSG = "请输入正确的手机号";

    /** Login first, then the user (refreshed by RefreshUserEvent) and every entry (the update entry: UpdateTest). */
    @Test
    public void myTab() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.tv_my_foot);
        View my = main.findViewById(R.id.rl_user);
        assertTrue(shows(my, "登录/注册"));
        // While logged out, a focus entry leads to the login screen rather than the list.
        click(main, R.id.tv_focus_school);
        assertStarted(LoginActivity.class);
        loginAsDemo();
        // Checked without waiting, so the My tab must refresh its header on its own once
        // loginAsDemo's screen finishes.
        assertTrue(shows(my, DEMO_MOBILE) && shows(my, "演示用户"));
        final ImageView head = (ImageView) main.findViewById(R.id.civ_head);
        // The avatar loads asynchronously through Glide, so the test polls until a GlideDrawable
        // is set.
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return head.getDrawable() instanceof GlideDrawable;
            }
        });
        // The nickname is changed in memory only. The assertion follows the post directly, so the
        // refresh must happen while the event is posted, without a request.
        MyApplication.mLoginBean.nickname = "新昵称";
        EventBus.getDefault().post(new RefreshUserEvent());
        assertTrue(shows(my, "新昵称"));
        // ids and from are parallel arrays: entry i must start MyFocusActivity with extra "from"
        // equal to from[i].
        int[] ids = {R.id.tv_focus_school, R.id.tv_focus_major, R.id.tv_focus_anli, R.id.tv_focus_course, R.id.tv_focus_zixun};
        String[] from = {"我关注的Dream School", "我关注的Dream Major", "我关注的案例", "我学习的课程", "我关注的资讯"};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(from[i], assertStarted(MyFocusActivity.class).getStringExtra("from"));
        }
        click(main, R.id.tv_user_info);
        assertStarted(UserInfoActivity.class);
        click(main, R.id.tv_about);
        assertStarted(AboutWeActivity.class);
    }

    /** Button state, length checks, server error, links; the user is kept across a restart. */
    @Test
    public void login() {
        // A stale token is set first; the loginAsDemo near the end must still succeed with it in
        // place.
        HttpUtil.token = "kept from a run against an earlier server";
        LoginActivity a = start(LoginActivity.class, null);
        View bt = a.findViewById(R.id.bt_login);
        assertFalse(bt.isEnabled());
        type(a, R.id.et_phone, "1380000000");
        assertFalse(bt.isEnabled());
        type(a, R.id.et_password, "1234");
        // The button enables once both fields have text. Lengths are checked only on click, so a
        // 4-character password enables it.
        assertTrue(bt.isEnabled());
        click(a, R.id.bt_login);
        // A 10-digit phone fails first, before the password length is looked at.
        assertEquals(PHONE_MSG, lastToast());
        type(a, R.id.et_phone, DEMO_MOBILE);
        click(a, R.id.bt_login);
        assertEquals("请输入至少5位密码", lastToast());
        type(a, R.id.et_password, "654321");
        click(a, R.id.bt_login);
        // "654321" is a valid length but not the demo password, so the refusal comes from the
        // server.
        waitFor(toast("密码错误"));
        click(a, R.id.ll_xieyi);
        assertStarted(XiYiActivity.class);
        // The agreement link keeps the login screen open, while the register link below finishes
        // it.
        assertFalse(a.isFinishing());
        click(a, R.id.tv_go_regist);
        assertStarted(RegisterActivity.class);
        assertTrue(a.isFinishing());
        // A new LoginActivity is needed because the previous one is finishing.
        click(start(LoginActivity.class, null), R.id.tv_set_password);
        assertStarted(ReSetPassActivity.class);
        loginAsDemo();
        // Clearing the in-memory login and rerunning Application.onCreate must restore the same
        // user from what login stored.
        MyApplication.isLogin = false;
        MyApplication.mLoginBean = null;
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(MyApplication.isLogin);
        assertEquals(DEMO_MOBILE, MyApplication.mLoginBean.mobile);
    }

    /** Checks, the 60-second count, a wrong code, then both forms register and log in. */
    @Test
    public void register() {
        RegisterActivity a = start(RegisterActivity.class, null);
        // A 7-digit phone is rejected locally even with the other fields filled.
        type(a, R.id.et_phone, "1390814");
        type(a, R.id.et_code, "1234");
        type(a, R.id.et_password, "abcde");
        click(a, R.id.bt_regist);
        assertEquals(PHONE_MSG, lastToast());
        type(a, R.id.et_phone, DEMO_MOBILE);
        click(a, R.id.tv_get_code);
        // The demo number is already registered, so requesting a code is refused by the server.
        waitFor(toast("该手机号已注册"));
        String m = "13908140001";
        type(a, R.id.et_phone, m);
        String code = smsCode(a, m);
        TextView get = (TextView) a.findViewById(R.id.tv_get_code);
        // The count starts at 60s once the code reply is in; 61 s of looper time later the button
        // is reset.
        assertEquals("60s", get.getText().toString());
        assertFalse(get.isClickable());
        idleFor(61000);
        assertEquals("获取验证码", get.getText().toString());
        assertTrue(get.isClickable());
        type(a, R.id.et_password, "1234");
        click(a, R.id.bt_regist);
        assertEquals("请输入至少5位密码", lastToast());
        type(a, R.id.et_password, "abcde");
        // A 3-digit code is rejected locally; the check before it shows the password length is
        // tested first.
        type(a, R.id.et_code, "123");
        click(a, R.id.bt_regist);
        assertEquals("请输入验证码", lastToast());
        // Picks a 4-digit code that differs from the real one: "0000" unless the server sent
        // "0000", then "1111".
        type(a, R.id.et_code, "0000".equals(code) ? "1111" : "0000");
        click(a, R.id.bt_regist);
        waitFor(toast("验证码错误"));
        type(a, R.id.et_code, code);
        click(a, R.id.bt_regist);
        waitFor(finishing(a));
        assertStarted(LoginActivity.class);
        login(m, "abcde");
        assertEquals(m, MyApplication.mLoginBean.mobile);
        // A second registration through the helper also fills the invite code.
        submit(RegisterActivity.class, "13908140002", "abcde", "INV8");
        login("13908140002", "abcde");
        assertEquals("13908140002", MyApplication.mLoginBean.mobile);
    }

    /** After a reset the new password logs in and the old one is refused. */
    @Test
    public void resetPassword() {
        String m = "13908140003";
        // Registers with "old12", then resets the same mobile to "new12" through the reset screen,
        // which shares the register screen's field and button ids.
        submit(RegisterActivity.class, m, "old12", null);
        submit(ReSetPassActivity.class, m, "new12", null);
        assertEquals("修改成功,请去登录！", lastToast());
        LoginActivity a = start(LoginActivity.class, null);
        type(a, R.id.et_phone, m);
        type(a, R.id.et_password, "old12");
        click(a, R.id.bt_login);
        // The old password is refused after the reset, and the new one logs in.
        waitFor(toast("密码错误"));
        login(m, "new12");
        assertEquals(m, MyApplication.mLoginBean.mobile);
    }

    /** Fills a register or reset screen with the printed SMS code and submits it. */
    private static void submit(Class<? extends Activity> cls, String mobile, String pass, String invite) {
        Activity a = start(cls, null);
        type(a, R.id.et_phone, mobile);
        type(a, R.id.et_code, smsCode(a, mobile));
        type(a, R.id.et_password, pass);
        // Only the register screen has an invite field, so null skips it for the reset screen.
        if (invite != null) {
            type(a, R.id.et_invitecode, invite);
        }
        click(a, R.id.bt_regist);
        waitFor(finishing(a));
        assertStarted(LoginActivity.class);
    }

    private static Intent assertStarted(Class<?> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // 10 ms of looper time lets work posted by the click run before the next assertion.
        idleFor(10);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
