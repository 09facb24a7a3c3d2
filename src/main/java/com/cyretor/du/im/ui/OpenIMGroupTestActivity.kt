/*
 * Lists groups for the user passed as toUserId and lets the user join one by tapping a row.
 * onCreate reads the two user ids from the intent, then initView sets up the RecyclerView, adapter
 * and buttons, then getData subscribes to the view model's LiveData and asks for the first load.
 * getData must follow initView because its observers write into mAdapter. Results come back only
 * through those observers: group lists refill the adapter and messages appear as toasts.
 */
package com.cyretor.du.im.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.utils.showContextToast
import com.cyretor.du.im.databinding.ActivityOpenImTestBinding
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.ui.adapter.OpenImGroupAdapter
import com.cyretor.du.im.viewmodel.OpenImGroupViewModel

class OpenIMGroupTestActivity : AppCompatActivity() {

    /**
     * Created on first access and held by this activity instance, which is also the lifecycle
     * owner for every observer on its LiveData.
     */
    val group: OpenImGroupViewModel by lazy {
        OpenImGroupViewModel()
    }

    lateinit var binding: ActivityOpenImTestBinding
    lateinit var toUserId: String
    lateinit var fromUserId: String

    private fun getData() {
        // Every emission replaces the rows, so a refetch from btGet does not append them again.
        group.groupListMutableLiveData.observe(this) {
            mAdapter.removeAllData()
            mAdapter.addItems(it)

        }

        group.imMsgMutableLiveData.observe(this) {
            this.showContextToast(it.message)
        }

        group.getUserLoveGroup(toUserId)
    }

    lateinit var mAdapter: OpenImGroupAdapter

    private fun initView() {
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter = OpenImGroupAdapter(this)
        binding.rvContent.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : OpenImChatBaseAdapter.OnItemClickListener {
            override fun onItemClick(v: View, pos: Int) {
                val item = mAdapter.getBean(pos)
                // Joins the group under the tapped row, identified by that row's id.
                group.joinGroup(item.id)
            }

        })

        // Repeats the load that getData starts, for the same toUserId.
        binding.btGet.setOnClickListener {
            group.getUserLoveGroup(toUserId)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When an extra is missing, toString() on the null result gives the text "null", so both
        // lateinit fields are always set before use.
        fromUserId = intent.getStringExtra("fromUserId").toString()
        toUserId = intent.getStringExtra("toUserId").toString()
        binding = ActivityOpenImTestBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        getData()
    }

    companion object {
        /**
         * Passes both ids as string extras under the same keys that onCreate reads back.
         */
        fun startActivity(context: Context, fromUserId: String, toUserId: String) {
            val intent = Intent(context, OpenIMGroupTestActivity::class.java)
            intent.putExtra("fromUserId", fromUserId)
            intent.putExtra("toUserId", toUserId)
            context.startActivity(intent)
        }
    }
}
