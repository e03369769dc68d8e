/*
 * Drives the exam tab's SAT content against the stub server: section entries open introductions in
 * SatContentActivity, "exam" entries open SampleQuestionActivity with four choices, and book lists
 * open BookActivity. The page helper opens a fresh MainActivity, selects tab k of the exam tab
 * layout and waits for that page's list. The grid helper takes one section's nested grid from page
 * 0. Because data arrives over HTTP, every helper waits with until, which polls a view group's
 * child count, before reading children. Tests that need no list build the intent directly with a
 * slid and the picname "名".
 */
package com.lorrato.meiben.exam;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrato.meiben.AppTestBase;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.main.exam.BookActivity;
import com.lorrato.meiben.main.exam.SampleQuestionActivity;
import com.lorrato.meiben.main.exam.SatContentActivity;
import com.qiyukf.unicorn.ui.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exam tab's SAT sections, sample questions and book lists. */
public class ExamTest extends AppTestBase {

    /** Section path: a plain section entry opens its introduction, colours swapped. */
    @Test
    public void sectionOpensIntroduction() {
        // First entry of the first section; its slid is "1".
        Intent i = tap(grid(0), 0);
        assertEquals("1", i.getStringExtra("slid"));
        SatContentActivity a = start(SatContentActivity.class, i);
        final ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.web_content));
        waitFor(new Condition() {
            public boolean holds() {
                // The content is loaded into the WebView after the reply arrives, so the test
                // polls for the first loadDataWithBaseURL call.
                return web.getLastLoadDataWithBaseURL() != null;
            }
        });
        assertTrue(shows(a.findViewById(R.id.tv_title), "考试简介"));
        // Checks the HTML handed to the WebView, so the inline colour style around "SAT" must
        // reach the page intact.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("rgb(119, 122, 131)\">SAT</span>是美国大学入学考试"));
        assertFalse(a.isFinishing());
    }

    /** Question path: an "exam" entry opens the question; the right answer explains; "咨询" opens the chat. */
    @Test
    public void examEntryOpensQuestion() {
        // Third entry of the second section is an "exam" entry.
        Intent i = tap(grid(1), 2);
        assertEquals(SampleQuestionActivity.class.getName(), i.getComponent().getClassName());
        SampleQuestionActivity q = question(i);
        ViewGroup r = (ViewGroup) q.findViewById(R.id.rcl_answer);
        // Choices are labelled by position: k = 2 must read "C".
        for (int k = 0; k < 4; k++) {
            assertEquals("ABCD".substring(k, k + 1), ((TextView) r.getChildAt(k).findViewById(R.id.tv_num)).getText().toString());
        }
        assertTrue(shadowOf((WebView) q.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data.contains("3x + 5 = 20"));
        // In this question choice C (index 2) is the right one, so its right mark and the
        // explanation show.
        click(r.getChildAt(2));
        assertTrue(on(r.getChildAt(2), R.id.iv_stage_right));
        assertTrue(shows(q.findViewById(R.id.tv_introduce), "所以 x = 5"));
        // tv_next on the question screen opens the customer-service chat screen.
        click(q.findViewById(R.id.tv_next));
        assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A wrong choice offers try again and the answer; another choice clears the last one's marks. */
    @Test
    public void rightAgainstWrongAndReset() {
        SampleQuestionActivity q = question(intent(SampleQuestionActivity.class, "7"));
        View v = q.findViewById(android.R.id.content), r = q.findViewById(R.id.rcl_answer);
        View a = ((ViewGroup) r).getChildAt(0), c = ((ViewGroup) r).getChildAt(2);
        // A wrong choice shows its error mark and the error bar, with neither the right button nor
        // the explanation.
        click(a);
        assertTrue(on(a, R.id.iv_stage_error) && on(v, R.id.ll_error));
        assertFalse(on(v, R.id.bt_right) || on(v, R.id.tv_introduce));
        click(v.findViewById(R.id.bt_see_answer));
        assertTrue(on(v, R.id.tv_introduce));
        // "try again" hides the error mark, the error bar and any shown explanation.
        click(v.findViewById(R.id.bt_error));
        assertFalse(on(a, R.id.iv_stage_error) || on(v, R.id.ll_error) || on(v, R.id.tv_introduce));
        click(a);
        // Choosing C after A clears A's marks and shows C's right state.
        click(c);
        assertFalse(on(a, R.id.iv_stage_error) || on(v, R.id.ll_error));
        assertTrue(on(c, R.id.iv_stage_right) && on(v, R.id.bt_right) && on(v, R.id.tv_introduce));
        // Going back to A clears everything C showed.
        click(a);
        assertFalse(on(c, R.id.iv_stage_right) || on(v, R.id.bt_right) || on(v, R.id.tv_introduce));
        assertTrue(on(a, R.id.iv_stage_error));
    }

    /** Content holding a problem goes on to the sample question and closes. */
    @Test
    public void contentWithProblemRedirects() {
        // Content for slid "4" holds a problem, so the screen forwards to the sample question and
        // finishes itself.
        SatContentActivity a = start(SatContentActivity.class, intent(SatContentActivity.class, "4"));
        waitFor(finishing(a));
        Intent i = nextStarted();
        assertEquals(SampleQuestionActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("4", i.getStringExtra("slid"));
        // The picname "名" set by intent() is passed on unchanged with the slid.
        assertEquals("名", i.getStringExtra("picname"));
    }

    /** Book path: a book list opens its pages, which come back when the screen is recreated; "下一本" moves on. */
    @Test
    public void bookListOpensPages() {
        // First entry of the second tab's list; its slid is "b1".
        Intent i = tap(page(1), 0);
        assertEquals("b1", i.getStringExtra("slid"));
        ActivityController<BookActivity> c = Robolectric.buildActivity(BookActivity.class, i).setup();
        // Waits for the first book page before recreating, so the recreation happens with data
        // already loaded.
        until((ViewGroup) c.get().findViewById(R.id.viewpager_book), 1);
        // After recreate the pager is waited on again, and its first page must show the book's
        // author and description.
        BookActivity b = book(c.recreate());
        assertTrue(shows(b.findViewById(R.id.viewpager_book), "作者：Jane Austen"));
        assertTrue(shadowOf((WebView) b.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data.contains("适合SAT备考阶段阅读"));
        click(b.findViewById(R.id.tv_next));
        // tv_next moves to page 1 and still reads "下一本" while more books remain.
        assertEquals(1, ((android.support.v4.view.ViewPager) b.findViewById(R.id.viewpager_book)).getCurrentItem());
        assertTrue(shows(b.findViewById(R.id.tv_next), "下一本"));
    }

    /** The last book's button reads "完成" and closes the screen. */
    @Test
    public void lastBookButtonCloses() {
        BookActivity b = book(intent(BookActivity.class, "b2"));
        View next = b.findViewById(R.id.tv_next);
        // One tap reaches the last book of "b2" and relabels the button; only the next tap
        // finishes the screen.
        click(next);
        assertTrue(shows(next, "完成"));
        assertFalse(b.isFinishing());
        click(next);
        assertTrue(b.isFinishing());
    }

    private static Intent intent(Class<?> c, String slid) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("slid", slid).putExtra("picname", "名");
    }

    private static ViewGroup page(int k) {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tv_class_foot));
        ((TabLayout) main.findViewById(R.id.tabl_exam)).getTabAt(k).select();
        idleFor(10);
        ViewGroup pager = (ViewGroup) main.findViewById(R.id.view_pager_exam);
        // Waits for at least two pager children, then reads child k by its position.
        until(pager, 2);
        ViewGroup list = (ViewGroup) pager.getChildAt(k).findViewById(R.id.rcl_sat1);
        until(list, 1);
        return list;
    }

    private static ViewGroup grid(int section) {
        // Each row of page 0 is one section holding its own rclView grid.
        return (ViewGroup) page(0).getChildAt(section).findViewById(R.id.rclView);
    }

    private static SampleQuestionActivity question(Intent i) {
        SampleQuestionActivity q = start(SampleQuestionActivity.class, i);
        // Waits until all four choice rows are laid out.
        until((ViewGroup) q.findViewById(R.id.rcl_answer), 4);
        return q;
    }

    private static BookActivity book(Intent i) {
        return book(Robolectric.buildActivity(BookActivity.class, i).setup());
    }

    private static BookActivity book(ActivityController<BookActivity> c) {
        until((ViewGroup) c.get().findViewById(R.id.viewpager_book), 1);
        return c.get();
    }

    private static void until(final ViewGroup g, final int n) {
        waitFor(new Condition() {
            public boolean holds() {
                // At least n, so more children also satisfy it.
                return g.getChildCount() >= n;
            }
        });
    }

    private static Intent tap(ViewGroup g, int k) {
        click(g.getChildAt(k));
        return nextStarted();
    }

    private static void click(View v) {
        v.performClick();
        idleFor(10);
    }

    private static boolean on(View root, int id) {
        // isShown is true only when the view and all its ancestors are visible.
        return root.findViewById(id).isShown();
    }
}
