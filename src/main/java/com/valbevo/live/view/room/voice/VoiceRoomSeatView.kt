/*
 * Shows ten seat item views and keeps a list of seats in step with the room's audio streams.
 * setSeats binds a full seat list, hands it to VoiceRoomManager and calls initSeatStreams.
 * initSeatStreams starts publishing if the current user is seated, pulls the other seats' streams
 * and records copies of every seat. updateStreamsForSeats merges partial updates into the seats by
 * seat id and compares the recorded copies with the merged seats to choose publish, applyUserId
 * and pull calls, then records new copies. The remaining methods look seats up by user id to
 * change volume, points, emoji, gifts or mute, and own mute and online state are posted on
 * EventBus.
 */
package com.valbevo.live.view.room.voice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyretor.du.base.module.utils.LogUtils
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomEvent
import com.valbevo.live.R
import com.valbevo.live.activity.room.BaseLiveActivity
import com.valbevo.live.bean.voice.VoiceRoomStream
import com.valbevo.live.databinding.IncludeVoiceRoomSeatLayoutBinding
import com.valbevo.live.util.RoomCommands
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.ZegoEngineUtils
import com.valbevo.live.view.room.helper.VoiceRoomManager
import org.greenrobot.eventbus.EventBus
import v2.HttpCallback

class VoiceRoomSeatView : BaseVoiceRoomView {
    /**
     * Inflated without a parent, then added by each constructor with MATCH_PARENT in both
     * directions.
     */
    private val binding =
        IncludeVoiceRoomSeatLayoutBinding.inflate(LayoutInflater.from(context))

    /**
     * Position i shows seats[i], because setSeats, setVolumeForUser and updateSeatPoint index this
     * list with the index from seats.
     */
    private lateinit var mSeatListViews: List<VoiceRoomSeatItemView>

    /**
     * Copies made with copyNewSeat, not the live objects: updateStreamsForSeats changes seats in
     * place, so only these copies still hold the state before an update.
     */
    private val mSeatSnapshots: MutableList<Seat> = mutableListOf()//只对麦上数据进行更新
    /**
     * Replaced by reference in setSeats, so it is the caller's own list object, and updates and
     * resetSeats change that list as well.
     */
    private var seats: MutableList<Seat> = mutableListOf()
    /**
     * Rebuilt in initSeatStreams from every seat not held by the current user, including empty
     * ones.
     */
    private val seatStreams: MutableList<VoiceRoomStream> = mutableListOf()

    constructor(context: Context) : super(context) {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initSeatViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initSeatViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initSeatViews()
    }

    //初始化做的工作、规定顺序从左到右，从上到下
    private fun initSeatViews() {
        val mSeat_0_view = findViewById<VoiceRoomSeatItemView>(R.id.mSeat0View)
        val mSeat_1_view = findViewById<VoiceRoomSeatItemView>(R.id.mSeat1View)
        val mSeat_2_view = findViewById<VoiceRoomSeatItemView>(R.id.mSeat2View)
        val mSeat_3_view = findViewById<VoiceRoomSeatItemView>(R.id.mSeat3View)
        val mSeat_4_view = findViewById<VoiceRoomSeatItemView>(R.id.mSeat4View)
        val mSeat_5_view = findViewById<VoiceRoomSeatItemView>(R.id.mSeat5View)
        val mSeat_6_view = findViewById<VoiceRoomSeatItemView>(R.id.mSeat6View)
        val mSeat_7_view = findViewById<VoiceRoomSeatItemView>(R.id.mSeat7View)
        val mSeat_8_view = findViewById<VoiceRoomSeatItemView>(R.id.mSeat8View)
        val mSeat_9_view = findViewById<VoiceRoomSeatItemView>(R.id.mSeat9View)
        // asList wraps the array as a fixed-size list, so views can be read but not added or
        // removed.
        mSeatListViews = arrayOf(
            mSeat_0_view,
            mSeat_1_view,
            mSeat_2_view,
            mSeat_3_view,
            mSeat_4_view,
            mSeat_5_view,
            mSeat_6_view,
            mSeat_7_view,
            mSeat_8_view,
            mSeat_9_view
        ).asList()
    }

    /**
     * streamId is compared with seat.userid, and every seat with that user gets the volume.
     */
    fun setVolumeForUser(volume: Float, streamId: String?) {
        seats.forEachIndexed { index, seat ->
            if (seat.userid == streamId) mSeatListViews[index].updateVolume(volume)
        }
    }

    fun setSeats(seats: MutableList<Seat>?) {
        // A null or empty list leaves the current seats, snapshots and views as they were.
        if (seats.isNullOrEmpty()) return
        //清空
        mSeatSnapshots.clear()
        this.seats = seats
        binding.mUserSeatLayout.visibility = VISIBLE

        // Binds by position, so seat 0 goes to mSeat0View, seat 1 to mSeat1View, and so on.
        seats.forEachIndexed { index, seat ->
            mSeatListViews[index].setSeatValue(seat)
        }
        // The manager gets the list before initSeatStreams starts any publish or pull through it.
        VoiceRoomManager.peekInstance().setSeats(this.seats)
        initSeatStreams()
    }

    /**
     * Snapshots are always dropped, but the seats stay while BaseLiveActivity.voiceRoomClosing is
     * true.
     */
    override fun resetSeats() {
        mSeatSnapshots.clear()
        if (!BaseLiveActivity.voiceRoomClosing) {//退出房间释放
            seats.clear()
        }
    }

    private fun initSeatStreams() {
        // seatStreams is left untouched when there are no seats.
        if (seats.isEmpty()) return
        seatStreams.clear()
        val userId = AppStateManager.getInstance().userInfo.id
        var selfSeat: Seat? = null

        for (seat in seats) {
            if (userId == seat.userid) {
                selfSeat = seat
            } else {
                val stream = VoiceRoomStream(seat.userid, seat.play_url, seat.isMute)
                seatStreams.add(stream)
            }
            //添加副本
            val snapshot = Seat().copyNewSeat(seat)
            mSeatSnapshots.add(snapshot)
        }

        // Only when the user holds a seat: publish with that seat's mute flag, then post online
        // true and the same mute flag.
        if (selfSeat != null) {
            //self开始推流
            VoiceRoomManager.peekInstance().startPublish(
                true,
                selfSeat.isMute
            )
            postOnLineStatus(true)
            postMuteStatus(selfSeat.isMute)
        }
        // Seats are pulled in seat order, using each seat's play_url and isMute.
        for (stream in seatStreams) {
            pullStream(stream.userId, stream.playUrl, stream.isMute)
        }
    }

    private fun pullStream(userId: String?, playUrl: String? = null, isMute: Boolean = false) {
        VoiceRoomManager.peekInstance().pullStream(userId, playUrl, isMute)
    }

    /**
     * 静音/取消静音麦位
     */
    fun toggleSeatMute(userId: String?, httpCallback: HttpCallback?) {
        var id = ""
        if (userId.isNullOrEmpty()) {
            id = AppStateManager.getInstance().userInfo.id
        } else {
            id = userId
        }

        for (seat in seats) {
            if (seat.userid == id) {
                if (seat.isMute) {
                    sendSeatMuteAction(userId, "0", httpCallback)
                } else {
                    sendSeatMuteAction(userId, "1", httpCallback)
                }
                break
            }
        }
    }

    /**
     * The room number comes from the manager's roomInfo and is null when roomInfo is null.
     */
    private fun sendSeatMuteAction(userId: String?, muteFlag: String?, callback: HttpCallback?) {
        with(RoomCommands) {
            muteSeat(
                context,
                VoiceRoomManager.peekInstance().roomInfo?.roomnumber,
                muteFlag,
                userId,
                callback
            )
        }
    }

    /**
     * Resets every seat's point to "0" in the data and on every item view, whether or not the seat
     * is occupied.
     */
    fun clearSeatPoints() {
        val iterator: Iterator<Seat> = seats.iterator()
        while (iterator.hasNext()) {
            iterator.next().point = "0"
        }
        for (view in mSeatListViews) {
            view.resetPoint()
        }
    }

    /**
     * Scans the whole list without stopping early. The result is true if any seat matches.
     */
    fun isUserOnSeat(userId: String?): Boolean {
        if (userId.isNullOrEmpty()) {
            return false
        }
        var onSeat = false
        val iterator: Iterator<Seat> = seats.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().userid == userId) onSeat = true
        }
        return onSeat
    }

    /**
     * Data and views are matched on their own: each view is checked through the seat it currently
     * holds (mSeat), not through its index.
     */
    fun clearUserPoint(userId: String?) {
        if (userId.isNullOrEmpty()) return
        val iterator: Iterator<Seat> = seats.iterator()
        while (iterator.hasNext()) {
            val seat = iterator.next()
            if (userId == seat.userid) {
                seat.point = "0"
            }
        }
        val iterator1: Iterator<VoiceRoomSeatItemView> = mSeatListViews.iterator()
        while (iterator1.hasNext()) {
            val rmSeatPepView: VoiceRoomSeatItemView = iterator1.next()
            if (userId == rmSeatPepView.mSeat?.userid) {
                rmSeatPepView.resetPoint()
            }
        }
    }

    /**
     * Returns the first Seat whose userid matches, despite the name. It returns null for an empty
     * id or when there is no match.
     */
    fun getVoiceRoomSeatItemViewByUser(uid: String?): Seat? {
        if (uid.isNullOrEmpty()) {
            return null
        }
        for (seat in seats) {
            if (seat.userid == uid) {
                return seat
            }
        }
        return null
    }

    fun hide() {
        visibility = GONE
    }

    /**
     * Out-of-range indexes fall back to the last view, so for example 12 or -1 both give
     * mSeat9View.
     */
    private fun getSeatItemView(idIndex: Int): VoiceRoomSeatItemView {
        return if (idIndex in 0 until mSeatListViews.size) {
            mSeatListViews[idIndex]
        } else {
            mSeatListViews.last()
        }
    }

    /**
     * Every view gets the call, and each view is handed the user id to act on.
     */
    fun updateSeatInfo(userId: String?, emoji: String?) {
        if (userId.isNullOrEmpty() || emoji.isNullOrEmpty()) return
        mSeatListViews.forEach {
            it.showEmoji(userId, emoji)
        }
    }

    /**
     * forEachIndexed is inline, so this return leaves the whole method after the first matching
     * seat.
     */
    fun updateSeatPoint(userId: String?, point: String?) {
        if (userId.isNullOrEmpty() || point.isNullOrEmpty()) return
        seats.forEachIndexed { index, seat ->
            if (userId == seat.userid) {
                seat.point = point
                mSeatListViews[index].updatePoint(userId, point)
                return
            }
        }
    }

    /**
     * 更新个人礼物展示
     */
    fun applySeatList(list: List<Seat>?, updateId: String?) {
        mSeatListViews.forEach {
            it.showGiftPic(list, updateId)
        }
    }

    /**
     * Merges the update, decides from the snapshots and the merged seats whether the current user
     * was seated before and after, and acts on one of four cases. Seats missing from list keep
     * their old values.
     */
    fun updateStreamsForSeats(list: MutableList<Seat>?) {
        if (list == null || list.isEmpty()) return
        val selfId: String = AppStateManager.getInstance().userInfo.id
        //更新之前是否包含自己
        var oLsSELF = false
        var oSelfSeat: Seat? = null

        //snapshot->更新之前
        mSeatSnapshots.forEach {
            if (selfId == it.userid) {
                oLsSELF = true
                oSelfSeat = it
                return@forEach
            }
        }

        //new->更新之后
        var nLsSELF = false
        var nSelfSeat: Seat? = null

        // copyNewSeat overwrites the existing Seat whose id matches, and its view is bound again.
        // The self check runs on the merged value.
        seats.forEachIndexed { mIndex, mSeat ->
            list.forEach {
                if (mSeat.id == it.id) {
                    mSeat.copyNewSeat(it)
                    mSeatListViews[mIndex].setSeatValue(mSeat)
                }
            }
            if (selfId == mSeat.userid) {
                nLsSELF = true
                nSelfSeat = mSeat
            }
        }

        //新的数组里没有用户的麦位
        val onlyIdSeats1: MutableList<Seat> = mutableListOf()
        list.forEach {
            if (it.userid.isNullOrEmpty()) {
                onlyIdSeats1.add(it)
            }
        }

        // Seats in this update that now have a user.
        val hasStreams1: MutableList<Seat> = mutableListOf()
        list.forEach {
            if (!it.userid.isNullOrEmpty()) {
                hasStreams1.add(it)
            }
        }
        val oLs = oLsSELF
        val nLs = nLsSELF
        // For example, self in the snapshots but not in the merged seats gives oLs && !nLs, which
        // is the case of leaving a seat.
        when {
            // Just seated: publish with the new mute flag, call applyUserId for every other user
            // in the old snapshots, then pull every other current seat with an empty url.
            !oLs && nLs -> {
                LogUtils.logVerbose("voice stream --------原来不包含自己 现在包含")
                VoiceRoomManager.peekInstance().startPublish(true, nSelfSeat?.isMute ?: false)
                mSeatSnapshots.forEach {
                    if (it.userid != selfId) {
                        VoiceRoomManager.peekInstance().applyUserId(it.userid)
                    }
                }
                //播放最新流
                seats.forEach {
                    if (it.userid != selfId) {
                        pullStream(it.userid, "", it.isMute)
                    }
                }
                postOnLineStatus(true)
                postMuteStatus(nSelfSeat?.isMute ?: false)
            }
            // Still seated: only the microphone mute changes on the publish side. For example, if
            // snapshot seat id 3 held user "a" and the update brings seat 3 with no user,
            // applyUserId("a") is called. Every occupied seat in the update is then pulled with an
            // empty url.
            oLs && nLs -> {
                LogUtils.logVerbose("voice stream --------原来包含自己 现在也包含")
                ZegoEngineUtils.muteMicrophone(nSelfSeat?.isMute ?: false)
                postMuteStatus(nSelfSeat?.isMute ?: false)
                onlyIdSeats1.forEach { itS ->
                    //无流
                    mSeatSnapshots.forEach { itO ->
                        if (itO.id == itS.id && itO.userid != selfId) {
                            if (itS.userid.isNullOrEmpty() && !itO.userid.isNullOrEmpty()) {
                                VoiceRoomManager.peekInstance().applyUserId(itO.userid)
                                LogUtils.logVerbose("voice stream -------- stop pull stream ${itO.userid}")
                            }
                        }
                    }
                }
                hasStreams1.forEach {
                    if (it.userid != selfId) {
                        pullStream(it.userid, "", it.isMute)
                        LogUtils.logVerbose("voice stream -------- pull stream111 ${it.userid}")
                    }
                }
            }
            // Just left a seat: clearMicStreams first, then applyUserId for the old users, then
            // pull all current other seats with their play_url, and post online false.
            oLs && !nLs -> {
                //原来包含自己 现在不包含
                LogUtils.logVerbose("voice stream --------原来包含自己 现在不包含")
                VoiceRoomManager.peekInstance().clearMicStreams()
                mSeatSnapshots.forEach {
                    if (it.userid != selfId) {
                        VoiceRoomManager.peekInstance().applyUserId(it.userid)
                        LogUtils.logVerbose("voice stream1111 -------- stop stream ${it.userid}")
                    }
                }
                //播放流
                seats.forEach {
                    if (it.userid != selfId) {
                        LogUtils.logVerbose("voice stream -------- pull stream ${it.userid}")
                        pullStream(it.userid, it.play_url, it.isMute)
                    }
                }
                postOnLineStatus(false)
            }
            // Seated neither before nor after: the same per-seat handling as the still-seated
            // case, without touching the microphone, and with play_url passed through.
            !oLs && !nLs -> {
                //原来不包含自己 现在不包含
                LogUtils.logVerbose("voice stream --------原来不包含自己 现在也不包含")
                onlyIdSeats1.forEach { itS ->
                    //无流
                    mSeatSnapshots.forEach { itO ->
                        if (itO.id == itS.id && itO.userid != selfId) {
                            if (itS.userid.isNullOrEmpty() && !itO.userid.isNullOrEmpty()) {
                                LogUtils.logVerbose("voice stream -------- stop pullStream ${itO.userid}")
                                VoiceRoomManager.peekInstance().applyUserId(itO.userid)
                            }
                        }
                    }
                }
                //有流
                hasStreams1.forEach {
                    if (it.userid != selfId) {
                        LogUtils.logVerbose("voice stream -------- start pullStream ${it.userid}")
                        pullStream(it.userid, it.play_url, it.isMute)
                    }
                }
            }
        }
        //清空并且copy
        mSeatSnapshots.clear()
        seats.forEach {
            val selfSeat = Seat().copyNewSeat(it)
            mSeatSnapshots.add(selfSeat)
        }
        //指针覆盖
        VoiceRoomManager.peekInstance().setSeats(seats)
    }

    /**
     * The flag is posted as obj with the action "voice_room_mute_status".
     */
    private fun postMuteStatus(isSelfMuted: Boolean) {
        EventBus.getDefault()
            .post(VoiceRoomEvent().apply {
                action = "voice_room_mute_status"
                obj = isSelfMuted
            })
    }

    /**
     * Posted with the action "voice_room_on_line_status". It is true after publishing starts and
     * false after leaving a seat.
     */
    private fun postOnLineStatus(isOnLine: Boolean) {
        EventBus.getDefault()
            .post(VoiceRoomEvent().apply {
                action = "voice_room_on_line_status"
                obj = isOnLine
            })
    }
}
