/*
 * Bottom popup that lists the gifts the current user has set for the gift showcase, loaded from
 * GiftApi2 when the popup is created. Results fill a four-column grid and the lit-count label.
 * Whether the server allows changes (canSet) decides if the modify row appears. The rule icon
 * opens an H5 dialog, and modify opens GiftShowChoosePopView as a separate popup. The close and
 * open controls only swap each other's visibility.
 */
package com.valbevo.live.view.popup.wanfa

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.live.api.GiftApi2
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.views.GridSpacingDecoration
import com.valbevo.live.R
import com.valbevo.live.adapter.ShowGiftAdapter
import com.valbevo.live.bean.ShowGiftDataContent
import com.valbevo.live.databinding.PopviewAnchorGiftShowLayoutBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import java.util.Calendar
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class AnchorGiftShowPopView(context: Context) : BaseLiveBottomPopView(context) {

    private var viewBinding: PopviewAnchorGiftShowLayoutBinding =
        PopviewAnchorGiftShowLayoutBinding.inflate(LayoutInflater.from(context))

    private var giftAdapter = ShowGiftAdapter()

    private fun updateModifyVisibility() {
        val calendar = Calendar.getInstance()
        val w = calendar.get(Calendar.DAY_OF_WEEK)
        //周末可以设置
        if (w == Calendar.SUNDAY || w == Calendar.SATURDAY) {
            viewBinding.mModifyRl.visibility = View.VISIBLE
        } else {
            viewBinding.mModifyRl.visibility = View.GONE
        }
    }

    /**
     * Requests the show gifts for the logged-in user's id. A null result body changes nothing on
     * screen.
     */
    private fun loadGiftData() {
        val api = RetrofitManager.retrofit().create(GiftApi2::class.java)
        val userId = AppStateManager.getInstance().userInfo.id
        val req = api.getShowGifts(userId)
        RetrofitManager.getData(req, object : RetrofitRxSubscribe<ShowGiftDataContent>() {
            override fun onSuccess(t: ShowGiftDataContent?) {
                t?.let { result ->
                    result.list?.let {
                        // The list is replaced only when it is non-null, so a null list keeps the
                        // old rows even though the empty status is shown below.
                        giftAdapter.setList(it)
                    }
                    if (result.list.isNullOrEmpty()) {
                        giftAdapter.showStatus("status_empty", "暂未设置礼物展馆礼物")
                    }
                    // Counts what the adapter holds, not what the server returned. For example, 3
                    // gifts give "3", and an empty or null first response gives "0".
                    viewBinding.mLightNumTv.text = giftAdapter.data.size.toString()
                    viewBinding.mTipLabelTv.text = result.set_label ?: ""
                    // The server's canSet decides visibility here, overriding whatever state the
                    // row had before.
                    if (result.canSet()) {
                        viewBinding.mModifyRl.visibility = View.VISIBLE
                    } else {
                        viewBinding.mModifyRl.visibility = View.GONE
                    }
                }
            }

            override fun onFailed(code: Int, errmsg: String?) {
                // Runs the base failure handling first and then shows the server message or a
                // generic load-failure text.
                super.onFailed(code, errmsg)
                showViewToast(errmsg ?: ResourceUtils.getString(R.string.s_get_data_fail))
            }

        })
    }

    private fun initView() {
        viewBinding.mBackIv.setOnClickListener(::onBackClick)
        viewBinding.mRuleIv.setOnClickListener(::onRuleClick)
        viewBinding.mModifyRl.setOnClickListener(::onModifyClick)
        viewBinding.mCloseTv.setOnClickListener(::onCloseClick)
        viewBinding.mOpenShowIv.setOnClickListener(::onOpenShowClick)
        // The span count of 4 is also passed to the spacing decoration; the two must stay equal or
        // the gaps will misalign.
        viewBinding.mRecyView.layoutManager = GridLayoutManager(context, 4)
        viewBinding.mRecyView.addItemDecoration(GridSpacingDecoration(4, context.dip(8), false))
        viewBinding.mRecyView.adapter = giftAdapter
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    private fun onRuleClick(view: View) {
        val rule = AppStateManager.getInstance().config?.gift_exhibition_rule_url
        // The rule url comes from the app config and may be null; it is passed on unchecked.
        showH5Dialog(rule, "展示规则")
    }

    private fun onModifyClick(view: View) {
        val dialog = PopupUtils.createDialogBuilder(context)
        // Opens in its own dialog while this popup stays open, and nothing here reloads the list
        // after a change.
        PopupUtils.showPopup(dialog, GiftShowChoosePopView(context))
    }

    /**
     * Only swaps which control is visible; no request is sent.
     */
    private fun onCloseClick(view: View) {
        viewBinding.mCloseTv.visibility = View.GONE
        viewBinding.mOpenShowIv.visibility = View.VISIBLE
    }

    private fun onOpenShowClick(view: View) {
        viewBinding.mCloseTv.visibility = View.VISIBLE
        viewBinding.mOpenShowIv.visibility = View.GONE
    }

    /**
     * Fills the width of the bottom container at the shared bottom-popup height.
     */
    override fun addInnerContent() {
        this.bottomPopupContainer.addView(
            viewBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            getCommonBottomHeight()
        )
    }

    /**
     * Only delegates to the base dismiss.
     */
    override fun dismiss() {
        super.dismiss()
    }


    override fun onCreate() {
        super.onCreate()
        // Views and the adapter are set up before the load starts, so a response always finds the
        // grid ready.
        initView()
        loadGiftData()
    }


}
