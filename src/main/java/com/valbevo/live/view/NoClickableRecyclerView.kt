/*
 * RecyclerView that never consumes touches on itself, since onTouchEvent always returns false; any
 * event its children leave unhandled passes back up to the parent views.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoClickableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        if (isInEditMode) {
        }
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}
