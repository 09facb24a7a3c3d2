/*
 * Callback for the start animation of an NPKView. When the animation finishes, it empties
 * npvStartSvga, clears the drawable and hides the view; all other callbacks do nothing.
 */
package com.valbevo.live.view

import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable

class StartSvgaListener(private val view:NPKView, private val drawable: SVGADrawable) : SVGACallback {
    override fun onPause() {

    }

    override fun onFinished() {
        if (view.viewBinding.npvStartSvga != null) {
            // The drawable is detached before clear runs, so the view no longer holds it.
            view.viewBinding.npvStartSvga.setImageDrawable(null)
            drawable.clear()
            view.viewBinding.npvStartSvga.visibility = View.GONE
        }
    }

    override fun onRepeat() {

    }

    override fun onStep(p0: Int, p1: Double) {

    }


}
