/*
 * Shows a list of advisers under an ad banner. onCreate binds the views, sets up the refresh
 * layout, then starts two separate Retrofit requests: one for page 1 of the adviser list and one
 * for the banner ads. Each callback parses the JSON with fastjson and checks that code is "0". It
 * then stores the data in a field and passes it to initGuwen or initBanner, which build the
 * RecyclerView adapter or the banner pages. Tapping a row opens GuWenInfoActivity with that
 * adviser's id, and the ask button and every banner page call QiYuUtils.Start.
 */
package com.lorrato.meiben.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.baselibrary.adapter.recyclerview.CommonAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.MultiItemTypeAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.base.ViewHolder;
import com.free.lcc.http.image.LoadImage;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.Adbean;
import com.lorrato.meiben.model.GuWenListBean;
import com.lorrato.meiben.qiyuapi.QiYuUtils;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首席顾问
 */
public class GuWenActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tiwen)
    TextView tvTiwen;
    @BindView(R.id.rcl_guwen_list)
    RecyclerView rclGuwenList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    /**
     * Set from the ad response and passed to the banner as its page data.
     */
    private List<Adbean.DataEntity> adlist;
    /**
     * Replaced whole by each list response. The click handler in initGuwen reads the list passed
     * to that method (the parameter hides this field), not this field.
     */
    List<GuWenListBean.DataEntity> guWenList;
    private CommonAdapter rclGuWenAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gu_wen);
        ButterKnife.bind(this);
        tvTitle.setText("天道美本首席顾问");
        ivBack.setVisibility(View.VISIBLE);

        // Both pull gestures are turned off, so only the first page is ever requested here. If
        // load-more were enabled, the listener below would just close its footer after 2000 ms.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {//上拉加载
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
            }
        });

        // The two requests are independent and may finish in either order, since each fills only
        // its own view.
        initData();

        getAd();
    }

    private void initData() {
        getGuwenList("1");
    }

    private void getAd() {
        // This is the exact string the sign is computed over, here "module_id=1&position_id=8".
        // The same values go to getAdList as "1" and "8", so both sides must change together.
        String parms = "module_id=" + 1 + "&position_id=" + 8;
        String sign = UrlContent.getSign(parms);
        MyApplication.meiYanInterface.getAdList("1", "8", sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    // A null body, or JSON without a code key, throws here or on the check below
                    // and ends in the catch, which only logs.
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(String.valueOf(jsonObject.get("data")));
                    // A code of "0" means success; any other code shows the server's msg as a
                    // toast.
                    if ("0".equals(jsonObject.get("code").toString())) {
                        // Turns the already parsed object back into a string and maps it onto
                        // Adbean, because the body stream was consumed by string() above.
                        Adbean adbean = JSON.parseObject(String.valueOf(jsonObject), Adbean.class);
                        adlist = adbean.data;
                        initBanner(convenientBanner, adlist);
                    } else {
                        ToastUtils.showShort(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ExceptionPrintUtil.printE(t);
            }
        });
    }

    /**
     * 初始化广告
     *
     * @param convenientBanner
     * @param infoBeanList
     */
    private void initBanner(ConvenientBanner convenientBanner, List<Adbean.DataEntity> infoBeanList) {
        // 设置广告的样式
        convenientBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, infoBeanList)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

        //设置自动翻页和翻页时间
        if (infoBeanList.size() > 1)
            convenientBanner.startTurning(5000);

    }

    private void getGuwenList(String page) {
        // For the first page the signed string is "page=1", and the same page value is sent as the
        // request argument.
        String parms = "page=" + page;
        String sign = UrlContent.getSign(parms);
        MyApplication.meiYanInterface.getGuwenList(page, sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(String.valueOf(jsonObject.get("data")));
                    if ("0".equals(jsonObject.get("code").toString())) {
                        GuWenListBean guwenBean = JSON.parseObject(String.valueOf(jsonObject), GuWenListBean.class);
                        guWenList = guwenBean.data;
                        initGuwen(guWenList);
                    } else {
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

    private void initGuwen(List<GuWenListBean.DataEntity> guWenList) {
        // convert runs for each bound row. honor uses "|" as a separator that becomes a line
        // break, so "A|B" shows as two lines. The avatar is loaded at 80 by 80.
        rclGuWenAdapter = new CommonAdapter<GuWenListBean.DataEntity>(this, R.layout.item_rcl_guwen_list, guWenList) {

            @Override
            protected void convert(ViewHolder holder, GuWenListBean.DataEntity item, int position) {
                holder.setText(R.id.tv_name, item.name);
                holder.setText(R.id.tv_major, item.title);
                holder.setText(R.id.tv_info, item.honor.replace("|", "\n"));
                LoadImage.loadByUrl(80, 80, item.avatar, holder.getView(R.id.iv_photo));
            }

        };
        // One span with vertical orientation lays rows out like a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(GuWenActivity.this, 1, GridLayoutManager.VERTICAL, false) {
        };
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rclGuwenList.setLayoutManager(layoutManager);
        // 设置子控件间距
        rclGuwenList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Leaves a 1 pixel gap under every row, letting the background show through as a
                // divider.
                outRect.set(0, 0, 0, 1);
            }
        });

        //顾问点击事件
        final Intent intent = new Intent(GuWenActivity.this, GuWenInfoActivity.class);
        rclGuWenAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the same list the adapter was built from, so the two stay
                // aligned while that list is unchanged.
                intent.putExtra("id", guWenList.get(position).id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rclGuwenList.setAdapter(rclGuWenAdapter);
        // 让RecyclerView保持固定的大小, 有助于提高效率
        rclGuwenList.setHasFixedSize(true);
        // Turns off nested scrolling, so the list does not send nested scroll events to its
        // scrolling parent.
        rclGuwenList.setNestedScrollingEnabled(false);

    }

    /**
     * ButterKnife sends taps on both views here. Back finishes only this screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_tiwen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tiwen:
                QiYuUtils.Start(getApplicationContext(), "首席顾问", "立即提问", "");
                break;
        }
    }

    /**
     * Banner page holder. createView makes the ImageView and UpdateUI fills it, so UpdateUI relies
     * on createView having run first on the same holder.
     */
    public class LocalImageHolderView implements Holder<Adbean.DataEntity> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            //设置背景动画
            imageView.setBackgroundResource(R.drawable.anim_image_loading);
            AnimationDrawable ad = (AnimationDrawable) imageView.getBackground();
            ad.start();
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Adbean.DataEntity data) {
            LoadImage.loadByUrl(data.big_img, imageView);
            // Every ad page opens the same QiYuUtils.Start screen, whatever ad it shows.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QiYuUtils.Start(getApplicationContext(), "首席顾问", "立即提问", "");
                }
            });
        }
    }
}
