/*
 * A bottom popup for sending a complaint about the talent identified by talentId. onCreate wires
 * the close buttons and blocks an empty reason with a toast. Otherwise it passes talentId and the
 * reason text to TalentViewModel.updateContent. A reply on contentMessage shows a toast, notifies
 * TalentStatusObservable with status 5 and closes the popup, while a reply on message only shows a
 * toast.
 */
package com.valbevo.live.fragment.talent.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.databinding.PopupRoomTalentComplaintBinding
import com.valbevo.live.fragment.talent.util.TalentStatusObservable
import com.valbevo.live.fragment.talent.viewmodel.TalentViewModel
import com.valbevo.live.util.GiftResourceManager

class TalentComplaintPopup(context: Context, val talentId: String) :
    BottomPopupView(context) {

    var mContext = context
    var binding =
        PopupRoomTalentComplaintBinding.inflate(LayoutInflater.from(context))

    private val talentViewModel by lazy {
        TalentViewModel()
    }

    /**
     * The content fills the width at a fixed height of 398dp.
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT, GiftResourceManager.getInstance().dp2px(398)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        binding.root.setOnClickListener { KeyboardUtils.hideSoftInput(binding.root) }
        binding.tvClTitle.text = mContext.resources.getString(R.string.txt_complaint)
        // The cancel button and the back icon both just dismiss the popup, and nothing is sent.
        binding.btnComplaintNo.setOnClickListener { dismiss() }
        binding.ivBack.setOnClickListener {
            dismiss()
        }
        binding.btnComplaint.setOnClickListener {
            if (TextUtils.isEmpty(binding.etComplainContent.text)) {
                showViewToast(mContext.resources.getString(R.string.input_complaint_reason))
                return@setOnClickListener
            }
            talentViewModel.updateContent(talentId, binding.etComplainContent.text.toString())
        }

        // Success reports status 5 to talent status listeners and then closes the popup.
        talentViewModel.contentMessage.observe(this){
            showViewToast(it)
            TalentStatusObservable.getInstance().notifyStatus(5)
            dismiss()
        }

        talentViewModel.message.observe(this){
            showViewToast(it)

        }
    }


}
