/*
 * Shows a centered rule tip with the given message, or fixed English text when the message is
 * null. The binding is inflated in init and returned from getLayoutView, and the single sure
 * button only dismisses.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.popup.base.BaseCenterPopView
import com.valbevo.live.databinding.PopviewOfficalRoomFirstTipBinding

@SuppressLint("ViewConstructor")
class OfficalRoomFirstTipPopView(context: Context, val message: String?) : BaseCenterPopView(context) {

	var viewBinding: PopviewOfficalRoomFirstTipBinding

	init {
		viewBinding = PopviewOfficalRoomFirstTipBinding.inflate(LayoutInflater.from(context))
	}

	override fun getLayoutView(): View {
		return viewBinding.root
	}

	override fun onCreate() {
		super.onCreate()
		viewBinding.mRuleTv.text = message ?: "offical room rule!"
		viewBinding.mSureBtnIv.setOnClickListener {
			this.dismiss()
		}
	}

}
