/*
 * Shows a paged list of one group's members with keyword search, mute and unmute, removal, and a
 * tap-through to a member's detail page. onViewCreated reads the arguments that newInstance packs,
 * builds the views and listeners in initView, then loads the first page. Two separate paging
 * cursors, one for the full list and one for search, plus the isSearch flag decide which request
 * load-more and pull-to-refresh send. Each reply checks those fields, and the current search text,
 * before it touches the adapter, so replies to requests that have been superseded are dropped.
 * Mute and removal go through a confirm popup and then change the adapter's in-memory list in
 * place instead of reloading it.
 */
package com.cyretor.du.im.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.utils.showFragmentToast
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.FragmentOpenImGroupMemberBinding
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.ui.adapter.OpenImGroupMemberAdapter
import com.cyretor.du.im.ui.xpopup.ChatConfirmPopup
import com.cyretor.du.im.util.OpenImJumpUtil
import com.cyretor.du.im.util.openim.ChatXPopupUtil
import com.cyretor.du.im.util.openim.OpenImGroupUtil
import com.cyretor.du.im.util.openim.callback.MessageOnBase
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.wkq.workkotlin.custom.ToolBarView
import io.openim.android.sdk.enums.GroupMemberFilter
import io.openim.android.sdk.models.GroupMembersInfo

class ChatOpenImGroupMemberFragment : Fragment() {

    /**
     * Offset of the next page of the full member list. It advances by limit after each accepted
     * page and is reset to 0 on every text change or refresh.
     */
    var mOffset = 0
    /**
     * Search counterpart of mOffset. It is only advanced by accepted search replies.
     */
    var mSearchOffset = 0
    /**
     * True while the search box holds text. It picks the loader that load-more and refresh call,
     * and lets replies from the other mode discard themselves.
     */
    var isSearch = false
    lateinit var mAdapter: OpenImGroupMemberAdapter
    lateinit var binding: FragmentOpenImGroupMemberBinding

    var sessionType = 1

    lateinit var fromUserId: String
    lateinit var toUserIdOrGroupId: String
    lateinit var title: String
    /**
     * Both type and isLevelInGroup are only handed to the adapter. Their initial values are
     * overwritten in onViewCreated, where a missing key yields 0.
     */
    var type = 0
    var isLevelInGroup = 20
    /**
     * Page size for both loaders. A reply shorter than this is taken as the last page.
     */
    val limit = 20

    /**
     * mOffset is still 0 here, so the reply replaces the adapter's data.
     */
    private fun initData() {
        getAllMember(mOffset)
    }

    private fun initView() {
        // Back finishes the whole host activity, not just this fragment.
        binding.toolbar.setOnToolBarOnBackListener(object : ToolBarView.OnToolBarBackListener{
            override fun clickBack() {
                requireActivity().finish()
            }
        })
        binding.toolbar.setTitle(title)
        mAdapter = OpenImGroupMemberAdapter(requireActivity(), type, isLevelInGroup)
        binding.rvContent.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvContent.adapter = mAdapter
        // Configured once here and toggled by showEmpty whenever a reply or a removal leaves the
        // list empty.
        binding.empty.setEmptyInfo("未搜索到成员", R.color.color_open_im_empty_title, 12f, R.mipmap.img_empty, 4)
        //输入框输入文字监听事件
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit resets both cursors so the next reply replaces the list, and clearing the
            // box returns to the full list. Typing "a" then "ab" sends two searches; the reply for
            // "a" fails the keyword check in getSearchMember and is ignored.
            override fun afterTextChanged(s: Editable?) {
                mSearchOffset = 0
                mOffset = 0
                if (TextUtils.isEmpty(s)) {
                    isSearch = false
                    getAllMember(mOffset)
                } else {
                    isSearch = true
                    getSearchMember(s.toString(), mSearchOffset)
                }
            }
        })
        mAdapter.setOnItemClickListener(object : OpenImChatBaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val bean = mAdapter.getBean(position)
                when (view.id) {
                    R.id.tv_limit -> {
                        // Only muting (muteEndTime 0) asks for confirmation. Any other value is
                        // treated as muted, and tapping it lifts the mute immediately.
                        if (bean.muteEndTime == 0L){
                            ChatXPopupUtil.getBuilder(requireActivity())
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(
                                    ChatConfirmPopup.Builder(
                                        requireActivity(),
                                        "确认禁言",
                                        "确认将${bean.nickname}在当前群聊内禁言?"
                                    )
                                        .listener(object : ChatConfirmPopup.OnClickResultListener {
                                            override fun onLeft() {
                                            }
                                            override fun onRight() {
                                                limitMember(bean)
                                            }
                                        })
                                        .build()
                                )
                                .show()
                        }else{
                            limitMember(bean)
                        }
                    }
                    R.id.tv_remove_group -> {
                        removeGroup(bean)
                    }
                    // Opens the detail page with the current user's id and the tapped member's id.
                    R.id.iv_user_icon ->{
                        OpenImJumpUtil.jumpUserDetail(requireActivity(),fromUserId,bean.userID)
                    }
                }
            }
        })
        binding.sfl.setRefreshHeader(
            MaterialHeader(requireActivity()).setColorSchemeResources(
                R.color.purple_500, R.color.purple_500,
                R.color.purple_500, R.color.purple_500
            )
        )
        binding.sfl.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            // Continues paging in whichever mode is active, from that mode's own cursor.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if(isSearch){
                    getSearchMember(binding.etSearch.text.toString(),mSearchOffset)
                }else{
                    getAllMember(mOffset)
                }
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data state that a short page set via finishLoadMore(...,
                // true), so load-more works again after the refresh.
                binding.sfl.setNoMoreData(false)
                mOffset = 0
                mSearchOffset = 0
                if(isSearch){
                    getSearchMember(binding.etSearch.text.toString(),mSearchOffset)
                }else{
                    getAllMember(mOffset)
                }
            }
        })
    }


    /**
     * Toggles one member's mute. On success it writes the new muteEndTime onto the same bean the
     * adapter holds, so the redraw shows the change and the next tap picks the opposite action.
     */
    fun limitMember(info: GroupMembersInfo){
        // -1 mutes the member, 0 lifts the mute
        val muteEndTime = if(info.muteEndTime == 0L) -1L else 0L
        OpenImGroupUtil.changeGroupMemberMute(toUserIdOrGroupId, info.userID,muteEndTime,object :
            MessageOnBase<String>(requireActivity()) {
            override fun onSuccess(data: String?) {
                // No UI work once the host activity is finishing or gone.
                if (isDestroy(this@ChatOpenImGroupMemberFragment.activity)) {
                    return
                }
                super.onSuccess(data)
                info.muteEndTime = muteEndTime
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removeGroup(info: GroupMembersInfo) {
        ChatXPopupUtil.getBuilder(requireActivity())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ChatConfirmPopup.Builder(
                    requireActivity(),
                    "确认移出该成员",
                    "确认将${info.nickname}移出当前群聊?"
                )
                    .listener(object : ChatConfirmPopup.OnClickResultListener {
                        override fun onLeft() {
                        }
                        override fun onRight() {
                            OpenImGroupUtil.kickGroupMember(toUserIdOrGroupId,"管理员踢人",info.userID,object :
                                MessageOnBase<String>(requireActivity()) {
                                override fun onSuccess(data: String?) {
                                    super.onSuccess(data)
                                    if (isDestroy(this@ChatOpenImGroupMemberFragment.activity)) {
                                        return
                                    }
                                    removeMember(info)
                                }
                            })
                        }
                    })
                    .build()
            )
            .show()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeMember(info: GroupMembersInfo){
        val list = mAdapter.getData()
        val iter = list.iterator()
        while (iter.hasNext()) {
            val item = iter.next()
            if (info.userID.equals(item.userID)) {
                iter.remove()
            }
        }
        mAdapter.notifyDataSetChanged()
        // An empty list after the removal switches to the empty view.
        showEmpty(mAdapter.getData().size == 0)

        showFragmentToast("操作成功")
    }
    /**
     * Requests one page of all members starting at offset. The reply is applied only while the
     * fragment is still in full-list mode and offset is still the current cursor.
     */
    fun getAllMember(offset: Int){
        OpenImGroupUtil.getGroupMemberList(toUserIdOrGroupId,GroupMemberFilter.All.value,offset,limit,object :
            MessageOnBase<List<GroupMembersInfo>>(requireActivity()) {
            override fun onSuccess(data: List<GroupMembersInfo>) {
                super.onSuccess(data)
                if (isDestroy(this@ChatOpenImGroupMemberFragment.activity)) {
                    return
                }
                // A reply for an offset other than mOffset, or arriving while a search is shown,
                // belongs to an earlier request and is dropped.
                if (isSearch || offset != mOffset) {
                    return
                }
                // The offset argument decides whether this page replaces the list or is appended,
                // so callers set mOffset to 0 before asking for a fresh first page.
                if(offset==0){
                    mAdapter.setNewData(data)
                    showEmpty(data.size==0)
                }else{
                    mAdapter.addItems(data)
                    showEmpty(false)
                }
                // With limit 20, a page of 7 ends load-more with no more data and the footer stops
                // offering it. A page of exactly 20 leaves it open, and a following empty page
                // then closes it.
                if(data.size< limit){
                    binding.sfl.finishRefresh()
                    binding.sfl.finishLoadMore(200,true,true)
                }else{
                    binding.sfl.finishRefresh()
                    binding.sfl.finishLoadMore()
                }
                // The cursor moves by limit, not by data.size. After pages at 0 and 20 it reads
                // 40.
                mOffset+= limit
            }
        })
    }

    /**
     * Same paging flow as getAllMember, but it uses mSearchOffset and also requires keyword to
     * equal the box's current text, so only the latest query's results are shown.
     */
    fun getSearchMember(keyword:String,offset: Int){
        OpenImGroupUtil.searchGroupMembers(toUserIdOrGroupId,keyword,false,true,offset,limit,object :
            MessageOnBase<List<GroupMembersInfo>>(requireActivity()) {
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
            }
            override fun onSuccess(data: List<GroupMembersInfo>?) {
                super.onSuccess(data)
                if (isDestroy(this@ChatOpenImGroupMemberFragment.activity)) {
                    return
                }
                if (!isSearch || offset != mSearchOffset || keyword != binding.etSearch.text.toString()) {
                    return
                }
                // Offset 0 means a fresh query or a refresh, so the results replace the list.
                // Later pages are appended.
                if(offset==0){
                    mAdapter.setNewData(data!!)
                    showEmpty(data.size==0)
                }else{
                    mAdapter.addItems(data!!)
                    showEmpty(false)
                }
                if(data.size< limit){
                    binding.sfl.finishRefresh()
                    binding.sfl.finishLoadMore(200,true,true)
                }else{
                    binding.sfl.finishRefresh()
                    binding.sfl.finishLoadMore()
                }
                // Like mOffset, this advances by limit after each accepted page.
                mSearchOffset+= limit
            }
        })
    }

    /**
     * Swaps the empty view and the refresh layout. While the layout is GONE, pull-to-refresh and
     * load-more are unreachable until a reply calls this with false.
     */
    fun showEmpty(empty: Boolean) {
        if (empty) {
            binding.empty.visibility = View.VISIBLE
            binding.sfl.visibility = View.GONE
        } else {
            binding.empty.visibility = View.GONE
            binding.sfl.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must exist before onViewCreated runs, because initView and every reply use it.
        binding = FragmentOpenImGroupMemberBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys match those written by newInstance. Each !! throws if a string argument is
        // missing, so the fragment has to be built with all three strings.
        fromUserId = requireArguments().getString("fromUserId")!!
        toUserIdOrGroupId = requireArguments().getString("toUserIdOrGroupId")!!
        title = requireArguments().getString("title")!!
        sessionType = requireArguments().getInt("sessionType")
        type = requireArguments().getInt("type")
        isLevelInGroup = requireArguments().getInt("isLevelInGroup")

        // initView must run first: it creates mAdapter, which the reply to initData's request
        // writes to.
        initView()
        initData()
    }

    /**
     * True when there is no host activity or it is finishing or destroyed. Every reply handler
     * calls this before using the UI.
     */
    fun isDestroy(mActivity: Activity?): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }


    companion object {
        /**
         * Packs the arguments onViewCreated reads. Going through the arguments Bundle keeps them
         * available when the system recreates the fragment.
         */
        fun newInstance(fromUserId:String,toUserIdOrGroupId: String,sessionType: Int,title:String,type: Int,isLevelInGroup: Int): ChatOpenImGroupMemberFragment {
            val args = Bundle()
            args.putString("fromUserId", fromUserId)
            args.putString("toUserIdOrGroupId", toUserIdOrGroupId)
            args.putString("title", title)
            args.putInt("sessionType", sessionType)
            args.putInt("type", type)
            args.putInt("isLevelInGroup", isLevelInGroup)
            val fragment = ChatOpenImGroupMemberFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
