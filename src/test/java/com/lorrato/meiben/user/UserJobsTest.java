/*
 * Drives account-bound screens, each test as a newly registered user with its own mobile number.
 * newUser runs sendSms inside the Runnable handed to smsCode, registers with the code smsCode
 * returns, and logs in. Follows are seeded through call, which runs a Retrofit call synchronously
 * and rethrows any failure unchecked. Screens started for a result are resolved by hand, through
 * shadowOf(...).receiveResult or a direct onActivityResult. Popup choices are read from the
 * application's latest popup window, and test pictures are 300 by 200 PNG files. The course test
 * gives ShadowMediaPlayer a 60-second clip for the course's video URL so MediaManager's player can
 * prepare and play.
 */
package com.lorrato.meiben.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.free.lcc.video.MediaManager;
import com.free.lcc.video.VideoPlayerStandard;
import com.lorrato.meiben.AppTestBase;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.CategoryChildInfoActivity;
import com.lorrato.meiben.activity.CoursePlayActivity;
import com.lorrato.meiben.activity.SchoolInfoActivity;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.http.MeiYanInterface;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.main.my.AboutWeActivity;
import com.lorrato.meiben.main.my.ChangeMobleActivity;
import com.lorrato.meiben.main.my.ClipImageActivity;
import com.lorrato.meiben.main.my.MyFocusActivity;
import com.lorrato.meiben.main.my.SetUserNameActivity;
import com.lorrato.meiben.main.my.UserInfoActivity;
import com.lorrato.meiben.model.AnLiListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import retrofit2.Call;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** User info, the focus lists, course play and about. */
public class UserJobsTest extends AppTestBase {

    /** Nickname (empty refused), gender and phone reach the server, this screen and the my tab. */
    @Test
    public void userInfoChangesReachServerAndMyTab() {
        newUser("13908900001");
        MainActivity main = myTab();
        click(main.findViewById(R.id.tv_user_info));
        UserInfoActivity info = start(UserInfoActivity.class, nextStarted());
        click(info.findViewById(R.id.rl_nickname));
        SetUserNameActivity name = start(SetUserNameActivity.class, nextStarted());
        // An empty name is refused with a toast and the screen stays open; a name set below lets
        // it finish.
        click(name.findViewById(R.id.iv_ok));
        assertEquals("用户名不能为空", lastToast());
        ((EditText) name.findViewById(R.id.et_name)).setText("小美");
        click(name.findViewById(R.id.iv_ok));
        waitFor(finishing(name));
        click(info.findViewById(R.id.rl_sex));
        // Choosing tv_nv must show the female label on the info screen; later the login bean's
        // gender reads 2.
        click(popup().findViewById(R.id.tv_nv));
        waitFor(showing(info.findViewById(R.id.tv_user_sex), "女"));
        click(info.findViewById(R.id.rl_moble));
        ChangeMobleActivity phone = start(ChangeMobleActivity.class, nextStarted());
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13908900002");
        ((EditText) phone.findViewById(R.id.et_code)).setText(smsCode(phone, "13908900002"));
        click(phone.findViewById(R.id.bt_regist));
        waitFor(finishing(phone));
        View tab = main.getWindow().getDecorView();
        // Both the my tab and the info screen show the new name and phone without being reopened.
        assertTrue(shows(tab, "小美") && shows(tab, "13908900002") && shows(info.getWindow().getDecorView(), "13908900002"));
        // The new number with the old password logs in, and the returned bean carries the new
        // nickname and gender, so all three changes reached the server.
        login("13908900002", "12345");
        assertEquals("小美", MyApplication.mLoginBean.nickname);
        assertEquals("2", MyApplication.mLoginBean.getGender());
    }

    /** Phone change: each length check, a wrong SMS code, and the button only with both fields. */
    @Test
    public void phoneChangeChecksLengthsAndCode() {
        newUser("13908900003");
        ChangeMobleActivity phone = start(ChangeMobleActivity.class, null);
        EditText mobile = phone.findViewById(R.id.et_phone);
        EditText code = phone.findViewById(R.id.et_code);
        // Seven digits are too short: the submit button stays disabled, and both get-code and
        // submit toast the phone message even after a code is entered.
        mobile.setText("1390890");
        assertFalse(phone.findViewById(R.id.bt_regist).isEnabled());
        click(phone.findViewById(R.id.tv_get_code));
        assertEquals("请输入正确的手机号", lastToast());
        code.setText("123");
        click(phone.findViewById(R.id.bt_regist));
        assertEquals("请输入正确的手机号", lastToast());
        mobile.setText("13908900004");
        click(phone.findViewById(R.id.bt_regist));
        assertEquals("请输入验证码", lastToast());
        // Picks a code that differs from the one sent: if the real code is 0000, 1111 is typed,
        // otherwise 0000.
        code.setText("0000".equals(smsCode(phone, "13908900004")) ? "1111" : "0000");
        // The 60s countdown confirms the code request went out before submit.
        waitFor(showing(phone.findViewById(R.id.tv_get_code), "60s"));
        click(phone.findViewById(R.id.bt_regist));
        waitFor(toast("验证码错误"));
        // A wrong code leaves the screen open.
        assertFalse(phone.isFinishing());
    }

    /** The avatar from the gallery (after its permissions) or the camera, even past a recreated screen, is cropped, uploaded and saved; a refused upload saves nothing. */
    @Test
    public void avatarIsCroppedUploadedAndSaved() throws Exception {
        com.qiniu.android.collect.Config.isUpload = false; // the SDK's statistics go to no outside host
        newUser("13908900005");
        UserInfoActivity info = start(UserInfoActivity.class, null);
        click(info.findViewById(R.id.rl_header));
        View pop = popup();
        click(pop.findViewById(R.id.tv_photo));
        // The first tap, without permissions, only asks for read and write storage; after the
        // grant, the same tap opens the picker.
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                shadowOf(info).getLastRequestedPermission().requestedPermissions);
        // CAMERA is granted now as well, for the camera path further down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        click(pop.findViewById(R.id.tv_photo));
        // The file exists before the pick result is delivered, because the result's data URI
        // points at it.
        File picture = picture(new File(info.getCacheDir(), "pick.png"));
        IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // Delivering the pick makes the info screen start the crop screen for a result, which is
        // read next.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        IntentForResult clip = shadowOf(info).getNextStartedActivityForResult();
        ClipImageActivity crop = start(ClipImageActivity.class, clip.intent);
        click(crop.findViewById(R.id.tv_ok));
        // The crop screen's own result code and intent are handed back to the info screen, which
        // then uploads.
        shadowOf(info).receiveResult(clip.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                // The saved head image URL contains /files/ only once the upload has been stored.
                return MyApplication.mLoginBean.getHead_img().contains("/files/");
            }
        });
        String head = MyApplication.mLoginBean.getHead_img();
        login("13908900005", "12345");
        assertEquals(head, MyApplication.mLoginBean.getHead_img());
        // The stored image is fetched from its URL and must be 200 by 200, square although the
        // source picture was 300 by 200.
        Bitmap uploaded = BitmapFactory.decodeStream(new URL(head).openStream());
        assertEquals(200, uploaded.getWidth());
        assertEquals(200, uploaded.getHeight());
        // With the next reply set to carry a refused token, the same crop result is replayed. It
        // must end in the upload-failed toast with the head image unchanged.
        replying("{\"code\":0,\"data\":{\"token\":\"refused\"},\"time\":\"2\"}");
        info.onActivityResult(clip.requestCode, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor(toast("头像上传失败"));
        assertEquals(head, MyApplication.mLoginBean.getHead_img());

        // External storage is mounted again for the camera path, whose output file is written
        // there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<UserInfoActivity> c = Robolectric.buildActivity(UserInfoActivity.class).setup();
        click(c.get().findViewById(R.id.rl_header));
        click(popup().findViewById(R.id.tv_camera));
        IntentForResult camera = shadowOf(c.get()).getNextStartedActivityForResult();
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written where the camera intent's EXTRA_OUTPUT path points under external
        // storage, as a camera app would.
        picture(new File(Environment.getExternalStorageDirectory(), out.getPath().substring(10)));
        // The screen is recreated before the result arrives, and the result has null data. The
        // crop screen must still be started, so the output location survives the new instance.
        c.recreate();
        c.get().onActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        assertEquals(ClipImageActivity.class.getName(), shadowOf(c.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The five lists show what was followed, page to the end, open the detail, drop an unfollowed item, reload on the last. */
    @Test
    public void focusListsPageOpenAndDropUnfollowed() {
        newUser("13908900006");
        // Eleven schools are followed, one more than the 10 rows the first list waits for, so
        // pulling up must load the eleventh.
        for (int i = 1; i <= 11; i++) {
            call(api().addFocusSchool("" + i, UrlContent.getSign("school_id=" + i)));
        }
        call(api().addFocusMajor("7", UrlContent.getSign("major_id=7")));
        call(api().addFocusAnLi("1992", UrlContent.getSign("case_id=1992")));
        call(api().addFocusZiXun("104", UrlContent.getSign("article_id=104")));
        // The course is only fetched, not followed; the course list below is still expected to
        // show course 2.
        call(api().getCourseInfo("2", UrlContent.getSign("course_id=2")));
        MainActivity main = myTab();

        MyFocusActivity list = focus(main, R.id.tv_focus_school, 10);
        assertTrue(shows(list.findViewById(R.id.tv_title), "我关注的Dream School"));
        Intent detail = row(list);
        // The first row's detail intent carries school 11.
        assertEquals("11", detail.getStringExtra("school_id"));
        RecyclerView rows = pullUp(list);
        waitFor(items(rows, 11));
        idleFor(2100);
        pullUp(list);
        // The second pull finds nothing more and shows the bottom label.
        waitFor(shown(list.findViewById(R.id.tvBottomm)));
        // Unfollowing on the detail screen and destroying it takes the school out of the list,
        // bringing 11 rows down to 10.
        unfollow(SchoolInfoActivity.class, detail, R.id.cb_guanzhu_school);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertFalse(shows(rows, detail.getStringExtra("school_name")));

        MyFocusActivity majors = focus(main, R.id.tv_focus_major, 1);
        detail = row(majors);
        assertEquals("7", detail.getStringExtra("c_id"));
        unfollow(CategoryChildInfoActivity.class, detail, R.id.cb_guanzhu);
        // Unfollowing the only major empties the list and shows the bottom label.
        waitFor(shown(majors.findViewById(R.id.tvBottomm)));
        assertEquals(0, ((RecyclerView) majors.findViewById(R.id.rcl_my_focus)).getAdapter().getItemCount());

        detail = row(focus(main, R.id.tv_focus_anli, 1));
        assertEquals("1992", ((AnLiListBean.DataEntity) detail.getSerializableExtra("offer")).id);
        assertEquals("2", row(focus(main, R.id.tv_focus_course, 1)).getStringExtra("course_id"));
        assertEquals("104", row(focus(main, R.id.tv_focus_zixun, 1)).getStringExtra("article_id"));
    }

    /** The course's video plays; its start button pauses and resumes; leaving pauses, closing releases; left while preparing, it stays paused. */
    @Test
    public void courseVideoPlaysPausesAndIsReleased() {
        // MediaInfo takes a duration of 60000 ms and a preparation delay of 100 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(UrlContent.BASE_URL + "video/course3.mp4"),
                new ShadowMediaPlayer.MediaInfo(60000, 100));
        ActivityController<CoursePlayActivity> course = course();
        VideoPlayerStandard video = course.get().findViewById(R.id.video);
        MediaPlayer player = MediaManager.instance().mediaPlayer;
        // 200 ms outlasts the 100 ms preparation, so playback should have started.
        idleFor(200);
        assertTrue(player.isPlaying());
        click(video.startButton);
        assertFalse(player.isPlaying());
        click(video.startButton);
        assertTrue(player.isPlaying());
        course.pause().stop();
        // Pause and stop only pause the player, while destroy resets it to IDLE.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        course.destroy();
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
        course = course();
        video = course.get().findViewById(R.id.video);
        // Left while still preparing, the player stays paused after the 200 ms that would finish
        // preparation; only a tap after restart and resume plays it.
        course.pause().stop();
        idleFor(200);
        assertFalse(player.isPlaying());
        course.restart().resume();
        click(video.startButton);
        assertTrue(player.isPlaying());
        course.pause().stop().destroy();
    }

    /** Opens course 3 and taps its start button once its address has come, until the video is preparing. */
    private static ActivityController<CoursePlayActivity> course() {
        ActivityController<CoursePlayActivity> course = Robolectric.buildActivity(CoursePlayActivity.class,
                new Intent().putExtra("course_id", "3")).setup();
        final VideoPlayerStandard video = course.get().findViewById(R.id.video);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                // The start button is tapped on every poll until the loading bar shows. Earlier
                // taps can come before the video address has arrived.
                click(video.startButton);
                return video.loadingProgressBar.isShown();
            }
        });
        return course;
    }

    /** The website and school rows open the browser, the phone row the dialler without dashes. */
    @Test
    public void aboutRowsOpenBrowserAndDialler() {
        click(myTab().findViewById(R.id.tv_about));
        AboutWeActivity about = start(AboutWeActivity.class, nextStarted());
        int[] rows = {R.id.rl_guanwang, R.id.rl_school_url, R.id.rl_phone};
        // Each row is checked by action plus data; the phone number in the dial URI carries no
        // dashes.
        String[] opened = {Intent.ACTION_VIEW + " http://www.example.com", Intent.ACTION_VIEW + " http://school.example.com",
                Intent.ACTION_DIAL + " tel:4000000000"};
        for (int i = 0; i < rows.length; i++) {
            click(about.findViewById(rows[i]));
            Intent intent = nextStarted();
            assertEquals(opened[i], intent.getAction() + " " + intent.getData());
        }
    }

    private static MeiYanInterface api() {
        return MyApplication.meiYanInterface;
    }

    private static void call(Call<?> call) {
        try {
            call.execute();
        } catch (Exception e) {
            // Wrapped unchecked so that call can be used in test bodies and inside a Runnable
            // without throws clauses.
            throw new RuntimeException(e);
        }
    }

    private static void click(View view) {
        view.performClick();
        idleFor(10);
    }

    private static void newUser(final String mobile) {
        String code = smsCode(mobile, new Runnable() {
            @Override
            public void run() {
                // The sign string lists the parameters alphabetically by key, as auth_type, code
                // and mobile, matching the arguments sent.
                call(api().sendSms("2", "86", mobile, UrlContent.getSign("auth_type=2&code=86&mobile=" + mobile)));
            }
        });
        call(api().regist(code, "t", mobile, "12345",
                UrlContent.getSign("auth_code=" + code + "&equipment=t&mobile=" + mobile + "&password=12345")));
        login(mobile, "12345");
    }

    private static MainActivity myTab() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tv_my_foot));
        return main;
    }

    private static View popup() {
        // The latest popup is the one that the preceding click opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static File picture(File file) throws Exception {
        // A non-square 300 by 200 bitmap filled with one color, so the crop has to change its
        // shape.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffe67e22);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * rows is the item count to wait for before the list is returned.
     */
    private static MyFocusActivity focus(MainActivity main, int entry, int rows) {
        click(main.findViewById(entry));
        MyFocusActivity list = start(MyFocusActivity.class, nextStarted());
        RecyclerView view = list.findViewById(R.id.rcl_my_focus);
        waitFor(items(view, rows));
        return list;
    }

    private static Intent row(MyFocusActivity list) {
        click(((RecyclerView) list.findViewById(R.id.rcl_my_focus)).getChildAt(0));
        return nextStarted();
    }

    private static RecyclerView pullUp(MyFocusActivity list) {
        RecyclerView rows = list.findViewById(R.id.rcl_my_focus);
        // Scrolling to the last item first puts the list at its bottom, where the refresh layout
        // turns an upward drag into a load.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idleFor(10);
        View layout = list.findViewById(R.id.refreshLayout);
        // Down at y 300 and up at y 100, with no move event: a 200 px upward drag at x 50.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 100, 0));
        idleFor(10);
        return rows;
    }

    private static void unfollow(Class<? extends Activity> cls, Intent intent, int box) {
        ActivityController<? extends Activity> detail = Robolectric.buildActivity(cls, intent).setup();
        final CheckBox follow = detail.get().findViewById(box);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                // The box is checked only once the followed state has loaded, so tapping earlier
                // could follow instead of unfollow.
                return follow.isChecked();
            }
        });
        // Cleared so the wait below matches only this unfollow's toast.
        ShadowToast.reset();
        click(follow);
        waitFor(toast("取消关注成功"));
        // Destroying the detail screen and idling lets the list screen react before the caller
        // checks it.
        detail.pause().stop().destroy();
        idleFor(10);
    }
}
