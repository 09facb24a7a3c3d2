/*
 * Shared callback whose invoke does nothing.
 */
package com.cyretor.du.base.module.utils

/**
 * 1.bindData 默认的空回调
 * */
object BindDataCallback : () -> Unit {
    override fun invoke() {
    }
}
