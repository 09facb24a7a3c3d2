/*
 * Builds a bottom popup where the room host sets up and sends a bag of one of two types, 3 or 4.
 * Each type keeps its own BlessingBagData and its own BlessingBagSet rules. onCreate loads the
 * server config first, and only on success are the click listeners bound and the view drawn, so
 * the rows do nothing until the config arrives. Each row opens a child popup that gets this view
 * as its listener. The listener callbacks at the end write into the current bagType's data and
 * call refreshView, and sendLuckBag posts the current type's values.
 */
package com.valbevo.live.view.popup.belssingbag

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyretor.du.base.module.bean.webview.WebAttr
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.getString
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.bean.BlessingBagData
import com.valbevo.live.bean.BlessingBagPrepareInfo
import com.valbevo.live.bean.BlessingBagSet
import com.valbevo.live.bean.BlessingConditionData
import com.valbevo.live.databinding.PopviewBlessingBagSetBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.CommonH5Dialog
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.room.helper.VoiceRoomManager
import app.live.api.BlessingBagApi
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

/**
 * 福袋设置弹窗
 */
@SuppressLint("ViewConstructor")
class BlessingBagSetPopView(context: Context, currRoomNumber: String) : BaseBlessingBottomPopView(context),
    BlessingBagSetListener {

    /**
     * Used as the fallback room number when sending, and as the room for the record list popup.
     */
    private val roomNumber: String = currRoomNumber
    /**
     * Inflated without a parent; it is only attached to the popup in addInnerContent.
     */
    private val viewBinding = PopviewBlessingBagSetBinding.inflate(
        LayoutInflater.from(context)
    )

    //幸运红包数据
    private val luckBagData = BlessingBagData()

    //普通红包数据
    private val generalBagData = BlessingBagData()

    //当前红包类型 3 - 幸运红包，4 - 普通红包
    private var bagType: Int = LUCK_TYPE

    //当前红包规则数据
    var currBlessBagSet: BlessingBagSet? = null

    //幸运红包规则
    var luckData: BlessingBagSet? = null

    //普通红包规则
    var generalData: BlessingBagSet? = null

    /**
     * These values go to the server as the "type" parameter. Everywhere below, any bagType other
     * than LUCK_TYPE is handled as the common type.
     */
    companion object {

        //幸运红包
        const val LUCK_TYPE: Int = 3

        //普通红包
        const val COMMON_TYPE: Int = 4
    }

    override fun addInnerContent() {
        // Width fills the container and height is fixed at 512 dp, converted to pixels by dip.
        bottomPopupContainer.addView(
            viewBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.dip(512)
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Everything else starts from this load: listeners, rules and first draw come from its
        // success callback, and a failure closes the popup.
        loadPrepareInfo()
    }

    /**
     * 绑定点击事件
     */
    private fun bindListeners() {
        //关闭
        viewBinding.mCloseIv.setOnClickListener {
            dismiss()
        }

        //弹出操作
        viewBinding.mMoreIv.setOnClickListener {
            // Shows the overlay menu. Tapping the overlay itself, the rule entry or the record
            // entry hides it again.
            viewBinding.mRuleRl.visibility = View.VISIBLE
        }

        //本次红包总金额
        viewBinding.mTotalCountRl.setOnClickListener {
            // For the luck type the amount is a total, and for the common type it is a per-person
            // amount (see the s_single_money title in switchBagType), so each type opens a
            // different editor. When nothing is set yet, the editor starts at 500 or 50. For
            // example, a fresh luck bag with mTotalCount 0 opens at 500, but the data stays 0
            // until setTotalCount is called.
            if (bagType == LUCK_TYPE) {
                val currTotalCount =
                    if (luckBagData.mTotalCount <= 0) 500 else luckBagData.mTotalCount
                PopupUtils.dialogBuilder(context)
                    .hasBlurBg(false)
                    .autoFocusEditText(false)
                    .asCustom(
                        BlessingBagDiamondSetPopView(
                            context = context,
                            currBlessBagSet = currBlessBagSet,
                            mCountValue = currTotalCount,
                            listener = this
                        )
                    )
                    .show()
            } else {
                val currTotalCount =
                    if (generalBagData.mTotalCount <= 0) 50 else generalBagData.mTotalCount
                PopupUtils.dialogBuilder(context)
                    .hasBlurBg(false)
                    .autoFocusEditText(false)
                    .asCustom(
                        BlessingBagSingleDiamondSetPopView(
                            context = context,
                            currBlessBagSet = currBlessBagSet,
                            mCountValue = currTotalCount,
                            listener = this
                        )
                    )
                    .show()
            }
        }

        //本次红包瓜分人数
        viewBinding.mRewardCountRl.setOnClickListener {
            // Reads bagType at click time, so the editor always shows the values of the type
            // selected at that moment. The same choice is repeated in each handler and in
            // refreshView.
            val currData = if (bagType == LUCK_TYPE) {
                luckBagData
            } else {
                generalBagData
            }

            PopupUtils.dialogBuilder(context)
                .hasBlurBg(false)
                .autoFocusEditText(false)
                .asCustom(
                    BlessingBagRewardCountPopView(
                        context = context,
                        currBlessBagSet = currBlessBagSet,
                        mCountValue = currData.mRewardCount,
                        listener = this
                    )
                )
                .show()
        }

        //多少分钟后开奖
        viewBinding.mCountDownRl.setOnClickListener {
            val currData = if (bagType == LUCK_TYPE) {
                luckBagData
            } else {
                generalBagData
            }

            // The countdown is kept in minutes here and only turned into seconds in sendLuckBag.
            PopupUtils.showPopup(
                PopupUtils.dialogBuilder(context),
                BlessingBagCutDownTimePopView(
                    context = context,
                    currBlessBagSet = currBlessBagSet,
                    mCountValue = currData.mCountTime,
                    listener = this
                )
            )
        }

        //抢奖条件
        viewBinding.mGrabConditionRl.setOnClickListener {
            val currData = if (bagType == LUCK_TYPE) {
                luckBagData
            } else {
                generalBagData
            }

            PopupUtils.showPopup(
                PopupUtils.dialogBuilder(context),
                BlessingBagConditionPopView(
                    context = context,
                    currBlessBagSet = currBlessBagSet,
                    mConditionData = currData.mGrabCondition,
                    listener = this
                )
            )
        }

        //选择幸运红包类型
        viewBinding.mLuckTypeRl.setOnClickListener {
            switchBagType(LUCK_TYPE)
        }

        //选择普通红包类型
        viewBinding.mCommonTypeRl.setOnClickListener {
            switchBagType(COMMON_TYPE)
        }

        //发送福袋
        viewBinding.mSendLuckBagBtnIv.setOnClickListener {
            sendLuckBag()
        }

        //规则单独弹框
        viewBinding.mRuleRl.setOnClickListener {
            viewBinding.mRuleRl.visibility = View.GONE
        }

        viewBinding.mRuleTv.setOnClickListener {
            // When the config has no rule URL, no web popup opens, but the overlay is still hidden
            // below.
            AppStateManager.getInstance().getConfig().luck_bag_rule?.let {
                showRuleWeb(it)
            }
            viewBinding.mRuleRl.visibility = View.GONE
        }

        viewBinding.mRecordTv.setOnClickListener {
            viewBinding.mRuleRl.visibility = View.GONE

            // The record list uses the room number given at construction, not the voice-room
            // fallback used when sending, and it has dragging turned off.
            PopupUtils.showPopup(
                PopupUtils.dialogBuilder(context)
                    .enableDrag(false)
                    .hasBlurBg(false)
                    .autoFocusEditText(false),
                BlessingBagRecordListPopView(context, roomNumber)
            )
        }

        //红包规则提示
        viewBinding.mTotalCountTipTv.text = currBlessBagSet?.notice_info
    }

    /**
     * 加载发福袋配置信息
     */
    private fun loadPrepareInfo() {
        // Fetches both types' defaults and rules in one response.
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(BlessingBagApi::class.java).getLuckBagConfig(),
            object : RetrofitRxSubscribe<BlessingBagPrepareInfo>() {
                override fun onSuccess(t: BlessingBagPrepareInfo?) {
                    // Each default falls back to 10 when the response, its section or the field is
                    // null.
                    luckBagData.mCountTime =
                        t?.luck?.default_sleep_time?.toInt() ?: 10
                    luckBagData.mRewardCount =
                        t?.luck?.default_number?.toInt() ?: 10

                    generalBagData.mCountTime =
                        t?.general?.default_sleep_time?.toInt() ?: 10
                    generalBagData.mRewardCount =
                        t?.general?.default_number?.toInt() ?: 10

                    luckData = t?.luck
                    generalData = t?.general

                    // Starts on the luck rules to match the initial bagType of LUCK_TYPE, so the
                    // first child popups and the tip text get the luck rules.
                    currBlessBagSet = luckData

                    // Bound only after currBlessBagSet is set, because bindListeners also writes
                    // the luck notice_info into the tip text.
                    bindListeners()

                    refreshView()
                }

                // Without a config the popup has no rules or defaults to show, so it closes after
                // the toast.
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    showViewToast(message)
                    dismiss()
                }
            })
    }

    /**
     * 刷新界面显示
     */
    private fun refreshView() {
        // Redraws every row from the current type's data only. The other type's values stay stored
        // but hidden.
        val currData = if (bagType == LUCK_TYPE) {
            luckBagData
        } else {
            generalBagData
        }

        //瓜分金额赋值
        if (currData.mTotalCount <= 0) {
            // A total of zero or less hides the amount, shows the rule tip and grays the send
            // button. sendLuckBag applies the same test and does nothing in that case.
            viewBinding.mTotalCountTv.visibility = View.GONE
            viewBinding.mTotalCountTipTv.visibility = View.VISIBLE
            viewBinding.mSendLuckBagBtnIv.imageResource = R.mipmap.ic_send_luck_bag_gray_btn
        } else {
            viewBinding.mTotalCountTv.visibility = View.VISIBLE
            viewBinding.mTotalCountTipTv.visibility = View.GONE
            // For example, a total of 500 shows as "500" followed by the s_diamond text.
            viewBinding.mTotalCountTv.text = currData.mTotalCount.toString() + getString(R.string.s_diamond)
            viewBinding.mSendLuckBagBtnIv.imageResource = R.mipmap.ic_send_luck_bag_btn
        }

        //瓜分人数
        viewBinding.mRewardCountTv.text =
            currData.mRewardCount.toString() + getString(R.string.s_ren)
        //分钟后开奖
        viewBinding.mCountDownTv.text =
            currData.mCountTime.toString() + getString(R.string.s_fenzhong)
        //抢奖条件
        viewBinding.mGrabConditionTv.text = currData.mGrabCondition.title
    }

    /**
     * 福袋规则说明
     */
    private fun showRuleWeb(url: String) {
        // Guards the case where the config holds an empty URL.
        if (url.isEmpty()) return
        PopupUtils.showPopup(
            PopupUtils.dialogBuilder(context),
            CommonH5Dialog(
                context, WebAttr(
                    getString(R.string.s_blessing_bag_rule),
                    url,
                    0.7f,
                    0,
                    false
                )
            )
        )
    }

    /**
     * 切换福袋类型
     */
    private fun switchBagType(type: Int) {
        // Tapping the type that is already selected changes nothing and skips the redraw.
        if (bagType == type) return
        // Switching does not reset either type's data, so values entered for one type are still
        // there when switching back.
        bagType = type
        when (type) {
            LUCK_TYPE -> {
                // Swapping currBlessBagSet makes the child popups opened next receive this type's
                // rules.
                currBlessBagSet = luckData
                viewBinding.mLuckTypeTv.textColor = getColor(R.color.color_030)
                viewBinding.mLuckLineTv.visibility = View.VISIBLE
                viewBinding.mCommonTypeTv.textColor = getColor(R.color.color_20_030)
                viewBinding.mCommonLineTv.visibility = View.GONE

                viewBinding.mDiamondTitleTv.text = getString(R.string.s_total_money)
                viewBinding.mTotalCountTipTv.text = currBlessBagSet?.notice_info
            }
            else -> {
                currBlessBagSet = generalData
                viewBinding.mLuckTypeTv.textColor = getColor(R.color.color_20_030)
                viewBinding.mLuckLineTv.visibility = View.GONE
                viewBinding.mCommonTypeTv.textColor = getColor(R.color.color_030)
                viewBinding.mCommonLineTv.visibility = View.VISIBLE

                viewBinding.mDiamondTitleTv.text = getString(R.string.s_single_money)
                viewBinding.mTotalCountTipTv.text = currBlessBagSet?.notice_info
            }
        }

        // Redraws the rows from the newly selected type's data.
        refreshView()
    }

    /**
     * 发送福袋
     */
    private fun sendLuckBag() {
        val currData = if (bagType == LUCK_TYPE) {
            luckBagData
        } else {
            generalBagData
        }

        // Nothing is sent until an amount has been chosen, which matches the gray button drawn by
        // refreshView.
        if (currData.mTotalCount <= 0) {
            return
        }

        // Disabled while the request is in flight. Both onFailed and onFullSuccess turn it back
        // on.
        viewBinding.mSendLuckBagBtnIv.isEnabled = false

        val params = hashMapOf<String, String>()
        params["type"] = bagType.toString()
        params["money"] = currData.mTotalCount.toString()
        params["num"] = currData.mRewardCount.toString()
        // Minutes become seconds, so a countdown of 10 is sent as "600".
        params["sleep_time"] = (currData.mCountTime * 60).toString()
        // The room number comes from the current voice room, else from the room the popup was opened in.
        params["roomnumber"] = VoiceRoomManager.peekInstance().getRoomInfo()?.roomnumber ?: roomNumber
        // The condition type chosen in the condition popup is always sent.
        params["condition"] = currData.mGrabCondition.type
        // "pwd" is added only when isCommondTitle is true and subDes is not empty. Otherwise the
        // key is left out of the request.
        if (currData.mGrabCondition.isCommondTitle() && currData.mGrabCondition.subDes.isNonEmpty()) {
            params["pwd"] = currData.mGrabCondition.subDes
        }
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(BlessingBagApi::class.java).sendLuckBag(params),
            object : RetrofitRxSubscribe<Any>() {
                //特殊状态码 显示弹框
                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    // Code 501 shows a confirm dialog that carries the server's message. Any other
                    // code shows a toast, using the default failure text when the message is null.
                    if (code == 501) {
                        PopupHelper.getPopBuilder(context)
                            .asCustom(
                                ConfirmPopup.Builder(
                                    context,
                                    getString(R.string.s_blessing_bag_not_pass_shenhe),
                                    message,
                                    true
                                ).setRightText(getString(R.string.s_action_sure))
                                    .build()
                            )
                            .show()
                    } else {
                        showViewToast(message ?: getString(R.string.s_blessing_bag_send_failed))
                    }

                    // Failure leaves the popup open with its values, so the host can change them
                    // and send again.
                    viewBinding.mSendLuckBagBtnIv.isEnabled = true
                }

                // onFullSuccess receives the whole BaseModel, which is needed to read api_msg for
                // the toast.
                override fun onFullSuccess(t: BaseModel<Any>?) {
                    super.onFullSuccess(t)
                    viewBinding.mSendLuckBagBtnIv.isEnabled = true

                    // The popup closes on success, showing the server's message or a default text
                    // when the message is empty.
                    val msg = t?.api_msg
                    showViewToast(if (msg.isNullOrEmpty()) getString(R.string.s_blessing_bag_send_success) else msg)
                    dismiss()
                }

                // Left empty because the success result is handled in onFullSuccess.
                override fun onSuccess(t: Any?) {
                }
            })
    }

    /**
     * Listener callback for the amount. It only touches the current type. For example, in the
     * common type, setTotalCount(80) sets generalBagData.mTotalCount to 80, leaves the luck data
     * unchanged and redraws.
     */
    override fun setTotalCount(count: Int) {
        if (bagType == LUCK_TYPE) {
            luckBagData.mTotalCount = count
        } else {
            generalBagData.mTotalCount = count
        }

        refreshView()
    }

    /**
     * Stores the number of people for the current type and redraws.
     */
    override fun setRewardCount(count: Int) {
        if (bagType == LUCK_TYPE) {
            luckBagData.mRewardCount = count
        } else {
            generalBagData.mRewardCount = count
        }

        refreshView()
    }

    /**
     * Stores the countdown in minutes for the current type. sendLuckBag multiplies it by 60.
     */
    override fun setCutDownTime(cutDownTime: Int) {
        if (bagType == LUCK_TYPE) {
            luckBagData.mCountTime = cutDownTime
        } else {
            generalBagData.mCountTime = cutDownTime
        }

        refreshView()
    }

    /**
     * Stores the whole condition object. Its title is shown in the row, and its type and subDes
     * are sent by sendLuckBag.
     */
    override fun setRewardCondition(condition: BlessingConditionData) {
        if (bagType == LUCK_TYPE) {
            luckBagData.mGrabCondition = condition
        } else {
            generalBagData.mGrabCondition = condition
        }

        refreshView()
    }
}
