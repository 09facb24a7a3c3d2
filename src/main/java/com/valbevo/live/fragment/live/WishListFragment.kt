/*
 * Inflates FragmentPlayFucAnchorWishListBinding and returns its FrameLayout root as the fragment's
 * view. getLayoutId returns 0 and the view comes from createRootView; the other overrides only
 * call the base class.
 */
package com.valbevo.live.fragment.live

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyretor.du.base.module.base.BaseFragment2
import com.valbevo.live.databinding.FragmentPlayFucAnchorWishListBinding

class WishListFragment : BaseFragment2() {

    override fun getLayoutId(): Int {
        return 0
    }

    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)
    }

    /**
     * Assigned only in createRootView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding : FragmentPlayFucAnchorWishListBinding

    override fun createRootView(): View {
        viewBinding = FragmentPlayFucAnchorWishListBinding.inflate(LayoutInflater.from(context))

        val root: FrameLayout = viewBinding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
