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
import com.lorrato.meiben.main.exam.PrepareExamFragment;
import com.lorrato.meiben.main.exam.SATIntroduceFragment;

/**
 * 考试: the SAT sections and the book lists, one tab each.
 */
public class ExamTabFragment extends Fragment {

    @BindView(R.id.tabl_exam)
    TabLayout tablExam;
    @BindView(R.id.view_pager_exam)
    ViewPager viewPagerExam;
    private Unbinder unbinder;
    private final String[] titles = new String[]{"SAT考试", "备考书单"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_exam, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Child fragments, so the pages live and die with this tab.
        viewPagerExam.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new SATIntroduceFragment() : new PrepareExamFragment();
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
        tablExam.setupWithViewPager(viewPagerExam);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
