/*
 * Shows a daily gift task as a centred popup: first-level tabs come from bean.task, each tab's
 * prizes appear as a row of icons, and the selected prize is shown with its description and a
 * claim button. The flow runs from setupViews, which builds the tabs, to renderPrizeItems, which
 * fills the icon row, to showPrize, which shows the prize and sets currentRewardId.
 * updateRewardButton then sets the button's label and btnStatus. A claim goes through
 * HomePopupShowUtils.viewModel.receiveTaskReward, and RewardReceiveCallback updates the prize, the
 * button, shared app state and EventBus listeners. binding must be inflated in addInnerContent
 * before onCreate runs setupViews.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.core.CenterPopupView
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.adapter.GiftPrizeAdapter
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.MeetGift2Info
import com.valbevo.live.bean.MeetGift2Receive
import com.valbevo.live.databinding.PopupMeetGift2LayoutBinding
import com.valbevo.live.event.EventMessage
import com.valbevo.live.presenter.ResultListener
import com.valbevo.live.util.HomePopupShowUtils
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.WatchTimeManager
import com.ruffian.library.widget.RTextView
import es.dmoral.toasty.Toasty
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundResource

/**
 * isReturn only chooses the top banner image, and listener is told when a claim succeeds.
 */
class MeetGift2Popup(
    var mContext: Context,
    var bean: MeetGift2Info.Data?,
    var isReturn: Boolean = false,
    var listener: RewardListener? = null,
) : CenterPopupView(mContext) {
    //继承自CenterPopupView，用于显示中心位置的弹窗

    // 定义一个绑定对象，用于访问布局文件中的控件
    lateinit var binding: PopupMeetGift2LayoutBinding

    // 存储一级 Tab 和二级 tab 当前选中的位置
    var tab1SelectPos: Int = 0
    /**
     * Index into the current tab's prize list; it is reset to 0 whenever a first-level tab is
     * selected, so each tab opens on its first prize.
     */
    var tab2SelectPos: Int = 0

    //声明一个 GiftPrizeAdapter 类型的变量 mAdapter
    lateinit var mAdapter: GiftPrizeAdapter




    /**
     * Status of the prize last shown; -1 until the first showPrize and while a claim is pending. The claim click only acts when
     * this is 0.
     */
    var btnStatus:Int=-1
    /**
     * Id of the prize now on screen; it is sent with the claim request and compared in onError to
     * tell whether the shown prize has changed since the request started.
     */
    var currentRewardId = -1

    /**
     * 设置内容
     * @param prize
     */

    private fun showPrize(prize: MeetGift2Info.Prize) {
        //图片
        ImageLoader.getInstance().loadUrlResized(
            activity, ApiUrls.getStaticUrl(prize.icon), binding.mIvContent,
            -1,
            -1
        )
        //描述
        binding.mTvDes.text = prize.info
        binding.mTvName.text = prize.name

        currentRewardId = prize.id
        updateRewardButton(prize)
    }

    // 渲染二级 Tab 的奖品列表
    private fun renderPrizeItems(prizeList: List<MeetGift2Info.Prize>?) {
        // A null list leaves the previous icon row and prize on screen.
        if (prizeList == null) return
        // Clearing first keeps icons from piling up when the user switches between first-level
        // tabs.
        binding.mLlContainer.removeAllViews()
        prizeList.forEachIndexed { index, prize ->
            val v = LayoutInflater.from(mContext).inflate(R.layout.tab_meet_gift_2level, null)
            // The listener captures this item's index and list, so a click selects exactly this
            // prize.
            v.setOnClickListener { onPrizeItemClick(this, index, prizeList, it) }
            val mIv = v.findViewById<ImageView>(R.id.mIv)
            ImageLoader.getInstance().loadUrlResized(
                activity,
                ApiUrls.getStaticUrl(prize.icon),
                mIv,
                -1,
                -1
            )
            val mFlMain = v.findViewById<FrameLayout>(R.id.mFlItem)
            val layoutParams = mFlMain.layoutParams as FrameLayout.LayoutParams
            // Every icon after the first gets a 37dp start margin, which spaces the row out.
            if (index != 0) {
                layoutParams.marginStart = ConvertUtils.dp2px(37f)
            }
            binding.mLlContainer.addView(v)
            // 将当前选中位置的图标设置为选中状态
            if (index == tab2SelectPos) {
                mFlMain.backgroundResource = R.mipmap.meet_gift_select
            }
        }

        // 显示当前选中图标对应的奖品
        showPrize(prizeList[tab2SelectPos])
    }

    /**
     * 点击事件
     * @param pos Int
     * @param list List<MeetGift2Info.Prize>
     * @param it View
     */
    private fun onPrizeItemClick(
        popup: MeetGift2Popup,
        pos: Int,
        list: List<MeetGift2Info.Prize>,
        it: View
    ) {
        // 清除所有子视图的选中状态
        val childCount = popup.binding.mLlContainer.childCount
        // The row is reset only when it has children: every item is set to the unselected
        // background, and then the clicked one is marked.
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val mFlMain = popup.binding.mLlContainer.getChildAt(i)
                    .findViewById<FrameLayout>(R.id.mFlItem)
                mFlMain.backgroundResource = R.mipmap.meet_gift_unselect
            }

            // 设置当前选中的图标
            val mFlMain = it.findViewById<FrameLayout>(R.id.mFlItem)
            mFlMain.backgroundResource = R.mipmap.meet_gift_select

            // The stored position is what renderPrizeItems uses as the selected item on its next
            // run.
            popup.tab2SelectPos = pos
            popup.showPrize(list[pos])
        }
    }


    private fun setupViews() {

        Glide.with(mContext).load(if (isReturn) R.mipmap.invited_user_meet_gift_top_userback else R.mipmap.invited_user_meet_gift_top).into(binding.mIvTopBg)
        binding.mIvClose.setOnClickListener { onCloseClick(this, it) }
        // The listener is registered before the tabs are built, so a tab that is added as selected
        // during the loop below also fires onTabSelected and renders its prizes.
        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val rTextView = tab?.customView?.findViewById<RTextView>(R.id.mRtv)
                rTextView?.let {
                    val helper = it.helper
                    helper?.let { h ->
                        h.setTextColorNormal(Color.parseColor("#FFFFFF"))
                        h.setBackgroundColorNormal(Color.parseColor("#FF416E"))
                    }
                }

                // Selecting a tab swaps the colours to white text on a red background, restarts at
                // the first prize and renders that tab's prize list.
                tab2SelectPos = 0
                tab1SelectPos = tab?.position ?: 0
                renderPrizeItems(bean?.task?.get(tab1SelectPos)?.prize)
            }

            // An unselected tab reverts to red text on a cream background.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val rTextView = tab?.customView?.findViewById<RTextView>(R.id.mRtv)
                rTextView?.let {
                    val helper = it.helper
                    helper?.let { h ->
                        h.setTextColorNormal(Color.parseColor("#FF416E"))
                        h.setBackgroundColorNormal(Color.parseColor("#FFF2DE"))
                    }
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        bean?.let {
            // For example, now_day 3 and total_day 7 show "3/7".
            binding.mTvDay.text = "${it.now_day}/${it.total_day}"

            binding.mTabLayout.removeAllTabs()
            val titles = mutableListOf<String>()
            it.task.forEachIndexed { index, item ->
                titles.add(item.name)
                val tab = binding.mTabLayout.newTab()
                val v = LayoutInflater.from(mContext).inflate(R.layout.tab_meet_gift_1level, null)
                val rTvTitle = v.findViewById<RTextView>(R.id.mRtv)
                rTvTitle.text = item.name
                tab.customView = v
                // Each task with active == 1 is added as selected and stored in tab1SelectPos, so
                // if several are active the last one wins. If none is, tab1SelectPos keeps its
                // earlier value, which is 0 on first show.
                if (item.active == 1) {
                    tab1SelectPos = index
                    binding.mTabLayout.addTab(tab, true)
                } else {
                    binding.mTabLayout.addTab(tab)
                }
            }
            // The final render uses tab1SelectPos as the loop left it.
            renderPrizeItems(it.task[tab1SelectPos].prize)

        }
    }

    override fun addInnerContent() {
        // Inflating against centerPopupContainer without attaching gives the root layout params of
        // that container's type; they are cast, given centre gravity and then used to add the
        // view.
        binding = PopupMeetGift2LayoutBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )     // 初始化并加载布局文件
        val params = binding.root.layoutParams as FrameLayout.LayoutParams // 获取布局参数
        params.gravity = Gravity.CENTER // 居中
        centerPopupContainer.addView(binding.root, params)     // 将加载的视图添加到CenterPopupView的内容容器中

    }

    override fun onCreate() {
        super.onCreate()
        // setupViews reads binding, which addInnerContent sets, so it runs after super.onCreate().
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    private fun onCloseClick(popup: MeetGift2Popup, view: View) {
        popup.dismiss()
    }



    // 根据奖品状态更新领取按钮
    private fun updateRewardButton(prize: MeetGift2Info.Prize) {
        val mRtvKnow = binding.mRtvKnow
        // btnStatus mirrors the shown prize's status, and it is the only value the click handler
        // checks.
        this.btnStatus=prize.status
        // 0领取  1已领取  2已过期  3未开启
        when (prize.status) {
            // Status 0 is claimable only once AppStateManager's back-laxin count reaches 5. For
            // example, a count of 3 shows the watch-live text with "(3/5)" at 0.6 alpha. The
            // button stays enabled, but a click does nothing until the count reaches 5.
            0 -> {
                // 达到5时才可领取
                val hasEnoughBackLaxin = AppStateManager.getInstance().getBackLaxin() >= 5

               if (hasEnoughBackLaxin) {
                    mRtvKnow.text = getString3(R.string.s_lingqu)
                    mRtvKnow.isEnabled = true
                    mRtvKnow.alpha = 1f
                }else{
                    mRtvKnow.text = getString3(R.string.s_watch_live) + "(" + AppStateManager.getInstance().getBackLaxin() + "/5)" + getString3(R.string.s_fenzhong) + getString3(
                        R.string.s_jk_lingqu
                    )
                    mRtvKnow.isEnabled = true
                    mRtvKnow.alpha = 0.6f
                }
            }

            1 -> {
                mRtvKnow.text = getString3(R.string.s_yilingqu)
                mRtvKnow.isEnabled = false
                mRtvKnow.alpha = 1f
            }
            2 -> {
                mRtvKnow.text =   getString3(R.string.s_yiguoqi)
                mRtvKnow.isEnabled = false
                mRtvKnow.alpha = 1f
            }
            // Status 3 keeps the button enabled, but a click is ignored because btnStatus is not
            // 0.
            3 -> {
                mRtvKnow.text = getString3(R.string.s_wei_kaiqi)
                mRtvKnow.isEnabled = true
                mRtvKnow.alpha = 0.6f
            }
            else-> {
                // Any other status leaves the label text as it was and only dims the button.
                mRtvKnow.isEnabled = true
                mRtvKnow.alpha = 0.6f
            }

        }
        // The listener is replaced on every update, so it always captures the prize shown last.
        mRtvKnow.setOnClickListener {
            onRewardButtonClick(this, prize, it)
        }
    }

    // 领取按钮点击处理
    private fun onRewardButtonClick(popup: MeetGift2Popup, prize: MeetGift2Info.Prize, view: View) {
        // The count is checked again at click time because it may have changed since the button
        // was drawn.
        if (popup.btnStatus == 0) {
            val hasEnoughBackLaxin = AppStateManager.getInstance().getBackLaxin() >= 5
            if (hasEnoughBackLaxin) {
                // btnStatus is set to -1 before the request, so repeated taps do nothing until the
                // callback sets it again. If viewModel is null, nothing is sent and btnStatus
                // stays at 0.
                HomePopupShowUtils.viewModel?.let { vm ->
                    popup.btnStatus = -1
                    vm.receiveTaskReward(
                        popup.currentRewardId,
                        RewardReceiveCallback(prize, popup)
                    )
                }
            }
        }
    }

    // 接口回调实现类
    class RewardReceiveCallback(
        private val prize: MeetGift2Info.Prize,
        private val popup: MeetGift2Popup
    ) : ResultListener<MeetGift2Receive> {
        override fun onSuccess(meetGiftReceive: MeetGift2Receive?) {
            // A non-empty double_exp_expire is saved as a user field and broadcast, so other
            // screens can refresh the double-points countdown.
            meetGiftReceive?.data?.let { data ->
                data.double_exp_expire?.let { expireTime ->
                    if (expireTime.isNotEmpty()) {
                        AppStateManager.getInstance().saveUserField("double_exp_expire", expireTime)
                        EventBus.getDefault().post(
                            EventMessage().apply {
                                type = "update_double_integral_left_time"
                                value = expireTime
                            }
                        )
                    }
                }
            }

            // The prize is marked claimed locally, and updateRewardButton then disables the button
            // and sets btnStatus to 1 without reloading the task data.
            prize.status = 1
            WatchTimeManager.deductWatchMinutes()
            popup.updateRewardButton(prize)
            popup.listener?.onComplete()

            // The server's api_msg is toasted, or the default success text if it is empty.
            meetGiftReceive?.let {
                Toasty.normal(
                    MyApplication.getGlobalContext(),
                    it.api_msg.ifEmpty { popup.getString3(R.string.s_get_success) }
                ).show()
            }

            EventBus.getDefault().post(
                EventMessage().apply {
                    type = "update_reward_gift_count"
                    // If the response or its data is null, toString() on the null value posts the
                    // string "null".
                    value = meetGiftReceive?.data?.un_receive.toString()
                }
            )
        }

        override fun onError(error: String?) {
            // btnStatus is restored only if the same prize is still shown; otherwise it keeps the
            // value set for the newer prize. The toast is shown only when error is non-null, and
            // an empty message falls back to the network-error text.
            if (popup.currentRewardId == prize.id) popup.btnStatus = prize.status
            error?.let {
                Toasty.normal(MyApplication.getGlobalContext(),
                    it.ifEmpty { popup.getString3(R.string.s_net_work_error) }
                ).show()
            }
        }
    }

    /**
     * Called only from RewardReceiveCallback.onSuccess, after a claim succeeds.
     */
    interface RewardListener {
        fun onComplete()

    }
}
