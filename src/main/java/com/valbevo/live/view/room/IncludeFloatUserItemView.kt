/*
 * Displays the current user's own row in a room's viewer ranking. The nickname, avatar and gender
 * icon come from AppStateManager's user info, while points, rank and two labels come from
 * AudienceUserContent. setValueView is the public entry point: it fills the row and makes the view
 * visible only when data is given, and it never hides the view. The send-gift button posts an
 * EventBus message of type "open_gift_pannel" for whoever listens to it. Two private helpers turn
 * numeric strings into a formatted difference or a positivity check, treating bad input as zero or
 * false.
 */
package com.valbevo.live.view.room

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.R
import com.valbevo.live.bean.AudienceUserContent
import com.valbevo.live.databinding.IncludeItemFloatRoomLookUserBinding
import com.valbevo.live.event.EventMessage
import com.valbevo.live.util.AppStateManager

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.imageResource

class IncludeFloatUserItemView : RelativeLayout {

    /**
     * Inflated with no parent; each constructor attaches it so it fills this layout.
     */
    private val binding = IncludeItemFloatRoomLookUserBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : super(context) {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Returns the absolute difference, formatted. For example, "120" and "150" give 30.0, which is
     * passed to the formatter as "30.0". It returns "0" when either value is empty or cannot be
     * parsed as a float.
     */
    private fun calcGiftDiff(ownVal: String?, otherVal: String?): String {
        try {
            if (ownVal.isNonEmpty() && otherVal.isNonEmpty()) {
                return CountFormatUtils.formatBillionWanTrimmed(Math.abs(ownVal!!.toFloat() - otherVal!!.toFloat()).toString())
            }
        } catch (e: Exception) {
        }
        return "0"
    }

    /**
     * "5" gives true. "0", "-2", empty input, null or "abc" all give false; a parse error is
     * caught.
     */
    private fun isPositiveValue(value: String?): Boolean {
        try {
            if (value.isNonEmpty()) {
                return value!!.toFloat() > 0
            }
        } catch (e: Exception) {
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    fun setValueView(mPreMineData: AudienceUserContent?) {
        // Null data leaves the current visibility and contents as they are.
        if (mPreMineData != null) {
            visibility = View.VISIBLE
            val userInfo = AppStateManager.getInstance().userInfo
            binding.mNickNameTv.text = userInfo?.nickname
            binding.mGiftValueTv.text = mPreMineData.me_point_fmt
            binding.mIndexTv.text = mPreMineData.me_rank
            // The user info must be non-null here, because the !! throws otherwise. After this
            // line, userInfo is smart-cast to non-null for the gender check.
            ImageLoader.getInstance().loadUrlResized(context
                    , ApiUrls.getAvatarUrl(userInfo?.id, userInfo!!.update_avatar_time)
                    , binding.mAvatarIv, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon)
            // Any gender value other than "1" gets the girl icon.
            if (userInfo.gender == "1") {
                binding.mGenderIv.imageResource = R.mipmap.img_sex_man
            } else {
                binding.mGenderIv.imageResource = R.mipmap.img_sex_girl
            }
            binding.mDes1Tv.text = mPreMineData.me_label1
            binding.mDes2Tv.text = mPreMineData.me_label2

            // The listener is replaced on each call, so repeated calls do not stack click
            // handlers.
            binding.mSendGiftActionTv.setOnClickListener {
                EventBus.getDefault().post(EventMessage().apply { type = "open_gift_pannel" })
            }
        }
    }

}
