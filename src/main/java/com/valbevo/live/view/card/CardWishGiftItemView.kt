/*
 * Shows one wish-gift slot that switches between an empty placeholder and a filled container.
 * Tapping the placeholder opens a gift selection popup, and its callback passes the chosen item to
 * setCardValueView. That method stores the item in mGiftData and fills in the name, the image and
 * the received/total progress. The delete icon clears mGiftData and shows the placeholder again.
 * findViewCached keeps view lookups in viewCache until clearViewCache is called.
 */
package com.valbevo.live.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.PopupUtils
import com.valbevo.live.bean.ItemData
import com.valbevo.live.databinding.ItemWishGiftLayoutBinding
import com.valbevo.live.view.popup.wanfa.WishGiftSelectPopView

/**
 * 服务卡 愿望礼物
 */
class CardWishGiftItemView : RelativeLayout {
    /**
     * Assigned in every constructor before initView runs, because initView and setCardValueView
     * reach every child view through it.
     */
    private val binding: ItemWishGiftLayoutBinding

    /**
     * The current gift, where null means the slot is empty. Assigning it directly changes no
     * views; setCardValueView updates both the field and the views.
     */
    var mGiftData: ItemData? = null

    private var actionListener: CardActionListener? = null



    /**
     * All three constructors repeat the same inflate, addView and initView steps, because the val
     * binding has no initializer and must be set in each one.
     */
    constructor(context: Context) : super(context) {
        binding = ItemWishGiftLayoutBinding.inflate(LayoutInflater.from(context))
        // The binding is inflated without a parent, so the root's XML layout params are not
        // applied; they are given here.
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ItemWishGiftLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ItemWishGiftLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    private fun initView() {
        binding.mEmptyLayout.setOnClickListener { selectGift() }

        // 删除礼物
        binding.mDeleteGiftIv.setOnClickListener { // 恢复到空状态
            // Only the visibility changes here. The old name, image and progress stay in the
            // hidden container until the next setCardValueView overwrites them.
            mGiftData = null
            binding.mEmptyLayout.visibility = VISIBLE
            binding.mContainerLayout.visibility = GONE
        }
    }

    private fun selectGift() {
        // The selection popup is shown without a dimmed shadow background.
        val dialogBuilder = PopupUtils.createDialogBuilder(context).hasShadowBg(false)
        PopupUtils.showPopup(
            dialogBuilder,
            WishGiftSelectPopView(context) { data ->
                setCardValueView(data)
            }
        )
    }

    fun setActionListener(listener: CardActionListener?) {
        actionListener = listener
    }

    /**
     * 设置一个愿望礼物
     * @param data 礼物信息
     */
    fun setCardValueView(data: ItemData?) {
        // A null data is stored, but no visibility changes, so the card keeps whichever layout was
        // showing before.
        mGiftData = data
        if (data != null) {
            binding.mEmptyLayout.visibility = GONE
            binding.mContainerLayout.visibility = VISIBLE
            binding.mGiftNameTv.text = data.giftname
            ImageLoader.getInstance().loadUrlResized(
                context,
                ApiUrls.getStaticUrl(data.giftimage),
                binding.mGiftPicIv,
                0,
                0
            )
            // A count that fails to parse stays 0, because the exception is swallowed. For
            // example, nums "abc" gives a bar maximum of 0.
            var receive = 0
            var total = 0
            try {
                receive = data.recive_nums.toInt()
            } catch (ex: Exception) {
            }
            try {
                total = data.nums.toInt()
            } catch (ex: Exception) {
            }
            // The maximum is set before the progress so the progress is clamped against the new
            // maximum. For example, receive 12 and total 10 give a full bar.
            binding.mProgressbar.max = total
            binding.mProgressbar.progress = receive
            // The labels show the raw strings rather than the parsed numbers, so the text and the
            // bar can disagree when parsing fails or receive exceeds total.
            binding.mReceiveNumTv.text = data.recive_nums
            binding.mTotalNumTv.text = data.nums
        }
    }

    interface CardActionListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

   private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findViewCached(resId: Int): View? {
        // A miss falls back to findViewById and caches only a non-null result, so an id that is
        // not found is searched again on every call.
        return viewCache[resId] ?: findViewById<View>(resId)?.also {
            viewCache[resId] = it
        }
    }

 }
