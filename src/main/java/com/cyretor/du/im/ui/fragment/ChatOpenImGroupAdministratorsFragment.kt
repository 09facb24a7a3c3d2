/*
 * Shows a group's administrators as a paged list, fetched 20 at a time through
 * OpenImGroupUtil.getGroupMemberList with the Admin filter, and appends further pages on
 * load-more. Tapping a row opens that user's details. The remove button asks for confirmation and
 * then sets the member's role level to 20. A successful demotion is not applied to the list
 * directly. It notifies AdministratorsObservable, and this fragment, registered as an observer
 * between onViewCreated and onDestroyView, answers in update by reloading from offset 0. Arguments
 * must come from newInstance, because onViewCreated reads the string ones with !!.
 */
package com.cyretor.du.im.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.utils.showFragmentToast
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.FragmentOpenImGroupAdministratorsBinding
import com.cyretor.du.im.ui.activity.OpenImChatManagerActivity
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.ui.adapter.OpenImGroupAdministratorAdapter
import com.cyretor.du.im.ui.xpopup.ChatConfirmPopup
import com.cyretor.du.im.util.OpenImJumpUtil
import com.cyretor.du.im.util.observable.AdministratorsObservable
import com.cyretor.du.im.util.openim.ChatXPopupUtil
import com.cyretor.du.im.util.openim.OpenImGroupUtil
import com.cyretor.du.im.util.openim.callback.MessageOnBase
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.wkq.workkotlin.custom.ToolBarView
import io.openim.android.sdk.enums.GroupMemberFilter
import io.openim.android.sdk.models.GroupMembersInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import java.util.Observable
import java.util.Observer

class ChatOpenImGroupAdministratorsFragment : Fragment(), Observer {
    lateinit var binding: FragmentOpenImGroupAdministratorsBinding
    lateinit var fromUserId: String
    lateinit var toUserIdOrGroupId: String
    lateinit var title: String
    var type: Int = 0
    var sessionType: Int = 1  // 会话类型
    /**
     * Overwritten from the arguments in onViewCreated and passed to the adapter and the manager
     * activity; 20 is also the level that removeGroup assigns when demoting.
     */
    var isLevelInGroup: Int = 20;  //当前用户在群中的权限等级

    /**
     * Offset of the next page to request; it grows by limit after each successful page, so after
     * two pages it is 40, and update resets it to 0.
     */
    var mOffset = 0
    val limit = 20
    lateinit var mAdapter: OpenImGroupAdministratorAdapter

    companion object {
        /**
         * Stores every value under the keys that onViewCreated reads back, so the fragment can be
         * recreated from its arguments alone.
         */
        fun newInstance(fromUserId: String, toUserIdOrGroupId: String, sessionType: Int, title: String,type: Int,isLevelInGroup :Int): ChatOpenImGroupAdministratorsFragment {
            val arguments = Bundle()
            arguments.putString("fromUserId", fromUserId)
            arguments.putString("toUserIdOrGroupId", toUserIdOrGroupId)
            arguments.putString("title", title)
            arguments.putInt("sessionType", sessionType)
            arguments.putInt("type", type)
            arguments.putInt("isLevelInGroup", isLevelInGroup)
            val fragment = ChatOpenImGroupAdministratorsFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOpenImGroupAdministratorsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters so later notifications no longer reach update, which would start a request
        // and later touch a binding whose view is gone.
        AdministratorsObservable.getInstance().deleteObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was built without these arguments, for example without
        // newInstance.
        fromUserId = requireArguments().getString("fromUserId")!!
        toUserIdOrGroupId = requireArguments().getString("toUserIdOrGroupId")!!
        title = requireArguments().getString("title")!!
        sessionType = requireArguments().getInt("sessionType")
        type = requireArguments().getInt("type")
        isLevelInGroup = requireArguments().getInt("isLevelInGroup")

        // Registered before the first load, and removed again in onDestroyView.
        AdministratorsObservable.getInstance().addObserver(this)
        initView()
        // mOffset is still 0 here, so the result replaces the adapter data and decides the empty
        // state.
        getAllMember(mOffset)
    }

    private fun initView() {
        binding.toolbar.setOnToolBarOnBackListener(object : ToolBarView.OnToolBarBackListener {
            override fun clickBack() {
                requireActivity().finish()
            }
        })
        binding.toolbar.title = title
        mAdapter = OpenImGroupAdministratorAdapter(requireActivity(), type,isLevelInGroup)
        binding.rvContent.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvContent.adapter = mAdapter
        binding.empty.setEmptyContent("暂无管理员", R.color.color_open_im_empty_title, 12f, R.mipmap.img_empty, 4)
        binding.btAdd.setOnClickListener {
            OpenImChatManagerActivity.startActivity(requireActivity(), fromUserId, toUserIdOrGroupId, sessionType, OpenImChatManagerActivity.TYPE_GROUP_MEMBER_SELECT_ADMINISTRATORS, "添加群管理员",isLevelInGroup)
        }
        mAdapter.setOnItemClickListener(object : OpenImChatBaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val bean = mAdapter.getBean(position)
                when (view.id) {
                    R.id.tv_remove_group -> {
                        // The popup ignores back presses and outside touches, so only its buttons
                        // close it; the right button demotes the member, the left one does nothing
                        // else.
                        ChatXPopupUtil.getBuilder(requireActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(ChatConfirmPopup.Builder(requireActivity(), "确认取消管理员", "确认取消" + bean.nickname + "管理员身份?").listener(object : ChatConfirmPopup.OnClickResultListener {
                            override fun onRight() {
                                removeGroup(bean)
                            }

                            override fun onLeft() {

                            }
                        }).build()).show()
                    }
                    R.id.cl_root -> {
                        OpenImJumpUtil.jumpUserDetail(requireActivity(), fromUserId, bean.userID)
                    }
                }
            }
        })

        // Pull-to-refresh is off, so the refresh layout only drives load-more, which requests the
        // page at the current mOffset.
        binding.sfl.setEnableRefresh(false)
        binding.sfl.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.sfl.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                getAllMember(mOffset)
            }
        })
    }

    /**
     * 取消该成员的管理员身份
     *
     * @param info
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun removeGroup(info: GroupMembersInfo) {
        // Despite the name, this holds the member's user id; the group is toUserIdOrGroupId.
        val groupID = info.userID!!
        // On success the list is not edited here; setAdministrators(0) notifies observers and
        // update reloads the first page, unless the activity is already finishing or destroyed.
        OpenImGroupUtil.setGroupMemberRoleLevel(toUserIdOrGroupId, groupID, 20, object : MessageOnBase<String>(requireActivity()) {
            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                if (isDestroy(activity)) return
                AdministratorsObservable.getInstance().setAdministrators(0)
            }
        })
    }

    /**
     * 分页获取群管理员列表
     *
     * @param offset 偏移量
     */
    fun getAllMember(offset: Int) {
        OpenImGroupUtil.getGroupMemberList(toUserIdOrGroupId, GroupMemberFilter.Admin.value, offset, limit, object : MessageOnBase<List<GroupMembersInfo>>(requireActivity()) {
            override fun onSuccess(data: List<GroupMembersInfo>) {
                super.onSuccess(data)
                if (isDestroy(activity)) return
                // Branches on the mOffset field, not on the offset argument; only the first page
                // replaces the data, and later pages append without showing the empty view.
                if (mOffset == 0) {
                    mAdapter.setNewData(data)
                    showEmpty(data.size == 0)
                } else {
                    mAdapter.addItems(data)
                    showEmpty(false)
                }
                // A short page marks the end: 7 results finish loading after 200 ms with the
                // no-more-data flag set. Exactly 20 keeps load-more enabled, so one more request
                // may come back empty.
                if (data.size < limit) {
                    binding.sfl.finishLoadMore(200, true, true)
                } else {
                    binding.sfl.finishRefresh()
                    binding.sfl.finishLoadMore()
                    binding.sfl.setNoMoreData(false)
                }
                // Advances by limit whatever the page size, so the next request starts after the
                // slots just asked for.
                mOffset += limit
            }
        })
    }

    /**
     * 判断是否销毁
     */
    fun isDestroy(mActivity: Activity?): Boolean {
        // True when there is no activity or it is finishing or destroyed; callbacks use this to
        // skip UI work after the screen closes.
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }

    /**
     * 移除群成员
     *
     * @param info
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeMember(info: GroupMembersInfo) {
        // Removes every entry whose userID matches, not only the first, through the iterator so
        // the list can be changed while walking it.
        val intentator = mAdapter.data.iterator()
        while (intentator.hasNext()) {
            val item = intentator.next()
            if (info.userID == item.userID) {
                intentator.remove()
            }
        }
        mAdapter.notifyDataSetChanged()
        // After removal the empty view replaces the list once no administrators remain.
        showEmpty(mAdapter.data.size == 0)
        showFragmentToast("操作成功")
    }

    /**
     * 是否展示空布局
     *
     * @param isEmpty
     */
    fun showEmpty(isEmpty: Boolean) {
        // Keeps exactly one of the empty view and the list visible.
        if (isEmpty) {
            binding.empty.visibility = View.VISIBLE
            binding.rvContent.visibility = View.GONE
        } else {
            binding.empty.visibility = View.GONE
            binding.rvContent.visibility = View.VISIBLE
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Any notification from AdministratorsObservable, whatever its argument, resets paging and
        // reloads the first page, so the fresh result replaces the current list.
        if (o is AdministratorsObservable) {
            mOffset = 0
            getAllMember(mOffset)
        }
    }

}
