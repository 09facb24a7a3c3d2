/*
 * Serves as an open base for bottom popups that need a DmPkPopHelper: it holds the helper set from
 * outside, turns off dragging when created and drops the helper reference when destroyed.
 * Subclasses use setSwitchRefreshColor for their refresh views and findCachedView for repeated
 * view lookups.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyretor.du.base.module.popup.base.BaseBottomPopView
import com.valbevo.live.R
import com.valbevo.live.view.room.helper.DmPkPopHelper

open class BaseDmGameBottomPopView(context: Context) : BaseBottomPopView(context) {

    /**
     * Null until setDmPkHelper is called and null again after onDestroy, so subclasses must
     * null-check it.
     */
    protected var mDmPkHelper: DmPkPopHelper? = null

    override fun onCreate() {
        super.onCreate()
        // Set after super.onCreate, so every subclass that calls super gets drag turned off.
        popupInfo.enableDrag = false
    }

    override fun onDestroy() {
        super.onDestroy()
        mDmPkHelper = null
    }

    fun setSwitchRefreshColor(refreshView: SwipeRefreshLayout, colorRes: Int = R.color.purple_500) {
        // Passing the same colour four times makes the spinner use one colour, purple_500 by
        // default.
        refreshView.setColorSchemeResources(colorRes, colorRes, colorRes, colorRes)
    }

    fun setDmPkHelper(pkHelper: DmPkPopHelper?) {
        mDmPkHelper = pkHelper
    }


    public override fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a view by id and keeps it for later calls
    public override fun findCachedView(resId: Int): View? {
        // A hit in viewCache skips findViewById, and a null result is not stored.
        return viewCache[resId] ?: findViewById<View?>(resId)?.also {
            viewCache[resId] = it
        }
    }
}
