/*
 * Shows the first page of a channel's articles as a one-column list, and opens an article screen
 * when a row is tapped. Once the view exists, getChannelPageList either reuses the list cached in
 * MainActivity.channelMap under channel_id, or requests page 1 with a signed query and caches what
 * it parses. In both cases it hands the list to initChannelListData, which builds the adapter,
 * layout manager and click handler, while setChannelView fills each row. The cache is static, so
 * another fragment with the same channel_id gets this result without a request.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.baselibrary.adapter.recyclerview.CommonAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.MultiItemTypeAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.base.ViewHolder;
import com.free.lcc.http.image.LoadImage;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.ZiXunInfoActivity;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.ChannelListBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeChannelFragment extends Fragment {


    /**
     * Filled by ButterKnife.bind in onCreateView through the generated binding, so it stays
     * non-private and is null until the view is created.
     */
    @BindView(R.id.rcl_channel_page_list)
    RecyclerView rclChannelPageList;
    private String channel_id;
    private CommonAdapter channelAdapter;
    public int Hight;


    /**
     * The system recreates fragments through this no-argument constructor, and channel_id then
     * comes only from the arguments.
     */
    public HomeChannelFragment() {
    }

    /**
     * channel_id is also kept in the arguments, so a fragment that the system recreates with the
     * no-argument constructor reads it back in onCreate.
     */
    public HomeChannelFragment(String channel_id) {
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
        View view = inflater.inflate(R.layout.fragment_home_channel_page, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts once the view exists, because both branches of getChannelPageList write
        // to rclChannelPageList, which bind has set by now.
        getChannelPageList();
    }

    /**
     * 用channel_id获取分类数据列表
     */
    private void getChannelPageList() {
        // A null entry means this channel has not been loaded yet; only page 1 is ever requested
        // here.
        if (MainActivity.channelMap.get(channel_id) == null) {
            // The sign covers the same values sent as parameters; for example, channel_id 5 signs
            // the string "channel_id=5&page=1".
            String sign = UrlContent.getSign("channel_id=" + channel_id + "&page=1");
            MyApplication.meiYanInterface.getChannelPageList(channel_id, "1", sign).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        LogUtils.i("url:" + call.request().url().toString());
                        // body() is null for an unsuccessful HTTP response, and get("data") is
                        // null when the field is absent; either one throws inside the try and ends
                        // in the catch, with nothing shown.
                        JSONObject jsonObject = JSON.parseObject(response.body().string());
                        LogUtils.i(jsonObject.get("data").toString());
                        // Code "0" marks success. Any other code shows the data field as a short
                        // toast and caches nothing, so the next view creation sends the request
                        // again.
                        if ("0".equals(jsonObject.get("code").toString())) {
                            ChannelListBean channelListBean = JSON.parseObject(String.valueOf(jsonObject), ChannelListBean.class);
                            initChannelListData(channelListBean.data);
                            // Cached after the list is shown; the stored object is the same list
                            // the adapter holds.
                            MainActivity.channelMap.put(channel_id, channelListBean.data);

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
        } else {
            // Cache hit: the list is built at once, with no request.
            initChannelListData(MainActivity.channelMap.get(channel_id));

        }
    }

    /**
     * Runs once per created view, so each fresh RecyclerView gets one new adapter and one
     * decoration.
     */
    private void initChannelListData(final List<ChannelListBean.DataEntity> list) {
        channelAdapter = new CommonAdapter<ChannelListBean.DataEntity>(getContext(), R.layout.item_rcl_info_init, list) {
            @Override
            protected void convert(ViewHolder holder, ChannelListBean.DataEntity dataEntity, int position) {
                setChannelView(holder, dataEntity);

                holder.getConvertView().setTag(dataEntity);
            }
        };

        // One span makes the grid lay out its rows as a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rclChannelPageList.setLayoutManager(layoutManager);
        rclChannelPageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, 0);
            }
        });

        channelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(HomeChannelFragment.this.getContext(), ZiXunInfoActivity.class);
                // position indexes the same list the adapter was built with, captured through the
                // final parameter.
                intent.putExtra("article_id", list.get(position).id);
                intent.putExtra("article_name", list.get(position).subject);
                HomeChannelFragment.this.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rclChannelPageList.setAdapter(channelAdapter);
        rclChannelPageList.setHasFixedSize(true);
        // With nested scrolling off, a scrolling parent, if there is one, moves the rows as part
        // of itself.
        rclChannelPageList.setNestedScrollingEnabled(false);
    }

    private void setChannelView(ViewHolder holder, ChannelListBean.DataEntity dataEntity) {
        holder.setText(R.id.tv_title, dataEntity.subject);
        holder.setText(R.id.tv_mark, dataEntity.channel_name);
        holder.setText(R.id.tv_content, dataEntity.summary);
        // thumb_img must not be null, since trim() is called on it. A value that is blank after
        // trimming shows the summary text; otherwise the image is loaded and the summary is
        // hidden.
        if (!"".equals(dataEntity.thumb_img.trim())) {
            LoadImage.loadByUrl(dataEntity.thumb_img, holder.getView(R.id.iv_content));
            holder.getView(R.id.iv_content).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_content).setVisibility(View.GONE);
            holder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
        }
    }

}
