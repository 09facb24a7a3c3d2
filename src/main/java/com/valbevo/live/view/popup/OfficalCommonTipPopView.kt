/*
 * Shows a centered confirm dialog with a message, a cancel button and a sure button. The binding
 * is inflated in init and returned from getLayoutView. Cancel only dismisses. Sure runs the
 * caller's listener with the clicked view and then dismisses.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.popup.base.BaseCenterPopView
import com.valbevo.live.databinding.PopviewAnchorQuitOfficalRoomTipBinding

@SuppressLint("ViewConstructor")
class OfficalCommonTipPopView(context: Context, val message: String?, val sureListener: View.OnClickListener) : BaseCenterPopView(context) {

	var viewBinding: PopviewAnchorQuitOfficalRoomTipBinding

	init {
		viewBinding = PopviewAnchorQuitOfficalRoomTipBinding.inflate(LayoutInflater.from(context))
	}

	override fun getLayoutView(): View {
		return viewBinding.root
	}

	override fun onCreate() {
		super.onCreate()
		// A null message falls back to fixed English text.
		viewBinding.mTitleTv.text = message ?: "quit offical room!"
		viewBinding.mCancelTv.setOnClickListener {
			this.dismiss()
		}
		viewBinding.mSureTv.setOnClickListener {
			sureListener.onClick(it)
			this.dismiss()
		}
	}

}
