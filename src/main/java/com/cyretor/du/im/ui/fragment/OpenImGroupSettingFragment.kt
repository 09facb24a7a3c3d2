/*
 * Shows a settings list for one group chat and runs the action behind each row. onViewCreated
 * reads the bundle built by newInstance, sets up the RecyclerView and observes the view model's
 * quit result. Each onResume fetches the group through OpenIMHelper, and showGroupInfo rebuilds
 * the rows from that result and isLevelInGroup. Taps are ignored until that fetch has set
 * curGroupInfo; after that they open the manager activity, show confirm popups, change the mute
 * state or rename the group. Mute and rename results patch the adapter's rows in place instead of
 * fetching again.
 */
package com.cyretor.du.im.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.utils.showFragmentToast
import com.cyretor.du.im.databinding.FragmentOpenImGroupSettingBinding
import com.cyretor.du.im.model.OpenImSettingToolInfo
import com.cyretor.du.im.ui.activity.OpenImChatManagerActivity
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.ui.adapter.OpenImSettingToolAdapter
import com.cyretor.du.im.ui.xpopup.ChatConfirmPopup
import com.cyretor.du.im.ui.xpopup.OpenImGroupEditNamePopup
import com.cyretor.du.im.util.OpenImJumpUtil
import com.cyretor.du.im.util.observable.OpenImGroupChangeMessageObservable
import com.cyretor.du.im.util.observable.OpenImGroupQuitObservable
import com.cyretor.du.im.util.openim.ChatXPopupUtil
import com.cyretor.du.im.util.openim.OpenIMHelper
import com.cyretor.du.im.viewmodel.OpenImGroupViewModel
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.GroupInfo

class OpenImGroupSettingFragment : Fragment() {
    /**
     * Set in onCreateView; any use before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentOpenImGroupSettingBinding

    /**
     * Created in initView from onViewCreated, which runs before the first onResume, so initData's
     * callbacks can rely on it.
     */
    lateinit var mAdapter: OpenImSettingToolAdapter

    /**
     * Stays null until the first successful fetch; the click handler and the quit observer both
     * return early while it is null.
     */
    var curGroupInfo: GroupInfo? = null

    lateinit var conversationID: String

    lateinit var fromUserId: String
    lateinit var toUserIdOrGroupId: String
    /**
     * Default is overwritten by getArgumentsData and is only forwarded to
     * OpenImChatManagerActivity.
     */
    var sessionType = 1

    /**
     * Holds 20 until the arguments are read. In showGroupInfo, 100 and 60 select the manager row
     * set and any other value selects the member set; it is also forwarded to
     * OpenImChatManagerActivity.
     */
    var isLevelInGroup = 20

    /**
     * Created lazily on first access, which is the observe call in onViewCreated; onDestroyView
     * releases it.
     */
    val groupOpenImGroupViewModel by lazy { OpenImGroupViewModel() }

    companion object {
        /**
         * The bundle keys must match the ones getArgumentsData reads back, or the fields get
         * fallback values.
         */
        fun newInstance(
            fromUserId: String,
            toUserIdOrGroupId: String,
            sessionType: Int,
            isLevelInGroup: Int,
            conversationID: String
        ): OpenImGroupSettingFragment {
            val args = Bundle()
            args.putString("fromUserId", fromUserId)
            args.putString("toUserIdOrGroupId", toUserIdOrGroupId)
            args.putString("conversationID", conversationID)
            args.putInt("sessionType", sessionType)
            args.putInt("isLevelInGroup", isLevelInGroup)
            val mFragment = OpenImGroupSettingFragment()
            mFragment.arguments = args
            return mFragment
        }
    }

    /**
     * getGroupsInfo takes a list, so the single id is wrapped in one. Because onResume calls this
     * every time, returning from the manager activity or a popup refreshes the rows.
     */
    private fun initData() {
        val gids: MutableList<String> = java.util.ArrayList()
        gids.add(toUserIdOrGroupId)

        OpenIMHelper.getGroupsInfo(gids, object : OnBase<List<GroupInfo>> {
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                showFragmentToast(error)
            }

            override fun onSuccess(data: List<GroupInfo>?) {
                super.onSuccess(data)
                // The result can arrive after the host activity is finishing or destroyed, and
                // then the list is not touched.
                if (isDestroy(activity)) {
                    return
                }
                showGroupInfo(data)
            }
        })
    }

    private fun initView() {
        binding.rvContent.layoutManager =
            LinearLayoutManager(requireActivity())
        mAdapter =
            OpenImSettingToolAdapter(
                requireActivity()
            ) //创建Adapter

        binding.rvContent.adapter = mAdapter //绑定Adapter

        // One listener serves every row and branches on the bean's type rather than on its
        // position.
        mAdapter.setOnItemClickListener(object : OpenImChatBaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // This also guards the rename branch, which dereferences curGroupInfo with !!.
                if (curGroupInfo == null) {
                    return
                }

                val bean = mAdapter.getBean(position)

                val type = bean.type

                // These three branches differ only in the TYPE_ constant passed to
                // OpenImChatManagerActivity; the row's content is forwarded with it.
                if (type == OpenImSettingToolInfo.TYPE_CKQCY) {
                    OpenImChatManagerActivity.startActivity(
                        requireActivity(),
                        fromUserId,
                        toUserIdOrGroupId,
                        sessionType,
                        OpenImChatManagerActivity.TYPE_GROUP_MEMBER,
                        mAdapter.getBean(position).content,
                        this@OpenImGroupSettingFragment.isLevelInGroup
                    )
                } else if (type == OpenImSettingToolInfo.TYPE_CYGL) {
                    OpenImChatManagerActivity.startActivity(
                        requireActivity(),
                        fromUserId,
                        toUserIdOrGroupId,
                        sessionType,
                        OpenImChatManagerActivity.TYPE_GROUP_MEMBER_MANAGER,
                        mAdapter.getBean(position).content,
                        this@OpenImGroupSettingFragment.isLevelInGroup
                    )
                } else if (type == OpenImSettingToolInfo.TYPE_GLYSZ) {
                    OpenImChatManagerActivity.startActivity(
                        requireActivity(),
                        fromUserId,
                        toUserIdOrGroupId,
                        sessionType,
                        OpenImChatManagerActivity.TYPE_GROUP_MEMBER_ADMINISTRATORS,
                        mAdapter.getBean(position).content,
                        this@OpenImGroupSettingFragment.isLevelInGroup
                    )
                } else if (type == OpenImSettingToolInfo.TYPE_QXXJY) {
                    //群消息禁言
                    limitGroup(position)
                } else if (type == OpenImSettingToolInfo.TYPE_TCQL) {
                    //退出群聊
                    ChatXPopupUtil
                        .getBuilder(requireActivity())
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            ChatConfirmPopup.Builder(
                                requireActivity(), "确认退出群聊", "是否确认退出当前群聊?"
                            ).listener(object : ChatConfirmPopup.OnClickResultListener {
                                // The result arrives through quitGroupMutableLiveData, which is
                                // observed in onViewCreated, not here.
                                override fun onRight() {
                                    groupOpenImGroupViewModel.quitGroup(toUserIdOrGroupId)
                                }

                                override fun onLeft() {
                                }
                            }).build()
                        ).show()

                } else if (type == OpenImSettingToolInfo.TYPE_JB) {
                    //举报
                    OpenImJumpUtil.jumpReportPop(
                        requireActivity(),
                        toUserIdOrGroupId,
                        fromUserId
                    )
                } else if (type == OpenImSettingToolInfo.TYPE_SCXXJL) {
                    //删除所有聊天记录
                    ChatXPopupUtil
                        .getBuilder(requireActivity())
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            ChatConfirmPopup.Builder(
                                requireActivity(), "提示", "确认删除与TA所有聊天记录?"
                            ).listener(object : ChatConfirmPopup.OnClickResultListener {
                                override fun onRight() {
                                    // The fragment deletes nothing itself; it only publishes a
                                    // clear event for whatever observes
                                    // OpenImGroupChangeMessageObservable.
                                    OpenImGroupChangeMessageObservable.getInstance()
                                        .processMessageUpdate(
                                            OpenImGroupChangeMessageObservable.OpenImMessageUpdateInfo(
                                                OpenImGroupChangeMessageObservable.OpenImMessageUpdateInfo.TYPE_MESSAGE_CLEAR
                                            )
                                        )
                                }

                                override fun onLeft() {

                                }
                            }).build()
                        ).show()
                } else if (type == OpenImSettingToolInfo.TYPE_QM) {
                    //群名字
                    ChatXPopupUtil.changeGroupName(
                        requireActivity(),
                        curGroupInfo!!,
                        object : OpenImGroupEditNamePopup.OnGroupChangeListener {
                            override fun onResult(content: String) {
                                //修改群名字成功后,更新UI列表
                                val data = mAdapter.data
                                // Only the TYPE_QM row is patched, with no refetch; the next
                                // onResume fetch replaces it with the name from the server.
                                data.forEach {
                                    if (it.type == OpenImSettingToolInfo.TYPE_QM) {
                                        it.rightContent = content
                                        mAdapter.notifyDataSetChanged()
                                    }
                                }
                            }

                        }
                    )
                }
            }
        })

    }

    /**
     * On success the mute row's groupStatus becomes 3 (muted) or 0 (unmuted), so the next read in
     * limitGroup takes the other branch. On error the status is unchanged and the error text is
     * shown.
     */
    private fun limit(isLimit: Boolean) {
        OpenIMHelper.changeGroupMute(toUserIdOrGroupId,
            isLimit, object : OnBase<String> {
                override fun onError(code: Int, error: String?) {
                    super.onError(code, error)
                    showFragmentToast(error)
                }

                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    if (isLimit) {
                        updateGroupLimitStatus(
                            OpenImSettingToolInfo.TYPE_QXXJY,
                            3
                        )
                        showFragmentToast("开启群禁言")
                    } else {
                        updateGroupLimitStatus(
                            OpenImSettingToolInfo.TYPE_QXXJY,
                            0
                        )
                        showFragmentToast("群禁言取消")
                    }
                }

            })
    }

    private fun limitGroup(position: Int) {
        // Any status other than 0 counts as muted. For example, status 0 gives isLimit true and a
        // mute request, and status 3 gives isLimit false and an unmute request.
        val isLimit = mAdapter.getBean(position).groupStatus == 0

        // Only muting asks for confirmation; unmuting is sent at once.
        if (isLimit) {
            //群禁言
            ChatXPopupUtil
                .getBuilder(requireActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    com.cyretor.du.im.ui.xpopup.ChatConfirmPopup.Builder(
                        requireActivity(), "确认禁言", "确认将该群禁言?"
                    ).listener(object : com.cyretor.du.im.ui.xpopup.ChatConfirmPopup.OnClickResultListener {
                        override fun onRight() {
                            limit(isLimit)
                        }

                        override fun onLeft() {
                        }
                    }).build()
                ).show()
        } else {
            limit(isLimit)
        }
    }

    /**
     * Only the first group in the result is used. A null or empty result, or a null first entry,
     * leaves the previous rows and curGroupInfo as they were.
     */
    private fun showGroupInfo(data: List<GroupInfo>?) {
        if (data == null || data.size == 0 || data[0] == null) {
            return
        }
        curGroupInfo = data[0]
        val list: MutableList<OpenImSettingToolInfo> = java.util.ArrayList()

        // Member row set: TYPE_QM, TYPE_CKQCY, TYPE_JB, TYPE_TCQL, TYPE_SCXXJL.
        if (isLevelInGroup != 100
            && isLevelInGroup != 60) {
            //普通成员
            list.add(
                OpenImSettingToolInfo(
                    OpenImSettingToolInfo.TYPE_QM,
                    "群名",
                    data[0].groupName
                ).apply {
                    // True only when the current user's id equals the group's ownerUserID.
                    groupOwner = fromUserId == curGroupInfo!!.ownerUserID
                }
            )

            // The count is shown in the title only when it is non-zero; for example, 12 gives
            // "查看群成员 (12)" and 0 gives the plain title.
            if (data[0].memberCount != 0) {

                list.add(
                    OpenImSettingToolInfo(
                        OpenImSettingToolInfo.TYPE_CKQCY,
                        "查看群成员 (" + data[0].memberCount + ")",
                        ""
                    )
                )
            } else {
                list.add(
                    OpenImSettingToolInfo(
                        OpenImSettingToolInfo.TYPE_CKQCY,
                        "查看群成员",
                        ""
                    )
                )
            }


            list.add(
                OpenImSettingToolInfo(
                    OpenImSettingToolInfo.TYPE_JB,
                    "举报",
                    ""
                )
            )

            list.add(
                OpenImSettingToolInfo(
                    OpenImSettingToolInfo.TYPE_TCQL,
                    "退出群聊",
                    ""
                )
            )

            list.add(
                OpenImSettingToolInfo(
                    OpenImSettingToolInfo.TYPE_SCXXJL,
                    "删除聊天记录",
                    ""
                )
            )


        } else {
            //群主和管理员
            list.add(
                OpenImSettingToolInfo(
                    OpenImSettingToolInfo.TYPE_QM,
                    "群名",
                    data[0].groupName
                ).apply {
                    groupOwner = fromUserId == curGroupInfo!!.ownerUserID

                }
            )

            if (data[0].memberCount != 0) {
                list.add(
                    OpenImSettingToolInfo(
                        OpenImSettingToolInfo.TYPE_CKQCY,
                        "查看群成员 (" + data[0].memberCount + ")",
                        ""
                    )
                )
            } else {
                list.add(
                    OpenImSettingToolInfo(
                        OpenImSettingToolInfo.TYPE_CKQCY,
                        "查看群成员",
                        ""
                    )
                )
            }


            // Manager row set: TYPE_QM, TYPE_CKQCY and TYPE_CYGL, then TYPE_GLYSZ only for level
            // 100. Then come TYPE_QXXJY, TYPE_JB only for level 60 (the other value that reaches
            // this branch) and TYPE_SCXXJL. This branch has no TYPE_TCQL row.
            list.add(
                OpenImSettingToolInfo(
                    OpenImSettingToolInfo.TYPE_CYGL,
                    "成员管理",
                    ""
                )
            )


            if (isLevelInGroup == 100) {
                list.add(
                    OpenImSettingToolInfo(
                        OpenImSettingToolInfo.TYPE_GLYSZ,
                        "管理员设置",
                        ""
                    )
                )
            }

            list.add(
                OpenImSettingToolInfo(
                    OpenImSettingToolInfo.TYPE_QXXJY,
                    "群消息禁言",
                    "",
                ).apply {
                    // Seeds the value that limitGroup compares with 0 to decide between muting and
                    // unmuting.
                    groupStatus = data[0].status
                }
            )

            if (isLevelInGroup != 100) {
                list.add(
                    OpenImSettingToolInfo(
                        OpenImSettingToolInfo.TYPE_JB,
                        "举报",
                        ""
                    )
                )
            }

            list.add(
                OpenImSettingToolInfo(
                    OpenImSettingToolInfo.TYPE_SCXXJL,
                    "删除聊天记录",
                    ""
                )
            )

        }

        // The list is replaced rather than appended to, so repeated onResume fetches do not
        // duplicate rows.
        mAdapter.removeAllData()
        mAdapter.addItems(list)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Sets the status on every row of the given type and notifies once per match; if no row
     * matches, nothing is redrawn.
     */
    private fun updateGroupLimitStatus(type: Int, status: Int) {
        val data = mAdapter.data
        data.forEach {
            if (it.type == type) {
                it.groupStatus = status
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here, because the fragment manager adds the returned view
        // itself.
        binding = FragmentOpenImGroupSettingBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // The lazy property is never null, so removeDisposable always runs when the view is torn
        // down.
        groupOpenImGroupViewModel?.let {
            (it as OpenImGroupViewModel).removeDisposable()
        }
    }

    /**
     * Runs after onViewCreated, so the arguments and adapter are ready before each fetch.
     */
    override fun onResume() {
        super.onResume()

        initData()

    }

    /**
     * getArgumentsData must run before initView and before the first onResume, because the click
     * handler and initData read the lateinit ids it sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgumentsData()

        initView()

        // Bound to viewLifecycleOwner, so no result is delivered once the view is gone.
        groupOpenImGroupViewModel.quitGroupMutableLiveData.observe(viewLifecycleOwner, Observer<String> {

            // Without group info there is nothing to put in the broadcast, so the screen stays
            // open.
            if (curGroupInfo == null || isDestroy(activity)) {
                return@Observer
            }

            // The host activity is finished first. The broadcast then carries the conversation id
            // and the group to observers of OpenImGroupQuitObservable.
            requireActivity().finish()

            //退出群成功, 发送通知
            OpenImGroupQuitObservable.getInstance().quitGroup(
                OpenImGroupQuitObservable.OpenImGroupQuitInfo(
                    conversationID, curGroupInfo
                )
            )

        })
    }

    /**
     * A missing string key yields null, and toString() turns it into the text "null". A missing
     * int key yields 0, which puts isLevelInGroup in the member branch.
     */
    fun getArgumentsData() {
        fromUserId = requireArguments().getString("fromUserId").toString()
        toUserIdOrGroupId = requireArguments().getString("toUserIdOrGroupId").toString()
        conversationID = requireArguments().getString("conversationID").toString()
        sessionType = requireArguments().getInt("sessionType")
        isLevelInGroup = requireArguments().getInt("isLevelInGroup")
    }

    /**
     * A null activity, as when the fragment is detached, counts as destroyed.
     */
    fun isDestroy(mActivity: Activity?): Boolean {
        return if (mActivity == null || mActivity.isFinishing || mActivity.isDestroyed) {
            true
        } else false
    }
}
