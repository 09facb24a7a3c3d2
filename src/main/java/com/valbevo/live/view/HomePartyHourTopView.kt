/*
 * Shows up to three recommended party rooms in a row, plus a "more" entry. bindData stores the
 * list, fills each slot by its position and sets visibility. onClick later reads the same stored
 * list at the fixed positions 0, 1 and 2. Slots get their click listener only inside bindData, so
 * a tap on a slot reaches onClick only after that slot has been bound.
 */
package com.valbevo.live.view

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.cyretor.du.base.module.utils.ClickUtils
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.bean.PartyRecommendBean
import com.valbevo.live.databinding.ViewHomePartyHourTopLayoutBinding

import org.greenrobot.eventbus.EventBus

class HomePartyHourTopView : LinearLayout, View.OnClickListener {
    /**
     * Holds the last non-null list passed to bindData; a null argument leaves this list and the
     * slots as they were.
     */
    var hphtvData: List<PartyRecommendBean.Data>? = null
    lateinit var binding: ViewHomePartyHourTopLayoutBinding
    var itemWidth = 0

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, mAttrs: AttributeSet?) : super(mContext, mAttrs) {
        binding = ViewHomePartyHourTopLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // The layout preview stops here, so screen measurement is skipped and itemWidth stays 0.
        if (isInEditMode) return

        itemWidth = calculateItemWidth()
    }

    // 三列等分后的单项宽度
    private fun calculateItemWidth(): Int {
        // Example: a 1080 px screen at density 3 subtracts 114 px, giving (1080 - 114) / 3 = 322
        // px per slot; integer division drops any remainder.
        return (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(38f)) / 3
    }

    /**
     * An empty list hides the whole view, and entries past the third are ignored; a missing second
     * or third entry makes its slot INVISIBLE, so the slot still holds its space.
     */
    fun bindData(data: List<PartyRecommendBean.Data>? = null) {
        if (data != null) hphtvData = data
        data?.let {
            if (it.isNotEmpty()) {
                binding.mHphtiv1.bindData(0, itemWidth, it[0])
                binding.mHphtiv1.visibility = View.VISIBLE
                binding.mHphtiv1.setOnClickListener(this)

                visibility = View.VISIBLE
            } else {
                binding.mHphtiv1.visibility = View.INVISIBLE
                visibility = View.GONE
            }
            if (it.size > 1) {
                binding.mHphtiv2.bindData(1, itemWidth, it[1])
                binding.mHphtiv2.visibility = View.VISIBLE
                binding.mHphtiv2.setOnClickListener(this)
            } else {
                binding.mHphtiv2.visibility = View.INVISIBLE
            }
            if (it.size > 2) {
                binding.mHphtiv3.bindData(2, itemWidth, it[2])
                binding.mHphtiv3.visibility = View.VISIBLE
                binding.mHphtiv3.setOnClickListener(this)
            } else {
                binding.mHphtiv3.visibility = View.INVISIBLE
            }

            binding.mTvMoreParty.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        // Taps that ClickUtils.isFastClick flags are dropped before any navigation or event.
        if (ClickUtils.isFastClick()) {
            return
        }
        view?.let {
            when (it.id) {
                R.id.mHphtiv1 -> {
                    hphtvData?.let { it1 ->
                        LiveBroadcastRoomActivity.startRoom(it.context, it1[0].roomnumber, it1[0].cover)
                    }
                }

                R.id.mHphtiv2 -> {
                    hphtvData?.let { it1 ->
                        LiveBroadcastRoomActivity.startRoom(it.context, it1[1].roomnumber, it1[1].cover)
                    }
                }

                R.id.mHphtiv3 -> {
                    hphtvData?.let { it1 ->
                        LiveBroadcastRoomActivity.startRoom(it.context, it1[2].roomnumber, it1[2].cover)
                    }
                }

                // Posts a plain Message with what = 138 on the default EventBus, for any
                // subscriber that checks that code.
                R.id.mTvMoreParty -> {
                    val notify = Message()
                    notify.what = 138
                    EventBus.getDefault().post(notify)
                }
            }
        }
    }
}
