/*
 * Renders a live-stream PK panel of up to eight participant tiles, a score bar and stage
 * countdowns, driven by socket events passed in from outside. receivePkData is the main entry
 * point: it sets the mode and compares the incoming participant list with the previous one to
 * remove, rebind or assign the pre-created NewPkItemView tiles into containers chosen by head
 * count. It then starts a one-second countdown whose ticks recompute the duel, interaction and
 * invite stages. updatePkValues, onPkStageEvent and updateWinResult add scores, stage tips and
 * result animations, and PkListener carries the callbacks out. init must run first, and closePK
 * clears every list, timer and flag for the next round.
 */
package com.valbevo.live.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get

import com.blankj.utilcode.util.ScreenUtils
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.ShowPkStageEvent
import com.cyretor.du.base.module.utils.websocket.socket_bean.PkUserBean
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkDataEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkValueEvent
import com.valbevo.live.R
import com.valbevo.live.bean.NpivTagBean
import com.valbevo.live.databinding.LayoutNpkvBinding
import com.valbevo.live.ttsdk.BeautyManager
import com.valbevo.live.util.PkApi
import com.valbevo.live.util.AppStateManager

import lib.util.CountDownHelper

/**
 * 自定义PK视图组件
 *
 * 主要功能：
 * 1. 显示PK双方用户画面和信息
 * 2. 实时更新PK数值和进度条
 * 3. 显示PK倒计时和状态变化
 * 4. 管理用户加入/离开
 * 5. 播放PK相关动画效果
 */
class NPKView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * pkStage and pkMode are companion fields, so every NPKView instance and any other reader
     * share one value, and the last writer wins. pkStage takes the NPV_PK_STATUS_* values: 0 none,
     * 1 duel, 2 interaction, 3 prepare.
     */
    companion object {
        // PK模式常量：普通模式
        const val PK_MODE_NORMAL = "1"  // 普通PK模式
        // PK模式常量：大乱斗模式
        const val PK_MODE_ALT = "4"     // 大乱斗PK模式

        // 最多同时参与PK的画面数量
        const val MAX_NPIV_COUNT = 8

        // 当前PK状态（静态变量，全局共享）
        @JvmField
        var pkStage = 0

        // 当前PK模式（静态变量，全局共享）
        var pkMode: String = PK_MODE_NORMAL
    }

    // PK相关的核心属性
    lateinit var activity: Activity  // 当前Activity引用
    /**
     * Participant count from the latest locData. It selects the container set and layout weights
     * for 2 to 8 people, and a duel with exactly 2 shows the 1v1 icon instead of text.
     */
    var pkNum = 0           // PK人数总数
        private set
    /**
     * Camp head counts are rebuilt from zero on every normal-mode locData. In findNpivIndex the
     * own camp's count is the offset where the opposing camp's containers begin.
     */
    private var leftCount = 0       // 左边阵营人数
    private var rightCount = 0      // 右边阵营人数
    private var listener: PkListener? = null  // PK事件监听器
    /**
     * Kept so applyNpivRanks can still rank tiles when a result or the interaction stage arrives
     * after the scores; closePK clears it.
     */
    private var lastPkValueEvent: ShowPkValueEvent? = null  // 最近一次PK数值事件

    /**
     * Recomputed on every applyPkStage tick from the elapsed seconds. firstPunishShown limits the
     * tip text and the panel switch to the first tick inside the window.
     */
    private var inPunishWindow = false      // 是否处于首次打赏翻倍时间段
    private var firstPunishShown = false    // 是否已显示首次打赏翻倍提示
    /**
     * Each countdown is created at most once per PK, guarded by a null check. Only closePK,
     * onDetachedFromWindow or, for the prepare one, a non-prepare status clears it, so later
     * events with a new remaining time do not restart it.
     */
    private var pkCountdown: CountDownHelper? = null      // PK阶段倒计时
    private var prepareCountdown: CountDownHelper? = null // 准备阶段倒计时

    // PK状态相关标志
    private var svgaStartPlayed = false     // 是否已播放开始动画
    /**
     * True when data arrived while pkId was still empty, which marks the first data of a round
     * after closePK or construction.
     */
    private var pkIdEmpty = false           // 收到数据时PK ID是否为空（新一轮PK）

    // 本轮PK是否已更新npv排名
    private var npvLabelsApplied = false

    // 倒计时相关变量
    var stageCountDownTimer: CountDownTimer? = null  // 阶段倒计时器
    /**
     * Reused across formatDuration calls instead of building a new string builder every tick;
     * closePK drops it and formatDuration recreates it on demand.
     */
    private var timeBuilder: StringBuilder? = null           // 时间字符串构建器

    // 用户相关数据
    private var myCamp = ""         // 当前主播所在阵营（left/right）
    private var anchorId = ""       // 主播ID
    private var anchorRoomNumber = ""  // 主播房间号
    private var pkId = ""           // 当前PK ID
    /**
     * Set by updateWinResult: normal mode compares winLoc with myCamp, brawl mode compares the
     * winner id with anchorId. applyPkStage reads "2" to fire onInteractionStart, and any
     * non-empty value lets applyNpivRanks run.
     */
    var anchorPkResult = ""  // 主播PK结果：1-胜利 2-失败 0-平局，空为暂无结果
        private set

    /**
     * One-shot guards that keep onPrepareEnd and onInteractionStart from firing more than once per
     * PK; closePK resets both to false.
     */
    private var hasPrepareEnded = false     // 是否已回调准备阶段结束
    private var hasLoseTipSent = false      // 是否已回调主播失败后的互动开始
    private var isDuelTime = false          // 是否处于挑战阶段
    /**
     * Starts true and is cleared by checkNoGift when it posts its check, so the no-gift notice
     * goes out at most once per PK until closePK sets it back.
     */
    private var noGiftCheckPending = true   // 是否还需检查主播未收到礼物

    // 用户列表相关集合
    val pullUseridList = ArrayList<String>()      // 拉取的用户ID列表
    /**
     * Every participant id from the latest locData, anchor included; removeUseridAndCount shrinks
     * it to report how many remain.
     */
    private val allUserIds = ArrayList<String>()       // 所有用户ID列表
    /**
     * Filled by addPullUser in the order tiles are bound, without the anchor. In brawl mode a
     * user's position here plus one is its container index. allPkUserList holds the same beans
     * with the anchor inserted at the front.
     */
    val pullPkUserList = ArrayList<PkUserBean>()  // 拉取的PK用户列表
    val allPkUserList = ArrayList<PkUserBean>()   // 所有PK用户列表

    // 跟踪上次拉取的用户ID列表，用于比较变化
    private val pullUseridOldList = ArrayList<String>()

    // PK状态常量定义
    val NPV_PK_STATUS_0_NON = 0          // 0-非pk状态
    val NPV_PK_STATUS_1_DUEL = 1         // 1-挑战阶段
    val NPV_PK_STATUS_2_INTERACTION = 2  // 2-互动阶段
    val NPV_PK_STATUS_3_PREPARE = 3      // 3-准备阶段

    // PK邀请阶段常量定义
    val NPV_PK_INVITESTAGE_1_YES = 1
    val NPV_PK_INVITESTAGE_2_NO = 2

    /**
     * Holds the status as a one-character string: "0" prepare, "1" duel, "2" interaction, "3"
     * after the countdown ends, or whatever status the last event carried. applyNpivRanks checks
     * it for "2".
     */
    private val statusBuilder = StringBuilder()  // 状态字符串构建器
    /**
     * 1 while invitations are allowed. applyPkStage switches it to 2 from 30 seconds before the
     * interaction stage, and the countdown's finish or closePK restores 1.
     */
    var pkInviteStage = 1
        private set

    // Handler用于UI线程操作
    private val mainHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Both handlers bind to the constructing thread's looper, so the view must be created on a
     * thread with a Looper or the non-null assertion throws. closePK and onDetachedFromWindow drop
     * all their pending posts.
     */
    private val delayHandler: Handler = Handler(Looper.myLooper()!!)

    // 各种用户ID列表（用于管理用户状态变化）
    var useridList = ArrayList<String>()       // 当前用户ID列表
    /**
     * Snapshot of the previous locData's ids. updateUseridChange uses it to classify users and
     * then refills it with the current ids.
     */
    var useridTempList = ArrayList<String>()   // 上一次的用户ID列表

    // 阵营用户列表
    var campListLeft = ArrayList<String>()     // 左边阵营用户列表
    /**
     * In normal mode the anchor's id is inserted at index 0 of its own camp list, so the anchor
     * takes that camp's first container.
     */
    var campListRight = ArrayList<String>()    // 右边阵营用户列表

    // 用户状态变化追踪列表
    var currGoneList = ArrayList<String>()     // 当前离开的用户列表
    /**
     * Results of the last updateUseridChange call: ids that left, ids still present, and ids that
     * just joined.
     */
    var currOldList = ArrayList<String>()      // 当前保持的用户列表
    var currNewList = ArrayList<String>()      // 当前新加入的用户列表

    // UI组件列表
    val npivs = ArrayList<NewPkItemView>()         // PK项视图列表
    /**
     * Ordered containers for the current head count. findNpivIndex returns an index into this
     * list, so it must be rebuilt before tiles are bound.
     */
    var npivContainerList = ArrayList<FrameLayout>()   // 容器列表
    /**
     * Maps each userid to its latest LocDataDTO. updateLocData fills it, and it is read when
     * rebinding old users or binding new ones.
     */
    var dataHashMap = HashMap<String, ShowPkDataEvent.LocDataDTO>()  // 用户数据映射
    /**
     * Maps each userid to the tile bound to it. bindNpiv fills it again after updateLocData clears
     * it, and updatePkValues and applyNpivRanks use it to reach tiles by id.
     */
    var npivHashMap = HashMap<String, NewPkItemView>()  // 用户视图映射

    var viewBinding: LayoutNpkvBinding

    // UI控件布局参数（用于动态调整布局）
    private var containerA1Params: ConstraintLayout.LayoutParams
    private var containerA2Params: ConstraintLayout.LayoutParams
    private var containerA3Params: ConstraintLayout.LayoutParams
    private var containerA4Params: ConstraintLayout.LayoutParams
    private var mContainerB1Params: ConstraintLayout.LayoutParams
    private var mContainerB2Params: ConstraintLayout.LayoutParams
    private var mContainerB3Params: ConstraintLayout.LayoutParams
    private var mContainerB4Params: ConstraintLayout.LayoutParams
    private var mGroupEndParams: ConstraintLayout.LayoutParams
    private var mGroupBottomParams: ConstraintLayout.LayoutParams

    init {
        viewBinding = LayoutNpkvBinding.inflate(LayoutInflater.from(context), this, true)
        // These params objects are read once here and then changed in place by
        // updateLayoutWeights, which calls requestLayoutAll so the new weights take effect.
        containerA1Params =
            viewBinding.mContainerA1.layoutParams as ConstraintLayout.LayoutParams
        containerA2Params =
            viewBinding.mContainerA2.layoutParams as ConstraintLayout.LayoutParams
        containerA3Params =
            viewBinding.mContainerA3.layoutParams as ConstraintLayout.LayoutParams
        containerA4Params =
            viewBinding.mContainerA4.layoutParams as ConstraintLayout.LayoutParams
        mContainerB1Params =
            viewBinding.mContainerB1.layoutParams as ConstraintLayout.LayoutParams
        mContainerB2Params =
            viewBinding.mContainerB2.layoutParams as ConstraintLayout.LayoutParams
        mContainerB3Params =
            viewBinding.mContainerB3.layoutParams as ConstraintLayout.LayoutParams
        mContainerB4Params =
            viewBinding.mContainerB4.layoutParams as ConstraintLayout.LayoutParams
        mGroupEndParams =
            viewBinding.mGroupEnd.layoutParams as ConstraintLayout.LayoutParams
        mGroupBottomParams =
            viewBinding.mGroupBottom.layoutParams as ConstraintLayout.LayoutParams

        // 设置结束PK按钮点击事件
        viewBinding.tvOverPk.setOnClickListener {
            // pkId is read at click time, so the listener gets the id of the PK currently shown,
            // or an empty string after closePK.
            listener?.onUserClick(pkId)
        }

        // 设置PK进度条颜色（左边红色渐变，右边蓝色渐变）
        viewBinding.mPkProgress.setColors(
            intArrayOf(Color.parseColor("#FF4440"), Color.parseColor("#FF35A0")),
            intArrayOf(Color.parseColor("#72CBFC"), Color.parseColor("#2A51E9"))
        )

        // 设置PK容器高度（按屏幕宽度比例计算）
        val layoutParams = viewBinding.mClParent.layoutParams
        // Multiplying before dividing keeps integer precision; a value of 750 from ScreenUtils.getAppScreenWidth() gives
        // a height of 668.
        layoutParams.height = ScreenUtils.getAppScreenWidth() * 334 / 375  // 按设计稿比例计算高度

        viewBinding.mClParent.layoutParams = layoutParams
    }

    /**
     * 显示准备阶段的状态信息
     *
     * @param leftTime 剩余时间（秒）
     * @param countDownTime 准备阶段总时长（秒）
     */
    private fun showPrepareStage(leftTime: Int, countDownTime: Int) {
        // 隐藏1v1特殊图标，显示准备阶段文字
        viewBinding.ivNewpkTime1v1.visibility = GONE
        viewBinding.tvNewpkTimeDes.visibility = VISIBLE
        viewBinding.tvNewpkTimeDes.text =
            ResourceUtils.getString(context, R.string.s_prepare_ing)
        // The prepare label uses the same mm:ss format: 45 seconds left becomes 45000 ms and shows
        // "00:45".
        viewBinding.tvNewpkTime.text = formatDuration((leftTime * 1000).toLong())

        // 设置PK状态为准备阶段
        pkStage = NPV_PK_STATUS_3_PREPARE
        // The status string is forced to "0" on every prepare tick, so it reads as prepare until a
        // PK countdown tick overwrites it.
        statusBuilder.clear()
        statusBuilder.append("0")

        // 剩余时间等于准备总时长时回调一次
        if (leftTime == countDownTime && !hasPrepareEnded) {
            // hasPrepareEnded is set only when a listener is present, so a call without one leaves
            // the callback armed. With diffTime 60 and a prepare time of 60, the check passes on
            // the first call from handlePkStateTimes.
            val listener = this.listener
            if (listener != null) {
                listener.onPrepareEnd()
                hasPrepareEnded = true
            }
        }
    }

    /**
     * 更新阶段时间显示
     * 根据不同的PK阶段更新时间显示
     *
     * @param timeChallenge 挑战阶段的剩余时间（秒）
     * @param timeInteractive 互动阶段的剩余时间（秒）
     * @param apiTime 未使用
     */
    private fun updateStageTime(timeChallenge: Int, timeInteractive: Int, apiTime: Int) {
        // All UI work is skipped once the activity is reported invalid, because the countdown can
        // still deliver ticks.
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return

        // 显示普通倒计时模式
        viewBinding.newpkTimeNormal.visibility = VISIBLE
        viewBinding.newpkTimeSpecial.visibility = GONE

        // Reads the shared companion pkStage that applyPkStage set earlier on this tick. The
        // prepare stage (3) matches none of the branches and leaves the texts unchanged.
        val stage = getPkStage()
        // 根据不同PK阶段更新显示
        if (NPV_PK_STATUS_1_DUEL == stage) {
            // 挑战阶段
            if (pkNum == 2) {
                // 1v1挑战：显示特殊图标
                viewBinding.ivNewpkTime1v1.visibility = VISIBLE
                // Only a two-person duel uses the icon; every other duel shows text.
                viewBinding.tvNewpkTimeDes.visibility = GONE
            } else {
                // 多人PK：显示文字描述
                viewBinding.ivNewpkTime1v1.visibility = GONE
                viewBinding.tvNewpkTimeDes.visibility = VISIBLE
                // The own camp's count comes first: with myCamp "right", rightCount 2 and
                // leftCount 3 the text is "2V3PK".
                if (pkMode == PK_MODE_NORMAL) {
                    // 普通PK模式：显示阵营对战信息
                    viewBinding.tvNewpkTimeDes.text = if ("left" == myCamp) {
                        "$leftCount" + "V" + rightCount + "PK"
                    } else {
                        "$rightCount" + "V" + leftCount + "PK"
                    }
                } else if (pkMode == PK_MODE_ALT) {
                    // 大乱斗模式：显示特殊描述
                    viewBinding.tvNewpkTimeDes.text = getString3(R.string.text_daluandou)
                }
            }
        } else if (NPV_PK_STATUS_2_INTERACTION == stage) {
            // 互动阶段：显示互动中状态
            viewBinding.ivNewpkTime1v1.visibility = GONE
            viewBinding.tvNewpkTimeDes.visibility = VISIBLE
            viewBinding.tvNewpkTimeDes.text = ResourceUtils.getString(context, R.string.s_hudongzhong)
        } else if (stage == NPV_PK_STATUS_0_NON) {
            // 非PK状态：同样显示互动中状态
            viewBinding.ivNewpkTime1v1.visibility = GONE
            viewBinding.tvNewpkTimeDes.visibility = VISIBLE
            // The no-PK case reuses the interaction label, and its time is forced to 00:00 below.
            viewBinding.tvNewpkTimeDes.text = ResourceUtils.getString(context, R.string.s_hudongzhong)
        }

        // 更新时间显示
        if (NPV_PK_STATUS_1_DUEL == stage) {
            // 挑战阶段：显示挑战剩余时间
            viewBinding.tvNewpkTime.text = formatDuration((timeChallenge * 1000).toLong())
        } else if (NPV_PK_STATUS_2_INTERACTION == stage) {
            // 互动阶段：显示互动剩余时间
            viewBinding.tvNewpkTime.text = formatDuration((timeInteractive * 1000).toLong())
        } else if (stage == NPV_PK_STATUS_0_NON) {
            // 非PK阶段：显示00:00
            viewBinding.tvNewpkTime.text = "00:00"
        }
    }

    /**
     * 每秒处理一次PK阶段：挑战/互动状态、邀请阶段、首次打赏翻倍提示等
     *
     * @param intTimeLength 挑战阶段时长（秒）
     * @param intPunTime 互动阶段时长（秒）
     * @param intOtherTime 主播失败后触发互动回调的剩余时间（秒）
     * @param intDiffTime 剩余总时间（秒）
     * @param fbStartTime 首次打赏翻倍开始时间（秒）
     * @param fbStartDuration 首次打赏翻倍持续时长（秒）
     * @param guessTime 竞猜时间
     */
    @SuppressLint("SetTextI18n")
    private fun applyPkStage(
        intTimeLength: Int,
        intPunTime: Int,
        intOtherTime: Int,
        intDiffTime: Int,
        taskStep: String,
        critStep: String,
        fbStartTime: Int,
        fbStartDuration: Int,
        guessTime: String
    ) {
        // With zero or fewer seconds left, every stage and invite update is skipped, but the
        // middle-state update and the lost-anchor check below still run.
        if (intDiffTime > 0) {
            // 剩余时间大于互动时长为挑战阶段，否则为互动阶段
            if (intDiffTime > intPunTime) {
                // It is a duel while more seconds remain than the interaction stage lasts.
                // Example: timeLength 5 minutes (300 s) and punTime 60 with 350 seconds left is a
                // duel; at 60 left interaction starts, and 59 is still interaction.
                pkStage = NPV_PK_STATUS_1_DUEL
                statusBuilder.setLength(0)
                statusBuilder.append("1")
            } else if (intDiffTime == intPunTime) {
                pkStage = NPV_PK_STATUS_2_INTERACTION
                statusBuilder.setLength(0)
                statusBuilder.append("2")
                // onStatusChange(6) fires only on the tick where the remaining time equals the
                // interaction length exactly, which marks the switch into interaction.
                listener?.onStatusChange(6)
            } else {
                pkStage = NPV_PK_STATUS_2_INTERACTION
                statusBuilder.setLength(0)
                statusBuilder.append("2")
            }

            // 互动阶段开始前30秒内不再可邀请
            val inviteEndTime = intPunTime + 30
            // With punTime 60 the invite window closes at 90 seconds left. Above 90 invitations
            // are allowed, exactly 90 also calls onStatusChange(5), and below 90 they stay closed.
            if (intDiffTime > inviteEndTime) {
                pkInviteStage = NPV_PK_INVITESTAGE_1_YES
            } else if (intDiffTime == inviteEndTime) {
                pkInviteStage = NPV_PK_INVITESTAGE_2_NO
                listener?.onStatusChange(5)
            } else {
                pkInviteStage = NPV_PK_INVITESTAGE_2_NO
            }

            // 挑战阶段最后10秒显示倒计时
            if (intDiffTime > intPunTime && intDiffTime <= intPunTime + 10) {
                // Feeds the big countdown only for the last ten duel seconds: with punTime 60 it
                // shows 10 at 70 seconds left, down to 1 at 61.
                viewBinding.mCountDownShowTimeView.setCountDownTime(intDiffTime - intPunTime)
            }

            // Elapsed time since the PK started. Example: 300 + 60 = 360 total with 350 left gives
            // usedTime 10. With a first-blood step of 0 and 15 seconds the window covers usedTime
            // 0 to 14, so 10 is inside and 5 seconds remain.
            val totalTime = intTimeLength + intPunTime
            val usedTime = totalTime - intDiffTime
            inPunishWindow = usedTime >= fbStartTime && usedTime < fbStartTime + fbStartDuration

            if (intDiffTime > intPunTime) {
                if (inPunishWindow) {
                    if (firstPunishShown) {
                        // Later ticks inside the window only refresh the seconds left in it.
                        viewBinding.mStageTime.text = "${fbStartTime + fbStartDuration - usedTime}s"
                    } else {
                        firstPunishShown = true
                        viewBinding.mPkTipsView.showContent("本轮PK首次打赏主播礼物获得双倍PK值")
                        viewBinding.mLlStageTime.visibility = VISIBLE
                        viewBinding.llNewpkTime.visibility = GONE
                        viewBinding.mStageDes.text = "首次打赏翻倍"
                        viewBinding.mStageTime.text = "${fbStartTime + fbStartDuration - usedTime}s"
                    }
                }
                LogUtils2.debug("NPKVNPKV", "(intTimeLength + intPunTime - intDiffTime)=" + usedTime)
                val fbEndTime = fbStartTime + fbStartDuration
                // When elapsed time reaches the window's end exactly, the stage panel is hidden
                // and the normal timer returns. This is checked only during the duel.
                if (fbEndTime == usedTime) {
                    LogUtils2.debug("NPKVNPKV", "(fbStartTime + fbStartDuration)=" + fbEndTime)
                    LogUtils2.debug("NPKVNPKV", "(intTimeLength + intPunTime - intDiffTime)=" + usedTime)
                    LogUtils2.debug("NPKVNPKV", "in")
                    viewBinding.mLlStageTime.visibility = GONE
                    viewBinding.llNewpkTime.visibility = VISIBLE
                }
                // During the duel the timer shows the seconds left before interaction: 350 left
                // with punTime 60 shows 04:50. During interaction it shows the raw remaining time.
                updateStageTime(intDiffTime - intPunTime, intPunTime, 0)
            } else {
                updateStageTime(0, intDiffTime, 0)
            }

            // 开始后第一秒在直播端显示顶部提示，3秒后隐藏
            if (intDiffTime == totalTime - 1 && AppStateManager.getInstance().isLiving) {
                // In a 360-second PK this matches only the tick at 359 seconds left, one second
                // after the start, and only on the streaming side. The hide is posted on
                // mainHandler, so closePK cancels it.
                viewBinding.ivNpvTopTips.visibility = VISIBLE
                mainHandler.postDelayed({
                    viewBinding.ivNpvTopTips.visibility = GONE
                }, 3000L)
            }
            if (AppStateManager.getInstance().isLiving) {
                // isDuelTime is refreshed only while the check is still pending. If the first
                // ticks fall into interaction, checkNoGift posts nothing and the check stays
                // pending.
                if (noGiftCheckPending) {
                    isDuelTime = intDiffTime > intPunTime
                    checkNoGift()
                }
                if (intDiffTime == intPunTime) {
                    // The streaming side resets BeautyManager on the tick the interaction stage
                    // begins.
                    BeautyManager.getInstance().reset()
                }
            }
        }
        // Runs on every call, including when no time is left, so the giver area can follow the
        // countdown.
        viewBinding.npvGiver.updateMiddleState(intDiffTime, intPunTime, guessTime)

        // Fires onInteractionStart once after the anchor has lost and fewer seconds remain than
        // the configured other time (30 by default). The flag is set only when a listener exists.
        if ("2" == anchorPkResult && !hasLoseTipSent && intDiffTime < intOtherTime) {
            val listener = this.listener
            if (listener != null) {
                listener.onInteractionStart()
                hasLoseTipSent = true
            }
        }
    }

    /**
     * 根据用户ID获取在容器列表中的索引位置
     *
     * @param userid 用户ID
     * @return 容器索引
     */
    private fun findNpivIndex(userid: String): Int {
        // Returns 0 when the id is in none of the lists, so an unknown id lands in the first
        // container.
        var indexBy = 0
        // In normal mode the own camp fills the first containers and the opposing camp follows.
        if (pkMode == PK_MODE_NORMAL) {
            // 普通模式：我方阵营在前，对方阵营在后
            if ("left" == myCamp) {
                // 我方在左边阵营
                if (campListLeft.contains(userid)) {
                    var i = 0
                    val j = campListLeft.size
                    while (i < j) {
                        if (campListLeft[i] == userid) {
                            indexBy = i
                            break
                        }
                        i++
                    }
                } else if (campListRight.contains(userid)) {
                    var i = 0
                    val j = campListRight.size
                    while (i < j) {
                        if (campListRight[i] == userid) {
                            // Opposing users are offset by the own camp's size: with leftCount 2
                            // and campListRight [c, d], d gets index 3.
                            indexBy = leftCount + i
                            break
                        }
                        i++
                    }
                }
            } else {
                // 我方在右边阵营
                if (campListLeft.contains(userid)) {
                    var i = 0
                    val j = campListLeft.size
                    while (i < j) {
                        if (campListLeft[i] == userid) {
                            // Mirrors the left case: the own right camp comes first, so left users
                            // start after rightCount.
                            indexBy = rightCount + i
                            break
                        }
                        i++
                    }
                } else if (campListRight.contains(userid)) {
                    var i = 0
                    val j = campListRight.size
                    while (i < j) {
                        if (campListRight[i] == userid) {
                            indexBy = i
                            break
                        }
                        i++
                    }
                }
            }
        } else if (pkMode == PK_MODE_ALT) {
            // 大乱斗模式：主播固定在第一个位置
            if (anchorId == userid) {
                // In brawl mode the anchor's id maps to container 0.
                indexBy = 0
            } else {
                // 参与用户：按PK用户列表顺序分配容器
                var i = 0
                val j = pullPkUserList.size
                while (i < j) {
                    if (pullPkUserList[i].userid == userid) {
                        // Other users take their pullPkUserList position plus one. bindNpiv adds
                        // the user there before calling this, so the lookup finds it.
                        indexBy = i + 1
                        break
                    }
                    i++
                }
            }
        }
        return indexBy
    }

    /**
     * 获取指定阵营的所有NPIV视图
     *
     * @param loc 阵营标识（"left"或"right"）
     */
    private fun getCampNpivs(loc: String): List<NewPkItemView> {
        // Tiles are picked by the loc stored in their tag; a tile with a null tag is never
        // included.
        val list = ArrayList<NewPkItemView>()
        for (npiv in npivs) {
            val npivTagBean = npiv.tag as NpivTagBean?
            if (npivTagBean?.loc == loc) {
                list.add(npiv)
            }
        }
        return list
    }

    /**
     * 添加拉取用户到各种列表中
     *
     * @param locDataDTO 位置数据DTO对象
     */
    private fun addPullUser(locDataDTO: ShowPkDataEvent.LocDataDTO?) {
        // A null DTO adds nothing.
        if (locDataDTO == null) {
            return
        }
        // The anchor is kept out of the pulled lists, which hold only other users, and goes to the
        // front of allPkUserList instead.
        if (anchorId != locDataDTO.userid) {
            // 非主播用户：添加到拉取列表和所有用户列表
            pullUseridList.add(locDataDTO.userid)
            val pkUserBean = PkUserBean()
            pkUserBean.setNickname(locDataDTO.nickname)
            pkUserBean.setUserid(locDataDTO.userid)
            // campInt is 1 for a user outside the anchor's camp and 0 inside it, the same rule
            // bindNpiv passes to the tile.
            pkUserBean.setCampInt(if (myCamp != locDataDTO.loc) 1 else 0)
            pkUserBean.loc = locDataDTO.loc
            pullPkUserList.add(pkUserBean)
            allPkUserList.add(pkUserBean)
        } else {
            // 主播用户：添加到所有用户列表的第一个位置
            val pkUserBean = PkUserBean()
            pkUserBean.setNickname(locDataDTO.nickname)
            pkUserBean.setUserid(locDataDTO.userid)
            pkUserBean.setCampInt(if (myCamp != locDataDTO.loc) 1 else 0)
            pkUserBean.loc = locDataDTO.loc
            allPkUserList.add(0, pkUserBean)
        }
    }

    /**
     * 请求重新布局
     */
    private fun requestLayoutAll() {
        // Container params are changed in place, so each container, both groups and the parent
        // must be asked to lay out again before new weights take effect.
        viewBinding.mContainerA1.requestLayout()
        viewBinding.mContainerA2.requestLayout()
        viewBinding.mContainerA3.requestLayout()
        viewBinding.mContainerA4.requestLayout()
        viewBinding.mContainerB1.requestLayout()
        viewBinding.mContainerB2.requestLayout()
        viewBinding.mContainerB3.requestLayout()
        viewBinding.mContainerB4.requestLayout()
        viewBinding.mGroupEnd.requestLayout()
        viewBinding.mGroupBottom.requestLayout()
        viewBinding.mClParent.requestLayout()
    }

    /**
     * 根据用户ID移除NPIV项
     *
     * @param userid 用户ID，为空时移除所有NPIV项
     */
    private fun removeNpivByUserId(userid: String? = null) {
        // With an id, only the first tile whose tag holds that id is reset and its container
        // emptied. With a null or empty id, every tile is reset and detached.
        if (!TextUtils.isEmpty(userid)) {
            // 移除指定用户ID的NPIV项
            for (newPkItemView in npivs) {
                if (newPkItemView.tag != null) {
                    val npivTagBean = newPkItemView.tag as NpivTagBean?
                    if (npivTagBean != null && npivTagBean.userid == userid) {
                        newPkItemView.reset()
                        (newPkItemView.parent as FrameLayout?)?.removeAllViews()
                        return
                    }
                }
            }
            return
        }
        // 移除所有NPIV项
        for (newPkItemView in npivs) {
            // Emptying the parent detaches the tile from whichever container held it.
            newPkItemView.reset()
            (newPkItemView.parent as FrameLayout?)?.removeAllViews()
        }
    }

    /** 将npiv添加到容器中并确保添加前容器中无其他控件 */
    private fun attachNpivToContainer(npiv: NewPkItemView, container: FrameLayout) {
        // If the tile is already in this container there is nothing to do, so rebinding an
        // unchanged position does not detach and re-add it.
        if (npiv.parent as FrameLayout? == container) {
            return
        }
        // 先清空容器，再让npiv脱离原父控件
        container.removeAllViews()
        (npiv.parent as FrameLayout?)?.removeAllViews()
        // The container is emptied first so it never holds two tiles. The tile's old parent is
        // emptied so the view has no parent when added, which addView requires.
        container.addView(
            npiv,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    /** 大乱斗模式下更新npv排名（本轮只更新一次）：有PK结果或处于互动阶段时更新 */
    private fun applyNpivRanks() {
        // Runs in brawl mode only and at most once per PK; closePK resets npvLabelsApplied.
        if (pkMode != PK_MODE_ALT || npvLabelsApplied) {
            return
        }
        // Ranks need either a result or the interaction status, plus a stored score event. Without
        // the event it returns before setting the flag, so a later call can still apply them.
        if (anchorPkResult.isNotEmpty() || "2" == statusBuilder.toString()) {
            val lastPkValueEvent = this.lastPkValueEvent ?: return
            npvLabelsApplied = true
            // Every current tile is first cleared to rank 0, so users missing from the score list
            // show no rank.
            for (userid in useridList) {
                npivHashMap[userid]?.setRank(0)
            }
            // Ranks follow the order of users in the score event, starting at 1: the first user
            // gets rank 1.
            for (i in lastPkValueEvent.user.indices) {
                npivHashMap[lastPkValueEvent.user[i].userid]?.setRank(i + 1)
            }
        }
    }

    /**
     * 播放PK开始动画
     */
    private fun playStartSvga() {
        // Plays a bundled asset; receivePkData guards the call with svgaStartPlayed so it runs
        // once per PK.
        val path = "npv_start_pk.svga"
        if (TextUtils.isEmpty(path)) {
            return
        }

        try {
            SVGAParser.shareParser().decodeFromAssets(
                path, object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        // The decode reports back later, so each callback checks the activity
                        // again before touching views.
                        if (isPkUnavailable()) return
                        viewBinding.npvStartSvga.visibility = GONE
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        if (isPkUnavailable()) return
                        val drawable = com.opensource.svgaplayer.SVGADrawable(videoItem)
                        viewBinding.npvStartSvga.setImageDrawable(drawable)
                        // 只播放一次
                        viewBinding.npvStartSvga.loops = 1
                        viewBinding.npvStartSvga.startAnimation()
                        viewBinding.npvStartSvga.callback = StartSvgaListener(
                            this@NPKView,
                            drawable,
                        )
                        viewBinding.npvStartSvga.visibility = VISIBLE
                    }
                }, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 播放mvp/fb结果动画，带头像和昵称
     *
     * @param pkType "mvp"或"fb"
     * @param userid 大乱斗模式下用于判断是否为主播
     * @param avatarUserid 用于获取头像的用户ID
     * @param nickname 昵称
     * @param loc 普通模式下的阵营
     */
    private fun playResultSvga(
        pkType: String,
        userid: String,
        avatarUserid: String?,
        nickname: String,
        loc: String
    ) {
        // Normal mode needs both an avatar id and a camp. After a draw updateWinResult passes an
        // empty camp, so no animation plays.
        if (pkMode == PK_MODE_NORMAL && (TextUtils.isEmpty(avatarUserid) || TextUtils.isEmpty(loc))) {
            return
        }
        // Brawl mode needs only the avatar id.
        if (pkMode == PK_MODE_ALT && TextUtils.isEmpty(avatarUserid)) {
            return
        }
        var svgaPath = ""

        // Asset choice: a winner in the anchor's camp (normal mode) or the anchor itself (brawl
        // mode) gets the own-side variant, and anyone else the opposing variant. Any pkType
        // besides mvp and fb leaves the path empty and returns.
        if (pkMode == PK_MODE_NORMAL) {
            if ("mvp" == pkType) {
                // mvp 本方/对方
                svgaPath = if (myCamp == loc) {
                    "mvp_wofang.svga"
                } else {
                    "mvp_duifang.svga"
                }
            } else if ("fb" == pkType) {
                svgaPath = if (myCamp == loc) {
                    "fb_wofang.svga"
                } else {
                    "fb_duifang.svga"
                }
            }
        } else if (pkMode == PK_MODE_ALT) {
            if ("mvp" == pkType) {
                svgaPath = if (anchorId == userid) {
                    "mvp_wofang.svga"
                } else {
                    "mvp_duifang.svga"
                }
            } else if ("fb" == pkType) {
                svgaPath = if (anchorId == userid) {
                    "fb_wofang.svga"
                } else {
                    "fb_duifang.svga"
                }
            }
        }
        if (TextUtils.isEmpty(svgaPath)) {
            return
        }
        try {
            SVGAParser.shareParser()
                .decodeFromAssets(
                    svgaPath, object : SVGAParser.ParseCompletion {
                        override fun onError() {
                            if (isPkUnavailable()) return
                            viewBinding.npvSvga.visibility = GONE
                        }

                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            if (isPkUnavailable()) return
                            // Dynamic entries replace layers in the asset by key: "03" receives
                            // the avatar image and "name" the nickname layout, so these keys must
                            // match the asset's layers.
                            val dynamicItem = com.opensource.svgaplayer.SVGADynamicEntity()
                            // 显示头像
                            try {
                                // An avatar failure is swallowed so the animation still plays
                                // without the image.
                                val url = ApiUrls.getAvatarUrl(avatarUserid, "")
                                dynamicItem.setDynamicImage(url, "03")
                            } catch (e: Exception) {
                            }
                            // 显示名字
                            try {
                                val textPaint = TextPaint()
                                textPaint.color = Color.WHITE
                                textPaint.textSize = 40f

                                // The nickname is laid out as one centred white line at 40 px.
                                val staticLayout = StaticLayout.Builder.obtain(
                                    nickname,
                                    0,
                                    nickname.length,
                                    textPaint,
                                    0
                                )
                                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .setLineSpacing(1f, 0f)
                                    .setIncludePad(false)
                                    .setEllipsize(TextUtils.TruncateAt.MARQUEE)
                                    .setMaxLines(1)
                                    .build()
                                dynamicItem.setDynamicText(staticLayout, "name")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            val drawable =
                                com.opensource.svgaplayer.SVGADrawable(
                                    videoItem,
                                    dynamicItem
                                )
                            viewBinding.npvSvga.setImageDrawable(drawable)
                            // 只播放一次
                            viewBinding.npvSvga.loops = 1
                            viewBinding.npvSvga.startAnimation()
                            viewBinding.npvSvga.callback = SvgaListener(
                                this@NPKView,
                                drawable,
                            )
                            viewBinding.npvSvga.visibility = VISIBLE
                        }
                    }, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新容器列表
     * 根据传入数量，动态更新容器列表
     *
     * @param number 容器数量
     */
    private fun updateContainerList(number: Int) {
        // The list is rebuilt from scratch, and a count outside 2 to 8 leaves it empty.
        npivContainerList.clear()
        when (number) {
            2 -> {
                npivContainerList.add(viewBinding.mContainerA1)
                npivContainerList.add(viewBinding.mContainerA2)
            }

            3 -> {
                npivContainerList.add(viewBinding.mContainerA1)
                npivContainerList.add(viewBinding.mContainerA2)
                npivContainerList.add(viewBinding.mContainerA3)
            }

            4 -> {
                npivContainerList.add(viewBinding.mContainerA1)
                npivContainerList.add(viewBinding.mContainerA2)
                npivContainerList.add(viewBinding.mContainerA3)
                npivContainerList.add(viewBinding.mContainerA4)
            }

            // From five people on, tiles split between the A containers and the B containers: 5
            // uses 2 A and 3 B, 6 uses 3 and 3, 7 uses 3 and 4, and 8 uses 4 and 4.
            5 -> {
                npivContainerList.add(viewBinding.mContainerA1)
                npivContainerList.add(viewBinding.mContainerA2)

                npivContainerList.add(viewBinding.mContainerB1)
                npivContainerList.add(viewBinding.mContainerB2)
                npivContainerList.add(viewBinding.mContainerB3)
            }

            6 -> {
                npivContainerList.add(viewBinding.mContainerA1)
                npivContainerList.add(viewBinding.mContainerA2)
                npivContainerList.add(viewBinding.mContainerA3)

                npivContainerList.add(viewBinding.mContainerB1)
                npivContainerList.add(viewBinding.mContainerB2)
                npivContainerList.add(viewBinding.mContainerB3)
            }

            7 -> {
                npivContainerList.add(viewBinding.mContainerA1)
                npivContainerList.add(viewBinding.mContainerA2)
                npivContainerList.add(viewBinding.mContainerA3)

                npivContainerList.add(viewBinding.mContainerB1)
                npivContainerList.add(viewBinding.mContainerB2)
                npivContainerList.add(viewBinding.mContainerB3)
                npivContainerList.add(viewBinding.mContainerB4)
            }

            8 -> {
                npivContainerList.add(viewBinding.mContainerA1)
                npivContainerList.add(viewBinding.mContainerA2)
                npivContainerList.add(viewBinding.mContainerA3)
                npivContainerList.add(viewBinding.mContainerA4)

                npivContainerList.add(viewBinding.mContainerB1)
                npivContainerList.add(viewBinding.mContainerB2)
                npivContainerList.add(viewBinding.mContainerB3)
                npivContainerList.add(viewBinding.mContainerB4)
            }
        }

        AppStateManager.getInstance().logMessage("updateNpivContainerList-end")
    }

    /** 根据人数调整各容器的布局权重 */
    private fun updateLayoutWeights(number: Int) {
        // Weights must match updateContainerList: a container not in the list for this count gets
        // weight 0 so it takes no space. Counts outside 2 to 8 leave the weights as they were but
        // still request a layout.
        when (number) {
            2 -> {
                // For 2 people A1 and A2 get weight 1 and A3, A4 and the bottom group get 0, so no
                // B container takes space.
                containerA1Params.horizontalWeight = 1f
                containerA1Params.verticalWeight = 1f
                mGroupEndParams.horizontalWeight = 1f
                mGroupEndParams.verticalWeight = 1f
                containerA2Params.horizontalWeight = 1f
                containerA2Params.verticalWeight = 1f
                containerA3Params.horizontalWeight = 0f
                containerA3Params.verticalWeight = 0f
                containerA4Params.horizontalWeight = 0f
                containerA4Params.verticalWeight = 0f

                mGroupBottomParams.horizontalWeight = 0f
                mGroupBottomParams.verticalWeight = 0f

                mContainerB1Params.horizontalWeight = 1f
                mContainerB1Params.verticalWeight = 1f
                mContainerB2Params.horizontalWeight = 1f
                mContainerB2Params.verticalWeight = 1f
                mContainerB3Params.horizontalWeight = 1f
                mContainerB3Params.verticalWeight = 1f
                mContainerB4Params.horizontalWeight = 1f
                mContainerB4Params.verticalWeight = 1f
            }

            3 -> {
                containerA1Params.horizontalWeight = 2f
                containerA1Params.verticalWeight = 1f
                mGroupEndParams.horizontalWeight = 1f
                mGroupEndParams.verticalWeight = 1f

                containerA2Params.horizontalWeight = 1f
                containerA2Params.verticalWeight = 1f
                containerA3Params.horizontalWeight = 1f
                containerA3Params.verticalWeight = 1f
                containerA4Params.horizontalWeight = 0f
                containerA4Params.verticalWeight = 0f

                mGroupBottomParams.horizontalWeight = 0f
                mGroupBottomParams.verticalWeight = 0f

                mContainerB1Params.horizontalWeight = 1f
                mContainerB1Params.verticalWeight = 1f
                mContainerB2Params.horizontalWeight = 1f
                mContainerB2Params.verticalWeight = 1f
                mContainerB3Params.horizontalWeight = 1f
                mContainerB3Params.verticalWeight = 1f
                mContainerB4Params.horizontalWeight = 1f
                mContainerB4Params.verticalWeight = 1f
            }

            4 -> {
                containerA1Params.horizontalWeight = 2f
                containerA1Params.verticalWeight = 1f
                mGroupEndParams.horizontalWeight = 1f
                mGroupEndParams.verticalWeight = 1f

                containerA2Params.horizontalWeight = 1f
                containerA2Params.verticalWeight = 1f
                containerA3Params.horizontalWeight = 1f
                containerA3Params.verticalWeight = 1f
                containerA4Params.horizontalWeight = 1f
                containerA4Params.verticalWeight = 1f

                mGroupBottomParams.horizontalWeight = 0f
                mGroupBottomParams.verticalWeight = 0f

                mContainerB1Params.horizontalWeight = 1f
                mContainerB1Params.verticalWeight = 1f
                mContainerB2Params.horizontalWeight = 1f
                mContainerB2Params.verticalWeight = 1f
                mContainerB3Params.horizontalWeight = 1f
                mContainerB3Params.verticalWeight = 1f
                mContainerB4Params.horizontalWeight = 1f
                mContainerB4Params.verticalWeight = 1f
            }

            5 -> {
                containerA1Params.horizontalWeight = 2f
                containerA1Params.verticalWeight = 1f
                mGroupEndParams.horizontalWeight = 1f
                mGroupEndParams.verticalWeight = 1f

                containerA2Params.horizontalWeight = 1f
                containerA2Params.verticalWeight = 1f
                containerA3Params.horizontalWeight = 0f
                containerA3Params.verticalWeight = 0f
                containerA4Params.horizontalWeight = 0f
                containerA4Params.verticalWeight = 0f

                // The bottom group gets weight 3 to match the three B containers used for 5
                // people; B4, not in the list for this count, gets 0.
                mGroupBottomParams.horizontalWeight = 3f
                mGroupBottomParams.verticalWeight = 1f

                mContainerB1Params.horizontalWeight = 1f
                mContainerB1Params.verticalWeight = 1f
                mContainerB2Params.horizontalWeight = 1f
                mContainerB2Params.verticalWeight = 1f
                mContainerB3Params.horizontalWeight = 1f
                mContainerB3Params.verticalWeight = 1f
                mContainerB4Params.horizontalWeight = 0f
                mContainerB4Params.verticalWeight = 0f
            }

            6 -> {
                containerA1Params.horizontalWeight = 2f
                containerA1Params.verticalWeight = 2f
                mGroupEndParams.horizontalWeight = 1f
                mGroupEndParams.verticalWeight = 2f

                containerA2Params.horizontalWeight = 1f
                containerA2Params.verticalWeight = 1f
                containerA3Params.horizontalWeight = 1f
                containerA3Params.verticalWeight = 1f
                containerA4Params.horizontalWeight = 0f
                containerA4Params.verticalWeight = 0f

                mGroupBottomParams.horizontalWeight = 3f
                mGroupBottomParams.verticalWeight = 1f

                mContainerB1Params.horizontalWeight = 1f
                mContainerB1Params.verticalWeight = 1f
                mContainerB2Params.horizontalWeight = 1f
                mContainerB2Params.verticalWeight = 1f
                mContainerB3Params.horizontalWeight = 1f
                mContainerB3Params.verticalWeight = 1f
                mContainerB4Params.horizontalWeight = 0f
                mContainerB4Params.verticalWeight = 0f
            }

            7 -> {
                containerA1Params.horizontalWeight = 3f
                containerA1Params.verticalWeight = 2f
                mGroupEndParams.horizontalWeight = 1f
                mGroupEndParams.verticalWeight = 2f

                containerA2Params.horizontalWeight = 1f
                containerA2Params.verticalWeight = 1f
                containerA3Params.horizontalWeight = 1f
                containerA3Params.verticalWeight = 1f
                containerA4Params.horizontalWeight = 0f
                containerA4Params.verticalWeight = 0f

                mGroupBottomParams.horizontalWeight = 4f
                mGroupBottomParams.verticalWeight = 1f

                mContainerB1Params.horizontalWeight = 1f
                mContainerB1Params.verticalWeight = 1f
                mContainerB2Params.horizontalWeight = 1f
                mContainerB2Params.verticalWeight = 1f
                mContainerB3Params.horizontalWeight = 1f
                mContainerB3Params.verticalWeight = 1f
                mContainerB4Params.horizontalWeight = 1f
                mContainerB4Params.verticalWeight = 1f
            }

            8 -> {
                containerA1Params.horizontalWeight = 3f
                containerA1Params.verticalWeight = 3f
                mGroupEndParams.horizontalWeight = 1f
                mGroupEndParams.verticalWeight = 3f

                containerA2Params.horizontalWeight = 1f
                containerA2Params.verticalWeight = 1f
                containerA3Params.horizontalWeight = 1f
                containerA3Params.verticalWeight = 1f
                containerA4Params.horizontalWeight = 1f
                containerA4Params.verticalWeight = 1f

                mGroupBottomParams.horizontalWeight = 4f
                mGroupBottomParams.verticalWeight = 1f

                mContainerB1Params.horizontalWeight = 1f
                mContainerB1Params.verticalWeight = 1f
                mContainerB2Params.horizontalWeight = 1f
                mContainerB2Params.verticalWeight = 1f
                mContainerB3Params.horizontalWeight = 1f
                mContainerB3Params.verticalWeight = 1f
                mContainerB4Params.horizontalWeight = 1f
                mContainerB4Params.verticalWeight = 1f
            }
        }

        requestLayoutAll()
        AppStateManager.getInstance().logMessage("refreshContainerUI-end")
    }

    /**
     * 绑定NPIV项
     * 将用户数据绑定到NPIV项上，并放入对应容器
     *
     * @param npiv NPIV项视图
     * @param isNew 是否为新用户
     * @param locDataDTO 位置数据DTO
     */
    private fun bindNpiv(
        npiv: NewPkItemView,
        isNew: Boolean,
        locDataDTO: ShowPkDataEvent.LocDataDTO
    ) {
        // 绑定基本数据
        npiv.bindData(
            pkMode, isNew, pkNum, anchorId,
            if (locDataDTO.loc != myCamp) 1 else 0,
            locDataDTO.loc, locDataDTO.task, locDataDTO.nickname, locDataDTO.userid,
            locDataDTO.playUrl, locDataDTO.mute, locDataDTO.serialWin, listener
        )

        // 更新缓存映射
        npivHashMap[locDataDTO.userid] = npiv

        // 将用户数据添加到各自集合中
        addPullUser(locDataDTO)

        // 确定容器索引并添加到容器
        val indexBy = findNpivIndex(locDataDTO.userid)
        // addPullUser runs before this lookup because brawl-mode indexes come from pullPkUserList.
        // The container list must already match the current count, which updateLocData sets up
        // first.
        LogUtils2.debug(
            "NPKV",
            "indexBy=" + indexBy + ",npiv=" + npiv + ",npivContainerList[indexBy]="
                    + npivContainerList[indexBy].toString()
        )
        val frameLayout = npivContainerList[indexBy]

        // Attaching moves the tile into its container and empties whatever that container held.
        attachNpivToContainer(npiv, frameLayout)
    }

    /**
     * 比较当前用户列表和上一次的用户列表，处理离开、保留和新加入的用户
     *
     * @param locData 位置数据列表
     */
    private fun updateUseridChange(locData: List<ShowPkDataEvent.LocDataDTO>) {
        AppStateManager.getInstance().logMessage("updateUseridChange-start")
        // 清空变化列表
        currGoneList.clear()
        currOldList.clear()
        currNewList.clear()

        // 重新构建当前用户ID列表
        useridList.clear()
        // useridList keeps the locData order and later becomes the baseline for the next call.
        for (pkChangeMsgDto in locData) {
            useridList.add(pkChangeMsgDto.userid)
        }

        // Example: previous [a, b, c] and current [b, d] give old [b], new [d] and gone [a, c]. An
        // id repeated in locData counts as old the first time and new the second, since the first
        // match removes it from the baseline.
        if (!useridTempList.isEmpty()) {
            // 检测用户变化
            for (pkChangeMsgDto in locData) {
                if (useridTempList.contains(pkChangeMsgDto.userid)) {
                    // 旧用户：用户ID在上一次列表中
                    currOldList.add(pkChangeMsgDto.userid)
                    // Removing each matched id from the baseline leaves only the departed users in
                    // it.
                    useridTempList.remove(pkChangeMsgDto.userid)
                } else if (!useridTempList.contains(pkChangeMsgDto.userid)) {
                    // 新用户：用户ID不在上一次列表中
                    currNewList.add(pkChangeMsgDto.userid)
                }
            }
            // 剩余在上一次列表中的用户为离开用户
            currGoneList.addAll(useridTempList)
        } else {
            // 上一次列表为空：所有用户都是新用户
            currNewList.addAll(useridList)
        }

        LogUtils2.debug("update-result", "locData=" + locData)
        LogUtils2.debug(
            "update-result",
            "currGoneList=" + currGoneList +
                    ",/n currOldList=" + currOldList + ",/n currNewList=" + currNewList
        )

        // 处理离开用户：清除对应的NPIV项
        if (!currGoneList.isEmpty()) {
            // Departed users' containers are emptied before old and new users are placed.
            for (userid in currGoneList) {
                removeNpivByUserId(userid)
            }
        }

        // 处理旧用户：更新现有NPIV项的数据
        if (!currOldList.isEmpty()) {
            for (userid in currOldList) {
                val targetNpiv = findNpivByUserId(userid)
                if (targetNpiv != null) {
                    // An old user always has an entry here, because updateLocData refills
                    // dataHashMap from the same locData before this runs.
                    val dataDto = dataHashMap[userid]!!
                    bindNpiv(targetNpiv, false, dataDto)
                    continue
                }
                AppStateManager.getInstance()
                    .logWithTag("处理旧的$userid", "targetNpiv=null")
            }
        }

        // 处理新用户：为新用户分配NPIV项
        if (!currNewList.isEmpty()) {
            for (userid in currNewList) {
                // Each new user gets the first tile with a null tag. When none is free a toast is
                // shown and the user is skipped.
                val targetNpiv = getAvailableNpiv()
                if (targetNpiv == null) {
                    AppStateManager.getInstance().logWithTag("处理新的$userid", "targetNpiv=null")
                }
                if (targetNpiv != null && dataHashMap[userid] != null) {
                    val dataDto = dataHashMap[userid]!!
                    bindNpiv(targetNpiv, true, dataDto)
                }
            }
        }

        // 当前用户列表作为下一次比较的基准
        useridTempList.clear()
        // The baseline is replaced only at the end, after it was used to find departed users.
        useridTempList.addAll(useridList)
    }

    /** 获取空闲的npiv */
    private fun getAvailableNpiv(): NewPkItemView? {
        // A tile counts as free while its tag is null; the lookups elsewhere read a bound tile's
        // tag as an NpivTagBean.
        for (npiv in npivs) {
            if (npiv.tag == null) {
                return npiv
            }
        }
        showViewToast("error：没有更多可用的npiv了")
        return null
    }

    /**
     * 获取首次打赏按钮边距
     *
     * @return 边距值
     */
    private fun getFirstBloodBtnMargin(): Int {
        // B1 is in the container list only for 5 or more people, so a child there means the
        // two-row layout. That tile's margin is used, or 15 if the cast yields null.
        if (viewBinding.mContainerB1.childCount > 0) {
            val npiv = viewBinding.mContainerB1.get(0) as NewPkItemView?
            return if (npiv != null) {
                npiv.getFirstBloodMargin()
            } else {
                15
            }
        }
        // Otherwise the tile in A1 gives the margin, with 5 as the fallback.
        val npiv = viewBinding.mContainerA1.get(0) as NewPkItemView?
        return if (npiv != null) {
            npiv.getFirstBloodMargin()
        } else {
            5
        }
    }

    /**
     * 格式化持续时间显示
     * 将毫秒转换为分:秒格式显示
     *
     * @param duration 持续时间（毫秒）
     * @return 格式化后的时间字符串（如"05:30"）
     */
    private fun formatDuration(duration: Long): String? {
        // Only durations above 1000 ms are formatted; anything else returns the initial "00:00".
        var time: String? = "00:00"
        if (duration > 1000) {
            try {
                // 初始化时间构建器
                if (timeBuilder == null) {
                    timeBuilder = StringBuilder()
                } else {
                    timeBuilder?.setLength(0)
                }

                // Example: 330000 ms is 330 s, minute 5 is padded to "05" and second 30 gives
                // "05:30". Minutes are not capped, so 6000 s shows "100:00".
                val totalSeconds = duration / 1000
                // 计算分钟
                val minute = totalSeconds / 60
                if (minute < 10) {
                    timeBuilder?.append("0")  // 补零
                }
                timeBuilder?.append(minute)
                timeBuilder?.append(":")

                // 计算秒
                val second = totalSeconds % 60
                if (second < 10) {
                    timeBuilder?.append("0")  // 补零
                }
                timeBuilder?.append(second)
                time = timeBuilder?.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return time
    }

    /** pk可用性检查 */
    private fun isPkUnavailable(): Boolean {
        // Animation callbacks return early when this is true.
        return AppStateManager.getInstance().isActivityInvalid(activity) || viewBinding.npvStartSvga == null
    }

    /** 直播端挑战阶段开始1秒后，若主播仍未收到礼物则通知一次 */
    private fun checkNoGift() {
        // The delayed check runs once per PK: the flag is cleared before posting, and only on the
        // streaming side during the duel.
        if (AppStateManager.getInstance().isLiving && isDuelTime && noGiftCheckPending) {
            noGiftCheckPending = false
            delayHandler.postDelayed({
                // After one second the logged-in user's tile is looked up. A tag giftnum of "0",
                // as written by updatePkValues, sends the no-gift notice for the pkId current at
                // that moment.
                val userInfo = AppStateManager.getInstance().userInfo
                if (userInfo != null) {
                    val npiv = findNpivByUserId(userInfo.id)
                    if (npiv != null) {
                        val npivTagBean = npiv.tag as NpivTagBean?
                        if (npivTagBean != null && "0" == npivTagBean.giftnum) {
                            PkApi.notifyNoGift(pkId)
                        }
                    }
                }
            }, 1000L)
        }
    }

    /**
     * 处理PK双方数据
     * 统计阵营人数、缓存数据，并刷新布局和用户视图
     */
    private fun updateLocData(locData: List<ShowPkDataEvent.LocDataDTO>) {
        // Order matters: weights and containers for the new head count are set before
        // updateUseridChange binds tiles into them.
        pkNum = locData.size
        // Normal mode rebuilds the camp lists and counts and sets myCamp from whichever camp
        // contains anchorId. If the anchor is absent, myCamp keeps its previous value.
        if (pkMode == PK_MODE_NORMAL) {
            leftCount = 0
            rightCount = 0
            campListLeft.clear()
            dataHashMap.clear()
            campListRight.clear()
            npivHashMap.clear()
            allUserIds.clear()
            for (item in locData) {
                if ("left" == item.loc) {
                    leftCount++
                    if (anchorId == item.userid) {
                        myCamp = "left"
                        campListLeft.add(0, item.userid)
                    } else {
                        campListLeft.add(item.userid)
                    }
                } else {
                    rightCount++
                    if (anchorId == item.userid) {
                        myCamp = "right"
                        campListRight.add(0, item.userid)
                    } else {
                        campListRight.add(item.userid)
                    }
                }
                dataHashMap[item.userid] = item
                allUserIds.add(item.userid)
            }
        } else if (pkMode == PK_MODE_ALT) {
            // Brawl mode keeps no camps; only the id maps and the id list are refreshed.
            dataHashMap.clear()
            npivHashMap.clear()
            allUserIds.clear()
            for (item in locData) {
                dataHashMap[item.userid] = item
                allUserIds.add(item.userid)
            }
        }
        updateLayoutWeights(pkNum)
        updateContainerList(pkNum)
        updateUseridChange(locData)
    }

    /**
     * 更新拉取用户ID列表
     * 比较当前和之前的用户列表，通知监听器离开的用户
     */
    private fun updatePullUserIdList() {
        // Any previously pulled id missing from the current pulled list is reported through
        // onUserRemoved. Because receivePkData clears pullUseridList first, an event without
        // locData reports every previous user as removed.
        if (pullUseridOldList.size > 0) {
            val currPullOldList = pullUseridOldList // 旧数据
            for (i in currPullOldList.indices) {
                val oldUserid = currPullOldList[i]
                if (!TextUtils.isEmpty(oldUserid)) {
                    // 检查用户是否还在新列表中
                    var isInList = false
                    if (!pullUseridList.isEmpty()) {
                        for (j in pullUseridList.indices) {
                            if (oldUserid == pullUseridList[j]) {
                                isInList = true
                                break
                            }
                        }
                    }

                    // 如果用户不在新列表中，通知监听器
                    if (!isInList) {
                        listener?.onUserRemoved(oldUserid)
                    }
                }
            }
            // The old list is cleared and then refilled with the current one, so each call
            // compares only against the previous call.
            pullUseridOldList.clear()
        }

        // 更新旧列表
        if (!pullUseridList.isEmpty() && pullUseridList.size > 0) {
            pullUseridOldList.addAll(pullUseridList)
        }
    }

    /**
     * 更新进度条
     * 根据双方数值更新进度条显示
     *
     * @param localValue 我方数值
     * @param remoteValue 对方数值
     */
    private fun updateProgressBar(localValue: String, remoteValue: String) {
        // Values are parsed as floats, so both strings must be numeric. progress is the own share:
        // 300 against 100 gives 0.75. One side at 0 pins the bar to 0 or 1, and both at 0 give an
        // even 0.5.
        val localFloat = localValue.toFloat()
        val remoteFloat = remoteValue.toFloat()
        var progress = 0f

        // 计算进度百分比
        if (localFloat == 0f && remoteFloat == 0f) {
            // 双方都是0，显示50%
            progress = 0.5f
        } else if (localFloat == 0f) {
            // 我方是0，显示0%
            progress = 0f
        } else if (remoteFloat == 0f) {
            // 对方是0，显示100%
            progress = 1.0f
        } else {
            progress = localFloat / (localFloat + remoteFloat)
        }

        viewBinding.mPkProgress.setProgress(progress)
        viewBinding.mPkProgress.invalidate()
    }

    /** 设置一组NPIV的PK结果：0-平局 1-胜利 2-失败 */
    private fun setNpivResult(list: List<NewPkItemView>?, result: Int) {
        // A null list changes nothing.
        if (list != null) {
            for (i in list.indices) {
                list[i].showResult(result)
            }
        }
    }

    /**
     * 处理PK时间：准备阶段启动准备倒计时，其余阶段启动PK倒计时
     *
     * @param status PK状态，"0"为准备阶段
     * @param otherTime "准备时长,主播失败后互动回调时间"，缺省为60和30
     * @param timeLength 挑战时长（分钟）
     * @param punTime 互动时长（秒）
     * @param diffTime 剩余时间（秒）
     * @param firstBloodStep "首次打赏翻倍开始时间,持续时长"
     */
    private fun handlePkStateTimes(
        status: String,
        otherTime: String,
        timeLength: String,
        punTime: String,
        diffTime: String,
        taskStep: String,
        critStep: String,
        firstBloodStep: String,
        guessTime: String
    ) {
        // otherTime "60,30" gives a prepare time of 60 and a lose-callback threshold of 30. With
        // fewer than two parts, both fall back to 60 and 30.
        val times = Regex(",").split(otherTime, 0).toTypedArray()
        val prepareTime: Int
        val intOtherTime: Int
        if (times.size > 1) {
            prepareTime = times[0].toInt()
            intOtherTime = times[1].toInt()
        } else {
            intOtherTime = 30
            prepareTime = 60
        }
        // Status "0" is the prepare stage; any other status is treated as the running PK.
        if ("0" == status) {
            if (prepareCountdown == null) {
                val intPrepareDiffTime = Integer.valueOf(diffTime)
                showPrepareStage(intPrepareDiffTime, prepareTime)
                // The prepare countdown ticks every second from diffTime and redraws the prepare
                // label on each tick; nothing happens on finish.
                val totalTime = (intPrepareDiffTime * 1000).toLong()
                val countdown = object : CountDownHelper(totalTime, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        val leftTime = (millisUntilFinished / 1000).toInt()
                        showPrepareStage(leftTime, prepareTime)
                    }

                    override fun onFinish() {}

                    override fun onCancel() {}
                }
                prepareCountdown = countdown
                countdown.start()
            }
        } else {
            // Leaving prepare cancels its countdown, so the two timers never run together.
            if (prepareCountdown != null) {
                prepareCountdown!!.cancel()
                prepareCountdown = null
            }
            if (pkCountdown == null) {
                // By default first-blood doubling starts at 0 seconds and lasts 15. firstBloodStep
                // "30,20" moves it to elapsed seconds 30 through 49.
                var fbStartTime = 0
                var fbStartDuration = 15
                if (!TextUtils.isEmpty(firstBloodStep) && firstBloodStep.contains(",")) {
                    val steps = Regex(",").split(firstBloodStep, 0).toTypedArray()
                    if (steps.size > 1) {
                        fbStartTime = steps[0].toInt()
                        fbStartDuration = steps[1].toInt()
                    }
                }
                // timeLength is in minutes and converted to seconds; punTime and diffTime are
                // already in seconds.
                val intTimeLength = Integer.valueOf(timeLength) * 60
                val intPunTime = Integer.valueOf(punTime)
                val intDiffTime = Integer.valueOf(diffTime)
                // The stage is applied once right away so the panel is correct before the first
                // tick.
                applyPkStage(
                    intTimeLength, intPunTime, intOtherTime, intDiffTime,
                    taskStep, critStep, fbStartTime, fbStartDuration, guessTime
                )
                val totalTime = (intDiffTime * 1000).toLong()
                val countdown = object : CountDownHelper(totalTime, 1000L) {
                    // On finish the shared stage drops to none, the status string becomes "3",
                    // invites reopen and onStatusChange(7) is sent.
                    override fun onFinish() {
                        pkStage = NPV_PK_STATUS_0_NON
                        statusBuilder.setLength(0)
                        statusBuilder.append("3")
                        pkInviteStage = NPV_PK_INVITESTAGE_1_YES
                        listener?.onStatusChange(7)
                    }

                    // Each tick passes the whole seconds left, so stage boundaries come from this
                    // local countdown, not from later server times.
                    override fun onTick(millisUntilFinished: Long) {
                        val leftTime = (millisUntilFinished / 1000).toInt()
                        applyPkStage(
                            intTimeLength, intPunTime, intOtherTime, leftTime,
                            taskStep, critStep, fbStartTime, fbStartDuration, guessTime
                        )
                    }

                    override fun onCancel() {}
                }
                pkCountdown = countdown
                countdown.start()
            }
        }
    }

    /**
     * 更新血条和NPIV状态
     *
     * @param status PK状态
     */
    private fun updateBloodBar(status: String) {
        // Normal mode shows the blood bar and giver area outside the prepare status. The giver is
        // made INVISIBLE rather than GONE, so it keeps its bounds, which getPkContainerBottomtoTop
        // reads.
        if (pkMode == PK_MODE_NORMAL) {
            viewBinding.rlBloodBar.visibility = if ("0" != status) VISIBLE else GONE
            viewBinding.npvGiver.visibility = if ("0" != status) VISIBLE else INVISIBLE
        } else {
            viewBinding.rlBloodBar.visibility = GONE
            // Brawl mode never shows the score bar.
            viewBinding.npvGiver.visibility = INVISIBLE
        }
        // Every tile, bound or free, receives the mode and status.
        for (npiv in npivs) {
            npiv.updateTagVisibility(pkMode, status)
        }
    }

    /** 根据用户ID获取NPIV的地址 */
    fun getNpivAddress(userid: String): String? {
        // Returns an empty string, not null, when the id is empty or no tile is bound to it.
        if (!TextUtils.isEmpty(userid)) {
            val npiv = findNpivByUserId(userid)
            if (npiv != null) {
                val npivTagBean = npiv.tag as NpivTagBean?
                if (npivTagBean != null) {
                    return npivTagBean.address
                }
            }
        }
        return ""
    }

    /**
     * 根据用户ID查找NPIV项
     *
     * @param userId 用户ID
     * @return 对应的NPIV项，未找到返回null
     */
    fun findNpivByUserId(userId: String): NewPkItemView? {
        // Linear search over the tiles by tag userid; free tiles with a null tag never match a
        // non-null id.
        for (newPkItemView in npivs) {
            val npivTagBean = newPkItemView.tag as NpivTagBean?
            if (npivTagBean?.userid == userId) {
                return newPkItemView
            }
        }
        return null
    }

    /**
     * 根据用户ID获取TextureView
     *
     * @param userid 用户ID
     * @return 对应用户的TextureView，未找到返回null
     */
    fun getTextureViewByUserId(userid: String): TextureView? {
        val npiv = findNpivByUserId(userid)
        return npiv?.textureView
    }

    /** 根据用户ID获取TextureView */
    fun getTextureViewForUser(userid: String): TextureView? {
        val npiv = findNpivByUserId(userid)
        return npiv?.textureView
    }

    /**
     * 初始化NPIV组件
     * 预创建所有可能的NPIV项视图
     */
    fun init(activity: Activity) {
        // Must run before receivePkData: it sets the activity and creates the MAX_NPIV_COUNT tiles
        // that receivePkData and showAllTempLeave index by position.
        this.activity = activity
        for (i in 0..<MAX_NPIV_COUNT) {
            npivs.add(NewPkItemView(context))
        }
    }

    /**
     * 检查PK是否正在显示
     *
     * @return true表示组件可见且处于挑战、互动或准备阶段
     */
    val isPkShowing: Boolean
        get() = visibility != GONE && (pkStage == 1 || pkStage == 2 || pkStage == 3)

    /**
     * 接收PK数据
     * 处理PK数据，初始化并刷新PK界面
     *
     * @param event PK数据事件
     * @param anchorId 主播ID
     * @param anchorRoomNumber 房间号
     */
    fun receivePkData(
        event: ShowPkDataEvent?,
        anchorId: String,
        anchorRoomNumber: String,
        t: PkListener?
    ) {
        AppStateManager.getInstance().logWithTag("receiveData", "start")
        // The listener is replaced on every call, even when the event is null.
        listener = t
        if (activity == null) {
            throw SecurityException("====NPV温馨提示：请先调用npv.init方法=======")
        }

        // A null event changes nothing else.
        if (event != null) {
            // 保存主播信息
            this.anchorId = anchorId
            this.anchorRoomNumber = anchorRoomNumber
            visibility = VISIBLE  // 显示PK组件

            // 清空用户列表
            pullUseridList.clear()
            // The pulled lists are rebuilt from scratch by the bindNpiv calls below.
            pullPkUserList.clear()
            allPkUserList.clear()

            // 设置PK模式
            pkMode = if (PK_MODE_ALT == event.pkType) {
                PK_MODE_ALT
            } else {
                PK_MODE_NORMAL
            }

            // 处理位置数据
            val locData = event.locData
            // Without locData the tiles, pkId and status string keep their previous values; only
            // the pulled-list comparison, result, bars and timers below run.
            if (locData != null) {
                // Checked before pkId is overwritten, so it is true only for the first event after
                // closePK or after construction.
                pkIdEmpty = TextUtils.isEmpty(pkId)
                if (pkIdEmpty) {
                    // 新PK开始：隐藏所有暂离状态
                    for (i in 0..<MAX_NPIV_COUNT) {
                        npivs[i].llTempLeave.visibility = GONE
                    }
                    t?.onPkPrepare()
                }

                // 播放开始动画
                if (!svgaStartPlayed && "0" != event.status) {
                    // The start animation plays once per PK, on the first event past the prepare
                    // status.
                    svgaStartPlayed = true
                    playStartSvga()
                }

                // The event's status replaces whatever the countdown wrote, until the next tick
                // overwrites it.
                statusBuilder.setLength(0)
                statusBuilder.append(event.status)

                // 设置PK ID
                this.pkId = event.pkId

                // 更新用户数据
                updateLocData(locData)
            }

            // 更新拉取用户ID列表
            updatePullUserIdList()

            // 更新获胜结果
            if (pkMode == PK_MODE_NORMAL) {
                // Normal mode derives the result from winLoc with no MVP, so no animation plays
                // here; brawl mode only tries to apply ranks.
                updateWinResult(event.winLoc, "", "")
            } else if (pkMode == PK_MODE_ALT) {
                applyNpivRanks()
            }

            // 更新NPIV状态
            updateBloodBar(event.status)
            // 处理PK时间
            handlePkStateTimes(
                event.status, event.otherTime, event.timeLength, event.punTime, event.diffTime,
                event.taskStep, event.critStep, event.firstBloodStep, event.guessTime
            )

            // 更新结束PK按钮显示
            if (AppStateManager.getInstance().isLiving) {
                // Only the streaming side sees the end button, and its text depends on whether the
                // PK is still preparing.
                viewBinding.tvOverPk.visibility = VISIBLE
                viewBinding.tvOverPk.text = if ("0" == event.status) {
                    ResourceUtils.getString(context, R.string.s_quit_lianxian)
                } else {
                    ResourceUtils.getString(context, R.string.s_quit) + "PK"
                }
            } else {
                viewBinding.tvOverPk.visibility = GONE
            }

            // The guess countdown starts only once the start animation has been triggered, that
            // is, once the PK is past prepare.
            if (svgaStartPlayed) {
                // 开始竞猜倒计时
                viewBinding.npvGiver.startGuessCountdown(event.guessTime)
            }
        }
    }

    /**
     * 处理PK阶段事件，更新阶段提示和倒计时
     *
     * @param event PK阶段事件
     */
    fun onPkStageEvent(event: ShowPkStageEvent) {
        // Each state shows its own tip and stage text. Timed states cancel the previous stage
        // timer before starting a new one from diff_time seconds.
        when (event.getState()) {
            1 -> {
                viewBinding.mPkTipsView.showContent(event.label)
                viewBinding.mLlStageTime.visibility = VISIBLE
                viewBinding.llNewpkTime.visibility = GONE
                // diff_value "0" means the target was reached; otherwise the missing PK value is
                // shown.
                if (event.diff_value.toLong() == 0L) {
                    viewBinding.mStageDes.text = "挑战成功"
                } else {
                    viewBinding.mStageDes.text = "差" + event.diff_value + "PK值"
                }
                viewBinding.mStageTime.text = event.diff_time + "s"
                stageCountDownTimer?.cancel()
                stageCountDownTimer = null
                val totalTime = event.diff_time.toLong() * 1000L
                // Android's CountDownTimer ticks every second here. onTick shows the whole seconds
                // left, and onFinish hides the stage panel and restores the normal timer.
                val timer = object : CountDownTimer(totalTime, 1000L) {
                    override fun onFinish() {
                        viewBinding.mStageTime.text = "0s"
                        stageCountDownTimer?.cancel()
                        stageCountDownTimer = null
                        viewBinding.mLlStageTime.visibility = GONE
                        viewBinding.llNewpkTime.visibility = VISIBLE
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        viewBinding.mStageTime.text = "${millisUntilFinished / 1000}s"
                    }
                }
                stageCountDownTimer = timer
                timer.start()
            }

            // State 2 only updates the gap text from diff_point. It leaves the tip, the seconds
            // and any running timer untouched.
            2 -> {
                viewBinding.mLlStageTime.visibility = VISIBLE
                viewBinding.llNewpkTime.visibility = GONE
                if (event.diff_point.toLong() == 0L) {
                    viewBinding.mStageDes.text = "挑战成功"
                } else {
                    viewBinding.mStageDes.text = "差" + event.diff_point + "PK值"
                }
            }

            // Waiting for the crit phase: same timer flow as state 1, with a fixed description.
            3 -> {
                viewBinding.mPkTipsView.showContent(event.label)
                viewBinding.mLlStageTime.visibility = VISIBLE
                viewBinding.llNewpkTime.visibility = GONE
                viewBinding.mStageDes.text = "等待开启暴击"
                viewBinding.mStageTime.text = event.diff_time + "s"
                stageCountDownTimer?.cancel()
                stageCountDownTimer = null
                val totalTime = event.diff_time.toLong() * 1000L
                val timer = object : CountDownTimer(totalTime, 1000L) {
                    override fun onFinish() {
                        viewBinding.mStageTime.text = "0s"
                        stageCountDownTimer?.cancel()
                        stageCountDownTimer = null
                        viewBinding.mLlStageTime.visibility = GONE
                        viewBinding.llNewpkTime.visibility = VISIBLE
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        viewBinding.mStageTime.text = "${millisUntilFinished / 1000}s"
                    }
                }
                stageCountDownTimer = timer
                timer.start()
            }

            // A positive diff_time shows a failure countdown; zero or less hides the stage panel
            // at once.
            4 -> {
                viewBinding.mPkTipsView.showContent(event.label)
                if (event.diff_time.toLong() > 0L) {
                    viewBinding.mLlStageTime.visibility = VISIBLE
                    viewBinding.llNewpkTime.visibility = GONE
                    viewBinding.mStageDes.text = "挑战失败"
                    viewBinding.mStageTime.text = event.diff_time + "s"
                    stageCountDownTimer?.cancel()
                    stageCountDownTimer = null
                    val totalTime = event.diff_time.toLong() * 1000L
                    val timer = object : CountDownTimer(totalTime, 1000L) {
                        override fun onFinish() {
                            viewBinding.mStageTime.text = "0s"
                            stageCountDownTimer?.cancel()
                            stageCountDownTimer = null
                            viewBinding.mLlStageTime.visibility = GONE
                            viewBinding.llNewpkTime.visibility = VISIBLE
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            viewBinding.mStageTime.text = "${millisUntilFinished / 1000}s"
                        }
                    }
                    stageCountDownTimer = timer
                    timer.start()
                } else {
                    viewBinding.mLlStageTime.visibility = GONE
                    viewBinding.llNewpkTime.visibility = VISIBLE
                }
            }

            // The crit phase itself, with the same timer flow as state 3.
            5 -> {
                viewBinding.mPkTipsView.showContent(event.label)
                viewBinding.mLlStageTime.visibility = VISIBLE
                viewBinding.llNewpkTime.visibility = GONE
                viewBinding.mStageDes.text = "暴击时刻"
                viewBinding.mStageTime.text = event.diff_time + "s"
                stageCountDownTimer?.cancel()
                stageCountDownTimer = null
                val totalTime = event.diff_time.toLong() * 1000L
                val timer = object : CountDownTimer(totalTime, 1000L) {
                    override fun onFinish() {
                        viewBinding.mStageTime.text = "0s"
                        stageCountDownTimer?.cancel()
                        stageCountDownTimer = null
                        viewBinding.mLlStageTime.visibility = GONE
                        viewBinding.llNewpkTime.visibility = VISIBLE
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        viewBinding.mStageTime.text = "${millisUntilFinished / 1000}s"
                    }
                }
                stageCountDownTimer = timer
                timer.start()
            }

            // Same as state 4, with the crit-end description.
            6 -> {
                viewBinding.mPkTipsView.showContent(event.label)
                if (event.diff_time.toLong() > 0L) {
                    viewBinding.mLlStageTime.visibility = VISIBLE
                    viewBinding.llNewpkTime.visibility = GONE
                    viewBinding.mStageDes.text = "暴击时刻结束"
                    viewBinding.mStageTime.text = event.diff_time + "s"
                    stageCountDownTimer?.cancel()
                    stageCountDownTimer = null
                    val totalTime = event.diff_time.toLong() * 1000L
                    val timer = object : CountDownTimer(totalTime, 1000L) {
                        override fun onFinish() {
                            viewBinding.mStageTime.text = "0s"
                            stageCountDownTimer?.cancel()
                            stageCountDownTimer = null
                            viewBinding.mLlStageTime.visibility = GONE
                            viewBinding.llNewpkTime.visibility = VISIBLE
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            viewBinding.mStageTime.text = "${millisUntilFinished / 1000}s"
                        }
                    }
                    stageCountDownTimer = timer
                    timer.start()
                } else {
                    viewBinding.mLlStageTime.visibility = GONE
                    viewBinding.llNewpkTime.visibility = VISIBLE
                }
            }

            else -> {
                // Unknown states hide the stage panel without cancelling a running timer, whose
                // finish still restores the normal timer.
                viewBinding.mLlStageTime.visibility = GONE
                viewBinding.llNewpkTime.visibility = VISIBLE
            }
        }
    }

    /**
     * 移除用户ID并返回剩余数量
     *
     * @param userid 要移除的用户ID
     * @return 剩余用户数量
     */
    @Suppress("UNCHECKED_CAST")
    fun removeUseridAndCount(userid: String?): Int {
        // Returns 0 for an empty list. Otherwise it removes one occurrence of the id, if present,
        // and returns what is left; the cast allows a null id to be passed.
        if (allUserIds.isEmpty()) {
            return 0
        }
        (allUserIds as MutableCollection<String?>).remove(userid)
        return allUserIds.size
    }

    /**
     * 移除所有容器中的子视图
     */
    fun removeAllContainerViews() {
        // Empties all eight containers whatever the head count, then requests a layout for each.
        viewBinding.mContainerA1.removeAllViews()
        viewBinding.mContainerA2.removeAllViews()
        viewBinding.mContainerA3.removeAllViews()
        viewBinding.mContainerA4.removeAllViews()
        viewBinding.mContainerB1.removeAllViews()
        viewBinding.mContainerB2.removeAllViews()
        viewBinding.mContainerB3.removeAllViews()
        viewBinding.mContainerB4.removeAllViews()

        // 请求重新布局
        viewBinding.mContainerA1.requestLayout()
        viewBinding.mContainerA2.requestLayout()
        viewBinding.mContainerA3.requestLayout()
        viewBinding.mContainerA4.requestLayout()
        viewBinding.mContainerB1.requestLayout()
        viewBinding.mContainerB2.requestLayout()
        viewBinding.mContainerB3.requestLayout()
        viewBinding.mContainerB4.requestLayout()
    }

    /** 所有人暂离 */
    fun showAllTempLeave() {
        // Shows the temp-leave overlay on every pre-created tile; receivePkData hides them again
        // when a new PK starts.
        for (i in 0..<MAX_NPIV_COUNT) {
            npivs[i].llTempLeave.visibility = VISIBLE
        }
    }

    /**
     * 更新指定用户的禁言状态
     *
     * @param userid 用户ID
     * @param customPkLevel 等级值
     * @param newMuteState 新的禁言状态
     */
    fun setNpivLevel(userid: String, customPkLevel: Int, newMuteState: Boolean) {
        // Has no effect when no tile is bound to the id.
        findNpivByUserId(userid)?.setMuteState(customPkLevel, newMuteState)
    }

    /**
     * 设置PK模式（普通/大乱斗）
     *
     * @param pkType PK类型
     */
    fun setPkModeFromString(pkType: String?) {
        // Anything other than "4", including null, selects normal mode.
        pkMode = if (PK_MODE_ALT != pkType) {
            PK_MODE_NORMAL
        } else {
            PK_MODE_ALT
        }
    }

    /**
     * 更新PK值
     * 更新用户贡献值、两边阵营的分数和进度条
     *
     * @param event PK值事件
     */
    @SuppressLint("SetTextI18n")
    fun updatePkValues(event: ShowPkValueEvent?) {
        if (event != null) {
            // Stored even when ranks cannot be applied yet, so applyNpivRanks can use it later.
            this.lastPkValueEvent = event

            // 应用排名
            applyNpivRanks()

            // In both modes each user's value goes to their tile and into the tag's giftnum, which
            // checkNoGift reads; users without a tile are skipped.
            if (pkMode == PK_MODE_NORMAL) {
                // 更新用户贡献度
                for (userslistDto in event.user) {
                    val npiv = npivHashMap[userslistDto.userid]
                    if (npiv != null) {
                        npiv.setGiftNum(userslistDto.value)
                    }
                    val npivTagBean = npiv?.tag as NpivTagBean?
                    if (npivTagBean == null) {
                        continue
                    }
                    npivTagBean.giftnum = userslistDto.value
                }

                // 更新左右两边分数显示
                if ("left" == myCamp) {
                    // 我方在左边
                    viewBinding.tvLeftValue.text =
                        ResourceUtils.getString(context, R.string.s_wofang) + " " + event.left
                    // The own camp's score is written to the left label and the opponent's to the
                    // right, whichever side myCamp is. With myCamp "right", left 100 and right
                    // 300, the left label shows 300.
                    viewBinding.tvRightValue.text =
                        event.right + " " + ResourceUtils.getString(context, R.string.s_duifang)

                    // 更新进度条
                    val localValue = event.left
                    val remoteValue = event.right
                    updateProgressBar(localValue, remoteValue)
                } else if ("right" == myCamp) {
                    // 我方在右边
                    viewBinding.tvLeftValue.text =
                        ResourceUtils.getString(context, R.string.s_wofang) + " " + event.right
                    viewBinding.tvRightValue.text =
                        event.left + " " + ResourceUtils.getString(context, R.string.s_duifang)

                    // 更新进度条
                    val localValue = event.right
                    val remoteValue = event.left
                    updateProgressBar(localValue, remoteValue)
                }

                // 更新送礼用户
                val myLeft = event.leftUser
                // Runs even when myCamp is empty, in which case the score labels and bar above
                // stay unchanged.
                val myRight = event.rightUser
                viewBinding.npvGiver.setGiverData(myLeft, myRight, myCamp, listener)
            } else if (pkMode == PK_MODE_ALT) {
                // 大乱斗模式：更新所有用户的分数
                for (userslistDto in event.user) {
                    val npiv = npivHashMap[userslistDto.userid]

                    if (npiv != null) {
                        npiv.setGiftNum(userslistDto.value)
                    }
                    val npivTagBean = npiv?.tag as NpivTagBean?
                    if (npivTagBean == null) {
                        continue
                    }
                    npivTagBean.giftnum = userslistDto.value
                }
            }
        }
    }

    fun getPkId(): String? = pkId

    fun getPkMode(): String = pkMode

    fun getPkStage(): Int = pkStage

    /** The live screens' names for isPkShowing, closePK, setPkModeFromString, updatePkValues, onPkStageEvent and init. */
    fun isInPk(): Boolean = isPkShowing

    fun closePk() = closePK()

    fun setPkType(pkType: String?) = setPkModeFromString(pkType)

    fun updatePkValue(event: ShowPkValueEvent?) = updatePkValues(event)

    fun updateStage(event: ShowPkStageEvent) = onPkStageEvent(event)

    fun initWithActivity(activity: Activity) = init(activity)

    /** 获取PK容器底部位置 */
    fun getPkContainerBottomtoTop(): Int = viewBinding.npvGiver?.bottom ?: 0

    override fun onDetachedFromWindow() {
        // Detaching stops every timer and pending post but keeps all PK data; closePK is the full
        // reset.
        super.onDetachedFromWindow()

        // 释放所有Handler
        mainHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)

        // 停止倒计时
        stageCountDownTimer?.cancel()
        stageCountDownTimer = null
        if (pkCountdown != null) {
            pkCountdown!!.cancel()
            pkCountdown = null
        }
        if (prepareCountdown != null) {
            prepareCountdown!!.cancel()
            prepareCountdown = null
        }
    }

    /**
     * 关闭PK
     * 重置所有PK状态、数据和界面
     */
    fun closePK() {
        AppStateManager.getInstance().logMessage("closePK-start")
        // Resets the view in place, so the next receivePkData sees empty lists and an empty pkId,
        // which marks a new round.
        visibility = GONE
        allUserIds.clear()
        lastPkValueEvent = null
        pkNum = 0
        anchorId = ""
        listener = null
        pkId = ""
        pkIdEmpty = false
        svgaStartPlayed = false
        pullUseridList.clear()
        pullUseridOldList.clear()
        pullPkUserList.clear()
        allPkUserList.clear()
        myCamp = ""
        anchorPkResult = ""
        npvLabelsApplied = false
        // Resets the shared companion stage, so isPkShowing becomes false for every instance.
        pkStage = NPV_PK_STATUS_0_NON
        statusBuilder.setLength(0)
        pkInviteStage = NPV_PK_INVITESTAGE_1_YES
        inPunishWindow = false
        firstPunishShown = false
        useridList.clear()
        useridTempList.clear()
        campListLeft.clear()
        dataHashMap.clear()
        campListRight.clear()
        npivHashMap.clear()
        currGoneList.clear()
        currNewList.clear()
        currOldList.clear()
        npivContainerList.clear()
        mainHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
        if (pkCountdown != null) {
            pkCountdown!!.cancel()
            pkCountdown = null
        }
        if (prepareCountdown != null) {
            prepareCountdown!!.cancel()
            prepareCountdown = null
        }
        if (timeBuilder != null) {
            timeBuilder = null
        }
        viewBinding.mCountDownShowTimeView?.reset()
        viewBinding.npvGiver?.resetView()
        viewBinding.tvLeftValue?.text = ResourceUtils.getString(context, R.string.s_wofang) + " 0"
        viewBinding.tvRightValue?.text = "0 " + ResourceUtils.getString(context, R.string.s_duifang)
        val mPkProgress = viewBinding.mPkProgress
        if (mPkProgress != null) {
            // The score bar returns to the even 0.5 split.
            mPkProgress.setProgress(0.5f)
            viewBinding.mPkProgress.invalidate()
        }
        viewBinding.mPkTipsView.stopCountdown()
        stageCountDownTimer?.cancel()
        stageCountDownTimer = null
        viewBinding.mLlStageTime.visibility = GONE
        viewBinding.llNewpkTime.visibility = VISIBLE
        viewBinding.ivNpvTopTips?.visibility = GONE
        // Tiles are reset and detached first, then all containers are emptied; the tiles stay in
        // npivs for reuse.
        removeNpivByUserId()
        removeAllContainerViews()
        val npvSvga = viewBinding.npvSvga
        if (npvSvga != null && npvSvga.isAnimating()) {
            viewBinding.npvSvga.stopAnimation()
        }
        val npvStartSvga = viewBinding.npvStartSvga
        if (npvStartSvga != null && npvStartSvga.isAnimating()) {
            viewBinding.npvStartSvga.stopAnimation()
        }
        // The one-shot flags are re-armed so the next PK can fire its callbacks and no-gift check
        // again.
        noGiftCheckPending = true
        isDuelTime = false
        hasPrepareEnded = false
        hasLoseTipSent = false
        BeautyManager.getInstance().reset()
        AppStateManager.getInstance().logMessage("closePK-over")
    }

    /**
     * 更新PK结果
     *
     * @param winLoc 获胜方：left/right/draw，大乱斗模式下为获胜用户ID
     * @param mvpUserid mvp用户ID
     * @param mvpNickname mvp昵称
     */
    fun updateWinResult(winLoc: String, mvpUserid: String?, mvpNickname: String) {
        // Normal mode: winLoc is "left", "right" or "draw", and an empty winLoc clears the result.
        // Tiles in the winning camp get 1, the losers 2, and a draw gives 0 to all.
        if (pkMode == PK_MODE_NORMAL) {
            if (!TextUtils.isEmpty(winLoc)) {
                if (winLoc == "draw") {
                    anchorPkResult = "0"
                    val leftNpivs = getCampNpivs("left")
                    val rightNpivs = getCampNpivs("right")
                    setNpivResult(leftNpivs, 0)
                    setNpivResult(rightNpivs, 0)
                } else {
                    // With myCamp "left" and winLoc "right", anchorPkResult becomes "2", which
                    // later lets applyPkStage fire onInteractionStart.
                    anchorPkResult = if (winLoc == myCamp) "1" else "2"
                    val leftNpivs = getCampNpivs("left")
                    val rightNpivs = getCampNpivs("right")
                    if (winLoc == "left") {
                        setNpivResult(leftNpivs, 1)
                        setNpivResult(rightNpivs, 2)
                    } else {
                        setNpivResult(leftNpivs, 2)
                        setNpivResult(rightNpivs, 1)
                    }
                }
            } else {
                anchorPkResult = ""
            }
            if (!TextUtils.isEmpty(mvpUserid)) {
                // mvp所在阵营：胜方阵营
                var mvpLoc = ""
                // The MVP is placed in the winning camp. After a draw mvpLoc stays empty and
                // playResultSvga returns without playing.
                if ("1" == anchorPkResult) {
                    mvpLoc = myCamp
                } else if ("2" == anchorPkResult) {
                    mvpLoc = if (myCamp == "left") "right" else "left"
                }
                playResultSvga("mvp", "", mvpUserid, mvpNickname, mvpLoc)
            }
        } else if (pkMode == PK_MODE_ALT) {
            // Brawl mode: winLoc is the winner's user id or "draw". "left" and "right" are ignored
            // and leave the previous result in place.
            if (winLoc.isEmpty()) {
                anchorPkResult = ""
            } else if (winLoc != "left" && winLoc != "right") {
                // "1" when the anchor won, "2" when someone else did, "0" for a draw.
                var result = "1"
                if (winLoc == "draw") {
                    result = "0"
                } else if (winLoc != anchorId) {
                    result = "2"
                }
                anchorPkResult = result
                applyNpivRanks()
                try {
                    if (isNonEmpty(mvpUserid)) {
                        // The MVP animation needs an id that parses to a positive integer; a
                        // non-numeric id throws and is skipped without notice.
                        if (mvpUserid!!.toInt() > 0) {
                            playResultSvga("mvp", winLoc, mvpUserid, mvpNickname, "")
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * PK监听器
     * 定义PK过程中的各种事件回调
     */
    interface PkListener {
        /** 新一轮PK开始 */
        fun onPkPrepare()

        fun onAnchorResult(anchorResult: String?, time: String?)

        /** 准备阶段结束 */
        fun onPrepareEnd()

        fun onStop()

        fun onStageChange(stage: String, time: Int)

        /** 主播失败且剩余时间小于设定值时回调一次 */
        fun onInteractionStart()

        /** 用户从PK列表中离开 */
        fun onUserRemoved(userid: String?)

        fun onPkStart(result: String, countDownTime: String)

        /**
         * PK状态变化
         *
         * @param status 5-邀请阶段结束 6-进入互动阶段 7-PK倒计时结束
         */
        fun onStatusChange(status: Int)

        fun onPkResult(result: String?, winUserid: String?, loseUserid: String?)

        /** 点击结束PK按钮 */
        fun onUserClick(pkId: String?)

        fun onPkIdChange(pkId: String?)

        fun onTimeOut(timeSelect: Int, skin: String?)
    }
}
