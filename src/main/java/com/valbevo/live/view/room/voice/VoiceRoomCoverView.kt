/*
 * Inflates the room cover layout and adds it at full width and height inside this voice-room view;
 * the view has no other behaviour, and its release override does nothing.
 */
package com.valbevo.live.view.room.voice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valbevo.live.databinding.IncludeRoomCoverViewLayoutBinding

class VoiceRoomCoverView : BaseVoiceRoomView {

    private val binding = IncludeRoomCoverViewLayoutBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    init {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun release() {
    }
}
