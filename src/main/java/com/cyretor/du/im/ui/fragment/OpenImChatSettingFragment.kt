/*
 * Shows a settings screen for a one-to-one chat, with the other user's name and avatar and four
 * tool rows for blocking, opening the block list, reporting and clearing chat history. The ids and
 * session type come from the fragment arguments written by newInstance. User info is loaded
 * through OpenIMHelper, and the result fills the header and sets the block flag on the first
 * adapter row. Block changes go through OpenImGroupViewModel, and each LiveData result with code 0
 * reloads the user info so that flag stays current.
 */
package com.cyretor.du.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.showFragmentToast
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.FragmentOpenImChatSettingBinding
import com.cyretor.du.im.model.OpenImErrorInfo
import com.cyretor.du.im.model.OpenImSettingToolInfo
import com.cyretor.du.im.ui.activity.OpenImChatManagerActivity
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.ui.adapter.OpenImSettingToolAdapter
import com.cyretor.du.im.ui.xpopup.ChatConfirmPopup
import com.cyretor.du.im.util.OpenImJumpUtil
import com.cyretor.du.im.util.openim.ChatXPopupUtil
import com.cyretor.du.im.util.openim.OpenIMHelper
import com.cyretor.du.im.viewmodel.OpenImGroupViewModel
import com.cyretor.du.im.util.observable.OpenImGroupChangeMessageObservable
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.UserInfo

/**
 * The newInstance factory and getArgumentsData share these keys, so a key renamed in one place
 * must be renamed in the other.
 */
private const val ARG_PARAM1 = "fromUserId"
private const val ARG_PARAM2 = "toUserIdOrGroupId"
private const val ARG_PARAM3 = "sessionType"

class OpenImChatSettingFragment : Fragment() {
    lateinit var fromUserId: String
    lateinit var toUserIdOrGroupId: String
    /**
     * This default is always replaced in getArgumentsData, where a missing key reads as 0 because
     * Bundle.getInt returns 0.
     */
    var sessionType: Int = 1
    lateinit var binding: FragmentOpenImChatSettingBinding
    /**
     * Created lazily on first use, which is the LiveData observe call in onViewCreated.
     */
    val groupOpenImGroupViewModel by lazy { OpenImGroupViewModel() }
    lateinit var mAdapter: OpenImSettingToolAdapter

    companion object {
        fun newInstance(fromUserId: String, toUserIdOrGroupId: String, sessionType: Int) =
            OpenImChatSettingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, fromUserId)
                    putString(ARG_PARAM2, toUserIdOrGroupId)
                    putInt(ARG_PARAM3, sessionType)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentOpenImChatSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Releases the view model's subscriptions together with the view, since the LiveData observer
     * is also bound to the view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (groupOpenImGroupViewModel != null) {
            groupOpenImGroupViewModel.removeDisposable()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the ids must be read before initView's click handlers and initData use
        // them. initView must set the lateinit mAdapter before any initData callback reaches
        // processData.
        getArgumentsData()
        initView()
        // A code of 0 re-fetches the user info so the header and the block flag on row 0 show the
        // latest state. Any other code shows its message as a toast.
        groupOpenImGroupViewModel.imMsgMutableLiveData.observe(viewLifecycleOwner
        ) { iMCallbackData: OpenImErrorInfo ->
            if (iMCallbackData.code == 0) {
                initData()
            } else {
                showFragmentToast(this, iMCallbackData.message)
            }
        }
        // Initial load, independent of any view model result.
        initData()
    }

    private fun initView() {
        binding.rlUserInfo.setOnClickListener {
            OpenImJumpUtil.jumpPersonalHomePageActivity(requireActivity(), toUserIdOrGroupId)
        }
        binding.rvContent.setLayoutManager(LinearLayoutManager(requireActivity()))
        mAdapter = OpenImSettingToolAdapter(requireActivity())
        // TYPE_LH must stay first, because processData writes the block flag into row 0 by
        // position.
        val list: ArrayList<OpenImSettingToolInfo> = ArrayList()
        list.add(
            OpenImSettingToolInfo(
                OpenImSettingToolInfo.TYPE_LH,
                "拉黑",
                ""
            )
        )
        list.add(
            OpenImSettingToolInfo(
                OpenImSettingToolInfo.TYPE_LHLB,
                "拉黑列表",
                ""
            )
        )
        list.add(
            OpenImSettingToolInfo(
                OpenImSettingToolInfo.TYPE_JB,
                "举报",
                ""
            )
        )
        list.add(
            OpenImSettingToolInfo(
                OpenImSettingToolInfo.TYPE_SCXXJL,
                "清空聊天记录",
                ""
            )
        )
        binding.rvContent.setAdapter(mAdapter)
        mAdapter.addItems(list)
        mAdapter.setOnItemClickListener(object : OpenImChatBaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View, i: Int) {
                val data: OpenImSettingToolInfo = mAdapter.getBean(i)
                when (data.type) {
                    OpenImSettingToolInfo.TYPE_LH -> {
                        processBlack(data)
                    }

                    // Opens the manager activity in its block-list mode and passes this row's
                    // content, which initView sets to an empty string.
                    OpenImSettingToolInfo.TYPE_LHLB -> {
                        OpenImChatManagerActivity.startActivity(
                            requireActivity(),
                            fromUserId,
                            toUserIdOrGroupId,
                            sessionType,
                            OpenImChatManagerActivity.TYPE_GROUP_BLACK_LSIT,
                            mAdapter.getBean(i).content,
                            20
                        )
                    }

                    OpenImSettingToolInfo.TYPE_JB -> {
                        OpenImJumpUtil.jumpReportPop(requireActivity(),toUserIdOrGroupId,fromUserId)
                    }

                    OpenImSettingToolInfo.TYPE_SCXXJL -> {
                        // Both dismiss options are disabled, so only the popup's buttons close it.
                        ChatXPopupUtil.getBuilder(requireActivity()).dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false).asCustom(
                                ChatConfirmPopup.Builder(requireActivity(), "提示", "确认删除与TA所有聊天记录?")
                                    .listener(object : ChatConfirmPopup.OnClickResultListener {
                                        override fun onRight() {
                                            // Clearing is only broadcast through the observable.
                                            // The fragment deletes nothing itself, and whatever
                                            // subscribes to TYPE_MESSAGE_CLEAR does the work.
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
                    }
                }
            }
        })
    }

    fun getArgumentsData() {
        // toString on a missing String argument yields the text "null" instead of throwing.
        fromUserId = requireArguments().getString(ARG_PARAM1).toString()
        toUserIdOrGroupId = requireArguments().getString(ARG_PARAM2).toString()
        sessionType = requireArguments().getInt(ARG_PARAM3)
    }

    fun initData() {
        // Asks for a single user's info, the chat partner's. The success callback forwards the
        // list to processData, and the error callback shows the SDK's message as a toast.
        OpenIMHelper.getUsersInfo(toUserIdOrGroupId, object : OnBase<List<UserInfo>?> {
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                showFragmentToast(this@OpenImChatSettingFragment, error)
            }

            override fun onSuccess(data: List<UserInfo>?) {
                super.onSuccess(data)
                processData(data)
            }
        })
    }

    /**
     * 进行拉黑或取消拉黑
     * */
    private fun processBlack(info: OpenImSettingToolInfo)
    {
        // Unblocking runs at once without confirmation. Blocking first asks for confirmation, and
        // only the right button calls addBlackList.
        if(info.isBlacklist)
        {
            groupOpenImGroupViewModel.deleteBlackList(toUserIdOrGroupId)
        }else
        {
            ChatXPopupUtil.getBuilder(requireActivity()).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(
                    ChatConfirmPopup.Builder(requireActivity(), "提示", "拉黑后,你将不再收到对方的消息?")
                        .listener(object : ChatConfirmPopup.OnClickResultListener {
                            override fun onRight() {
                                groupOpenImGroupViewModel.addBlackList(toUserIdOrGroupId)
                            }

                            override fun onLeft() {

                            }

                        }).build()
                ).show()
        }
    }

    private fun processData(data: List<UserInfo>?) {
        data?.let {
            // An empty list or a missing publicInfo returns early and leaves the name, avatar and
            // block flag unchanged.
            if (data.size == 0 || data[0].publicInfo == null) {
                return
            }

            binding.tvName.setText(data[0].publicInfo.nickname)

            // The callback can arrive after the fragment is detached. In that case the name is
            // already set, but the avatar and block flag are skipped.
            if (activity == null) {
                return
            }
            ImageLoader.getInstance().loadUrlResized(
                activity,
                ApiUrls.getAvatarUrl(toUserIdOrGroupId, ""),
                binding.ivIcon,
                R.mipmap.ic_chat_open_im_icon_default,
                R.mipmap.ic_chat_open_im_icon_default
            )

            // The flag stored here is what processBlack reads on the next tap, so the row's action
            // toggles between unblock and block. For example, if the server reports isBlacklist
            // true, the next tap on row 0 calls deleteBlackList.
            mAdapter.getBean(0).isBlacklist = data[0].isBlacklist
            mAdapter.notifyDataSetChanged()
        }
    }
}
