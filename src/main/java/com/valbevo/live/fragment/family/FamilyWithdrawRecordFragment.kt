/*
 * Shows the family index records from FamilyViewModel in a swipe-refresh list. adjustTopMargin
 * attaches the adapter and requests loadFamilyIndex with the fragment's type. initData2 observes
 * getIndexList and switches between the list and the empty view as each result arrives. The
 * adapter wraps the records list, so rows change only by editing that list and then notifying.
 */
package com.valbevo.live.fragment.family

import android.annotation.SuppressLint
import android.view.View
import com.cyretor.du.base.module.base.BaseFragment2
import com.valbevo.live.R
import com.valbevo.live.adapter.family.FamilyWithdrawRecordAdapter
import com.valbevo.live.bean.FamilyIndexBean
import com.valbevo.live.viewmodel.FamilyViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * type defaults to "1" and is passed unchanged to loadFamilyIndex.
 */
class FamilyWithdrawRecordFragment(private val type: String = "1") : BaseFragment2() {
    // The adapter wraps this same list, so adding to it and notifying the adapter is enough.
    private val records = mutableListOf<FamilyIndexBean.DataBean>()
    private val adapter by lazy { FamilyWithdrawRecordAdapter(records) }
    private val viewModel by lazy { FamilyViewModel() }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData2() {
        super.initData2()
        viewModel.getIndexList().observe(this) {
            // The spinner stops on any result, empty or not.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view).isRefreshing = false
            // On a null or empty result, records is left as it was, so earlier rows stay in the
            // adapter while the list is hidden.
            if (it.isNullOrEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                requireView().findViewById<View>(R.id.ll_empty).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.ll_empty).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                // Records are cleared first, so each emission replaces the rows
                // already held.
                records.clear()
                records.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)
        this@FamilyWithdrawRecordFragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view)?.setColorSchemeColors(resources.getColor(R.color.purple_500))
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        viewModel.loadFamilyIndex(type)
    }

    /**
     * The layout must hold the swipe_refresh_view, recycler_view and ll_empty ids that this
     * fragment looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.swipe_refresh_recycler_layout
    }

}
