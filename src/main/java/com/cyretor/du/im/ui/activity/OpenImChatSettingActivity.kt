/*
 * Settings screen for a conversation that chooses its fragment by sessionType. The value 1 gets
 * OpenImChatSettingFragment, and any other value gets OpenImGroupSettingFragment, which also
 * receives the level and conversation ID. The companion packs five extras. onCreate and
 * onNewIntent both run getActivityData, which stores the extras and calls initView. A new intent
 * therefore rebuilds the toolbar title, the fragment and the back listener, and the toolbar back
 * action only finishes the activity.
 */
package com.cyretor.du.im.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.ActivityOpenImChatSettingBinding
import com.cyretor.du.im.ui.fragment.OpenImChatSettingFragment
import com.cyretor.du.im.ui.fragment.OpenImGroupSettingFragment
import com.wkq.workkotlin.custom.ToolBarView

class OpenImChatSettingActivity : BaseChatActivity() {
    lateinit var binding: ActivityOpenImChatSettingBinding
    lateinit var fromUserId: String
    lateinit var toUserIdOrGroupId: String
    /**
     * Used as the fallback when the extra is absent, which selects the private-chat branch in
     * initView.
     */
    var sessionType: Int = 1 //会话类型，1为私聊
    /**
     * Only the group branch passes this on. The private-chat fragment does not receive it.
     */
    var isLevelInGroup: Int = 20  //用户在群内的等级
    lateinit var conversationID : String   // 会话ID记录当前会话


    companion object {
        fun startActivity(
            context: Context,
            fromUserId: String,
            toUserIdOrGroupId: String,
            sessionType: Int,
            isLevelInGroup: Int,
            conversationID: String
        ) {

            val intent =
                Intent(context, OpenImChatSettingActivity::class.java).apply {
                    putExtra("fromUserId", fromUserId)
                    putExtra("toUserIdOrGroupId", toUserIdOrGroupId)
                    putExtra("conversationID", conversationID)
                    putExtra("sessionType", sessionType)
                    putExtra("isLevelInGroup", isLevelInGroup)
                }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenImChatSettingBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        val intent = intent
        getActivityData(intent)
    }

    private fun getActivityData(intent: Intent) {
        fromUserId = intent.getStringExtra("fromUserId").toString()
        toUserIdOrGroupId = intent.getStringExtra("toUserIdOrGroupId").toString()
        // A missing extra becomes the text "null" through toString.
        conversationID = intent.getStringExtra("conversationID").toString()
        sessionType = intent.getIntExtra("sessionType", 1)
        isLevelInGroup = intent.getIntExtra("isLevelInGroup", 20)
        // initView runs after every field is assigned, because both fragment constructors read
        // them.
        initView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            getActivityData(it)
        }
    }

    private fun initView() {
        // Only exactly 1 takes this branch. Values such as 0 or 2 open the group settings.
        if (sessionType == 1) {
            binding.toolbar.setTitle("聊天设置")
            supportFragmentManager.beginTransaction().replace(
                R.id.frame_layout,
                OpenImChatSettingFragment.newInstance(fromUserId, toUserIdOrGroupId, sessionType)
            )
                .commit()
        } else {
            binding.toolbar.setTitle("群聊管理")
            // replace swaps out any fragment left from a previous intent in the same container.
            supportFragmentManager.beginTransaction().replace(
                R.id.frame_layout,
                OpenImGroupSettingFragment.newInstance(
                    fromUserId, toUserIdOrGroupId, sessionType, isLevelInGroup ,
                    conversationID
                )
            ).commit()
        }
        // The listener is set again on each initView call, so the back action is reattached after
        // every new intent.
        binding.toolbar.setOnToolBarOnBackListener(object: ToolBarView.OnToolBarBackListener {
            override fun clickBack() {
                finish()
            }

        })
    }


}
