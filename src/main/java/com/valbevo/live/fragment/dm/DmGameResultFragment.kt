/*
 * Shows a game ranking result list. initData reads the fragment arguments, sets up the
 * RecyclerView with RankResultAdapter and calls requestData, which asks PkViewModel.loadGameResult
 * for ranks and hands the callback result to the adapter. With model "1" the first three ranks go
 * to the adapter's top section and the rest to the list; any other model puts every rank in the
 * list. An empty or null result shows the empty view through dealEmpty, which can schedule another
 * request via CountDownUtil, bounded by retryCount.
 */
package com.valbevo.live.fragment.dm

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.base.ViewBindingFragment
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.views.EmptyView
import com.valbevo.live.R
import com.valbevo.live.adapter.RankResultAdapter
import com.valbevo.live.bean.pk.DmGameRankBean
import com.valbevo.live.databinding.FragmentDmGameResultBinding
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.view.room.helper.CountDownUtil
import com.valbevo.live.viewmodel.PkViewModel
import game.WinCampManager

class DmGameResultFragment : ViewBindingFragment<FragmentDmGameResultBinding>() {

    val mDmGameViewModel: PkViewModel by lazy {
        PkViewModel()
    }

    var adapter: RankResultAdapter? = null

    /**
     * Reset in initData and raised only in dealEmpty, so with a non-empty playId an empty result
     * is requested at most three times in all: the first call, then retries at counts 1 and 2,
     * while count 3 stops.
     */
    var retryCount = 0
    var playId = ""
    var gameId: String? = null
    /**
     * Never changed in the shown code, so every request sends "1".
     */
    var rankType = "1"
    override fun initView(view: View?) {
    }

    var model = "1"
    override fun initData() {
        // Missing arguments fall back to model "1" and an empty playId, and an empty playId picks
        // the first description text below and rank mode 1.
        model = arguments?.getString("model") ?: "1"
        playId = arguments?.getString("playID") ?: ""
        gameId = arguments?.getString("game_id")
        adapter = RankResultAdapter(requireContext(), model)
        binding.mTvDes.text =
            if (playId.isEmpty()) "世界榜单本周有效，每周一0点重置积分排名信息" else "当前榜单为本局玩法累计积分排名"
        binding.mRv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(resources.getDrawable(R.drawable.divider_recyclerview_h_8dp, null))
        })
        binding.mRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.mRv.adapter = adapter

        retryCount = 0
        requestData(gameId, playId,rankType, model)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both countdown keys, including the "dm-mutilquest" one that dealEmpty starts to
        // schedule a retry.
        CountDownUtil.stopCountDown("dmgame-dmgame")
        CountDownUtil.stopCountDown("dm-mutilquest")
    }

    private fun dealEmpty() {
        binding.empty.showEmpty("暂无数据", R.color.color_ffe9e9e9,
            12f,
            R.mipmap.img_empty,
            GiftResourceManager.getInstance().scaleWidth(12), EmptyClickListener())

        LogUtils2.d("dmgame-dmgame","requestDmPkRank:无数据")
        //最多重试2次
        retryCount++

        if(!playId.isNullOrEmpty() && retryCount <=2){
            // The first lambda is empty; the second re-runs requestData with the fragment's
            // current fields.
            CountDownUtil.startCountDown("dm-mutilquest", 2,{

                },{
                requestData(gameId,playId,rankType, model)
            })
        }
    }

    private fun requestData(gameId:String?,playId: String,rankType:String,model: String) {
        LogUtils2.d("dmgame-dmgame","requestDmPkRank:$retryCount")
        mDmGameViewModel.loadGameResult(gameId, playId,rankType,
            model)
        {bean ->
            if(playId.isNonEmpty()){
                // The win camp is passed on only for a play-specific result, that is when playId
                // is non-empty.
                WinCampManager.setSpan(bean?.win_camp)
            }
            // The let block returns true, so b is null only when bean or its rank list is null,
            // which sends control to the check below.
            val b = bean?.rank?.let { itRank ->
                if(itRank.isNotEmpty()){
                    val mode = model
                    when (mode) {
                        "1" -> {
                            //前三名单独显示，其余放入列表
                            val ranks = splitBeans(itRank)

                            adapter?.setTopRanks2(ranks[0])
                            // Rank mode is 1 when playId is empty and 0 otherwise; the same rule
                            // is repeated in every branch.
                            adapter?.setRankMode2(if(this.playId.length == 0) 1 else 0)
                            // ranks[1] is never null, so the markers are always added: inserting
                            // type 2 and then type 1 at index 0 leaves type 1 first. With five
                            // ranks, the top three go to setTopRanks2 and the list becomes [type
                            // 1, type 2, rank 4, rank 5].
                            adapter?.setNewData(ranks[1]?.also {
                                it.add(0, DmGameRankBean(null, null, null, null, null,null,2))
                                it.add(0, DmGameRankBean(null, null, null, null, null,null,1))
                            })
                        }
                        else -> {
                            // This mutates the rank list inside the returned bean rather than a
                            // copy.
                            itRank.add(0, DmGameRankBean(null, null, null, null, null,null,2))
                            adapter?.setRankMode2(if(this.playId.length == 0) 1 else 0)
                            adapter?.setNewData(itRank)
                        }
                    }
                    binding.empty.visibility = View.GONE
                    binding.srlRefresh.visibility = View.VISIBLE
                    LogUtils2.d("dmgame-dmgame", "requestDmPkRank:有数据")
                }else{
                    val mode = model
                    when (mode) {
                        "1" -> {
                            // Even an empty list in model "1" gets both markers, so the adapter
                            // receives two items and no top ranks.
                            itRank.add(0, DmGameRankBean(null, null, null, null, null,null,2))
                            itRank.add(0, DmGameRankBean(null, null, null, null, null,null,1))

                            adapter?.setTopRanks2(null)
                            adapter?.setRankMode2(if(this.playId.length == 0) 1 else 0)
                            adapter?.setNewData(itRank)
                        }
                        else -> {
                            itRank.add(0, DmGameRankBean(null, null, null, null, null,null,2))
                            adapter?.setRankMode2(if(this.playId.length == 0) 1 else 0)
                            adapter?.setNewData(itRank)
                        }
                    }

                    binding.empty.visibility = View.VISIBLE
                    binding.srlRefresh.visibility = View.GONE
                    // Called after the list is set, so the markers are still loaded behind the
                    // empty view.
                    dealEmpty()
                }
                true
            }
            if(b == null){
                binding.empty.visibility = View.VISIBLE
                binding.srlRefresh.visibility = View.GONE
                dealEmpty()
            }
        }
    }

    /**
     * Clicking the empty view does nothing.
     */
    class EmptyClickListener : EmptyView.OnEmptyClickListener {
        override fun onClick(view: View) {

        }
    }

    /**
     * With more than three beans the first three go to list1 and the rest to list2; with three or
     * fewer all go to list1 and list2 stays empty. For example, three beans leave the adapter list
     * holding only the two markers.
     */
    fun splitBeans(beans:MutableList<DmGameRankBean>): Array<MutableList<DmGameRankBean>?> {
        val list1 = mutableListOf<DmGameRankBean>()
        val list2 = mutableListOf<DmGameRankBean>()
        if(beans.size > 3){
            beans.forEachIndexed { index, it ->
                if(index < 3){
                    list1.add(it)
                }else{
                    list2.add(it)
                }
            }
        }else{
            list1.addAll(beans)
        }

        return arrayOf(list1, list2)
    }
}
