/*
 * Supplies a ViewPager with fragments from a list passed in by the caller, plus optional tab
 * titles. Count, items and titles are read from those lists on each call, and destroyItem is
 * overridden to do nothing.
 */
package com.valbevo.live.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FragmentPageAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments;
	private List<String> titles;
	
	public FragmentPageAdapter(@NotNull FragmentManager fm, List<Fragment> fragmentList, int BEHAVIOR) {
		super(fm, BEHAVIOR);
		this.fragments = fragmentList;
		// With no titles, every page title is the empty string.
		this.titles = null;
	}
	
	@Override
	public int getCount() {
		return fragments.size();
	}
	
	
	@NonNull
	@Override
	public Fragment getItem(int i) {
		return fragments.get(i);
	}

	@Override
	public long getItemId(int position) {
		// FragmentPagerAdapter tags its fragments by this id, so a different fragment instance at
		// the same position gets a new id rather than reusing the old fragment.
		return fragments.get(position).hashCode();
	}


	@Override
	public CharSequence getPageTitle(int position) {
		// Titles are used only when a non-empty list was given; otherwise the tab shows an empty
		// string.
		if (null != titles && titles.size() > 0 ) {
			return titles.get(position);
		}
		return "";
	}
	
	public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> tableList, int BEHAVIOR) {
		super(fm, BEHAVIOR);
		this.fragments = fragmentList;
		this.titles = tableList;
	}
	
	// 不销毁页面，保留已创建的 Fragment
	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

	}
}
