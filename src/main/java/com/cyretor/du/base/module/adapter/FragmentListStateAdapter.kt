/*
 * Serves a caller-supplied fragment list to ViewPager2: the page count is the list size, and each
 * position returns the stored fragment instance itself.
 */
package com.cyretor.du.base.module.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * @Description: ViewPager2 的 Fragment 列表适配器
 */


class FragmentListStateAdapter (
    var activity: FragmentActivity,
    var fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
