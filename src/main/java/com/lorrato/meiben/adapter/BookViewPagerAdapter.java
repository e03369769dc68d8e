/*
 * Pages through SATBookContent entries, one BookContentFragment per entry, created only when the
 * pager asks for a position. FragmentStatePagerAdapter may destroy off-screen fragments and save
 * their state. setData swaps the list, and getItemPosition then makes every page rebuild from the
 * new entries.
 */
package com.lorrato.meiben.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lorrato.meiben.main.exam.BookContentFragment;
import com.lorrato.meiben.model.SATBookContent;

import java.util.List;

/**
 * One BookContentFragment page per book; the page shows its 1-based number.
 */
public class BookViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<SATBookContent.DataEntity> list;

    public BookViewPagerAdapter(FragmentManager fm, List<SATBookContent.DataEntity> list) {
        super(fm);
        this.list = list;
    }

    public void setData(List<SATBookContent.DataEntity> list) {
        this.list = list;
        // Triggers the pager to re-query getCount and getItemPosition, which rebuilds all pages.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The page number is 1-based: position 0 shows 1 and position 4 shows 5.
        return new BookContentFragment(list.get(position), position + 1);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never called with it.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // New data replaces every page.
        return POSITION_NONE;
    }
}
