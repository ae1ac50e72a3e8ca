/*
 * Supplies a pager with the given fragments and optional titles. The state pager base saves and
 * recreates fragment state as pages leave and return, so the list's order decides which fragment
 * sits on which page.
 */
package com.veltenex.search.app.custom.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.veltenex.search.mvp.view.fragment.base.BaseFragment;

import java.util.List;

/**
 * 用来管理带标题的Fragment的适配器
 */
public class TitledFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> fragments;
    private String[] titles;

    public TitledFragmentStatePagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With null or empty titles the base title is used. Otherwise titles needs an entry for
        // every position: three fragments with two titles throw ArrayIndexOutOfBoundsException at
        // position 2.
        return titles == null || titles.length == 0 ? super.getPageTitle(position) : titles[position];
    }
}
