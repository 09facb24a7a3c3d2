/*
 * Shows a family ranking list in a swipe-to-refresh recycler view, loaded through FamilyViewModel
 * for the given type and cleanType. adjustTopMargin wires the view (adapter, scroll and refresh
 * listeners) and starts the first loadRank, and each pull-to-refresh calls loadRank again. Each
 * result delivered by the observed rank list replaces rankList in place and switches between the
 * list and the empty view. Tapping a row opens FamilyDetailActivity only when the current user
 * passes an id check against that row.
 */
package com.valbevo.live.fragment.family

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyretor.du.base.module.base.BaseFragment2
import com.valbevo.live.R
import com.valbevo.live.activity.family.FamilyDetailActivity
import com.valbevo.live.adapter.family.FamilyRankListAdapter
import com.valbevo.live.bean.FamilyRank
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.viewmodel.FamilyViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FamilyRankListFragment(
    private val type: String = "1",
    private val cleanType: String = ""
) : BaseFragment2() {
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val rankList = mutableListOf<FamilyRank>()
    private val adapter by lazy { FamilyRankListAdapter(rankList) }
    private val viewModel by lazy { FamilyViewModel() }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData2() {
        super.initData2()
        viewModel.getRankList().observe(this) {
            // Every delivery, empty or not, stops the refresh spinner.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view).isRefreshing = false

            // Cleared before the branch so that a null or empty result leaves no stale rows behind
            // the empty view.
            rankList.clear()

            if (it.isNullOrEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                requireView().findViewById<View>(R.id.ll_empty).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.ll_empty).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                rankList.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the view model to dispose all it holds once the fragment is destroyed.
        viewModel.disposeAll()
    }

    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)
        this@FamilyRankListFragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view)?.setColorSchemeColors(resources.getColor(R.color.swipe_refresh_color))
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is only allowed while the list is at its top
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view).isEnabled =
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).childCount == 0 || requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).top >= 0
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        viewModel.loadRank(type, cleanType)
        this@FamilyRankListFragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view)?.setOnRefreshListener { requestData() }
        adapter.setOnItemClickListener { adapter, view, i ->
            onRankItemClick(adapter, view, i)
        }
    }

    override fun onUserVisible(userVisible: Boolean) {
        super.onUserVisible(userVisible)
        // This sets the enabled state directly, but the next scroll event recomputes it from the
        // list position.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view).isEnabled = userVisible
    }

    override fun getLayoutId(): Int {
        return R.layout.swipe_refresh_recycler_layout
    }


    private fun requestData() {
        viewModel.loadRank(type, cleanType)
    }

    private fun onRankItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The row is read from this fragment's adapter, not from the adapter parameter passed in
        // by the listener.
        val item = this.adapter.getItem(i)

        val agentid = AppStateManager.getInstance().userInfo?.agentid
        val userId = AppStateManager.getInstance().userInfo?.id
        val agentidInt = agentid?.toIntOrNull() ?: 0

        // Only the family's agent or the family owner may open the detail page
        if (!agentid.isNullOrEmpty() && agentidInt > 0 && agentid == item.userid || userId == item.userid) {
            val intent = Intent(requireActivity(), FamilyDetailActivity::class.java)
            intent.putExtra("familyId", item.userid)
            startActivity(intent)
        }

    }
}
