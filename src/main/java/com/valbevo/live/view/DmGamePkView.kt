/*
 * Shows a PK screen with a full-size game stream and two small draggable video windows: the right
 * one for the anchor whose user id matches the room id, the left one for the opponent. startPk
 * clears the old state, sorts each anchor of the event into the background, right or left slot,
 * and stores that slot's stream id, play address and canvas. refreshPlayers then starts playback
 * from those fields through ZegoEngineUtils, using configs from buildPlayerConfig. When the
 * current user is the self anchor, the right slot is published from the local preview instead of
 * played. The left window's mute flag lives in the mic icon's tag and is read by isVoiceOff and
 * the volume calls.
 */
package com.valbevo.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.core.view.marginEnd
import androidx.core.view.marginStart

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.cyretor.du.base.module.utils.defaultVisibility
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkStartEvent
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.R
import com.valbevo.live.bean.login.UserInfo
import com.valbevo.live.databinding.ViewDmGamePkBinding
import com.valbevo.live.util.ZegoEngineUtils
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.room.helper.PkState

import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayerConfig

import kotlin.math.abs
import kotlin.math.max

/**
 * The touch listeners consume events and detect taps themselves instead of calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class DmGamePkView : FrameLayout {


    /**
     * Every constructor runs the initializers and the init block below, which inflate the layout
     * into this view and attach the drag listeners.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)




    /**
     * This is the background game stream id, built in startPk for the anchor with an empty user
     * id. An empty value means refreshPlayers skips the slot.
     */
    var streamId = ""
    /**
     * This is the left (opponent) slot's stream id, equal to that anchor's user id. It is used for
     * playing and for setting the volume.
     */
    var streamIdL = ""
    /**
     * This is the right slot's stream id, equal to the room id passed to startPk. It is published
     * instead of played when the current user is the self anchor.
     */
    var streamIdR = ""
    /**
     * These raw play addresses per slot are turned into live URLs in buildPlayerConfig, and
     * reset() empties all six fields.
     */
    var play_address = ""
    var play_addressL = ""
    var play_addressR = ""
    /**
     * The user is read from AppStateManager on first access and then kept, so a later replacement
     * of the user there is not seen.
     */
    val userinfo: UserInfo by lazy { AppStateManager.getInstance().userInfo }

    //初始化
    private fun init() {


        //拖动房主
        viewBinding.mFlRight.setOnTouchListener { view, rawEvent ->
            when (rawEvent.action) {
                // DX_R/DY_R keep the offset from the finger to the view's corner, so the view
                // moves with the finger without jumping to it. isMove and downTime are shared with
                // the left window.
                MotionEvent.ACTION_DOWN -> {
                    isMove = false
                    downTime = System.currentTimeMillis()
                    downX_R = rawEvent.rawX
                    downY_R = rawEvent.rawY
                    DX_R = view.x - rawEvent.rawX
                    DY_R = view.y - rawEvent.rawY //记录手指按下位置

                    lastX_R = view.x
                    lastY_R = view.y
                }

                MotionEvent.ACTION_MOVE -> {
                    // Distance is measured from the press point. Once it passes 5 px on either
                    // axis, the gesture stays a drag even if the finger comes back.
                    val moveX = abs(rawEvent.rawX - downX_R)
                    val moveY = abs(rawEvent.rawY - downY_R)
                    // The x clamp keeps the window in the right half of the screen. For example,
                    // with a 1080 px screen and a 300 px view, x stays within 540..780.
                    if (moveX > 5 || moveY > 5) {
                        isMove = true
                        //可移动x轴
                        var newx = rawEvent.rawX + DX_R
                        //可移动y轴
                        var newy = rawEvent.rawY + DY_R
                        //限制移动区域
                        newx = max(
                            ScreenUtils.getAppScreenWidth() / 2f,
                            Math.min(newx, (ScreenUtils.getAppScreenWidth() - view.width).toFloat())
                        )
                        // y is kept between ConvertUtils.dp2px(150f) and ScreenUtils.getAppScreenHeight() minus ConvertUtils.dp2px(260f).
                        newy = max(
                            ConvertUtils.dp2px(150f).toFloat(),
                            Math.min(newy, ScreenUtils.getAppScreenHeight().toFloat() - ConvertUtils.dp2px(260f))
                        )

                        // A zero duration moves the view at once. animate().x/y change the
                        // translation, not the layout params.
                        view.animate().x(newx).y(newy).setDuration(0).start()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 按下时间短且未移动时视为点击
                    val upTime = System.currentTimeMillis()
                    // A tap means no drag and a release before the long-press timeout.
                    // ACTION_CANCEL takes the same path, so a cancelled short touch also reports a
                    // click.
                    if (!isMove && upTime - downTime < ViewConfiguration.getLongPressTimeout()) {
                        clickListener?.onRightClick()
                    }

                    // 松手后吸附到右边缘
                    val targetPositonX: Float =
                        (ScreenUtils.getAppScreenWidth() - view.width - view.marginEnd).toFloat()
                    // On release, y keeps the same offset and limits as during the drag, while x
                    // ignores the finger and snaps inside marginEnd.
                    var newy = rawEvent.rawY + DY_R
                    //限制移动区域
                    newy = max(
                        ConvertUtils.dp2px(150f).toFloat(),
                        Math.min(newy, ScreenUtils.getAppScreenHeight().toFloat() - ConvertUtils.dp2px(260f))
                    )

                    // The overshoot with tension 1.5 slides slightly past the edge before
                    // settling, over 500 ms.
                    view.animate().x(targetPositonX).y(newy).setDuration(500)
                        .setInterpolator(OvershootInterpolator(1.5f)).start()
                }

                else -> return@setOnTouchListener false
            }

            // Returning true for DOWN keeps MOVE and UP coming to this listener. Any other action
            // returns false.
            true
        }




        //拖动主播
        viewBinding.mFlLeft.setOnTouchListener { view, rawEvent ->
            when (rawEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    isMove = false
                    downTime = System.currentTimeMillis()
                    downX_L = rawEvent.rawX
                    downY_L = rawEvent.rawY
                    // The left window uses the same offset scheme as the right one, with its own
                    // _L fields.
                    DX_L = view.x - rawEvent.rawX
                    DY_L = view.y - rawEvent.rawY //记录手指按下位置
                    lastX_L = view.x
                    lastY_L = view.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = abs(rawEvent.rawX - downX_L)
                    val moveY = abs(rawEvent.rawY - downY_L)
                    // Here x is limited to 0..(half the screen width minus the view width), for
                    // example 0..240 for a 1080 px screen and a 300 px view.
                    if (moveX > 5 || moveY > 5) {
                        isMove = true
                        //可移动x轴
                        var newx = rawEvent.rawX + DX_L
                        //可移动y轴
                        var newy = rawEvent.rawY + DY_L
                        //限制移动区域
                        newx = max(
                            0f,
                            Math.min(newx, (ScreenUtils.getAppScreenWidth() / 2 - view.width).toFloat())
                        )
                        newy = max(
                            ConvertUtils.dp2px(150f).toFloat(),
                            Math.min(newy, ScreenUtils.getAppScreenHeight().toFloat() - ConvertUtils.dp2px(260f))
                        )

                        view.animate().x(newx).y(newy).setDuration(0).start()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 按下时间短且未移动时视为点击
                    val upTime = System.currentTimeMillis()
                    if (!isMove && upTime - downTime < ViewConfiguration.getLongPressTimeout()) {
                        clickListener?.onLeftClick()
                    }

                    // 松手后吸附到左边缘
                    val targetPositonX: Float = view.marginStart.toFloat()
                    // On release, x snaps to marginStart at the left edge, while y keeps the
                    // clamped finger position.
                    var newy = rawEvent.rawY + DY_L
                    //限制移动区域
                    newy = max(
                        ConvertUtils.dp2px(150f).toFloat(),
                        Math.min(newy, ScreenUtils.getAppScreenHeight().toFloat() - ConvertUtils.dp2px(260f))
                    )

                    view.animate().x(targetPositonX).y(newy).setDuration(500)
                        .setInterpolator(OvershootInterpolator(1.5f)).start()
                }

                else -> return@setOnTouchListener false
            }

            true
        }

        // The click is only forwarded. The icon and its tag change only in updateVoiceState or
        // startPk.
        viewBinding.mIvVoiceL.setOnClickListener {
            clickListener?.onVoiceClick()
        }


    }

    /**
     * startPk calls this before filling the slots, so a slot absent from the new event keeps an
     * empty id and is skipped by refreshPlayers.
     */
    private fun reset() {
        // The views go first, so the last PK's streams are stopped by their ids before they are cleared.
        resetViews()
        streamId = ""
        streamIdL = ""
        streamIdR = ""
        play_address = ""
        play_addressL = ""
        play_addressR = ""
    }

    /**
     * These are callbacks for taps on the right window, taps on the left window, and clicks on the
     * left mic icon.
     */
    interface ClickListener {
        fun onRightClick()
        fun onLeftClick()
        fun onVoiceClick()
    }

    /**
     * When this is null, taps are ignored because every call site uses a safe call.
     */
    private var clickListener: ClickListener? = null
    /**
     * This is the right window's touch state: the press position, the finger-to-view offset and
     * the view position at press time.
     */
    var downX_R: Float = 0f
    var downY_R: Float = 0f
    var DX_R: Float = 0f
    var DY_R: Float = 0f
    var lastX_R: Float = 0f
    var lastY_R: Float = 0f
    /**
     * This is the same touch state for the left window.
     */
    var downX_L: Float = 0f
    var downY_L: Float = 0f
    var DX_L: Float = 0f
    var DY_L: Float = 0f
    var lastX_L: Float = 0f
    var lastY_L: Float = 0f
    var isMove = false
    val flLeftView: View
        get() = viewBinding.mFlLeft
    val flRightView: View
        get() = viewBinding.mFlRight

    /**
     * This map memoises findCachedView lookups and is emptied only by clearCache.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * The layout is inflated with attachToParent true, so its views become children of this
     * FrameLayout. It is first used from the init block.
     */
    val viewBinding: ViewDmGamePkBinding by lazy {
        ViewDmGamePkBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below viewBinding and
     * the touch fields. If viewBinding were declared below it, its lazy delegate would still be
     * null when init() runs.
     */
    init {
        init()
    }


    //设置离开状态
    fun setLeaveState(s: String?=null,userid:String) {
        // A null status changes nothing; "1" shows the leave overlay and any other value hides it.
        // The opponent's id maps to the left overlay and every other id to the right.
        s?.let {
            if (userid == PkState.opponentUserId) {
                viewBinding.mLlLeaveL.setVisibility(if (it == "1") android.view.View.VISIBLE else android.view.View.GONE)
            } else {
                viewBinding.mLlLeaveR.setVisibility(if (it == "1") android.view.View.VISIBLE else android.view.View.GONE)
            }
        }
    }

    fun updateVoiceState(s: String?=null,userid:String) {
        s?.let {
            // Only the opponent's mute state is handled, and other ids are ignored. The raw string
            // becomes the tag, and "1" sets the volume to 0 while anything else sets it to 100.
            if (userid == PkState.opponentUserId) {
                viewBinding.mIvVoiceL.setImageResource(if (it == "1") R.mipmap.ic_voice_mic_off else R.mipmap.ic_voice_mic_on)
                viewBinding.mIvVoiceL.setTag(s)
                ZegoEngineUtils.setPlayVolume(streamIdL, if (viewBinding.mIvVoiceL.tag == "1") 0 else 100)
            }
        }
    }

    //播放其他人有图主播的视频
    fun playAnchor(userid: String) {
        // Only a user who is not the self anchor replays here. canvasL and canvasR are lateinit,
        // so startPk must have assigned them first.
        if (userinfo.id != PkState.selfAnchor?.userid) {
            if (userid == PkState.opponentUserId) {
                ZegoEngineUtils.startPlayingStream(streamIdL, canvasL, buildPlayerConfig("L"))
            } else {
                ZegoEngineUtils.startPlayingStream(streamIdR, canvasR, buildPlayerConfig("R"))
            }
        }
    }


    /**
     * "L" and "GAME" build live URLs from play_addressL and play_address, and "R" builds one from
     * play_addressR for viewers. For the self anchor, "R" instead sets up direct-to-CDN
     * publishing, enabled unless PkState.type is "2", and yields no config.
     */
    fun buildPlayerConfig(loc: String): ZegoPlayerConfig {
        val playerConfig = when (loc) {
            "R" -> {
                if (userinfo.id == PkState.selfAnchor?.userid) {
                    val cdnConfig =
                        ZegoEngineUtils.createCdnConfig(AppStateManager.getInstance().buildPushUrl(userinfo.push_video_add))
                    ZegoEngineUtils.enablePublishDirectToCdn(
                        PkState.type != "2",
                        cdnConfig
                    )
                    null
                } else {
                    ZegoEngineUtils.createPlayerConfig(
                        AppStateManager.getInstance().buildLiveUrl(
                            false,
                            play_addressR
                        )
                    )
                }
            }

            "L" -> {
                //播对面的配置
                ZegoEngineUtils.createPlayerConfig(
                    AppStateManager.getInstance().buildLiveUrl(
                        false,
                        play_addressL
                    )
                )
            }

            "GAME" -> {
                ZegoEngineUtils.createPlayerConfig(
                    AppStateManager.getInstance().buildLiveUrl(
                        false,
                        play_address
                    )
                )
            }

            else -> null
        }
        // Unknown slots and the self anchor's "R" fall back to an empty ZegoPlayerConfig, so
        // callers never get null.
        val newConfig = playerConfig ?: ZegoPlayerConfig()
        return newConfig
    }

    /** The prepare screen's name for isVoiceOff. */
    fun isMuted(): Boolean = isVoiceOff()

    /**
     * This is true only when the tag equals "1". The tag starts null, which gives false.
     */
    fun isVoiceOff(): Boolean {
        return viewBinding.mIvVoiceL.tag == "1"
    }

    var downTime: Long = 0
    /**
     * Anchors whose user id is neither empty nor rRoomId all go left, so if there are several, the
     * last one fills the slot.
     */
    fun startPk(event: DmPkStartEvent, rRoomId: String) {
        reset()
        visibility = android.view.View.VISIBLE
        val single = event.isSingle()
        event.anchor.forEach {
            //先停止已有的拉流和推流
            ZegoEngineUtils.stopPlayingStream(it.userid)
            ZegoEngineUtils.stopPublishingStream()
            when {
                // 背景
                it.userid == "" -> {
                    // The current user's id with a fixed suffix is never empty, so this branch
                    // always leads to background playback.
                    streamId = userinfo.id + "666888"
                    play_address = it.play_url
                    canvas = ZegoEngineUtils.createCanvas(viewBinding.mTextureView)
                }
                //右侧区域
                it.userid == rRoomId -> {
                    streamIdR = it.userid
                    play_addressR = it.play_url
                    canvasR = ZegoEngineUtils.createCanvas(viewBinding.mTextureViewR)
                    viewBinding.mTvNameR.text = it.nickname
                    // In team mode, camp "1" shows role badge 1 and hides badge 2, and any other
                    // camp does the reverse. Single mode hides both.
                    if (!single) {
                        viewBinding.mTvRoleR1.visibility =
                            if ("1" == it.camp)
                                android.view.View.VISIBLE
                            else
                                android.view.View.GONE
                        viewBinding.mTvRoleR2.visibility =
                            if ("1" == it.camp)
                                android.view.View.GONE
                            else
                                android.view.View.VISIBLE
                    } else {
                        // 单麦
                        viewBinding.mTvRoleR1.visibility = android.view.View.GONE
                        viewBinding.mTvRoleR2.visibility = android.view.View.GONE
                    }
                    viewBinding.mLlLeaveR.setVisibility(
                        if (it.leave == "1") android.view.View.VISIBLE else android.view.View.GONE
                    )
                }
                //左侧区域
                else -> {
                    // The left frame must be shown here because resetViews hides it.
                    viewBinding.mFlLeft.visibility = android.view.View.VISIBLE
                    streamIdL = it.userid
                    play_addressL = it.play_url
                    canvasL = ZegoEngineUtils.createCanvas(viewBinding.mTextureViewL)
                    viewBinding.mTvNameL.text = it.nickname
                    if (!single) {
                        viewBinding.mTvRoleL1.visibility =
                            if ("1" == it.camp)
                                android.view.View.VISIBLE
                            else
                                android.view.View.GONE
                        viewBinding.mTvRoleL2.visibility =
                            if ("1" == it.camp)
                                android.view.View.GONE
                            else
                                android.view.View.VISIBLE
                    } else {
                        // 单麦
                        viewBinding.mTvRoleL1.visibility = android.view.View.GONE
                        viewBinding.mTvRoleL2.visibility = android.view.View.GONE
                    }
                    // The event's mute value seeds the tag that refreshPlayers uses for the left
                    // volume.
                    viewBinding.mIvVoiceL.setImageResource(if (it.mute == "1") R.mipmap.ic_voice_mic_off else R.mipmap.ic_voice_mic_on)
                    viewBinding.mIvVoiceL.tag = it.mute
                    viewBinding.mLlLeaveL.visibility =
                        if (it.leave == "1") VISIBLE else android.view.View.GONE
                }
            }
        }

        // Playback starts only after every slot has been filled.
        refreshPlayers()
    }

    //播放视频
    fun refreshPlayers() {
        // A non-empty id is set in the same startPk branch as its canvas, so the lateinit canvas
        // is ready.
        if (isNonEmpty(streamId)) {
            ZegoEngineUtils.startPlayingStream(streamId, canvas, buildPlayerConfig("GAME"))
        }
        if (isNonEmpty(streamIdL)) {
            ZegoEngineUtils.startPlayingStream(streamIdL, canvasL, buildPlayerConfig("L"))
            // The volume is applied after playback starts: 0 when the tag is "1", otherwise 100.
            ZegoEngineUtils.setPlayVolume(streamIdL, if (viewBinding.mIvVoiceL.tag == "1") 0 else 100)
        }
        if (isNonEmpty(streamIdR)) {
            // For the self anchor, buildPlayerConfig("R") is called only for its CDN publishing
            // setup. The local camera is then previewed into canvasR and published under the room
            // id.
            if (userinfo.id == PkState.selfAnchor?.userid) {
                buildPlayerConfig("R")
                ZegoEngineUtils.startPreview(canvasR)
                // 开始推流
                ZegoEngineUtils.startPublishingStream(streamIdR)
            } else {
                ZegoEngineUtils.startPlayingStream(streamIdR, canvasR, buildPlayerConfig("R"))
            }
        }
    }

    /**
     * 重置视图
     */
    fun resetViews() {
        // Streams are stopped by the current ids, so this must run before reset() clears them.
        ZegoEngineUtils.stopPlayingStream(streamId)
        ZegoEngineUtils.stopPlayingStream(streamIdL)
        ZegoEngineUtils.stopPlayingStream(streamIdR)
        // startPk makes the view visible again.
        visibility = android.view.View.GONE
        viewBinding.mFlLeft.visibility = android.view.View.GONE
        viewBinding.mLlLeaveL.visibility = defaultVisibility()
        viewBinding.mLlLeaveR.visibility = defaultVisibility()
        viewBinding.mIvVoiceL.setImageResource(R.mipmap.ic_voice_mic_on)
    }

    fun clearCache() {
        viewCache.clear()
    }

    /**
     * A null lookup is not cached, so a later call retries findViewById. Cached views stay until
     * clearCache.
     */
    fun findCachedView(resId: Int): android.view.View? {
        return viewCache[resId] ?: findViewById<android.view.View>(resId)?.also { view ->
            viewCache.put(resId, view)
        }
    }


    /**
     * The new listener replaces the previous one, and passing null stops all tap callbacks.
     */
    fun setClickListener(listener: ClickListener?) {
        this.clickListener = listener
    }

    /**
     * These are assigned per slot in startPk, and reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var canvas: ZegoCanvas
    lateinit var canvasL: ZegoCanvas
    lateinit var canvasR: ZegoCanvas
}
