/*
 * Declares an empty fragment that inflates a fixed layout. Its factory attaches an empty argument
 * bundle, and every setup hook does nothing.
 */
package com.valbevo.live.fragment.live

import android.os.Bundle
import android.view.View
import com.cyretor.du.base.module.base.BaseFragment2
import com.valbevo.live.R

class MoreLiveFragment : BaseFragment2() {
    companion object {
        fun newInstance() = MoreLiveFragment().apply {
            arguments = Bundle()
    }
    }
    override fun getLayoutId() = R.layout.fragment_more_live_layout
    override fun initViews(view: View?) {}
    override fun initData2() {}
    override fun initListeners() {}
}
