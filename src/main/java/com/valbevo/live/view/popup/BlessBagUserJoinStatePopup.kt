/*
 * Shows one blessing bag's details in a bottom popup and lets the current user join it. onCreate
 * binds the click handlers and then requests the bag with queryLuckBag. A successful reply is kept
 * in bagInfo and drawn by refreshView. The join button uses that same bagInfo to choose between
 * handing the bag's condition to the live room activity and posting joinLuckBag. The host calls
 * updateCountdown from outside to show the remaining time, and the popup closes itself once the
 * time reaches zero.
 */
package com.valbevo.live.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.live.api.BlessingBagApi
import com.cyretor.du.base.module.bean.webview.WebAttr
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.DateUtils2
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isActivityFinished
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.bean.BlessingBagInfo
import com.valbevo.live.databinding.PopupBlessBagUserJoinStateBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.belssingbag.BaseBlessingBottomPopView
import com.valbevo.live.view.room.helper.LiveRoomHelper

/**
 * bagId is used for both the detail query and the join request. A null roomnumber is sent to the
 * join call as an empty string.
 */
class BlessBagUserJoinStatePopup(
    context: Context,
    val bagId: String,
    val roomnumber: String?,
    var listener: JoinStateListener?
) : BaseBlessingBottomPopView(context) {

    interface JoinStateListener {
        fun onSelected(state: String)
    }

    private val binding = PopupBlessBagUserJoinStateBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until loadBagInfo succeeds, so taps on the join button do nothing before the
     * details arrive.
     */
    private var bagInfo: BlessingBagInfo? = null

    private fun bindListeners() {
        binding.mRllJoin.setOnClickListener {
            bagInfo?.let {
                // The bag's own sender is turned away before the anchor check, so a sender who is
                // also the anchor sees the sender message.
                if (AppStateManager.getInstance().isSelf(it.userid)) {
                    showViewToast(getString3(R.string.s_send_user_cannot_join_blessing_bag))
                    return@setOnClickListener
                }

                // Joining is refused on the prepare screen and for the room's anchor
                if (context is LiveBroadcastPrepareActivity ||
                    AppStateManager.getInstance().isSelf(LiveRoomHelper.getInstance().mRoomInfo?.userid)
                ) {
                    showViewToast(getString3(R.string.s_anchor_cannot_join_blessing_bag))
                    return@setOnClickListener
                }

                when {
                    // isNotSated is tested before hasStated. If neither is true, the tap does
                    // nothing and the popup stays open.
                    it.isNotSated() -> {
                        dismiss()
                        // The popup is dismissed first. The condition is passed on only when the
                        // hosting context is a live room activity that is not finishing; on any
                        // other host the tap just closes the popup.
                        val activity = context
                        if (!activity.isActivityFinished() && activity is LiveBroadcastRoomActivity) {
                            activity.handleRoomCondition(it.condition, it.pwd)
                        }
                    }
                    it.hasStated() -> {
                        joinBag()
                    }
                }
            }
        }

        // The rules page opens only when the configured luck_bag_rule is non-empty; otherwise the
        // tap is ignored.
        binding.mIvWenhao.setOnClickListener {
            if (AppStateManager.getInstance().getConfig().luck_bag_rule.isNonEmpty()) {
                val webAttr = WebAttr(
                    getString3(R.string.s_blessing_bag_rule),
                    AppStateManager.getInstance().getConfig().luck_bag_rule.orEmpty(),
                    0.7f,
                    0,
                    false
                )
                PopupUtils.showPopup(PopupUtils.createDialogBuilder(context), CommonH5Dialog(context, webAttr))
            }
        }
    }

    /**
     * Both outcomes close the popup. Success is reported through onFullSuccess, which shows the
     * server's api_msg and falls back to the local success text. onSuccess is left empty, so the
     * result is never drawn into this view.
     */
    private fun joinBag() {
        RetrofitManager.getData(
            RetrofitManager.retrofit()
                .create(BlessingBagApi::class.java)
                .joinLuckBag(bagId, roomnumber.orEmpty()),
            object : RetrofitRxSubscribe<Any?>() {
                override fun onSuccess(data: Any?) {
                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    dismiss()
                    showViewToast(msg ?: getString3(R.string.s_join_failed))
                }

                override fun onFullSuccess(content: BaseModel<Any?>?) {
                    super.onFullSuccess(content)
                    dismiss()
                    showViewToast(content?.api_msg ?: getString3(R.string.s_join_success))
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun refreshView() {
        bagInfo?.let { info ->
            binding.mRllJoin.helper.setBackgroundColorNormal(getColor(R.color.color_fd2))
            binding.mTvJoinDes.isGone = true
            binding.mJoinActionTv.text = getString3(R.string.s_join_now)
            binding.mTvConditionState.isGone = (info.condition == "1")

            // A joined user gets the dimmed background and the waiting text, and the label reads
            // reached whatever the condition is.
            if (info.hasJoined()) {
                binding.mRllJoin.helper.setBackgroundColorNormal(getColor(R.color.color_40_fd2))
                binding.mTvJoinDes.isGone = true
                binding.mJoinActionTv.text = getString3(R.string.s_wait_result) + "..."
                binding.mTvConditionState.text = getString3(R.string.s_has_dacheng)
            } else {
                when {
                    info.isNotSated() -> {
                        binding.mTvConditionState.text = getString3(R.string.s_has_no_dacheng)
                        // The extra description appears only for conditions other than "1". For
                        // condition "2" with room nickname "abc" it reads condition_info +
                        // "(abc)".
                        if (info.condition != "1") {
                            binding.mTvJoinDes.isVisible = true
                            binding.mTvJoinDes.text = when (info.condition) {
                                "2" -> info.condition_info + "(" + LiveRoomHelper.getInstance().mRoomInfo?.nickname.orEmpty() + ")"
                                "5" -> getString3(R.string.s_send_special_public_msg)
                                else -> info.condition_info
                            }
                        }
                    }

                    info.hasStated() -> {
                        binding.mTvConditionState.text = getString3(R.string.s_has_dacheng)
                    }
                }
            }

            // For example, join_num 12 gives "12" followed by the s_ren and s_has_joined texts.
            binding.mTvPersonNum.text =
                info.join_num.toString() + getString3(R.string.s_ren) + getString3(R.string.s_has_joined)
            binding.mTvValue.text = info.info.orEmpty()
            // Type "3" gets the luck-bag label after the slash; every other type gets the
            // common-bag label.
            binding.mTvBagNum.text = info.num.toString() + getString3(R.string.s_ge) + getString3(R.string.s_blessing_bag) + "/" +
                    getString3(if (info.type == "3") R.string.s_luck_blessing_bag else R.string.s_common_blessing_bag)
            // Condition "5" shows the s_public_send text followed by the bag's pwd, so the
            // required phrase is visible.
            binding.mTvConditionContent.text = when (info.condition) {
                "2" -> info.condition_info + "(" + LiveRoomHelper.getInstance().mRoomInfo?.nickname.orEmpty() + ")"
                "5" -> getString3(R.string.s_public_send) + ": ${info.pwd.orEmpty()}"
                else -> info.condition_info
            }
        }
    }

    /**
     * A null payload is ignored and leaves the view as it was. A failure shows the server message
     * or a fallback, then closes the popup.
     */
    private fun loadBagInfo() {
        RetrofitManager.getData(
            RetrofitManager.retrofit()
                .create(BlessingBagApi::class.java)
                .queryLuckBag(bagId),
            object : RetrofitRxSubscribe<BlessingBagInfo>() {
                override fun onSuccess(data: BlessingBagInfo?) {
                    if (data != null) {
                        bagInfo = data
                        refreshView()
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    showViewToast(msg ?: getString3(R.string.s_get_blessing_bag_detail_failed))
                    dismiss()
                }
            })
    }

    /**
     * Positive times are drawn only while the popup is showing. Zero or a negative value writes
     * "00:00" and calls dismiss regardless.
     */
    fun updateCountdown(remainingTimeMillis: Long) {
        if (remainingTimeMillis > 0) {
            if (isShow) {
                binding.mTvTime.text = DateUtils2.formatMillis(remainingTimeMillis, "mm:ss")
            }
        } else {
            binding.mTvTime.text = "00:00"
            dismiss()
        }
    }

    /**
     * The binding is inflated with no parent, so the size is given here: full width and wrapped
     * height.
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The listeners are bound before the request starts. They read bagInfo lazily, so they cope
     * with the reply arriving at any time.
     */
    override fun onCreate() {
        super.onCreate()
        bindListeners()
        loadBagInfo()
    }
}
