/*
 * Offers two buttons that switch the app's host setting. Each button stores a host key through
 * PrefsHelper, deletes the OpenIM cache files and then restarts the app from the current activity.
 * The binding is inflated in init so that getLayoutView can return its root.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.cyretor.du.base.module.popup.base.BaseCenterPopView
import com.cyretor.du.base.module.utils.ActivityStackManager
import com.cyretor.du.base.module.utils.PrefsHelper
import com.cyretor.du.im.util.openim.OpenIMCacheFileUtil
import com.valbevo.live.databinding.PopviewChangeHostLayoutBinding

/**
 * 切换不同的host地址
 */
@SuppressLint("ViewConstructor")
class HostChangePopView(context: Context) : BaseCenterPopView(context) {

    var viewBinding: PopviewChangeHostLayoutBinding

    init {
        viewBinding = PopviewChangeHostLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun getLayoutView(): View = viewBinding.root

    override fun onCreate() {
        super.onCreate()
        bindListeners()
    }

    private fun bindListeners() {
        viewBinding.tvHostRelease.setOnClickListener {
            // Only an Activity context can restart the app, so any other context makes the tap do
            // nothing and leaves the stored host unchanged.
            if (context != null && context is Activity) {
                PrefsHelper.setHostAddress("host_release")
                // The new host is stored and the cached files are removed before the restart, so
                // the restarted app starts from the new setting.
                OpenIMCacheFileUtil.deleteOpenFile(context)
                ActivityStackManager.getInstance().restartApp(context as Activity)
            }
        }

        viewBinding.tvHostTest.setOnClickListener {
            if (context != null && context is Activity) {
                PrefsHelper.setHostAddress("host_test")
                OpenIMCacheFileUtil.deleteOpenFile(context)
                ActivityStackManager.getInstance().restartApp(context as Activity)
            }
        }

    }


}
