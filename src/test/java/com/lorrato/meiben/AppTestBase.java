package com.lorrato.meiben;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.free.lcc.http.HttpUtil;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.http.MeiYanInterface;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.login.LoginActivity;
import com.lorrato.meiben.stubserver.ApiServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/** Starts the API server replacement once per JVM and drives screens against it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServer() throws Exception {
        try {
            ApiServer.start(new URL(UrlContent.BASE_URL).getPort());
        } catch (BindException e) {
            // already started by an earlier test class of this run
        }
    }

    /** Screens left open by earlier tests stay registered on the old bus and hear no event of this test. */
    @Before
    public void freshEventBus() throws Exception {
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }

    /** Idles the main looper until the condition holds (replies arrive on OkHttp threads). */
    protected static void waitFor(Condition condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    /** Replies to this test's requests must not reach the next test's main looper. */
    @After
    public void noRequestLeft() throws InterruptedException {
        for (int i = 0; i < 500 && inFlight() > 0; i++) {
            Thread.sleep(30);
        }
    }

    /** Idles until every request sent, and any its reply sends, is answered and handled. */
    protected static void waitForReplies() {
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                if (inFlight() > 0) {
                    return false;
                }
                shadowOf(Looper.getMainLooper()).idle();
                return inFlight() == 0;
            }
        });
    }

    /** Requests queued or running on the app's OkHttp client; a reply is posted before its call ends. */
    private static int inFlight() {
        Dispatcher d = ReflectionHelpers.<OkHttpClient>getStaticField(HttpUtil.class, "client").dispatcher();
        return d.queuedCallsCount() + d.runningCallsCount();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Whether any shown TextView under the view holds the text. */
    protected static boolean shows(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Logs in through LoginActivity as a user does; the demo account unless another is given. */
    protected static void login(String mobile, String password) {
        final LoginActivity activity = start(LoginActivity.class, null);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.bt_login).performClick();
        waitFor(finishing(activity));
    }

    protected static void loginAsDemo() {
        login(DEMO_MOBILE, DEMO_PASSWORD);
    }

    /** Runs the request and reads the SMS code the server prints for the mobile, as a user reads the SMS. */
    protected static String smsCode(final String mobile, Runnable request) {
        PrintStream out = System.out;
        final ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            request.run();
            waitFor(new Condition() {
                @Override
                public boolean holds() {
                    return console.toString().contains("SMS code for " + mobile);
                }
            });
        } finally {
            System.setOut(out);
        }
        Matcher matcher = Pattern.compile("SMS code for " + mobile + " .*: (\\d{4})").matcher(console.toString());
        matcher.find();
        return matcher.group(1);
    }

    protected static Condition toast(final String text) {
        return new Condition() {
            @Override
            public boolean holds() {
                return text.equals(lastToast());
            }
        };
    }

    protected static Condition finishing(final Activity a) {
        return new Condition() {
            @Override
            public boolean holds() {
                return a.isFinishing();
            }
        };
    }

    protected static Condition shown(final View view) {
        return new Condition() {
            @Override
            public boolean holds() {
                return view.isShown();
            }
        };
    }

    protected static Condition enabled(final View view) {
        return new Condition() {
            @Override
            public boolean holds() {
                return view.isEnabled();
            }
        };
    }

    protected static Condition items(final RecyclerView list, final int n) {
        return new Condition() {
            @Override
            public boolean holds() {
                return list.getAdapter().getItemCount() == n;
            }
        };
    }

    protected static Condition showing(final View view, final String text) {
        return new Condition() {
            @Override
            public boolean holds() {
                return shows(view, text);
            }
        };
    }

    /** Requests the code and reads it from the server's console; the count starts once the reply is in. */
    protected static String smsCode(final Activity a, String mobile) {
        final View get = a.findViewById(R.id.tv_get_code);
        String code = smsCode(mobile, new Runnable() {
            @Override
            public void run() {
                a.findViewById(R.id.tv_get_code).performClick();
            }
        });
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return !get.isClickable();
            }
        });
        return code;
    }

    /** Points the app at a server that gives every request this reply; returns the interface it replaced. */
    protected static MeiYanInterface replying(String json) throws IOException {
        final byte[] body = json.getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            }
        });
        server.start();
        MeiYanInterface live = MyApplication.meiYanInterface;
        MyApplication.meiYanInterface = HttpUtil.createService("http://127.0.0.1:" + server.getAddress().getPort() + "/", MeiYanInterface.class);
        return live;
    }

    protected static final String DEMO_MOBILE = "13800000000";
    protected static final String DEMO_PASSWORD = "123456";

    protected interface Condition {
        boolean holds();
    }
}
