/*
 * Loads an image from a URL into an ImageView with Glide, using the application context from
 * BaseApplication and request options built by buildOptions. The options give an optional center
 * crop, placeholder and error drawables, and high priority.
 */
package com.cyretor.du.base.module.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.cyretor.du.base.module.BaseApplication

object ImageLoader2 {

    fun load(
        url: String?,
        view: ImageView?,
        placeholderImgID: Int=0,
        errorImgID: Int=0,
        isCenterCrop: Boolean =true
    ) {
        // The view is forced non-null with !!, so a null view throws a NullPointerException at the
        // into call, after the request has been built.
        Glide.with(BaseApplication.getInstance().context)
                .load(url)
                .apply(buildOptions(isCenterCrop, placeholderImgID, errorImgID))
                .into(view!!)
    }

    private fun buildOptions(
        isCenterCrop: Boolean,
        placeholderImgID: Int,
        errorImgID: Int
    ): RequestOptions {

        // The two branches differ only in the centerCrop call. With the default ids of 0,
        // placeholder and error are both passed 0.
        return if (isCenterCrop) {
            RequestOptions()
                .let {
                    it
                    .centerCrop()
                    .placeholder(placeholderImgID)//加载过程中显示的图片
                    .error(errorImgID)//加载失败显示的图片
                }
                .priority(Priority.HIGH)
        } else {
            RequestOptions()
                .let {
                    it
                    .placeholder(placeholderImgID)//加载过程中显示的图片
                    .error(errorImgID)//加载失败显示的图片
                }
                .priority(Priority.HIGH)
        }

    }

}
