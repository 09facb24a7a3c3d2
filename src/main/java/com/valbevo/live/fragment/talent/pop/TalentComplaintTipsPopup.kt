/*
 * A bubble popup attached to an anchor view that shows a title and a description passed in at
 * construction. onCreate gives the bubble and its shadow one dark color, sizes the arrow to 12dp
 * by 9dp, and fills the two text views in the layout returned by getImplLayoutId.
 */
package com.valbevo.live.fragment.talent.pop

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import lib.wheelview.R

class TalentComplaintTipsPopup(context: Context, val title: String, val desc: String) :
    BubbleAttachPopupView(context) {

    var mContext = context

    override fun onCreate() {
        setBubbleBgColor(Color.parseColor("#FF2B2E2F"))
        setBubbleShadowColor(Color.parseColor("#FF2B2E2F"))
        //单独设置气泡三角的宽高
        setArrowWidth(XPopupUtils.dp2px(getContext(), 12f))
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9f))
        // The bubble is shifted 30 vertically from its anchor.
        defaultOffsetY = 30
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(com.valbevo.live.R.id.tv_desc).text = desc
    }

    override fun getImplLayoutId(): Int {
        return com.valbevo.live.R.layout.popup_room_talent_complaint_tips
    }
}
