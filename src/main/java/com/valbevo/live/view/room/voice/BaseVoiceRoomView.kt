package com.valbevo.live.view.room.voice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Base of the voice-room views: a FrameLayout that each subclass fills with its own layout.
 * The hooks do nothing here; a view overrides those it has state for.
 */
open class BaseVoiceRoomView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    open fun release() {
    }

    open fun reset() {
    }

    open fun resetSeats() {
    }

    open fun clearViewCache() {
    }

    open fun findCachedViewById(viewId: Int): View? = findViewById(viewId)
}
