/*
 * Builds a ShareBuilder.ShareConfig for an activity and hands it to ShareDispatcher for the chosen
 * Platform. The config either carries a single image, or a web link with a title, description, URL
 * and thumbnail. An empty logo falls back to the app launcher icon in every case. The outcome
 * reaches the caller either through a ShareCallback or through a raw UMShareListener, depending on
 * the method used.
 */
package com.valbevo.live.util

import android.app.Activity
import android.text.TextUtils
import com.valbevo.live.R
import com.valbevo.umeng.Platform
import com.valbevo.umeng.ShareBuilder
import com.valbevo.umeng.ShareDispatcher
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.media.UMImage
import kotlin.jvm.JvmStatic

object ShareHelper {

    @JvmStatic
    fun shareImage(activity: Activity, platform: Platform, logo:String,
                   callback: ShareBuilder.ShareCallback?){
        val config = ShareBuilder.ShareConfig(activity)
        // An empty logo uses the launcher icon resource; otherwise the logo string is passed to
        // UMImage as its source.
        var image:UMImage = if(TextUtils.isEmpty(logo)) {
            UMImage(activity, R.mipmap.ic_launcher)
        }else{
            UMImage(activity,logo)
        }
        // The image serves as its own thumbnail.
        image.setThumb(image)
        config.setImage(image)
        ShareDispatcher.share(activity,platform,config,callback)
    }

    @JvmStatic
    fun shareWebLink(
        activity: Activity, platform: Platform, title: String, logo: String, shareUrl: String,
        desc:String,callback: ShareBuilder.ShareCallback?
    ){
        val config = ShareBuilder.ShareConfig(activity)
        // An empty logo sets a resource thumbnail; a non-empty one is treated as a thumbnail URL.
        if(TextUtils.isEmpty(logo)) {
            config.setThumbRes(R.mipmap.ic_launcher)
        }else{
            config.setThumbUrl(logo)
        }
        config.setDesc(desc)
        config.setTitle(title)
        config.setUrl(shareUrl)
        ShareDispatcher.share(activity,platform,config,callback)
    }
    /** The feed's name for shareWebLink. */
    @JvmStatic
    fun share(
        activity: Activity, platform: Platform, title: String, logo: String, shareUrl: String,
        desc: String, callback: ShareBuilder.ShareCallback?
    ) = shareWebLink(activity, platform, title, logo, shareUrl, desc, callback)

    /**
     * Fills the config the same way as shareWebLink, but reports the result through a
     * UMShareListener via shareWithListener instead of a ShareCallback.
     */
    @JvmStatic
    fun shareWebLinkWithListener(
        activity: Activity, platform: Platform, title: String, logo: String, shareUrl: String,
        desc:String,listener: UMShareListener?
    ){
        val config = ShareBuilder.ShareConfig(activity)
        if(TextUtils.isEmpty(logo)) {
            config.setThumbRes(R.mipmap.ic_launcher)
        }else{
            config.setThumbUrl(logo)
        }
        config.setDesc(desc)
        config.setTitle(title)
        config.setUrl(shareUrl)
        ShareDispatcher.shareWithListener(activity,platform,config,listener)
    }
}
