/*
 * Gives ViewPager2 a fixed list of fragments through FragmentStateAdapter. There is one page per
 * list entry, and each page returns the stored instance at its position.
 */
package com.valbevo.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter4(
    var fragments: List<Fragment>, fm: FragmentManager, lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
