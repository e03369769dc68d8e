package com.lorrato.meiben.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.free.lcc.utils.ExceptionPrintUtil;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.main.information.InformationFragment2;
import com.lorrato.meiben.model.ChanneBean;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 资讯: one tab per channel of MainActivity.channelList, each an InformationFragment2 list.
 */
public class InformationTabFragment extends Fragment {

    @BindView(R.id.tabl_information)
    TabLayout tablInformation;
    @BindView(R.id.view_pager_information)
    ViewPager viewPagerInformation;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_information, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The home tab normally has loaded the channels already; if its request failed they are
        // asked for here.
        if (MainActivity.channelList.isEmpty()) {
            getChannelList();
        } else {
            initChannelPage(MainActivity.channelList);
        }
    }

    private void getChannelList() {
        MyApplication.meiYanInterface.getChannelList().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("data").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        ChanneBean channeBean = JSON.parseObject(jsonObject + "", ChanneBean.class);
                        MainActivity.channelList = channeBean.data;
                        initChannelPage(MainActivity.channelList);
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

    private void initChannelPage(final List<ChanneBean.DataEntity> list) {
        // The reply may come after the view is gone.
        if (viewPagerInformation == null) {
            return;
        }
        viewPagerInformation.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new InformationFragment2(list.get(position).channel_id);
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position).channel_name;
            }
        });
        tablInformation.setupWithViewPager(viewPagerInformation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
