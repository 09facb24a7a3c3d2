/*
 * Asks the user to confirm removing one room manager, and hands that manager entry back through
 * ConfirmListener. The message places the guard's nickname between two string resources. Cancel
 * only dismisses; Agree dismisses and then calls the listener.
 */
package com.valbevo.live.view.popup.voice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.bean.ManagerListBean
import com.valbevo.live.databinding.PopviewRemoveRoomManagerBinding

class RemoveRoomManagerTipPopView(context: Context,
    var bean: ManagerListBean.DataDTO?,
    var listener: ConfirmListener?
) : BaseVoiceCenterPopView(context) {

    interface ConfirmListener {
        fun onConfirm(bean: ManagerListBean.DataDTO?)
    }

    var viewBinding: PopviewRemoveRoomManagerBinding =
        PopviewRemoveRoomManagerBinding.inflate(LayoutInflater.from(context))

    override fun getLayoutView(): View {
        return viewBinding.root
    }

    private fun bindViews() {
        viewBinding.mCancelTv.setOnClickListener { dismiss() }
        viewBinding.mAgreeTv.setOnClickListener {
            confirmRemove()
        }
        // A null bean or guard gives an empty nickname, so the message still shows with nothing
        // after the opening bracket.
        viewBinding.mDesTv.setText(getString3(R.string.s_queren_jiang) + "【" +
                (bean?.guard?.nickname ?: "") + getString3(R.string.s_remove_manager_users_tip))
    }

    private fun confirmRemove() {
        // Disabling the button first stops a second tap from calling the listener again. The
        // listener receives the bean even when it is null.
        viewBinding.mAgreeTv.isEnabled = false;
        dismiss()
        listener?.onConfirm(bean)
    }

    override fun onCreate() {
        // Tapping outside closes the dialog the way Cancel does, without calling the listener.
        popupInfo?.isDismissOnTouchOutside = true
        super.onCreate()
        bindViews()
    }

}
