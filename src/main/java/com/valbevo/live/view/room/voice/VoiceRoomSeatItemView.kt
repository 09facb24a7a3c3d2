/*
 * Renders one voice-room seat tile and routes taps on it to a seat-manager or user-details popup.
 * setSeatValue stores the Seat in mSeat and picks one of four layouts (host, boss, presenter or
 * numbered seat), and each layout then calls updateSeatView to fill in the name, points, mute
 * flag, avatar and head animation. Room-wide events reach the tile through showEmoji, showGiftPic,
 * updateVolume and updatePoint. Each of these acts only when its user id matches mSeat's userid,
 * so nothing shows until setSeatValue has run.
 */
package com.valbevo.live.view.room.voice

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isActivityFinished
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.databinding.IncludeVoiceRoomSeatItemLayoutBinding
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.util.PermissionUtil
import com.valbevo.live.util.RoomCommands
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.UserDetailsPopup
import com.valbevo.live.view.popup.voice.PartySeatManagerPopView
import com.valbevo.live.view.room.helper.VoiceRoomManager
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor
import v2.HttpCallback

class VoiceRoomSeatItemView : BaseVoiceRoomView {

    /**
     * Inflated with no parent, so every constructor must add the root itself and attach the seat
     * click listener; a new constructor has to repeat both steps.
     */
    private val viewBinding = IncludeVoiceRoomSeatItemLayoutBinding.inflate(LayoutInflater.from(context))

    /**
     * Shared by every method below; null until setSeatValue runs, and a null seat makes clicks and
     * updates do nothing.
     */
    var mSeat: Seat? = null

    constructor(context: android.content.Context) : super(context) {
        addView(viewBinding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        viewBinding.mMicUserRl.setOnClickListener {
            onSeatClicked()
        }
    }

    constructor(context: android.content.Context, attrs: AttributeSet) : super(context, attrs) {
        addView(viewBinding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        viewBinding.mMicUserRl.setOnClickListener {
            onSeatClicked()
        }
    }

    constructor(context: android.content.Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(viewBinding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        viewBinding.mMicUserRl.setOnClickListener {
            onSeatClicked()
        }
    }

    private fun subscribeMicUpdates() {
        PermissionUtil.requestAudioPermission(context, object : PermissionUtil.PermissionCallback {
            override fun onContinue() {
                requestMicUp()
            }
        })
    }

    /**
     * Routing: an empty seat always opens the seat manager; an occupied seat opens the seat
     * manager for admins and the user-details popup for everyone else, whether or not the occupant
     * is the viewer.
     */
    private fun onSeatClicked() {
        if (mSeat == null) return

        val isAdmin = VoiceRoomManager.getInstance().isSelfAdmin
        val userid = mSeat?.userid

        // 判空
        if (userid.isNullOrEmpty()) {
            // 没有用户ID，弹出麦位管理界面
            val popupView = PopupHelper.getBasePopBuilder3(context)
                .asCustom(PartySeatManagerPopView(context, mSeat, isAdmin))
            popupView.show()
            return
        }

        // 有用户ID，判断是自己还是其他人
        val userSession = AppStateManager.getInstance()
        // Decides only which popup variant is used below; for admins both the self and other
        // branches open the seat manager.
        val isSelf = userSession.isSelf(mSeat?.userid)

        if (isSelf) {
            // The user-details branches cast context to FragmentActivity, so this view must be
            // hosted in one. The own-seat call passes "" as the last argument, while the
            // other-user call passes null.
            if (isAdmin) {
                // 我是管理员，弹出麦位管理界面
                val popupView = PopupHelper.getBasePopBuilder3(context)
                    .asCustom(PartySeatManagerPopView(context, mSeat, isAdmin))
                popupView.show()
            } else {
                // 我是普通成员，弹出用户资料弹窗
                PopupHelper.showPopupWithOptions(context,
                    UserDetailsPopup(context as FragmentActivity, VoiceRoomManager.getInstance().getRoomInfo(), mSeat?.userid!!, ""),
                    dismissOnTouchOutside = false
                )
            }
        } else {
            if (isAdmin) {
                // 我是管理员，弹出麦位管理界面
                PopupHelper.showPopup(context, PartySeatManagerPopView(context, mSeat, isAdmin))
            } else {
                // 弹出用户资料弹窗
                PopupHelper.showPopupWithOptions(context,
                    UserDetailsPopup(context as FragmentActivity, VoiceRoomManager.getInstance().getRoomInfo(), mSeat?.userid!!, null),
                    dismissOnTouchOutside = false
                )
            }
        }
    }

    private fun requestMicUp() {
        viewBinding.mMicUserRl.isEnabled = true
        val curRoom = VoiceRoomManager.getInstance().getRoomInfo()
        if (curRoom == null || !curRoom.isVoiceRoomType) {
            return
        }

        //上麦
        val roomnumber = curRoom.roomnumber
        RoomCommands.applySeat(context, roomnumber, "", this.mSeat?.id, object : HttpCallback {
            override fun onFail(msg: String?) {
                viewBinding.mMicUserRl.isEnabled = true
                this@VoiceRoomSeatItemView.showViewToast(msg ?: this@VoiceRoomSeatItemView.getString3(R.string.s_on_mic_fail))
            }

            override fun onSuccess(user: String?) {
                viewBinding.mMicUserRl.isEnabled = true
            }
        })
    }

    // 辅助：格式化积分，如果为空则返回 "0"
    private fun formatPoint(point: String?): String {
        // The empty check runs first, so the formatter never receives null or "".
        return if (point.isNullOrEmpty()) "0" else CountFormatUtils.formatBillionWanTrimmed(point)
    }

    /**
     * A numbered seat shows its id as a text label in place of the flag icon.
     */
    private fun showSeatNumber() {
        viewBinding.mSeatFlagIv.visibility = View.GONE
        viewBinding.mSeatFlagTv.visibility = View.VISIBLE
        viewBinding.mSeatFlagTv.text = this.mSeat?.id
        updateSeatView()
    }

    /**
     * INVISIBLE keeps the points row's space in the layout while hiding it. The yellow name and
     * points colours are set only here.
     */
    private fun showBossSeat() {
        viewBinding.mSeatFlagIv.visibility = View.GONE
        viewBinding.mSeatFlagTv.visibility = View.GONE
        viewBinding.mGiftHeartNumLayout.visibility = View.INVISIBLE
        viewBinding.mSeatUserNameTv.textColor = getColor(R.color.color_F8E71C)
        viewBinding.mGiftHeartNumTv.textColor = getColor(R.color.color_F8E71C)
        updateSeatView()

    }

    /**
     * Common tail of all four seat layouts. Avatar precedence is sealed icon, then a boss or
     * common placeholder for an empty seat, then the occupant's avatar URL. Casting context to
     * Activity means the host must be an Activity. The loader's callback shows the animation view
     * only when a resource exists for head_id.
     */
    private fun updateSeatView() {
        val currentSeat = this.mSeat ?: return

        val nickname = currentSeat.nickname
        viewBinding.mSeatUserNameTv.text = nickname ?: ""

        viewBinding.mGiftHeartNumTv.text = formatPoint(currentSeat.point)

        val mute = currentSeat.isMute
        viewBinding.mMuteFlagIv.visibility = if (mute) View.VISIBLE else View.GONE

        // 根据是否为 Boss 座位 / 是否密封 显示头像
        if (currentSeat.isSealed) {
            viewBinding.mUserPicIv.imageResource = R.mipmap.ic_seat_seal_flag
        } else {
            val userid = currentSeat.userid
            if (userid.isNullOrEmpty()) {
                viewBinding.mUserPicIv.imageResource = if (currentSeat.isBossSeat) R.mipmap.ic_voice_boss_flag else R.mipmap.ic_voice_common_anchor_flag
            } else {
                // A null URL falls back to "", so the loader is always given a non-null string.
                val avatar: String = ApiUrls.getAvatarUrl(currentSeat.userid, currentSeat.avatar_update_time) ?: ""
                ImageLoader.getInstance().loadImageResized(context, avatar, viewBinding.mUserPicIv, 0, 0)
            }
        }

        // 加载头部动画（如果有）
        GiftResourceManager.getInstance().loadResource(context as Activity, viewBinding.mUserSvgaPicIv, currentSeat.head_id) { exists ->
            viewBinding.mUserSvgaPicIv.visibility = if(exists) View.VISIBLE else View.GONE
        }

    }

    /**
     * Personal voice rooms use the presenter icon on the host seat; any other room type, or no
     * room info, uses the host icon.
     */
    private fun showHostSeat() {
        viewBinding.mSeatFlagIv.visibility = View.VISIBLE
        viewBinding.mSeatFlagTv.visibility = View.GONE

        VoiceRoomManager.getInstance().getRoomInfo().let { roomInfo ->
            if (roomInfo != null && roomInfo.isPersonalVoiceRoomType) {
                viewBinding.mSeatFlagIv.imageResource = R.mipmap.ic_chat_room_presenter
            } else {
                viewBinding.mSeatFlagIv.imageResource = R.mipmap.ic_chat_room_host
            }
        }

        updateSeatView()
    }

    /**
     * In a personal voice room the presenter seat shows its id as text, defaulting to "1" when the
     * seat or id is null; otherwise it shows the presenter icon.
     */
    private fun showPresenterSeat() {
        val roomInfo: RoomInfo? = VoiceRoomManager.getInstance().getRoomInfo()
        if (roomInfo != null && roomInfo.isPersonalVoiceRoomType) {
            viewBinding.mSeatFlagTv.visibility = View.VISIBLE
            viewBinding.mSeatFlagIv.visibility = View.GONE
            viewBinding.mSeatFlagTv.text = this.mSeat?.id ?: "1"
            viewBinding.mSeatFlagIv.imageResource = R.mipmap.ic_chat_room_presenter
        } else {
            viewBinding.mSeatFlagIv.visibility = View.VISIBLE
            viewBinding.mSeatFlagTv.visibility = View.GONE
            viewBinding.mSeatFlagIv.imageResource = R.mipmap.ic_chat_room_presenter
        }

        updateSeatView()
    }

    override fun reset() {
    }

    /**
     * Writes "0" to both the model and the label, so a later updateSeatView also shows 0.
     * updatePoint ignores empty points, so this is the way to clear a score.
     */
    fun resetPoint() {
        mSeat?.point = "0"
        viewBinding.mGiftHeartNumTv.text = "0"
    }

    /**
     * The wave is stopped on every rebind so an animation for the previous occupant does not carry
     * over. A null seat is stored but leaves the rest of the tile as it was last drawn.
     */
    fun setSeatValue(seat: Seat?) {
        this.mSeat = seat
        viewBinding.mWaterWaveView.stopWave()

        val currentSeat = this.mSeat
        if (currentSeat != null) {
            // Flags are checked in order host, boss, presenter; a seat that carries several flags
            // gets the first matching layout.
            when {
                currentSeat.isHostSeat -> showHostSeat()
                currentSeat.isBossSeat -> showBossSeat()
                currentSeat.isPresenterSeat -> showPresenterSeat()
                else -> showSeatNumber()
            }
        }
    }

    /**
     * Ignored unless both values are present and userId equals the seat's occupant.
     */
    fun showEmoji(imageUrl: String?, userId: String?) {
        if (imageUrl.isNullOrEmpty() || userId.isNullOrEmpty()) return

        // 判断用户ID是否与座位用户匹配
        val seatUserId = mSeat?.userid
        if (userId != seatUserId) return

        // 清理之前的任务
        handler?.removeCallbacksAndMessages(null)

        // 显示表情并加载
        viewBinding.mEmojiPicIv.visibility = View.VISIBLE
        // Pending work on handler was cleared just above, so an earlier hide cannot fire early. An
        // emoji at 0 s followed by another at 2 s hides at 5 s, not 3 s.
        com.valbevo.live.util.ImageLoader.loadImageWithPlaceholder(context, imageUrl, viewBinding.mEmojiPicIv)

        // 3秒后隐藏
        handler?.postDelayed({
            // Skips touching the view once the hosting activity is finishing.
            if (!isActivityFinished(context)) {
                viewBinding.mEmojiPicIv.visibility = View.GONE
            }
        }, 3000)
    }

    /**
     * Always hides the gift first, so a call with no match clears the previous gift. The gift
     * shows only when the seat is occupied, giftId is present and the occupant appears in list;
     * the first match stops the loop.
     */
    fun showGiftPic(list: List<Seat>?, giftId: String?) {
        viewBinding.mGiftPicIv.visibility = View.GONE

        if (isNonEmpty(mSeat?.userid) && isNonEmpty(giftId) && list != null) {
            for (item in list) {
                if (this.mSeat?.userid == item.userid) {
                    viewBinding.mGiftPicIv.visibility = View.VISIBLE
                    com.valbevo.live.util.ImageLoader.loadImageWithPlaceholder(context, ApiUrls.getGiftUrl(giftId), viewBinding.mGiftPicIv, R.color.transparent)
                    break
                }
            }
        }
    }

    /**
     * Empty or muted seats never animate, whatever the volume.
     */
    fun updateVolume(volume: Float) {

        val userid = mSeat?.userid
        if (userid.isNullOrEmpty() || mSeat?.isMute == true) {
            viewBinding.mWaterWaveView.stopWave()
            return
        }

        // Strictly greater than 1: a volume of 1.0 stops the wave and 1.5 starts it.
        val shouldStart = volume > 1
        if (shouldStart) {
            viewBinding.mWaterWaveView.startWave()
        } else {
            viewBinding.mWaterWaveView.stopWave()
        }
    }

    /**
     * An empty point is ignored rather than shown as 0; other seats' users are ignored too.
     */
    fun updatePoint(userId: String?, point: String?) {
        if (userId.isNullOrEmpty() || point.isNullOrEmpty()) return

        // 判断是否是当前座位的用户
        if (mSeat?.userid == userId) {
            // Updates the model as well as the label, so a later rebind of the same Seat object
            // keeps the new value.
            mSeat?.point = point
            viewBinding.mGiftHeartNumTv.text = formatPoint(point)
        }
    }

    override fun release() {
    }
}
