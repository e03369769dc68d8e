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

import com.lorrato.meiben.R;
import com.lorrato.meiben.event.SetTabSelectionEvent;
import com.lorrato.meiben.main.school.MajorFragment;
import com.lorrato.meiben.main.school.SchoolFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 学校: the school ranking (SchoolFragment) and the major categories (MajorFragment), one tab
 * each. A home major entry (HomeTabFragment.isMajor) opens the majors, any other home entry the
 * ranking; the footer tab keeps the part last shown.
 */
public class SchooTablFragment extends Fragment {

    @BindView(R.id.tabl_school)
    TabLayout tablSchool;
    @BindView(R.id.view_pager_school)
    ViewPager viewPagerSchool;
    private Unbinder unbinder;
    private final String[] titles = new String[]{"院校排名", "专业"};
    /**
     * Set when another screen switched to this tab by event, read when the tab is shown.
     */
    private boolean fromEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_school, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPagerSchool.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new SchoolFragment() : new MajorFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tablSchool.setupWithViewPager(viewPagerSchool);
        showPart();
    }

    /**
     * The home entries post the tab event before they set isMajor, and the tab is shown later (the
     * tab transaction runs after the click), so isMajor is read here and not in the event.
     */
    private void showPart() {
        if (HomeTabFragment.isMajor) {
            HomeTabFragment.isMajor = false;
            viewPagerSchool.setCurrentItem(1);
        } else if (fromEvent) {
            viewPagerSchool.setCurrentItem(0);
        }
        fromEvent = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && viewPagerSchool != null) {
            showPart();
        }
    }

    @Subscribe
    public void onEventMainThread(SetTabSelectionEvent event) {
        if (event != null && event.tab == 2) {
            fromEvent = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
