/*
 * Covers its parent with a full-size room-backdrop layout that switches between two states: a
 * waiting tip alone, or a jump tip with a button that goes to another room. Each show call makes
 * the view visible and toggles the child views so only one state's widgets appear; hide simply
 * removes the whole overlay.
 */
package com.valbevo.live.view.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.databinding.IncludeOfficalRoomBackBinding

class OfficalRoomBackView : RelativeLayout {
    private val binding: IncludeOfficalRoomBackBinding

    constructor(context: Context) : super(context) {
        binding = IncludeOfficalRoomBackBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        binding = IncludeOfficalRoomBackBinding.inflate(LayoutInflater.from(context))

        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = IncludeOfficalRoomBackBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }


    fun hide() {
        visibility = View.GONE
    }

    fun showInitTip(tip: String?) {
        visibility = View.VISIBLE
        binding.mOfficalInitTipTv.visibility = View.VISIBLE
        // A null or empty tip falls back to the waiting-message string resource.
        binding.mOfficalInitTipTv.text = tip.takeIf {!it.isNullOrEmpty()} ?:  getString3(this,R.string.s_please_wait_jingcai_comeon)
        binding.mTipTv.visibility = View.GONE
        binding.mGogoLiveRoomTv.visibility = View.GONE
    }

    fun showJumpTip(tip: String?, onClickListener: View.OnClickListener) {
        visibility = View.VISIBLE
        binding.mOfficalInitTipTv.visibility = View.GONE
        binding.mTipTv.visibility = View.VISIBLE
        binding.mGogoLiveRoomTv.visibility = View.VISIBLE
        // Only null falls back to the fixed English text; an empty string is shown as empty.
        binding.mTipTv.text = tip ?: "jump to offical room!"

        // The click listener is replaced on each call, so only the latest callback runs, and the
        // view hides itself right after calling it.
        binding.mGogoLiveRoomTv.setOnClickListener {v ->
            onClickListener.onClick(v)
            hide()
        }
    }
}
