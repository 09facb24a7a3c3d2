package com.cyretor.du.base.module.utils

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 将起始端约束到 [value] 对应控件的起始端
 * */
class StartToStartOfParams(private val value: String) :
    (ConstraintLayout.LayoutParams) -> Unit {

    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.startToStart = value.toLayoutId()
        // Clears start-to-end, so only the start-to-start constraint stays.
        params.startToEnd = ConstraintLayout.LayoutParams.UNSET
    }
}
