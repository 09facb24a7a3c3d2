/*
 * A test screen for an OpenIM session. It lists conversations, opens a chat or group screen for a
 * tapped row, and deletes a conversation together with its messages. Its buttons fetch a token,
 * log in and out, show popups and reload the list. onCreate inflates the layout and runs
 * initConversation, which builds the list and calls getConversationListSplit(0, 20); it then reads
 * the user ids and sets the button listeners. Each SDK call reports through an OnBase callback,
 * whose onSuccess or onError updates the adapter, writes a log entry or shows a toast.
 */
package com.cyretor.du.im.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.utils.showContextToast
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.ActivityOpenImBinding
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.ui.adapter.OpenImConversationAdapter
import com.cyretor.du.im.util.OpenImJumpUtil
import com.cyretor.du.im.util.openim.ChatXPopupUtil
import com.cyretor.du.im.util.openim.OpenIMConstant.TAG
import com.cyretor.du.im.util.openim.OpenIMHelper
import com.cyretor.du.im.viewmodel.OpenImChatViewModel
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.ConversationInfo

class OpenIMTestActivity : AppCompatActivity() {
    /**
     * Created on first use; it serves the token and login buttons below.
     */
    val openIm: OpenImChatViewModel by lazy {
        OpenImChatViewModel()
    }

    lateinit var binding: ActivityOpenImBinding
    lateinit var toUserId: String
    lateinit var fromUserId: String

    lateinit var mAdapter: OpenImConversationAdapter
    /**
     * Must run before any button can be tapped, because it assigns mAdapter, which btShowChatPopup
     * and btSession read. The item listener reads fromUserId only when a row is tapped. By then
     * onCreate has assigned it, even though initConversation runs before that assignment.
     */
    fun initConversation() {
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter = OpenImConversationAdapter(this)
        binding.rvContent.adapter = mAdapter

        mAdapter.setOnItemClickListener(object : OpenImChatBaseAdapter.OnItemClickListener {
            override fun onItemClick(v: View, pos: Int) {
                val item = mAdapter.getBean(pos)
                // The adapter passes the tapped view. A tap on mTvDelete deletes the conversation,
                // and a tap anywhere else on the row opens it.
                when (v.id) {
                    R.id.mTvDelete -> {
                        OpenIMHelper.deleteConversationAndDeleteAllMsg(item.conversationID, object :
                            OnBase<String> {
                            override fun onError(code: Int, error: String?) {
                                super.onError(code, error)
                                this@OpenIMTestActivity.showContextToast(error)
                            }

                            override fun onSuccess(data: String?) {
                                super.onSuccess(data)
                                // Removes the conversation captured when delete was tapped,
                                // regardless of where it sits in the list now.
                                mAdapter.removeConversationInfo(item)
                            }

                        })
                    }
                    else -> {
                        // Type 1 opens a one-to-one chat keyed by userID; any other type is opened
                        // as a group by groupID.
                        if (item.conversationType == 1)
                            OpenImJumpUtil.jumpChat(
                                this@OpenIMTestActivity,
                                fromUserId,
                                item.userID,
                                "1"
                            )
                        else {
                            OpenImJumpUtil.jumpGroup(
                                this@OpenIMTestActivity,
                                fromUserId,
                                item.groupID,
                                "1"
                            )
                        }
                    }
                }
            }
        })

        // This is the first load, and setNewData replaces the adapter's rows with the returned
        // list.
        OpenIMHelper.getConversationListSplit(0, 20, object : OnBase<List<ConversationInfo>> {
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                Log.e(TAG, error!!)
            }

            override fun onSuccess(data: List<ConversationInfo>?) {
                super.onSuccess(data)
                Log.e(TAG, "${data!!.size}")
                mAdapter.setNewData(data)
            }
        })

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenImBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initConversation()

        // As in the group screen, a missing extra becomes the text "null" through toString().
        fromUserId = intent.getStringExtra("fromUserId").toString()
        toUserId = intent.getStringExtra("toUserId").toString()
        binding.btGetToken.setOnClickListener {
            openIm.getToken()
        }
        binding.btGroup.setOnClickListener {
            OpenIMGroupTestActivity.startActivity(this, fromUserId, toUserId)

        }
        binding.btLogin.setOnClickListener {
            Log.e(TAG, fromUserId)
            Log.e(TAG, toUserId)
            // Logs in as fromUserId. The result, including the error code on failure, is only
            // shown as a toast, and the conversation list is not reloaded here.
            openIm.loginOpenIM(fromUserId, object : OnBase<String> {
                override fun onError(code: Int, error: String?) {
                    super.onError(code, error)
                    showContextToast("登录失败:$code  $error")
                }

                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    showContextToast("登录成功:$data")

                }

            })
        }

        binding.btLoginOut.setOnClickListener {
            // Logs out through the SDK singleton directly rather than through the view model; both
            // outcomes are only logged.
            OpenIMClient.getInstance().logout(object : OnBase<String> {
                override fun onError(code: Int, error: String) {
                    Log.e(TAG, "$code  $error")
                }

                override fun onSuccess(data: String?) {
                    Log.e(TAG, data!!)
                }
            })
        }


        binding.btShowChatPopup.setOnClickListener {
            // Uses the first row of the list, and when getBean(0) yields null the tap does
            // nothing. The number passed, 1 or 3, is chosen by the same conversationType test used
            // for row taps.
            val item=mAdapter.getBean(0)?:return@setOnClickListener
            if (item.conversationType == 1)
                ChatXPopupUtil.showChat(this, fromUserId, item.userID, 1, "1")
            else {
                ChatXPopupUtil.showChat(this, fromUserId, item.groupID, 3, "1")
            }
        }
        binding.btShowConversationPopup.setOnClickListener {
            ChatXPopupUtil.showConversation(this, fromUserId, "1")
        }


        // Makes the same request as the first load, but addData appends the returned conversations
        // to the current rows. Each tap therefore adds that result again.
        binding.btSession.setOnClickListener {
            OpenIMHelper.getConversationListSplit(0, 20,
                object : OnBase<List<ConversationInfo>> {
                    override fun onError(code: Int, error: String?) {
                        super.onError(code, error)
                        Log.e(TAG, error!!)
                    }

                    override fun onSuccess(data: List<ConversationInfo>?) {
                        super.onSuccess(data)
                        Log.e(TAG, "${data!!.size}")
                        mAdapter.addData(data)
                    }
                })
        }

    }

    companion object {
        /**
         * Starts this screen with both ids as extras under the keys that onCreate reads.
         */
        fun startActivity(context: Context, fromUserId: String, toUserId: String) {
            val intent = Intent(context, OpenIMTestActivity::class.java)
            intent.putExtra("fromUserId", fromUserId)
            intent.putExtra("toUserId", toUserId)
            context.startActivity(intent)
        }
    }
}
