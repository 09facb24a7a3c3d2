/*
 * A full-screen, see-through modal that tells the user a noble rank is needed before they can
 * comment or chat, and offers to open the noble privilege screen. The two show methods set the
 * message, show the dialog and then attach the click handlers. A tap on the backdrop or on the
 * reject button only dismisses the dialog. The confirm button dismisses it and opens the privilege
 * activity with the user's rank and the room number given at construction.
 */
package com.valbevo.live.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.cyretor.du.base.module.base.SafeDialog
import com.valbevo.live.R
import com.valbevo.live.activity.personal.NoblePrivilegeActivity
import com.valbevo.live.databinding.DialogNobleTipLayoutBinding
import com.valbevo.live.util.AppStateManager

class NobleTipDialog(context: Context, val roomNumber: String?) : SafeDialog(context) {
    /**
     * Inflated at construction so the show methods can write the message into it; initViews later
     * makes its root the content view.
     */
    private val binding = DialogNobleTipLayoutBinding.inflate(layoutInflater)
    
    override  fun onSetupListeners(savedInstanceState: Bundle?) {
    
    }
    override  fun onLoadComplete(savedInstanceState: Bundle?) {
    
    }
    
    override  fun initViews(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        initWindow()
    }
    
    fun showForComment(): NobleTipDialog {
        binding.mTipMsgTv.text = context.getString(R.string.s_open_noble_can_comment)
        show()
        // Handlers are bound after show() on each call, so calling a show method again replaces
        // the same three listeners.
        bindClickListeners()
        return this
    }
    
    fun showForChat(): NobleTipDialog {
        binding.mTipMsgTv.text = context.getString(R.string.s_open_noble_can_chat)
        show()
        bindClickListeners()
        return this
    }
    
    /**
     * A transparent background, zero decor padding and MATCH_PARENT size let the layout root cover
     * the whole screen, so a tap on the root acts like a tap outside the card.
     */
    private fun initWindow() {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        setCanceledOnTouchOutside(true)
    }
    
    private fun bindClickListeners() {
        binding.mRootView.setOnClickListener(::onRootClick)
        binding.mRejectTv.setOnClickListener(::onRejectClick)
        binding.mSureTv.setOnClickListener(::onSureClick)
    }
    
    private fun onRootClick(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }
    
    private fun onRejectClick(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }
    
    /**
     * The dialog is dismissed before the activity starts. A non-empty guizhu is sent as an Int
     * (for example "3" becomes 3); with no user or an empty value, rank 0 is sent.
     */
    private fun onSureClick(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
        val userInfo = AppStateManager.getInstance().userInfo
        when {
            userInfo != null && !TextUtils.isEmpty(userInfo.guizhu) -> {
                NoblePrivilegeActivity.start(context, userInfo.guizhu.toInt(), roomNumber)
            }
            else -> {
                NoblePrivilegeActivity.start(context, 0, roomNumber)
            }
        }
    }
}
