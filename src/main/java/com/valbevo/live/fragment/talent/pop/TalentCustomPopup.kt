/*
 * Bottom sheet where a user names a custom talent, picks one of the configured prices, and sends
 * both for the room's user. onCreate runs setupViews first, which wires the name field, price grid
 * and buttons. It then runs initData, which fills the grid from config.custom_price with the first
 * price selected and subscribes to the view model's priceMessage. The selection lives in the
 * adapter's beans, so the bottom price label, the grid and submitTalent all read the same state.
 * Each message on priceMessage is shown as a toast and closes the sheet.
 */
package com.valbevo.live.fragment.talent.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.util.KeyboardUtils
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.popup.base.BaseBottomPopView
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.bean.talent.config.TalentConfigListBean
import com.valbevo.live.bean.talent.config.TalentConfigPriceBean
import com.valbevo.live.databinding.PopupRoomTalentCustomBinding
import com.valbevo.live.fragment.talent.viewmodel.TalentViewModel
import com.valbevo.live.util.GiftResourceManager
import app.talent.ui.TalentPriceAdapter

@SuppressLint("ViewConstructor")
class TalentCustomPopup(context: Context, val config: TalentConfigListBean, val roomInfo: RoomInfo) : BaseBottomPopView(context) {
    var mContext:Context = context
    /**
     * Inflated without a parent; addInnerContent attaches its root to the popup container at full
     * width and a scaled height.
     */
    var binding: PopupRoomTalentCustomBinding = PopupRoomTalentCustomBinding.inflate(LayoutInflater.from(context))
    val mPriceAdapter = TalentPriceAdapter(context)
    private val talentViewModel by lazy { TalentViewModel() }

    private fun  setupViews() {
        binding.tvTitle.setText(activity.getString(R.string.txt_custom_talent))
        // The submit row starts dimmed and inert until the name field gets text; onTextChanged
        // switches its alpha and clickability after that.
        binding.rlCustom.setAlpha(0.6f)
        binding.rlCustom.setClickable(false)
        binding.tvTips.setText(config.custom_tips)
        // Shows the first price because initData preselects index 0; config.custom_price needs at
        // least one entry or this index read throws.
        binding.tvBottomPrice.setText(config.custom_price[0] + mContext.resources.getString(R.string.txt_talent_diamond))
        binding.root.setOnClickListener { KeyboardUtils.hideSoftInput(binding.root) }
        // Shared between onTextChanged and afterTextChanged so the length check sees the text
        // exactly as it was just changed.
        var currentText:CharSequence? = null
        binding.etTalent.addTextChangedListener( object :TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                currentText = text
                if(text != null && text.isNotEmpty()) {
                    binding.rlCustom.setAlpha(1f)
                    binding.rlCustom.setClickable(true)
                }else {
                    binding.rlCustom.setAlpha(0.6f)
                    binding.rlCustom.setClickable(true)
                }
            }

            // Limits the talent name to 10 characters
            override fun afterTextChanged(editable: Editable?) {
                // Cursor positions are read before the length check. For an 11th character typed
                // at the end, selStart and selEnd are both 11, so delete(10, 11) removes that
                // character and the cursor goes back to 10.
                val selStart = binding.etTalent.getSelectionStart()
                val selEnd = binding.etTalent.getSelectionEnd()
                if(editable == null) return
                if(currentText!!.length > 10) {
                    editable.delete(selStart - 1, selEnd)
                    binding.etTalent.text = editable
                    binding.etTalent.setSelection(selStart - 1)
                    showViewToast("不能超过10个字")
                }
                // The counter follows the final length, so after trimming it reads 10/10.
                binding.tvHint.setText(editable.length.toString() + "/10")
            }

        })

        binding.rvPrice.setLayoutManager(GridLayoutManager(context, 3))
        binding.rvPrice.setAdapter(mPriceAdapter)
        mPriceAdapter.setOnItemClickListener(object : BaseAdapter2.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                KeyboardUtils.hideSoftInput(binding.root)
                // Exactly one bean ends up selected: the tapped one is set true and every other
                // false, and the bottom label takes the tapped price.
                for (i in 0 until mPriceAdapter.getData().size) {
                    var state = if (i == position) true else false
                    mPriceAdapter.getBean(i).setSelect(state)
                    if(i == position) {
                        binding.tvBottomPrice.setText(mPriceAdapter.getBean(i).getPrice() + mContext.resources.getString(R.string.txt_talent_diamond))
                    }
                }
                // Full refresh because any row's selected state may have changed.
                mPriceAdapter.notifyDataSetChanged()
            }
        })

        binding.rlCustom.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    submitTalent()
                }

            }
        )

        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }

    private fun  submitTalent() {
        if(TextUtils.isEmpty(binding.etTalent.text)) {
            showViewToast(mContext.resources.getString(R.string.input_talent_name_hint))
            return
        }
        var priceBean:TalentConfigPriceBean? = null
        // Takes the last selected bean; the grid handler keeps at most one selected, so this is
        // either the tapped price or the initial one.
        for(item in mPriceAdapter.getData()) {
            if(item.getSelect()) {
                priceBean = item
            }
        }

        // With no selected price nothing is sent and no message is shown.
        if(priceBean == null) {
            return
        }

        // The name is sent as typed, up to the 10 characters the watcher allows.
        talentViewModel.updateTalentPrice(roomInfo.userid,priceBean.getPrice(),binding.etTalent.text.toString())
    }

    private  fun  initData() {
        val data = arrayListOf<TalentConfigPriceBean>()
        for(i in 0 until config.custom_price.size) {
            val bean = TalentConfigPriceBean(config.custom_price[i])
            bean.setSelect( i == 0)
            data.add(bean)
        }
        mPriceAdapter.addData(data)
        // Observed with the popup as lifecycle owner; every emitted message is toasted and then
        // the sheet is dismissed.
        talentViewModel.priceMessage.observe(this) {
            showViewToast(it)
            dismiss()
        }
    }


    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, GiftResourceManager.getInstance().scaleWidth(572))
    }

    /**
     * super.onCreate runs before the views are wired. setupViews must come before initData so the
     * grid already has its adapter and click handler when data arrives.
     */
    override fun onCreate() {
        super.onCreate()
        setupViews()
        initData()
    }

}
