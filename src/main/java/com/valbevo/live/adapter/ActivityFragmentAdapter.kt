/*
 * Feeds a ViewPager2 from a caller-owned list of ready fragment instances, where each page
 * position is simply an index into that list.
 */
package com.valbevo.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ActivityFragmentAdapter(
    var activity: FragmentActivity,
    var fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
