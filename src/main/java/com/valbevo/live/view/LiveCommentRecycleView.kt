/*
 * A RecyclerView for live comments whose constructors only call the matching super constructors;
 * it always reports a bottom fading edge strength of zero, so that edge never fades.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class LiveCommentRecycleView : RecyclerView {

    constructor(context: Context) : super(context) {
        if (isInEditMode) return
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (isInEditMode) return
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        if (isInEditMode) return
    }

    // 关闭底部渐隐边缘
    override fun getBottomFadingEdgeStrength(): Float = 0f

}
