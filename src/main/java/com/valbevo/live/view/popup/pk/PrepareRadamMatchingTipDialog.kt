/*
 * Attach-style popup with a one-line tip naming the `nickName` that started a random match and how
 * many anchors it involves. It closes when its root is tapped, or on its own after five seconds if
 * it is still showing.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isActivityFinished
import com.valbevo.live.R
import org.jetbrains.anko.dip

class PrepareRadamMatchingTipDialog(
    context: Context,
    private val nickName: String?,
    private val mMatchingType: Int
) : AttachPopupView(context) {

    /**
     * Caches child views by id, so repeated lookups skip `findViewById`.
     */
    private val viewCache = HashMap<Int, View>()

    override fun getImplLayoutId(): Int = R.layout.popup_prepare_radam_match_tip_layout

    override fun onCreate() {
        super.onCreate()
        setupTip()
    }

    // 按 id 查找子 View 并缓存
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    private fun setupTip() {
        // Matching type 9 yields 2, and every other type yields 1. A null `nickName` leaves the
        // brackets empty.
        val matchCount = if (mMatchingType == 9) 2 else 1
        val tip = "【${nickName ?: ""}】${getString3(R.string.s_faqi_suiji_match)}${matchCount}${getString3(R.string.s_wei)}${getString3(R.string.s_anchor)}"
        findCachedView<TextView>(R.id.mTipMsgTv).text = tip
        findCachedView<LinearLayout>(R.id.mRootView).setOnClickListener {
            dismiss()
        }
        // The delayed check skips `dismiss` if the popup already closed or its activity is
        // finishing.
        postDelayed({ if (isShow && !context.isActivityFinished()) dismiss() }, 5000)
    }

    private fun adjustPosition() {
        val popupWidth = context.dip(243)
        val popupHeight = context.dip(33)
        popupInfo.offsetX = XPopupUtils.getAppWidth(context) - popupWidth - context.dip(7)
        popupInfo.offsetY = XPopupUtils.getScreenHeight(context) - popupHeight - context.dip(57)
    }
}
