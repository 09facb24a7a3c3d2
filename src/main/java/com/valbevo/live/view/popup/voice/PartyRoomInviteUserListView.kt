/*
 * Lists the users in the current voice room in a bottom popup so one of them can be invited onto
 * the given seat. onCreate sets the title, binds the adapter and pull-to-refresh, then loads the
 * first page of room users; tapping a row sends an invite for that user through RoomCommands. The
 * seat passed in decides both the title text and the invite type sent with the request.
 */
package com.valbevo.live.view.popup.voice

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.valbevo.live.R
import com.valbevo.live.adapter.InviteRoomUserAdapter
import com.valbevo.live.bean.RoomLookUsersBean
import com.valbevo.live.databinding.PopviewPartyRoomInviteUserListBinding
import com.valbevo.live.util.RoomCommands
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import com.valbevo.live.view.room.helper.VoiceRoomManager
import v2.HttpCallback

@SuppressLint("ViewConstructor")
class PartyRoomInviteUserListView(
    context: Context,
    val seat: Seat
) : BaseLiveBottomPopView(context) {

    private val binding = PopviewPartyRoomInviteUserListBinding.inflate(LayoutInflater.from(context))
    /**
     * Created on first use, which is in setupRecyclerView.
     */
    private val mAdapter by lazy { InviteRoomUserAdapter() }

    override fun addInnerContent() {
        // Full width, with the height taken from getCommonBottomHeight.
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    override fun onCreate() {
        super.onCreate()
        setupRecyclerView()
        loadUsers()
    }

    private fun setupRecyclerView() {
        updateInviteTitle()
        binding.mRecyView.layoutManager = LinearLayoutManager(context)
        binding.mRecyView.adapter = mAdapter
        
        // Pull-to-refresh requests page 1 again, and setList replaces the current rows.
        binding.mRefreshLayout.setOnRefreshListener {
            loadUsers()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position) as RoomLookUsersBean.GuanzhongBean.DataBeanXX
            inviteUser(item.userid)
        }
    }

    private fun updateInviteTitle() {
        // The boss seat is checked first, so a boss seat in a personal room still shows the boss
        // title; the personal-room title applies only to other seats.
        val titleText = when {
            seat.isBossSeat -> getString3(R.string.s_invite_on_line_boss_mai)
            VoiceRoomManager.getInstance().getRoomInfo()?.isPersonalVoiceRoomType == true -> getString3(
                R.string.s_invite_on_line_user_mai
            )
            else -> getString3(R.string.s_invite_on_line_anchor_mai)
        }
        binding.mInviteTitleTv.text = titleText
    }

    private fun loadUsers() {
        val params = HttpParams().apply {
            put("action", "room_users2")
            // A missing room number is sent as an empty string instead of stopping the request.
            put("roomnumber", VoiceRoomManager.getInstance().getRoomInfo()?.roomnumber ?: "")
            // Only the first page is requested; there is no paging past it.
            put("page", "1")
        }
        OkGo.get<LzyResponse<RoomLookUsersBean>>(ApiUrls.indexWUrl)
            .headers("Authorization", AppStateManager.getInstance().getUserToken())
            .params(params)
            .execute(object : JsonCallback<LzyResponse<RoomLookUsersBean>>() {
                override fun onError(response: Response<LzyResponse<RoomLookUsersBean>>?) {
                    super.onError(response)
                    // Stops the refresh spinner and shows the empty status only when no rows are
                    // listed, so an earlier list stays on screen.
                    binding.mRefreshLayout.isRefreshing = false
                    if (mAdapter.data.isEmpty()) {
                        mAdapter.showStatus("status_empty")
                    }
                }

                override fun onSuccess(response: Response<LzyResponse<RoomLookUsersBean>>?) {
                    binding.mRefreshLayout.isRefreshing = false
                    response?.body()?.let{
                        // The code is compared as the string "200"; any other code leaves the
                        // current list unchanged.
                        if ("200" == it.code) {
                            mAdapter.setList(it.data.guanzhong.data)
                        }
                    }
                    // Runs after any reply, so a non-200 code with no rows also shows the empty
                    // status.
                    if (mAdapter.data.isEmpty()) {
                        mAdapter.showStatus("status_empty")
                    }
                }

            })
    }

    private fun inviteUser(userId: String?) {
        val roomNumber = VoiceRoomManager.getInstance().getRoomInfo()?.roomnumber
        // Nothing is sent unless both the room number and the user id are non-empty.
        if (roomNumber.isNonEmpty() && userId.isNonEmpty()) {
            // A boss seat sends the type "boss"; every other seat sends an empty type.
            val type = if (seat.isBossSeat) "boss" else ""
            RoomCommands.api.inviteApply(context, roomNumber, userId, type, object : HttpCallback {
                override fun onSuccess(t: String?) {
                }

                // Only failures give feedback here: errMsg, or the generic invite-failure text
                // when it is null.
                override fun onFail(errMsg: String?) {
                    showViewToast(
                        this@PartyRoomInviteUserListView,
                        errMsg ?: this@PartyRoomInviteUserListView.getString3(R.string.s_invite_fail)
                    )
                }
            })
        }
    }
}
