/*
 * Covers the splash screen's double-back exit, tab switching on the main screen by
 * SetTabSelectionEvent, and whether later launches ask for the permissions. Helpers press back by
 * calling onKeyDown directly and find the fragment visible in the content container. The
 * permission test calls the first activity's result callback, then starts a new activity to see
 * whether that one asks.
 */
package com.lorrato.meiben.home;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.lorrato.meiben.AppTestBase;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.WelcomeActivity;
import com.lorrato.meiben.base.AppContent;
import com.lorrato.meiben.event.SetTabSelectionEvent;
import com.lorrato.meiben.main.InformationTabFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The splash's back window, tabs switched by event and kept, the first-launch permissions. */
public class SplashMainTest extends AppTestBase {

    /**
     * Calls the handler directly, so no key dispatch is involved and the result shows in toasts
     * and isFinishing.
     */
    private static void back(Activity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Returns the visible fragment in R.id.fragment_content, or null when none is visible.
     */
    private static Fragment shownTab(MainActivity m) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.fragment_content) {
                return f;
            }
        }
        return null;
    }

    /** The first back on the splash warns, a second after 2 s warns again, one within 2 s closes it. */
    @Test
    public void splashBackTwiceWithinTwoSecondsExits() throws Exception {
        WelcomeActivity w = start(WelcomeActivity.class, null);
        back(w);
        assertEquals("再按一次退出", lastToast());
        // Sleeps 2100 ms, longer than the two-second window, so the next back counts as a first
        // press again.
        Thread.sleep(2100);
        back(w);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(w.isFinishing());
        // Follows the previous press with no delay, inside the window.
        back(w);
        assertTrue(w.isFinishing());
    }

    /** SetTabSelectionEvent switches the tab; the home tab, reselected or shown again, keeps its fragment and state. */
    @Test
    public void eventSwitchesTabAndHomeKeepsState() {
        MainActivity m = start(MainActivity.class, null);
        Fragment home = shownTab(m);
        // The second rank tab inside the home tab, used below to check that the home tab's state
        // outlives switching away.
        View rankTab = ((ViewGroup) m.findViewById(R.id.ll_tab)).getChildAt(1);
        rankTab.performClick();
        // Reselects the home footer while it is already shown; the fragment must stay the same
        // instance.
        m.findViewById(R.id.tv_home_foot).performClick();
        idleFor(10);
        assertSame(home, shownTab(m));
        EventBus.getDefault().post(new SetTabSelectionEvent(3));
        idleFor(10);
        assertTrue(m.findViewById(R.id.tv_information_foot).isSelected());
        assertFalse(m.findViewById(R.id.tv_home_foot).isSelected());
        assertTrue(shownTab(m) instanceof InformationTabFragment);
        m.findViewById(R.id.tv_home_foot).performClick();
        idleFor(10);
        assertSame(home, shownTab(m));
        // The rank tab chosen before the switch is still selected and on screen, so the home
        // fragment kept its views' state.
        assertTrue(rankTab.isSelected() && rankTab.isShown());
    }

    /** The first launch asks for AppContent.permission; after a denial later launches stop asking, after a grant they ask. */
    @Test
    public void permissionAnswerDecidesLaterAsks() {
        // Stores isfirst as false before the first start, which the test expects to lead to a
        // permission request.
        SPUtils.getInstance().put("isfirst", false);
        MainActivity m = start(MainActivity.class, null);
        assertArrayEquals(AppContent.permission, shadowOf(m).getLastRequestedPermission().requestedPermissions);
        // Request code 1 with a denial. The next main screen started must request nothing.
        m.onRequestPermissionsResult(1, AppContent.permission, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(start(MainActivity.class, null)).getLastRequestedPermission());
        // After a grant, a new start asks again.
        m.onRequestPermissionsResult(1, AppContent.permission, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(shadowOf(start(MainActivity.class, null)).getLastRequestedPermission());
    }
}
