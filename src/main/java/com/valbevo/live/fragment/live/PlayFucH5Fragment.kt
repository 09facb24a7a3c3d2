/*
 * Shows a web page from url in the binding's WebView. The binding is inflated in createRootView
 * and read in adjustTopMargin, so createRootView must run first.
 */
package com.valbevo.live.fragment.live

import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.base.BaseFragment2
import com.valbevo.live.databinding.FragmentPlayFucH5Binding

class PlayFucH5Fragment(var url: String? = null) : BaseFragment2() {

    lateinit var viewBinding: FragmentPlayFucH5Binding

    override fun createRootView(): View {
        viewBinding = FragmentPlayFucH5Binding.inflate(LayoutInflater.from(context))
        return viewBinding.root
    }

    override fun adjustTopMargin(rootView: View?) {
        // A null url loads an empty string instead.
        viewBinding.mQdWebview.loadUrl(url?:"")
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
