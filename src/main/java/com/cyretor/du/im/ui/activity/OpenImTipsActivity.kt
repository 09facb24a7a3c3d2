/*
 * Shows a prompt with a caller-given title and message and two choices about the OpenIM session.
 * startActivity puts both texts into the Intent and adds FLAG_ACTIVITY_NEW_TASK. onCreate reads
 * the texts, inflates the layout, sets the window flags and bar colours, and then fills the views
 * in initView. The left button reports a link status of false through OpenImLInkStatusObservable
 * and closes the screen. The right button asks OpenIMHelper to log in again with the stored user
 * id. On success it adds the message listener, notifies OpenImLoginObservable and closes; on
 * failure it shows a toast.
 */
package com.cyretor.du.im.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.cyretor.du.base.module.utils.UserStorage
import com.cyretor.du.base.module.utils.showContextToast
import com.cyretor.du.im.databinding.ActivityOpenImTipsBinding
import com.cyretor.du.im.util.observable.OpenImLInkStatusObservable
import com.cyretor.du.im.util.observable.OpenImLoginObservable
import com.cyretor.du.im.util.openim.ErrorCodeUtil
import com.cyretor.du.im.util.openim.OpenIMHelper
import com.cyretor.du.im.util.openim.OpenIMMsgListenerUtil
import io.openim.android.sdk.listener.OnBase

class OpenImTipsActivity : AppCompatActivity() {
    lateinit var title: String
    lateinit var desc: String
    lateinit var binding: ActivityOpenImTipsBinding

    companion object {
        fun startActivity(
            context: Context,
            title: String,
            desc: String,
        ) {
            val intent = Intent(context, OpenImTipsActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("desc", desc)
            // NEW_TASK lets a Context that is not an Activity, such as an application context,
            // start this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title").toString()
        desc = intent.getStringExtra("desc").toString()

        binding = ActivityOpenImTipsBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(binding.root)
        // Order matters: setAndroidNativeLightStatusBar runs next and assigns systemUiVisibility
        // outright. The final flags are therefore LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR, and
        // only the transparent bar colours from setFullscreen remain.
        setFullscreen(true, true)
        setAndroidNativeLightStatusBar(this, true)
        initView()
    }

    private fun initView() {
        binding.tvTitle.text = title
        binding.tvContent.text = desc

        binding.tvLeft.setOnClickListener {
            OpenImLInkStatusObservable.getInstance().changeLinkStatus(false)
            finish()
        }

        binding.tvRight.setOnClickListener {
            val openIMHelper = OpenIMHelper
            // A new login is tried only when the SDK is initialised, not logged in and not already
            // logging in; in any other state the click does nothing.
            if (openIMHelper.isInit()) {
                if (!openIMHelper.isOpenImLogin()) {
                    if (!openIMHelper.isOpenImLoginIng()) {
                        //重新登录
                        openIMHelper.logInAgain(UserStorage.getInstance().getUserId(this), object :
                            OnBase<String> {
                            override fun onSuccess(data: String?) {
                                super.onSuccess(data)
                                // The callback can arrive after the user has left, so it returns
                                // early when this activity is finishing or destroyed instead of
                                // touching a closed screen.
                                val destroy = isDestroy(this@OpenImTipsActivity)
                                if (destroy) return
                                OpenIMMsgListenerUtil.addMsgListener()
                                OpenImLoginObservable.getInstance().login()
                                finish()
                            }

                            override fun onError(code: Int, error: String?) {
                                super.onError(code, error)
                                // The toast text comes from ErrorCodeUtil, built from the SDK's
                                // error code and message.
                                showContextToast(
                                    this@OpenImTipsActivity, ErrorCodeUtil.getErrorCodeMessage(
                                        code, error!!
                                    )
                                )
                            }
                        })

                    }
                }
            }
        }

    }


    /**
     * With dark true, the status bar gets dark icons (LIGHT_STATUS_BAR) and the layout extends
     * under it; with false, the light flag is dropped and LAYOUT_STABLE is used instead.
     */
    private fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decor: View = activity.window.decorView
        if (dark) {
            decor.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * Returns true for null, or when the activity is finishing or already destroyed.
     */
    fun isDestroy(mActivity: Activity?): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }

    /**
     * 全屏
     *
     * @param fullscreen          是否全屏
     * @param hideStatusBarBySize 为 false 时隐藏导航栏
     */
    fun setFullscreen(
        fullscreen: Boolean,
        hideStatusBarBySize: Boolean,
    ) { //保持布局状态
        // The two branches differ only in FLAG_FULLSCREEN. With fullscreen true, content is laid
        // out behind a status bar that stays visible; with false, the status bar is hidden as
        // well.
        val visibility = if (fullscreen) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        val decorView = window.decorView
        // onCreate calls this with (true, true), so HIDE_NAVIGATION is not added and the
        // navigation bar stays shown.
        decorView.systemUiVisibility =
            if (hideStatusBarBySize) visibility else visibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        setNavigationStatusColor(Color.TRANSPARENT)
    }

    fun setNavigationStatusColor(color: Int) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to apply the bar colours
        // set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = color
        window.statusBarColor = color
    }
}
