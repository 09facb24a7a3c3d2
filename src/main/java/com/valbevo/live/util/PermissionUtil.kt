/*
 * Asks for microphone permission before a voice-seat feature continues. The request goes through
 * PermissionHelper, which reports back through one of four hooks. continueLogic runs the caller's
 * PermissionCallback. showApplyDialog shows a popup that asks the system for the permission again.
 * showSettingDialog shows a popup that opens this app's system settings page. A refusal does
 * nothing, so the caller simply never hears back.
 */
package com.valbevo.live.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.cyretor.du.base.module.utils.PermissionHelper
import com.cyretor.du.base.module.utils.PermissionUtils
import com.valbevo.live.R
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.PopupHelper

class PermissionUtil {
    /**
     * Gets a single signal, sent only when PermissionHelper says the logic may continue; there is
     * no matching callback for refusal.
     */
    interface PermissionCallback {
        fun onContinue()
    }

    companion object PermissionRequester {
        @JvmStatic
        fun requestAudioPermission(context: Context?, callback: PermissionCallback?) {
            // A null context returns at once, with no request and no callback. A non-null context
            // must be an Activity, or the cast on the next call throws.
            context ?: return
            // The resulting array is used both for the helper request and for the repeat system
            // request in the apply dialog.
            val permissions = PermissionUtils.mergePermissions(Manifest.permission.RECORD_AUDIO)
            PermissionHelper.getInstance().requestPermissions(context as Activity, permissions, "3", object : PermissionHelper.PermissionCallback {
                override fun continueLogic(requestKey: String?) {
                    callback?.onContinue()
                }

                override fun onRefuse(requestKey: String?) {}
                override fun showApplyDialog(requestKey: String?) {
                    // Back presses and outside taps cannot dismiss this popup, so the user has to
                    // answer through its buttons.
                    PopupHelper.getPopBuilder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            ConfirmPopup.Builder(
                                context,
                                context.getString(R.string.s_permission_apply_title),
                                context.getString(R.string.s_apply_voice_lianmai_permission)
                            )
                                .setListener(object : ConfirmPopup.ConfirmListener {
                                    override fun onRight() {
                                        // The system delivers the outcome to the Activity's
                                        // onRequestPermissionsResult with request code 101, not to
                                        // the callback passed in here.
                                        ActivityCompat.requestPermissions(
                                            context,
                                            permissions,
                                            101
                                        )
                                    }

                                    // Declining leaves the caller's callback uncalled.
                                    override fun onLeft() {}
                                })
                                .build()
                        )
                        .show()
                }

                // Offered instead of a system prompt, since the user is sent to the settings
                // screen to grant the permission there.
                override fun showSettingDialog(requestKey: String?) {
                    PopupHelper.getPopBuilder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            ConfirmPopup.Builder(
                                context,
                                context.getString(R.string.s_permission_apply_tip),
                                context.getString(R.string.s_set_apply_voice_lianmai_permission)
                            )
                                .setRightText(context.getString(R.string.s_goto_open))
                                .setListener(object : ConfirmPopup.ConfirmListener {
                                    override fun onRight() {
                                        val localIntent =
                                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        // The data is "package:" followed by this app's package
                                        // name, so the settings screen opens on this app's own
                                        // details page.
                                        localIntent.data =
                                            Uri.parse("package:" + context.packageName)
                                        context.startActivity(localIntent)
                                    }

                                    override fun onLeft() {}
                                })
                                .build()
                        )
                        .show()
                }
            })
        }
    }
}
