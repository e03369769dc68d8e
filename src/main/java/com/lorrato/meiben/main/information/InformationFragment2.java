/*
 * Shows a channel's articles as a list that grows page by page as the user pulls up. Page 1 comes
 * from MainActivity.channelMap when it is cached there, and otherwise from a signed request. Later
 * pages load when the load-more listener posts a LoadMoreChannelEvent and this fragment, if its
 * channel_id matches, advances pageNum. Each page is stored in listMap, and getList merges every
 * stored page into the one list the adapter holds. A missing data field or a non-zero code shows
 * the bottom marker and stops further loading.
 */
package com.lorrato.meiben.main.information;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.free.lcc.baselibrary.adapter.recyclerview.CommonAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.MultiItemTypeAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.base.ViewHolder;
import com.free.lcc.http.image.LoadImage;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.ZiXunInfoActivity;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.LoadMoreChannelEvent;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.ChannelListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformationFragment2 extends Fragment {
    @BindView(R.id.rcl_channel_page_list)
    RecyclerView rclChannelPageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvBottomm)
    TextView tvBottomm;
    private CommonAdapter channelAdapter2;
    private String channel_id;
    /**
     * Number of the last page requested. It is raised before a load-more request and lowered again
     * if that page does not arrive.
     */
    private int pageNum = 1;
    /**
     * The single list object the adapter holds; getList rebuilds it in place and never replaces
     * it.
     */
    private List<ChannelListBean.DataEntity> list = new ArrayList<>();
    /**
     * Pages keyed by their page string, so fetching a page again replaces its earlier entry
     * instead of duplicating it.
     */
    private Map<String, List<ChannelListBean.DataEntity>> listMap = new HashMap<>();

    public InformationFragment2() {
    }

    public InformationFragment2(String channel_id) {
        this.channel_id = channel_id;
        Bundle args = new Bundle();
        args.putString("channel_id", channel_id);
        setArguments(args);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channel_id = getArguments().getString("channel_id");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_information_init, container, false);
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, following the view's lifecycle; EventBus throws
        // if a subscriber registers twice.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only pull-up load-more is on; there is no pull-down refresh.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Ends the loading indicator after 2000 ms whatever the outcome, then broadcasts.
                // Every registered InformationFragment2 receives the event, and only the one whose
                // channel_id matches loads.
                refreshlayout.finishLoadmore(2000);
                EventBus.getDefault().post(new LoadMoreChannelEvent(channel_id));
            }
        });
        // The adapter must exist before the first fetch, because the cache branch calls
        // channelAdapter2.setData at once.
        initChannelListData();
        getChannelPageList(pageNum + "");
    }


    private void getChannelPageList(final String page) {
        // Only page 1 can come from the cache. getList copies the cached entries into list, so
        // later clears of list leave the cache intact.
        if ("1".equals(page) && MainActivity.channelMap.get(channel_id) != null) {
            listMap.put(page, MainActivity.channelMap.get(channel_id));
            getList();
            channelAdapter2.setData(list);
        } else {
            String sign = UrlContent.getSign("channel_id=" + channel_id + "&page=" + page);
            MyApplication.meiYanInterface.getChannelPageList(channel_id, page, sign).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Lowered on every response and raised back only on success. Trace: pageNum is
                    // 1, load-more raises it to 2 and requests "2"; success moves it 2→1→2, while
                    // a rejected page leaves 1. The first request from onViewCreated goes 1→0→1.
                    pageNum--;
                    try {
                        LogUtils.i("url:" + call.request().url().toString());
                        JSONObject jsonObject = JSON.parseObject(response.body().string());
                        // A missing data field counts as the end of the channel: the bottom marker
                        // appears and load-more is switched off.
                        if (jsonObject.get("data") == null) {
                            tvBottomm.setVisibility(View.VISIBLE);
                            refreshLayout.setEnableLoadmore(false);
                        } else {
                            LogUtils.i(jsonObject.get("data").toString());
                            if ("0".equals(jsonObject.get("code").toString())) {
                                ChannelListBean channelListBean = JSON.parseObject(String.valueOf(jsonObject), ChannelListBean.class);
                                listMap.put(page, channelListBean.data);
                                getList();
                                channelAdapter2.setData(list);
                                pageNum++;
                            } else {
                                tvBottomm.setVisibility(View.VISIBLE);
                                refreshLayout.setEnableLoadmore(false);
                            }
                        }
                    } catch (Exception e) {
                        ExceptionPrintUtil.printE(e);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Only the increment is undone, so the next load-more asks for the same page
                    // again.
                    pageNum--;
                }
            });
        }
    }

    /**
     * Built once around the list field; later pages reach the screen by refilling that list and
     * calling setData.
     */
    private void initChannelListData() {
        channelAdapter2 = new CommonAdapter<ChannelListBean.DataEntity>(
                getContext(), R.layout.item_rcl_info_init, list) {
            @Override
            protected void convert(ViewHolder holder, ChannelListBean.DataEntity dataEntity, int position) {
                setChannelView(holder, dataEntity);

                holder.getConvertView().setTag(dataEntity);
            }
        };

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rclChannelPageList.setLayoutManager(layoutManager);
        rclChannelPageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, 0);
            }
        });

        channelAdapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(InformationFragment2.this.getContext(), ZiXunInfoActivity.class);
                // position indexes the merged list field, the same object the adapter displays.
                intent.putExtra("article_id", list.get(position).id);
                intent.putExtra("article_name", list.get(position).subject);
                InformationFragment2.this.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rclChannelPageList.setAdapter(channelAdapter2);
        rclChannelPageList.setHasFixedSize(true);
        rclChannelPageList.setNestedScrollingEnabled(false);

    }


    private void setChannelView(ViewHolder holder, ChannelListBean.DataEntity dataEntity) {
        holder.setText(R.id.tv_title, dataEntity.subject);
        holder.setText(R.id.tv_mark, dataEntity.channel_name);
        holder.setText(R.id.tv_content, dataEntity.summary);
        // thumb_img must not be null. A blank value shows the summary; otherwise the image
        // replaces it.
        if (!"".equals(dataEntity.thumb_img.trim())) {
            LoadImage.loadByUrl(dataEntity.thumb_img, holder.getView(R.id.iv_content));
            holder.getView(R.id.iv_content).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_content).setVisibility(View.GONE);
            holder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
        }
    }


    @Subscribe
    public void onEventMainThread(LoadMoreChannelEvent loadMoreChannelEvent) {
        //更新
        if (loadMoreChannelEvent.channel_id.equals(channel_id)) {
            // Raised before the request; the response handler lowers it again if the page fails.
            pageNum++;
            getChannelPageList(pageNum + "");
        }
    }

    /**
     * Clears list and refills it with the entries of every page in listMap, in the map's iteration
     * order, then returns that same object.
     */
    public List<ChannelListBean.DataEntity> getList() {
        list.clear();
        for (Map.Entry<String, List<ChannelListBean.DataEntity>> stringListEntry : listMap.entrySet()) {
            list.addAll(stringListEntry.getValue());
        }
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears only this fragment's list and map; a cached page-1 list in MainActivity.channelMap
     * stays, because listMap only drops its reference to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        list.clear();
        listMap.clear();
    }
}
