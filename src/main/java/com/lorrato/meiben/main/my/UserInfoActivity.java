/*
 * Shows the logged-in user's head image, nickname, gender and mobile from MyApplication.mLoginBean
 * and lets each be changed. Nickname and mobile open other activities, gender is picked in a popup
 * and sent at once, and the head image runs a chain: photo popup, camera or gallery,
 * ClipImageActivity crop, handler message 1111, upload token fetch, upload, then updaUserData.
 * updaUserData always sends the gender, head_img and nickname fields, so the value being changed
 * must be stored in its field before the call. Each successful change posts a SetUserDateEvent,
 * and onEventMainThread applies it to the bean, the views and saved storage.
 */
package com.lorrato.meiben.main.my;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.http.image.LoadImage;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.free.lcc.view.CircleImageView;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.base.BaseActivity;
import com.lorrato.meiben.event.RefreshUserEvent;
import com.lorrato.meiben.event.SetUserDateEvent;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.QiniuToken;
import com.lorrato.meiben.utils.FileUtil;
import com.lorrato.meiben.utils.MyPermissionUtils;

import java.io.File;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.civ_user_head)
    CircleImageView civUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_moble)
    RelativeLayout rlMoble;
    @BindView(R.id.iv_4)
    ImageView iv4;
    PopupWindow sexPopupWindow;
    /**
     * These three fields hold the values sent with every profile update; setUserInfo fills them
     * from the login bean.
     */
    private String gender;
    private String nickname;
    private String head_img;
    /**
     * Holds the cropped head image between cropping and upload; a successful update recycles it
     * and sets it to null.
     */
    private Bitmap bitmap;
    /**
     * Camera output file; it is kept in the saved instance state so the capture result can still
     * find it.
     */
    private File tempFile;
    private PopupWindow photoPopupWindow;
    private static final int PHOTO_PICKED_WITH_DATA = 3021;//相册
    private static final int CAMERA_WITH_DATA = 3023;//拍照
    /**
     * These three codes route results in onActivityResult: capture and pick both lead to the crop,
     * and the crop leads to the upload.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * Used by doTakePhoto and doPickPhotoFromGallery when they ask for read permission instead of
     * starting.
     */
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;//读取内存卡
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;//拍照存储

    private UploadManager uploadManager;

    private static File mCurrentPhotoFile;//照相机拍照得到的图片

    /**
     * * 这个是设置拍照路径的，可以更改拍照保存路径
     *
     * 照相机拍照得到的图片的存放位置
     */

    private final static File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");


    /**
     * Message 1111 starts the head image upload chain: fetch an upload token, upload the bitmap,
     * then update the user data. Without a connected network, the cropped image stays on screen
     * but is never uploaded.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1111:
                    if (NetworkUtils.isConnected()) {
                        getQiNiuToken();
                    }
                    break;
            }

        }
    };
    @Override
    public void setLayout() {
        setContentView(R.layout.activity_user_info);
    }

    @Override
    public void initView() {
        initPhotoWindow();
        tvTitle.setText("个人信息");
        // The upload zone uses only the authority of BASE_URL, meaning host and optional port,
        // without scheme or path.
        FixedZone zone = new FixedZone(new String[]{Uri.parse(UrlContent.BASE_URL).getAuthority()});
        uploadManager = new UploadManager(new Configuration.Builder().zone(zone).build());
    }

    @Override
    public void initData() {
        setUserInfo();
    }

    /**
     * Type 0 is the nickname, 1 the gender, 2 the mobile and 3 the head image URL. For every type,
     * including unknown ones, the bean is saved and a RefreshUserEvent is posted afterwards.
     */
    @Subscribe
    public void onEventMainThread(SetUserDateEvent event) {
        switch (event.type) {
            case 0:
                // Only type 0 writes the local nickname field, because that name was set in
                // SetUserNameActivity; gender and head_img were already set here before their
                // requests.
                nickname = event.value;
                MyApplication.mLoginBean.nickname = event.value;
                tvUserName.setText(event.value);
                break;
            case 1:
                MyApplication.mLoginBean.setGender(event.value);
                tvUserSex.setText("1".equals(event.value) ? "男" : "女");
                break;
            case 2:
                MyApplication.mLoginBean.setMobile(event.value);
                tvUserPhone.setText(event.value);
                break;
            case 3:
                MyApplication.mLoginBean.setHead_img(event.value);
                LoadImage.loadByUrl(75,75,event.value,civUserHead);
                break;
        }
        MyApplication.saveUser(MyApplication.mLoginBean);
        EventBus.getDefault().post(new RefreshUserEvent());
    }

    @OnClick({R.id.iv_back, R.id.civ_user_head, R.id.rl_header, R.id.rl_nickname, R.id.rl_sex, R.id.rl_moble,
            R.id.tv_user_name, R.id.tv_user_sex, R.id.tv_user_phone})
    public void onClick(View view) {
        // The name and phone texts open the same screens as their rows; a click on tv_user_sex
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.civ_user_head:
                choosePhoto(view);
                break;
            case R.id.rl_header:
                choosePhoto(view);
                break;
            case R.id.rl_nickname:
                startActivity(new Intent(UserInfoActivity.this, SetUserNameActivity.class));
                break;
            case R.id.rl_sex:
                showSexpopu(view);
                break;
            case R.id.rl_moble:
                startActivity(new Intent(UserInfoActivity.this, ChangeMobleActivity.class));
                break;
            case R.id.tv_user_name:
                startActivity(new Intent(UserInfoActivity.this, SetUserNameActivity.class));
                break;
            case R.id.tv_user_sex:
                break;
            case R.id.tv_user_phone:
                startActivity(new Intent(UserInfoActivity.this, ChangeMobleActivity.class));
                break;
        }
    }

    /**
     * A new gender popup is built on each call, unlike the photo popup, which is built once in
     * initView.
     */
    private void showSexpopu(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_choose_sex, null);
        // The popup fills the screen; its blank view covers the rest, and tapping it dismisses the
        // popup.
        sexPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // On older platform versions a background drawable is needed for outside touches to
        // dismiss a PopupWindow.
        sexPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        sexPopupWindow.setOutsideTouchable(true);
        sexPopupWindow.setFocusable(true);
        sexPopupWindow.setAnimationStyle(R.style.exitStyle);

        sexPopupWindow.setOnDismissListener(
                new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                }
        );
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_nv:
                        // The gender field is set before the request because updaUserData sends
                        // the fields, not its value argument; "2" is female and "1" male, matching
                        // the text shown in onEventMainThread.
                        gender = "2";
                        updaUserData(1,gender);
                        sexPopupWindow.dismiss();
                        break;
                    case R.id.tv_nan:
                        gender = "1";
                        updaUserData(1, gender);
                        sexPopupWindow.dismiss();
                        break;
                    case R.id.blank:
                        sexPopupWindow.dismiss();
                        break;
                }

            }
        };
        View blank = view.findViewById(R.id.blank);
        blank.setOnClickListener(onClickListener);
        TextView tv_nv = (TextView) view.findViewById(R.id.tv_nv);
        tv_nv.setOnClickListener(onClickListener);
        TextView tv_nan = (TextView) view.findViewById(R.id.tv_nan);
        tv_nan.setOnClickListener(onClickListener);


        sexPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * An empty head_img shows the placeholder image; any other value, null included, goes to
     * LoadImage.
     */
    private void setUserInfo() {
        gender = MyApplication.mLoginBean.getGender();
        nickname = MyApplication.mLoginBean.nickname;
        head_img = MyApplication.mLoginBean.getHead_img();
        if ("".equals(head_img)) {
            civUserHead.setImageDrawable(getResources().getDrawable(R.mipmap.apply_img_photo));
        } else {
            LoadImage.loadByUrl(75, 75, head_img, civUserHead);
        }
        tvUserName.setText(nickname);
        // Any gender other than "1", including an empty one, is shown as female.
        tvUserSex.setText("1".equals(gender) ? "男" : "女");
        tvUserPhone.setText(MyApplication.mLoginBean.getMobile());
    }

    /**
     * The value argument is only echoed in the event. Picking male sets gender to "1", signs
     * "gender=1&head_img=<current>&nickname=<current>", and on code "0" posts SetUserDateEvent(1,
     * "1").
     */
    private void updaUserData(final int type, final String value) {
        String sign = UrlContent.getSign("gender="+gender+"&head_img="+head_img+"&nickname="+nickname);
        Call<ResponseBody> call = MyApplication.meiYanInterface.changeUserData(gender, head_img, nickname,sign);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("data").toString());

                    if ("0".equals(jsonObject.get("code").toString())) {
                        EventBus.getDefault().post(new SetUserDateEvent(type, value));
                        // The bitmap is recycled after any successful update, gender changes
                        // included; it is null unless a crop happened.
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        bitmap = null;
                    } else {
                        ToastUtils.showShort(jsonObject.get("data").toString());
                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtils.e(call.toString());
                LogUtils.e(t.toString());

            }
        });
    }

    private void choosePhoto(View view) {
        showPhotoPopupWindow(view);
    }


    private void showPhotoPopupWindow(View v) {
        //在底部显示
        photoPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Built once in initView and reused each time choosePhoto shows it.
     */
    private void initPhotoWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_choose_photo, null);
        photoPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击外部隐藏
        photoPopupWindow.setOutsideTouchable(true);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setAnimationStyle(R.style.exitStyle);

        photoPopupWindow.setOnDismissListener(
                new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                }
        );
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.tv_camera://拍照
                        // The camera branch needs mounted external storage because doTakePhoto
                        // writes the photo there.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                            if (MyPermissionUtils.checkPermission(getApplicationContext(), Manifest.permission.CAMERA)) {
                                doTakePhoto();
                                photoPopupWindow.dismiss();
                            } else {
                                // When camera permission is missing, this click only asks for it;
                                // no photo is taken and the popup stays open.
                                MyPermissionUtils.requestPermission(getApplicationContext(), Manifest.permission.CAMERA, 1);
                            }
                        } else {
                            ToastUtils.showShort("外部存储不可用");
                        }

                        break;
                    case R.id.tv_photo://相册
                        // The gallery path needs both read and write permission, otherwise both
                        // are requested through requestStoragePermissions.
                        if (MyPermissionUtils.checkPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                MyPermissionUtils.checkPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            doPickPhotoFromGallery();
                            photoPopupWindow.dismiss();
                        } else {
                            requestStoragePermissions();
                        }

                        break;
                    case R.id.tv_cancel:
                        photoPopupWindow.dismiss();
                        break;
                    case R.id.blank:
                        photoPopupWindow.dismiss();
                        break;
                }
            }
        };
        View blank = view.findViewById(R.id.blank);
        blank.setOnClickListener(onClickListener);
        TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        tv_camera.setOnClickListener(onClickListener);
        TextView tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        tv_photo.setOnClickListener(onClickListener);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(onClickListener);
    }

    private void requestStoragePermissions() {

        //1、需要的几个权限
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        //2、请求权限
        MyPermissionUtils.requestMorePermissions(this, permissions, 1);
    }


    /**
     * The caller checks camera permission, and this method checks read permission before creating
     * the file. Each capture gets a new file named by System.currentTimeMillis() under the image
     * folder of external storage.
     */
    private void doTakePhoto() {
        if (ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {// 未授予权限
            ActivityCompat.requestPermissions(UserInfoActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    READ_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            tempFile = new File(FileUtil.checkDirPath(
                    Environment.getExternalStorageDirectory().getPath() + "/image/"),
                    System.currentTimeMillis() + "" + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(this, "com.lorrato.meiben.fileProvider", tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));// 指定存储路径，这样就可以保存原图了
            }
            startActivityForResult(intent, REQUEST_CAPTURE);
        }
    }

    protected void doPickPhotoFromGallery() {
        //相册读取权限申请
        if (ContextCompat.checkSelfPermission(UserInfoActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {// 未授予权限
            ActivityCompat.requestPermissions(UserInfoActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    READ_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            // 通过选择照片的请求码去选择照片
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The chooser lets the user pick which gallery app handles ACTION_PICK.
            startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Restores the camera file path when the activity was recreated while the camera was open.
        if (savedInstanceState != null) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera may outlive this activity; its result still needs the photo's path.
        outState.putSerializable("tempFile", tempFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case REQUEST_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera writes to the EXTRA_OUTPUT path, so the result is read from
                    // tempFile rather than from the returned intent.
                    gotoClipActivity(Uri.fromFile(tempFile));

                }

                break;
            case REQUEST_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }

                break;
            case REQUEST_CROP_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // The crop result is turned into a file path, decoded, and shown immediately;
                    // the upload only starts after the handler message.
                    Uri uri = data.getData();

                    if (uri != null) {
                        String crop_image_path = FileUtil.getRealFilePathFromUri(getApplicationContext(),
                                uri);
                        // The decoded image is reduced by a sample size toward 240 by 240 before
                        // it is shown and uploaded.
                        bitmap = ImageUtils.compressBySampleSize(
                                ImageUtils.getBitmap(crop_image_path), 240, 240);
                        civUserHead.setImageBitmap(bitmap);
                        //上传头像
                        handler.sendEmptyMessage(1111);
                    }
                }
                break;
        }
    }

    /**
     * 跳转到图片裁剪页面
     *
     * @param uri
     */
    public void gotoClipActivity(Uri uri) {
        // A null URI starts no crop, so the head image flow silently stops.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", 1);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    public static String getUriString(Uri u, ContentResolver res) {
        String result = null;
        if (u == null) return null;

        String scheme = u.getScheme();

        if (scheme.equalsIgnoreCase(ContentResolver.SCHEME_FILE))
            return u.getPath();
        else if (scheme.equalsIgnoreCase(ContentResolver.SCHEME_CONTENT)) {
            Cursor c = res.query(u, null, null, null, null);
            c.moveToFirst();
            result = c.getString(1);
            c.close();
        }
        return result;
    }

    /**
     * Holds the most recently fetched upload token.
     */
    String token = "";


    /**
     * The bitmap is encoded as PNG under a key fixed by user id, for example id 42 gives
     * liuxue/head_img/42.png. Each upload therefore replaces the same stored object.
     */
    private void uploadPhoto(String uploadToken, final String time) {

        byte[] data = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG);
        final String upkey = "liuxue/head_img/" + MyApplication.mLoginBean.getId() + ".png";

        uploadManager.put(data, upkey, uploadToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                        Log.i("qiniutest", key + ", , " + response);
                        // On a failed upload a toast is shown and head_img keeps its old value, so
                        // no profile update is sent.
                        if (!info.isOK()) {
                            ToastUtils.showShort("头像上传失败");
                            return;
                        }
                        // Because the key never changes, the server time is appended as a query,
                        // giving BASE_URL + "files/" + key + "?" + time. The URL then differs
                        // after each upload, and head_img is set before updaUserData because the
                        // request sends this field.
                        head_img = UrlContent.BASE_URL + "files/" + key + "?" + time;
                        updaUserData(3, head_img);
                    }
                }, null);

    }


    /**
     * Step two of the upload chain. On code "0" the whole reply is parsed again as a QiniuToken,
     * and its token and time are passed to uploadPhoto; any other code shows the server's data
     * text.
     */
    private void getQiNiuToken() {
        Call<ResponseBody> call = MyApplication.meiYanInterface.getQiNiuToken();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());

                    if ("0".equals(jsonObject.get("code").toString())) {
                        QiniuToken qiniuToken = JSON.parseObject(String.valueOf(jsonObject), QiniuToken.class);
                        token = qiniuToken.data.token;
                        uploadPhoto(token, qiniuToken.time);
                    } else {
                        ToastUtils.showShort(jsonObject.get("data").toString());
                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed token request is only logged, so the cropped image stays on screen but
                // is never uploaded.
                LogUtils.e(call.toString());
                LogUtils.e(t.toString());

            }
        });
    }
}
