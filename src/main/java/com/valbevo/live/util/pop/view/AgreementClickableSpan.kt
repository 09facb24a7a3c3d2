/*
 * A clickable text span that passes its own text to a callback when tapped, and draws in a fixed
 * color with no underline.
 */
package com.valbevo.live.util.pop.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class AgreementClickableSpan(
    private val clickListener: (String) -> Unit,
    private val spanText: String,
    private val color: Int
) : ClickableSpan() {

    override fun onClick(view: View) {
        clickListener.invoke(spanText)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }
}
