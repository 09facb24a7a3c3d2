/*
 * Shows a centered popup confirming that a membership was opened or renewed, with the expiry date
 * drawn in its own color. The binding is inflated when the object is built, added to the popup
 * container by addInnerContent, and filled in onCreate, which turns the seconds timestamp in time
 * into a yyyy-MM-dd date and passes it to buildColoredText.
 */
package com.valbevo.live.util.pop.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.CenterPopupView
import com.valbevo.live.R
import com.valbevo.live.databinding.LayoutVipRechargeSuccessBinding

import java.text.SimpleDateFormat
import java.util.Date

class PopVipRechargeSuccessView(
    //上下文
    var mConetxt: Context,
    //0开通会员 1续费会员
    var type: Int,
    //到期时间时间戳
    var time: String = "",
) : CenterPopupView(mConetxt) {
    /**
     * Inflated at construction so the view already exists when addInnerContent attaches it.
     */
    var binding = LayoutVipRechargeSuccessBinding.inflate(LayoutInflater.from(context))

    override fun onCreate() {
        super.onCreate()
        binding.ivOk.setOnClickListener { dismiss() }
        if (time != null) {
            try {
                // The default empty time or any non-numeric value throws here; the empty catch
                // then leaves tvDesc unchanged.
                val parseLong = time.toLong()
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // time is in seconds
                val endTime = simpleDateFormat.format(Date(parseLong * 1000))
                // Any type other than 0 or 1 sets no text.
                if (type == 0) {
                    binding.tvDesc.text = buildColoredText(
                        "恭喜你已成功开通千度会员\n有效期至", endTime, "", ContextCompat.getColor(
                            mConetxt, R.color.color_CCFFFFFF
                        )
                    )
                } else if (type == 1) {
                    binding.tvDesc.text = buildColoredText(
                        "恭喜你已成功续费千度会员\n有效期至", endTime, "", ContextCompat.getColor(
                            mConetxt, R.color.color_CCFFFFFF
                        )
                    )
                }
            } catch (e: Exception) {

            }
        }

    }

    override fun addInnerContent() {
        centerPopupContainer.addView(
            binding.root,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun buildColoredText(
        startText: String,
        spanText: String,
        endText: String,
        textColor: Int = Color.BLUE
    ): SpannableString {
        val fullText = startText + spanText + endText
        val startIndex = startText.length
        // With a 2-character startText and a 10-character date, the span covers indices 2 up to
        // 12, exclusive.
        val endIndex = startIndex + spanText.length

        return SpannableString(fullText).apply {
            // INCLUSIVE_EXCLUSIVE colors text later inserted at the span's start but not at its
            // end.
            setSpan(
                ForegroundColorSpan(textColor),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}
