/*
 * Feeds a ViewPager2 from a caller-supplied list of ready fragment instances, returning the
 * instance stored at each position instead of building a new one.
 */
package com.valbevo.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 *
 * @info ViewPager2 Adapter
 *
 */
class FragmentListAdapter2 constructor(
    fragments: MutableList<Fragment>, fm: FragmentManager,
    lc: Lifecycle
) : FragmentStateAdapter(fm, lc) {
    private var fragments: List<Fragment> = fragments
    fun getFragments(): List<Fragment> {
        return fragments
    }



    /**
     * Only swaps the list reference; no change notification is sent here.
     */
    fun setFragments(newFragments: MutableList<Fragment>) {
        fragments = newFragments
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
