/*
 * A LinearLayout that intercepts every touch event. Its children never receive touches, and the
 * layout's own onTouchEvent gets them instead.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class RedPacketLinearLayout : LinearLayout {

    constructor(context: Context):this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) :super(context, attributeSet) {

        if(isInEditMode) return

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
