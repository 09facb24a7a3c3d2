/*
 * Runs a timed, repeated gift-sending loop in a live room and shows its controls in a draggable
 * floating window. showAutoSendDialog checks the user's noble level, and a settings popup returns
 * a duration that seeds remainingSeconds. That duration starts two message loops on one handler: a
 * once-per-second countdown, and a faster send loop that calls updateGiftCount, which forwards
 * each send to choicePopup.sendGiftToRoom. Both loops read the shared remainingSeconds, so the
 * send loop ends by itself once the countdown reaches zero. The floating window's buttons go
 * through a GiftTimerListener into pauseAutoSend, startAutoSend, stopAutoSend or a time extension,
 * and the companion object keeps one instance per process.
 */
package com.valbevo.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cyretor.du.base.module.base.BasicActivity
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.PrefsHelper
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.LiveTimeInfo
import com.valbevo.live.bean.login.UserInfo
import com.valbevo.live.util.MessageCallback
import com.valbevo.live.util.TimeFormatter
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.ViewUtils
import com.valbevo.live.util.WeakActivityHandler
import com.valbevo.live.view.popup.AutoSendGiftSettingPopup
import com.valbevo.live.view.popup.CommonPopup
import com.valbevo.live.view.popup.OpenNoblemanPopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.RoomChoiceGiftPopup
import com.valbevo.live.view.room.helper.VoiceRoomManager
import com.valbevo.live.view.room.voice.WaterWaveView
import com.valbevo.live.xtoast.XToast
import com.valbevo.live.xtoast.draggable.MovingDraggable
import listener.GiftTimerListener
import com.lxj.xpopup.interfaces.XPopupCallback
import es.dmoral.toasty.Toasty

/**
 * The manager keeps the activity it was first built with, because obtain returns the existing
 * instance even when given another activity.
 */
class AutoSendGiftManager(val activity: BasicActivity) {
    private var commonPopup: CommonPopup? = null
    private var openNoblemanPopup: OpenNoblemanPopup? = null
    var autoGift: AutoGift? = null
    /**
     * Gift of the previous send; sentCount restarts at zero only when a new gift's id differs from
     * this one, and stopAutoSend does not clear it.
     */
    private var lastAutoGift: AutoGift? = null

    var timeInfo: LiveTimeInfo? = null
    var choicePopup: RoomChoiceGiftPopup? = null
    var layout: FrameLayout? = null
    private var floatWindow: XToast? = null
    private var timePopup: AutoSendGiftSettingPopup? = null
    private var timePopupCallback: XPopupCallback? = null
    private var tipInfo: String? = null

    var stopImageView: ImageView? = null
    var statusImageView: ImageView? = null
    var waterWaveView: WaterWaveView? = null

    /**
     * Seconds left in the current run. The countdown message decrements it, onAppend raises it,
     * and both message loops check it before rescheduling.
     */
    private var remainingSeconds = 0

    /**
     * Whether sending is active; once floatWindow exists, this is what isFloatWindowRunning
     * reports.
     */
    @get:JvmName("isAutoSending")
    var autoSending = false
    @get:JvmName("isReady")
    var ready = false

    //当前自动发送多少次了
    var sentCount = 0
    /**
     * Gifts per send, copied from choicePopup when a duration is chosen; each send adds it to
     * sentCount.
     */
    var groupGiftNumber = 0

    private val countDownWhat = 1255//倒计时
    private val autoSendWhat = 1256//自动发
    /**
     * The popup is built once and reused, so it keeps the room number read on the first call.
     */
    private fun showOpenNoblemanPopup(context: Context, callback: XPopupCallback? = null) {
        if (openNoblemanPopup == null) {
            val info = VoiceRoomManager.peekInstance().roomInfo
            openNoblemanPopup = OpenNoblemanPopup(context, info?.roomnumber)
        }
        PopupHelper.showPopup(context, openNoblemanPopup!!, callback, true)
    }

    var userInfo: UserInfo? = null

    /**
     * Stores the arguments for later callbacks, then shows the duration settings popup only when
     * the noble level is non-empty and not "0" or "1". Any other level, or an exception while
     * reading the user or building the popup, opens the nobleman popup with the same callback
     * instead.
     */
    fun showAutoSendDialog(
        timeInfo: LiveTimeInfo?,
        layout: FrameLayout?,
        choicePopup: RoomChoiceGiftPopup?,
        callback: XPopupCallback? = null
    ) {
        // Without both objects there is nothing to configure or send from, so the call returns and
        // the stored fields keep their older values.
        if (timeInfo == null || choicePopup == null) {
            return
        }
        this.timeInfo = timeInfo
        this.choicePopup = choicePopup
        this.layout = layout
        this.timePopupCallback = callback
        try {
            userInfo = AppStateManager.getInstance().userInfo
            val nobleLevel = AppStateManager.getInstance().userInfo.guizhu
            if (!TextUtils.isEmpty(nobleLevel) && "0" != nobleLevel && "1" != nobleLevel) {
                // The settings popup is built once; later calls only refresh its time info and
                // clear its previous choice.
                if (timePopup == null) {
                    timePopup =
                        AutoSendGiftSettingPopup(activity, timeInfo, object :
                            AutoSendGiftSettingPopup.OnSendTimeListener {
                            // The chosen duration becomes remainingSeconds. The gift, its icon and
                            // the group size are copied from choicePopup at this moment, so later
                            // changes in the gift panel do not reach the running loop.
                            override fun onTimeSelected(timeSelected: Int) {
                                //点击了发送
                                val timeInfo = this@AutoSendGiftManager.timeInfo ?: return
                                autoSending = true
                                try {
                                    autoGift = this@AutoSendGiftManager.choicePopup?.currAutoGift
                                    val giftIcon = ApiUrls.getStaticUrl(
                                        this@AutoSendGiftManager.choicePopup?.selectGiftIconUrl
                                    )
                                    remainingSeconds = timeSelected
                                    groupGiftNumber = this@AutoSendGiftManager.choicePopup?.groupGiftNumber!!
                                    showFloatWindow(
                                        timeInfo,
                                        giftIcon,
                                        TimeFormatter.instance.formatSeconds(remainingSeconds),
                                        object : GiftTimerListener {
                                            override fun onAppend() {
                                                // append_time counts seconds and the toast divides
                                                // it by 60, so an append_time of 300 adds 300
                                                // seconds and the toast reports 5.
                                                remainingSeconds += timeInfo.append_time
                                                setCountDownText(
                                                    TimeFormatter.instance.formatSeconds(
                                                        remainingSeconds
                                                    )
                                                )
                                                Toasty.normal(
                                                    MyApplication.getGlobalContext(),
                                                    ResourceUtils.getString(R.string.s_yizhuijia) + timeInfo.append_time / 60 + ResourceUtils.getString(R.string.s_fenzhong)
                                                ).show()
                                            }

                                            override fun onClose() {
                                                stopAutoSend()
                                            }

                                            override fun onStart() {
                                                startAutoSend()
                                                Toasty.normal(
                                                    MyApplication.getGlobalContext(),
                                                    ResourceUtils.getString(R.string.s_has_continue_zdlj)
                                                ).show()
                                            }

                                            override fun onStop() {
                                                pauseAutoSend()
                                                Toasty.normal(
                                                    MyApplication.getGlobalContext(),
                                                    ResourceUtils.getString(R.string.s_has_pause_zdlj)
                                                ).show()
                                            }
                                        })
                                    // Runs after showFloatWindow because startAutoSend sets the
                                    // stop and status icons through the image views that
                                    // showFloatWindow binds.
                                    startAutoSend()
                                    timePopup?.dismiss()
                                    Toasty.normal(
                                        MyApplication.getGlobalContext(),
                                        ResourceUtils.getString(R.string.s_has_start_zdlj)
                                    ).show()
                                } catch (e: Exception) {

                                }
                            }

                            override fun onHintClicked() {
                                // Reads the field, not the first call's parameter captured by this
                                // cached listener, so the tip matches the most recent
                                // showAutoSendDialog call.
                                val timeInfo = this@AutoSendGiftManager.timeInfo ?: return
                                showTipPopup(timeInfo.info, timePopupCallback)
                            }
                        })
                } else {
                    timePopup?.setTimeInfo(timeInfo)
                    timePopup?.resetSelection()
                }
                PopupHelper.getBasePopBuilder3(activity)
                    .moveUpToKeyboard(false)
                    .setPopupCallback(callback)
                    .asCustom(timePopup)
                    .show()

                // The tip opens by itself only while the preference flag is set, and clearing the
                // flag means later views come only from onHintClicked.
                if (PrefsHelper.isShowAutoSendGiftHint()) {
                    showTipPopup(timeInfo.info, callback)
                    PrefsHelper.setShowAutoSendGiftHint(false)
                }
            } else {
                showOpenNoblemanPopup(activity, callback)
            }
        } catch (e: Exception) {
            showOpenNoblemanPopup(activity, callback)
        }
    }

    /**
     * Posts both messages with no delay, so the first countdown tick and the first gift go out at
     * once. It then hides the stored layout, clears the gift panel's selection and calls
     * activity.onAfterInit.
     */
    fun startAutoSend() {
        autoSending = true
        stopImageView?.setImageResource(R.mipmap.img_auto_send_gift_stop)
        statusImageView?.setImageResource(R.mipmap.img_auto_send_gift_status_sending)
        waterWaveView?.startWave()
        handler.sendEmptyMessage(countDownWhat)
        handler.sendEmptyMessage(autoSendWhat)
        ViewUtils.setViewVisibility(layout, View.GONE)
        choicePopup?.resetSelection()

        activity.onAfterInit()

    }

    /**
     * Leaves remainingSeconds and the floating window in place, so a later startAutoSend resumes
     * with the same time left.
     */
    fun pauseAutoSend() {
        autoSending = false
        stopImageView?.setImageResource(R.mipmap.img_auto_send_gift_start)
        statusImageView?.setImageResource(R.mipmap.img_auto_send_gift_status_stop)
        waterWaveView?.stopWave()
        handler.removeMessages(countDownWhat)
        handler.removeMessages(autoSendWhat)
    }

    fun stopAutoSend() {
        // A null token removes every pending message on this handler, which ends both loops
        // together. floatWindow stays non-null after cancel, so the next showFloatWindow reuses
        // the same window.
        handler.removeCallbacksAndMessages(null)
        floatWindow?.cancel()
        autoGift = null
        autoSending = false
    }

    fun isFloatWindowRunning(): Boolean {
        return if (floatWindow == null) {
            false
        } else {
            autoSending
        }
    }

    fun resetSentCount() {
        sentCount = 0
    }

    /**
     * Both loops share this one handler, so removeMessages and removeCallbacksAndMessages act on
     * them through a single object.
     */
    private var handler =
        WeakActivityHandler(activity, object : MessageCallback {
            override fun onMessage(handler: WeakActivityHandler<*>, message: Message?) {
                //处理消息
                when (message?.what) {
                    countDownWhat -> {
                        // The value is shown before it is decremented. A 60-second run displays
                        // 60, 59 and down to 1, and the tick after 1 finds zero and calls
                        // stopAutoSend.
                        if (remainingSeconds > 0) {
                            try {
                                setCountDownText(
                                    TimeFormatter.instance.formatSeconds(
                                        remainingSeconds
                                    )
                                )
                                handler.sendEmptyMessageDelayed(countDownWhat, 1000)
                            } catch (e: Exception) {
                            }
                            remainingSeconds--
                        } else {
                            stopAutoSend()
                        }
                    }

                    autoSendWhat -> {
                        // Without timeInfo no delay can be computed, so the send loop is not
                        // rescheduled.
                        timeInfo?.let { timeInfo ->
                            if (remainingSeconds > 0) {
                                // The delay is 1000 divided by limit in integer math, giving about
                                // limit sends per second: a limit of 4 gives 250 ms and a limit of
                                // 3 gives 333 ms. The next send is queued before this one runs.
                                handler.sendEmptyMessageDelayed(
                                    autoSendWhat,
                                    (1000 / timeInfo.limit).toLong()
                                )
                                // Sends the gift copied when the run began; after stopAutoSend
                                // sets autoGift to null, updateGiftCount returns early.
                                updateGiftCount(autoGift)
                            }
                        }
                    }
                }
            }
        })

    /**
     * Sends one group of the gift through choicePopup, passing a running total of every gift sent
     * with the same gift id.
     */
    fun updateGiftCount(autoGift: AutoGift?) {
        if (choicePopup == null) {
            return
        }
        // In a broadcast room the send is skipped while the gift panel can't be shown. The loop
        // has already rescheduled itself, so sending picks up once the panel is allowed again.
        if (activity is LiveBroadcastRoomActivity && !activity.canShowGiftPanel) {
            return
        }

        autoGift ?: return

        //如果礼物id不一样的话重置次数
        if (lastAutoGift != null) {
            // When the ids are equal, lastAutoGift and the running count are both kept.
            if (autoGift.giftId != lastAutoGift?.giftId) {
                sentCount = 0
                lastAutoGift = autoGift
            }
        } else {
            sentCount = 0
            lastAutoGift = autoGift
        }

        // With groupGiftNumber 10, the totals passed on are 10, 20, 30 and so on, until the gift
        // id changes or resetSentCount runs.
        sentCount += groupGiftNumber

        //发送礼物计数
        choicePopup?.sendGiftToRoom(
            autoGift.giftId,
            groupGiftNumber,
            sentCount,
            autoGift.isPackage
        )
    }

    /**
     * Both text setters do nothing until showFloatWindow has created the window.
     */
    fun setBalanceText(money: String) {
        floatWindow?.setText(R.id.tv_money, money)
    }

    fun setCountDownText(time: String) {
        floatWindow?.setText(R.id.tv_count_down, time)
    }

    /**
     * Creates the XToast on first use. Every call then rewrites its texts, rebinds the image views
     * kept in fields, and replaces the click handlers with ones that call the given listener.
     */
    fun showFloatWindow(
        timeInfo: LiveTimeInfo?,
        giftIcon: String,
        time: String,
        listener: GiftTimerListener?
    ) {
        if (floatWindow == null) {
            // The window sits at the bottom end, offset by 200 on the y axis, and MovingDraggable
            // lets the user drag it.
            floatWindow = XToast(activity)
                .setContentView(R.layout.float_auto_send_gift_layout)
                .setGravity(Gravity.END or Gravity.BOTTOM)
                .setYOffset(200)
                .setDraggable(MovingDraggable())
        }

        floatWindow?.setText(R.id.tv_count_down, time)

        // The add-time label shows append_time in whole minutes: 300 seconds reads as 5.
        floatWindow?.setText(
            R.id.tv_lianchong,
            ResourceUtils.getString(R.string.s_again_add) + (timeInfo?.append_time?.div(60)) + ResourceUtils.getString(
                R.string.s_fenzhong
            )
        )
        this.stopImageView = floatWindow?.findViewById(R.id.iv_stop)
        this.statusImageView = floatWindow?.findViewById(R.id.iv_status_view)
        val closeImageView = floatWindow?.findViewById<ImageView>(R.id.iv_close)
        waterWaveView =
            floatWindow?.findViewById(com.valbevo.live.R.id.mWaterWaveView)
        val giftImageView = floatWindow?.findViewById<ImageView>(R.id.iv_gift)

        val moneyTextView: TextView? = floatWindow?.findViewById(R.id.tv_money)
        // The balance starts from the current user info, and setBalanceText updates it later.
        moneyTextView?.text = AppStateManager.getInstance().userInfo.balance
        ImageLoader
            .getInstance()
            .loadUrlResized(
                activity,
                giftIcon,
                giftImageView,
                -1,
                -1
            )
        // The click flips autoSending and the icon first. With the listener from onTimeSelected,
        // onStop and onStart then run pauseAutoSend or startAutoSend, which set the same flag and
        // icons again.
        stopImageView?.setOnClickListener { view ->
            autoSending = !autoSending
            if (!autoSending) {
                stopImageView?.setImageResource(R.mipmap.img_auto_send_gift_start)
                waterWaveView?.stopWave()
                listener?.onStop()
            } else {
                stopImageView?.setImageResource(R.mipmap.img_auto_send_gift_stop)
                waterWaveView?.startWave()
                listener?.onStart()
            }
        }
        // Closing stops the wave, then onClose leads to stopAutoSend, which cancels the window and
        // every pending message.
        closeImageView?.setOnClickListener { view ->
            floatWindow?.findViewById<WaterWaveView>(R.id.mWaterWaveView)?.stopWave()
            listener?.onClose()
        }
        floatWindow?.findViewById<TextView>(R.id.tv_lianchong)?.setOnClickListener { listener?.onAppend() }
        //启动倒计时水球
        waterWaveView?.startWave()
        floatWindow?.show()
    }

    /**
     * The tip popup is rebuilt only when the text differs from the one it was built with;
     * otherwise the cached popup is shown again.
     */
    private fun showTipPopup(info: String, callback: XPopupCallback? = null) {
        if (commonPopup == null || tipInfo != info) {
            tipInfo = info
            commonPopup = CommonPopup(activity, ResourceUtils.getString(R.string.s_tip), info, true)
            commonPopup?.setSingleClickListener(object : CommonPopup.CommonPopupConfirmListener {
                override fun onConfirm() {
                    commonPopup?.dismiss()
                }
            })
        }
        commonPopup?.setBackgroundResource(R.color.color_60_black)
        PopupHelper.showPopup(activity, commonPopup!!, callback, true)
    }

    /**
     * 自动送的礼物信息
     */
    data class AutoGift(
        var giftId: String?,
        var isPackage: String?
    )

    companion object {
        /**
         * The instance, and the activity it holds, stay referenced from this static field until
         * setInstance replaces it.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: AutoSendGiftManager? = null
        fun peekInstance(): AutoSendGiftManager? {
            return instance
        }

        fun setInstance(instance: AutoSendGiftManager?) {
            this.instance = instance
        }

        /** The room's name for obtain. */
        @JvmStatic
        fun getInstance(activity: BasicActivity): AutoSendGiftManager = obtain(activity)

        /**
         * Uses double-checked creation under the companion's lock; the activity argument matters
         * only when no instance exists yet.
         */
        @JvmStatic
        fun obtain(activity: BasicActivity): AutoSendGiftManager {
            if (peekInstance() == null) {
                synchronized(this) {
                    if (peekInstance() == null) {
                        setInstance(AutoSendGiftManager(activity))
                    }
                }
            }
            return peekInstance()!!
        }
    }
}
