/*
 * Shows a static introduction screen from view binding. getLayoutId returns -1 while
 * createContentView supplies the inflated root. applyThemeMode sets the title text and applies
 * title style 3.
 */
package com.valbevo.live.activity.shop

import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity
import com.valbevo.live.R
import com.valbevo.live.databinding.ActivityLiangMysteryIntroduceBinding

class LiangMysteryIntroduceActivity : BasicImmerseTitleActivity() {

    lateinit var binding: ActivityLiangMysteryIntroduceBinding

    override fun getLayoutId(): Int = -1

    override fun createContentView(): View {
        binding = ActivityLiangMysteryIntroduceBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initData() {
    }

    override fun applyThemeMode(dark: Boolean) {
        setTitleText(getString(R.string.s_zhizhen_lianghao_spetical_intro))
        setTitleStyle(3)
    }

    override fun initListeners() {
    }
}
