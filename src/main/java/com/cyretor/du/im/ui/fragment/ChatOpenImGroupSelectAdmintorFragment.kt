/*
 * Lets the user pick group members to promote to administrator. It pages through the group's
 * members, or through search results while the search box has text, and shows them in a list.
 * Tapping a row's checkbox flips that row's role level between 20 and 60, and the add button sends
 * a level-60 request for every row above 20. Two counters, mOffset and mSearchOffset, track paging
 * for the two modes. Each text change resets both counters, and the load-more footer continues
 * whichever mode isSearch names. Callbacks return early once the host activity is gone, finishing
 * or destroyed.
 */
package com.cyretor.du.im.ui.fragment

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
import com.cyretor.du.im.databinding.FragmentOpenImGroupSelectAdminBinding
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.ui.adapter.OpenImGroupSelectAdministratorAdapter
import com.cyretor.du.im.util.OpenImJumpUtil
import com.cyretor.du.im.util.observable.AdministratorsObservable
import com.cyretor.du.im.util.openim.OpenImGroupUtil
import com.cyretor.du.im.util.openim.callback.MessageOnBase
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.wkq.workkotlin.custom.ToolBarView
import io.openim.android.sdk.enums.GroupMemberFilter
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.GroupMembersInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class ChatOpenImGroupSelectAdmintorFragment : Fragment() {
    lateinit var binding: FragmentOpenImGroupSelectAdminBinding
    lateinit var mAdapter: OpenImGroupSelectAdministratorAdapter
    /**
     * Next page offset for the full member list, advanced by limit after each page. getAllMember's
     * success handler reads this field, not its offset argument, to choose between replacing the
     * list and appending to it.
     */
    var mOffset = 0
    /**
     * Next page offset for search results, set to the requested offset plus limit after each
     * search page.
     */
    var mSearchOffset = 0
    /**
     * Chooses which loader load-more calls. While it is false, search responses are discarded.
     */
    var isSearch = false
    lateinit var toUserIdOrGroupId: String
    lateinit var fromUserId: String
    lateinit var title: String
    var sessionType = 1
    var type = 0
    /**
     * Overwritten from the arguments in onViewCreated. Bundle.getInt yields 0 if the key is
     * absent, so this default of 20 never reaches the adapter.
     */
    var isLevelInGroup= 20
    /**
     * Page size for both loaders. A page shorter than this is treated as the last one.
     */
    val limit = 20
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenImGroupSelectAdminBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These reads must come before initView, which uses title, type and isLevelInGroup. The
        // `!!` throws if the fragment was created without the matching keys from newInstance.
        fromUserId = requireArguments().getString("fromUserId")!!
        toUserIdOrGroupId = requireArguments().getString("toUserIdOrGroupId")!!
        title = requireArguments().getString("title")!!
        sessionType = requireArguments().getInt("sessionType")
        type = requireArguments().getInt("type")
        isLevelInGroup = requireArguments().getInt("isLevelInGroup")

        initView()
        initData()
    }

    private fun initData() {
        getAllMember(mOffset)
    }

    private fun initView() {
        binding.toolbar.setOnToolBarOnBackListener(object : ToolBarView.OnToolBarBackListener {
            override fun clickBack() {
                requireActivity().finish()
            }
        })
        binding.toolbar.setTitle(title)



        mAdapter = OpenImGroupSelectAdministratorAdapter(requireActivity(),type,isLevelInGroup)
        binding.rvContent.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvContent.adapter = mAdapter
        binding.empty.setEmptyInfo("未搜索到成员", R.color.color_open_im_empty_title, 12f, R.mipmap.img_empty, 4)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Zeroing both offsets makes the next response replace the list instead of
                // appending. setNoMoreData(false) re-enables load-more after a previous last page.
                mOffset = 0
                mSearchOffset = 0
                binding.sfl.setNoMoreData(false)
                if (TextUtils.isEmpty(s)) {
                    //显示所有成员
                    getAllMember(mOffset)
                    isSearch = false
                } else {
                    //显示搜索结果
                    isSearch = true
                    getSearchMember(s.toString(), mSearchOffset)
                }
            }
        })
        mAdapter.setOnItemClickListener(object : OpenImChatBaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                if (view.id == R.id.rl_checkbox) {
                    val bean = mAdapter.getBean(position)
                    // Toggle between admin (60) and ordinary member (20)
                    if (bean?.roleLevel!! <= 20) {
                        bean.roleLevel = 60
                    } else {
                        bean.roleLevel = 20
                    }
                    // Redraws every row so the checkbox reflects the new level.
                    mAdapter.notifyDataSetChanged()
                } else if (view.id == R.id.iv_user_icon) {
                    OpenImJumpUtil.jumpUserDetail(requireActivity(),fromUserId,mAdapter.getBean(position)?.userID!!)
                }

            }
        })

        // Sends one request per row whose level is above 20, and does nothing if no row qualifies.
        // The first success shows a toast, posts 0 to AdministratorsObservable and finishes the
        // activity. Any success that arrives after that returns early through isDestroy.
        binding.btAdd.setOnClickListener {
            mAdapter.data.forEach {
                if (it.roleLevel>20) {
                    OpenImGroupUtil.setGroupMemberRoleLevel(
                        toUserIdOrGroupId,
                        it.userID,
                        60L,
                        object : MessageOnBase<String>(requireActivity()){
                            override fun onSuccess(data: String?) {
                                super.onSuccess(data)
                                if (isDestroy(activity)) return
                                showFragmentToast("设置成功")
                                AdministratorsObservable.getInstance().setAdministrators(0)
                                requireActivity().finish()
                            }
                        }
                    )
                }
            }
        }

        // Pull-to-refresh is off, so only the bottom load-more footer requests further pages.
        binding.sfl.setEnableRefresh(false)
        binding.sfl.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.sfl.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The keyword is the box's current text, paired with the offset reached by the
                // last search page.
                if (isSearch) {
                    //搜索
                    getSearchMember(binding.etSearch.text.toString(), mSearchOffset)
                } else {
                    //全部
                    getAllMember(mOffset)
                }
            }

        })
    }


    /**
     * Requests one page of members with the Nomal filter. Example with 45 members: loads at 0 and
     * 20 return 20 each, and the load at 40 returns 5, which is under limit, so the footer is
     * marked as having no more data and mOffset ends at 60.
     */
    fun getAllMember(offset: Int) {
        //非管理员获取全部成员
        OpenImGroupUtil.getGroupMemberList(
            toUserIdOrGroupId,
            GroupMemberFilter.Nomal.value,
            offset,
            limit,
            object : OnBase<List<GroupMembersInfo>> {
                override fun onError(code: Int, error: String?) {
                    super.onError(code, error)
                    if (isDestroy(activity)) return
                    // Ends the footer animation as failed. mOffset is not advanced, so the next
                    // load-more asks for the same page again.
                    binding.sfl.finishLoadMore(false)
                    error?.let { showFragmentToast(it) }
                }

                override fun onSuccess(data: List<GroupMembersInfo>) {
                    super.onSuccess(data)
                    if (isDestroy(activity)) return
                    // A first page replaces the list and may show the empty view, while later
                    // pages append and always hide it.
                    if (mOffset == 0) {
                        mAdapter.setNewData(data)
                        showEmpty(data.size == 0)
                    } else {
                        mAdapter.addItems(data)
                        showEmpty(false)
                    }
                    if (data.size < limit) {
                        // Finishes load-more after a 200 ms delay, as a success, with no more
                        // data, which stops further load-more calls.
                        binding.sfl.finishLoadMore(200, true, true)
                    } else {
                        binding.sfl.finishRefresh()
                        binding.sfl.finishLoadMore()
                    }
                    mOffset += limit
                }
            })
    }

    /*
     * 搜索获取成员  */
    fun getSearchMember(keyword: String, offset: Int) {
        //搜索
        OpenImGroupUtil.searchGroupMembers(
            toUserIdOrGroupId,
            keyword,
            false,
            true,
            offset,
            limit,
            object : MessageOnBase<List<GroupMembersInfo>>(requireActivity()) {
                // Unlike getAllMember, this handler works from its own offset argument rather than
                // the field.
                override fun onSuccess(data: List<GroupMembersInfo>?) {
                    super.onSuccess(data)
                    if (isDestroy(activity)) return
                    // Drops stale responses when the mode has changed or the text differs from the
                    // keyword that was sent. For example, if the user types "ab" quickly, the
                    // reply for "a" is ignored.
                    if (!isSearch || keyword != binding.etSearch.text.toString()) return
                    if (offset == 0) {
                        // The `!!` throws if the callback delivers null.
                        mAdapter.setNewData(data!!)
                        showEmpty(data.size == 0)
                    } else {
                        mAdapter.addItems(data!!)
                        showEmpty(false)
                    }
                    if (data.size < limit) {
                        binding.sfl.finishLoadMore(200, true, true)
                    } else {
                        binding.sfl.finishRefresh()
                        binding.sfl.finishLoadMore()
                    }
                    mSearchOffset = offset + limit
                }
            })
    }

    /**
     * Returns true when the fragment has no activity, which happens once it is detached, or when
     * the activity is finishing or destroyed.
     */
    fun isDestroy(mActivity: Activity?): Boolean {
        return if (mActivity == null || mActivity.isFinishing || mActivity.isDestroyed) {
            true
        } else false
    }

    /**
     * Removes every row whose userID matches, then refreshes the list, updates the empty state and
     * shows a toast. Removing through the iterator avoids a ConcurrentModificationException while
     * the loop walks the list.
     */
    fun removeMember(info: GroupMembersInfo) {
        val arr=  mAdapter.data.iterator()


        while (arr.hasNext()) {
            if (info.userID == arr.next().userID) {
                arr.remove()
            }
        }
        mAdapter.notifyDataSetChanged()
        showEmpty(mAdapter.data.size == 0)
        showFragmentToast("操作成功")
    }

    /**
     * Shows either the empty view or the refresh layout, never both. Hiding the layout also hides
     * its load-more footer.
     */
    fun showEmpty(isEmpty:Boolean) {
        if (isEmpty) {
            binding.empty.visibility = View.VISIBLE
            binding.sfl.visibility = View.GONE
        } else {
            binding.empty.visibility = View.GONE
            binding.sfl.visibility = View.VISIBLE
        }

    }

    companion object {
        /**
         * Packs the arguments that onViewCreated reads back, so the keys in both places must stay
         * identical.
         */
        fun newInstance(fromUserId:String,
                        toUserIdOrGroupId:String,
                        sessionType:Int,
                        title:String,
                        type:Int,
                        isLevelInGroup:Int): ChatOpenImGroupSelectAdmintorFragment {
            val args = Bundle()
            args.putString("fromUserId", fromUserId)
            args.putString("toUserIdOrGroupId", toUserIdOrGroupId)
            args.putString("title", title)
            args.putInt("sessionType", sessionType)
            args.putInt("type", type)
            args.putInt("isLevelInGroup", isLevelInGroup)
            val fragment = ChatOpenImGroupSelectAdmintorFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
