/*
 * Bottom popup where the user picks up to ten gifts to showcase from a four-column grid. loadGifts
 * fetches the gift list and preselects each gift whose status is not "0", setting selectedCount
 * from that. Item clicks toggle selection within the limit and keep the remaining-count label in
 * sync. The modify button passes the selected gifts to GiftShowGuanmingEditPopView, and its
 * confirmation closes this popup through GiftEditCallback.
 */
package com.valbevo.live.view.popup.wanfa

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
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
import com.valbevo.live.adapter.ShowGiftChooseAdapter
import com.valbevo.live.bean.ShowGiftData
import com.valbevo.live.databinding.PopviewGiftShowChooseLayoutBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class GiftShowChoosePopView(context: Context) :
    BaseLiveBottomPopView(context) {

    private var viewBinding =
        PopviewGiftShowChooseLayoutBinding.inflate(LayoutInflater.from(context))
    private var adapter = ShowGiftChooseAdapter()
    /**
     * Grid content shown until the server list replaces it; selectedCount starts at 0 whatever
     * isSelected flags these items carry.
     */
    private var giftItems = ShowGiftData.itemDatas.toMutableList()

    /**
     * Count of selected adapter items, changed by one per click and recomputed in loadGifts;
     * mLeftNumTv shows maxSelectable minus this value.
     */
    private var selectedCount = 0
    private val maxSelectable = 10

    private fun initViews() {

        viewBinding.mBackIv.setOnClickListener { dismiss() }
        // Passes null as the URL when the app config is absent.
        viewBinding.mRuleIv.setOnClickListener {
            val config = AppStateManager.getInstance().config
            showH5Dialog(config?.gift_exhibition_rule_url, "展示规则")
        }
        viewBinding.mModifyRl.setOnClickListener {
            val data = adapter.data
            // filter returns a new ArrayList, so the MutableList cast passed to the edit popup
            // succeeds.
            val selectedGifts = data.filter {
                it.isSelected
            }

            if (selectedGifts.isEmpty()) {
                showViewToast(this, "请选择礼物")
                return@setOnClickListener
            }
            PopupUtils.showPopup(
                PopupUtils.createDialogBuilder(context),
                GiftShowGuanmingEditPopView(
                    context,
                    selectedGifts as MutableList<ShowGiftData>,
                    GiftEditCallback(this)
                )
            )
        }
        // Four columns with 8 dp spacing; the item animator is removed so notifyItemChanged
        // redraws a toggled cell without animation.
        viewBinding.mRecyView.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            recyclerView.addItemDecoration(
                GridSpacingDecoration(4, context.dip(8), false)
            )
            recyclerView.adapter = adapter
            adapter.setNewInstance(giftItems)
            recyclerView.itemAnimator = null
        }
        adapter.setOnItemClickListener { _, view, position ->

            val item = adapter.getItem(position)

            // Selecting is blocked at the limit, but deselecting is always allowed. Example: with
            // 10 selected, tapping an unselected gift shows a toast, while tapping a selected one
            // drops the count to 9 and the label to 1.
            if (!item.isSelected && selectedCount >= maxSelectable) {
                showViewToast(this, "最多只能选择十个礼物")
                return@setOnItemClickListener
            }

            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(position)

            selectedCount =
                if (item.isSelected) {
                    selectedCount + 1
                } else {
                    selectedCount - 1
                }
            viewBinding.mLeftNumTv.text = (maxSelectable - selectedCount).toString()
        }

    }


    private fun loadGifts() {

        RetrofitManager.getData(RetrofitManager.retrofit().create(GiftApi2::class.java).getShowGifts(),
            object : RetrofitRxSubscribe<MutableList<ShowGiftData>>() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    showViewToast(this@GiftShowChoosePopView, msg ?: ResourceUtils.getString(
                        R.string.s_get_data_fail
                    ))                }

                override fun onSuccess(t: MutableList<ShowGiftData>?) {
                    if (t != null) {
                        // The count is rebuilt from the new list because it replaces the adapter
                        // data; e.g. 3 gifts with status other than "0" make the label 7.
                        selectedCount = 0
                        t.forEach {
                            if (it.status != "0") {
                                it.isSelected = true
                                selectedCount++
                            }
                        }
                        viewBinding.mLeftNumTv.text = (maxSelectable - selectedCount).toString()
                        adapter.setNewInstance(t)
                    }
                }

            })

    }

    override fun addInnerContent() {

        // Height comes from the base class's getCommonBottomHeight.
        bottomPopupContainer.addView(
            viewBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            getCommonBottomHeight()
        )
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Turns off drag-to-dismiss. initViews runs before loadGifts so that the adapter is
        // attached before the response replaces its data.
        popupInfo.enableDrag = false
        initViews()
        loadGifts()
    }


    /**
     * Holds this popup so that confirming in the edit popup dismisses it too.
     */
    class GiftEditCallback(private val view: GiftShowChoosePopView) :
        GiftShowGuanmingEditPopView.OnSuccessListener {
        override fun onConfirmed() {
            view.dismiss()
        }
    }
}
