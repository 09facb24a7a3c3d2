/*
 * Shows the signed-in user's OpenIM conversations as a paged, pull-to-refresh list, opens a chat
 * when a row is tapped and deletes a conversation when its delete view is tapped. Setup reads the
 * user id and room type from arguments in onViewCreated, or takes them through init, then builds
 * the views and fetches the first page. getData and the refresh listener share mOffset, so each
 * load-more continues where the last page ended and a refresh starts again at zero. As an
 * Observer, update puts added conversations at the top, moves changed ones to the top and drops
 * conversations of quit groups. binding must be inflated before initView runs, and mAdapter must
 * exist before any update arrives.
 */
package com.cyretor.du.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.utils.showFragmentToast
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.FragmentOpenImConversationBinding
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.ui.adapter.OpenImConversationAdapter
import com.cyretor.du.im.util.OpenImJumpUtil
import com.cyretor.du.im.util.observable.OpenImConversationUpdateObservable
import com.cyretor.du.im.util.observable.OpenImConversationUpdateObservable.OpenImConversationInfo
import com.cyretor.du.im.util.observable.OpenImGroupQuitObservable
import com.cyretor.du.im.util.observable.OpenImGroupQuitObservable.OpenImGroupQuitInfo
import com.cyretor.du.im.util.openim.OpenIMHelper
import com.cyretor.du.im.util.openim.callback.MessageOnBase
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.ConversationInfo
import java.util.Observable
import java.util.Observer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OpenImConversationFragment : Fragment(), Observer {
    /**
     * Offset of the next page to request. It grows by limit after each successful fetch and is
     * reset to 0 on refresh, so after a first page of 50 it reads 50.
     */
    var mOffset: Long = 0
    /**
     * Page size. A page shorter than this is taken as the last one.
     */
    val limit = 50L

    /**
     * Set from arguments or by init, and passed to every chat opened from this list.
     */
    lateinit var fromUserId: String
    lateinit var roomType: String

    lateinit var mAdapter: OpenImConversationAdapter

    lateinit var binding: FragmentOpenImConversationBinding

    /**
     * Ends both the refresh and the load-more animations, whichever one started the request, so
     * the layout does not keep spinning.
     */
    fun finishRefreshAndLoad() {
        binding.srlRefresh.finishRefresh()
        binding.srlRefresh.finishLoadMore()
    }

    /**
     * Requests limit conversations starting at offset. An offset of zero replaces the adapter
     * contents, and any other offset appends to them.
     */
    fun getData(offset: Long) {
        OpenIMHelper.getConversationListSplit(offset, limit, object : OnBase<List<ConversationInfo>> {
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                showFragmentToast(error)
                finishRefreshAndLoad()
            }

            override fun onSuccess(conversationInfoList: List<ConversationInfo>?) {
                super.onSuccess(conversationInfoList)
                // The empty state applies only to the first page, so an empty later page appends
                // nothing. The !! throws if the SDK reports success with a null list.
                if (mOffset == 0L && conversationInfoList!!.isEmpty()) {
                    showEmpty(true)
                    mAdapter.removeAllData()
                } else {
                    showEmpty(false)
                    if (offset == 0L) {
                        mAdapter.setNewData(conversationInfoList)
                    } else {
                        mAdapter.addItems(conversationInfoList)
                    }
                }

                // For example, a page of 30 rows when limit is 50 means the list is used up.
                // Load-more then finishes after 200 ms with the no-more-data flag set, and
                // onRefresh clears that flag again.
                if (conversationInfoList!!.size < limit) {
                    binding.srlRefresh.finishRefresh()
                    binding.srlRefresh.finishLoadMore(200, true, true)
                } else {
                    finishRefreshAndLoad()
                }
                // The offset grows by the full limit even when fewer rows arrived.
                mOffset += limit
            }
        })
    }

    /**
     * Entry point for a fragment created without arguments. It uses binding, so it must run after
     * onCreateView.
     */
    fun init(fromUserId: String, roomType: String) {
        this.fromUserId = fromUserId
        this.roomType = roomType
        initView()
        getData(mOffset)
    }

    fun initView() {
        binding.empty.setEmptyContent(
            "暂无聊天数据", R.color.color_open_im_empty_title,
            12f, R.mipmap.img_empty, 4
        )

        binding.rvContent.layoutManager = LinearLayoutManager(requireActivity())
        mAdapter = OpenImConversationAdapter(requireActivity())

        binding.rvContent.adapter = mAdapter

        mAdapter.setOnItemClickListener(object : OpenImChatBaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // position is the adapter index reported by the row's click, so getBean returns
                // the tapped conversation.
                val conversationInfo = mAdapter.getBean(position)
                if (view.id == R.id.mTvDelete) {
                    //删除
                    OpenIMHelper.deleteConversationAndDeleteAllMsg(
                        conversationInfo.conversationID, object :
                            MessageOnBase<String>(requireActivity()) {

                            override fun onError(code: Int, error: String?) {
                                super.onError(code, error)
                            }

                            override fun onSuccess(data: String?) {
                                super.onSuccess(data)
                            }

                        })
                    // The row is removed from the adapter right after the delete request is sent,
                    // without waiting for its callback. Both callback overrides only defer to
                    // MessageOnBase.
                    mAdapter.removeConversationInfo(mAdapter.getBean(position))
                } else {
                    //进入
                    if (conversationInfo.conversationType == 1) {
                        // Conversation type 1 opens the chat with the peer's userID and code 1.
                        // Every other type uses groupID with code 3.
                        OpenImJumpUtil.jumpChatPopup(requireActivity(), fromUserId, conversationInfo.userID, 1, roomType)
                    } else {
                        OpenImJumpUtil.jumpChatPopup(requireActivity(), fromUserId, conversationInfo.groupID, 3, roomType)
                    }
                }
            }

        })

        // The refresh header uses the same purple for all four spinner colours.
        val header = MaterialHeader(requireActivity())
        header.setColorSchemeResources(
            *intArrayOf(
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500,
            )
        )

        binding.srlRefresh.setRefreshHeader(header)
        binding.srlRefresh.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData(mOffset)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data flag left by a short page, so load-more works again once
                // the list restarts from offset 0.
                binding.srlRefresh.setNoMoreData(false)
                mOffset = 0
                getData(mOffset)
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated against the container but not attached to it, because the fragment manager adds
        // the returned root itself.
        binding = FragmentOpenImConversationBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the observer added in onViewCreated, so the shared observable stops calling a
        // fragment whose views are gone.
        OpenImConversationUpdateObservable.getInstance().deleteObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments nothing is registered or loaded here, which leaves setup to init.
        if (arguments != null) {
            OpenImConversationUpdateObservable.getInstance().addObserver(this)
            // toString turns a missing key into the text "null" instead of failing.
            fromUserId = requireArguments().getString("fromUserId").toString()
            roomType = requireArguments().getString("roomType").toString()
            initView()
            getData(mOffset)
        }
    }

    fun showEmpty(show: Boolean) {
        if (show) {
            binding.empty.visibility = View.VISIBLE
            binding.rvContent.visibility = View.GONE
        } else {
            binding.empty.visibility = View.GONE
            binding.rvContent.visibility = View.VISIBLE
        }
    }

    companion object {

        /**
         * Stores both ids in the arguments so they survive the fragment being recreated and
         * trigger loading in onViewCreated.
         */
        fun newInstance(fromUserId: String, roomType: String) = OpenImConversationFragment().apply {
            arguments = Bundle().apply {
                putString("fromUserId", fromUserId)
                putString("roomType", roomType)
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Updates other than additions are ignored until the list holds at least one conversation.
        val isAdd = o is OpenImConversationUpdateObservable &&
            (arg as? OpenImConversationInfo)?.type == OpenImConversationInfo.TYPE_CONVERSATION_ADD
        // The change branch reads data[0], which needs at least one row. Additions are exempt
        // because they insert at index 0.
        if (!isAdd && (mAdapter.data == null || mAdapter.data.size == 0)) {
            return
        }

        if (o is OpenImConversationUpdateObservable) {
            val info = arg as OpenImConversationInfo
            if (info.type == OpenImConversationInfo.TYPE_CONVERSATION_ADD) {
                mAdapter.addItem(0, info.info!!)
                showEmpty(false)
            } else if (info.type == OpenImConversationInfo.TYPE_CONVERSATION_CHANGE) {
                // A changed conversation that is already at the top is replaced where it stands
                // and keeps its position.
                if (mAdapter.data[0].conversationID.equals(info.info!!.conversationID)) {
                    for (conversationInfo in mAdapter.data) {
                        if (conversationInfo.conversationID.equals(info.info!!.conversationID)) {
                            if (mAdapter.data.indexOf(conversationInfo) >= 0) {
                                mAdapter.data[mAdapter.data.indexOf(conversationInfo)] = info.info!!
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    //如果不是第一个 需要删除 并移到第一个
                    val iterator = mAdapter.data.iterator()
                    // Matching rows are removed through the iterator so the list is not changed
                    // under a for-loop. The new info is then inserted at index 0, and the
                    // conversation ends up first.
                    while (iterator.hasNext()) {
                        val innerItem = iterator.next()
                        if (innerItem is ConversationInfo) {
                            if (innerItem.conversationID == info.info!!.conversationID) {
                                iterator.remove()
                            }
                        }
                    }
                    mAdapter.data.add(0, info.info!!)
                    mAdapter.notifyDataSetChanged()
                }
            }
        } else if (o is OpenImGroupQuitObservable) {
            // A quit notice without a payload is ignored.
            if (arg == null) {
                return
            }
            val info = arg as OpenImGroupQuitInfo
            // Removes every row whose conversation id matches the quit group and refreshes the
            // list after each removal.
            val iterator = mAdapter.data.iterator()
            while (iterator.hasNext()) {
                val innerItem = iterator.next()!!
                if (innerItem is ConversationInfo && innerItem.conversationID == info.conversationID) {
                    iterator.remove()
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
