/*
 * Shows a PK gift task in a 62dp-high strip, with a gift area for the task gift's image and
 * progress and a tip line with a highlighted countdown. requestTaskInfo fetches the task for a PK
 * id and caches it. setGiftTaskStatus picks which part is shown, updateGiftName reports progress
 * and showFirstGiftTip flashes a short notice. A TaskHandler that holds the view weakly runs the
 * once-a-second countdown and the notice's hide timer against the view's fields. resetState, also
 * run on detach, clears progress, hides everything and drops every pending message.
 */
package com.valbevo.live.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.R
import com.valbevo.live.bean.pk.PkTaskInfo
import com.valbevo.live.bean.response.BaseModelResponseData
import com.valbevo.live.databinding.IncludePkTaskLayoutBinding
import com.valbevo.live.event.GiftEvent
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.ViewAnimator
import com.valbevo.live.util.WeakActivityHandler
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip
import v2.InviteCallback

/**
 * pk中 礼物任务展示 view
 */
@Deprecated("需求更新，此类过时")
class PkTaskView : RelativeLayout {
    /**
     * Values accepted by setGiftTaskStatus; any other value is stored but changes nothing on
     * screen.
     */
    companion object {
        const val STATUS_START = 1
        const val STATUS_NO_GIFT = 2
        const val STATUS_SHOW_GIFT = 3
        const val STATUS_TASK_TIP = 4

        /**
         * Holds the view only through WeakActivityHandler and skips every message once the view is
         * gone or its Activity is finishing, so queued messages do nothing after teardown.
         */
        class TaskHandler(t: PkTaskView) : WeakActivityHandler<PkTaskView>(t) {
            companion object {
                const val MSG_TIME_CUT = 10000
                const val MSG_FIRST_GIFT_TIME = 10001
            }

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val pkTaskView = getOwnerRef()
                if (pkTaskView == null || pkTaskView.context == null || (pkTaskView.context as Activity).isFinishing) {
                    return
                }
                when (msg.what) {
                    MSG_TIME_CUT -> {
                        // Each tick draws the tip with the current seconds and then decrements.
                        // Starting from 10, the tip shows 10s down to 1s over ten ticks, and the
                        // eleventh tick, at 0, hides it and restores 10.
                        if (pkTaskView.cutDownTime > 0) {
                            pkTaskView.updateTaskTip()
                            pkTaskView.cutDownTime--
                            sendEmptyMessageDelayed(MSG_TIME_CUT, 1000)
                        } else {
                            pkTaskView.resetTaskTip()
                        }
                    }
                    // Sent 2500 ms after showFirstGiftTip to end the notice.
                    MSG_FIRST_GIFT_TIME -> {
                        pkTaskView.hideFirstGiftTip()
                    }
                }
            }
        }
    }

    private var taskInfo: PkTaskInfo? = null
    /**
     * The STATUS_ value last passed to setGiftTaskStatus, 0 until then; it chooses the tip text
     * and whether resetTaskTip clears progress.
     */
    private var giftTaskStatus = 0
    private var pkId: String? = null
    private var tipText: SpannableString? = null
    private val binding: IncludePkTaskLayoutBinding = IncludePkTaskLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * Highest gift count seen so far, kept as text; updateGiftName only ever raises it.
     */
    private var giftCount: String? = "0"

    /**
     * Seconds left on the tip countdown, decremented by TaskHandler; setCutDownTime replaces the
     * start value and resetTaskTip puts back 10.
     */
    private var cutDownTime = 10

    /**
     * Ends a countdown. Outside STATUS_START the progress is cleared as well, so a later tip
     * counts gifts from zero.
     */
    private fun resetTaskTip() {
        binding.mTaskTipTv.visibility = GONE
        if (giftTaskStatus != STATUS_START) {
            giftCount = "0"
        }
        cutDownTime = 10
    }

    private fun hideFirstGiftTip() {
        binding.mFirtGiftTipTv.visibility = GONE
    }

    /**
     * True when count is not below the stored giftCount, with null counting as 0. E.g. with "3"
     * stored, "5" gives true and "2" gives false; text that does not parse as an Int gives false.
     */
    private fun isCountReached(count: String?): Boolean {
        try {
            val giftNum = count?.toInt() ?: 0
            return giftNum >= (giftCount?.toInt() ?: 0)
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Compares progress with the task's giftnum, so "5" of "5" is true. With no taskInfo the
     * target is 0 and any parsed count counts as reached; unparseable values give false.
     */
    private fun isGiftNumReached(): Boolean {
        try {
            val giftNum = (giftCount?.toInt() ?: 0)
            val size: Int = taskInfo?.giftnum?.toInt() ?: 0
            return giftNum >= size
        } catch (e: Exception) {
        }
        return false
    }

    constructor(context: Context) : super(context) {
        // Each constructor adds the inflated layout at full width and 62dp height; binding and
        // handler are already set here, since property initializers run before secondary
        // constructor bodies.
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, context.dip(62))
        setupClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, context.dip(62))
        setupClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, context.dip(62))
        setupClickListeners()
    }

    private val handler = TaskHandler(this)

    private fun setupClickListeners() {
        // Asks over EventBus for the task gift to be chosen in the gift selector; ignored until a
        // task with a gift id is loaded.
        binding.mGiftRl.setOnClickListener {
            if (taskInfo?.giftid.isNullOrEmpty()) {
                return@setOnClickListener
            }
            EventBus.getDefault().post(GiftEvent().apply {
                type = "show_select_gift_id"
                giftId = taskInfo?.giftid
            })
        }
    }

    /**
     * Same steps as showTaskTipCountdown; both do nothing before a task is loaded.
     */
    private fun showTaskTipState() {
        if (taskInfo == null) {
            return
        }
        binding.mTaskTipTv.visibility = VISIBLE
        binding.mGiftRl.visibility = GONE
        startCountdown()
    }

    private fun showGiftState() {
        if (taskInfo == null) {
            return
        }
        binding.mTaskTipTv.visibility = GONE
        binding.mGiftRl.visibility = VISIBLE
        // Loads the gift image and redraws the progress label from the stored count.
        ImageLoader.getInstance().loadUrlResized(context, ApiUrls.getStaticUrl(taskInfo?.giftimage ?: ""),
                binding.mGiftIv, 0, 0)
        updateGiftName(giftCount)
    }

    private fun hideGiftState() {
        if (taskInfo == null) {
            return
        }
        binding.mGiftRl.visibility = GONE
    }

    private fun showTaskTipCountdown() {
        if (taskInfo == null) {
            return
        }
        binding.mTaskTipTv.visibility = VISIBLE
        binding.mGiftRl.visibility = GONE
        startCountdown()
    }

    /**
     * Removing the pending tick first keeps a single tick chain, so repeated calls restart the
     * timing without speeding up the countdown.
     */
    private fun startCountdown() {
        handler.removeMessages(TaskHandler.MSG_TIME_CUT)
        handler.sendEmptyMessage(TaskHandler.MSG_TIME_CUT)
    }

    /**
     * Rebuilds the whole tip on each tick. Under STATUS_START it announces when the task begins
     * and its finish_reward_rate; otherwise it reports whether giftnum was reached, with the
     * finished or unfinished rate and points. The countdown and the numbers are coloured by
     * finding each one's first occurrence in the built string.
     */
    private fun updateTaskTip() {
        val cutDownTimeStr = "${cutDownTime}s"
        if (giftTaskStatus == STATUS_START) {
            val s = cutDownTimeStr + getString3(R.string.s_hou_start_gift_task) + "，" +
                    getString3(R.string.s_complete) + "PK${getString3(R.string.s_score)}" +
                    "+${taskInfo?.finish_reward_rate ?: ""}，${getString3(R.string.s_complete_jiesuo_chaobao_moshi)}"
            tipText = SpannableString(s)

            s.indexOf(cutDownTimeStr, 0, false).apply {
                tipText?.setSpan(
                        ForegroundColorSpan(getColor(R.color.color_F8E71C)),
                        this,
                        this + cutDownTimeStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            val rateStr = "+${taskInfo?.finish_reward_rate ?: ""}"
            s.indexOf(rateStr, 0, false).apply {
                tipText?.setSpan(
                        ForegroundColorSpan(getColor(R.color.color_F8E71C)),
                        this,
                        this + rateStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.mTaskTipTv.text = tipText
        } else {
            // Every later piece follows this check, so a count equal to giftnum uses the finish_
            // fields.
            val taskCompleted = isGiftNumReached()
            val completeStr = getString3(if (taskCompleted) R.string.s_task_complete else R.string.s_task_no_complete) + "！"
            val mode = getString3(if (taskCompleted) R.string.s_chaobao_moshi else R.string.s_baoji_moshi)
            val addRate = (if (taskCompleted) taskInfo?.finish_add_rate else taskInfo?.unfinish_add_rate) ?: ""
            val scoreStr = (if (taskCompleted) taskInfo?.finish_add_points else taskInfo?.unfinish_add_points) ?: ""
            val s = completeStr +
                    "${getString3(R.string.s_huode)} $scoreStr PK${getString3(R.string.s_score_jiacheng)}，$cutDownTimeStr${getString3(R.string.s_hou_kaiqi)}$mode" +
                    "(${getString3(R.string.s_meicisonglide)}${addRate}PK" + getString3(R.string.s_score) + ")"
            tipText = SpannableString(s)
            s.indexOf(cutDownTimeStr, 0, false).apply {
                tipText?.setSpan(
                        ForegroundColorSpan(getColor(R.color.color_F8E71C)),
                        this,
                        this + cutDownTimeStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            s.indexOf(scoreStr, 0, false).apply {
                tipText?.setSpan(
                        ForegroundColorSpan(getColor(R.color.color_F8E71C)),
                        this,
                        this + scoreStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            s.indexOf(addRate, 0, false).apply {
                tipText?.setSpan(
                        ForegroundColorSpan(getColor(R.color.color_F8E71C)),
                        this,
                        this + addRate.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.mTaskTipTv.text = tipText
        }
    }

    /**
     * Clears the shown state and every pending handler message, so neither the countdown nor the
     * hide timer fires afterwards; taskInfo, pkId and cutDownTime are kept.
     */
    fun resetState() {
        giftCount = "0"
        binding.mTaskTipTv.visibility = GONE
        binding.mGiftRl.visibility = GONE
        hideFirstGiftTip()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs resetState so no messages stay queued for a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetState()
    }

    /**
     * 获取pk 礼物任务消息
     */
    fun requestTaskInfo(pkId: String?, roomNumber: String?, callback: InviteCallback?) {
        // The same PK is already loaded, so success is reported with an empty message and no
        // request is made.
        if (taskInfo != null && this.pkId == pkId) {
            callback?.onSuccess("")
            return
        }
        this.taskInfo = null
        this.pkId = pkId
        // An empty id leaves the cache cleared and returns without any callback.
        if (pkId.isNullOrEmpty()) {
            return
        }
        val params = HttpParams().apply {
            put("action", "task")
            put("pk_id", this@PkTaskView.pkId)
            put("roomnumber", roomNumber)
        }
        OkGo.get<BaseModelResponseData<PkTaskInfo>>(ApiUrls.pkYbUrl)
                .headers("Authorization", AppStateManager.getInstance().userToken)
                .params(params).execute(object : JsonCallback<BaseModelResponseData<PkTaskInfo>>() {

                    override fun onSuccess(response: Response<BaseModelResponseData<PkTaskInfo>>?) {
                        // Drops a reply for a PK id that was replaced while the request was in
                        // flight.
                        if (pkId != this@PkTaskView.pkId) {
                            return
                        }
                        // A null response gives no callback at all.
                        if (response != null) {
                            val it = response.body()
                            if (it != null && it.api_code == 200 && it.data != null) {
                                taskInfo = it.data
                                // Seeds progress with the server's finish_num, which is taken only
                                // if it is not below the current count.
                                updateGiftName(taskInfo?.finish_num)
                                callback?.onSuccess(it.api_msg)
                            } else {
                                callback?.onFail(it?.api_msg ?: getString3(R.string.s_get_data_fail))
                            }
                        }
                    }

                    // Any request failure reaches the caller as the generic failure text.
                    override fun onError(response: Response<BaseModelResponseData<PkTaskInfo>>?) {
                        super.onError(response)
                        callback?.onFail(getString3(R.string.s_get_data_fail))
                    }
                })
    }

    /**
     * Only the next countdown start uses this value; resetTaskTip sets it back to 10 once a
     * countdown ends.
     */
    fun setCutDownTime(cutDownTime: Int) {
        this.cutDownTime = cutDownTime
    }

    /**
     * {@link STATUS_START}
     * {@link STATUS_NO_GIFT}
     * {@link STATUS_SHOW_GIFT}
     * {@link STATUS_TASK_TIP}
     */
    fun setGiftTaskStatus(status: Int) {
        giftTaskStatus = status
        // STATUS_START and STATUS_TASK_TIP show the same tip and countdown, and the status only
        // changes the tip's text.
        when (giftTaskStatus) {
            STATUS_START -> {
                // 显示提示
                showTaskTipCountdown()
            }
            STATUS_NO_GIFT -> {
                // 隐藏礼物区域
                hideGiftState()
            }
            STATUS_SHOW_GIFT -> {
                // 显示礼物
                showGiftState()
            }
            STATUS_TASK_TIP -> {
                // 显示提示
                showTaskTipState()
            }
        }
    }

    /**
     * Shows the text, or a default string when it is null, fading it in from alpha 0.2, and hides
     * it 2500 ms later. A second call cancels the earlier hide, so the 2.5 s starts over.
     */
    fun showFirstGiftTip(text: String?) {
        binding.mFirtGiftTipTv.text = text ?: getString3(R.string.s_firrt_gift_2_intergal)
        binding.mFirtGiftTipTv.visibility = VISIBLE
        ViewAnimator.animateAlpha(binding.mFirtGiftTipTv, 0.2f, 1f, 600)
        handler.removeMessages(TaskHandler.MSG_FIRST_GIFT_TIME)
        handler.sendEmptyMessageDelayed(TaskHandler.MSG_FIRST_GIFT_TIME, 2500)
    }

    /**
     * Writes the label as gift name, count and target, e.g. name "3/10 >". A count below the
     * stored one leaves the label unchanged.
     */
    @SuppressLint("SetTextI18n")
    fun updateGiftName(count: String?) {
        if (isCountReached(count)) {
            giftCount = count
            binding.mGiftNameTv.text = "${taskInfo?.giftname ?: ""}${count ?: "0"}/${taskInfo?.giftnum ?: "0"} >"
        }
    }

}
