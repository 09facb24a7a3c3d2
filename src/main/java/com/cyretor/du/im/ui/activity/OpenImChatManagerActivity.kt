/*
 * Group member management screen that chooses one of four fragments from the type extra and shows
 * it in frame_layout_manager. The companion's startActivity writes six extras. onCreate reads them
 * back, inflates the layout and calls initView, which passes the same ids, title, type and level
 * to the matching fragment. Types 0 and 1 share ChatOpenImGroupMemberFragment, with type passed
 * along as an argument. Types 2, 3 and 4 each map to their own fragment, and any other value
 * finishes the activity without showing a fragment.
 */
package com.cyretor.du.im.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.ActivityOpenImManagerBinding
import com.cyretor.du.im.ui.fragment.ChatOpenImGroupAdministratorsFragment
import com.cyretor.du.im.ui.fragment.ChatOpenImGroupBlackListFragment
import com.cyretor.du.im.ui.fragment.ChatOpenImGroupMemberFragment
import com.cyretor.du.im.ui.fragment.ChatOpenImGroupSelectAdmintorFragment

/**
 * 群成员列表管理页面
 */
class OpenImChatManagerActivity : BaseChatActivity() {
    lateinit var fromUserId: String
    lateinit var toUserIdOrGroupId: String
    lateinit var title: String
    var sessionType: Int = 1 //会话类型，1为私聊
    lateinit var binding: ActivityOpenImManagerBinding
    /**
     * Overwritten in onCreate. When the extra is missing, the read yields 1, not this initial 0.
     */
    var type: Int = TYPE_GROUP_MEMBER//页面类型，见 TYPE_GROUP_*
    /**
     * Both the field and the onCreate read fall back to 20.
     */
    var isLevelInGroup: Int = 20//用户在群内的等级

    companion object {
        /**
         * These values are compared in initView's when. Adding a type needs a new branch there, or
         * the activity finishes immediately.
         */
        val TYPE_GROUP_MEMBER: Int = 0// 群成员列表
        val TYPE_GROUP_MEMBER_MANAGER: Int = 1// 群成员列表管理
        val TYPE_GROUP_MEMBER_ADMINISTRATORS: Int = 2 // 群管理员列表
        val TYPE_GROUP_MEMBER_SELECT_ADMINISTRATORS: Int = 3 // 选择群管理员
        val TYPE_GROUP_BLACK_LSIT: Int = 4// 黑名单列表

        fun startActivity(
            context: Context,
            fromUserId: String,
            toUserIdOrGroupId: String,
            sessionType: Int,
            type: Int,
            title: String,
            isLevelInGroup: Int
        ) {
            // The keys written here must match the ones read in onCreate. A mismatch silently
            // falls back to the defaults.
            val intent = Intent(context, OpenImChatManagerActivity::class.java).apply {
                putExtra("fromUserId", fromUserId)
                putExtra("toUserIdOrGroupId", toUserIdOrGroupId)
                putExtra("title", title)
                putExtra("sessionType", sessionType)
                putExtra("type", type)
                putExtra("isLevelInGroup", isLevelInGroup)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing string extra becomes the text "null", not an empty string.
        fromUserId = intent.getStringExtra("fromUserId").toString()
        toUserIdOrGroupId = intent.getStringExtra("toUserIdOrGroupId").toString()
        title = intent.getStringExtra("title").toString()
        sessionType = intent.getIntExtra("sessionType", 1)
        // Example: a caller that omits type gets 1 (TYPE_GROUP_MEMBER_MANAGER), which opens
        // ChatOpenImGroupMemberFragment.
        type = intent.getIntExtra("type", 1)
        isLevelInGroup = intent.getIntExtra("isLevelInGroup", 20)
        binding = ActivityOpenImManagerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // initView reads every field set above and uses binding's container, so it must come last.
        initView()
    }


    private fun initView() {
        val fragment = when (type) {
            // Both member types go to the same fragment. The type value is passed through so the
            // two cases still arrive distinct.
            TYPE_GROUP_MEMBER_MANAGER, TYPE_GROUP_MEMBER -> {
                ChatOpenImGroupMemberFragment.newInstance(
                    fromUserId,
                    toUserIdOrGroupId,
                    sessionType,
                   title,type,isLevelInGroup
                )
            }
            TYPE_GROUP_MEMBER_ADMINISTRATORS -> {
                ChatOpenImGroupAdministratorsFragment.newInstance(
                    fromUserId,
                    toUserIdOrGroupId,
                    sessionType,
                    title,type,isLevelInGroup
                )
            }
            TYPE_GROUP_MEMBER_SELECT_ADMINISTRATORS -> {
                ChatOpenImGroupSelectAdmintorFragment.newInstance(
                    fromUserId,
                    toUserIdOrGroupId,
                    sessionType,
                    title,type,isLevelInGroup
                )
            }
            TYPE_GROUP_BLACK_LSIT -> {
                ChatOpenImGroupBlackListFragment.newInstance(
                    fromUserId,
                    toUserIdOrGroupId,
                    sessionType,
                    title,type,isLevelInGroup
                )
            }
            else -> {
                // Any unmatched type, for example 5 or -1, yields null.
                null
            }
        }
        // With no fragment, the screen closes at once instead of staying blank.
        if (fragment == null) {
            finish()
            return
        }
        // replace rather than add, so the container holds only this one fragment.
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout_manager, fragment)
            .commit()
    }

}
