/*
 * Puts a parsed SVGA animation into the view and plays it from frame 0. The view must be an
 * SVGAImageView, and parse errors leave it unchanged.
 */
package com.valbevo.live.util

import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaLoadCallback(private val imageView: ImageView) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        (imageView as SVGAImageView).setVideoItem(videoItem)
        (imageView as SVGAImageView).stepToFrame(0, true)
    }

    override fun onError() {
    }
}
