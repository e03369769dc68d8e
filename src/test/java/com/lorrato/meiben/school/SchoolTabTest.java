/*
 * Drives MainActivity's school tab: the majors page reached from a home entry, the ranking list
 * and its filter panel, paging by a pull-up drag, and restarts on a new category or event. open
 * starts MainActivity, taps an entry and stores main and list. The other helpers read those
 * fields, so open must run before rows, loadMore or any use of list. rows waits for an item count
 * and then idles 300 ms. loadMore idles 2000 ms, scrolls the outer scroll view to its bottom, and
 * dispatches a down, move and up drag on the refresh layout. It then waits for the new count
 * through rows.
 */
package com.lorrato.meiben.school;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.lorrato.meiben.AppTestBase;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.event.SchoolListRankEvent;
import com.lorrato.meiben.main.HomeTabFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SchoolTabTest extends AppTestBase {

    /**
     * Set by open; JUnit builds a new test object for each test method, so these fields never
     * carry over between tests.
     */
    private MainActivity main;
    private RecyclerView list;

    /** A home major entry opens the majors, a major its category; the ranking's filter panel toggles from each view and a school opens its detail. */
    @Test
    public void majorsRankingFilterAndDetail() {
        open(R.id.ll_major);
        // The ll_major entry lands on the school pager's second page (index 1) and leaves
        // HomeTabFragment.isMajor false.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager_school)).getCurrentItem());
        assertFalse(HomeTabFragment.isMajor);
        final RecyclerView majors = (RecyclerView) main.findViewById(R.id.rcl_major_list);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return majors.getChildCount() == 5;
            }
        });
        click(majors.getChildAt(1));
        Intent i = nextStarted();
        assertEquals("27", i.getStringExtra("c_id"));
        assertEquals("工科", i.getStringExtra("c_name"));
        // Openers and closers alternate, so an even k expects the panel visible. Example: k=0
        // tv_shaixuan shows it, k=1 view_bg hides it, k=2 view1 shows it, and k=5 view_bg hides it
        // last.
        int[] toggles = {R.id.tv_shaixuan, R.id.view_bg, R.id.view1, R.id.view_bg, R.id.ll_shaixuan, R.id.view_bg};
        View panel = main.findViewById(R.id.ll_shaixuan_view);
        for (int k = 0; k < toggles.length; k++) {
            click(main.findViewById(toggles[k]));
            assertEquals(k % 2 == 0, panel.getVisibility() == View.VISIBLE);
        }
        // The third ranking row (index 2) is expected to be school 3.
        click(list.getChildAt(2));
        i = nextStarted();
        assertEquals("3", i.getStringExtra("school_id"));
        assertEquals("芝加哥大学", i.getStringExtra("school_name"));
    }

    /** The ranking pages on to its end and shows the bottom label; a Forbes category or SchoolListRankEvent restarts it from page 1, and only the last of two quick ones fills it; rates lose trailing zeros. */
    @Test
    public void pagesToTheEndAndRestartsOnANewCategory() {
        open(R.id.tv_school_foot);
        assertTrue(shows(list.getChildAt(0), "普林斯顿大学") && shows(list.getChildAt(0), "录取率：4.5%"));
        // Rates are shown without trailing zeros: 7% appears, not a 7.0 form, next to 4.5% and
        // 10.8%.
        assertTrue(shows(list.getChildAt(2), "录取率：7%") && shows(list.getChildAt(5), "录取率：10.8%"));
        // Both pulls wait for 11 items. The first brings the list from 10 to 11 and the second
        // adds none, after which the bottom label must appear.
        loadMore(11);
        loadMore(11);
        View bottom = main.findViewById(R.id.tvBottomm);
        waitFor(shown(bottom));
        click(main.findViewById(R.id.tv_shaixuan));
        // The second row of the filter's main list holds the Forbes category. Its single sub-item
        // closes the panel and reloads from page one.
        click(((RecyclerView) main.findViewById(R.id.rcl_main)).getChildAt(1));
        RecyclerView sub = (RecyclerView) main.findViewById(R.id.rcl_major_item);
        assertEquals(1, sub.getChildCount());
        click(sub.getChildAt(0));
        assertFalse(main.findViewById(R.id.ll_shaixuan_view).isShown());
        // Back to 10 rows with the bottom label hidden, so the paging state was reset along with
        // the data.
        rows(10);
        assertFalse(bottom.isShown());
        assertTrue(shows(list.getChildAt(0), "斯坦福大学") && shows(list.getChildAt(4), "录取率：12%"));
        loadMore(14);
        // Two events are posted back to back. Exactly 8 items after all replies means only the
        // second event's reply filled the list, with nothing appended from the first.
        EventBus.getDefault().post(new SchoolListRankEvent("1"));
        EventBus.getDefault().post(new SchoolListRankEvent("2"));
        rows(8);
        waitForReplies();
        assertEquals(8, list.getAdapter().getItemCount());
        assertTrue(shows(list.getChildAt(0), "威廉姆斯学院"));
    }

    private void open(int entry) {
        main = start(MainActivity.class, null);
        click(main.findViewById(entry));
        list = (RecyclerView) main.findViewById(R.id.rcl_school_list);
        rows(10);
    }

    private void rows(int n) {
        waitFor(items(list, n));
        idleFor(300);
    }

    /** Drags up at the bottom of the list, as a user asks for the next page. */
    private void loadMore(int n) {
        idleFor(2000);
        // 100000 is past any content height; the scroll view clamps it to its bottom.
        main.findViewById(R.id.nest_slv).scrollTo(0, 100000);
        View refresh = main.findViewById(R.id.refreshLayout);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down at y 300, then move and up at y 100: a 200 px upward drag at x 10.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? 300 : 100, 0));
        }
        rows(n);
    }

    private static void click(View v) {
        v.performClick();
        idleFor(10);
    }
}
