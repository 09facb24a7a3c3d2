/*
 * Shows a bottom popup with a four-column grid of gifts, where the user raises or lowers a count
 * on each gift with minus and plus buttons. The gifts passed in become the adapter's items, and
 * each tap changes the num of one item in place. The save button sends one "gift_id,num" string
 * per adapter item. On success the popup closes before the listener runs. On failure the popup
 * stays open and shows the server message as a toast.
 */
package com.valbevo.live.view.popup.wanfa

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.views.GridSpacingDecoration
import com.valbevo.live.R
import com.valbevo.live.adapter.GuanmingGiftAdapter
import com.valbevo.live.bean.ShowGiftData
import com.valbevo.live.databinding.PopviewGiftShowGuanmingEditLayoutBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import org.jetbrains.anko.dip
import app.live.api.GiftApi2

@SuppressLint("ViewConstructor")
class GiftShowGuanmingEditPopView(
    context: Context,
    private val giftList: MutableList<ShowGiftData>?,
    private val listener: OnSuccessListener?
) : BaseLiveBottomPopView(context) {

    /**
     * Called only after the save request succeeds, and after the popup has already been dismissed.
     */
    interface OnSuccessListener {
        fun onConfirmed()
    }

    private val binding = PopviewGiftShowGuanmingEditLayoutBinding.inflate(LayoutInflater.from(context))
    private val adapter = GuanmingGiftAdapter()

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Lets the user drag the sheet down to close it.
        popupInfo.enableDrag = true

        binding.mBackIv.setOnClickListener { dismiss() }
        binding.mRuleIv.setOnClickListener {
            showH5Dialog(AppStateManager.getInstance().config?.gift_exhibition_rule_url, "展示规则")
        }
        binding.mModifyRl.setOnClickListener { submitGifts() }

        binding.mRecyView.layoutManager = GridLayoutManager(context, 4)
        binding.mRecyView.addItemDecoration(GridSpacingDecoration(4, context.dip(8), false))
        binding.mRecyView.adapter = adapter
        // With no item animator, the notifyItemChanged calls below redraw a cell without the
        // default change animation.
        binding.mRecyView.setItemAnimator(null)
        adapter.setNewInstance(giftList)

        // These child ids must be registered, or setOnItemChildClickListener never receives taps
        // on the minus and plus buttons.
        adapter.addChildClickViewIds(R.id.mMinusNumIv, R.id.mAddNumIv)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.mMinusNumIv -> {
                    // The count stops at 0: tapping minus at 0 changes nothing and shows no
                    // message.
                    if (item.num > 0) {
                        item.num = item.num - 1
                        adapter.notifyItemChanged(position)
                    }
                }

                R.id.mAddNumIv -> {
                    // The upper limit is 99. For example, 98 goes to 99, and the next plus tap
                    // only shows the toast.
                    if (item.num == 99) {
                        showViewToast(this, "冠名数量最大为99")
                    } else {
                        item.num = item.num + 1
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    private fun submitGifts() {
        val gifts = mutableListOf<String>()
        // Every item is sent, zero counts included; gift 12 with num 3 becomes "12,3".
        adapter.data.forEach { gifts.add("${it.gift_id},${it.num}") }
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(GiftApi2::class.java).saveShowGifts(gifts),
            object : RetrofitRxSubscribe<Any>() {
                override fun onSuccess(result: Any?) {
                    dismiss()
                    listener?.onConfirmed()
                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    // Falls back to a fixed message when the server gives none.
                    showViewToast(this@GiftShowGuanmingEditPopView, msg ?: "数据设置失败")
                }
            }
        )
    }
}
