/*
 * Presents a bottom sheet of photo and video actions, where type decides which rows stay visible.
 * Each action tap dismisses the sheet before calling the matching OnChooseListener method. The
 * binding is created lazily on its first use in addInnerContent, so onCreate finds it already
 * attached.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.valbevo.live.databinding.PopChoosePhotoVideoBinding

class ChoosePhotoVideoPopup(
    context: Context,
    private val type: Int = TYPE_ALL, // 显示类型
    private val listener: OnChooseListener?
) : BottomPopupView(context) {

    private val mBinding by lazy {
        PopChoosePhotoVideoBinding.inflate(LayoutInflater.from(this.context), bottomPopupContainer, false)
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(mBinding.root)
    }


    override fun onCreate() {
        super.onCreate()

        // TYPE_PHOTO_ONLY hides the two video rows and TYPE_VIDEO_ONLY hides the two camera rows.
        // TYPE_ALL or any other value leaves all four rows shown.
        when (type) {
            TYPE_PHOTO_ONLY -> {
                mBinding.mTvVideoSelect.visibility = View.GONE
                mBinding.mTvVideoShoot.visibility = View.GONE
            }

            TYPE_VIDEO_ONLY -> {
                mBinding.mTvCameraSelect.visibility = View.GONE
                mBinding.mTvCameraShoot.visibility = View.GONE
            }
        }

        // With a null listener each row still dismisses the popup but reports nothing.
        mBinding.mTvCameraSelect.setOnClickListener {
            dismiss()
            listener?.onCameraSelect()
        }

        mBinding.mTvCameraShoot.setOnClickListener {
            dismiss()
            listener?.onCameraShoot()
        }

        mBinding.mTvVideoSelect.setOnClickListener {
            dismiss()
            listener?.onVideoSelect()
        }

        mBinding.mTvVideoShoot.setOnClickListener {
            dismiss()
            listener?.onVideoShoot()
        }

        // Cancel only dismisses and calls no listener method.
        mBinding.mTvCancel.setOnClickListener {
            dismiss()
        }

    }

    /**
     * An open class with empty defaults, so a caller overrides only the callbacks it needs.
     */
    open class OnChooseListener {
        open fun onCameraSelect() {}
        open fun onCameraShoot() {}

        open fun onVideoSelect() {}
        open fun onVideoShoot() {}
    }

    companion object {
        const val TYPE_ALL = 0
        const val TYPE_PHOTO_ONLY = 1
        const val TYPE_VIDEO_ONLY = 2
    }
}
