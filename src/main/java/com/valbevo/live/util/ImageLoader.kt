/*
 * Forwards image requests to the base module's ImageLoader singleton and fills in defaults. The
 * placeholder doubles as the error image, a missing context falls back to the application context,
 * and a null URL becomes an empty string. Every public entry point ends in loadImageInternal,
 * which picks plain or rounded loading by corner radius.
 */
package com.valbevo.live.util

import android.content.Context
import android.widget.ImageView
import com.cyretor.du.base.module.utils.ApiUrls
import com.valbevo.live.R
import com.valbevo.live.application.MyApplication

/**
 * 图片加载工具类
 */
class ImageLoader {

    companion object {
        /**
         * 通用图片加载，占位图同时用作加载失败图
         */
        fun loadImageWithPlaceholder(
            context: Context?,
            url: String?,
            imageView: ImageView,
            placeholderRes: Int = R.mipmap.default_occupy_bitmap,
            cornerRadius: Int = 0
        ) {
            // The same resource goes into both the placeholder and the error slots.
            loadImageInternal(context, url, imageView, placeholderRes, placeholderRes, cornerRadius)
        }

        /**
         * loadImageWithPlaceholder with no corner radius, under the name some views call.
         */
        fun loadWithDefaults(
            context: Context?,
            url: String?,
            imageView: ImageView,
            placeholderRes: Int = R.mipmap.default_occupy_bitmap
        ) = loadImageWithPlaceholder(context, url, imageView, placeholderRes)

        /**
         * 头像加载
         */
        fun loadHeadPic(context: Context?, avatarId: String?, imageView: ImageView) {
            // The avatar id is turned into a full URL here, with the second argument passed as
            // null.
            val avatarUrl = ApiUrls.getAvatarUrl(avatarId, null)
            loadImageInternal(context, avatarUrl, imageView, R.mipmap.default_headpic, R.mipmap.default_headpic, 0)
        }

        /**
         * 内部加载实现，圆角为 0 时按普通图片加载
         */
        private fun loadImageInternal(
            context: Context?,
            url: String?,
            imageView: ImageView,
            placeholderRes: Int,
            errorRes: Int,
            cornerRadius: Int
        ) {
            val appContext = context ?: MyApplication.getAppContext()
            // A radius of 0, the default, selects the plain loader. Any other value, negative
            // included, goes to the rounded loader as given.
            if (cornerRadius == 0) {
                com.cyretor.du.base.module.utils.ImageLoader.getInstance()
                    .loadUrlWithContext(appContext, url ?: "", imageView, placeholderRes, errorRes)
            } else {
                com.cyretor.du.base.module.utils.ImageLoader.getInstance()
                    .loadRoundedWithContext(appContext, url ?: "", imageView, placeholderRes, errorRes, cornerRadius)
            }
        }
    }
}
