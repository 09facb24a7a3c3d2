/*
 * Feeds a ViewPager2 with one VipPrivilegeFragment per Info entry, where each page is built from
 * the Info at its position; updateDatas swaps the whole list in place and notifies the pager, so
 * the page count always tracks datas.size.
 */
package com.valbevo.live.activity.vip

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valbevo.live.bean.Info

class VipPagerAdapter(var activity: FragmentActivity): FragmentStateAdapter(activity) {
    var datas = arrayListOf<Info>()

    override fun getItemCount(): Int {
        return datas.size
    }

    fun updateDatas(temps: ArrayList<Info>) {
        datas.clear()
        datas.addAll(temps)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        return VipPrivilegeFragment(datas[position])
    }
}
