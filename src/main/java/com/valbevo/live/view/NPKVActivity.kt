/*
 * Activity that only displays the ActivityNpkv layout: createContentView inflates the binding and
 * returns its root, and the other hooks are empty.
 */
package com.valbevo.live.view

import android.view.LayoutInflater
import android.view.View
import com.cyretor.du.base.module.base.BasicActivity
import com.valbevo.live.databinding.ActivityNpkvBinding

@Deprecated(message = "测试NPKV控件时使用，可删除")
class NPKVActivity : BasicActivity() {
    lateinit var viewBinding: ActivityNpkvBinding;
    override fun getLayoutId(): Int {
        // Returns 0; the screen content comes from createContentView below.
        return 0;
    }

    override fun initListeners() {

    }

    override fun applyThemeMode(isDark: Boolean) {

    }

    override fun initData() {

    }

    override fun createContentView(): View {
        viewBinding = ActivityNpkvBinding.inflate(LayoutInflater.from(this));
        return viewBinding.root;
    }
}
