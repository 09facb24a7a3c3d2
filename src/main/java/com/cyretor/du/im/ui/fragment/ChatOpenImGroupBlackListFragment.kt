/*
 * Shows the current user's blacklist in a list screen that is opened with group-chat arguments.
 * newInstance packs six values into the argument bundle, and onViewCreated reads them back.
 * initView then builds the toolbar, the RecyclerView adapter and the empty view before initData
 * asks the OpenIM friendship manager for the blacklist. The SDK callback either fills the adapter
 * or shows the empty view. removeMember drops entries by user ID from the adapter's data and
 * applies the same empty-or-list toggle through showEmpty, so the list and the empty view are
 * never shown together.
 */
package com.cyretor.du.im.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.utils.showFragmentToast
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.FragmentOpenImGroupBlackListBinding
import com.cyretor.du.im.ui.adapter.OpenImBlackListAdapter
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.util.openim.callback.MessageOnBase
import com.wkq.workkotlin.custom.ToolBarView
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.models.GroupMembersInfo
import io.openim.android.sdk.models.UserInfo

/**
 * @desc 群聊OpenIM黑名单界面
 *
 */
class ChatOpenImGroupBlackListFragment : Fragment() {

    /**
     * Created in initView, so anything that touches it, including the blacklist callback and
     * removeMember, must run after onViewCreated.
     */
    lateinit var mAdapter: OpenImBlackListAdapter

    //用户id
    lateinit var fromUserId: String

    //群id
    lateinit var toUserIdOrGroupId: String

    //标题名称
    lateinit var title: String

    //消息会话类型
    var sessionType: Int = 1
    /**
     * Like sessionType and isLevelInGroup, this default only holds until onViewCreated overwrites
     * it from the bundle, where Bundle.getInt returns 0 for an absent key rather than these
     * defaults.
     */
    var type: Int = 0

    //群内等级
    var isLevelInGroup: Int = 20

    companion object {
        /**
         * The keys written here must match the ones read in onViewCreated; because the values sit
         * in the fragment's arguments Bundle, they are restored when the fragment is recreated.
         */
        fun newInstance(
            fromUserId: String,
            toUserIdOrGroupId: String,
            sessionType: Int,
            title: String,
            type: Int,
            isLevelInGroup: Int
        ): ChatOpenImGroupBlackListFragment {
            val args = Bundle()
            args.putString("fromUserId", fromUserId)
            args.putString("toUserIdOrGroupId", toUserIdOrGroupId)
            args.putString("title", title)
            args.putInt("sessionType", sessionType)
            args.putInt("type", type)
            args.putInt("isLevelInGroup", isLevelInGroup)
            val fragment = ChatOpenImGroupBlackListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentOpenImGroupBlackListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenImGroupBlackListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These casts throw when a string key is absent, so callers must go through newInstance or
        // supply all three strings themselves.
        fromUserId = requireArguments().getString("fromUserId") as String
        toUserIdOrGroupId = requireArguments().getString("toUserIdOrGroupId") as String

        title = requireArguments().getString("title") as String
        sessionType = requireArguments().getInt("sessionType")
        type = requireArguments().getInt("type")
        isLevelInGroup = requireArguments().getInt("isLevelInGroup")
        // initView must come first: it creates mAdapter and sets the toolbar title, and initData's
        // callback writes into mAdapter.
        initView()
        initData()
    }

    private fun initData() {

        // The request takes no group or user argument, so the list shown does not depend on
        // toUserIdOrGroupId or fromUserId.
        OpenIMClient.getInstance().friendshipManager.getBlacklist(object :
            MessageOnBase<List<UserInfo>>(requireActivity()) {
            override fun onSuccess(data: List<UserInfo>?) {
                super.onSuccess(data)
                // The result can arrive after the host activity is gone or detached; returning
                // early keeps the callback away from the views of a finished screen.
                if (isDestroy(activity)) {
                    return
                }
                // A null result and an empty result both show the empty view; otherwise the items
                // are appended to whatever the adapter already holds.
                if (data.isNullOrEmpty()) {
                    showEmpty(true)
                } else {
                    showEmpty(false)
                    mAdapter.addItems(data)
                }
            }
        })
    }

    private fun initView() {
        binding.toolbar.setOnToolBarOnBackListener(object : ToolBarView.OnToolBarBackListener {
            override fun clickBack() {
                requireActivity().finish()
            }
        })
        binding.toolbar.setTitle(title)
        mAdapter = OpenImBlackListAdapter(requireActivity())

        binding.rvContent.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvContent.adapter = mAdapter

        binding.empty.setEmptyContent(
            "未搜索到成员", R.color.color_open_im_empty_title, 12f, R.mipmap.img_empty, 4
        )

        mAdapter.setOnItemClickListener(object : OpenImChatBaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val userInfo = mAdapter.getBean(position)
                when (view.id) {

                }
            }
        })
    }

    fun isDestroy(mActivity: Activity?): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }

    //移除群成员
    fun removeMember(info: GroupMembersInfo) {
        // Removes every entry whose userID equals info.userID, including duplicates, by deleting
        // through the iterator during traversal; for example, data [A, B, A] with info A leaves
        // [B].
        mAdapter.data.iterator().apply {
            while (hasNext()) {
                if (info.userID == next().userID)
                    remove()
            }
        }
        mAdapter.notifyDataSetChanged()
        // Once the last entry is gone, the empty view replaces the list.
        showEmpty(mAdapter.data.size == 0)
        showFragmentToast(this, "操作成功")
    }

    // 显示空页面
    fun showEmpty(isShow: Boolean) {
        // Sets both views together, so exactly one of the empty view and the list is visible.
        if (isShow) {
            binding.empty.visibility = View.VISIBLE
            binding.rvContent.visibility = View.GONE
        } else {
            binding.empty.visibility = View.GONE
            binding.rvContent.visibility = View.VISIBLE
        }
    }

}
