/*
 * Drives the category screen and the major screen under Robolectric, checking their texts, the
 * chat they open and the follow box. The first test waits for category 27's two children. It then
 * checks that both a child tap and the ask button start an activity whose title extra is the
 * category name. The second test logs in as the demo account and opens a major from the
 * followed-majors list under its own ActivityController. After unfollowing, it destroys that
 * screen and waits for the list to lose the major. The helpers major and loaded are also used by
 * SchoolInfoTest; both return only after the follow box is enabled.
 */
package com.lorrato.meiben.school;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorrato.meiben.AppTestBase;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.CategoryChildInfoActivity;
import com.lorrato.meiben.activity.CategoryInfoActivity;
import com.lorrato.meiben.main.my.MyFocusActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.lorrato.meiben.school.SchoolInfoTest.click;
import static com.lorrato.meiben.school.SchoolInfoTest.follow;
import static com.lorrato.meiben.school.SchoolInfoTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CategoryTest extends AppTestBase {

    /** The description and children; a child and "ask" open the chat with the category name. */
    @Test
    public void showsChildrenAndAsks() {
        CategoryInfoActivity a = start(CategoryInfoActivity.class, new Intent().putExtra("c_id", "27").putExtra("c_name", "工科"));
        final RecyclerView children = (RecyclerView) a.findViewById(R.id.rcl_major);
        // The RecyclerView fills asynchronously, so its child count is polled instead of read
        // once; exactly two rows are expected for category 27.
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return children.getChildCount() == 2;
            }
        });
        assertTrue(text(a, R.id.tv_content).startsWith("工科是美国本科的热门方向"));
        assertTrue(shows(children, "计算机") && shows(children, "电子工程"));
        // The 10 ms idle lets the click's start request be posted before nextStarted reads it.
        children.getChildAt(1).performClick();
        idleFor(10);
        // The child row opens the chat with the parent category's name, not with the child's own
        // name.
        assertEquals("工科", nextStarted().getStringExtra("title"));
        click(a, R.id.tv_tiwen);
        assertEquals("工科", nextStarted().getStringExtra("title"));
    }

    /** A major the demo account follows opens from "my" majors with its texts; unfollowed and left, it drops out of that list. */
    @Test
    public void followedMajorFromMyListUnfollowsAndLeaves() {
        loginAsDemo();
        MyFocusActivity my = start(MyFocusActivity.class, new Intent().putExtra("from", "我关注的Dream Major"));
        final RecyclerView list = (RecyclerView) my.findViewById(R.id.rcl_my_focus);
        waitFor(showing(list, "计算机"));
        assertTrue(shows(list, "金融"));
        list.getChildAt(1).performClick();
        idleFor(10);
        // A controller is used instead of start so that the screen can be paused, stopped and
        // destroyed below, which hands control back to the list.
        ActivityController<CategoryChildInfoActivity> c = Robolectric.buildActivity(CategoryChildInfoActivity.class, nextStarted()).setup();
        CategoryChildInfoActivity a = loaded(c.get());
        assertEquals("计算机", text(a, R.id.tv_title));
        assertTrue(text(a, R.id.tv_content1).startsWith("计算机是美国本科的热门方向"));
        assertTrue(text(a, R.id.tv_content2).startsWith("计算机专业毕业生可进入"));
        assertTrue(text(a, R.id.tv_content3).startsWith("申请计算机专业需要"));
        // An unfollow toast ending in the success suffix makes follow expect the box to flip from
        // checked to unchecked.
        follow(a, R.id.cb_guanzhu, "取消关注成功");
        c.pause().stop().destroy();
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return !shows(list, "计算机");
            }
        });
        // Only the unfollowed major leaves; the other followed major stays in the list.
        assertTrue(shows(list, "金融"));
        follow(major("19"), R.id.cb_guanzhu, "关注成功");
    }

    /**
     * Package-visible so that SchoolInfoTest can reuse it; the name extra is the same text
     * whatever id is passed.
     */
    static CategoryChildInfoActivity major(String id) {
        return loaded(start(CategoryChildInfoActivity.class, new Intent().putExtra("c_id", id).putExtra("c_name", "计算机")));
    }

    /**
     * The enabled follow box is what every caller waits on before touching the screen.
     */
    private static CategoryChildInfoActivity loaded(CategoryChildInfoActivity a) {
        waitFor(enabled(a.findViewById(R.id.cb_guanzhu)));
        return a;
    }
}
