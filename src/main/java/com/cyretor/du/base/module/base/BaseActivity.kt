/*
 * Sets up each screen that extends it: onCreate locks portrait (except on API 26), initialises
 * OkGo, styles a transparent status bar with dark icons and registers with ActivityStackManager,
 * which onDestroy undoes. It also posts picture-selector results over EventBus, toggles
 * FLAG_SECURE and keeps only uiMode from override configurations.
 */
package com.cyretor.du.base.module.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.cyretor.du.base.module.BaseApplication
import com.cyretor.du.base.module.R
import com.cyretor.du.base.module.bean.LocalMediaEvent
import com.cyretor.du.base.module.utils.ActivityStackManager
import com.cyretor.du.base.module.utils.NetworkUtils
import com.cyretor.du.base.module.utils.UserStorage
import org.greenrobot.eventbus.EventBus
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    /**
     * Does nothing for a finishing or destroyed activity. FLAG_SECURE is added only when
     * lupingCode and the stored recording value are both "0"; for example, lupingCode "0" with a
     * stored "1" clears it, and so does any lupingCode other than "0".
     */
    fun updateSecureFlag(activity: Activity, lupingCode: String) {
        if (isDestroy(activity)){
            return
        }
        // FLAG_SECURE 禁止截屏和录屏
        if ("0" == lupingCode) {
            if ("0" == UserStorage.getInstance().getIsRecording(activity)) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }


    /**
     * Overwrites the incoming override with the base context's configuration but restores its
     * uiMode, so uiMode is the only field that stays overridden; a null override passes through
     * unchanged.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    fun checkNet(): Boolean {
        return NetworkUtils.isConnected(this)
    }

    /**
     * 判断Activity对象是否已经被销毁
     *
     * @param mActivity
     * 需要判断的Activity
     * @return boolean 是否被销毁
     */
    fun isDestroy(mActivity: Activity?): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 30001 || requestCode == 30002) {
            // Results that arrive while another activity is on top are dropped, so only the
            // visible screen posts the event.
            if (ActivityUtils.getTopActivity() != this) {
                // 当前Activity不在栈顶时不处理
                return
            }

            val selectList: List<LocalMedia>? = PictureSelector.obtainSelectorList(data)
            if (selectList != null) {
                if (selectList.size > 0) {
                    // The request code travels with the list so subscribers can tell the two
                    // requests apart; a null or empty selection posts nothing.
                    val localMediaEvent = LocalMediaEvent(requestCode, selectList)
                    EventBus.getDefault().post(localMediaEvent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before super.onCreate; on API 26 exactly, no orientation is set here.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation()
        }
        super.onCreate(savedInstanceState)
        OkGo.getInstance().init(BaseApplication.getInstance())
        setLightStatus()
        // needDartFont returns true, so the status bar icons are dark here as well.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(needDartFont())
            .navigationBarColor(R.color.black)
            .init()
        // Paired with unregister in onDestroy.
        ActivityStackManager.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.getInstance().unregister(this)
    }

    protected fun requestedOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    protected fun needDartFont(): Boolean {
        return true
    }

    protected fun setLightStatus() {
        val window = window
        val decorView = window.decorView
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR gives it
        // dark icons.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}
