/*
 * Loads a list of sections from the server and shows each as a titled block holding a two-column
 * grid of image-and-caption entries. initData requests the list, and a successful response hands
 * the sections to initSatList, which sets up the outer list. Binding each outer row calls
 * initSatItem to build the inner grid for that section's items. Tapping an inner entry opens
 * SampleQuestionActivity when its flg is "exam" and SatContentActivity otherwise, passing the
 * entry's slid and picname in both cases.
 */
package com.lorrato.meiben.main.exam;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.baselibrary.adapter.recyclerview.CommonAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.MultiItemTypeAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.base.ViewHolder;
import com.free.lcc.http.image.LoadImage;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.model.SATListBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SATIntroduceFragment extends Fragment {

    @BindView(R.id.rcl_sat1)
    RecyclerView rcl_sat1;
    private Unbinder unbinder;
    /**
     * Adapter for the outer section list; it is replaced each time initSatList runs.
     */
    private CommonAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_satintroduce, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();

    }

    private void initView() {

    }

    private void initData() {
        MyApplication.meiYanInterface.getSatList("1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {

                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("code").toString());
                    // Only a code of "0" builds the list; otherwise the server's msg is shown as a
                    // toast. Exceptions while reading or parsing are logged and the list stays
                    // empty.
                    if ("0".equals(jsonObject.get("code").toString())) {
                        SATListBean satListBean = JSON.parseObject(String.valueOf(jsonObject), SATListBean.class);
                        initSatList(rcl_sat1, satListBean.data);
                    } else {
                        ToastUtils.showShort(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            // Network failures are ignored: the list stays empty and no message appears.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * 入口列表
     */
    private void initSatList(RecyclerView rcl, List<SATListBean.DataEntity> list) {

        // convert runs for each outer row as it is bound and builds a fresh inner grid from that
        // section's item list.
        adapter = new CommonAdapter<SATListBean.DataEntity>(getContext(), R.layout.item_sat_view, list) {
            @Override
            protected void convert(ViewHolder holder, SATListBean.DataEntity section, int position) {
                holder.setText(R.id.tv_title, section.title);
                initSatItem((RecyclerView) holder.getView(R.id.rclView), section.item);
            }
        };
        // A one-column vertical grid stacks the sections as a plain list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcl.setLayoutManager(layoutManager);
        rcl.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Leaves 20 pixels below every section row.
                outRect.set(0, 0, 0, 20);
            }
        });
        rcl.setAdapter(adapter);
    }

    /**
     * 具体子项
     */
    private void initSatItem(RecyclerView rcl, List<SATListBean.DataEntity.ItemEntity> list) {
        CommonAdapter<SATListBean.DataEntity.ItemEntity> commonAdapter = new CommonAdapter<SATListBean.DataEntity.ItemEntity>(getContext(), R.layout.item_rcl_sat, list) {

            @Override
            protected void convert(ViewHolder holder, SATListBean.DataEntity.ItemEntity item, int position) {
                holder.setText(R.id.tv_item, item.picname);
                LoadImage.loadByUrl(item.pic, holder.getView(R.id.iv_icon));
                // In a two-column grid, odd indices such as 1 and 3 land in the right column, and
                // their view with id view is hidden; even indices show it. The else branch is
                // needed because recycled holders keep the visibility from their previous item.
                if(position%2 ==1){
                    holder.getView(R.id.view).setVisibility(View.GONE);
                }else{
                    holder.getView(R.id.view).setVisibility(View.VISIBLE);
                }
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcl.setLayoutManager(layoutManager);
        rcl.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, 0);
            }
        });
        // One Intent is shared by every non-exam tap in this grid. Each tap overwrites slid and
        // picname before starting it, so the latest values are the ones sent.
        Intent intent =  new Intent(getContext(), SatContentActivity.class);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the same list given to the adapter, so the clicked entry
                // supplies the flg, slid and picname.
                if("exam".equals(list.get(position).flg)){
                    Intent questionIntent =  new Intent(getActivity(), SampleQuestionActivity.class);
                    questionIntent.putExtra("slid", list.get(position).slid);
                    questionIntent.putExtra("picname", list.get(position).picname);
                    startActivity(questionIntent);
                }else{
                    intent.putExtra("slid", list.get(position).slid);
                    intent.putExtra("picname", list.get(position).picname);

                    startActivity(intent);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        rcl.setAdapter(commonAdapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound RecyclerView field so the fragment holds no reference to the destroyed
        // view.
        unbinder.unbind();
    }
}
