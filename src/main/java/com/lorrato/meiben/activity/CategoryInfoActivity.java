/*
 * Shows a category's description and a list of its child categories, using two chained requests.
 * getCategoryInfo loads the category by the id from the intent, shows its text with "<br />"
 * removed, and then calls getCategory with that entry's id as parent_id. The second response fills
 * a single-column RecyclerView through initCategoryInfo. Tapping any list row, or the tiwen
 * button, opens the same QiYuUtils.Start session with the page's category name.
 */
package com.lorrato.meiben.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.baselibrary.adapter.recyclerview.CommonAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.MultiItemTypeAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.base.ViewHolder;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.CategoryInfoBean;
import com.lorrato.meiben.qiyuapi.QiYuUtils;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryInfoActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tiwen)
    TextView tvTiwen;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rcl_major)
    RecyclerView rclMajor;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String c_id;
    private CommonAdapter commonAdapter;
    /**
     * Title shown in the header. It is also passed to QiYuUtils.Start for every row and for the
     * tiwen button.
     */
    private String c_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_info);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        try {
            c_id = getIntent().getStringExtra("c_id");
            c_name = getIntent().getStringExtra("c_name");
        } catch (Exception e) {
            // If reading the extras throws, the category id falls back to "0" and the title stays
            // empty.
            c_id="0";
            ExceptionPrintUtil.printE(e);
        }
        tvTitle.setText(c_name);
        getCategoryInfo(c_id);
    }

    private void getCategory(String parent_id) {
        // The request is signed over "parent_id=<id>", in the same way getCategoryInfo signs
        // category_id.
        String sign = UrlContent.getSign("parent_id=" + parent_id);
        MyApplication.meiYanInterface.getCategory(parent_id, sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(String.valueOf(jsonObject.get("data")));
                    if ("0".equals(jsonObject.get("code").toString())) {
                        CategoryInfoBean categoryInfoBean = JSON.parseObject(String.valueOf(jsonObject), CategoryInfoBean.class);
                        // Every entry of data becomes one row. An error code shows the server
                        // message, and the list stays unset.
                        initCategoryInfo(categoryInfoBean.data);
                    } else {
                        ToastUtils.showShort(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            // A network failure is ignored, so the list simply never appears.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private void getCategoryInfo(String category_id) {
        String sign = UrlContent.getSign("category_id=" + category_id);
        MyApplication.meiYanInterface.getCategoryInfo(category_id, sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(String.valueOf(jsonObject.get("data")));
                    if ("0".equals(jsonObject.get("code").toString())) {
                        CategoryInfoBean categoryInfoBean = JSON.parseObject(String.valueOf(jsonObject), CategoryInfoBean.class);
                        // Only the exact text "<br />" is removed; other tags stay in the text.
                        // For example, "a<br />b" becomes "ab". Only the first entry of data is
                        // used.
                        tvContent.setText(categoryInfoBean.data.get(0).description.replaceAll("<br />", ""));
                        // The child request starts only after this one succeeds, and it uses the
                        // returned entry's id rather than c_id as the parent.
                        getCategory(categoryInfoBean.data.get(0).id);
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

    private void initCategoryInfo(List<CategoryInfoBean.DataEntity> datalist) {
        // A new adapter is created for each response. The list is passed straight to it, and each
        // row shows only c_name.
        commonAdapter = new CommonAdapter<CategoryInfoBean.DataEntity>(this, R.layout.item_rcl_categorytext
                , datalist) {
            @Override
            protected void convert(ViewHolder holder, CategoryInfoBean.DataEntity item, int position) {
                holder.setText(R.id.tv_major_name, item.c_name);
            }
        };
        // Span count 1 with vertical orientation and no reversal makes this a plain
        // single-column list. The next line sets the same orientation again.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rclMajor.setLayoutManager(layoutManager);
        rclMajor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each row gets a 1-pixel bottom offset, which leaves a thin gap between rows.
                outRect.set(0, 0, 0, 1);
            }
        });
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped position is ignored. Every row opens the session with the page's
                // c_name, not the row's own name.
                QiYuUtils.Start(getApplicationContext(), c_name, c_name, "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false means a long press is not consumed.
                return false;
            }
        });
        rclMajor.setAdapter(commonAdapter);
        rclMajor.setHasFixedSize(true);
        // Nested scrolling is turned off for the list.
        rclMajor.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.iv_back, R.id.tv_tiwen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tiwen:
                QiYuUtils.Start(getApplicationContext(), c_name, c_name, "");
                break;
        }
    }
}
