/*
 * Exercises the school detail screen and holds the helpers follow, school, text and click, which
 * CategoryTest imports statically. One test checks school 3's facts and ranks and expands the case
 * list from three to five. It opens the fifth case and the chat, then follows and unfollows,
 * reading each result back from a freshly opened school 3 screen. Another test loops over a school
 * screen and a major screen. It flips MyApplication.isLogin and swaps
 * MyApplication.meiYanInterface for one bound to an unreachable port, putting the live interface
 * back on each pass. Because follow derives the expected box state from the toast text, the toast
 * passed to it decides whether a flip is expected.
 */
package com.lorrato.meiben.school;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.free.lcc.http.HttpUtil;
import com.lorrato.meiben.AppTestBase;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.AnLiInfoActivity;
import com.lorrato.meiben.activity.SchoolInfoActivity;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.http.MeiYanInterface;
import com.lorrato.meiben.model.AnLiListBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SchoolInfoTest extends AppTestBase {

    /** Facts, ranks, tags, three cases then all, a case, follow and unfollow on the server, ask. */
    @Test
    public void showsSchoolFollowsAndAsks() {
        SchoolInfoActivity a = school("3");
        View root = a.getWindow().getDecorView();
        // Each label is its own failure message, so a failing run names the missing text.
        for (String s : new String[]{"申请难度：高", "地理位置：Illinois,Chicago", "研究型大学", "综合大学排名", "福布斯大学排名", "7:1"}) {
            assertTrue(s, shows(root, s));
        }
        assertEquals("3", text(a, R.id.tv_usnews_num));
        assertEquals("12", text(a, R.id.tv_forbes_num));
        RecyclerView cases = (RecyclerView) a.findViewById(R.id.rcl_anli);
        // The case list starts with three items; tv_more3 raises the adapter count to five, and
        // row index 4 is the fifth case.
        assertEquals(3, cases.getAdapter().getItemCount());
        click(a, R.id.tv_more3);
        assertEquals(5, cases.getAdapter().getItemCount());
        cases.getChildAt(4).performClick();
        idleFor(10);
        Intent i = nextStarted();
        assertEquals(AnLiInfoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("Y同学", ((AnLiListBean.DataEntity) i.getSerializableExtra("offer")).name);
        click(a, R.id.tv_tiwen);
        assertEquals("芝加哥大学", nextStarted().getStringExtra("title"));
        loginAsDemo();
        follow(a, R.id.cb_guanzhu_school, "关注成功");
        // A new screen for school 3 shows the box checked, so the follow reached the server and is
        // not just local state.
        assertTrue(((CheckBox) school("3").findViewById(R.id.cb_guanzhu_school)).isChecked());
        follow(a, R.id.cb_guanzhu_school, "取消关注成功");
        assertFalse(((CheckBox) school("3").findViewById(R.id.cb_guanzhu_school)).isChecked());
    }

    /** A liberal-arts school without a Forbes rank: the USNews label follows the type, the Forbes row hides. */
    @Test
    public void ranksFollowTypeAndSort() {
        SchoolInfoActivity a = school("15");
        assertEquals("文理学院排名", text(a, R.id.tv_usnews));
        assertEquals("4", text(a, R.id.tv_usnews_num));
        assertFalse(a.findViewById(R.id.ll_forbes).isShown());
    }

    /** Follow without login asks to log in; a refused or unsent follow restores the box and the box still sends, on both screens. */
    @Test
    public void followNeedsLoginAndRestoresOnRefusal() {
        Activity[] screens = {school("1"), CategoryTest.major("19")};
        int[] boxes = {R.id.cb_guanzhu_school, R.id.cb_guanzhu};
        for (int k = 0; k < 2; k++) {
            // With isLogin false, the tap only shows the login prompt, and the box is expected to
            // stay as it was.
            MyApplication.isLogin = false;
            follow(screens[k], boxes[k], "请登录");
            MyApplication.isLogin = true;
            // With isLogin true, the refusal toast is expected twice; the second tap shows the
            // restored box still sends.
            follow(screens[k], boxes[k], "请先登录");
            follow(screens[k], boxes[k], "请先登录");
            MeiYanInterface live = MyApplication.meiYanInterface;
            // An address on localhost port 1 is one the call cannot reach, so the
            // network-unavailable toast is expected. The live interface is restored before the
            // next screen.
            MyApplication.meiYanInterface = HttpUtil.createService("http://127.0.0.1:1/", MeiYanInterface.class);
            follow(screens[k], boxes[k], "网络不可用，请检查网络");
            MyApplication.meiYanInterface = live;
        }
    }

    /** Taps the box, waits for the toast; the box keeps the new state only on success. */
    static void follow(Activity a, int box, String toast) {
        CheckBox cb = (CheckBox) a.findViewById(box);
        boolean was = cb.isChecked();
        cb.performClick();
        idleFor(10);
        waitFor(toast(toast));
        // The box must flip only on a success toast. Example: was false with the follow success
        // toast gives true; was true with the unfollow success toast gives false; was false with
        // the login prompt stays false.
        assertEquals(toast.endsWith("成功") != was, cb.isChecked());
        // Cleared so the next follow's waitFor matches only its own toast.
        ShadowToast.reset();
    }

    static SchoolInfoActivity school(String id) {
        final SchoolInfoActivity a = start(SchoolInfoActivity.class, new Intent().putExtra("school_id", id).putExtra("school_name", "芝加哥大学"));
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                View cases = a.findViewById(R.id.rcl_anli);
                // Loaded once the follow box is enabled and the case list either has rows or is
                // hidden, so a screen that shows no case list does not block the wait.
                return a.findViewById(R.id.cb_guanzhu_school).isEnabled() && (((RecyclerView) cases).getChildCount() > 0 || !cases.isShown());
            }
        });
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idleFor(10);
    }
}
