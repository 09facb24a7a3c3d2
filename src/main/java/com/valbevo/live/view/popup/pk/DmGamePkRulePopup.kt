/*
 * A bottom popup that shows PK rules by loading content as a URL into a web view sized to 70% of
 * the app screen height. onCreate wires the back button and starts loading, and onDestroy tears
 * the web view down before the base teardown runs.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.ScreenUtils
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.databinding.PopupDmGamePkRuleBinding

/**
 * PK规则
 */
class DmGamePkRulePopup(
    context: Context,
    var content: String?
) : BaseDmGameBottomPopView(context) {

    val viewBinding: PopupDmGamePkRuleBinding by lazy {
        // Inflated against bottomPopupContainer without attaching, because addInnerContent adds it
        // with explicit size.
        PopupDmGamePkRuleBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    private fun loadRule() {
        // Null or empty content leaves the web view blank.
        if (isNonEmpty(content)) {
            viewBinding.mQdWebview.loadUrl(content)
        }
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(
            viewBinding.root, LayoutParams.MATCH_PARENT,
            (ScreenUtils.getAppScreenHeight() * 0.7).toInt()
        )
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.mIvBack.setOnClickListener {
            dismiss()
        }
        loadRule()
    }

    override fun onDestroy() {
        // Loading is stopped and the web view destroyed before the base class finishes destroying
        // the popup.
        viewBinding.mQdWebview.stopLoading()
        viewBinding.mQdWebview.destroy()
        super.onDestroy()
    }
}
