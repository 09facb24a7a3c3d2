/*
 * Shows a bottom sheet of floating-window switches whose state is kept in MMKV under
 * "live_close_float_set" and "live_home_float_set". A switch shows as on only when its stored flag
 * is true and the overlay permission SYSTEM_ALERT_WINDOW is granted. For this reason
 * `refreshSwitches` recomputes both switches from those two sources after each change. Checking a
 * switch updates the flag directly when permission is held. Otherwise it requests permission
 * through XXPermissions, storing true on grant or unchecking the switch on denial. Unchecking
 * always writes false.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.cyretor.du.base.module.popup.base.BaseBottomPopView
import com.valbevo.live.activity.room.BaseLiveActivity
import com.valbevo.live.databinding.PopupFloatWindowSetLayoutBinding
import com.tencent.mmkv.MMKV
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class FloatWindowSetPopView(context: Context, private val showHomeFloatSet: Boolean = false) : BaseBottomPopView(context) {

    /**
     * Inflated when the popup is constructed, so the binding already exists when `addInnerContent`
     * and `onCreate` use it.
     */
    var viewBinding: PopupFloatWindowSetLayoutBinding  = PopupFloatWindowSetLayoutBinding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        bottomPopupContainer
                .addView(
                        viewBinding!!.root,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        context.dip(260)
                )
    }

    override fun onCreate() {
        // Runs before the listeners are attached, so setting the initial checked states does not
        // trigger the toggle logic.
        refreshSwitches()
        viewBinding!!.mCloseSwitchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                toggleCloseFloatSet()
            } else {
                MMKV.defaultMMKV().encode("live_close_float_set", false)
                refreshSwitches()
            }
        }

        viewBinding!!.mHomeSwitchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                toggleHomeFloatSet()
            } else {
                MMKV.defaultMMKV().encode("live_home_float_set", false)
                refreshSwitches()
            }
        }
    }

    private fun setRealBackFlag(realBack: Boolean) {
        if (context is BaseLiveActivity) {
            (context as BaseLiveActivity).setRealBackPressed(realBack)
        }
    }

    private fun toggleCloseFloatSet() {
        val enable = XXPermissions.isGranted(context, Permission.SYSTEM_ALERT_WINDOW)
        val old = MMKV.defaultMMKV().decodeBool("live_close_float_set", false)
        if (enable) {
            // The switch is unchecked when permission is held only if the flag is false, so
            // reaching this line normally turns false into true.
            MMKV.defaultMMKV().encode("live_close_float_set", !old)
            refreshSwitches()
        } else {
            // Only a `BaseLiveActivity` host is told `setRealBackPressed(false)` before the
            // permission request; other contexts skip this.
            setRealBackFlag(false)
            XXPermissions.with(context)
                    .permission(Permission.SYSTEM_ALERT_WINDOW)
                    .request(object : OnPermissionCallback {
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // Unchecking here fires the change listener again, which writes false
                            // and refreshes both switches.
                            viewBinding!!.mCloseSwitchBtn.isChecked = false
                        }

                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // Stores true outright rather than toggling, because the user asked to
                            // enable the feature.
                            MMKV.defaultMMKV().encode("live_close_float_set", true)
                            refreshSwitches()
                        }

                    })
        }
    }

    /**
     * Same flow as `toggleCloseFloatSet`, but for the home switch and its "live_home_float_set"
     * key.
     */
    private fun toggleHomeFloatSet() {
        val enable = XXPermissions.isGranted(context, Permission.SYSTEM_ALERT_WINDOW)
        val old = MMKV.defaultMMKV().decodeBool("live_home_float_set", false)
        if (enable) {
            MMKV.defaultMMKV().encode("live_home_float_set", !old)
            refreshSwitches()
        } else {
            setRealBackFlag(false)
            XXPermissions.with(context)
                    .permission(Permission.SYSTEM_ALERT_WINDOW)
                    .request(object : OnPermissionCallback {
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            viewBinding!!.mHomeSwitchBtn.isChecked = false
                        }

                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            MMKV.defaultMMKV().encode("live_home_float_set", true)
                            refreshSwitches()
                        }

                    })
        }
    }

    private fun refreshSwitches() {
        val enable = XXPermissions.isGranted(context, Permission.SYSTEM_ALERT_WINDOW)
        val old = MMKV.defaultMMKV()
                .decodeBool("live_close_float_set", false)
        // For example, a stored true with the permission revoked shows as off, while the stored
        // flag stays true.
        viewBinding!!.mCloseSwitchBtn.isChecked = (enable && old)

        if (showHomeFloatSet) {
            viewBinding!!.mHomeSwitchRl.visibility = View.VISIBLE
            val oldHomeFloatSet = MMKV.defaultMMKV().decodeBool("live_home_float_set", false)
            viewBinding!!.mHomeSwitchBtn.isChecked = (enable && oldHomeFloatSet)
        } else {
            // When the row is hidden, the home flag is neither read nor changed.
            viewBinding!!.mHomeSwitchRl.visibility = View.GONE
        }
    }

}
