/*
 * Reports the outcome of an InviteCallback request to the user: both failure and success re-enable
 * the clicked view, then show a toast on the camp view.
 */
package com.valbevo.live.view

import android.view.View
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import v2.InviteCallback

class PkCampCallback(private val clickedView: View, private val campView: Prepare2StartPkUserView) : InviteCallback {
    override fun onFail(error: String?) {
        // This undoes the disable that switchCamp sets before sending the request. A null message
        // falls back to a fixed string resource.
        clickedView.isEnabled = true
        showViewToast(campView, error ?: campView.getString3(R.string.s_deal_fail))
    }

    override fun onSuccess(response: String?) {
        clickedView.isEnabled = true
        showViewToast(campView, response ?: campView.getString3(R.string.text_hwcg))
    }
}
