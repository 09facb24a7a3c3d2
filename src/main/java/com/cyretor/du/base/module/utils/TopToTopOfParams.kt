package com.cyretor.du.base.module.utils

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 将顶部约束到 [value] 对应控件的顶部
 * */
class TopToTopOfParams(private val value: String) :
    (ConstraintLayout.LayoutParams) -> Unit {

    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.topToTop = value.toLayoutId()
        // Clears top-to-bottom, so only top-to-top stays.
        params.topToBottom = ConstraintLayout.LayoutParams.UNSET
    }
}
