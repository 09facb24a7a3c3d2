/*
 * Shows room heat figures (this session, today, or both) in a flipping layout fed by
 * RoomTotListAdapter. setHotValues turns the two raw strings into one or two RoomHotBean entries
 * chosen by type and passes them to setValueView. When the number of entries matches what the
 * adapter already holds, the existing rows are updated in place. Otherwise the adapter is reloaded
 * and flipping is started or stopped.
 */
package com.valbevo.live.view.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.adapter.RoomTotListAdapter
import com.valbevo.live.bean.RoomHotBean
import com.valbevo.live.databinding.IncludeRoomHotScrollViewBinding

class RoomHotScrollView : RelativeLayout {


    private val binding = IncludeRoomHotScrollViewBinding.inflate(LayoutInflater.from(context))

    companion object {
        /** 今日热度 */
        const val HOT_TYPE_1 = "1"

        /** 本场热度 */
        const val HOT_TYPE_2 = "2"

        const val HOT_TYPE_3 = "3"
    }

    private val mAdapter by lazy {
        RoomTotListAdapter(context)
    }

    /**
     * For each adapter entry, copies hotValue from the incoming bean with the same hotType, then
     * writes the formatted value from getReduValue into mHotValueTv of the child at the same
     * index. Matching is by hotType, not by position, so an incoming bean whose hotType matches no
     * existing entry changes nothing. The childCount check skips entries that have no child view.
     */
    private fun updateHotValues(list: List<RoomHotBean>) {
        try {
            mAdapter.list.forEachIndexed { index, it ->
                val bean = it as RoomHotBean
                list.forEachIndexed { _, value ->
                    if (it.hotType == value.hotType) {
                        it.hotValue = value.hotValue
                    }
                    if (index < binding.mScrollLayout.childCount) {
                        val child = binding.mScrollLayout.getChildAt(index)
                        val mHotValueTv = child?.findViewById<TextView>(R.id.mHotValueTv)
                        mHotValueTv?.text = mAdapter.getReduValue(bean.hotValue)
                    }


                }
            }
        } catch (e: Exception) {
        }

    }

    private fun getTestList(): List<RoomHotBean> {
        val list = mutableListOf<RoomHotBean>()
        list.add(RoomHotBean("200000", getString3(this, R.string.s_bcrd)))
        list.add(RoomHotBean("5000000", getString3(this, R.string.s_jrrd)))

        return list
    }

    private fun setValueView(list: List<RoomHotBean>) {
        // Equal size is taken to mean the same rows. For example, going from two entries with no
        // type to one entry with type "2" changes the size, so the adapter is rebuilt and flipping
        // stops.
        if (mAdapter.list.size == list.size) {
            updateHotValues(list)
        } else {
            mAdapter.setList(list)
            binding.mScrollLayout.setAdapter(mAdapter)
            // Flipping only runs when there is more than one entry to cycle through.
            if (list.size > 1) {
                binding.mScrollLayout.startFlipping()
            } else {
                binding.mScrollLayout.stopFlipping()
            }
        }

    }


    /**
     * @param hotThisRoom 本场热度
     * @param hotToday 今日热度
     * @param type 2 本场、1 今日，其他全部
     */
    fun setHotValues(hotThisRoom: String?, hotToday: String?, type: String?) {
        // A null or empty figure becomes "0", so the adapter always receives a numeric string.
        val hotValueThisRoom =
            if (hotThisRoom.isNullOrEmpty()) "0" else hotThisRoom

        val hotValueToday =
            if (hotToday.isNullOrEmpty()) "0" else hotToday

        val hotEntityThisRoom = RoomHotBean(hotValueThisRoom, getString3(this, R.string.s_bcrd))
        val hotEntityToday = RoomHotBean(hotValueToday, getString3(this, R.string.s_jrrd))

        // "2" shows only this session's figure and "1" only today's; any other value, including
        // null or HOT_TYPE_3, shows both, with this session first.
        if (type == HOT_TYPE_2) {
            setValueView(listOf(hotEntityThisRoom))

        } else if (type == HOT_TYPE_1) {
            setValueView(listOf(hotEntityToday))
        } else
            setValueView(listOf(hotEntityThisRoom, hotEntityToday))


    }

    /**
     * The root is added at wrap_content size, so the view takes the size of its content.
     */
    constructor(context: Context) : super(context) {
        addView(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
