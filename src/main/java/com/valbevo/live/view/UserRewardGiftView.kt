/*
 * Shows a reward-gift badge with an image, a pending-gift count, a waiting label and a one-second
 * countdown. It inflates one of two layouts depending on whether its context is MainActivity.
 * Callers push data through setRewardGiftData, and while the view is attached, EventBus
 * "update_reward_gift_count" events change the count. Both paths go through setGiftCount, which
 * also reports the sending state to AppStateManager. The countdown runs on WeakViewHandler: each
 * MSG_COUNTDOWN tick calls updateCountdown, which reposts the message until the remaining time
 * reaches zero. Tapping the image opens a popup through HomePopupShowUtils.
 */
package com.valbevo.live.view

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyretor.du.base.module.utils.DateUtils2
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.isViewActivityFinished
import com.valbevo.live.MainActivity
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.databinding.IncludeMainHomeUserRewardGiftLayoutBinding
import com.valbevo.live.databinding.IncludeRoomUserRewardGiftLayoutBinding
import com.valbevo.live.event.EventMessage
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.HomePopupShowUtils
import com.valbevo.live.util.ViewAnimator
import com.valbevo.live.util.WeakHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.app.Activity

class UserRewardGiftView : RelativeLayout {

    private lateinit var userTypeGiftIv: ImageView
    private lateinit var giftCountTv: TextView
    private lateinit var waitReceiveTv: TextView
    private lateinit var countDownTimeTv: TextView
    /**
     * Starts at 60000 ms and drops by 1000 per tick, so the display runs 01:00 down to 00:01 over
     * 60 ticks; the next tick finds 0 and switches to the waiting label.
     */
    private var countDownMillis: Long = 60 * 1000L
    /**
     * Created in initView and holds this view only weakly, so pending countdown messages do not
     * keep it alive.
     */
    private var handler: WeakViewHandler? = null

    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Both bindings expose the same four views, so every lateinit field is assigned whichever
        // branch runs; the handler and click listener are set only after that.
        if (context is MainActivity) {
            val rootView = IncludeMainHomeUserRewardGiftLayoutBinding.inflate(
                LayoutInflater.from(context)
            )
            this.addView(rootView.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            userTypeGiftIv = rootView.mUserTypeGiftIv
            countDownTimeTv = rootView.mCountDownTimeTv
            waitReceiveTv = rootView.mWaitReceiveTv
            giftCountTv = rootView.mGiftCountTv
        } else {
            val rootView = IncludeRoomUserRewardGiftLayoutBinding.inflate(
                LayoutInflater.from(context)
            )
            this.addView(rootView.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            userTypeGiftIv = rootView.mUserTypeGiftIv
            countDownTimeTv = rootView.mCountDownTimeTv
            waitReceiveTv = rootView.mWaitReceiveTv
            giftCountTv = rootView.mGiftCountTv
        }
        handler = WeakViewHandler(this)
        userTypeGiftIv.setOnClickListener {
            showRewardPopup()
        }
    }

    companion object{
        //定时礼物
        class WeakViewHandler(view: UserRewardGiftView) :
            WeakHandler<UserRewardGiftView>(view) {
            /**
             * Drops the message when the view has been collected or isViewActivityFinished reports
             * true, so a tick never touches views of a finished screen.
             */
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val owner = getOwnerRef()
                if (owner == null ||
                    owner.isViewActivityFinished()
                )
                    return
                when (msg.what) {
                    MSG_COUNTDOWN -> getOwnerRef()?.updateCountdown()
                }
            }
        }

        /**
         * The only message code the handler reacts to.
         */
        const val MSG_COUNTDOWN = 20000
    }

    // 判断新用户和回归用户
    private fun isNewUser(): Boolean {
        // True only when the status string equals "1"; setRewardGiftData uses it to choose the
        // gift image.
        return AppStateManager.getInstance().getUserInfo().aff_status.status == "1"
    }

    // 倒计时逻辑
    private fun updateCountdown() {
        // While time remains, each tick shows it in the "mm:ss" pattern, subtracts a second and
        // schedules the next tick one second later. At zero it shows the waiting label and clears
        // every pending message on the handler.
        if (countDownMillis > 0) {
            countDownTimeTv.visibility = VISIBLE
            waitReceiveTv.visibility = GONE
            countDownTimeTv.text = DateUtils2.formatMillis(countDownMillis, "mm:ss")
            countDownMillis -= 1000
            handler?.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000)
        } else {
            countDownTimeTv.visibility = GONE
            waitReceiveTv.visibility = VISIBLE
            handler?.removeCallbacksAndMessages(null)
        }
    }

    // 弹窗显示逻辑
    private fun showRewardPopup() {
        // Needs both the user info and aff_status to be non-null. Status 1 calls requestMeetGift2
        // with false and 2 with true; any other number does nothing. The status is parsed with
        // toInt without a catch here.
        val userInfo = AppStateManager.getInstance().getUserInfo()
        if (userInfo != null && userInfo.aff_status != null) {
            val status = userInfo.aff_status.status
            when (status.toInt()) {
                1 -> HomePopupShowUtils.requestMeetGift2(this.context as Activity, false)
                2 -> HomePopupShowUtils.requestMeetGift2(this.context as Activity, true)
            }
        }
    }

    private fun animateScale() {
        ViewAnimator.scaleBoth(this, 1.5f, 1f, 300L)
    }

    private fun setGiftCount(count: Int = 0) {
        // A positive count shows it with the waiting label and reports count times five, e.g. 3
        // gives setSending(true, 15); zero or less hides both and reports setSending(false, 0).
        if (count > 0) {
            giftCountTv.visibility = VISIBLE
            giftCountTv.text = count.toString()
            waitReceiveTv.visibility = VISIBLE
            AppStateManager.getInstance().setSending(true, count * 5)
        } else {
            giftCountTv.visibility = GONE
            waitReceiveTv.visibility = GONE
            AppStateManager.getInstance().setSending(false, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: EventMessage?) {
        if(message==null) return
        // A null value becomes 0, and a non-numeric value throws from toInt and is caught, so
        // either case hides the count.
        if("update_reward_gift_count"== message.type){
            try {
                setGiftCount(message.value?.toInt()?:0)
            }catch (e:Exception){
                setGiftCount(0)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows window attachment, so events only update an attached view; the
        // isRegistered checks prevent a double register or an unregister that was never needed.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    fun setRewardGiftData(bean: RoomInfo.ImgListBean) {
        try {
            // A null or "0" status hides the view and clears the sending state. Any exception in
            // this block, such as a non-numeric un_message, does the same.
            if (AppStateManager.getInstance().getUserInfo().aff_status == null || AppStateManager.getInstance().getUserInfo().aff_status.status == "0") {
                AppStateManager.getInstance().setSending(false, 0)
                visibility = GONE
            } else {
                visibility = VISIBLE
                if (isNewUser()) {
                    userTypeGiftIv.setImageResource(R.mipmap.ic_new_user_gift)
                } else {
                    userTypeGiftIv.setImageResource(R.mipmap.ic_user_recurrence_gift)
                }
                // An empty un_message leaves the count from an earlier call or event unchanged.
                if (isNonEmpty(bean.un_message)) {
                    setGiftCount(bean.un_message.toInt())
                }
            }
        }catch (e:Exception){
            AppStateManager.getInstance().setSending(false, 0)
            visibility = GONE
        }
    }

    // 缓存 View 的集合
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * 清除缓存
     */
    fun clearCache() {
        viewCache.clear()
    }

    /**
     * 带缓存的 findViewById
     */
    fun findCachedViewById(id: Int): View? {
        // Found views are stored by id; a missing id is not stored, so it is searched again on
        // every call. Call clearCache when children are replaced, or stale views are returned.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

}
