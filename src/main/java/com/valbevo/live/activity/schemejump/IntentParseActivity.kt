/*
 * Turns an incoming deep-link URI into a launch of another screen, then closes itself without a
 * transition. The work runs in applyThemeMode. It asks SchemeJumpUtils for the link's path and its
 * url parameter, then picks a target by whether MainActivity is reported running. An "/h5" link
 * whose url passes isAppPageUrl opens WebViewActivity. Any thrown exception just finishes the
 * activity.
 */
package com.valbevo.live.activity.schemejump

import android.app.TaskStackBuilder
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity
import com.valbevo.live.MainActivity
import com.valbevo.live.R
import com.valbevo.live.activity.h5.WebViewActivity
import com.valbevo.live.activity.launch.WelcomeActivity

class IntentParseActivity : BasicImmerseTitleActivity() {
    val tag: String = IntentParseActivity::class.java.simpleName

    override fun getLayoutId(): Int = R.layout.activity_intent_parse

    override fun initData() {
    }

    override fun initListeners() {
    }

    override fun applyThemeMode(dark: Boolean) {
        try {
            // With no data URI there is nothing to route, so the screen finishes and returns
            // before any target is built.
            val uri: Uri = intent.data ?: run {
                finish()
                return
            }
            // path
            val path: String = SchemeJumpUtils.getPath2(uri.toString())
            val action = Intent()
            action.flags = FLAG_ACTIVITY_NEW_TASK
            // While MainActivity is running, only a qualifying "/h5" link starts anything; any
            // other path just falls through to finish.
            if (ActivityStackUtils.isActivityRunning(this, MainActivity::class.java)
            ) {
                //App存活
                if (path == "/h5" && SchemeJumpUtils.isAppPageUrl(SchemeJumpUtils.getUrlParam(uri.toString()))) {
                    val url: String = SchemeJumpUtils.getUrlParam(uri.toString())
                    action.setClass(this, WebViewActivity::class.java)
                    action.putExtra("url", url)
                    startActivity(action)
                } else if (path == "/start") {


                }
            } else {
                //App不存活
                if (path == "/h5" && SchemeJumpUtils.isAppPageUrl(SchemeJumpUtils.getUrlParam(uri.toString()))) {
                    val url: String = SchemeJumpUtils.getUrlParam(uri.toString())
                    action.setClass(this, WebViewActivity::class.java)
                    action.putExtra("url", url)
                    // addParentStack puts WebViewActivity's declared parent screens beneath it in
                    // the new task, so Back leads through them instead of leaving the app.
                    TaskStackBuilder.create(this).addParentStack(action.getComponent()).addNextIntent(action).startActivities()
                } else if (path == "/start") {


                    action.setClass(this, WelcomeActivity::class.java)
                    startActivity(action)
                } else {
                    //欢迎页面
                    action.setClass(this, WelcomeActivity::class.java)
                    startActivity(action)
                }
            }
            // Suppressing the animation keeps this pass-through screen from visibly closing.
            overridePendingTransition(0, 0)
            finish()
            return
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
            return
        }
    }
}
