/*
 * Checks the main screen's home tab against server replies by swapping
 * MyApplication.meiYanInterface for a recording proxy that passes each call on to the real
 * interface. The proxy logs each request by name and first argument, so tests can count requests,
 * and it can spoil the last argument to get an error reply. An EventBus subscriber collects the
 * ids of rank events. Each test calls main() first; reset() needs the controller that main()
 * creates, and it puts back the interface and the statics the taps change.
 */
package com.lorrato.meiben.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrato.meiben.AppTestBase;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.SchoolListRankEvent;
import com.lorrato.meiben.event.SetTabSelectionEvent;
import com.lorrato.meiben.http.MeiYanInterface;
import com.lorrato.meiben.main.HomeTabFragment;
import com.lorrato.meiben.model.AnLiListBean;
import com.lorrato.meiben.model.ChannelListBean;
import com.qiyukf.unicorn.api.ConsultSource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import static org.junit.Assert.*;

/** The home tab filled from the server, its entries and rank tiles, an error reply. */
public class HomeTabTest extends AppTestBase {

    /**
     * One entry per proxied call: method name followed by the first argument, so a channel page
     * request for 7 reads "getChannelPageList7".
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Ids of each SchoolListRankEvent received while this test is registered.
     */
    private final List<String> rankEvents = new ArrayList<>();
    /**
     * When set, the proxy overwrites the last argument of every call that has arguments with
     * "bad".
     */
    private boolean badSign;
    private ActivityController<MainActivity> controller;
    private MainActivity m;
    private MeiYanInterface real;

    @Before
    public void watchRequestsAndEvents() {
        // Kept so the proxy can forward to it and reset() can restore it.
        real = MyApplication.meiYanInterface;
        MyApplication.meiYanInterface = (MeiYanInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MeiYanInterface.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // A method with no arguments gets a null args array, so only its name is
                        // logged.
                        calls.add(method.getName() + (args == null ? "" : args[0]));
                        if (badSign && args != null) {
                            // Writing into args changes the array that is then forwarded, so the
                            // real call sees "bad".
                            args[args.length - 1] = "bad";
                        }
                        return method.invoke(real, args);
                    }
                });
        // onRank only receives events after registration; reset() unregisters so later tests see
        // no stale subscriber.
        EventBus.getDefault().register(this);
        // Clears the static cache so channels from an earlier test cannot stand in for server
        // replies; homeTabShowsAndOpens fills it after this runs.
        MainActivity.channelMap.clear();
    }

    @After
    public void reset() {
        EventBus.getDefault().unregister(this);
        // controller is set only by main(), so every test must call main() before it ends.
        controller.destroy();
        MyApplication.meiYanInterface = real;
        // Taps can set these statics, and they outlive the activity, so they are returned to their
        // starting values here.
        HomeTabFragment.isMajor = false;
        HomeTabFragment.schoolType = "1";
    }

    @Subscribe
    public void onRank(SchoolListRankEvent event) {
        rankEvents.add(event.id);
    }

    private void main() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        m = controller.get();
        // Takes started intents until none is left, so a later tap() sees only the intent its own
        // click starts.
        while (nextStarted() != null) {
        }
    }

    private View v(int id) {
        return m.findViewById(id);
    }

    private View child(int id, int index) {
        return ((ViewGroup) v(id)).getChildAt(index);
    }

    private int count(String call) {
        return Collections.frequency(calls, call);
    }

    private void waitShows(int id, String text) {
        waitFor(showing(v(id), text));
    }

    /** The banner once both ad replies (banner and text line) are shown. */
    private ViewPager ads() {
        final ViewPager banner = (ViewPager) child(R.id.convenientBanner, 0);
        // Waits for the text line to show text containing "2018", then for the banner's adapter;
        // both ad replies have then arrived.
        waitShows(R.id.ad_textview, "2018");
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return banner.getAdapter() != null;
            }
        });
        return banner;
    }

    /**
     * Clicks a view and names where it led: an opened screen as its short class name plus its
     * sorted extras, otherwise the selected footer tab.
     */
    private String tap(View view) {
        view.performClick();
        // Read right after the click and before idling.
        boolean major = HomeTabFragment.isMajor;
        idleFor(10);
        Intent i = nextStarted();
        if (i == null) {
            int[] foots = {R.id.tv_home_foot, R.id.tv_class_foot, R.id.tv_school_foot, R.id.tv_information_foot, R.id.tv_my_foot};
            // Unbounded on purpose: it stops at the selected footer, and with none selected
            // foots[t] runs past index 4 and throws. Example: footer 2 selected and isMajor set
            // gives "tab2 major".
            for (int t = 0; ; t++) {
                if (v(foots[t]).isSelected()) {
                    return "tab" + t + (major ? " major" : "");
                }
            }
        }
        // The regex drops everything up to the last dot and every "Activity", so a class ending in
        // ".GuWenInfoActivity" becomes "GuWenInfo".
        StringBuilder s = new StringBuilder(i.getComponent().getClassName().replaceAll(".*\\.|Activity", ""));
        Bundle b = i.getExtras();
        // Keys are sorted so the expected strings have a fixed order; a ConsultSource shows its
        // title and a case entry its id.
        for (String k : new TreeSet<>(b == null ? Collections.<String>emptySet() : b.keySet())) {
            Object x = b.get(k);
            s.append(' ').append(x instanceof ConsultSource ? ((ConsultSource) x).title
                    : x instanceof AnLiListBean.DataEntity ? ((AnLiListBean.DataEntity) x).id : x);
        }
        return s.toString();
    }

    /** The home tab shows the server's ads, advisers, ranks and channels with the local offers and majors, and opens their screens. */
    @Test
    public void homeTabShowsAndOpens() {
        // A cached channel 8 article. Its presence means channel 8 should not be fetched, as the
        // assertion below checks, while channel 7 is fetched once.
        ChannelListBean.DataEntity cached = new ChannelListBean.DataEntity();
        cached.subject = "缓存文章";
        cached.thumb_img = "";
        MainActivity.channelMap.put("8", Collections.singletonList(cached));
        main();
        waitShows(R.id.rcl_guwen, "首席留学顾问");
        waitShows(R.id.view_pager, "美国大学新闻（1）");
        waitShows(R.id.tv_school_name8, "宾夕法尼亚大学");
        assertEquals(3, ads().getAdapter().getCount());
        assertEquals(3, ((ViewGroup) v(R.id.ad_textview)).getChildCount());
        assertTrue(shows(v(R.id.ad_textview), "2018年美本申请时间表已发布"));
        int[] lists = {R.id.rcl_guwen, R.id.rcl_offer, R.id.rcl_major};
        int[] sizes = {4, 8, 5};
        for (int i = 0; i < 3; i++) {
            assertEquals(sizes[i], ((RecyclerView) v(lists[i])).getAdapter().getItemCount());
        }
        assertTrue(shows(v(R.id.tabl_1), "考试动态") && shows(v(R.id.view_pager), "缓存文章"));
        // Channel 7 came from the server, which filled the shared cache with its first page of 10.
        assertEquals(10, MainActivity.channelMap.get("7").size());
        assertEquals(Arrays.asList(1, 0), Arrays.asList(count("getChannelPageList7"), count("getChannelPageList8")));
        assertEquals("GuWenInfo 1", tap(child(R.id.rcl_guwen, 0)));
        assertEquals("CategoryInfo 26 商科", tap(child(R.id.rcl_major, 0)));
        assertEquals("SchoolInfo 1 普林斯顿大学", tap(v(R.id.rl_1)));
        RecyclerView articles = (RecyclerView) ((ViewGroup) v(R.id.view_pager)).findViewById(R.id.rcl_channel_page_list);
        assertEquals("ZiXunInfo 101 美国大学新闻（1）", tap(articles.getChildAt(0)));
    }

    /** The banner pages, the text line, the offers and every shortcut reach their targets. */
    @Test
    public void entriesReachTheirTargets() {
        main();
        ViewPager banner = ads();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            views.add((View) banner.getAdapter().instantiateItem(banner, i));
        }
        views.add(child(R.id.ad_textview, 0));
        views.add(child(R.id.rcl_offer, 0));
        for (int id : new int[]{R.id.ll_xuanxiao, R.id.ll_yuyue, R.id.ll_xuexi, R.id.ll_tiwen, R.id.ll_guwen, R.id.ll_dangan,
                R.id.tv_score, R.id.tv_time, R.id.tv_magor, R.id.tv_rank, R.id.tv_school, R.id.tv_example, R.id.tv_adviser,
                R.id.tv_vise, R.id.tv_charge, R.id.ll_xiangmu, R.id.rl_fast_find, R.id.rl_find_guwen, R.id.bt_more,
                R.id.bt_my_quiz, R.id.ll_major, R.id.ll_rank}) {
            views.add(v(id));
        }
        // Pairs with views by position: banner pages 0 to 2, the text line, the first offer, then
        // the 22 ids in order. That is 27 entries, and the split must give exactly as many.
        String[] want = ("tab2|Chat ad ad|AnLiInfo 1991|Chat 详情 首页|Chat 案例库 首页|F1 4|F1 3|tab1|tab1|GuWen|tab4|tab1|AnLiList"
                + "|tab2 major|tab2|tab2|AnLiList|GuWen|Chat 办签证 首页|Chat 算费用 首页|Chat 定制专属留学档案 首页|Chat 快速咨询 首页"
                + "|GuWen|Chat 详情 首页|Chat 我要提问 首页|tab2 major|tab2").split("\\|");
        for (int i = 0; i < want.length; i++) {
            // Before each tap, the home tab is selected again and isMajor cleared, so each entry
            // starts from the same state.
            EventBus.getDefault().post(new SetTabSelectionEvent(0));
            HomeTabFragment.isMajor = false;
            assertEquals("entry " + i, want[i], tap(views.get(i)));
        }
    }

    /** A tapped rank tab loads its tiles, all eight for the liberal-arts one; the selected one sends nothing; the ninth tile opens its ranking before and after the reply. */
    @Test
    public void rankTabsAndNinthTile() {
        main();
        waitShows(R.id.tv_school_name1, "普林斯顿大学");
        // The third rank tab.
        View forbes = child(R.id.ll_tab, 2);
        int sent = calls.size();
        // Tab 0 is already selected, so this click sends nothing and the count rises by one, for
        // the third tab only.
        child(R.id.ll_tab, 0).performClick();
        forbes.performClick();
        assertEquals(sent + 1, calls.size());
        // The ninth tile opens the ranking tab before the third tab's reply has arrived.
        assertEquals("tab2", tap(v(R.id.rl_9)));
        EventBus.getDefault().post(new SetTabSelectionEvent(0));
        waitShows(R.id.tv_school_name1, "斯坦福大学");
        assertEquals("SchoolInfo 6 斯坦福大学", tap(v(R.id.rl_1)));
        assertEquals("tab2", tap(v(R.id.rl_9)));
        // Each of the two ninth-tile taps posts a rank event with an empty id.
        assertEquals(Arrays.asList("", ""), rankEvents);
        sent = calls.size();
        // Clicking the selected third tab again must not send a request.
        forbes.performClick();
        assertEquals(sent, calls.size());
        EventBus.getDefault().post(new SetTabSelectionEvent(0));
        child(R.id.ll_tab, 1).performClick();
        waitShows(R.id.tv_school_name8, "明德学院");
    }

    /** An error reply shows its message; the empty tiles open nothing, the ninth still opens the ranking. */
    @Test
    public void errorReplyIsShown() {
        // Set before main() so the very first requests carry the spoiled argument.
        badSign = true;
        main();
        waitFor(toast("签名错误"));
        assertNull(((ViewPager) child(R.id.convenientBanner, 0)).getAdapter());
        // The first tile has no data after the error, so a tap leaves the home tab selected.
        assertEquals("tab0", tap(v(R.id.rl_1)));
        assertEquals("tab2", tap(v(R.id.rl_9)));
        // Here the ninth tile posts id "1", unlike the empty ids in rankTabsAndNinthTile.
        assertEquals(Arrays.asList("1"), rankEvents);
    }
}
