package com.cyretor.du.base.module.utils

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 将末端约束到 [value] 对应控件的末端
 * */
class EndToEndOfParams(private val value: String) :
    (ConstraintLayout.LayoutParams) -> Unit {

    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.endToEnd = value.toLayoutId()
        // Clears end-to-start, so only end-to-end stays.
        params.endToStart = ConstraintLayout.LayoutParams.UNSET
    }
}
