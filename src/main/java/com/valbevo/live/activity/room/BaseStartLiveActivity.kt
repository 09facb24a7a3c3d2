/*
 * Live-start screen that plugs into its parent activity's swipe handling. Swiping is allowed only
 * when no party popup is showing and the living fragment reports its bottom views ready. A touch
 * counts as a child touch when it lands on the fragment's room views or on a paster. Subclasses
 * attach the fragment and paster view through the protected setters.
 */
package com.valbevo.live.activity.room

import android.os.Bundle
import com.valbevo.live.R
import com.valbevo.live.fragment.room.BaseLivingFragment
import com.valbevo.live.view.PasterView
import com.valbevo.live.view.room.helper.PartyPopupManager

open class BaseStartLiveActivity : BaseTouchScrollActivity() {

    protected var livingFragment: BaseLivingFragment? = null
        private set
    protected var pasterView: PasterView? = null
        private set

    override fun canTouchScroll(): Boolean {
        // A null livingFragment makes the comparison with true fail, so with no fragment attached
        // there is no swiping.
        return !PartyPopupManager.peekInstance().isPopupShowing() && livingFragment?.areBottomViewsReady() == true
    }

    override fun dispatchTouchToChildren(x: Int, y: Int): Boolean {
        if (livingFragment?.isTouchInRoomViews(x, y) == true) {
            return true
        }
        if (pasterView?.hitTestPaster(x, y) == true) {
            return true
        }
        return false
    }

    override fun onSwipeLeft() {

    }

    override fun onSwipeRight() {
    }

    override fun onVerticalMove() {
    }

    override fun onVerticalRelease(startY: Float, endY: Float) {
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_broadcast_pre
    }

    override fun applyThemeMode(isDarkTheme: Boolean) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The popup flag is cleared before super.onCreate, so a stale flag on the shared manager
        // cannot make canTouchScroll return false on this screen.
        PartyPopupManager.peekInstance().setPopupShowing(false)
        super.onCreate(savedInstanceState)
    }

    protected fun setLivingFragment(fragment: BaseLivingFragment?) {
        livingFragment = fragment
    }

    protected fun setPasterView(view: PasterView?) {
        pasterView = view
    }
}
