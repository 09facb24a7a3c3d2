/*
 * Callback for the main animation of an NPKView. On finish, it empties npvSvga, clears the
 * drawable given at construction and hides the view; pause, repeat and step events are ignored.
 */
package com.valbevo.live.view

import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable

class SvgaListener(private val view:NPKView, private val drawable: SVGADrawable) : SVGACallback {
    override fun onFinished() {
        if (view.viewBinding.npvSvga != null) {
            // Detaching first means the view no longer holds the drawable when clear runs.
            view.viewBinding.npvSvga.setImageDrawable(null)
            drawable.clear()
            view.viewBinding.npvSvga.visibility = View.GONE
        }
    }

    override fun onRepeat() {

    }

    override fun onPause() {

    }

    override fun onStep(p0: Int, p1: Double) {

    }
}
