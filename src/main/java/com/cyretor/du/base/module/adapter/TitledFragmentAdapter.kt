/*
 * Keeps its own fragment and title lists for a ViewPager2, and createFragment and getItemCount
 * read only the fragment list. The setters copy the given items in rather than keeping the
 * caller's list.
 */
package com.cyretor.du.base.module.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyretor.du.base.module.base.fragment.BaseFragment

class TitledFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments: MutableList<Fragment> = arrayListOf()
    private val titles: MutableList<String> = arrayListOf()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun setFragmentList(fragments: MutableList<Fragment>?) {
        // A null or empty list is ignored, leaving the previous fragments in place; no adapter
        // notify call is made here.
        if (fragments.isNullOrEmpty()) return
        this.fragments.clear()
        this.fragments.addAll(fragments)
    }

    // 添加一个方法来支持 BaseFragment 类型
    fun setBaseFragments(baseFragments: List<BaseFragment<*>>?) {
        if (baseFragments.isNullOrEmpty()) return
        this.fragments.clear()
        this.fragments.addAll(baseFragments)
    }

    fun setTitles(titles: List<String>?) {
        // Unlike the fragment setters, an empty list is accepted and clears the titles; only null
        // is ignored.
        if (titles == null) return
        this.titles.clear()
        this.titles.addAll(titles)
    }

    fun setTitleArray(titles: Array<String>) {
        setTitles(titles.toList())
    }
}
