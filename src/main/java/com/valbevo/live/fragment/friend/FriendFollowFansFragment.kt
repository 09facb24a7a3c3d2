/*
 * Shows a paged, pull-to-refresh list of one user's followings or followers, with a privacy switch
 * when the list is the signed-in user's own. newInstance stores the arguments, and onViewCreated
 * reads them. It then calls initView, which builds the adapter and the refresh and load-more
 * listeners, and after that getData, which observes FansFollowViewModel and requests page 1. The
 * page counter is shared state: each list the model delivers increments it, refresh resets it to
 * 1, and the observer uses page == 1 to decide between replacing and appending rows.
 */
package com.valbevo.live.fragment.friend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.adapter.FansFollowAdapter
import com.valbevo.live.databinding.FragmentFriendFollowFansBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.viewmodel.FansFollowViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FriendFollowFansFragment : Fragment() {

    /**
     * Assigned in onCreateView; the LiveData observers and listeners all touch it.
     */
    lateinit var binding: FragmentFriendFollowFansBinding
    /**
     * Assigned in initView, which must run before getData so the observers have an adapter to
     * fill.
     */
    lateinit var mAdapter: FansFollowAdapter
    lateinit var fromUserId: String
    lateinit var type : String
    var followSize: String = "0"
    var fansSize: String = "0"

    /**
     * Created once per fragment instance, so it and its LiveData values outlive a destroyed and
     * recreated view.
     */
    val fffModel: FansFollowViewModel by lazy { FansFollowViewModel() }

    /**
     * The next page to request. After page 1 arrives it becomes 2, so the next onLoadMore asks for
     * page 2.
     */
    var page = 1
    /**
     * Only compared with a delivered list's size to detect the last page; it is not passed to the
     * request.
     */
    val limit = 10

    companion object {
        /**
         * The four strings are stored under the same keys onViewCreated reads back.
         */
        fun newInstance(fromUserId: String, type: String, followSize: String, fansSize: String) =
            FriendFollowFansFragment().apply {
                val args = Bundle().apply {
                    putString("fromUserId", fromUserId)
                    putString("followSize", followSize)
                    putString("fansSize", fansSize)
                    putString("type", type)
                }
                arguments = args
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFriendFollowFansBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if an argument is missing, so the fragment must be created through
        // newInstance.
        fromUserId = requireArguments().getString("fromUserId")!!
        type = requireArguments().getString("type")!!
        followSize = requireArguments().getString("followSize")!!
        fansSize = requireArguments().getString("fansSize")!!
        initView()
        getData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 获取列表数据
     */
    private fun getData() {
        // A list kept from an earlier view is handed to this observer again; it is skipped, as
        // page 1 is loaded anew below.
        val earlier = fffModel.fansFollowList.value
        fffModel.fansFollowList.observe(viewLifecycleOwner) {
            if (it === earlier) return@observe
            // On page 1 the rows are replaced and an empty result shows the empty view; later
            // pages are appended.
            if (page == 1) {
                mAdapter.setNewData(it)
                showEmpty(if (it.size == 0) true else false)
            } else {
                mAdapter.addItems(it)
                showEmpty(false)
            }

            binding.srl.finishRefresh()
            // A short page ends paging: 7 items finish load-more after 200 ms as successful with
            // no more data, while 10 items leave load-more enabled.
            if (it.size < limit) {
                binding.srl.finishLoadMore(200, true, true)
            } else {
                binding.srl.finishLoadMore()
            }

            // This runs for every delivered list, empty ones included.
            page += 1
        }
        // The event carries the row position that was sent with follow/unfollow, and the bean at
        // that position is flipped in place.
        fffModel.followingStatus.observe(viewLifecycleOwner) {
            if (it.type.equals("follow")) {
                mAdapter.getBean(it.position).is_follow = "1"
                mAdapter.notifyDataSetChanged()
                showFragmentToast(this@FriendFollowFansFragment, ResourceUtils.getString(requireActivity(), R.string.s_attention_success))
            } else {
                mAdapter.getBean(it.position).is_follow = "0"
                mAdapter.notifyDataSetChanged()
                showFragmentToast(this@FriendFollowFansFragment, ResourceUtils.getString(requireActivity(), R.string.s_cancel_attention))
            }
        }
        fffModel.statusMessage.observe(viewLifecycleOwner) {
            showFragmentToast(this@FriendFollowFansFragment, it)
        }

        // Issued after the observers are registered, with page reset to 1.
        page = 1
        fffModel.loadFansOrFollowing(fromUserId, page, type)
    }

    /**
     * 初始化UI
     */
    private fun initView() {
        // Only "following" and "follower" set the switch state and count label; any other type
        // leaves them unset.
        if (type.equals("following")) {
            binding.mSwitchRl.visibility = View.VISIBLE;
            // The checked state is set before the change listener is registered below, so
            // restoring it does not send an updatePrivacy request.
            binding.mSwitchBtn.isChecked = AppStateManager.getInstance().getUserInfo().fav_privacy == "1";
            binding.mListTipTv.text = "仅自己可见";
            binding.tvNumber.text =
                String.format("关注数 (%s)", followSize);
        } else if (type.equals("follower")) {
            binding.mSwitchRl.visibility = View.VISIBLE;
            binding.mSwitchBtn.isChecked = AppStateManager.getInstance().getUserInfo().fans_privacy == "1";
            binding.mListTipTv.text = "仅自己可见";
            binding.tvNumber.text =
                String.format("粉丝数 (%s)", fansSize);
        }

        // This overrides the visibility set above: the switch row shows only on the signed-in
        // user's own following or follower list.
        binding.mSwitchRl.visibility =
            if (fromUserId.equals(AppStateManager.getInstance().getUserInfo().id) && (type.equals("following") || type.equals("follower"))) View.VISIBLE else View.GONE;
        // 更改隐私设置
        binding.mSwitchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            val status = if (isChecked) "1" else "0"
            // The privacy flag for this list type is sent as "1" when checked and "0" when not.
            fffModel.updatePrivacy(type, status)
        }
        binding.rvContent.layoutManager = LinearLayoutManager(requireActivity())
        // The flag is true only for the signed-in user's own follower or following list; `or` is
        // the non-short-circuit Boolean or, so it gives the same result as ||.
        mAdapter = FansFollowAdapter(requireActivity(),fromUserId.equals(AppStateManager.getInstance().getUserInfo().id) && (type.equals("follower") or type.equals("following")))
        binding.rvContent.adapter = mAdapter
        binding.empty.setEmptyContent(
            "暂无数据",
            R.color.color_open_im_empty_title,
            12F,
            R.mipmap.img_empty,
            4
        )

        mAdapter.setOnItemClickListener(object : BaseAdapter2.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Tapping the status icon toggles the follow state according to the bean's current
                // is_follow, and the position is passed on so the followingStatus observer can
                // update that row.
                if (view.id == R.id.iv_status) {
                    if (mAdapter.getBean(position).is_follow.equals("1")) {
                        fffModel.unfollow(mAdapter.getBean(position).userid,position)
                    } else {
                        fffModel.follow(mAdapter.getBean(position).userid,position)
                    }
                } else if (view.id == R.id.rl_parent) {
                    // An is_show of "1" or "4" opens the live room by usernumber; any other value
                    // opens the user's home page by userid.
                    if ("1".equals(mAdapter.getBean(position).is_show) || "4".equals(mAdapter.getBean(position).is_show)) {
                        LiveBroadcastRoomActivity.startRoom(activity,mAdapter.getBean(position).usernumber,"")
                    } else {
                        var intent = Intent(context, PersonalHomePageActivity::class.java)
                        intent.putExtra("userid", mAdapter.getBean(position).userid)
                        startActivity(intent)
                    }
                }
            }
        })

        val header = MaterialHeader(requireActivity())
        header.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500)
        binding.srl.setRefreshHeader(header)
        binding.srl.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // This clears the no-more-data state that a short page set, so load-more works
                // again after a refresh.
                binding.srl.setNoMoreData(false)
                page = 1
                fffModel.loadFansOrFollowing(fromUserId, page, type)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page has already been advanced by the last delivered list, so this requests the
                // following page.
                fffModel.loadFansOrFollowing(fromUserId, page, type)
            }
        })
    }

    /**
     * The empty view and the list are always shown one at a time.
     */
    fun showEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding.empty.visibility = View.VISIBLE
            binding.rvContent.visibility = View.GONE
        } else {
            binding.empty.visibility = View.GONE
            binding.rvContent.visibility = View.VISIBLE
        }
    }

}
