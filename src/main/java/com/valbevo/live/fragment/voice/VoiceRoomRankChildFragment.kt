/*
 * Shows a person ranking for one rank type and time range. The first three entries go into a
 * header with avatar, name, total and a live badge, and the rest are listed by PopRoomRankAdapter.
 * adjustTopMargin inflates the header, attaches the adapter and asks LiveRankViewModel for the
 * ranking using userId, rankType and timeRange. The observer set up in initData2 splits each
 * result between the header and restItems. Tapping a header slot or a row opens that user's
 * personal home, and the view model is released in onDestroy.
 */
package com.valbevo.live.fragment.voice

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.utils.ApiUrls
import com.valbevo.live.R
import com.valbevo.live.adapter.voice.PopRoomRankAdapter
import com.valbevo.live.bean.UserRankInfo
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.viewmodel.LiveRankViewModel
import com.ruffian.library.widget.RLinearLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 用户账号排行榜
 */
class VoiceRoomRankChildFragment() : BaseFragment2() {
    /**
     * Passed to loadPersonRank and to the adapter. The adapter reads it only when it is first
     * created, so the value set by the constructor is the one it keeps.
     */
    private var rankType: String = "1"
    private var timeRange: String = "day"
    private var userId: String = ""
    private val restItems = mutableListOf<UserRankInfo>()
    /**
     * Despite its name, it holds the whole latest result; the header click listeners read only its
     * first three entries.
     */
    private var topThree = mutableListOf<UserRankInfo>()
    private val adapter: PopRoomRankAdapter by lazy { PopRoomRankAdapter(rankType,restItems) }
    private val viewModel: LiveRankViewModel by lazy { LiveRankViewModel() }

    constructor(userId: String, type: String, time: String) : this() {
        this.rankType = type
        this.timeRange = time
        this.userId = userId
    }

    override fun getLayoutId(): Int {
        return R.layout.recycle_view
    }

    override fun initData2() {
        super.initData2()
        // Nulls are removed first, so the indices below count only real entries.
        val rankObservable = Transformations.map(viewModel.userRanks) { it?.filterNotNull() }
        rankObservable.observe(this@VoiceRoomRankChildFragment) {
            // A null or empty result changes nothing, so the previous ranking stays on screen.
            if(it == null || it.isEmpty()){
                return@observe
            }
            restItems.clear()
            topThree.clear()
            topThree.addAll(it)
            // Only indices 0 to 2 touch the header. With fewer than three entries, the missing
            // slots are not updated: two entries fill slots 1 and 2 and leave slot 3 as it was.
            for (index in it.indices) {
                val dataItem = it[index]
                if (index == 0) {
                    //第一名
                    requireView().findViewById<LinearLayout?>(R.id.head_view_layout_1)?.setVisibility(View.VISIBLE)
                    Glide.with(this).load(ApiUrls.getAvatarUrl(dataItem.userid, dataItem.update_avatar_time))
                        .into(requireView().findViewById<CircleImageView>(R.id.civ_sort1))
                    requireView().findViewById<TextView>(R.id.tv_sort1_name).setText(dataItem.nickname)
                    requireView().findViewById<TextView>(R.id.tv_sort1_num).setText(dataItem.total)
                    // is_live equal to "1" shows the live badge; any other value, null included,
                    // hides it.
                    if(("1"==(dataItem.is_live))){
                        requireView().findViewById<RLinearLayout>(R.id.ly_live_status1).setVisibility(View.VISIBLE)
                    }
                    else{
                        requireView().findViewById<RLinearLayout>(R.id.ly_live_status1).setVisibility(View.GONE)
                    }


                }
                if (1 == index) {
                    //第二名
                    requireView().findViewById<LinearLayout?>(R.id.head_view_layout_2)?.setVisibility(View.VISIBLE)
                    Glide.with(this).load(ApiUrls.getAvatarUrl(dataItem.userid, dataItem.update_avatar_time))
                        .into(requireView().findViewById<CircleImageView>(R.id.civ_sort2))
                    requireView().findViewById<TextView>(R.id.tv_sort2_name).setText(dataItem.nickname)
                    requireView().findViewById<TextView>(R.id.tv_sort2_num).setText(dataItem.total)
                    if(("1"==(dataItem.is_live))){
                        requireView().findViewById<RLinearLayout>(R.id.ly_live_status2).setVisibility(View.VISIBLE)
                    }
                    else{
                        requireView().findViewById<RLinearLayout>(R.id.ly_live_status2).setVisibility(View.GONE)
                    }
                }
                if (2 == index) {
                    //第三名
                    requireView().findViewById<LinearLayout?>(R.id.head_view_layout_3)?.setVisibility(View.VISIBLE)
                    Glide.with(this).load(ApiUrls.getAvatarUrl(dataItem.userid, dataItem.update_avatar_time))
                        .into(requireView().findViewById<CircleImageView>(R.id.civ_sort3))
                    requireView().findViewById<TextView>(R.id.tv_sort3_name).setText(dataItem.nickname)
                    requireView().findViewById<TextView>(R.id.tv_sort3_num).setText(dataItem.total)
                    if(("1"==(dataItem.is_live))){
                        requireView().findViewById<RLinearLayout>(R.id.ly_live_status3).setVisibility(View.VISIBLE)
                    }
                    else{
                        requireView().findViewById<RLinearLayout>(R.id.ly_live_status3).setVisibility(View.GONE)
                    }
                }
            }
            // Entries from index 3 on become list rows, so 10 entries give 7 rows, and three or
            // fewer leave the list empty.
            if(it.size>3) {
                restItems.addAll(it.subList(3, it.size))
            }
            adapter.notifyDataSetChanged()
            
        }
    }

    override fun initListeners() {
        super.initListeners()
        adapter.setOnItemClickListener { _, _, position ->
           val item= adapter.getItem(position)
            AppStateManager.getInstance().openPersonalHome(activity, item.userid)
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
    }

    override fun adjustTopMargin(topMsgView: View?) {
        super.adjustTopMargin(topMsgView)
        viewModel.loadVideoConfig()
        // The header is added before the adapter is attached and the ranking is requested, because
        // the observer fills the header slots by looking them up through the fragment's view.
        val headerView = View.inflate(requireContext(), R.layout.head_pop_room_rank_layout, null)
        adapter.addHeaderView(headerView)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setAdapter(adapter)
        adapter.notifyDataSetChanged()
        viewModel.loadPersonRank(userId, rankType,timeRange)

        // Each slot checks the size of topThree first, so a tap before data arrives, or on a slot
        // with no entry, does nothing.
        headerView.findViewById<LinearLayout?>(R.id.head_view_layout_1)?.setOnClickListener({
                if(topThree.size > 0){
                    AppStateManager.getInstance().openPersonalHome(activity, topThree.get(0).userid)
                }
        })
        headerView.findViewById<LinearLayout?>(R.id.head_view_layout_2)?.setOnClickListener({
            if(topThree.size > 1){
                AppStateManager.getInstance().openPersonalHome(activity, topThree.get(1).userid)
            }
        })
        headerView.findViewById<LinearLayout?>(R.id.head_view_layout_3)?.setOnClickListener({
            if(topThree.size > 2){
                AppStateManager.getInstance().openPersonalHome(activity, topThree.get(2).userid)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
