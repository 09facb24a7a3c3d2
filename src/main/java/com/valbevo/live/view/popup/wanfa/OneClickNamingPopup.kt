/*
 * Asks the viewer to send one gift a set number of times in one go, and sends it over the
 * WebSocket if the diamond balance covers the total. addInnerContent inflates the layout into the
 * center container, and onCreate then calls setupViews, which needs that binding. setupViews reads
 * the current user, fills in the title and gift text, and computes needPrice. The send button
 * checks the balance against needPrice before it calls sendGift.
 */
package com.valbevo.live.view.popup.wanfa

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.bean.ShowGiftData
import com.valbevo.live.bean.login.UserInfo
import com.valbevo.live.databinding.PopupOneClickNamingBinding
import com.valbevo.live.util.AppStateManager

/**
 * 一键冠名
 */
class OneClickNamingPopup(
    context: Context, var mRoomInfo: RoomInfo,
    var currData: ShowGiftData?, var needNum: Int,
) : CenterPopupView(context) {
    lateinit var viewBinding: PopupOneClickNamingBinding
    lateinit var userInfo: UserInfo
    /**
     * Total diamond cost, gift_price times needNum; it stays 0 when currData is null.
     */
    var needPrice = 0

    override fun addInnerContent() {
        viewBinding = PopupOneClickNamingBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        contentView = viewBinding.root
        // Inflating with the container as parent but not attached gives the root FrameLayout
        // layout params, and this cast relies on that.
        val params = contentView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, params)
    }

    private fun setupViews() {
        userInfo = AppStateManager.getInstance().userInfo

        // 设置点击监听
        viewBinding.mIvClose.setOnClickListener { dismiss() }

        viewBinding.mRtvSend.setOnClickListener {
            dismiss()
            val currDiamond = AppStateManager.getInstance().userInfo.balance

            // Example: a price of 10 and a needNum of 66 give a needPrice of 660, so a balance of
            // 500 shows the toast and sends nothing.
            if (currDiamond.toLong() < needPrice) {
                showViewToast("当前钻石余额不足")
                return@setOnClickListener
            }
            dismiss()
            WebSocketUtils.getInstance().sendGift(
                currData?.gift_id,
                needNum,
                needNum,
                mRoomInfo.userid,
                mRoomInfo.nickname,
                userInfo.id,
                userInfo.nickname,
                "",
                mRoomInfo.showid,
                mRoomInfo.roomnumber,
                "1",
                "0"
            )
        }

        val textStr = "连续赠送" + needNum + "个即可冠名"
        viewBinding.mTvTitle.setText(textStr)

        currData?.apply {
            if (gift_img.isNonEmpty()) {
                ImageLoader.getInstance().loadUrlResized(context, gift_img, viewBinding.mIvGiftIcon, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon)
            }
            val giftDesStr: String = gift_name + " " + gift_price + "钻石/个"
            viewBinding.mTvGiftDes.setText(giftDesStr)
            // Computed during onCreate, before the send button can be tapped.
            needPrice=( gift_price!!.toInt() * needNum)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // 初始化界面数据
        setupViews()

    }


    private val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedViewById(viewId: Int): View? {
        // A cache hit returns at once; otherwise the view is looked up and stored only when found,
        // so ids that are not found are never cached.
        return viewCache[viewId] ?: findViewById<View>(viewId)
            ?.also { view ->
            if (view != null) { // 确保非空才缓存
                viewCache[viewId] = view
            }
        }
    }
}
