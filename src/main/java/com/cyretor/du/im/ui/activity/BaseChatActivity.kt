/*
 * Shared base for the chat screens in this package. Its onCreate locks portrait orientation except
 * on API 26, initialises OkGo, styles the status and navigation bars, registers the activity with
 * ActivityStackManager and calls OpenImOtherUtil.limitScreenRecording. onDestroy unregisters it.
 * Subclasses call super.onCreate first, so all of this runs before they inflate their own layout.
 * Picker results for request codes 30001 and 30002 are posted on the default EventBus as
 * LocalMediaEvent. applyOverrideConfiguration keeps only the uiMode from an incoming override.
 */
package com.cyretor.du.im.ui.activity

import android.app.Activity
import android.content.res.Configuration
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.lzy.okgo.OkGo
import com.cyretor.du.base.module.BaseApplication
import com.cyretor.du.base.module.bean.LocalMediaEvent
import com.cyretor.du.base.module.utils.ActivityStackManager
import com.cyretor.du.base.module.utils.NetworkUtils
import com.cyretor.du.im.R
import com.cyretor.du.im.util.openim.OpenImOtherUtil

import org.greenrobot.eventbus.EventBus

 open class  BaseChatActivity : AppCompatActivity() {

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            val uiMode = it.uiMode
            // 重置配置为当前上下文，并恢复深色模式标志位
            it.setTo(baseContext.resources.configuration)
            // Only uiMode survives from the override. An override that changes, for example,
            // fontScale loses that change, while a night-mode uiMode is kept.
            it.uiMode = uiMode
        }
        // A null override skips the let block and reaches super unchanged.
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    fun checkNet(): Boolean {
        return NetworkUtils.isNetworkAvailable(this)
    }

    //检查Activity是否为空或已销毁
    fun isDestroy(mActivity: Activity?): Boolean {
        // Returns true for a null reference as well as for an activity that is finishing or
        // already destroyed.
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }

    //图片选择结果通过EventBus分发
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are not consumed here. A subclass that calls super still receives every result,
        // including these two codes.
        if (requestCode == 30001 || requestCode == 30002) {
            // The event is posted only when ActivityUtils.getTopActivity() returns this activity.
            if (ActivityUtils.getTopActivity() == this) {
                val result = PictureSelector.obtainSelectorList(data)
                // resultCode is not inspected. Only a non-null, non-empty selection produces an
                // event, so an empty list posts nothing.
                if (result != null && result.size > 0) {
                    val mediaEvent = LocalMediaEvent(requestCode, result)
                    EventBus.getDefault().post(mediaEvent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //API 26 上不锁定竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation()
        }
        super.onCreate(savedInstanceState)
        // OkGo is initialised with the application instance each time any chat activity is
        // created.
        OkGo.getInstance().init(BaseApplication.getInstance())
        // setLightStatus writes raw window flags first. ImmersionBar then configures the
        // transparent status bar and dark font on top of them.
        setLightStatus()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(needDartFont())
            .navigationBarColor(R.color.black)
            .init()
        // Paired with unregister in onDestroy, so the stack manager only holds activities that
        // have not been destroyed.
        ActivityStackManager.getInstance().register(this)
        //截屏或录屏限制
        OpenImOtherUtil.limitScreenRecording(this, "0")
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.getInstance().unregister(this)
    }

    /**
     * 设置横竖屏
     */
    protected fun requestedOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * 设置状态栏白底黑字
     */
    protected fun setLightStatus() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Assigns rather than ORs, so any systemUiVisibility flags set earlier are cleared.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * 是否暗色调 (字体图标黑色)
     */
    protected fun needDartFont(): Boolean {
        return true
    }


}
