package com.veltenex.search.app.custom.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.veltenex.search.mvp.model.db.entity.Web;
import com.veltenex.search.mvp.view.fragment.WebFragment;
import com.veltenex.search.mvp.view.fragment.base.BaseFragment;

import java.util.List;

/**
 * WebFragment适配器
 */
public class WebFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<WebFragment> fragments;
    private List<Web> webs;
    private FragmentManager fragmentManager;

    public WebFragmentPagerAdapter(@NonNull FragmentManager fm, List<WebFragment> fragments, List<Web> webs) {
        super(fm);
        this.webs = webs;
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    /**
     * 显示页面
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns the fragment already added under the tag of this page's item id, or adds
        // getItem(position).
        BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
        // Like destroyItem, this calls onPause on the fragment directly before changing its
        // visibility.
        fragment.onPause();
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    /**
     * 隐藏不需要展示的页面而不是销毁
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // A page that was removed from the list is detached normally. Every other page is only
        // hidden and stays in the FragmentManager.
        if (!fragments.contains(object)) {
            super.destroyItem(container, position, object);
        } else {
            // This indexes the current list, so the fragment hidden is the one now at this
            // position.
            BaseFragment baseFragment = fragments.get(position);
            baseFragment.onPause();
            fragmentManager.beginTransaction().hide(baseFragment).commit();
        }
    }

    /**
     * A page removed from the list is dropped by the pager; the others keep their place.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return fragments.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    /**
     * Each page has its own id, so a new page at a position used before is not taken for the
     * released page that the FragmentManager still holds under that position's tag.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public WebFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // If webs is empty the default title is used. Otherwise webs needs an entry for every
        // fragment position, and the page title is that Web's title.
        return webs.size() <= 0 ? super.getPageTitle(position) : webs.get(position).getTitle();
    }
}
