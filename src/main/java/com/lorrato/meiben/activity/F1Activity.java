/*
 * Shows a vertical stack of full-width images for the tid passed in the intent, and offers a
 * consult button. The BaseActivity hooks setLayout, initView and initData divide the setup:
 * initView builds the adapter over an empty list, and initData requests getMarketList(tid) and
 * hands the result to that adapter. Each image's row height is scaled from the image's own width
 * and height, so the picture keeps its aspect ratio at screen width.
 */
package com.lorrato.meiben.activity;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.baselibrary.adapter.recyclerview.CommonAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.base.ViewHolder;
import com.free.lcc.http.image.LoadImage;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.base.BaseActivity;
import com.lorrato.meiben.model.ImageBean;
import com.lorrato.meiben.qiyuapi.QiYuUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class F1Activity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.rcl_image)
    RecyclerView rclImage;
    /**
     * Market id read from the intent. It is sent unsigned as the only request argument.
     */
    private String tid;
    private List<ImageBean.DataEntity> list;
    private CommonAdapter commonAdapter;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_f1);
    }

    @Override
    public void initView() {
        tid = getIntent().getStringExtra("tid");
        list = new ArrayList<>();
        // The adapter must exist before initData's response arrives, because the callback calls
        // commonAdapter.setData.
        initSatList(rclImage, list);
    }

    @Override
    public void initData() {
        MyApplication.meiYanInterface.getMarketList(tid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    // Only the response code is logged here, not the data.
                    LogUtils.i(jsonObject.get("code").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        ImageBean imageBean = JSON.parseObject(String.valueOf(jsonObject), ImageBean.class);
                        // The field is replaced by the parsed list, and the adapter receives that
                        // same list.
                        list = imageBean.data;
                        commonAdapter.setData(list);
                    } else {
                        // A non-"0" code shows the server message, and the list stays empty.
                        ToastUtils.showShort(jsonObject.get("msg").toString());
                    }

                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private void initSatList(RecyclerView rcl, List<ImageBean.DataEntity> list) {
        commonAdapter = new CommonAdapter<ImageBean.DataEntity>(this, R.layout.item_image_view, list) {
            @Override
            protected void convert(ViewHolder holder, ImageBean.DataEntity bean, int position) {
                ImageView imageView = holder.getView(R.id.iv_image);
                ViewGroup.LayoutParams paraams= imageView.getLayoutParams();
                // Each image fills the screen width, and its height is scaled by the image's own
                // ratio. For a 1080-pixel screen and an 800-wide, 600-high image, the height is
                // 1080*600/800 = 810.
                paraams.width = ScreenUtils.getScreenWidth();
                paraams.height = (ScreenUtils.getScreenWidth()*bean.height/bean.width);
                imageView.setLayoutParams(paraams);
                LoadImage.loadByUrl(bean.content, imageView);
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl.setLayoutManager(layoutManager);
        rcl.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Offsets are all zero, so the images touch with no gap between rows.
                outRect.set(0, 0, 0, 0);
            }
        });
        rcl.setAdapter(commonAdapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_zixun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_zixun:
                // The consult button starts a session with all three arguments empty, unlike the
                // category screens, which pass a name.
                QiYuUtils.Start(this, "", "","");
                break;
        }
    }
}
