/*
 * Serves a fixed list of BaseFragment2 pages to a ViewPager2. Because it is built from a
 * FragmentManager and a Lifecycle instead of an activity, it can also be hosted inside a fragment.
 */
package com.valbevo.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyretor.du.base.module.base.BaseFragment2

class FragmentListAdapter3(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragmentList: List<BaseFragment2>
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    // 创建一个存储Fragment的集合.这个集合需要作为参数传递
    private val fragments: List<BaseFragment2> = fragmentList

    /**
     * 方法用来返回条目中的fragment对象.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * 用来返回有多少个Fragment.
     */
    override fun getItemCount(): Int {
        // Both branches return the list size, so an empty list yields 0 pages either way.
        return if (fragments.isNotEmpty()) fragments.size else 0
    }
}
