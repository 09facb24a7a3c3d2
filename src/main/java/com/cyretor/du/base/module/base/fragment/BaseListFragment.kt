/*
 * Adds paging state and a swipe-refresh colour helper for list screens built on BaseFragment.
 */
package com.cyretor.du.base.module.base.fragment

import androidx.annotation.ColorRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.cyretor.du.base.module.R

abstract class BaseListFragment<T : ViewBinding> : BaseFragment<T>() {

    var pageIndex = 1
    val pageSize = 20

    fun setRefreshColorScheme(layout: SwipeRefreshLayout?, @ColorRes colorRes: Int = R.color.purple_500) {
        // The same colour fills all four spinner slots, and a null layout is ignored.
        layout?.setColorSchemeResources(colorRes, colorRes, colorRes, colorRes)
    }
}
