/*
 * Shows a bottom popup for managing one voice-room seat, built from the Seat snapshot and admin
 * flag passed in. onCreate fills the layout from that snapshot and hides actions depending on
 * whether the seat has a user, whether the viewer is an admin, the room owner or the seated user,
 * then wires each button to a handler. Most handlers send one request through RoomCommands.api
 * with the room number from VoiceRoomManager. While a request is pending they disable their
 * button, and they dismiss on success or toast the error on failure. mSeat is not reassigned here,
 * so toggles work out the new state from the values the popup opened with.
 */
package com.valbevo.live.view.popup.voice

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isActivityFinished
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.databinding.PopupPartySeatManageBinding
import com.valbevo.live.util.ImageLoader
import com.valbevo.live.util.PermissionUtil
import com.valbevo.live.util.RoomCommands
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.UserDetailsPopup
import com.valbevo.live.view.room.helper.VoiceRoomManager
import v2.HttpCallback

/**
 * Lint is silenced because the view takes a seat and an admin flag instead of the standard view
 * constructors, so it can only be created from code.
 */
@SuppressLint("ViewConstructor")
class PartySeatManagerPopView(
    context: Context,
    private var mSeat: Seat?,
    private var isAdamin: Boolean // 是否管理员
) :
    BaseLiveBottomPopView(
        context
    ) {


    /**
     * Inflated without a parent; addInnerContent attaches the root to bottomPopupContainer at full
     * width and wrap-content height.
     */
    private var binding: PopupPartySeatManageBinding =
        PopupPartySeatManageBinding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate() {
        // The base setup runs first, then bindSeatInfo, which relies on the binding created at
        // construction.
        super.onCreate()
        bindSeatInfo()
    }

    /**
     * 显示对应麦位信息
     */
    private fun bindSeatInfo() {
        //麦位管理按钮的显示
        updateActionVisibility()

        // A null or empty userid counts as a free seat, so the user card and the clear-heart
        // action are hidden because both need a user id.
        if (mSeat?.userid.isNullOrEmpty()) {
            // 空位不显示用户信息和置空按钮
            binding.mScanUserLayout.visibility = GONE
            binding.mClearHeartActionTv.visibility = GONE
        } else {
            // 显示用户信息
            binding.mScanUserLayout.visibility = VISIBLE
            binding.mUserNameTv.text = mSeat?.nickname ?: ""
            binding.mClearHeartActionTv.visibility = VISIBLE
            val mUserId = mSeat?.userid
            ImageLoader.loadHeadPic(context, mUserId, binding.mUserPicIv)
        }

        //是否锁麦显示
        if (mSeat?.isSealed == true) {
            // The label offers the opposite of the current state: a sealed seat shows the unlock
            // text, an open one shows the lock text.
            binding.mSealMicActionTv.text = getString3(R.string.s_jiesuo)
        } else {
            binding.mSealMicActionTv.text = getString3(R.string.s_suo_mai)
        }

        //是否禁麦显示
        if (mSeat?.isMute == true) {
            binding.mMuteActionTv.text = getString3(R.string.s_cancel_mute)
        } else {
            binding.mMuteActionTv.text = getString3(R.string.s_mute)
        }

        // 绑定点击事件
        binding.mScanUserLayout.setOnClickListener { onUserCardClick(it) }
        // Listeners are attached to every button, including ones hidden above; a hidden button
        // just cannot receive the click.
        binding.mOnOtherMicActionTv.setOnClickListener { onOtherMicClick(it) }
        binding.mMuteActionTv.setOnClickListener { onMuteClick(it) }
        binding.mSealMicActionTv.setOnClickListener { onSealClick(it) }
        binding.mOnMicActionTv.setOnClickListener { onPutOnMicClick(it) }
        binding.mOffMicActionTv.setOnClickListener { onTakeOffMicClick(it) }
        binding.mClearHeartActionTv.setOnClickListener { onClearHeartClick(it) }
        binding.mCancelTv.setOnClickListener { onCancelClick(it) }
    }

    /**
     * 更新操作按钮的可见性
     */
    private fun updateActionVisibility() {
        // Worked cases: an empty seat seen by a non-admin who is not the owner keeps only
        // take-seat and cancel; seen by an admin who owns the room it keeps seal and invite-other.
        // An occupied seat seen by its own user who is not an admin keeps only view-user, mute,
        // clear-heart and cancel.
        if (mSeat?.userid.isNullOrEmpty()) {
            binding.mOffMicActionTv.visibility = GONE
            binding.mMuteActionTv.visibility = GONE
            if (!isAdamin) {
                binding.mSealMicActionTv.visibility = GONE
                binding.mOnOtherMicActionTv.visibility = GONE
            }
            // The room owner gets no take-seat button on an empty seat, whatever the admin flag
            // says.
            if (VoiceRoomManager.peekInstance().isSelfRoomOwner) {
                binding.mOnMicActionTv.visibility = GONE
            }
        } else {
            binding.mOnOtherMicActionTv.visibility = GONE
            if (isAdamin) {
                binding.mOnMicActionTv.visibility = GONE
            }
            val user = AppStateManager.getInstance()
            if (user.isSelf(mSeat?.userid)) {
                binding.mOffMicActionTv.visibility = GONE
                binding.mOnMicActionTv.visibility = GONE
                binding.mSealMicActionTv.visibility = GONE
            }
        }
    }

    /**
     * 获取房间号
     */
    private fun getRoomNum(): String {
        // Falls back to an empty string when room info is missing. downSeat, clearPoint and
        // sealSeat use this, while toggleMute and doPutOnMic read roomnumber directly and can pass
        // null.
        val mRoomInfo = VoiceRoomManager.peekInstance().roomInfo
        return mRoomInfo?.roomnumber ?: ""
    }

    /**
     * 用户卡片点击 - 显示用户详情
     */
    private fun onUserCardClick(view: View) {
        // The user card is only visible when userid is non-empty, which is what lets the forced
        // unwrap of the user id go through here.
        val popup = UserDetailsPopup(
            context as FragmentActivity,
            VoiceRoomManager.peekInstance().roomInfo,
            mSeat?.userid!!,
            ""
        )
        PopupHelper.showPopupWithOptions(context, popup, null, false, false)
        // This popup closes so that only the details popup stays on screen.
        dismiss()
    }

    /**
     * 其他人上麦按钮点击
     */
    private fun onOtherMicClick(view: View) {
        // Only LiveBroadcastRoomActivity can open the user list for putting someone on this seat;
        // in any other context the click just dismisses.
        if (context is LiveBroadcastRoomActivity) {
            (context as LiveBroadcastRoomActivity).showLookUsersPopup(mSeat)
        }
        dismiss()
    }

    /**
     * 禁言按钮点击
     */
    private fun onMuteClick(view: View) {
        toggleMute()
    }

    /**
     * 切换禁言状态
     */
    private fun toggleMute() {
        // 如果有用户
        val useId = mSeat?.userid
        // Muting targets a seated user, so an empty seat sends nothing.
        if (useId.isNullOrEmpty()) {
            return
        }
        // Disabled until a callback fires, so repeated taps cannot stack duplicate requests.
        binding.mMuteActionTv.isEnabled = false
        // The mute value comes from the snapshot: a seat already muted sends "0", otherwise "1".
        val openMute = if (mSeat?.isMute == true) "0" else "1"
        val mRoomInfo = VoiceRoomManager.peekInstance().roomInfo
        RoomCommands.api.muteSeat(
            context,
            mRoomInfo?.roomnumber,
            openMute,
            mSeat?.userid,
            object : HttpCallback {
                override fun onSuccess(data: String?) {
                    binding.mMuteActionTv.isEnabled = true
                    dismiss()
                }

                override fun onFailure(msg: String?) {
                    binding.mMuteActionTv.isEnabled = true
                    // The failure toast uses the server message when one is given, otherwise a
                    // generic failure string.
                    val message = if (msg.isNullOrEmpty()) getString3(R.string.s_deal_fail) else msg
                    showViewToast(this@PartySeatManagerPopView, message!!)
                }
            }
        )
    }

    /**
     * 下麦按钮点击
     */
    private fun onTakeOffMicClick(view: View) {
        takeOffMic()
    }

    /**
     * 下麦操作
     */
    private fun takeOffMic() {
        // The take-down request names the seated user by user id.
        binding.mOffMicActionTv!!.isEnabled = false
        RoomCommands.api.downSeat(
            context, getRoomNum(), mSeat?.userid, object : HttpCallback {
                override fun onSuccess(data: String?) {
                    binding.mOffMicActionTv.isEnabled = true
                    val message =
                        if (data.isNullOrEmpty()) getString3(R.string.s_deal_success) else data
                    showViewToast(this@PartySeatManagerPopView, message)
                    dismiss()
                }

                override fun onFailure(msg: String?) {
                    binding.mOffMicActionTv.isEnabled = true
                    val message = if (msg.isNullOrEmpty()) getString3(R.string.s_deal_fail) else msg
                    showViewToast(this@PartySeatManagerPopView, message!!)
                }
            }
        )
    }

    /**
     * 上麦按钮点击
     */
    private fun onPutOnMicClick(view: View) {
        confirmPutOnMic()
    }

    private fun confirmPutOnMic() {
        // doPutOnMic runs only from onContinue, so the take-seat request is sent only once the
        // audio permission flow continues.
        PermissionUtil.requestAudioPermission(
            context, object : PermissionUtil.PermissionCallback {
                override fun onContinue() {
                    doPutOnMic()
                }
            })
    }

    /**
     * 置空按钮点击
     */
    private fun onClearHeartClick(view: View) {
        clearHeart()
    }

    /**
     * 置空心意值
     */
    private fun clearHeart() {
        // This action does not disable its button while the request is pending.
        RoomCommands.api.clearPoint(
            context, getRoomNum(), mSeat?.userid, object : HttpCallback {
                override fun onSuccess(data: String?) {
                    // The toast is built by joining three resource strings around the seat's
                    // nickname, which becomes empty when missing.
                    showViewToast(
                        this@PartySeatManagerPopView,
                        getString3(R.string.s_has_clear_empty) + (mSeat?.nickname ?: "") + getString3(
                            R.string.s_de
                        ) + getString3(R.string.s_heart_value)
                    )
                    dismiss()
                }

                override fun onFailure(msg: String?) {
                    // No toast is shown on failure if the hosting activity is already finished.
                    if (isActivityFinished(context)) {
                        return
                    }
                    val message = if (msg.isNullOrEmpty()) getString3(R.string.s_deal_fail) else msg
                    showViewToast(this@PartySeatManagerPopView, message!!)
                }
            }
        )
    }

    /**
     * 执行上麦操作
     */
    private fun doPutOnMic() {
        binding.mOnMicActionTv.isEnabled = false
        // The viewer takes this seat, so the seat is named by its seat id rather than by a user
        // id.
        RoomCommands.api.applySeat(
            context, VoiceRoomManager.peekInstance().roomInfo?.roomnumber, "", mSeat?.id,
            object : HttpCallback {
                override fun onSuccess(data: String?) {
                    binding.mOnMicActionTv.setEnabled(true)
                    dismiss()
                }

                override fun onFailure(msg: String?) {
                    binding.mOnMicActionTv.setEnabled(true)
                    val message = if (msg.isNullOrEmpty()) getString3(R.string.s_deal_fail) else msg
                    showViewToast(this@PartySeatManagerPopView, message!!)
                }
            }
        )
    }

    /**
     * 锁麦按钮点击
     */
    private fun onSealClick(view: View) {
        toggleSeal()
    }

    /**
     * 切换锁麦状态
     */
    private fun toggleSeal() {
        binding.mSealMicActionTv.isEnabled = false
        // The seal value comes from the snapshot: a seat already sealed sends "0", otherwise "1",
        // and the request names the seat by its id.
        val open = if (mSeat?.isSealed == true) "0" else "1"
        RoomCommands.api.sealSeat(
            context, getRoomNum(), mSeat?.id, open, object : HttpCallback {
                override fun onSuccess(data: String?) {
                    binding.mSealMicActionTv.isEnabled = true
                    dismiss()
                }

                override fun onFailure(msg: String?) {
                    binding.mSealMicActionTv.setEnabled(true)
                    val message = if (msg.isNullOrEmpty()) getString3(R.string.s_deal_fail) else msg
                    showViewToast(this@PartySeatManagerPopView, message!!)
                }
            }
        )
    }

    /**
     * 取消按钮点击
     */
    private fun onCancelClick(view: View) {
        // Cancel sends no request and only closes the popup.
        dismiss()
    }
}
