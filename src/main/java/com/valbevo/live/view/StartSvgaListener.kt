package com.valbevo.live.view

import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.e_2

class StartSvgaListener(private val view:NPKView, private val listener: e_2) : SVGACallback {
    override fun onPause() {

    }

    override fun onFinished() {
        // On finish the drawable is cleared and the view hidden, with the listener notified in
        // between. The other callbacks are left empty.
        if (view.viewBinding.npvStartSvga != null) {
            view.viewBinding.npvStartSvga.setImageDrawable(null)
            listener.a()
            view.viewBinding.npvStartSvga.visibility = View.GONE
        }
    }

    override fun onRepeat() {

    }

    override fun onStep(p0: Int, p1: Double) {

    }


}
