/*
 * Runs a press-to-talk recording control. A press on the inner record view starts recording
 * through ChatAudioRecordManager, an upward drag past a threshold marks the take as cancelled, and
 * release stops it so it is either kept or discarded. The constructor inflates the layout and
 * wires the touch callback. It then points the manager at a cache folder and registers a listener
 * whose callbacks drive the timer text and pass finished recordings to onRecordResultListener.
 * isCancel links the gesture phases: a press resets it, a drag sets it and release reads it.
 */
package com.cyretor.du.im.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.PermissionHelper
import com.cyretor.du.base.module.utils.PermissionUtils
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutChatAudioRecordBinding
import com.cyretor.du.im.util.audio.ChatAudioRecordManager
import com.cyretor.du.im.util.audio.IAudioRecordListener
import com.cyretor.du.im.util.openim.OpenIMConstant
import java.io.File

/**
 *  OpenIM录音View
 */
class OpenImAudioRecordView : RelativeLayout {
    /**
     * Upward drag, in the event's pixel units, that must be exceeded before a move cancels. For
     * example, a press at y=200 and a move to y=165 gives 35 > 30, so processMove runs.
     */
    private var limit: Int = 30
    /**
     * Inflated lazily and without a parent on first access in initView, which then attaches the
     * root to this layout.
     */
    private val binding by lazy {
        LayoutChatAudioRecordBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    /**
     * Y of the last ACTION_DOWN; each MOVE measures its upward offset from this value.
     */
    private var donwY: Float = 0F
    /**
     * Decides whether ACTION_UP keeps or discards the take. A permitted press resets it, a drag
     * past limit sets it, and later downward moves do not clear it.
     */
    var isCancel: Boolean = false
    /**
     * Receives the path and duration reported in onFinish; while null, results go nowhere.
     */
    var onRecordResultListener: OnRecordResultListener? = null

    /**
     * 录音结果
     */
    fun interface OnRecordResultListener {
        fun onRecordResult(path: String?, time: Long)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layoutParams.addRule(CENTER_IN_PARENT)
        addView(binding.root, layoutParams)
        binding.ivRecord.setTouchCallBack(object : RippleView.TouchCallBack {
            override fun callBack(view: View?, event: MotionEvent?) {
                // CANCEL always discards, while UP follows isCancel, so a gesture taken over by a
                // parent never keeps a recording.
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        donwY = event.y
                        processDown()
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        processUp(true)
                    }

                    MotionEvent.ACTION_UP -> {
                        processUp(isCancel)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        //从down到目前的Y轴的偏移量，如果向上滑动且大于限制滑动高度则取消录音
                        if (donwY - event.y > limit) {
                            processMove()
                        }
                    }
                }
            }
        })
    }

    /**
     * 处理按下时的动画
     */
    private fun processDown() {
        // Without audio permissions nothing starts and the status panel stays hidden, but release
        // still reaches processUp.
        if (PermissionHelper.getInstance()
                .hasPermissions(mContext, PermissionUtils.audioPermissions())
        ) {
            isCancel = false
            binding.llTouchStatus.visibility = VISIBLE
            binding.ivStatus.setBackgroundResource(R.mipmap.ic_chat_open_im_status_down)
            binding.tvTips.text = "松手取消"
            binding.tvTime.visibility = View.INVISIBLE
            ChatAudioRecordManager.getInstance(mContext).startRecord()
        }
    }

    private fun processMove() {
        binding.llTouchStatus.visibility = VISIBLE
        binding.ivStatus.setBackgroundResource(R.mipmap.ic_chat_open_im_status_up)
        binding.tvTips.text = "上滑取消"
        binding.tvTime.visibility = View.INVISIBLE
        isCancel = true
        binding.ivRecord.cancel(false)
    }

    /**
     * Runs on both UP and CANCEL, so the panel is hidden however the gesture ends; only the flag
     * passed to stopRecord separates keeping from discarding.
     */
    private fun processUp(cancel: Boolean) {
        binding.llTouchStatus.visibility = INVISIBLE
        binding.ivStatus.setBackgroundResource(R.mipmap.ic_chat_open_im_status_up)
        binding.tvTips.text = "上滑取消"
        ChatAudioRecordManager.getInstance(mContext).stopRecord(cancel)
    }

    /**
     * Assigned in the three-argument constructor, which the other two delegate to, so it is set
     * before initView and initRecord read it.
     */
    private var mContext: Context

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // A null context throws here. mContext must be set before initView and initRecord, which
        // both use it.
        mContext = context!!
        initView()
        initRecord()
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, -1)

    private fun initRecord() {
        // The folder path is the cache dir with AUDIO_DIR appended as a plain string, so any
        // separator must come from AUDIO_DIR itself.
        val result = File(context.cacheDir.absolutePath + OpenIMConstant.AUDIO_DIR)
        if (!result.exists()) {
            result.mkdirs()
        }
        ChatAudioRecordManager.getInstance(mContext).setAudioSavePath(result.absolutePath)
        ChatAudioRecordManager.getInstance(mContext).setMaxVoiceDuration(OpenIMConstant.RECORD_MAX_TIME)
        ChatAudioRecordManager.getInstance(mContext).setLimitTime(OpenIMConstant.RECORD_MIN_TIME)
        ChatAudioRecordManager.getInstance(mContext)
            .setRecordListener(object : IAudioRecordListener {
                override fun error(s: String?) {
                    showViewToast(this@OpenImAudioRecordView, s)
                    binding.tvTime.visibility = INVISIBLE
                }

                override fun onFinish(s: String?, i: Long) {
                    binding.tvTime.visibility = INVISIBLE
                    val result = onRecordResultListener
                    result?.onRecordResult(s, i)
                }

                override fun showTime(i: Int) {
                    binding.tvTime.visibility = VISIBLE
                    // Integer division truncates the value, treated as milliseconds, so 4500 shows
                    // "4 s".
                    binding.tvTime.text = "${i / 1000} s"
                }
            })
    }
}
