/*
 * Shows a bottom popup that lists the anchor's play functions fetched from the server for the
 * current user, and opens the matching popup when a row is tapped. onCreate turns off dragging,
 * wires the RecyclerView to the adapter, then requests the list. A successful request replaces the
 * adapter's data; a failed one shows a toast. Every popup opened from a row shares simpleCallback,
 * so closing it sends a fresh request and the list picks up whatever changed there.
 */
package com.valbevo.live.view.popup.wanfa

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BasePopupView
import com.cyretor.du.base.module.bean.webview.WebAttr
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.PlayFuncAdapter
import com.valbevo.live.bean.PlayFucItemData
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.databinding.PopviewAnchorPlayFunSetBinding
import com.valbevo.live.fragment.talent.util.TalentDialogs
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import com.valbevo.live.view.popup.CommonH5Dialog
import com.valbevo.live.view.popup.SetRoomTuanTasksPopup
import app.live.api.GiftApi2
import com.lxj.xpopup.interfaces.SimpleCallback

@SuppressLint("ViewConstructor")
class AnchorPlayFucPopView(
    context: Context,
    val mRoomInfo: RoomInfo
) : BaseLiveBottomPopView(context) {

    /**
     * Inflated with no parent when the popup is constructed; it is only attached to the window in
     * addInnerContent.
     */
    private var binding: PopviewAnchorPlayFunSetBinding = PopviewAnchorPlayFunSetBinding.inflate(LayoutInflater.from(context))

    private var adapter = PlayFuncAdapter()

    override fun addInnerContent() {
        // Width fills the bottom container while height follows the list's content.
        bottomPopupContainer.addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate() {
        super.onCreate()
        popupInfo.enableDrag = false
        // View setup runs before the request, so the adapter is already on the RecyclerView when
        // results arrive.
        initView()
        loadPlayFuncs()
    }

    private fun loadPlayFuncs() {
        // Each call sends a new request with the current user's id, and nothing cancels an earlier
        // one. If several are in flight, the last onSuccess to run decides the list.
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(GiftApi2::class.java)
                .getPlayFuncs(AppStateManager.getInstance().userInfo.id, "center"),
            object : RetrofitRxSubscribe<ArrayList<PlayFucItemData>>() {
                override fun onSuccess(t: ArrayList<PlayFucItemData>?) {
                    adapter.setNewInstance(t)
                }

                override fun onFailed(code: Int, message: String?) {
                    super.onFailed(code, message)
                    // The qualified this reaches the popup view from inside the anonymous
                    // subscriber. A null server message falls back to the localized failure
                    // string.
                    this@AnchorPlayFucPopView.showViewToast(message?:ResourceUtils.getString(R.string.s_get_data_fail))
                }
            })
    }

    // Reloads the list once a popup opened from it is dismissed
    private val simpleCallback = object : SimpleCallback() {
        // Only delegates to super; showing a child popup triggers no extra work.
        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
        }

        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            loadPlayFuncs()
        }
    }

    private fun initView() {
        binding.mPlayFucRecyView.layoutManager = LinearLayoutManager(context)
        binding.mPlayFucRecyView.adapter = adapter
        // Only taps on the row's mContainerRl view reach the listener below.
        adapter.addChildClickViewIds(R.id.mContainerRl)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = this.adapter.getItem(position)
            if(data.isH5Item()) {
                // An H5 row with an empty open_value is ignored.
                if(isNonEmpty(data.open_value)) {
                    // A null title becomes an empty string. The remaining WebAttr arguments are
                    // fixed for every H5 row.
                    val attr = WebAttr(data.title?:"",
                        data.open_value, 0.7f,
                        0, false)
                    val builder = PopupUtils.dialogBuilder(context)
                        .setPopupCallback(simpleCallback)
                    PopupUtils.showPopup(builder, CommonH5Dialog(context, attr))
                }
            }else {
                // Non-H5 rows are routed by the exact open_value string; for example "gift_wall"
                // opens AnchorGiftShowPopView. Any value not listed here does nothing.
                when (data.open_value) {
                    "wish" -> {
                        val builder = PopupUtils.dialogBuilder(context)
                            .setPopupCallback(simpleCallback)
                            .hasShadowBg(false)
                        // The wish popup is the only one here built without a shadow background.
                        PopupUtils.showPopup(builder, AnchorWishSetPopView(context))
                    }
                    "gift_wall" -> {
                        val builder = PopupUtils.dialogBuilder(context)
                            .setPopupCallback(simpleCallback)
                        PopupUtils.showPopup(builder, AnchorGiftShowPopView(context))
                    }
                    "love_group" -> {
                        val builder = PopupUtils.dialogBuilder(context)
                            .setPopupCallback(simpleCallback)
                        PopupUtils.showPopup(builder, SetRoomTuanTasksPopup(context))
                    }
                    "talent" ->{
                        // The talent popup goes through TalentDialogs with the room info, but
                        // receives the same callback, so dismissing it also reloads the list.
                        TalentDialogs.showMainPopupWithCallback(activity,"0",mRoomInfo, simpleCallback)
                    }
                    "vote" ->{
                        val builder = PopupUtils.dialogBuilder(context)
                            .setPopupCallback(simpleCallback)
                            .enableDrag(false)
                        // The vote popup is opened with dragging disabled.
                        PopupUtils.showPopup(builder, VotingSetPopView(context))
                    }
                }
            }

        }
    }

}
