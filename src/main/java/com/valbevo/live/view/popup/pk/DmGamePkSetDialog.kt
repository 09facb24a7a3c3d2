/*
 * Bottom pop-up with two on/off PK invite options, one stored under invite_fav (the attention row)
 * and one under invite_stranger (the stranger row). The check boxes start from the passed config,
 * where only the string "1" counts as on. Tapping a row sends the opposite state through
 * PkViewModel.setPkSetting, and the box changes only inside that call's callback. On dismiss, the
 * final box states are copied back into the config, which is then handed to mDmPkHelper.
 */
package com.valbevo.live.view.popup.pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.bean.pk.DmPkConfigBean
import com.valbevo.live.databinding.PopupDmGamePkSetLayoutBinding
import com.valbevo.live.viewmodel.PkViewModel

@SuppressLint("ViewConstructor")
class DmGamePkSetDialog(
    context: Context,
    private val config: DmPkConfigBean?,
) : BaseDmGameBottomPopView(context) {
    private val binding = PopupDmGamePkSetLayoutBinding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, FrameLayout.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    override fun onCreate() {
        super.onCreate()
        initClickListeners()
        initCheckBoxes()
    }

    private fun initClickListeners() {
        binding.apply {
            mSetBackIv.setOnClickListener {
                dismiss()
            }

            // The box is not toggled here. The request carries the inverted state, and the tick
            // changes only when setPkSetting runs the callback.
            mAttentionRl.setOnClickListener {
                setAttentionBoxStatus(!mAttentonCheckBox.isChecked)
            }

            mStrangerRl.setOnClickListener {
                setStrangerBoxStatus(!mStrangerCheckBox.isChecked)
            }
        }
    }

    private fun initCheckBoxes() {
        binding.apply {
            // A null config, or any value other than "1", leaves the box unchecked.
            mAttentonCheckBox.isChecked = (config?.invite_fav == "1")
            mStrangerCheckBox.isChecked = (config?.invite_stranger == "1")
        }
    }

    private fun setAttentionBoxStatus(isChecked: Boolean) {
        updateInviteSetting("invite_fav", if (isChecked) "1" else "0")
    }

    private fun setStrangerBoxStatus(isChecked: Boolean) {
        updateInviteSetting("invite_stranger", if (isChecked) "1" else "0")
    }

    // Sends the setting and, once it is accepted, reflects it in the matching check box.
    private fun updateInviteSetting(type: String, value: String) {
        PkViewModel().setPkSetting(type, value) {
            // Any type other than "invite_fav" updates the stranger box.
            if (type == "invite_fav") {
                binding.mAttentonCheckBox.isChecked = value == "1"
            } else {
                binding.mStrangerCheckBox.isChecked = value == "1"
            }

            showViewToast(resources.getString(R.string.s_deal_success))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Writes the current box states into the same config object before passing it on, so the
     * caller's bean ends up holding "1" or "0" for each option. A null config is skipped, and null
     * is then passed to setInviteConfig.
     */
    override fun onDismiss() {
        config?.let {
            it.invite_fav = if (binding.mAttentonCheckBox.isChecked) "1" else "0"
        }

        config?.let {
            it.invite_stranger = if (binding.mStrangerCheckBox.isChecked) "1" else "0"
        }

        mDmPkHelper?.setInviteConfig(config)
        super.onDismiss()
    }
}
