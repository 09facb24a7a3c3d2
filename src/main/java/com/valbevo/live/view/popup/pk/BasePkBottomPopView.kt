/*
 * Serves as an open base for bottom popups that work with a PkPopupHelper: the helper is set from
 * outside, dragging is turned off on create and the helper is cleared on destroy. It also gives a
 * one-colour refresh spinner setter and a cached view lookup.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyretor.du.base.module.popup.base.BaseBottomPopView
import com.valbevo.live.R
import com.valbevo.live.view.room.helper.PkPopupHelper

open class BasePkBottomPopView(context: Context) : BaseBottomPopView(context) {

    /**
     * Public and mutable, set by setPkHelper or directly, and nulled in onDestroy, so reads must
     * null-check.
     */
    var mPkHelper: PkPopupHelper? = null

    override fun onCreate() {
        super.onCreate()
        popupInfo.enableDrag = false
    }

    override fun onDestroy() {
        super.onDestroy()
        mPkHelper = null
    }

    /**
     * All four spinner colours are the same resource, purple_500 unless another is given.
     */
    fun setSwitchRefreshColor(refreshView: SwipeRefreshLayout, colorRes: Int = R.color.purple_500) {
        refreshView.setColorSchemeResources(colorRes, colorRes, colorRes, colorRes)
    }

    fun setPkHelper(pkHelper: PkPopupHelper?) {
        mPkHelper = pkHelper
    }


    public override fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a view by id and keeps it for later calls
    public override fun findCachedView(resId: Int): View? {
        // Views found are kept in viewCache by id, and a missing id is looked up again on each
        // call.
        return viewCache[resId] ?: findViewById<View?>(resId)?.also {
            viewCache[resId] = it
        }
    }
}
