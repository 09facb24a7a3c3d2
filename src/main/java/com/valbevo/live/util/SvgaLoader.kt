/*
 * Loads either an SVGA animation or an ordinary image into an ImageView. loadImage hands off to
 * loadMedia, which picks by URL suffix. A ".svga" URL is decoded from the network by the shared
 * SVGAParser and played in an SVGAImageView; any other URL goes to Glide. loadMedia reports the
 * outcome through BooleanCallback only while the activity is still valid. loadSvga decodes from
 * assets and starts playing, and calls its callback without that activity check.
 */
package com.valbevo.live.util

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL

object SvgaLoader {
    private fun loadMedia(
        activity: Activity,
        url: String,
        view: ImageView,
        callback: GiftResourceManager.BooleanCallback?
    ) {
        // The suffix test is case-sensitive and sees the whole string, so "a.svga?x=1" or "A.SVGA"
        // takes the Glide branch.
        if (url.endsWith(".svga")) {
            if (view is SVGAImageView) {
                val svgaImageView = view as SVGAImageView
                // Frees the animation when the view is detached from its window.
                svgaImageView.setClearsAfterDetached(true)
                try {
                    val parser: SVGAParser = SVGAParser.shareParser()
                    parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                        override fun onError() {
                            (view as SVGAImageView).setVisibility(View.INVISIBLE)
                            if (callback != null && !AppStateManager.getInstance()
                                    .isActivityInvalid(activity)
                            ) {
                                callback.onResult(false)
                            }
                        }

                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            (view as SVGAImageView).setVideoItem(videoItem)
                            (view as SVGAImageView).stepToFrame(0, true)
                            (view as SVGAImageView).setVisibility(View.VISIBLE)
                            if (callback != null && !AppStateManager.getInstance()
                                    .isActivityInvalid(activity)
                            ) {
                                callback.onResult(true)
                            }
                        }
                    }, null)
                } catch (e: MalformedURLException) {
                    // The URL constructor throws for a malformed string; the view is hidden and
                    // the failure is reported as false.
                    e.printStackTrace()
                    svgaImageView.setVisibility(View.INVISIBLE)
                    if (callback != null && !AppStateManager.getInstance()
                            .isActivityInvalid(activity)
                    ) {
                        callback.onResult(false)
                    }
                }
            } else {
                // A plain ImageView cannot render SVGA, so it is hidden and false is reported.
                view.setVisibility(View.INVISIBLE)
                if (callback != null && !AppStateManager.getInstance().isActivityInvalid(activity)) {
                    callback.onResult(false)
                }
            }
        } else {
            // Glide loads asynchronously, so the true passed below only means the request was
            // issued, not that the image arrived.
            Glide.with(activity).load(url).into(view)
            view.setVisibility(View.VISIBLE)
            if (callback != null && !AppStateManager.getInstance().isActivityInvalid(activity)) {
                callback.onResult(true)
            }
        }
    }

    fun startSvga(svgaIv: SVGAImageView) {
        svgaIv.stopAnimation(true)
    }

    fun loadSvga(
        url: String?,
        svgaIv: SVGAImageView,
        callback: GiftResourceManager.BooleanCallback?
    ) {
        val parser: SVGAParser = SVGAParser.shareParser()
        // url is an asset path here and must not be null; the !! throws before any callback runs.
        parser.decodeFromAssets(url!!, object : SVGAParser.ParseCompletion {
            override fun onError() {
                if (callback != null) {
                    callback.onResult(false)
                }
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Wraps the entity in a drawable and starts it right away.
                svgaIv.setImageDrawable(
                    SVGADrawable(videoItem)
                )
                svgaIv.startAnimation()
                if (callback != null) {
                    callback.onResult(true)
                }
            }
        }, null)
    }

    fun loadImage(
        activity: Activity,
        iv: ImageView,
        httpUrl: String,
        callback: GiftResourceManager.BooleanCallback?
    ) {
        // Passes its arguments straight to loadMedia.
        loadMedia(activity, httpUrl, iv, callback)
    }
}
