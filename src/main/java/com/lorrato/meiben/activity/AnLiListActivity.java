/*
 * Lists success cases page by page and filters them through a two-level major ranking panel. Each
 * page request stores its call in offerCall and is answered by one shared callback. That callback
 * drops stale answers, appends the rows to offerList and advances pageNum, or ends paging when
 * "data" is absent. The panel loads top-level rankings with parent "0", highlights the first and
 * loads its children. Tapping a top-level row loads that row's children. Tapping a child sets
 * major_id through setMajorId, which resets paging and starts again from page 1. Tapping a row in
 * the list opens AnLiInfoActivity with that case.
 */
package com.lorrato.meiben.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.AnLiListBean;
import com.lorrato.meiben.model.MajorRankBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 美本成功案例
 */
public class AnLiListActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_anli)
    LinearLayout llAnli;
    @BindView(R.id.iv_option)
    ImageView ivOption;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.rcl_anli_list)
    RecyclerView rclAnliList;
    @BindView(R.id.tvBottomm)
    TextView tvBottomm;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.ll_shaixuan_view)
    LinearLayout llShaixuanView;
    @BindView(R.id.rcl_main)
    RecyclerView rclMain;
    @BindView(R.id.rcl_major_item)
    RecyclerView rclMajorItem;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view_bg)
    View viewBg;
    /**
     * Number of the next page to request. It starts at 1, grows only after a page is accepted, and
     * setMajorId resets it.
     */
    private int pageNum = 1;
    private List<AnLiListBean.DataEntity> offerList;
    private CommonAdapter anLiAdapter;
    private List<MajorRankBean.DataEntity> majorRankList;
    private Callback<ResponseBody> callback;
    /**
     * The most recent list request. The shared callback compares each answer against it.
     */
    private Call<ResponseBody> offerCall;
    private CommonAdapter rclMajorItemAdapter;

    private CommonAdapter rclMainAdapter;
    /**
     * An empty string means no major filter, and initData then uses the getOffer overload without
     * major_id.
     */
    private String major_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_an_li_list);
        ButterKnife.bind(this);

        initView();
        // The first page and the top-level rankings are requested together. Either may answer
        // first, since they fill separate views.
        initData();
        getMajorRankList("0");
    }

    private void initView() {
        majorRankList = new ArrayList<>();
        initMajorRankList(majorRankList);
        tvTitle.setText("美本成功案例库");
        // Pull-to-refresh is off; the layout is used only for load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The loading indicator is closed after 2000 ms whether or not the answer has
                // come. initData then requests page pageNum.
                refreshlayout.finishLoadmore(2000);
                initData();
            }
        });

        offerList = new ArrayList<>();
        initOffer(offerList);
        callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only the latest request counts: a page of an earlier filter, or a page asked for
                // again while it was on its way, is dropped.
                if (call != offerCall) {
                    return;
                }
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    // A null "data" is checked before the code and ends paging in any case.
                    // Load-more stays off until setMajorId turns it back on.
                    if (jsonObject.get("data") == null) {
                        // no more pages
                        tvBottomm.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadmore(false);
                    } else {
                        LogUtils.i(jsonObject.get("data").toString());
                        String code = jsonObject.get("code").toString();
                        if ("0".equals(code)) {
                            AnLiListBean anLiListBean = JSON.parseObject(String.valueOf(jsonObject), AnLiListBean.class);
                            // New rows are appended, then pageNum moves on. For example, after
                            // page 1 is accepted, pageNum becomes 2 and the next load-more asks
                            // for page 2. A refused, failed or dropped answer leaves pageNum as it
                            // was, so the same page is asked for again.
                            offerList.addAll(anLiListBean.data);
                            anLiAdapter.setData(offerList);
                            pageNum++;
                        } else {
                            ToastUtils.showShort(jsonObject.get("data").toString());
                        }
                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable f) {
                ExceptionPrintUtil.printE(f);
            }
        };

    }

    private void initData() {
        //获取美本成功案例
        if ("".equals(major_id)) {
            getOffer(pageNum + "");
        } else {
            getOffer(major_id, pageNum + "");
        }
    }

    /**
     * The order matters. The id and page are reset and the old rows are cleared before initData
     * runs, so the first page of the new filter is not appended after the old rows. The new
     * offerCall also makes any pending answer for the old filter be dropped. Load-more and the end
     * text are reset because an earlier filter may have reached its end.
     */
    private void setMajorId(String id) {
        major_id = id;
        pageNum = 1;
        offerList.clear();
        anLiAdapter.setData(offerList);
        initData();
        refreshLayout.setEnableLoadmore(true);
        tvBottomm.setVisibility(View.GONE);
    }

    //获取美本成功案例
    private void getOffer(String page) {
        // Without a major filter, the signed string and the sent values match: country 197, the
        // page, school stage 2 and stages 8,10, with keys in alphabetical order.
        String signature = UrlContent.getSign("country=197&page=" + page + "&school_stage=2&stage=8,10");
        offerCall = MyApplication.meiYanInterface.getAnLiList("197", page, "2", "8,10", signature);
        offerCall.enqueue(callback);
    }

    private void getOffer(String major_id, String page) {
        // Same as the other overload, with major_id added in its alphabetical place before page.
        String signature = UrlContent.getSign("country=197&major_id=" + major_id + "&page=" + page + "&school_stage=2&stage=8,10");
        offerCall = MyApplication.meiYanInterface.getAnLiList("197", major_id, page, "2", "8,10", signature);
        offerCall.enqueue(callback);
    }

    //一级专业列表
    private void getMajorRankList(final String parent_id) {
        String signature = UrlContent.getSign("country=197&parent_id=" + parent_id);
        MyApplication.meiYanInterface.getMajorRankList("197", parent_id, signature)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            LogUtils.i("url:" + call.request().url().toString());
                            JSONObject jsonObject = JSON.parseObject(response.body().string());
                            LogUtils.i(jsonObject.get("data").toString());
                            String code = jsonObject.get("code").toString();
                            if ("0".equals(code)) {
                                MajorRankBean majorRankBean = JSON.parseObject(String.valueOf(jsonObject), MajorRankBean.class);
                                if ("0".equals(parent_id)) {
                                    initMainRankList(majorRankBean.data);
                                    // sclectId is what convert compares against to highlight a
                                    // tab, so the first top-level row is shown selected. An empty
                                    // list throws here, and the catch stops the child request.
                                    sclectId = majorRankBean.data.get(0).id;
                                    getMajorRankList(sclectId);
                                } else {
                                    // Children of the newly chosen parent replace the earlier ones
                                    // rather than being added to them.
                                    majorRankList.clear();
                                    majorRankList.addAll(majorRankBean.data);
                                    rclMajorItemAdapter.setData(majorRankList);
                                }
                            } else {
                                ToastUtils.showShort(jsonObject.get("data").toString());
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

    /**
     * The adapter shows the given list, which is offerList. The click handler reads the same list,
     * so a position maps to the row that was tapped.
     */
    private void initOffer(final List<AnLiListBean.DataEntity> list) {
        anLiAdapter = new CommonAdapter<AnLiListBean.DataEntity>(getApplication(), R.layout.item_rcl_anli_list, list) {

            @Override
            protected void convert(ViewHolder holder, AnLiListBean.DataEntity item, int position) {
                holder.setText(R.id.tv_name, item.name);
                holder.setText(R.id.tv_school, "录取学校：" + item.school_name);
                holder.setText(R.id.tv_rank, "院校排名：" + item.school_rank);
                if (item.major == null || "".equals(item.major)) {
                    holder.setText(R.id.tv_major, "录取专业：" + "Undecided"); //专业拟定
                } else {
                    holder.setText(R.id.tv_major, "录取专业：" + item.major);
                }
            }
        };
        // A grid with one span lays the rows out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplication(), 1, GridLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rclAnliList.setLayoutManager(layoutManager);
        rclAnliList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // A 1-pixel gap below each row acts as a divider.
                outRect.set(0, 0, 0, 1);
            }
        });

        anLiAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getApplication(), AnLiInfoActivity.class);
                // The row object is passed as the serializable "offer" extra, which
                // AnLiInfoActivity reads for the case id and name.
                intent.putExtra("offer", list.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rclAnliList.setAdapter(anLiAdapter);
        rclAnliList.setHasFixedSize(true);
        rclAnliList.setNestedScrollingEnabled(false);
    }

    private void initMajorRankList(final List<MajorRankBean.DataEntity> list) {
        rclMajorItemAdapter = new CommonAdapter<MajorRankBean.DataEntity>(getApplicationContext(), R.layout.item_rcl_text, list) {
            @Override
            protected void convert(ViewHolder holder, MajorRankBean.DataEntity item, int position) {
                holder.setText(R.id.tv_major_name, item.ranking_name);
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rclMajorItem.setLayoutManager(layoutManager);
        rclMajorItem.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, 1);
            }
        });
        // Choosing a child closes the panel, returns the filter label and icon to their normal
        // look, and then applies that child's id as the major filter.
        rclMajorItemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                llShaixuanView.setVisibility(View.GONE);
                tvShaixuan.setTextColor(getResources().getColor(R.color.color_383d4c));
                ivOption.setImageResource(R.mipmap.public_option_nor);
                setMajorId(majorRankList.get(position).id);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rclMajorItem.setAdapter(rclMajorItemAdapter);
    }

    /**
     * sclectId is the id of the highlighted top-level row, and slectView is the row view that
     * currently shows that highlight.
     */
    private String sclectId = "";
    private View slectView;

    private void initMainRankList(final List<MajorRankBean.DataEntity> list) {
        rclMainAdapter = new CommonAdapter<MajorRankBean.DataEntity>(getApplicationContext(), R.layout.tab_item_init_4, list) {
            @Override
            protected void convert(ViewHolder holder, MajorRankBean.DataEntity item, int position) {
                holder.setText(R.id.name, item.ranking_name);
                // A bound row is highlighted only if its id equals sclectId. That row's view is
                // remembered so a later tap can clear its highlight.
                if (sclectId.equals(item.id)) {
                    holder.setTextColor(R.id.name, getResources().getColor(R.color.color_0cc2c6));
                    holder.setVisible(R.id.icon, true);
                    slectView = holder.getView(R.id.tabItem);
                    slectView.setSelected(true);
                } else {
                    holder.setTextColor(R.id.name, getResources().getColor(R.color.color_383d4c));
                    holder.setVisible(R.id.icon, false);
                    holder.getView(R.id.tabItem).setSelected(false);
                }
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rclMain.setLayoutManager(layoutManager);
        rclMain.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Top-level rows have no gap between them.
                outRect.set(0, 0, 0, 0);
            }
        });
        rclMainAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // sclectId is updated before the views change, so any later rebinding highlights
                // the same row.
                sclectId = list.get(position).id;
                setRankItemStatus(view, sclectId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rclMain.setAdapter(rclMainAdapter);
    }

    private void setRankItemStatus(View v, String id) {
        // A visible icon marks a row that is already selected. Tapping it again changes nothing
        // and does not reload the children.
        if (v.findViewById(R.id.icon).getVisibility() == View.VISIBLE) {
            return;
        }
        v.findViewById(R.id.icon).setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.name)).setTextColor(getResources().getColor(R.color.color_0cc2c6));
        v.setSelected(true);

        // The earlier row loses its highlight only after the new row gains it. slectView is null
        // until a row has been highlighted.
        if (null != slectView) {
            slectView.findViewById(R.id.icon).setVisibility(View.GONE);
            ((TextView) slectView.findViewById(R.id.name)).setTextColor(getResources().getColor(R.color.color_383d4c));
            slectView.setSelected(false);
        }
        slectView = v;
        // The child list of the tapped parent is requested; its answer replaces majorRankList.
        getMajorRankList(id);
    }

    @OnClick({R.id.iv_back, R.id.ll_anli, R.id.view_bg, R.id.tv_shaixuan, R.id.view1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.view_bg:
            case R.id.ll_anli:
            case R.id.tv_shaixuan:
            case R.id.view1:
                // These four views all toggle the filter panel. When open, the label is
                // color_0cc2c6 with the selected icon; when closed, it is color_383d4c with the
                // normal icon.
                if (llShaixuanView.getVisibility() == View.VISIBLE) {
                    llShaixuanView.setVisibility(View.GONE);
                    tvShaixuan.setTextColor(getResources().getColor(R.color.color_383d4c));
                    ivOption.setImageResource(R.mipmap.public_option_nor);
                } else {
                    llShaixuanView.setVisibility(View.VISIBLE);
                    tvShaixuan.setTextColor(getResources().getColor(R.color.color_0cc2c6));
                    ivOption.setImageResource(R.mipmap.public_option_sel);
                }
                break;
        }
    }
}
