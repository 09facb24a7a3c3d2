/*
 * Serializable PK blow state; its flags pick the image and text color resources.
 */
package com.valbevo.live.bean.pk

import com.valbevo.live.R

import java.io.Serializable

data class PkBlowBean(
    var score: String?=null,
    var isOwnCamp: Boolean=false,
    var isLeftLocation: Boolean=false,
    var taskIsSusccess:Boolean =false
) : Serializable {
    /**
     * A successful task picks the super image, otherwise the small one.
     */
    fun getBlowImgRes() = if (taskIsSusccess) {
        R.mipmap.ic_pk_blow_super
    }else
        R.mipmap.ic_pk_blow_small

    /**
     * Own camp and other camp get different colors.
     */
    fun getBlowTextColor() = if (isOwnCamp) {
        R.color.color_ff4077
    }else R.color.color_339cff
}
