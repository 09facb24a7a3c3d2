/*
 * Receives WebAttrEvent posts from EventBus on the main thread and opens web content for them. It
 * uses the event's activity, or else the top activity, and drops the event if there is none or it
 * is finishing. The event type selects a bottom H5 dialog, a centered H5 popup, or a full
 * WebViewActivity. Events arrive only between register2 and unregister2.
 */
package com.valbevo.live.util

import com.blankj.utilcode.util.ActivityUtils
import com.cyretor.du.base.module.utils.PopupUtils
import com.valbevo.live.activity.h5.WebViewActivity
import com.valbevo.live.view.popup.CommonH5CenterPopView
import com.valbevo.live.view.popup.CommonH5Dialog
import com.cyretor.du.base.module.bean.webview.WebAttrEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 此类用于接收 WebAttrEvent 事件, 打开对应的 h5 弹窗或页面.
 */
object WebAttrEventHandler {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebAttrEvent(event: WebAttrEvent?) {
        if(event==null){
            return
        }
        var activity = event!!.activity
        if (activity == null) {
            // Falls back to the top activity when the event does not name one.
            activity = ActivityUtils.getTopActivity()
        }
        if (activity == null) {
            return
        }

        // Skipping a finishing activity avoids showing a dialog in a window that is closing.
        if (activity.isFinishing) {
            return
        }
        if ("type_common_bottom_h5_pop" ==event!!.type) {

            // A popup event without webAttr is dropped silently.
            val webAttr = event!!.webAttr ?: return

            if (webAttr != null) {
                (activity)?.let {
                    PopupUtils.createDialogBuilder(it).asCustom(
                        CommonH5Dialog(it, webAttr)
                    ).show()
                }
            }
        } else if ("type_common_center_h5_pop" == event!!.type) {

            val webAttr = event!!.webAttr ?: return

            if (webAttr != null) {

                (activity)?.let {
                    PopupUtils.createDialogBuilder(it).asCustom(
                        CommonH5CenterPopView(it, webAttr)
                    ).show()
                }
            }
        } else {
            // Any other type, including a null type, opens the full page, passing webAttr even
            // when it is null.
            WebViewActivity.startByAttr(activity, event!!.webAttr)
        }
    }

        /**
         * EventBus rejects registering the same subscriber twice, so the check makes repeated
         * calls harmless.
         */
        fun register2() {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }

        /**
         * Unregistering only when registered lets this be called even if register2 never ran.
         */
        fun unregister2() {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
}
