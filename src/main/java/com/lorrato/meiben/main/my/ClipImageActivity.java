/*
 * Loads the picture given as the intent data in initData, through decode, into the bitmap field,
 * shows it, and closes at once with a toast if it cannot be read. The back and cancel controls end
 * the screen with RESULT_CANCELED. Confirming calls saveClip, which cuts the centre square from
 * that same bitmap, writes it as a JPEG and returns its file URI with RESULT_OK; on a write
 * failure the screen stays open. onDestroy recycles the bitmap, so saveClip relies on initData
 * having succeeded first.
 */
package com.lorrato.meiben.main.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.lorrato.meiben.R;
import com.lorrato.meiben.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Crops the picture in the intent data to the square shown on screen (its centre). On "确定" the
 * square is written to a file in the cache folder and returned as a file URI in the result data.
 */
public class ClipImageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_clip)
    ImageView ivClip;
    /**
     * Longest side the picture is decoded at, and the side of the written square at most.
     */
    private static final int MAX_SIZE = 800;
    /**
     * Down-sampled picture shared by initData, saveClip and onDestroy; it is null when decoding
     * failed or after destruction.
     */
    private Bitmap bitmap;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_clip_image);
    }

    @Override
    public void initView() {
        tvTitle.setText("裁剪头像");
    }

    @Override
    public void initData() {
        Uri uri = getIntent().getData();
        bitmap = decode(uri);
        // A missing URI, a stream error or undecodable data all reach this point as null.
        if (bitmap == null) {
            ToastUtils.showShort("图片读取失败");
            finish();
            return;
        }
        ivClip.setImageBitmap(bitmap);
    }

    /**
     * Decodes the picture with a sample size that brings its longest side near MAX_SIZE.
     */
    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        InputStream in = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the size, without allocating pixels, and consumes the
            // stream, which is why it is opened again below.
            options.inJustDecodeBounds = true;
            in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // Doubles the sample while halving once more would still leave the longest side at
            // MAX_SIZE or above; for 3000x2000, 3000/2 is at least 800 so sample becomes 2, then
            // 3000/4 is 750, which stops the loop, giving about 1500x1000. Images under 1600 on
            // their longest side keep sample 1.
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIZE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
            return null;
        } finally {
            // Closes the second stream on every path, including an exception thrown while
            // decoding.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                ExceptionPrintUtil.printE(e);
            }
        }
    }

    /**
     * Writes the centre square and returns its file URI; null when writing fails.
     */
    private Uri saveClip() {
        // For a 1500x1000 bitmap, side is 1000, the cut starts at x 250, y 0, and it is then
        // scaled to 800x800.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap clip = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                (bitmap.getHeight() - side) / 2, side, side);
        if (side > MAX_SIZE) {
            clip = Bitmap.createScaledBitmap(clip, MAX_SIZE, MAX_SIZE, true);
        }
        // The file name is fixed, so each confirmation overwrites the previous crop in the cache
        // folder.
        File file = new File(getCacheDir(), "clip_head.jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 90; the stream is flushed before the URI is returned and closed in
            // finally afterwards.
            clip.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return Uri.fromFile(file);
        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
            return null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                ExceptionPrintUtil.printE(e);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Back and cancel fall through to the same cancelled result.
            case R.id.tv_cancel:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_ok:
                Uri uri = saveClip();
                // The screen is left open so that the user can confirm again.
                if (uri == null) {
                    ToastUtils.showShort("图片保存失败");
                    return;
                }
                Intent intent = new Intent();
                intent.setData(uri);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling after super frees the pixels; the null check covers a screen that closed
        // because decoding failed.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
