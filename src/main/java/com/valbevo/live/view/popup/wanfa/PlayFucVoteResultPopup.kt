/*
 * Shows the outcome of a vote: a title image, the option list with each option's count, and a
 * confirm button that counts down from five seconds. The binding is inflated when the object is
 * built, addInnerContent attaches it centred, and onCreate wires the button, the list and the
 * timer. The popup closes either on a tap, which also calls the listener, or when the timer ends,
 * which does not call it. In both cases onDismiss stops the timer.
 */
package com.valbevo.live.view.popup.wanfa

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cyretor.du.base.module.utils.websocket.socket_bean.VotingResultSocketBean
import com.valbevo.live.R
import com.valbevo.live.adapter.VoteOptionAdapter2
import com.valbevo.live.bean.Option
import com.valbevo.live.databinding.PopupPlayFucVoteResultBinding

/**
 * 投票结果
 */
class PlayFucVoteResultPopup( val mContext: Context,
                              val bean: VotingResultSocketBean, val listener: VoteResultListener? = null
) : CenterPopupView(mContext) {
    val viewBinding = PopupPlayFucVoteResultBinding.inflate(LayoutInflater.from(mContext), centerPopupContainer, false)
    lateinit var mAdapter: VoteOptionAdapter2

    override fun addInnerContent() {
        contentView = viewBinding.root
        val params = contentView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, params)
    }

    override fun getMaxWidth(): Int {
        val info = popupInfo ?: return 0
        // With no configured maxWidth the popup may span the full app width, for example 1080 on a
        // screen 1080 pixels wide; a non-zero configured value is used as given.
        return if (info.maxWidth == 0) (XPopupUtils.getAppWidth(context) * 1.0f).toInt() else info.maxWidth
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate() {
        super.onCreate()
        viewBinding.mRtvGo.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }

        // An empty or zero num switches the popup to the alternate title image.
        if (bean.num.isEmpty() || "0"==bean.num){
            viewBinding.mIvTitle.setImageResource(R.mipmap.play_fuc_result_2)
        }

        viewBinding.mRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.mRv.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
            setDrawable(resources.getDrawable(R.drawable.divider_recyclerview_h_6dp,null))
        })
        mAdapter = VoteOptionAdapter2(null, 0)
        viewBinding.mRv.adapter = mAdapter

        val options = buildOptionList(bean)
        // An empty count means no result; treat it as zero
        mAdapter.setMaxCount(bean.num.toIntOrNull() ?: 0)
        mAdapter.setList( options )

        countDownTimer = object : CountDownTimer(5000L, 1000L) {
            override fun onFinish() {
                dismiss()
            }
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4999 ms left shows 4s.
                viewBinding.mRtvGo.setText("确认("+millisUntilFinished/1000 +"s)")
            }
        }.start()

    }


    var countDownTimer: CountDownTimer? = null
    override fun onDismiss() {
        // Cancelling keeps the ticks and the timed dismiss from running against a closed popup.
        countDownTimer?.cancel()
        super.onDismiss()
    }
    fun buildOptionList(bean: VotingResultSocketBean)= bean.option.map { socketOption ->
            Option().apply {
                num = socketOption.num
                name = socketOption.name
                // Only an active value of exactly "1" marks an option as selected; the order and
                // count of options follow bean.option.
                isSelect = "1" == socketOption.active
            }
    }

    interface VoteResultListener {
        fun onConfirm()
    }
    private val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() {
        viewCache.clear()
    }
    fun findCachedViewById(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)
            ?.also { view ->
            if (view != null) { // 确保非空才缓存
                viewCache[viewId] = view
            }
        }
    }
}
