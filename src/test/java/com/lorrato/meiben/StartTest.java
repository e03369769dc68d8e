/*
 * Drives the launch flow under Robolectric. WelcomeActivity's countdown, or a tap on its count,
 * starts MainActivity and finishes the splash. MainActivity's five footer tabs each must become
 * the only selected footer and show exactly one matching fragment from TABS. A second test checks
 * that the first back press only toasts and the second finishes the activity. Time is advanced
 * with idleFor on the main looper's clock, not by real waiting.
 */
package com.lorrato.meiben;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.lorrato.meiben.main.ExamTabFragment;
import com.lorrato.meiben.main.HomeTabFragment;
import com.lorrato.meiben.main.InformationTabFragment;
import com.lorrato.meiben.main.MyTabFragment;
import com.lorrato.meiben.main.SchooTablFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The splash leads to the main screen, whose five footer tabs switch fragments. */
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensMainScreenAndEachTab() {
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        // After 1.1 s of looper time the splash is still up and shows its count text.
        idleFor(1100);
        assertTrue(shows(welcome.getWindow().getDecorView(), "秒跳过"));
        // At 2.2 s in total the countdown has run out and the next activity has been started.
        idleFor(1100);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity activity = start(MainActivity.class, main);
        int[] foots = {R.id.tv_home_foot, R.id.tv_class_foot, R.id.tv_school_foot, R.id.tv_information_foot, R.id.tv_my_foot};
        for (int i = 0; i < foots.length; i++) {
            activity.findViewById(foots[i]).performClick();
            idleFor(10);
            for (int j = 0; j < foots.length; j++) {
                // Exactly one footer is selected, the one just tapped (i == j).
                assertEquals(i == j, activity.findViewById(foots[j]).isSelected());
            }
            // TABS must stay in the same order as foots for this index to match.
            assertEquals(TABS[i], visibleTab(activity));
        }
    }

    @Test
    public void tappingTheCountSkipsAndBackTwiceExits() {
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        welcome.findViewById(R.id.tv_time).performClick();
        idleFor(10);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        idleFor(3000);
        // Idling 3 s past the countdown's length proves the tap cancelled it, since no second
        // start is queued.
        assertNull("the cancelled countdown starts nothing more", nextStarted());

        MainActivity main = start(MainActivity.class, null);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", lastToast());
        assertFalse(main.isFinishing());
        // The clock is not advanced between the two presses, so the second falls within the exit
        // window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /**
     * Order matches the footer ids in splashOpensMainScreenAndEachTab.
     */
    private static final Class<?>[] TABS = {HomeTabFragment.class, ExamTabFragment.class, SchooTablFragment.class,
            InformationTabFragment.class, MyTabFragment.class};

    /** The one tab fragment shown; the home tab's channel pages share the activity's fragment manager. */
    private static Class<?> visibleTab(MainActivity activity) {
        Class<?> shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && java.util.Arrays.asList(TABS).contains(f.getClass())) {
                // Fails if two tab fragments are visible at once. The check is an exact getClass
                // match, so the home tab's channel pages are skipped.
                assertNull(shown);
                shown = f.getClass();
            }
        }
        return shown;
    }
}
