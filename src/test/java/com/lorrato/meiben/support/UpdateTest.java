/*
 * Tests the update flow from the my tab, the download service and UpVersionDialog. check sets the
 * code the test API server replies with, taps the update row and returns the newly shown dialog or
 * null. An optional code gives a cancelable dialog with a later button. A forced code gives a
 * non-cancelable one whose button checks network and storage before starting
 * UpdateCompleteService. The started intent is then run through a built service, its notification
 * is watched, and the installer intent is checked. Before each test, storage mounts external
 * storage and clears FileProvider's static cache; after each test, reset clears the update code.
 */
package com.lorrato.meiben.support;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.free.lcc.http.updateapp.UpVersionDialog;
import com.free.lcc.modle.UpdateDetail;
import com.free.lcc.service.UpdateCompleteService;
import com.lorrato.meiben.AppTestBase;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my tab's update check, its dialog, the download service and UpVersionDialog. */
public class UpdateTest extends AppTestBase {

    /**
     * Instance fields, so each test reads the application and notification manager of its own
     * Robolectric environment.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void storage() {
        // Mounted by default so the storage check passes unless a test removes it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps its roots per JVM; each test has its own external storage folder
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @After
    public void reset() {
        // Clears the code set through check so it does not reach later tests.
        ApiServer.setUpdateCode(null);
    }

    @Test
    public void optionalUpdateDownloadsWithProgressAndInstalls() throws Exception {
        Dialog dialog = check(myTab(), "10105");
        assertTrue(shadowOf(dialog).isCancelable() && shows(dialog.findViewById(R.id.btn_no), "以后再说"));
        // Yes closes the dialog, shows the downloading toast and starts the service, which is read
        // next.
        click(dialog.findViewById(R.id.btn_yes));
        assertFalse(dialog.isShowing());
        assertEquals("正在下载更新…", lastToast());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The intent the dialog started is replayed into a freshly built service.
        // START_REDELIVER_INTENT means the platform would redeliver that intent if the service
        // were killed.
        assertEquals(Service.START_REDELIVER_INTENT, Robolectric.buildService(UpdateCompleteService.class).create().get().onStartCommand(service, 0, 1));
        // Notification 1 is rebuilt from its RemoteViews to read its text and bar; stepUntil runs
        // tasks one at a time so each progress update is applied before the next check.
        stepUntil(new Condition() {
            @Override
            public boolean holds() {
                Notification n = shadowOf(nm).getNotification(1);
                View v = n == null ? null : n.contentView.apply(app, null);
                return v != null && "美本   100%".equals(((TextView) v.findViewById(R.id.n_text)).getText().toString()) && ((ProgressBar) v.findViewById(R.id.n_progress)).getProgress() == 100;
            }
        });
        // Started from the service, the installer needs NEW_TASK as well as the read grant. The
        // dialog path below expects the read grant alone.
        assertInstaller(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // No notification is left once the installer has started.
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void updateCodesAndDownloadChecks() throws Exception {
        MainActivity main = myTab();
        // Code 0 shows no dialog, so check returns null.
        assertNull(check(main, "0"));
        click(check(main, "10105").findViewById(R.id.btn_no));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Dialog forced = check(main, "10104");
        assertFalse(shadowOf(forced).isCancelable());
        assertTrue(shows(forced.findViewById(R.id.btn_know), "立即更新") && !forced.findViewById(R.id.btn_no).isShown());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the forced button only toasts; the saved network is restored
        // before the storage case.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(forced.findViewById(R.id.btn_know));
        assertEquals("网络不可用，请检查网络", lastToast());
        shadowOf(cm).setActiveNetworkInfo(network);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        click(forced.findViewById(R.id.btn_know));
        assertEquals("SD卡不可用", lastToast());
        // With storage removed, the forced dialog stays up and no service is started.
        assertTrue(forced.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void failedDownloadDropsTheNotification() {
        UpdateDetail detail = new UpdateDetail();
        // A missing file makes the download fail; the notification must go, and no installer may
        // start.
        detail.url = UrlContent.BASE_URL + "apk/missing.apk";
        Robolectric.buildService(UpdateCompleteService.class,
                new Intent(app, UpdateCompleteService.class).putExtra("update", detail)).create().startCommand(0, 1);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return shadowOf(nm).size() == 0;
            }
        });
        assertNull(nextStarted());
    }

    @Test
    public void upVersionDialogDownloadsInstallsAndCloses() throws Exception {
        Activity activity = start(Activity.class, null);
        UpdateDetail detail = new UpdateDetail();
        detail.code = "10105";
        detail.url = UrlContent.BASE_URL + "apk/update.apk";
        UpVersionDialog optional = new UpVersionDialog(activity, false, detail);
        optional.show();
        click(optional.findViewById(R.id.close));
        // Closing the optional dialog neither keeps it showing nor finishes the activity. Closing
        // the forced one below does finish it.
        assertFalse(optional.isShowing() || activity.isFinishing());

        UpVersionDialog forced = new UpVersionDialog(activity, true, detail);
        forced.show();
        TextView button = (TextView) forced.findViewById(R.id.progress_button);
        // The same detail object is changed after the dialog is built; the failure and then the
        // retry expect the url read at tap time.
        detail.url = UrlContent.BASE_URL + "apk/missing.apk";
        button.performClick();
        waitFor(showing(button, "下载失败，点击重试"));
        detail.url = UrlContent.BASE_URL + "apk/update.apk";
        button.performClick();
        stepUntil(showing(button, "下载中 100%"));
        waitFor(showing(button, "点击安装"));
        click(button);
        assertInstaller(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        click(forced.findViewById(R.id.close));
        assertTrue(activity.isFinishing());
    }

    private static void click(View view) {
        view.performClick();
        idleFor(10);
    }

    private static MainActivity myTab() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tv_my_foot));
        return main;
    }

    /** The dialog the my tab's update entry shows for the code once the reply is handled, or null when none shows. */
    private static Dialog check(MainActivity main, String code) {
        ApiServer.setUpdateCode(code);
        // Identity with the dialog that was latest before the tap tells a new dialog from none.
        Dialog before = ShadowDialog.getLatestDialog();
        click(main.findViewById(R.id.rl_update));
        waitForReplies();
        return ShadowDialog.getLatestDialog() == before ? null : ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper's tasks one at a time until the condition holds. */
    private static void stepUntil(Condition condition) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Only idle waits of 10 ms advance i, so up to 1500 idle waits are allowed while task runs
        // are free. The final assert reports a timeout.
        for (int i = 0; i < 1500 && !condition.holds(); ) {
            if (looper.isIdle()) {
                Thread.sleep(10);
                i++;
            } else {
                looper.runOneTask();
            }
        }
        assertTrue(condition.holds());
    }

    private static void assertInstaller(final int flags) {
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        Intent install = nextStarted();
        // The regex strips the last path segment, the file name. For example, a data string ending
        // in external/app/update.apk becomes one ending in external/app/.
        assertEquals("content://com.free.lcc.baselibrary.fileProvider/external/app/", install.getData().toString().replaceAll("[^/]*$", ""));
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Compared for equality, so any extra flag fails.
        assertEquals(flags, install.getFlags());
    }
}
