/*
 * Shows one swipeable page per channel, titled by channel_name, each page a list fragment built
 * from that channel's channel_id, with the TabLayout following the pager. The channel list is read
 * from the static MainActivity.channelList in two cases: when the view is made, and again whenever
 * a ChanneBean event arrives. So a list filled after the view exists still shows up. The EventBus
 * registration lasts from onViewCreated to onDestroyView, and the Butter Knife binding from
 * onCreateView to onDestroyView.
 */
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

import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.main.information.InformationFragment2;
import com.lorrato.meiben.model.ChanneBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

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
        // The views bound here are released by unbinder.unbind() in onDestroyView; until then
        // tablInformation and viewPagerInformation are non-null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The channels are the ones the home tab loaded; a reply that comes later is posted here.
        EventBus.getDefault().register(this);
        // Runs after registering, so an event posted from here on triggers a rebuild; if
        // channelList is still empty now, getCount is 0 and the pager has no pages until that
        // event comes.
        initChannelPage(MainActivity.channelList);
    }

    @Subscribe
    public void onEventMainThread(ChanneBean event) {
        // The event's own fields are not read; the list is taken again from
        // MainActivity.channelList, and a fresh adapter replaces the old one.
        initChannelPage(MainActivity.channelList);
    }

    private void initChannelPage(final List<ChanneBean.DataEntity> list) {
        // A new adapter on each call, holding the list object it was given; pages are made through
        // getChildFragmentManager so they live under this fragment.
        viewPagerInformation.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Called for positions the pager holds no fragment for yet; with three channels,
                // positions 0 to 2 each get their own InformationFragment2 keyed by that channel's
                // channel_id.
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
        // Rebuilds the tabs from getPageTitle, so each tab shows its channel_name and picking a
        // tab moves the pager.
        tablInformation.setupWithViewPager(viewPagerInformation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated, so a recreated view registers again without
        // being subscribed twice.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
