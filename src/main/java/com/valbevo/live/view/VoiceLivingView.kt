/*
 * Shows a live-status badge whose label and background depend on a status code, with an animated
 * note image that can be hidden.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.cyretor.du.base.module.utils.getString
import com.valbevo.live.R
import com.valbevo.live.databinding.ViewVoiceLivingBinding

class VoiceLivingView : RelativeLayout {
    constructor(mContext: Context) : this(mContext, null)
    /**
     * Every constructor comes through here, so binding is set before any method uses it.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        binding = ViewVoiceLivingBinding.inflate(LayoutInflater.from(context), this, true)
        if (isInEditMode) {
            return
        }
    }

    var binding: ViewVoiceLivingBinding

    /**
     * Status 1 means a live show and 2 a party; other values keep the earlier text and background
     * but still reload the image.
     */
    fun setLivingStatus(status: Int) {
        when (status) {
            1 -> {
                binding.mTvIng.text = getString(R.string.s_live_ing)
                binding.mLlIng.background = context.getDrawable(R.drawable.shape_live_ing_bg)
            }
            2 -> {
                binding.mTvIng.text = getString(R.string.s_party_live_ing)
                binding.mLlIng.background = context.getDrawable(R.drawable.shape_party_ing_bg)
            }
        }
        Glide.with(context).load(R.drawable.yinfu_white).into(binding.mIvGif)
    }

    /**
     * 设置是否显示语音状态
     */
    fun setShowLivingImg(show: Boolean) {
        // GONE also frees the image's space in the layout.
        binding.mIvGif.visibility = if (show) VISIBLE else GONE
    }
}
