/*
 * Shows a user's avatar inside a circle container, with a decoration frame image layered over it
 * and a separate view for an animated live or voice indicator. Construction inflates the binding
 * and then applies sizes and drawables from XML attributes. Later calls load the avatar and the
 * frame through Glide, or hand them to GiftResourceManager for SVGA playback. Every setter works
 * on the binding, so the constructor must have run outside edit mode first.
 */
package com.valbevo.live.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.valbevo.live.R
import com.valbevo.live.databinding.ViewUseravatarUserframeBinding
import com.valbevo.live.util.GiftResourceManager

class UserAvatarUserFrameView(mContext: Context, attr: AttributeSet?) :
    RelativeLayout(mContext, attr) {

    constructor(mContext: Context) : this(mContext, null)

    private lateinit var binding: ViewUseravatarUserframeBinding
    private lateinit var mContext: Context

    /**
     * In the layout editor nothing is inflated and both lateinit fields stay unset, so the setters
     * must not be called there. Binding comes before attributes because initAttributes writes into
     * the bound views.
     */
    init {
        if (!isInEditMode) {
            this.mContext = mContext
            initBinding()
            initAttributes(attr)
        }
    }

    private fun initAttributes(set: AttributeSet?) {
        val a = mContext.obtainStyledAttributes(set, R.styleable.UserAvatarUserFrameView)
        // Styleable entries are read by raw index. A missing dimension yields 0, which becomes a
        // zero size below rather than wrap_content.
        val cvCircleWidth = a.getDimensionPixelSize(2, 0)
        val cvCircleHeight = a.getDimensionPixelSize(0, 0)
        val ivUserFrameWidth = a.getDimensionPixelSize(5, 0)
        val ivUserFrameHeight = a.getDimensionPixelSize(3, 0)
        a.getDrawable(1)?.let {//头像图片
            binding.mIvUserAvatar.setImageDrawable(it)
        }
        a.getDrawable(4)?.let {//装扮图片
            binding.mIvUserFrame.setImageDrawable(it)
        }
        a.recycle()

        //设置头像尺寸
        val lpCircle = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lpCircle.height = cvCircleHeight
        lpCircle.width = cvCircleWidth
        binding.mCvCircle.layoutParams = lpCircle
        // One LayoutParams instance is given to both the frame and the living indicator, so the
        // two share the same size.
        val lpFrame = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lpFrame.height = ivUserFrameHeight
        lpFrame.width = ivUserFrameWidth
        binding.mIvUserFrame.layoutParams = lpFrame
        binding.mIvUserLiving.layoutParams = lpFrame

        // The avatar container's existing params are edited in place and then reassigned, so the
        // view picks up the frame size.
        val rlAvatarParams = binding.mRlAvatar.layoutParams
        rlAvatarParams.height = ivUserFrameHeight
        rlAvatarParams.width = ivUserFrameWidth
        binding.mRlAvatar.layoutParams = rlAvatarParams
    }

    private fun initBinding() {
        binding = ViewUseravatarUserframeBinding.inflate(LayoutInflater.from(mContext))
        addView(binding.root)
    }

    fun setAvatar(resId: Int) {
        // Zero counts as no image and goes straight to the default head picture. Any other id is
        // loaded with that same picture as the error fallback.
        val realAvatar: Any? = if (resId == 0) null else resId
        if (realAvatar != null) {
            Glide.with(mContext).load(realAvatar).error(R.mipmap.default_head_pic_icon)
                .into(binding.mIvUserAvatar) ?: Glide.with(mContext).load(R.mipmap.default_head_pic_icon)
                .into(binding.mIvUserAvatar)
        } else {
            Glide.with(mContext).load(R.mipmap.default_head_pic_icon).into(binding.mIvUserAvatar)
        }
    }

    fun setAvatar(url: String?) {
        // Null and empty strings are treated the same way as resource id 0 in the overload above.
        val realAvatar: Any? = if (url == null || url.isEmpty()) null else url
        if (realAvatar != null) {
            Glide.with(mContext).load(realAvatar).error(R.mipmap.default_head_pic_icon)
                .into(binding.mIvUserAvatar) ?: Glide.with(mContext).load(R.mipmap.default_head_pic_icon)
                .into(binding.mIvUserAvatar)
        } else {
            Glide.with(mContext).load(R.mipmap.default_head_pic_icon).into(binding.mIvUserAvatar)
        }
    }


    fun setAvatarFrame(resId: Int) {
        Glide.with(mContext).load(resId).error(R.mipmap.img_test_top1).into(binding.mIvUserFrame)
        binding.mIvUserFrame.visibility = View.VISIBLE
    }

    fun setAvatarFrame(url: String?) {
        // A null url skips loading, but the frame is still made visible and shows whatever
        // drawable it already holds.
        url?.run {
            Glide.with(mContext).load(this).error(R.mipmap.img_test_top1).into(binding.mIvUserFrame)
        }
        binding.mIvUserFrame.visibility = View.VISIBLE
    }


    /**
     * 设置svg 装扮 头像框
     */
    fun setAvatarFrameSVGA(userHeadId: String) {
        // An empty id or "0" hides the frame. Otherwise the frame is shown at once, and the
        // loader's boolean callback later keeps it visible or hides it. The cast requires the view
        // to have been built with an Activity context; otherwise it throws ClassCastException.
        if (userHeadId.isNotEmpty() && userHeadId != "0") {
            binding.mIvUserFrame.visibility = View.VISIBLE
            GiftResourceManager.getInstance().loadResource(
                mContext as Activity, binding.mIvUserFrame, userHeadId
            ) {
                setFrameVisible(this@UserAvatarUserFrameView, it)
            }
        } else {
            binding.mIvUserFrame.visibility = View.GONE
        }
    }

    private fun setFrameVisible(userAvatarUserFrameView: UserAvatarUserFrameView, it: Boolean) {
        userAvatarUserFrameView.binding.mIvUserFrame.visibility = if (it) View.VISIBLE else View.GONE
    }

    // type=1表示直播中，type=2表示语音中
    fun setAvatarLivingSVGA(type: Int) {
        // The static frame is hidden on every call. Type 0 passes an empty file name, 2 picks the
        // voice animation, and 1 or any unmatched value keeps the live animation. Each result
        // plays in the separate living view.
        binding.mIvUserFrame.visibility = View.GONE
        var svgaFile = "live_ing.svga"
        when (type) {
            0 -> {
                svgaFile = ""
            }
            1 -> {
                svgaFile = "live_ing.svga"
            }
            2 -> {
                svgaFile = "voice_ing.svga"
            }
        }

        GiftResourceManager.getInstance().playSvga(context, binding.mIvUserLiving, svgaFile)
    }
}
