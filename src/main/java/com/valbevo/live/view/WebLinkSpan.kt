/*
 * Clickable text span that opens WebViewActivity with its url and title as extras, and draws the
 * link in a fixed color with no underline.
 */
package com.valbevo.live.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.valbevo.live.activity.h5.WebViewActivity

/**
 * 网页跳转
 */
class WebLinkSpan(var context: Context, var title: String, var url: String) :
    ClickableSpan() {

    interface Callback2 {
        fun run()
    }

    override fun onClick(widget: View) {
        context?.let {
            val intent = Intent(it, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)


            it.startActivity(intent)
        }


    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the link color and underline, so both are overridden after it.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#A461FF")
        ds.linkColor = 0;

        // The underlineColor property exists only from API 29 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ds.underlineColor = 0;
        }
    }
}
