/*
 * Centered popup that asks for confirmation. Cancel just dismisses; confirm dismisses, may record
 * a time in preferences, then runs unit.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.cyretor.du.base.module.popup.base.BasicCenterPopupView
import com.cyretor.du.base.module.utils.PrefsHelper
import com.valbevo.live.databinding.PopupQuicklyBrowseRoomsBinding

class QuicklyBrowseRoomsPopup(context: Context, var unit: () -> Unit) : BasicCenterPopupView<PopupQuicklyBrowseRoomsBinding>(context) {

    override fun onCreate() {
        super.onCreate()

        viewBinding.tvRight.setOnClickListener { onConfirmClick(it) }
        viewBinding.tvLeft.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        // Hide this popup for the next seven days
        if (viewBinding.mCb.isChecked) {
            // Stores now plus 7*24*60*60*1000 = 604,800,000 ms. This fits in an Int before it is
            // added to the Long from getNowMills.
            PrefsHelper.putLongPref("ShowQuicklyBrowseRoomsTime", TimeUtils.getNowMills() + 7 * 24 * 60 * 60 * 1000, "time")
        }
        // unit runs whether or not the box is checked.
        unit.invoke()
    }
}
