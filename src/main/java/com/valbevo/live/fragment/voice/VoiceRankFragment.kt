/*
 * Shows a voice-room ranking list, a bottom panel with one user's own score and rank, and a
 * countdown to the end of the hour. adjustTopMargin sets up the views, starts the countdown and
 * triggers the first load through reloadRankData. The view model's userRanks and zhuboRank
 * observers, registered in initData2, write results into rankList, the adapter and the bottom
 * panel. Pull-to-refresh repeats the load, and tapping a row opens a confirm popup whose
 * RoomJumpListener moves to that user's room. The countdown stops in onDestroyView, and view model
 * work is disposed in onDestroy.
 */
package com.valbevo.live.fragment.voice

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import com.bumptech.glide.Glide
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.CountFormatUtils
import com.cyretor.du.base.module.utils.getString2
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.adapter.voice.VoiceRankAdapter
import com.valbevo.live.bean.UserRankInfo
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.room.helper.VoiceRoomManager
import com.valbevo.live.viewmodel.LiveRankViewModel
import java.util.Calendar
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class VoiceRankFragment() : BaseFragment2() {
    /**
     * Compared only with "day" and "hours". "day" hides the countdown and shows the day_piao and
     * day_rank fields. "hours" also adds a footer. Any other value shows the hourly fields but no
     * footer.
     */
    private var timeType: String = "hours"
    private var rankType: String = "1"
    /**
     * Holds the current room owner's id. It is re-read from VoiceRoomManager before each use and
     * keeps its last value when the room info or its userid is null.
     */
    private var targetUserId: String = ""
    /**
     * Bound to the looper of the thread that constructs the fragment; countdownTask reposts itself
     * on it.
     */
    private val handler = Handler()
    private val rankList = ArrayList<UserRankInfo>()
    /**
     * The adapter wraps rankList itself, so the list is updated in place and then followed by
     * notifyDataSetChanged.
     */
    val adapter by lazy {
        VoiceRankAdapter(rankList)
    }
    private val viewModel by lazy {
        LiveRankViewModel()
    }

    // Shows the minutes and seconds left in the current hour, refreshed every second
    private var countdownTask: Runnable = Runnable {
        val now = Calendar.getInstance()
        val curMinute = now[Calendar.MINUTE]
        val curSecond = now[Calendar.SECOND]
        // Example: at 12:47:05 this gives 59 - 47 = 12 minutes and 59 - 5 = 54 seconds, shown as
        // "12" and "54".
        val remainMinite = 59 - curMinute
        val remainScond = 59 - curSecond
        var reminText = remainMinite.toString()
        // Pads single digits, so 5 becomes "05".
        if (remainMinite < 10) {
            reminText = "0$reminText"
        }
        var remainSecText = remainScond.toString()
        if (remainScond < 10) {
            remainSecText = "0$remainSecText"
        }
        // Uses a safe call, so a tick that runs after the view is gone updates nothing.
        this@VoiceRankFragment.view?.findViewById<TextView>(R.id.tv_time_view)?.text =
            reminText + getString2(R.string.s_fenzhong) + remainSecText + getString2(R.string.s_second)
        // Reschedules itself each second; only removeCallbacks in onDestroyView ends the loop.
        handler.postDelayed(countdownTask, 1000)
    }

    /**
     * When the system recreates the fragment it uses the no-argument constructor, so the values
     * fall back to "hours" and "1".
     */
    constructor(time: String, type: String) : this() {
        this.timeType = time
        this.rankType = type
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData2() {
        super.initData2()
        viewModel.run {
            userRanks.observe(this@VoiceRankFragment) {
                // The spinner stops on every result, including null.
                this@VoiceRankFragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view)?.isRefreshing = false
                // A null result keeps the previous list; null entries inside a result are dropped.
                if (it != null) {
                    rankList.clear()
                    rankList.addAll(it.filterNotNull())
                }
                // Shows the empty placeholder instead of the list when nothing is left after
                // filtering.
                if (rankList.isEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.ll_empty).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(R.id.ll_empty).visibility =
                        View.GONE
                }

                adapter.notifyDataSetChanged()
            }
            // Fills the bottom panel with the target user's title, cover, gender, and the score
            // and rank for the period chosen by timeType.
            zhuboRank.observe(this@VoiceRankFragment) {
                it?.run {
                    this@VoiceRankFragment.view?.findViewById<TextView>(R.id.tv_name_view)?.text = it.user.show_title
                    Glide.with(requireContext())
                        .load(ApiUrls.getStaticUrl(it.user.show_cover))
                        .into(requireView().findViewById<ImageView>(R.id.iv_buttom_head_view))
                    // The gender icon is selected only when gender equals "1".
                    requireView().findViewById<View>(R.id.iv_gender_view).setSelected("1" == it.user.gender)
                    if ("day" == timeType) {
                        this@VoiceRankFragment.view?.findViewById<TextView>(R.id.tv_buttom_content_view)?.text =
                            CountFormatUtils.formatBillionWan(it.day_piao) + getString2(R.string.s_meili)
                        this@VoiceRankFragment.view?.findViewById<TextView>(R.id.tv_buttom_rank_v)?.text =
                            it.day_rank.toString()
                    } else {
                        this@VoiceRankFragment.view?.findViewById<TextView>(R.id.tv_buttom_content_view)?.text =
                            CountFormatUtils.formatBillionWan(it.hours_piao) + getString2(R.string.s_meili)
                        this@VoiceRankFragment.view?.findViewById<TextView>(R.id.tv_buttom_rank_v)?.text =
                            it.hours_rank.toString()
                    }
                }
            }
        }
    }

    /**
     * The ranking request always passes "1", while the bottom-panel request passes rankType.
     */
    fun reloadRankData() {
        targetUserId =
            VoiceRoomManager.peekInstance().roomInfo?.userid ?: targetUserId
        viewModel.loadRanks("1", timeType)
        viewModel.loadZhuboRank(targetUserId, rankType)
    }

    override fun getLayoutId() = R.layout.pop_voice_rank_layout

    override fun onDestroy() {
        super.onDestroy()
        viewModel.disposeAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(countdownTask)
    }

    /**
     * All view setup happens here, so requireView throws if this runs before the view exists.
     */
    override fun adjustTopMargin(topView: View?) {
        super.adjustTopMargin(topView)
        this@VoiceRankFragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view)?.setColorSchemeColors(resources.getColor(R.color.swipe_refresh_color))

        if ("day" == timeType) {
            requireView().findViewById<View>(R.id.time_layout).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.time_layout).visibility = View.VISIBLE
        }
        this@VoiceRankFragment.view?.findViewById<TextView>(R.id.tv_msg)?.text =
            getString2(R.string.s_nuli_up_rank)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .setAdapter(adapter)
        // The first countdown tick comes one second later, so the time text is not set until then.
        handler.postDelayed(countdownTask, 1000)
        reloadRankData()
        // A footer is added only when timeType is exactly "hours".
        if ("hours" == timeType) {
            val footView = View.inflate(context, R.layout.hour_rank_foot_view_layout, null)
            adapter.setFooterView(footView)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view)
            ?.setOnRefreshListener {
                targetUserId =
                    VoiceRoomManager.peekInstance().roomInfo?.userid
                        ?: targetUserId
                viewModel.loadRanks("1", timeType)
                viewModel.loadZhuboRank(targetUserId, rankType)
            }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).run info@{
                targetUserId =
                    VoiceRoomManager.peekInstance().roomInfo?.userid ?: targetUserId
                // Tapping the owner of the current room only shows an "already in room" toast.
                if (targetUserId == this.userid) {
                    showFragmentToast(this@VoiceRankFragment, getString2(R.string.s_has_in_room_tip))
                } else if ("1" != is_live) {
                    showFragmentToast(this@VoiceRankFragment, getString2(R.string.s_party_room_not_start))
                } else {
                    // Refreshes the bottom panel before the popup opens.
                    viewModel.loadZhuboRank(targetUserId, rankType)
                    PopupHelper.getPopBuilder(requireContext()).run {
                        // With both dismiss options off, the popup closes only through its
                        // buttons.
                        dismissOnBackPressed(false)
                        dismissOnTouchOutside(false)
                        asCustom(
                            ConfirmPopup.Builder(
                                this@VoiceRankFragment.context,
                                getString2(R.string.s_warm_tips),
                                getString2(R.string.s_jump_ta_live_tip)
                            )
                                .setLeftText(getString2(R.string.s_action_cancel))
                                .setRightText(getString2(R.string.s_action_sure))
                                .setListener(RoomJumpListener(this@VoiceRankFragment, this@info))
                                .build()
                        ).show()
                    }
                }
            }
        }
    }
}
