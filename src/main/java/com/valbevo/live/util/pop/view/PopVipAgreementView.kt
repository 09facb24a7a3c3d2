/*
 * A centered XPopup dialog that asks the user to accept an agreement. onCreate wires the buttons
 * and builds the prompt, in which the agreement name is a clickable span. Tapping the name opens
 * WebViewActivity with the agreement URL and name. Either button dismisses the popup and
 * broadcasts the choice through the StateObservable singleton: false for cancel, true for confirm.
 */
package com.valbevo.live.util.pop.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.CenterPopupView
import com.valbevo.live.activity.h5.WebViewActivity
import com.valbevo.live.databinding.LayoutVipAgreementBinding
import com.valbevo.live.util.StateObservable

class PopVipAgreementView(
    context: Context,
    var title: String,
    var agreementName: String,
    var agreementUrl: String
) : CenterPopupView(context) {

    /**
     * The binding is inflated at construction without a parent; addInnerContent later attaches its
     * root to the popup container at full width and wrapped height.
     */
    var binding: LayoutVipAgreementBinding = LayoutVipAgreementBinding.inflate(LayoutInflater.from(context))

    private fun initView() {
        binding.tvCancel.setOnClickListener { view: View -> onCancelClick(this, view) }
        binding.tvOk.setOnClickListener { view: View -> onOkClick(this, view) }
        binding.tvTitle.text = title

        val content = "请阅读并同意"
        val name = agreementName
        val agreementSpan = buildAgreementSpan(
            startText = content,
            spanText = name,
            endText = "",
            color = Color.parseColor("#FF8658FF")
        ) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", agreementUrl)
                putExtra("title", name)
            })
        }

        binding.tvAgreement.text = agreementSpan
        binding.tvAgreement.isClickable = true
        binding.tvAgreement.isFocusable = true
        // LinkMovementMethod routes taps to the ClickableSpan. The transparent highlight hides the
        // selection flash when the link is pressed.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    private fun onCancelClick(popUpView:PopVipAgreementView, view: View) {
        popUpView.dismiss()
        StateObservable.getInstance().notifyStateChanged(false)
    }

    private fun onOkClick(popUpView:PopVipAgreementView, view: View) {
        popUpView.dismiss()
        StateObservable.getInstance().notifyStateChanged(true)
    }

    override fun addInnerContent() {
        centerPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun buildAgreementSpan(
        startText: String,
        spanText: String,
        endText: String,
        color: Int,
        clickListener: (String) -> Unit
    ): SpannableString {
        // The span covers exactly spanText. For example, a startText of length 6 and a spanText of
        // length 4 give start 6 and end 10.
        val fullText = startText + spanText + endText
        val start = startText.length
        val end = start + spanText.length

        return SpannableString(fullText).apply {
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span, but text
            // inserted at its end does not.
            setSpan(
                AgreementClickableSpan(clickListener, spanText, color),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}
