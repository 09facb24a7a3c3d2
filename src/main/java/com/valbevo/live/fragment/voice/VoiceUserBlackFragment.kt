/*
 * Shows a room's blacklist as a paged list with pull-to-refresh and load-more, and lets the user
 * remove an entry. initData restarts at page zero and requestBlacklist fetches one page at a time.
 * The load-more listener bumps pageIndex before fetching, so the response handler uses isFirstPage
 * to choose between replacing and appending rows. Removal goes through a popup whose confirm
 * listener calls the room API. On success the row is dropped from mAdapter, and a list left empty
 * triggers a fresh load from page zero.
 */
package com.valbevo.live.fragment.voice

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.adapter.showStatusView
import com.cyretor.du.base.module.base.fragment.BaseListFragment
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.getString2
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.adapter.VoiceRoomUserManagerAdapter
import com.valbevo.live.bean.BlacklistBean
import com.valbevo.live.bean.response.BaseResponseData
import com.valbevo.live.databinding.FragmentVoiceUserManagerListBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.RoomCommands
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.voice.RemoveBlackUserTipPopView
import org.jetbrains.anko.dip
import v2.HttpCallback

class VoiceUserBlackFragment : BaseListFragment<FragmentVoiceUserManagerListBinding>() {
    companion object {
        /**
         * The room number travels in the arguments Bundle, so it survives recreation and is read
         * back in onCreate; a null value is stored as given.
         */
        fun createInstance(roomNum: String?): VoiceUserBlackFragment {
            return VoiceUserBlackFragment().also {
                it.arguments=Bundle().apply {
                    putString("roomNum",roomNum)
                }
            }
        }
    }

    /**
     * Internal so the nested DeleteCallback, which holds only the fragment, can reach the list. It
     * is assigned in initView, so initView must run before setListeners touches it.
     */
    internal lateinit var mAdapter: VoiceRoomUserManagerAdapter
    private var mRoomNum:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRoomNum = arguments?.getString("roomNum")
    }

    override fun setListeners() {
        viewBinding.mRefreshLayout.setOnRefreshListener {
            initData()
        }

        mAdapter.addChildClickViewIds(R.id.mRemoveTv)
        mAdapter.setOnItemChildClickListener { _, _, i ->
            val item = ( mAdapter.data[i] as BlacklistBean.Data)
            showRemoveDialog(item)
        }

        // The index is raised before the request so requestBlacklist asks for the next page, for
        // example page 1 after page 0. onError lowers it again if that fetch fails.
        mAdapter.loadMoreModule.setOnLoadMoreListener({
            pageIndex++
            requestBlacklist()
        })
    }

    /**
     * Used by pull-to-refresh and by DeleteCallback when the list empties. Resetting to page 0
     * makes onSuccess replace the rows rather than append to them.
     */
    override fun initData() {
        viewBinding.mRefreshLayout.isRefreshing = true
        pageIndex = 0
        requestBlacklist()
    }

    override fun initView() {
        setRefreshColorScheme(viewBinding.mRefreshLayout)
        mAdapter= VoiceRoomUserManagerAdapter()
        viewBinding.mRecyView.layoutManager = LinearLayoutManager(context)
        viewBinding.mRecyView.adapter = mAdapter

        addTipHeader()
    }
    private fun isFirstPage(): Boolean {
        return pageIndex == 0
    }
    private fun requestBlacklist(){
        val httpParams = HttpParams()
        // The page number is sent zero-based as a string, and num is the page size.
        httpParams.put("page", pageIndex.toString())
        httpParams.put("num", pageSize)
        OkGo.get<BaseResponseData<BlacklistBean.Data>>(ApiUrls.blacklistListUrl)
                .headers("Authorization",AppStateManager.getInstance().userToken)
                .params(httpParams)
                .execute(object : JsonCallback<BaseResponseData<BlacklistBean.Data>>() {
                    override fun onSuccess(response: Response<BaseResponseData<BlacklistBean.Data>>?) {
                        // The spinner and the load-more state are cleared before the body is
                        // checked, so they stop even when the body is null or api_code is not 200.
                        viewBinding.mRefreshLayout.isRefreshing=false
                        mAdapter.loadMoreModule.loadMoreComplete()
                        response?.body()?.apply {
                            if(this.api_code==200){
                                // An empty first page clears any old rows and shows the empty
                                // status. An empty later page means the previous page was the last
                                // one.
                                if(this.data.isNullOrEmpty()){
                                    if (isFirstPage()) {
                                        mAdapter.data.clear()
                                        mAdapter.notifyDataSetChanged()
                                        mAdapter.showStatusView("status_empty")
                                    } else {
                                        mAdapter.loadMoreModule.loadMoreEnd(true)
                                    }
                                }else{
                                    if(isFirstPage()){
                                        // On the first page the rows are replaced, which drops
                                        // rows from any earlier load.
                                        mAdapter.setNewInstance(this.data?.toMutableList())
                                    }else{
                                        mAdapter.addData(this.data!!)
                                    }
                                    // A short page means there is nothing more to load
                                    if (this.data!!.size < pageSize ) {
                                        // With a pageSize of 20, a page of 13 rows ends loading
                                        // here. A full page of 20 leaves load-more on, and if the
                                        // next page comes back empty, the branch above ends it.
                                        mAdapter.loadMoreModule.loadMoreEnd(true)
                                    }
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    override fun onError(response: Response<BaseResponseData<BlacklistBean.Data>>?) {
                        super.onError(response)
                        // A failed later page steps the index back so the next load-more retries it.
                        if (!isFirstPage()) {
                            pageIndex--
                        }
                        viewBinding.mRefreshLayout.isRefreshing=false
                        mAdapter.loadMoreModule.loadMoreComplete()
                        // The empty status appears only when nothing is loaded at all, so rows
                        // already shown stay after a failed later page.
                        if (mAdapter.data.isEmpty()) {
                            mAdapter.showStatusView("status_empty")
                        }
                    }
                })
    }
    private fun showRemoveDialog(item: BlacklistBean.Data){
        context?.also {
            PopupHelper.showDismissablePopup(
                    it,
                    RemoveBlackUserTipPopView(
                            it,
                            item,
                            RemoveConfirmListener(
                                    it,
                                    this@VoiceUserBlackFragment
                            )
                    )
            )
        }
    }

    // Hint text shown as the list header
    private fun addTipHeader() {
        // The header is built in code, with padding in dp converted to pixels. Setting
        // headerWithEmptyEnable keeps this hint visible above the empty status view.
        val textView = TextView(mActivity)
        textView.setPadding(mActivity.dip(15), mActivity.dip(8), mActivity.dip(15), mActivity.dip(8))
        textView.setTextColor(getColor(R.color.color_60_white))
        textView.textSize = 12f
        textView.text = getString2(R.string.s_black_users_tip)
        mAdapter.addHeaderView(textView)
        mAdapter.headerWithEmptyEnable = true
    }
    /**
     * The listener holds the context and the fragment, and it passes the target's id to
     * removeBlack. That id is null when the item or its target is null.
     */
    class RemoveConfirmListener(private val context: Context, private val fragment: VoiceUserBlackFragment): RemoveBlackUserTipPopView.ConfirmListener{
        override fun onConfirm(data: BlacklistBean.Data?) {
            RoomCommands.api.removeBlack(context,data?.target?.id,DeleteCallback(fragment,data))
        }
        class DeleteCallback(private val fragment: VoiceUserBlackFragment,private val data:BlacklistBean.Data?)  :HttpCallback{
            override fun onFailure(s: String?) {
                // When the server gives no message, a generic failure string is shown.
                fragment.showFragmentToast(s ?: fragment.getString2(R.string.s_deal_fail))
            }

            override fun onSuccess(result: String?) {
                // The row is removed by equality with the confirmed item. If that leaves the list
                // empty, initData reloads from page 0, because later pages may still hold entries.
                fragment.mAdapter.data.remove(data)
                fragment.mAdapter.notifyDataSetChanged()
                if(fragment.mAdapter.data.size==0){
                    fragment.initData()
                }
            }
        }
    }
}
