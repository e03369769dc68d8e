/*
 * Shows the account header and routes the rows of the 我的 page. setUser fills the header from
 * MyApplication.mLoginBean and MyApplication.isLogin. It runs when the view is made and again on
 * each RefreshUserEvent, so a login or profile change elsewhere updates it. onViewClicked sends
 * the header and the user-info row to UserInfoActivity, the five focus rows to MyFocusActivity
 * through openFocus, about to AboutWeActivity, and the update row to an update check. Every route
 * except about and update passes through checkLogin first.
 */
package com.lorrato.meiben.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.free.lcc.http.bean.LoginBean;
import com.free.lcc.http.image.LoadImage;
import com.free.lcc.http.updateapp.UpdateUtils;
import com.free.lcc.view.CircleImageView;
import com.lorrato.meiben.BuildConfig;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.RefreshUserEvent;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.login.LoginActivity;
import com.lorrato.meiben.main.my.AboutWeActivity;
import com.lorrato.meiben.main.my.MyFocusActivity;
import com.lorrato.meiben.main.my.UserInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的: the logged-in user or a login entry, the five focus lists, user info, about and the update
 * check. The focus lists and the user info need a login and open LoginActivity without one.
 */
public class MyTabFragment extends Fragment {

    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so the subscription covers the life
        // of the view that setUser writes into.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set once per view, from the build config and not from the server.
        tvVersion.setText("当前版本 " + BuildConfig.VERSION_NAME);
        setUser();
    }

    private void setUser() {
        LoginBean user = MyApplication.mLoginBean;
        // Both checks are needed: isLogin true with a null mLoginBean falls to the logged-out text
        // instead of dereferencing null.
        if (MyApplication.isLogin && user != null) {
            // A null or empty nickname shows 未设置昵称; the phone line shows mobile as given.
            tvNickname.setText(user.nickname == null || "".equals(user.nickname) ? "未设置昵称" : user.nickname);
            tvPhone.setText(user.mobile);
            // Same rule for the avatar: a null or empty head_img keeps the local placeholder,
            // otherwise the URL goes to LoadImage.loadByUrl with 75 and 75.
            if (user.head_img == null || "".equals(user.head_img)) {
                civHead.setImageResource(R.mipmap.apply_img_photo);
            } else {
                LoadImage.loadByUrl(75, 75, user.head_img, civHead);
            }
        } else {
            // Logged out: the header becomes a login prompt and the avatar is reset, which also
            // clears a picture left from an earlier login.
            tvNickname.setText("登录/注册");
            tvPhone.setText("登录后查看关注和个人信息");
            civHead.setImageResource(R.mipmap.apply_img_photo);
        }
    }

    /**
     * Any RefreshUserEvent re-reads the static login state; nothing in the event object is used
     * here.
     */
    @Subscribe
    public void onEventMainThread(RefreshUserEvent event) {
        setUser();
    }

    @OnClick({R.id.rl_user, R.id.tv_focus_school, R.id.tv_focus_major, R.id.tv_focus_anli,
            R.id.tv_focus_course, R.id.tv_focus_zixun, R.id.tv_user_info, R.id.tv_about, R.id.rl_update})
    public void onViewClicked(View view) {
        // The ids handled here match the @OnClick list above; an id added there without a case
        // here does nothing.
        switch (view.getId()) {
            // rl_user falls through to tv_user_info, so tapping the header and tapping the
            // user-info row behave the same.
            case R.id.rl_user:
            case R.id.tv_user_info:
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
                break;
            case R.id.tv_focus_school:
                openFocus("我关注的Dream School");
                break;
            case R.id.tv_focus_major:
                openFocus("我关注的Dream Major");
                break;
            case R.id.tv_focus_anli:
                openFocus("我关注的案例");
                break;
            case R.id.tv_focus_course:
                openFocus("我学习的课程");
                break;
            case R.id.tv_focus_zixun:
                openFocus("我关注的资讯");
                break;
            case R.id.tv_about:
                startActivity(new Intent(getActivity(), AboutWeActivity.class));
                break;
            case R.id.rl_update:
                // Checks for an update against UrlContent.BASE_URL; no login is needed for it.
                new UpdateUtils(getActivity(), UrlContent.BASE_URL).checkUpdata();
                break;
        }
    }

    /**
     * "from" is both MyFocusActivity's title and the list it shows.
     */
    private void openFocus(String from) {
        // The title goes in the extra named from; with no login the user lands on LoginActivity,
        // and this code does not open the focus screen afterwards.
        if (checkLogin()) {
            Intent intent = new Intent(getActivity(), MyFocusActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
        }
    }

    /**
     * Opens the login screen when nobody is logged in.
     */
    private boolean checkLogin() {
        // Only isLogin is checked, not mLoginBean, so the flag alone decides whether the target
        // screen opens.
        if (!MyApplication.isLogin) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView; the unbind then nulls the four view fields, so
        // setUser must not run after this point.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
