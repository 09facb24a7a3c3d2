package com.valbevo.live.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The pager adapter the rank and contribution screens name; the same pages as TabPagerAdapter.
 */
public class FragmentListPagerAdapter extends TabPagerAdapter {

    public FragmentListPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }

    public FragmentListPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
