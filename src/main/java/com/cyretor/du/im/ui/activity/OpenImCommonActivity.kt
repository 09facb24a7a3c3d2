/*
 * Opens a screen whose content is picked by the caller. startActivity puts the two user ids, the
 * title and the type into the Intent. onCreate reads them back into the fields, inflates the
 * layout and only then calls initView, which depends on those fields. initView sets the toolbar
 * title and, for TYPE_GROUP_LIST, puts a ChatOpenImGroupListFragment built from both ids into
 * frame_layout. The toolbar back button closes the screen.
 */
package com.cyretor.du.im.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.ActivityOpenImChatSettingBinding
import com.cyretor.du.im.ui.fragment.ChatOpenImGroupListFragment
import com.wkq.workkotlin.custom.ToolBarView

class OpenImCommonActivity : BaseChatActivity() {
    lateinit var mTitle: String
    lateinit var binding: ActivityOpenImChatSettingBinding
    lateinit var fromUserId: String
    lateinit var toUserId: String
    var showPop: Boolean = false
    /**
     * Defaults to TYPE_GROUP_LIST and is overwritten in onCreate; any other value leaves
     * frame_layout without a fragment.
     */
    var mType: Int = TYPE_GROUP_LIST

    companion object {
        val TYPE_GROUP_LIST = 1
        fun startActivity(
            context: Context,
            type: Int,
            fromUserId: String,
            toUserId: String,
            title: String,
        ) {
            val intent = Intent(context, OpenImCommonActivity::class.java)
            intent.putExtra("fromUserId", fromUserId)
            intent.putExtra("toUserId", toUserId)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null for a missing extra, and calling toString on that null gives
        // the text "null", so every lateinit field is still set.
        fromUserId = intent.getStringExtra("fromUserId").toString()
        toUserId = intent.getStringExtra("toUserId").toString()
        mTitle = intent.getStringExtra("title").toString()
        mType = intent.getIntExtra("type", TYPE_GROUP_LIST)
        showPop = intent.getBooleanExtra("showPop", false)

        binding = ActivityOpenImChatSettingBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.toolbar.setTitle(mTitle)
        if (mType == TYPE_GROUP_LIST) {
            // replace, rather than add, leaves this new fragment as the only one in frame_layout.
            supportFragmentManager.beginTransaction().replace(
                R.id.frame_layout, ChatOpenImGroupListFragment.newInstance(
                    fromUserId,
                    toUserId,
                    false
                )
            ).commit()
        }

        binding.toolbar.setOnToolBarOnBackListener(object : ToolBarView.OnToolBarBackListener {
            override fun clickBack() {
                finish()
            }

        })
    }
}
