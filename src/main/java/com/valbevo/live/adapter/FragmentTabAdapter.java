/*
 * Pager adapter over a caller-owned list of fragments, with optional tab titles. The page count
 * and each page come straight from that list, so getItem hands back the same fragment instances
 * that FragmentStatePagerAdapter adds and later destroys as pages leave the window.
 */
package com.valbevo.live.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Describe: 选项卡 适配器
 */
public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentTabAdapter(@NotNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
        // With no title list, getPageTitle returns an empty string for every page.
        this.titles = null;
    }

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tableList) {
        super(fm);
        this.fragments = fragmentList;
        this.titles = tableList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read only if the list is non-null and non-empty; it is then indexed by page
        // position, so it must be at least as long as the fragment list.
        return titles != null && titles.size()>0?titles.get(position):"";
    }

}
