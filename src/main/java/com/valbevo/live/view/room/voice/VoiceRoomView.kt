/*
 * A voice-chat room screen that inflates its own layout and passes seat, stream, gift and
 * background calls on to the seat layout, the gift float view and the background image view. Seat
 * data enters through showSeats, updateSeats and applySeatList, and the per-user calls then look
 * up a seat item by user id. playSeatAudio reads that seat item to ask VoiceRoomManager to pull
 * the stream. roomBackImg is the one piece of state shared across calls: setRoomBackImg stores it,
 * and applyRoomBackPic falls back to it when no picture is given.
 */
package com.valbevo.live.view.room.voice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import v2.HttpCallback
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.valbevo.live.R
import com.valbevo.live.bean.RoomBackPic
import com.valbevo.live.databinding.IncludeVoiceChatRoomLayoutBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.ImageLoader
import com.valbevo.live.view.room.helper.VoiceRoomManager

class VoiceRoomView : BaseVoiceRoomView {
    // Views already looked up by id
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Last non-empty URL passed to setRoomBackImg; it stays null until one arrives, and an empty
     * URL never overwrites it.
     */
    private var roomBackImg: String? = null

    /**
     * Declared before the init block so the binding already exists when init adds its root; Kotlin
     * runs property initializers and init blocks in declaration order.
     */
    private val binding: IncludeVoiceChatRoomLayoutBinding =
        IncludeVoiceChatRoomLayoutBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    init {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.mAddGiftItemTv.setOnClickListener { handleGiftConfirmation() }
    }

    private fun handleGiftConfirmation() {
        binding.mGiftFloatView.addGiftItem()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only views that are found get cached, so an id with no view is searched again on every call;
     * clearViewCache drops all entries.
     */
    override fun findCachedViewById(viewId: Int): View? {
        return viewCache[viewId]
            ?: findViewById<View?>(viewId)?.also { view ->
                viewCache[viewId] = view
            }
    }

    // Seat Management Methods
    override fun resetSeats() {
        binding.mUserSeatLayout.resetSeats()
    }
    fun bindSeatStream(streamId: String?, controller: HttpCallback?) {
        binding.mUserSeatLayout.toggleSeatMute(streamId, controller)
    }
    fun releaseSeats() {
        binding.mUserSeatLayout.clearSeatPoints()
    }

    fun showSeats(seats: ArrayList<Seat>?) {
        // A null or empty list returns early, keeping the current seats and visibility as they
        // were.
        if (seats.isNullOrEmpty()) return
        binding.mUserSeatLayout.visibility = View.VISIBLE
        binding.mUserSeatLayout.setSeats(seats)
    }

    /**
     * This is the seat layout's bottom edge in its parent's coordinates, so it reads 0 until the
     * layout pass has run.
     */
    fun getBottomtoTopMargin(): Int = binding.mUserSeatLayout.bottom

    fun getUserSeatLayout(): VoiceRoomSeatView = binding.mUserSeatLayout

    // Room Background Methods
    fun applyRoomBackPic(bgImg: RoomBackPic?) {
        // With no picture the last stored URL is applied again; if none was ever stored,
        // setRoomBackImg shows the default background.
        if (bgImg == null ){
            setRoomBackImg(roomBackImg)
        }else{
            setRoomBackImg(bgImg.img)
        }


    }

    /**
     * Unlike applyRoomBackPic, this does not store the URL in roomBackImg, does nothing on null,
     * and uses a transparent placeholder.
     */
    fun loadRoomBackPic(roomBackPic: RoomBackPic?) {
        if (roomBackPic != null) {
            ImageLoader.loadImageWithPlaceholder (
                context,
                roomBackPic.img,
                binding.mRoomBgIv,
                R.drawable.transparent_bg
            )
        }
    }

    // Audio/Video Methods
    fun playSeatAudio(userId: String?) {
        if (userId.isNullOrEmpty()) return

        val targetSeat = binding.mUserSeatLayout.getVoiceRoomSeatItemViewByUser(userId)
        // Stops when no seat holds this user or the seat has an empty user id.
        if (targetSeat?.userid.isNullOrEmpty()) return

        val localUserSeat = binding.mUserSeatLayout.getVoiceRoomSeatItemViewByUser(AppStateManager.getInstance().user.id)

        targetSeat?.apply {
            // The seat's play_url is passed only when the local user has no seat item or it has an
            // empty id; a seated local user passes null instead.
            if (localUserSeat?.userid.isNullOrEmpty()) {
                VoiceRoomManager.peekInstance().pullStream(userid, play_url, isMute)
            } else {
                VoiceRoomManager.peekInstance().pullStream(userid, null, isMute)
            }
        }
    }

    fun setSeatPlayUrl(userId: String?, playUrl: String?) {
        if (userId.isNullOrEmpty() || playUrl.isNullOrEmpty()) return
        binding.mUserSeatLayout.updateSeatInfo(userId, playUrl)
    }

    fun setSeatGiftUrl(userId: String?, gifUrl: String?) {
        if (userId.isNullOrEmpty() || gifUrl.isNullOrEmpty()) return

        // Only a seat found for the user gets the resolved gift URL and is handed to the float
        // view; an unknown user is ignored.
        binding.mUserSeatLayout.getVoiceRoomSeatItemViewByUser(userId)?.let { seat ->
            seat.giftUrl = ApiUrls.getGiftUrl(gifUrl)
            binding.mGiftFloatView.addGiftItem(seat)
        }
    }

    fun showGiftTargets(seatsData: List<Seat>?, userId: String?) {
        binding.mUserSeatLayout.applySeatList(seatsData, userId)
    }

    fun setSeatVoiceLevel(voiceLevel: Float?, streamId: String?) {
        // A missing level is sent as 0.0f.
        binding.mUserSeatLayout.setVolumeForUser(voiceLevel ?: 0.0f, streamId)
    }

    fun updateSeatState(status: String?, userId: String?) {
        if (userId.isNullOrEmpty() || status.isNullOrEmpty()) return
        binding.mUserSeatLayout.updateSeatPoint(status, userId)
    }

    fun updateSeats(seats: ArrayList<Seat>?) {
        if (seats.isNullOrEmpty()) return
        binding.mUserSeatLayout.updateStreamsForSeats(seats)
    }

    fun setRoomBackImg(url: String?) {
        // An empty URL shows the default image and leaves roomBackImg unchanged, so a later null
        // applyRoomBackPic restores the last real URL.
        if (url.isNullOrEmpty()) {
            binding.mRoomBgIv.setImageResource(R.mipmap.bg_voice_default)
        } else {
            roomBackImg = url
            ImageLoader.loadImageWithPlaceholder (
                context,
                url,
                binding.mRoomBgIv,
                R.mipmap.bg_voice_default
            )
        }
    }
}
