/*
 * Shows a 34dp badge for a queue of room red packets: the first entry's avatar, a mm:ss countdown
 * to its start, and the queue size. updateRedPackets fills the queue, where a full list replaces
 * it and a single value is appended. A weak-reference handler calls updateCountdown once a second.
 * At zero, advanceQueue drops the head and skips to the next bag whose start time is still ahead,
 * and it hides the view when the queue empties. A click opens either a jump-room popup for a bag
 * in another room or a join-state popup that also receives countdown ticks.
 */
package com.valbevo.live.view

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.DateUtils2
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.isViewActivityFinished
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateRedPacketInfoEvent
import com.valbevo.live.R
import com.valbevo.live.databinding.IncludeBlessingBagEnterLayoutBinding
import com.valbevo.live.util.ViewUtils
import com.valbevo.live.util.WeakHandler
import com.valbevo.live.view.popup.BlessBagJumpRoomPopup
import com.valbevo.live.view.popup.BlessBagUserJoinStatePopup
import org.jetbrains.anko.dip

class BlessingBagEnterView : RelativeLayout {
    private val binding = IncludeBlessingBagEnterLayoutBinding.inflate(
        LayoutInflater.from(context)
    )
    val viewBinding: IncludeBlessingBagEnterLayoutBinding
        get() = binding
    /**
     * Index 0 is the bag on display, and click and countdown logic always act on it.
     */
    private val redPacketBeans: MutableList<RoomRedPacketBean> = mutableListOf()
    /**
     * Kept after a click so each countdown tick can also update the open popup.
     */
    var mJoinStatePopup: BlessBagUserJoinStatePopup? = null
    /**
     * Room the viewer is in, set by updateRedPackets and compared with each bag's roomnumber.
     */
    private var currentRoomNumber: String? = null
    /**
     * Milliseconds left until the head bag starts; it drops by 1000 per tick.
     */
    private var countdownMillis: Long = 0L

    private var countdownHandler: CountdownHandler? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The binding is inflated without a parent, so its root is attached here at a fixed 34dp
        // square.
        addView(binding.root, context.dip(34), context.dip(34))

        countdownHandler = CountdownHandler(this)

        this.setOnClickListener {
            onBagClick()
        }

        if (isInEditMode) {
            return
        }
    }

    companion object {
        const val COUNTDOWN_MSG = 20000

        class CountdownHandler(view: BlessingBagEnterView) : WeakHandler<BlessingBagEnterView>(view) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // A tick is dropped once the view is gone or its activity has finished, so nothing
                // re-queues and the countdown chain ends.
                if (getOwnerRef() == null || isViewActivityFinished(getOwnerRef())) {
                    return
                }
                when (msg.what) {
                    COUNTDOWN_MSG -> {
                        getOwnerRef()?.run {
                            updateCountdown()
                        }

                    }
                }
            }
        }
    }

    private fun updateCountdown() {
        // Example: starting from 2500 the ticks show 2500, 1500 and 500, then the value -500
        // reaches the else branch.
        if (countdownMillis > 0) {
            binding?.mBagCutDownTimeTv?.setVisibility(View.VISIBLE)
            binding?.mBagCutDownTimeTv?.setText(
                DateUtils2.formatMillis(countdownMillis,"mm:ss")
            )
            mJoinStatePopup?.updateCountdown(countdownMillis)
            countdownMillis -= 1000
            // Each tick schedules the next one, and the chain stops only at zero or when messages
            // are removed.
            countdownHandler?.sendEmptyMessageDelayed(COUNTDOWN_MSG, 1000)
        } else {
            binding?.mBagCutDownTimeTv?.setVisibility(View.GONE)
            // The popup receives the final non-positive value so it can end its own countdown.
            mJoinStatePopup?.updateCountdown(countdownMillis)
            countdownHandler?.removeCallbacksAndMessages(null)
            advanceQueue()
        }
    }

    /**
     * The head bag has expired, so it is removed and the method recurses past any next bag whose
     * start time has already passed.
     */
    private fun advanceQueue() {
        if (redPacketBeans.isEmpty()) {
            this.visibility = GONE
        } else {
            redPacketBeans.removeAt(0)
            if (redPacketBeans.isEmpty()) {
                this.visibility = GONE
            } else {
                val packetBean = redPacketBeans[0]
                // start_time is multiplied by 1000 here, which makes it comparable with
                // currentTimeMillis.
                if (packetBean.start_time * 1000 <= System.currentTimeMillis()) {
                    // 当前房间红包已开启
                    advanceQueue()
                } else {
                    showBagInfo(packetBean)
                    refreshCount()
                }
            }
        }
    }

    private fun refreshCount() {
        if (redPacketBeans.size > 0) {
            this.visibility = VISIBLE
            binding?.mBagCountTv?.setVisibility(View.VISIBLE)
            binding?.mBagCountTv?.setText(redPacketBeans.size.toString())
        } else {
            binding?.mBagCountTv?.setVisibility(View.GONE)
        }
    }

    private fun showBagInfo(roomRedPacketBean: RoomRedPacketBean?) {
        roomRedPacketBean?.run {
            // Example: a bag starting 30 s from now gives about 30000, and the first tick runs
            // immediately.
            countdownMillis = this.start_time * 1000 - System.currentTimeMillis()
            if (countdownMillis > 0) {
                updateCountdown()
            } else {
                binding?.mBagCutDownTimeTv?.setVisibility(View.GONE)
            }
            // The avatar is shown only for a bag from another room with both roomnumber and
            // roomuserid set; its URL is built from userid. Every other case falls through and
            // hides it.
            if (currentRoomNumber != this.roomnumber) {
                if (!this.roomnumber.isNullOrEmpty() && !this.roomuserid.isNullOrEmpty()) {
                    ViewUtils.setViewVisibility(binding.mBagUserPicIv, View.VISIBLE)
                    ImageLoader.getInstance().loadImageResized(
                        context, ApiUrls.getAvatarUrl(this.userid, ""), binding.mBagUserPicIv,
                        R.mipmap.default_occupy_bitmap, R.mipmap.default_occupy_bitmap
                    )
                    return
                }
            }
            ViewUtils.setViewVisibility(binding.mBagUserPicIv, View.GONE)
        }
    }

    /**
     * 红包点击
     */
    private fun onBagClick() {
        if (redPacketBeans.isEmpty()) {
            return
        }
        val packetBean = redPacketBeans[0]
        //红包的roomNumber不是当前roomNumber
        if (isNonEmpty(packetBean.roomnumber) && currentRoomNumber != packetBean.roomnumber) {
            PopupUtils.showPopup(
                PopupUtils.createDialogBuilder(context),
                BlessBagJumpRoomPopup(
                    context, packetBean
                )
            )
        } else {
            val redPacketId = redPacketBeans[0].id
            // Stored in mJoinStatePopup so updateCountdown can push ticks into the popup while it
            // is open.
            mJoinStatePopup = BlessBagUserJoinStatePopup(context, redPacketId, currentRoomNumber,
                object : BlessBagUserJoinStatePopup.JoinStateListener {
                    override fun onSelected(blessBagId: String) {

                    }
                })
            PopupUtils.showPopup(
                PopupUtils.createDialogBuilder(context), mJoinStatePopup!!
            )
        }

    }

    /**
     * Linear scan, so a null roomNumber matches a bag whose roomnumber is also null.
     */
    fun containsRoom(roomNumber: String?): Boolean {
        for (redPacketBean in redPacketBeans) {
            if (roomNumber == redPacketBean.roomnumber) {
                return true
            }
        }
        return false
    }

    fun hide() {
        // Stops the tick chain but leaves the queue as it is.
        countdownHandler?.removeCallbacksAndMessages(null)
        visibility = GONE
    }

    fun updateRedPackets(roomNumber: String?, event: UpdateRedPacketInfoEvent) {
        currentRoomNumber = roomNumber
        // A full list replaces the queue, and the pending tick is cancelled before showBagInfo so
        // two tick chains never run together.
        if (!event.beans.isNullOrEmpty()) {
            redPacketBeans.clear()
            redPacketBeans.addAll(event.beans)
            countdownHandler?.removeCallbacksAndMessages(null)

            showBagInfo(redPacketBeans[0])
        } else if (event.value != null) {
            if (redPacketBeans.isEmpty()) {
                showBagInfo(event.value)
            }
            redPacketBeans.add(event.value)
        }
        // Makes the view visible whenever the queue is non-empty and refreshes the count.
        refreshCount()
    }


}
