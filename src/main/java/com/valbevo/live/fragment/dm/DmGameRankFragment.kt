/*
 * Shows a ranking list filtered by a horizontal game selector and a two-tab switch. initData reads
 * the model argument, sets up both RecyclerViews, loads the PK config, pre-selects the first game
 * and fetches its ranking. Later game taps and tab switches update the shared fields gameUniqueId,
 * tabType and currentGameIndex. Each of them then calls requestData again with those fields plus
 * model and periodId. Every result lands in mAdapter, or the empty view is shown instead.
 */
package com.valbevo.live.fragment.dm

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyretor.du.base.module.base.ViewBindingFragment
import com.cyretor.du.base.module.utils.ClickUtils
import com.valbevo.live.R
import com.valbevo.live.adapter.DmGameRankAdapter
import com.valbevo.live.adapter.DmGameTypeAdapter
import com.valbevo.live.bean.pk.DmPkConfigBean
import com.valbevo.live.databinding.FragmentDmGameRankBinding
import com.valbevo.live.viewmodel.PkViewModel

class DmGameRankFragment : ViewBindingFragment<FragmentDmGameRankBinding>() {

    var pkConfig: DmPkConfigBean? = null
    var gameUniqueId: String? = null
    /**
     * Starts at 0 to match the first game that the config callback pre-selects, so tapping that
     * game first does nothing.
     */
    var currentGameIndex = 0 //选中的玩法index

    val mAdapter by lazy {
        DmGameRankAdapter(requireContext())
    }

    val mGameWanfaRankAdapter by lazy {
        DmGameTypeAdapter(requireContext())
    }

    val mViewModel by lazy {
        PkViewModel()
    }

    /**
     * These three values travel unchanged into every loadGameResult call. Only model is reassigned
     * from arguments, and periodId keeps its initial value throughout this class.
     */
    var model: String = "1"
    var periodId: String = ""
    var tabType = "1"

    override fun initView(root: View?) {
        mBinding.mRtvTabSjb.setOnClickListener { switchTab(1) }
        mBinding.mRtvTabLsb.setOnClickListener { switchTab(2) }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initData() {
        // A missing bundle or a missing key both fall back to "1", the same as the field default.
        model = arguments?.getString("model") ?: "1"
        mBinding.mRvGame.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.mRvGame.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
            setDrawable(resources.getDrawable(R.drawable.divider_recyclerview_w_10dp, null))
        })
        mBinding.mRvGame.adapter = mGameWanfaRankAdapter
        // Handles a game tap: ignores fast repeat clicks and re-taps of the current game, moves
        // the single select flag, then refetches with the new id.
        mGameWanfaRankAdapter.setOnItemClickListener { v, position ->
            if (ClickUtils.isViewFastClick(v)) return@setOnItemClickListener
            if (currentGameIndex == position) return@setOnItemClickListener
            // Clears every flag before setting the tapped one, so exactly one item stays selected.
            mGameWanfaRankAdapter.getData()?.forEach { it.select = false }
            mGameWanfaRankAdapter.getData()?.get(position)?.select = true
            gameUniqueId = mGameWanfaRankAdapter.getData()?.get(position)?.unique_id
            // A full refresh is used because two rows change at once: the old selection and the
            // new one.
            mGameWanfaRankAdapter.notifyDataSetChanged()
            requestData(gameUniqueId, periodId, tabType, model)
            currentGameIndex = position
        }

        mBinding.mRv.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            setDrawable(resources.getDrawable(R.drawable.divider_recyclerview_h_8dp, null))
        })
        mBinding.mRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.mRv.adapter = mAdapter
        mBinding.mTvTitle.text = "总积分"

        // When the config arrives, it is cached and the first game is marked selected before the
        // list is handed to the adapter.
        mViewModel.loadPkConfig(unit = {
            pkConfig = it
            val gameList = it?.games
            if (gameList != null) {
                // With an empty list, gameUniqueId becomes null and the request still goes out
                // without a game id.
                if (gameList.size > 0) {
                    gameList[0].select = true
                    gameUniqueId = gameList[0].unique_id
                } else {
                    gameUniqueId = null
                }
                // A null game list skips the request entirely, and the adapter is given null.
                requestData(gameUniqueId, periodId, tabType, model)
            }
            mGameWanfaRankAdapter.setData(gameList)
        })
    }

    /**
     * Fetches the ranking for the given filters and swaps between the list and the empty view
     * depending on whether any rank rows came back.
     */
    private fun requestData(gameUniqueId: String? = null, periodId: String, tabType: String, model: String) {
        mViewModel.loadGameResult(gameUniqueId, periodId, tabType, model, unit = {
            val rankData = it?.rank
            if (rankData == null || rankData.isEmpty()) {
                mBinding.empty.visibility = View.VISIBLE
                mBinding.srlRefresh.visibility = View.GONE
            } else {
                mAdapter.setNewData(rankData)
                // Scrolls back to the top so a new filter always shows its first entries.
                mBinding.mRv.scrollToPosition(0)
                mBinding.empty.visibility = View.GONE
                mBinding.srlRefresh.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Index 1 or 2 selects a tab; any other value does nothing. The chosen tab gets the highlight
     * colours, the other is reset, the title changes, and the data is refetched.
     */
    fun switchTab(index: Int) {
        when (index) {
            1 -> {
                // Tapping the active tab returns early, skipping both the restyle and a duplicate
                // request; tabType starts as "1" to match the title set in initData.
                if ("1" == tabType) return
                tabType = "1"
                mBinding.mTvTitle.text = "总积分"
                mBinding.mRtvTabSjb.helper.setBackgroundColorNormal(requireContext().getColor(R.color.color_4D8658FF))
                mBinding.mRtvTabSjb.helper.setBorderColorNormal(requireContext().getColor(R.color.color_4D8658FF))
                mBinding.mRtvTabSjb.setTextColor(requireContext().getColor(R.color.color_FFAE8FFF))
                mBinding.mRtvTabLsb.helper.setBackgroundColorNormal(requireContext().getColor(R.color.transparent))
                mBinding.mRtvTabLsb.helper.setBorderColorNormal(requireContext().getColor(R.color.color_14FFFFFF))
                mBinding.mRtvTabLsb.setTextColor(requireContext().getColor(R.color.color_4DFFFFFF))

                requestData(gameUniqueId, periodId, tabType, model)
            }
            2 -> {
                if ("2" == tabType) return
                tabType = "2"
                mBinding.mTvTitle.text = "连胜数"
                mBinding.mRtvTabSjb.helper.setBackgroundColorNormal(requireContext().getColor(R.color.transparent))
                mBinding.mRtvTabSjb.helper.setBorderColorNormal(requireContext().getColor(R.color.color_14FFFFFF))
                mBinding.mRtvTabSjb.setTextColor(requireContext().getColor(R.color.color_4DFFFFFF))
                mBinding.mRtvTabLsb.helper.setBackgroundColorNormal(requireContext().getColor(R.color.color_4D8658FF))
                mBinding.mRtvTabLsb.helper.setBorderColorNormal(requireContext().getColor(R.color.color_4D8658FF))
                mBinding.mRtvTabLsb.setTextColor(requireContext().getColor(R.color.color_FFAE8FFF))

                requestData(gameUniqueId, periodId, tabType, model)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
