package com.cyretor.du.base.module.utils

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 将底部约束到 [value] 对应控件的底部
 * */
class BottomToBottomOfParams(private val value: String) :
    (ConstraintLayout.LayoutParams) -> Unit {

    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.bottomToBottom = value.toLayoutId()
        // Clears the bottom-to-top link. Only the bottom-to-bottom constraint is kept.
        params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
    }
}
