/*
 * Keeps one lazily created helper that opens the blessing bag settings popup for a room number as
 * a PopupUtils screen dialog. Creation in getInstance is synchronized. clearInstance just drops
 * the reference, so the next getInstance call builds a new helper.
 */
package com.valbevo.live.view.room.helper

import android.content.Context
import com.cyretor.du.base.module.utils.PopupUtils
import com.valbevo.live.view.popup.belssingbag.BlessingBagSetPopView

class BlessingBagHelper private constructor() {

    companion object {
        private var instance: BlessingBagHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): BlessingBagHelper {
            if (instance == null) {
                instance = BlessingBagHelper()
            }
            return instance!!
        }

        @JvmStatic
        fun isInstanceNull(): Boolean {
            return instance == null
        }
    }

    private var setPopView: BlessingBagSetPopView? = null

    fun clearInstance() {
        instance = null
    }

    fun showSetPopup(context: Context, currRoomNumber: String) {
        // Each call builds a new popup view, replacing the one held from the previous call.
        setPopView = BlessingBagSetPopView(context, currRoomNumber)

        val builder =
            PopupUtils.createScreenDialogBuilder(context)
        PopupUtils.showPopup(builder, setPopView!!)
    }
}
