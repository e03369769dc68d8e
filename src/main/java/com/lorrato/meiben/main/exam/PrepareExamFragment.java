/*
 * Loads the SAT book lists from the server once per view and shows them as a three-column grid of
 * pictures and names. onViewCreated starts an asynchronous getSatList("2") call, and its callback
 * parses the reply with fastjson. On code "0" the callback hands the data list to initBookList,
 * which builds the adapter and the tap handler; any other code shows the reply's msg as a toast.
 * The reply can arrive after onDestroyView, so initBookList returns early when unbind has already
 * nulled the bound RecyclerView.
 */
package com.lorrato.meiben.main.exam;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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
import com.lorrato.meiben.model.SATBookList;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 备考书单: the SAT book lists in a grid. A tap opens BookActivity with the list's slid.
 */
public class PrepareExamFragment extends Fragment {

    /**
     * Null outside the bound view's life; initBookList relies on that null as its sign that the
     * view is gone.
     */
    @BindView(R.id.rcl_sat1)
    RecyclerView rcl_sat1;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepare_exam, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts its own request, so coming back to this fragment reloads the list.
        getBookList();
    }

    /**
     * The SAT list of type "2" holds the book lists (type "1" is the SAT sections).
     */
    private void getBookList() {
        // enqueue returns at once; on Android, Retrofit runs onResponse on the main thread, which
        // is why it can touch the RecyclerView.
        MyApplication.meiYanInterface.getSatList("2").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    // Reads the raw body as text; when body() is null or the text is not JSON, the
                    // exception goes to the catch below.
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("code").toString());
                    // code is compared through toString, so both a numeric 0 and a string "0" in
                    // the JSON count as success.
                    if ("0".equals(jsonObject.get("code").toString())) {
                        // The object is turned back into a string and parsed again, this time into
                        // SATBookList, whose data field is the list shown.
                        SATBookList satBookList = JSON.parseObject(String.valueOf(jsonObject), SATBookList.class);
                        initBookList(satBookList.data);
                    } else {
                        // With any other code initBookList is not called, so the grid gets no
                        // adapter.
                        ToastUtils.showShort(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    // Parse failures and null fields end up here and are only logged, never shown
                    // to the user.
                    ExceptionPrintUtil.printE(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    private void initBookList(final List<SATBookList.DataEntity> list) {
        // The reply may come after the view is gone.
        if (rcl_sat1 == null) {
            return;
        }
        // Each cell uses item_prepare_book: picname goes in tv_item and the pic URL is loaded into
        // iv_icon.
        CommonAdapter<SATBookList.DataEntity> adapter = new CommonAdapter<SATBookList.DataEntity>(getContext(), R.layout.item_prepare_book, list) {
            @Override
            protected void convert(ViewHolder holder, SATBookList.DataEntity item, int position) {
                holder.setText(R.id.tv_item, item.picname);
                LoadImage.loadByUrl(item.pic, holder.getView(R.id.iv_icon));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), BookActivity.class);
                // position indexes the same list the adapter was built with, so the slid sent
                // matches the tapped cell.
                intent.putExtra("slid", list.get(position).slid);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Three cells per row, scrolling down; for example, seven lists lay out as rows of 3, 3
        // and 1.
        rcl_sat1.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        rcl_sat1.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls rcl_sat1, which is what lets initBookList detect a late reply.
        unbinder.unbind();
    }
}
