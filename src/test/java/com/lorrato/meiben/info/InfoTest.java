/*
 * Drives the information tab, article, case, adviser, market and web screens through Robolectric,
 * using the shared helpers of AppTestBase. The list checks count adapter items, not laid-out
 * children, through count(). pull() scrolls a refresh layout's content to its end and drags upward
 * to load the next page. Some pulls are followed by a 2100 ms idle, which settle() also uses, to
 * let the load-more pause end. The follow paths log in with loginAsDemo() and log out by clearing
 * HttpUtil.token; tap() resets toasts before each click so a toast can only come from that click.
 */
package com.lorrato.meiben.info;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.free.lcc.http.HttpUtil;
import com.lorrato.meiben.AppTestBase;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.AnLiInfoActivity;
import com.lorrato.meiben.activity.AnLiListActivity;
import com.lorrato.meiben.activity.F1Activity;
import com.lorrato.meiben.activity.GuWenActivity;
import com.lorrato.meiben.activity.GuWenInfoActivity;
import com.lorrato.meiben.activity.WebViewActivity;
import com.lorrato.meiben.activity.ZiXunInfoActivity;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.RefreshFocusEvent;
import com.lorrato.meiben.http.MeiYanInterface;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.login.LoginActivity;
import com.lorrato.meiben.main.information.HomeChannelFragment;
import com.lorrato.meiben.main.information.InformationFragment2;
import com.qiyukf.unicorn.ui.activity.ChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Information tab, articles, cases, advisers, market pages, web page. */
public class InfoTest extends AppTestBase {

    /**
     * Id of the last RefreshFocusEvent, filled only while this test object is registered around
     * the destroy in articleFollowPaths.
     */
    private String unfollowed;

    @Subscribe
    public void onEvent(RefreshFocusEvent event) {
        unfollowed = event.id;
    }

    /** A tab per channel; a pull pages on that channel only, up to the bottom label; an article opens. */
    @Test
    public void informationTabPagesAChannelAndOpensAnArticle() {
        MainActivity a = informationTab(false);
        TabLayout tabs = a.findViewById(R.id.tabl_information);
        assertEquals("考试动态", tabs.getTabAt(2).getText());
        ViewGroup pager = a.findViewById(R.id.view_pager_information);
        // Pages 0 and 1 of the pager hold channels 7 and 8.
        View p7 = pager.getChildAt(0), p8 = pager.getChildAt(1);
        waitFor(counts(p7, 10));
        waitFor(counts(p8, 10));
        pull(p7);
        // Channel 7 has 12 articles: a first page of 10 and a second of 2.
        waitFor(counts(p7, 12));
        // Waits out the load-more pause; without it the second pull could be ignored and the
        // bottom label never shown.
        idleFor(2100);
        pull(p7);
        waitFor(shown(p7.findViewById(R.id.tvBottomm)));
        // Paging channel 7 left channel 8 at its first 10.
        assertEquals(10, count(p8));
        ((ViewGroup) p7.findViewById(R.id.rcl_channel_page_list)).getChildAt(11).performClick();
        idleFor(10);
        Intent article = nextStarted();
        assertEquals(ZiXunInfoActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("112", article.getStringExtra("article_id"));
        assertEquals("美国大学新闻（12）", article.getStringExtra("article_name"));
        tabs.getTabAt(2).select();
        waitFor(showing(pager, "SAT考试动态（4）"));
    }

    /** Tapped before start, the tab is made with the home tab, before the channel reply; it builds its pages once the reply comes. */
    @Test
    public void informationTabOpenedBeforeTheChannelsShowsThemWhenTheyCome() {
        // Emptying the channel list means the information tab is made before the channels are
        // known.
        MainActivity.channelList.clear();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        // Clicked after create() but before start(), so the tab exists before the channel reply
        // arrives.
        c.get().findViewById(R.id.tv_information_foot).performClick();
        c.start().resume().visible();
        waitFor(showing(c.get().findViewById(R.id.view_pager_information), "美国大学新闻（10）"));
    }

    /** A recreated main screen brings the channel pages of both tabs back with their own channels' articles. */
    @Test
    public void recreatedChannelPagesKeepTheirChannels() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.tv_information_foot).performClick();
        idleFor(10);
        waitFor(showing(c.get().findViewById(R.id.view_pager_information), "美国大学新闻（10）"));
        // Recreation rebuilds the fragments from saved state; the pages must get their channels
        // back, not empty lists.
        c.recreate();
        waitForReplies();
        int pages = 0;
        // Top-level fragments plus one level of child fragments, where the channel pages live.
        List<Fragment> fragments = new ArrayList<>(c.get().getSupportFragmentManager().getFragments());
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            fragments.addAll(f.getChildFragmentManager().getFragments());
        }
        for (Fragment f : fragments) {
            if ((f instanceof HomeChannelFragment || f instanceof InformationFragment2) && f.getView() != null) {
                assertTrue(f.toString(), count(f.getView()) > 0);
                pages++;
            }
        }
        // Two channel pages in each of the two tabs.
        assertEquals(4, pages);
    }

    /** The first page comes from the home tab's cache; a failed page is asked for again on the next pull. */
    @Test
    public void firstPageFromCacheAndFailedPageAskedAgain() throws Exception {
        // With oneCached, channel 7's cache holds only its fourth article.
        View p7 = ((ViewGroup) informationTab(true).findViewById(R.id.view_pager_information)).getChildAt(0);
        assertEquals(1, count(p7));
        assertTrue(shows(p7, "美国大学新闻（4）"));
        MeiYanInterface live = MyApplication.meiYanInterface;
        // Port 1 on the loopback address is not expected to answer, so this pull's page request
        // fails.
        MyApplication.meiYanInterface = HttpUtil.createService("http://127.0.0.1:1/", MeiYanInterface.class);
        pull(p7);
        // The failed reply and the load-more pause must both end before the real interface is
        // restored.
        settle();
        MyApplication.meiYanInterface = live;
        pull(p7);
        // The page that failed is asked again: 1 cached plus the 2 of page two gives 3, ending
        // with article 12.
        waitFor(counts(p7, 3));
        assertTrue(shows(p7, "美国大学新闻（12）"));
    }

    /** Title, summary, channel, body, picture and the position-9 banner; banner and ask open the chat. */
    @Test
    public void articleShowsItsTextsAndAsks() {
        ZiXunInfoActivity a = start(ZiXunInfoActivity.class, article("101"));
        followBox(a);
        check(a, "美国大学新闻（1）", "第1篇：要点速览", "留学资讯", "这是美国大学新闻第1篇的正文");
        assertTrue(a.findViewById(R.id.iv_content).isShown());
        ViewPager banner = banner(a);
        assertEquals(1, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        opens(ChatActivity.class);
        a.findViewById(R.id.tv_tiwen).performClick();
        opens(ChatActivity.class);
    }

    /** Follow needs a login; follow, unfollow, a refusal restores the box and the box still sends; leaving unfollowed posts RefreshFocusEvent. */
    @Test
    public void articleFollowPaths() {
        // Logged out, the tap only toasts and the box stays unchecked.
        CheckBox box = followBox(start(ZiXunInfoActivity.class, article("123")));
        tap(box, "请登录");
        assertFalse(box.isChecked());
        loginAsDemo();
        // A fresh screen after login, so the follow state is loaded with the token.
        ActivityController<ZiXunInfoActivity> c = Robolectric.buildActivity(ZiXunInfoActivity.class, article("123")).setup();
        CheckBox cb = followBox(c.get());
        // The server may still have the article followed from an earlier run, so it is unfollowed
        // first to start from unfollowed.
        if (cb.isChecked()) {
            tap(cb, "取消关注成功");
        }
        tap(cb, "关注成功");
        assertTrue(cb.isChecked());
        tap(cb, "取消关注成功");
        // Clearing the token makes the next taps be refused; after two refusals the box is back to
        // unchecked.
        HttpUtil.token = "";
        tap(cb, "请先登录");
        tap(cb, "请先登录");
        assertFalse(cb.isChecked());
        // Registered only around destroy, so the RefreshFocusEvent posted when leaving unfollowed
        // is what sets unfollowed.
        EventBus.getDefault().register(this);
        c.destroy();
        EventBus.getDefault().unregister(this);
        assertEquals("123", unfollowed);
    }

    /** Cases page on to the end; the last opens its detail ("Undecided" major) with follow, unfollow, a refusal twice, and ask. */
    @Test
    public void casesPageToTheEndAndOpenADetail() {
        AnLiListActivity a = start(AnLiListActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rcl_anli_list);
        waitFor(counts(list, 10));
        pull(a.findViewById(R.id.refreshLayout));
        // 15 cases in all: pages of 10 and 5.
        waitFor(counts(list, 15));
        idleFor(2100);
        pull(a.findViewById(R.id.refreshLayout));
        waitFor(shown(a.findViewById(R.id.tvBottomm)));
        // The last child is the last case once the bottom label shows.
        list.getChildAt(list.getChildCount() - 1).performClick();
        idleFor(10);
        Intent detail = nextStarted();
        loginAsDemo();
        AnLiInfoActivity d = start(AnLiInfoActivity.class, detail);
        CheckBox cb = followBox(d);
        check(d, "R同学", "斯坦福大学", "综合6", "录取专业：Undecided", "R同学的斯坦福大学录取之路");
        // Two taps whatever the starting state: one follows and one unfollows, in either order.
        for (int i = 0; i < 2; i++) {
            tap(cb, cb.isChecked() ? "取消关注成功" : "关注成功");
        }
        HttpUtil.token = "";
        tap(cb, "请先登录");
        tap(cb, "请先登录");
        d.findViewById(R.id.tv_tiwen).performClick();
        opens(ChatActivity.class);
    }

    /** The filter shows the top majors, the first with its sub-majors; another loads its own; a sub-major restarts at page 1, scrolls before its page comes, and stays chosen. */
    @Test
    public void filterRestartsTheList() throws Exception {
        AnLiListActivity a = start(AnLiListActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rcl_anli_list), top = a.findViewById(R.id.rcl_main), sub = a.findViewById(R.id.rcl_major_item);
        waitFor(counts(list, 10));
        // Sub-majors of the first top major, 3 of them, loaded with the list.
        waitFor(counts(sub, 3));
        pull(a.findViewById(R.id.refreshLayout));
        waitFor(counts(list, 15));
        a.findViewById(R.id.tv_shaixuan).performClick();
        idleFor(10);
        assertEquals(4, count(top));
        assertTrue(top.getChildAt(0).findViewById(R.id.icon).isShown());
        check(a, "金融", "会计", "经济学");
        top.getChildAt(1).performClick();
        idleFor(10);
        waitFor(showing(sub, "计算机科学"));
        assertEquals(2, count(sub));
        sub.getChildAt(0).performClick();
        // A scroll far upwards before idling, so the list moves while its restarted page is still
        // on its way.
        list.scrollBy(0, -(1 << 20));
        idleFor(10);
        // Choosing a sub-major closes the filter panel.
        assertFalse(a.findViewById(R.id.ll_shaixuan_view).isShown());
        waitFor(counts(list, 2));
        settle();
        check(a, "H同学", "T同学");
        a.findViewById(R.id.tv_shaixuan).performClick();
        idleFor(10);
        // Reopened, the filter still marks the second top major and shows its sub-majors.
        assertTrue(top.getChildAt(1).findViewById(R.id.icon).isShown());
        check(a, "计算机科学", "电子工程");
    }

    /** Advisers with titles and honours a line each, the position-8 banner; a profile with its tags; ask; a refusal without data shows its message. */
    @Test
    public void advisersAndAProfile() throws Exception {
        GuWenActivity a = start(GuWenActivity.class, null);
        final RecyclerView list = a.findViewById(R.id.rcl_guwen_list);
        // The first child is taken to be the banner, so more than one child means advisers are
        // laid out.
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return list.getChildCount() > 1;
            }
        });
        // Title and honours are checked as two lines in one text.
        check(a, "王老师", "首席留学顾问", "从业6年\n帮助120名学生");
        assertEquals(2, banner(a).getAdapter().getCount());
        list.getChildAt(1).performClick();
        idleFor(10);
        // Starts the profile with the intent the tapped row started.
        final GuWenInfoActivity d = start(GuWenInfoActivity.class, nextStarted());
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                // Two tags in the profile's flow layout mean the profile reply has been shown.
                return ((ViewGroup) d.findViewById(R.id.flowlayout)).getChildCount() == 2;
            }
        });
        check(d, "李老师", "从业7年\n帮助150名学生", "李老师毕业于美国名校", "选校规划", "面试辅导");
        d.findViewById(R.id.tv_tiwen).performClick();
        opens(ChatActivity.class);
        // Sets the next reply to code 1 with a message, which the profile must show as a toast.
        replying("{\"code\":1,\"msg\":\"顾问不存在\"}");
        start(GuWenInfoActivity.class, new Intent().putExtra("id", "99"));
        waitFor(toast("顾问不存在"));
    }

    /** The pictures for tid at full screen width and their own aspect (750x1000); consult opens the chat. */
    @Test
    public void marketPicturesAtFullWidth() {
        F1Activity a = start(F1Activity.class, new Intent().putExtra("tid", "4"));
        final RecyclerView list = a.findViewById(R.id.rcl_image);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return list.getChildCount() > 0;
            }
        });
        assertEquals(2, count(list));
        ViewGroup.LayoutParams p = list.getChildAt(0).getLayoutParams();
        int width = a.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, p.width);
        // Height keeps the picture's 750 by 1000 aspect with integer division: a 480-pixel-wide
        // screen gives 480 * 1000 / 750 = 640.
        assertEquals(width * 1000 / 750, p.height);
        a.findViewById(R.id.tv_zixun).performClick();
        opens(ChatActivity.class);
    }

    /** The page loads the url; test.hello() opens login logged out, WeChat logged in, a toast without WeChat. */
    @Test
    public void webPageHelloOpensLoginOrWeChat() throws Exception {
        String url = UrlContent.BASE_URL + "img/ad.png";
        WebView web = start(WebViewActivity.class, new Intent().putExtra("url", url)).findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The interface object is registered under the name "test"; its class is not known here,
        // so hello is found by reflection.
        Object js = shadowOf(web).getJavascriptInterface("test");
        Method hello = js.getClass().getMethod("hello", String.class);
        // Lets the call go through even if the interface class is not public.
        hello.setAccessible(true);
        hello.invoke(js, "");
        assertEquals("请登录后重新领取", lastToast());
        opens(LoginActivity.class);
        loginAsDemo();
        hello.invoke(js, "");
        assertEquals("com.tencent.mm.ui.LauncherUI", nextStarted().getComponent().getClassName());
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, so the WeChat launch fails and the screen shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        hello.invoke(js, "");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", lastToast());
    }

    /** The main screen on its information tab once the home tab cached channels 7 and 8; one cached article for 7 if asked. */
    private static MainActivity informationTab(boolean oneCached) {
        // Both statics are cleared so channels 7 and 8 must come from this start's replies.
        MainActivity.channelList.clear();
        MainActivity.channelMap.clear();
        MainActivity a = start(MainActivity.class, null);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return MainActivity.channelMap.containsKey("7") && MainActivity.channelMap.containsKey("8");
            }
        });
        if (oneCached) {
            // Keeps only the fourth article, index 3, as channel 7's cache.
            MainActivity.channelMap.put("7", MainActivity.channelMap.get("7").subList(3, 4));
        }
        a.findViewById(R.id.tv_information_foot).performClick();
        idleFor(10);
        return a;
    }

    private static Intent article(String id) {
        // An empty name, so the article screen's title comes from its own reply.
        return new Intent().putExtra("article_id", id).putExtra("article_name", "");
    }

    private static CheckBox followBox(Activity a) {
        CheckBox cb = a.findViewById(R.id.cb_guanzhu);
        // Returns only once the box is enabled.
        waitFor(enabled(cb));
        return cb;
    }

    private static ViewPager banner(Activity a) {
        // The banner view's first child is its ViewPager.
        final ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.convenientBanner)).getChildAt(0);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return pager.getAdapter() != null;
            }
        });
        return pager;
    }

    private static Condition counts(final View v, final int n) {
        return new Condition() {
            @Override
            public boolean holds() {
                return count(v) == n;
            }
        };
    }

    private static int count(View v) {
        // Takes a RecyclerView itself or a channel page's list, and counts adapter items, so rows
        // off screen are counted too.
        RecyclerView list = v instanceof RecyclerView ? (RecyclerView) v : v.findViewById(R.id.rcl_channel_page_list);
        return list.getAdapter().getItemCount();
    }

    private static void check(Activity a, String... texts) {
        for (String text : texts) {
            // Searches the whole window, dialogs and panels of the activity's own decor view
            // included.
            assertTrue(text, shows(a.getWindow().getDecorView(), text));
        }
    }

    private static void tap(View v, String toast) {
        // Reset first, so a toast with the same text from an earlier tap cannot satisfy the wait.
        ShadowToast.reset();
        v.performClick();
        idleFor(10);
        waitFor(toast(toast));
    }

    private static void opens(Class<?> cls) {
        idleFor(10);
        assertEquals(cls.getName(), nextStarted().getComponent().getClassName());
    }

    /** Lets every reply still on its way arrive, then the load-more pause end. */
    private static void settle() {
        waitForReplies();
        idleFor(2100);
    }

    /** Scrolls the refresh layout's content to its end and drags upwards. */
    private static void pull(View refresh) {
        ((ViewGroup) refresh).getChildAt(0).scrollBy(0, 1 << 20);
        // All three events share this time; the down is at y 300 and the move and up at y 100, a
        // 200-pixel upward drag.
        long t = SystemClock.uptimeMillis();
        // Each row is an action and its y coordinate; x stays 10.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
    }
}
