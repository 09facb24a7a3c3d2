/*
 * Hosts one OpenImChatFragment for a conversation. The companion's startActivity packs four
 * extras. onCreate and onNewIntent both pass the intent to getActivityData, which subscribes to
 * ChatFragmentFinishObservable, offsets the container below the status bar and replaces the
 * fragment. Activity and permission results are forwarded to the current fragment after super. Any
 * notification from the observable finishes the activity, and onDestroy removes the subscription.
 */
package com.cyretor.du.im.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.ActivityOpenImChatBinding
import com.cyretor.du.im.ui.fragment.OpenImChatFragment
import com.cyretor.du.im.util.observable.ChatFragmentFinishObservable

import java.util.Observable
import java.util.Observer

class OpenImChatActivity : BaseChatActivity(), Observer {
    lateinit var binding: ActivityOpenImChatBinding

    lateinit var fromUserId: String
    lateinit var toUserIdOrGroupId: String
    /**
     * Also the fallback used when the sessionType extra is missing.
     */
    var sessionType: Int = 1 //会话类型，1为私聊
    lateinit var roomType: String//聊天类型
    lateinit var fragment: OpenImChatFragment


    companion object {
        fun startActivity(
            context: Context,
            fromUserId: String,
            toUserIdOrGroupId: String,
            sessionType: Int,
            roomType: String,
        ) {
            val intent = Intent(context, OpenImChatActivity::class.java)
            intent.putExtra("fromUserId", fromUserId)
            intent.putExtra("toUserIdOrGroupId", toUserIdOrGroupId)
            intent.putExtra("sessionType", sessionType)
            intent.putExtra("roomType", roomType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenImChatBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // getActivityData needs binding, so it runs only after the layout is inflated.
        val intent = intent
        getActivityData(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // A new intent rebuilds the fragment from the new extras, and the previous fragment is
            // replaced.
            getActivityData(it)
        }
    }

    private fun getActivityData(intent: Intent) {
        // This runs on every intent. java.util.Observable ignores an observer that is already
        // registered, so repeated calls do not add duplicates.
        ChatFragmentFinishObservable.getInstance().addObserver(this)
        // A missing extra turns into the text "null" through toString, not into an empty string.
        fromUserId = intent.getStringExtra("fromUserId").toString()
        toUserIdOrGroupId = intent.getStringExtra("toUserIdOrGroupId").toString()
        roomType = intent.getStringExtra("roomType").toString()
        sessionType = intent.getIntExtra("sessionType", 1)
        val layoutParams = binding.fragmentContainer.layoutParams as ConstraintLayout.LayoutParams
        // The base class makes the status bar transparent and lays out fullscreen, so this margin
        // keeps the fragment below the status bar.
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        fragment = OpenImChatFragment.newInstance(
            fromUserId, toUserIdOrGroupId, sessionType, roomType
        )
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (fragment != null) {
            // Forwarding covers every request code, including 30001 and 30002, which the base
            // class has already posted as events.
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the singleton observable would keep a reference to the destroyed activity.
        ChatFragmentFinishObservable.getInstance().deleteObserver(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // arg is ignored. Any notification from ChatFragmentFinishObservable closes this screen,
        // and notifications from other Observable types do nothing.
        when (o) {
            is ChatFragmentFinishObservable -> {
                finish()
            }
        }

    }

}
