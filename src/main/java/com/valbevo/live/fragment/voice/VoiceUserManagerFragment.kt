/*
 * Shows a paged list of a room's managers, fetched from the live API's guard list endpoint, in a
 * RecyclerView with pull-to-refresh and load-more, and lets the user remove one after a
 * confirmation popup. The room number comes in through the fragment arguments and is used both for
 * the list URL and for the removal command. The inherited pageIndex is the shared paging state:
 * initData resets it to 0, onLoadMore increments it before each request, and onError undoes that
 * increment. After a confirmed removal, the callback edits the adapter data directly and reloads
 * from page 0 once the list is empty.
 */
package com.valbevo.live.fragment.voice

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.base.fragment.BaseListFragment
import com.cyretor.du.base.module.utils.AppConfig
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.getString2
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.adapter.ManagerListAdapter2
import com.valbevo.live.bean.ManagerListBean
import com.valbevo.live.bean.response.BaseResponseData
import com.valbevo.live.databinding.FragmentVoiceUserManagerListBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.RoomCommands
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.voice.RemoveRoomManagerTipPopView
import org.jetbrains.anko.dip
import v2.HttpCallback

class VoiceUserManagerFragment : BaseListFragment<FragmentVoiceUserManagerListBinding>() {

    private var mRoomNum : String? = null
    private lateinit var mAdapter: ManagerListAdapter2

    companion object{
        /**
         * Stores the room number under "roomNum", the same key onCreate reads back.
         */
        fun newInstance(mRoomNum: String?): VoiceUserManagerFragment {
            val fragment = VoiceUserManagerFragment()
            val bundle = Bundle()
            bundle.putString("roomNum", mRoomNum)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here; both loadGuardList and RemoveManagerListener use this value.
        mRoomNum = arguments?.getString("roomNum")
    }

    override fun initView() {
        val refreshLayout = viewBinding.mRefreshLayout
        setRefreshColorScheme(refreshLayout)
        mAdapter = ManagerListAdapter2()
        viewBinding.mRecyView.layoutManager = LinearLayoutManager(context)
        viewBinding.mRecyView.adapter = mAdapter
        addHeaderTip()
    }

    // Tip text shown above the manager list
    private fun addHeaderTip(){
        val textView = TextView(mActivity)
        textView.setPadding(mActivity.dip(15),mActivity.dip(8),mActivity.dip(15),mActivity.dip(8))
        textView.setTextColor(getColor(R.color.color_60_white))
        textView.textSize = 12f
        textView.text = getString2(R.string.s_manager_action_tip)
        mAdapter.addHeaderView(textView)
        // Without this flag the tip header would be hidden whenever the adapter shows its empty
        // status.
        mAdapter.headerWithEmptyEnable = true
    }

    override fun initData() {
        // Turns the spinner on for the first load too, not only for pull-to-refresh; onSuccess and
        // onError both turn it off.
        viewBinding.mRefreshLayout.isRefreshing  = true
        // Resetting to 0 makes isFirstPage true, so the response replaces the list instead of
        // being appended.
        pageIndex = 0
        loadGuardList()
    }

    private fun loadGuardList() {
        val url = AppConfig.getApiBaseUrl() + "v1/live/" + mRoomNum + "/guard/list?"

        val params = HttpParams()
        // Pages are zero-based: initData asks for page 0, and the third load-more after it asks
        // for page 3.
        params.put("page", "$pageIndex")
        params.put("num", pageSize)

        OkGo.get<BaseResponseData<ManagerListBean.DataDTO>>(url)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(params)
            .execute(object : JsonCallback<BaseResponseData<ManagerListBean.DataDTO>>() {
                // Successful response
                override fun onSuccess(response: Response<BaseResponseData<ManagerListBean.DataDTO>>?) {
                    viewBinding.mRefreshLayout.isRefreshing = false
                    // Ends the footer's loading state before the result is checked; a null body or
                    // a non-200 api_code leaves the list unchanged.
                    mAdapter.loadMoreModule.loadMoreComplete()
                    if(response!=null){
                        val resultData = response.body()
                        if(resultData!=null && resultData.api_code == 200){
                            if(resultData.data.isNullOrEmpty()){
                                // An empty first page clears any stale rows and shows the empty
                                // status, while an empty later page only marks the end of the
                                // list.
                                if (isFirstPage) {
                                    mAdapter.data.clear()
                                    mAdapter.notifyDataSetChanged()
                                    mAdapter.showStatus("status_empty")
                                } else {
                                    mAdapter.loadMoreModule.loadMoreEnd(true)
                                }
                            }else{
                                if(isFirstPage) {
                                    mAdapter.setNewInstance(resultData.data?.toMutableList())
                                }else{
                                    mAdapter.addData(resultData.data!!)
                                }
                                // A short page means there is no more data. If pageSize were 20, a
                                // page of 7 rows would end load-more, so onLoadMore is not
                                // triggered again.
                                if(resultData.data!!.size<pageSize){
                                    mAdapter.loadMoreModule.loadMoreEnd(true)
                                }
                                mAdapter.notifyDataSetChanged()
                            }

                        }
                    }
                }

                // Failed request
                override fun onError(response: Response<BaseResponseData<ManagerListBean.DataDTO>>?) {
                    super.onError(response)
                    // Reverts the increment from onLoadMore so the next attempt requests the same
                    // page; a failed first page stays at index 0.
                    if (!isFirstPage) pageIndex--
                    viewBinding.mRefreshLayout.isRefreshing = false
                    mAdapter.loadMoreModule.loadMoreComplete()
                    val data = mAdapter.data
                    if (data.isEmpty()) {
                        mAdapter.showStatus("status_empty")
                    }
                }
            })
    }

    private val isFirstPage: Boolean
        get() = pageIndex == 0

    /**
     * Uses mAdapter, so it relies on initView having already created it.
     */
    override fun setListeners() {
        viewBinding.mRefreshLayout.setOnRefreshListener { onRefresh() }
        // Only taps on mRemoveTv inside a row reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.mRemoveTv)
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> onItemChildClick(adapter, view, position) }
        mAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
    }

    private fun onRefresh() {
        initData()
    }
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dto = mAdapter.data[position]
        showRemoveDialog(dto)
    }
    private fun onLoadMore() {
        // The increment happens before the request is sent; onError decrements it if the request
        // fails.
        pageIndex++
        loadGuardList()
    }

    private fun showRemoveDialog(dto : ManagerListBean.DataDTO){
        // When the fragment is detached, context is null and no popup is shown.
        context?.let {
            PopupHelper.showDismissablePopup(it,
                RemoveRoomManagerTipPopView(it, dto, RemoveManagerListener(it, this))
            )
        }
    }

    /**
     * As a nested class, it receives the fragment explicitly and can still read its private
     * mRoomNum and mAdapter.
     */
    class RemoveManagerListener(private val context: Context, private val fragment : VoiceUserManagerFragment): RemoveRoomManagerTipPopView.ConfirmListener {
        override fun onConfirm(dto : ManagerListBean.DataDTO?) {
            // The guard id is null when dto or its guard is null.
            RoomCommands.queryGuard(context,fragment.mRoomNum,dto?.guard?.id,RemoveResultCallback(fragment,dto))
        }

        class RemoveResultCallback(private val fragment: VoiceUserManagerFragment,
        private val dto: ManagerListBean.DataDTO?) : HttpCallback{
            override fun onError(error: String?) {
                // Falls back to the generic failure text when no error message is given.
                showFragmentToast(fragment,error ?: fragment.getString2(R.string.s_deal_fail))
            }

            // Drop the removed manager; reload when the list becomes empty
            override fun onSuccess(result: String?) {
                // Removal relies on DataDTO equality. If dto is null or no longer in the list,
                // nothing is removed.
                fragment.mAdapter.data.remove(dto)
                fragment.mAdapter.notifyDataSetChanged()
                // initData fetches page 0 again, so the list either refills from the server or
                // shows the empty status.
                if(fragment.mAdapter.data.size == 0) fragment.initData()
            }
        }
    }
}
