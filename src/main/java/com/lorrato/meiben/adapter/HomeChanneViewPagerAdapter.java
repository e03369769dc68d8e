/*
 * Serves one HomeChannelFragment per ChanneBean entry, keyed by channel_id, with tab titles from
 * channel_name. The list is set only in the constructor. FragmentPagerAdapter keeps fragments it
 * has created and reuses them by position.
 */
package com.lorrato.meiben.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorrato.meiben.main.information.HomeChannelFragment;
import com.lorrato.meiben.model.ChanneBean;

import java.util.List;

/**
 * One HomeChannelFragment page per channel, titled by the channel name.
 */
public class HomeChanneViewPagerAdapter extends FragmentPagerAdapter {

    private List<ChanneBean.DataEntity> list;

    public HomeChanneViewPagerAdapter(FragmentManager fm, List<ChanneBean.DataEntity> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return new HomeChannelFragment(list.get(position).channel_id);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so getItem and getPageTitle are never reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab label is the channel name at the same index as the page.
        return list.get(position).channel_name;
    }
}
