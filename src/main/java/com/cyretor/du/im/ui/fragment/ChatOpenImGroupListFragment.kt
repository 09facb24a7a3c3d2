/*
 * Lists groups related to toUserId and lets the user join a group or open its chat. onViewCreated
 * reads the arguments, and initView wires the adapter and click handling. getData then subscribes
 * to three LiveData streams on OpenImGroupViewModel and requests the groups. Each group-list
 * emission replaces the adapter contents, while a join result shows a toast and requests the list
 * again, so the effect of a join reaches the screen through the same list observer. A row tap
 * opens either a popup chat or the group screen, depending on the showPop argument.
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
import com.cyretor.du.im.databinding.FragmentOpenImGroupListBinding
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.ui.adapter.OpenImGroupAdapter
import com.cyretor.du.im.util.OpenImJumpUtil
import com.cyretor.du.im.viewmodel.OpenImGroupViewModel

/**
 * @desc 群聊OpenIM群列表界面
 *
 */
class ChatOpenImGroupListFragment : Fragment() {

    /**
     * Built on first access with a plain constructor, so one instance belongs to each fragment
     * instance.
     */
    val group: OpenImGroupViewModel by lazy {
        OpenImGroupViewModel()
    }

    //用户id
    lateinit var fromUserId: String

    //目标用户id
    lateinit var toUserId: String
    lateinit var mAdapter: OpenImGroupAdapter

    /**
     * Read from the showPop argument; true routes a row tap to the popup chat and false routes it
     * to the full group screen.
     */
    var isShowPop: Boolean = false

    companion object {
        fun newInstance(
            fromUserId: String,
            toUserId: String,
            showPop: Boolean
        ): ChatOpenImGroupListFragment {
            val args = Bundle()
            args.putString("fromUserId", fromUserId)
            args.putString("toUserId", toUserId)
            args.putBoolean("showPop", showPop)
            val fragment = ChatOpenImGroupListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentOpenImGroupListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenImGroupListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing string argument makes these casts throw, so the fragment expects to be created
        // through newInstance.
        fromUserId = requireArguments().getString("fromUserId") as String
        toUserId = requireArguments().getString("toUserId") as String
        isShowPop = requireArguments().getBoolean("showPop")
        // initView has to run before getData because the observers write into mAdapter.
        initView()
        getData()
    }

    private fun getData() {
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // registered afresh on the next onViewCreated.
        group.groupListMutableLiveData.observe(viewLifecycleOwner) {
            // Clearing first makes each emission a full replacement rather than an append; an
            // empty list switches to the empty view.
            mAdapter.removeAllData()
            mAdapter.addItems(it)
            showEmpty(it.isEmpty())
        }

        group.imMsgMutableLiveData.observe(viewLifecycleOwner) {
            showFragmentToast(this, it.message)
        }

        group.joinMutableLiveData.observe(viewLifecycleOwner) {
            // After the join message is shown, the group list is requested again so that each
            // row's join state can refresh.
            showFragmentToast(this, it)
            group.getUserLoveGroup(toUserId)
        }

        // Initial request; its results are handled by the groupListMutableLiveData observer above.
        group.getUserLoveGroup(toUserId)
    }

    private fun initView() {
        binding.rvContent.layoutManager = LinearLayoutManager(requireActivity())
        mAdapter = OpenImGroupAdapter(requireActivity())
        binding.rvContent.adapter = mAdapter

        binding.empty.setEmptyContent(
            "群数据未空", R.color.color_open_im_empty_title, 12f, R.mipmap.img_empty, 4
        )

        mAdapter.setOnItemClickListener(object : OpenImChatBaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // One listener serves both the join button and the row root, told apart by the
                // clicked view's ID; clicks from any other view do nothing.
                if (view.id == R.id.bt_group_join) {
                    group.joinGroup(mAdapter.getBean(position).id)
                } else if (view.id == R.id.rl_root) {
                    // Only rows whose is_join equals the string "1" open a chat; tapping any other
                    // row has no effect.
                    if ("1" == mAdapter.getBean(position).is_join) {
                        if (isShowPop) {
                            OpenImJumpUtil.jumpChatPopup(
                                requireActivity(),
                                fromUserId,
                                mAdapter.getBean(position).id,
                                3,
                                "1"
                            )
                        } else {
                            OpenImJumpUtil.jumpGroup(
                                requireActivity(),
                                fromUserId,
                                mAdapter.getBean(position).id,
                                "1"
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Treats a null, finishing or destroyed activity as gone.
     */
    fun isDestroy(mActivity: Activity?): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }

    // 显示空页面
    fun showEmpty(isShow: Boolean) {
        // Sets both views together, so only one of the empty view and the list is visible at a
        // time.
        if (isShow) {
            binding.empty.visibility = View.VISIBLE
            binding.rvContent.visibility = View.GONE
        } else {
            binding.empty.visibility = View.GONE
            binding.rvContent.visibility = View.VISIBLE
        }
    }

}
