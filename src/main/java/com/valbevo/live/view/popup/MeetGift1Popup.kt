/*
 * Shows a centered dialog that lists gifts from obj in a grid and lets the user claim them.
 * isReturn picks the header image and sends "2" rather than "1" to receiveNewcomerGift. Claiming
 * disables the button, dismisses the dialog and toasts on either result, and calls
 * listener.onComplete only on success. The grid uses 30 spans, so each full row holds three items
 * of 10 spans, while a partial last row becomes one item of 30 or two of 15. The span lookup
 * writes a tag per position into tagHashMap, which the adapter receives.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.GiftPrizeAdapter
import com.valbevo.live.bean.MeetGift1Info
import com.valbevo.live.databinding.PopupMeetGift1LayoutBinding
import com.valbevo.live.presenter.ResultListener
import com.valbevo.live.viewmodel.MeetGiftViewModel
import java.util.HashMap

/**
 * 见面礼-赠送礼物
 * @property mContext Context
 * @property obj List<MeetGift1Info.Data>?
 * @property listener Listener?
 */
class MeetGift1Popup(
    var mContext: Context,
    var obj: List<MeetGift1Info.Data>?,
    private var isReturn: Boolean = false,
    var listener: Listener? = null
) : CenterPopupView(mContext) {

    /**
     * This is assigned in addInnerContent and must exist before setupView runs.
     */
    lateinit var binding: PopupMeetGift1LayoutBinding
    lateinit var meetGiftViewModel: MeetGiftViewModel

    //预期的列数
    var expectSpan = 30

    lateinit var mAdapter: GiftPrizeAdapter
    /**
     * getSpanSize fills this map. "M" marks a lone last item, and "R" and "L" mark the first and
     * second items of a two-item last row. Every other position maps to an empty string.
     */
    val tagHashMap = HashMap<Int, String>()

    interface Listener {
        fun onComplete()
    }

    override fun addInnerContent() {
        binding = PopupMeetGift1LayoutBinding.inflate(
            LayoutInflater.from(context),
            this.centerPopupContainer,
            false
        )
        binding.root.also {
            this.centerPopupContainer.addView(
                it, (it.layoutParams as FrameLayout.LayoutParams)
                    .also { it.gravity = Gravity.CENTER })
        }
    }

    override fun onCreate() {
        super.onCreate()
        setupView()
    }

    private fun setupView() {
        meetGiftViewModel = MeetGiftViewModel()
        Glide.with(mContext)
            .load(if (isReturn) R.mipmap.invited_user_meet_gift_top_userback else R.mipmap.invited_user_meet_gift_top)
            .into(binding.mIvTopBg)
        binding.mRtvKnow.setOnClickListener {
            //点击领取
            it.isEnabled = false
            // Both callbacks dismiss the dialog, so the disabled button is never re-enabled.
            // Unlike the success text, the error fallback has no exclamation mark.
            meetGiftViewModel.receiveNewcomerGift((if (isReturn) "2" else "1"), object : ResultListener<ResultBean> {
                override fun onSuccess(t: ResultBean?) {
                    dismiss()
                    t?.let {
                        it.api_msg.run {
                            this@MeetGift1Popup.showViewToast(
                                if (this.isEmpty()) "${this@MeetGift1Popup.getString3(R.string.s_get_success)}！" else this
                            )
                        }

                    } ?: kotlin.run { this@MeetGift1Popup.showViewToast("${this@MeetGift1Popup.getString3(R.string.s_get_success)}！") }
                    listener?.onComplete()
                }

                override fun onError(msg: String?) {
                    dismiss()
                    msg?.let {
                        this@MeetGift1Popup.showViewToast(if (msg.isEmpty()) "${this@MeetGift1Popup.getString3(R.string.s_net_work_error)}" else msg)
                    }
                }

            })
        }

        // Dividing 30 by 10 gives the three columns that the span lookup assumes.
        val gridLayoutManager = GridLayoutManager(mContext, expectSpan)
        //设置第几行第几列的内容占比多少
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 7 items there are 2 full rows and a remainder of 1, so position 6 falls in row
            // 3 and spans all 30. With 8 items, positions 6 and 7 take 15 each and are tagged R
            // and L. mAdapter is read here, so it must be assigned before any layout pass.
            override fun getSpanSize(position: Int): Int {
                //求商，整数
                val size = mAdapter.data.size / (expectSpan / 10)
                //取模
                val remainder = mAdapter.data.size % (expectSpan / 10)
                //当前在第几行、第几列
                val row = position / (expectSpan / 10) + 1
                val col = position % (expectSpan / 10) + 1
                // With no remainder, every item takes 10 spans, a third of a row.
                if (remainder > 0) {
                    if (row > size) {
                        when (remainder) {
                            1 -> {
                                tagHashMap[position] = "M"
                                return 30
                            }

                            2 -> {
                                tagHashMap[position] = if (col == 1) "R" else "L"
                                return 15
                            }

                            else -> {
                                // This is reached only if expectSpan yields more than three
                                // columns. It then falls through to the final return of 10.
                                tagHashMap[position] = ""
                            }
                        }
                    } else {
                        tagHashMap[position] = ""
                        return 10
                    }
                } else {
                    tagHashMap[position] = ""
                    return 10
                }
                return 10
            }
        }

        binding.mRv.run {
            this.layoutManager = gridLayoutManager
            // The spacing decoration uses the same 30-span count and a 5 dp gap converted to
            // pixels.
            this.addItemDecoration(
                GridSpacingItemDecoration(
                    expectSpan,
                    ConvertUtils.dp2px(5f),
                    false
                )
            )
        }
        // obj becomes a mutable list of nullable items. A null obj passes null to the adapter.
        mAdapter = GiftPrizeAdapter(R.layout.item_meet_gift_layout, obj?.toMutableList<MeetGift1Info.Data?>(), tagHashMap)
        binding.mRv.adapter = mAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss() {
        super.onDismiss()
    }


}
