/*
 * Shows a one-column list of major categories fetched from the server and opens a detail screen
 * for the tapped one. The view is bound in onCreateView, and then onViewCreated starts
 * getCategory. Its asynchronous callback parses the reply and hands the data list to initCategory,
 * which builds the adapter, layout and click handling. Until that reply arrives the RecyclerView
 * has no adapter. The binding made in onCreateView is released in onDestroyView.
 */
package com.lorrato.meiben.main.school;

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
import com.free.lcc.utils.ExceptionPrintUtil;
import com.free.lcc.view.CircleImageView;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.CategoryInfoActivity;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.model.CategoryListBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//专业list
public class MajorFragment extends Fragment {

    @BindView(R.id.rcl_major_list)
    RecyclerView rclMajorList;
    /**
     * Holds what ButterKnife.bind returns in onCreateView, so onDestroyView can clear the bound
     * RecyclerView field.
     */
    Unbinder unbinder;


    /**
     * Created only when a successful category reply arrives, so it stays null until then.
     */
    private CommonAdapter categoryAdapter;

    public MajorFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_major, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    //初始化列表数据
    private void initView() {
        getCategory();
    }

    //获取全部专业类别
    public void getCategory() {

        // The request runs asynchronously; Retrofit on Android calls onResponse on the main
        // thread, so the callback can touch views directly.
        MyApplication.meiYanInterface.getCategory().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    // The body is read as a string and parsed as a JSON object so code can be
                    // checked before mapping. Any failure here, including a missing body or a
                    // missing code key, lands in the catch and the list is never built.
                    JSONObject jsonObject = JSON.parseObject(response.body().string());

                    LogUtils.i(jsonObject.get("code").toString());
                    // Only code "0" counts as success: the whole object is serialized again and
                    // mapped onto CategoryListBean, whose data field feeds the list. Any other
                    // code shows the server's msg as a toast.
                    if ("0".equals(jsonObject.get("code").toString())) {
                        CategoryListBean categoryListBean = JSON.parseObject(String.valueOf(jsonObject),
                                CategoryListBean.class);
                        initCategory(categoryListBean.data);
                    } else {
                        ToastUtils.showShort(jsonObject.get("msg").toString());
                    }

                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);

                }
            }

            // Network failures are ignored: nothing is shown and nothing retries.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });


    }

    /**
     * The click listener keeps list, so a tapped position maps straight to the entry the adapter
     * was given.
     */
    private void initCategory(final List<CategoryListBean.DataEntity> list) {
        categoryAdapter = new CommonAdapter<CategoryListBean.DataEntity>(getContext(), R.layout.item_rcl_major_big, list) {
            @Override
            protected void convert(ViewHolder holder, CategoryListBean.DataEntity category, int position) {
                holder.setText(R.id.tv_major_name, category.c_name);
                // Only positions 0 to 4 have their own icon. A position of 5 or more matches no
                // case, so its icon view keeps whatever drawable it had when inflated or last
                // bound.
                switch (position) {
                    case 0:
                        ((CircleImageView) holder.getView(R.id.iv_major_icon)).setImageDrawable(getResources().getDrawable(R.mipmap.list_icon_1));
                        break;
                    case 1:
                        ((CircleImageView) holder.getView(R.id.iv_major_icon)).setImageDrawable(getResources().getDrawable(R.mipmap.list_icon_2));
                        break;
                    case 2:
                        ((CircleImageView) holder.getView(R.id.iv_major_icon)).setImageDrawable(getResources().getDrawable(R.mipmap.list_icon_3));
                        break;
                    case 3:
                        ((CircleImageView) holder.getView(R.id.iv_major_icon)).setImageDrawable(getResources().getDrawable(R.mipmap.list_icon_4));
                        break;
                    case 4:
                        ((CircleImageView) holder.getView(R.id.iv_major_icon)).setImageDrawable(getResources().getDrawable(R.mipmap.list_icon_5));
                        break;
                }
            }
        };
        // One span in vertical orientation makes the grid a plain single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, OrientationHelper.VERTICAL, false);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rclMajorList.setLayoutManager(layoutManager);
        rclMajorList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                // Zero offsets add no spacing between rows.
                outRect.set(0, 0, 0, 0);
            }
        });

        // One Intent is shared by all taps; putExtra replaces the previous c_id and c_name, so
        // each launch carries only the tapped category.
        final Intent intent = new Intent(getContext(), CategoryInfoActivity.class);
        categoryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                intent.putExtra("c_id", list.get(position).id);
                intent.putExtra("c_name", list.get(position).c_name);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        rclMajorList.setAdapter(categoryAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
