/*
 * Shows a bottom popup that loads the wish-gift list into a four-column grid, lets the user pick
 * one gift and a count, and passes the chosen ItemData back through `unit`. The selection is kept
 * twice: in each item's isSelected flag and in selectData. The count is kept only as the text of
 * mNumTv, which the preset count popup (through GiftCountListener) or the free-input popup
 * overwrite. onCreate wires the listeners and adapter before it starts the list request.
 * Confirming writes the count into the selected item, sets recive_nums to "0", invokes the
 * callback, then dismisses.
 */
package com.valbevo.live.view.popup.wanfa

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager

import app.live.api.GiftApi2

import com.lxj.xpopup.enums.PopupAnimation
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.views.GridSpacingDecoration
import com.valbevo.live.adapter.WishGiftAdapter
import com.valbevo.live.bean.ItemData
import com.valbevo.live.databinding.PopviewWishGiftSelectLayoutBinding
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import com.valbevo.live.view.popup.InputCountPopup
import com.valbevo.live.view.popup.SelectGiftCountPopup

import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class WishGiftSelectPopView(context: Context, val unit: (ItemData?) -> Unit) : BaseLiveBottomPopView(context) {

    /**
     * Inflated with no parent; addInnerContent attaches it at full width and a fixed height.
     */
    private val binding = PopviewWishGiftSelectLayoutBinding.inflate(LayoutInflater.from(context))
    private val adapter = WishGiftAdapter()
    /**
     * Stays null until a grid item is tapped, and the confirm button refuses to proceed while it
     * is null.
     */
    var selectData: ItemData? = null

    override fun addInnerContent() {
        // 310dp is converted to pixels, so the popup body has the same physical height on every
        // screen density.
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, context.dip(310))
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
        loadGiftList()
    }

    private fun initViews() {
        binding.mBackIv.setOnClickListener {
            dismiss()
        }

        binding.mSureTv.setOnClickListener {
            if (selectData == null) {
                showViewToast("请选取礼物")
            } else {
                // selectData is the same object held in adapter.data, so these writes also change
                // that list entry. The count is copied as raw text, without parsing.
                selectData?.recive_nums = "0"
                selectData?.nums = binding.mNumTv.text.toString()
                unit.invoke(selectData)
                dismiss()
            }
        }

        // A tap on an item that is already selected does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (!item.isSelected) {
                // The count goes back to "1" only when switching away from an earlier pick. On the
                // first pick, whatever count is already shown, for example 10, is kept.
                if (selectData != null) {
                    binding.mNumTv.text = "1"
                }
                // Leaves exactly the tapped entry selected. The comparison uses ==, that is
                // equals, not identity.
                adapter.data.forEach {
                    if (it == item) {
                        it.isSelected = true
                        selectData = it
                    } else {
                        it.isSelected = false
                    }
                }
                // A full refresh is used because both the old row and the new row change.
                adapter.notifyDataSetChanged()
            }
        }

        binding.mRecyView.layoutManager = GridLayoutManager(context, 4)
        // 5dp spacing between the four columns; the false argument is passed straight to
        // GridSpacingDecoration.
        binding.mRecyView.addItemDecoration(GridSpacingDecoration(4, context.dip(5), false))
        binding.mRecyView.adapter = adapter

        // Opens the preset-count list without a shadow or animation, anchored to the confirm
        // button and offset by 10. The chosen value comes back through GiftCountListener.
        binding.mSelectNumLayout.setOnClickListener {
            PopupUtils.showPopup(
                    PopupUtils.createDialogBuilder(context)
                            .hasShadowBg(false)
                            .offsetY(10)
                            .atView(binding.mSureTv)
                            .popupAnimation(PopupAnimation.NoAnimation), SelectGiftCountPopup(context, null, GiftCountListener(this))
            )
        }
    }

    private fun loadGiftList() {
        // Only the success callback is overridden here. A null result is handed directly to
        // setNewInstance.
        RetrofitManager.getData(RetrofitManager.retrofit().create(GiftApi2::class.java).getWishGiftList(), object : RetrofitRxSubscribe<MutableList<ItemData>>() {
            override fun onSuccess(result: MutableList<ItemData>?) {
                adapter.setNewInstance(result)
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * A nested class, not an inner one, so it reaches the popup through the nullable popView
     * field. Because it is nested in the same class, it can read the private binding.
     */
    class GiftCountListener(view: WishGiftSelectPopView) : SelectGiftCountPopup.GiftCountListener {

        private var popView: WishGiftSelectPopView? = view

        override fun onCountSelected(count: String) {
            // A preset count string replaces the shown count as is.
            popView?.binding?.mNumTv?.text = count
        }

        override fun onInputCountSelected() {
            // The "custom count" choice opens the numeric input popup below.
            popView?.showInputCountPopup()
        }

    }

    /**
     * Opens the input popup with the keyboard shown and the popup moved above it. The Int it
     * returns is shown as text in mNumTv.
     */
    private fun showInputCountPopup() {
        PopupUtils.createDialogBuilder(context)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .hasShadowBg(false)
                .asCustom(InputCountPopup(context).setListener(object : InputCountPopup.OnCountSelectedListener {
                    @SuppressLint("SetTextI18n")
                    override fun onCountSelected(count: Int) {
                        binding.mNumTv.text = "$count"
                    }
                }))
                .show()

    }
}
