/*
 * A text view whose builder-style methods each copy the current text into a
 * SpannableStringBuilder, append a new piece with color, size, click or number-highlight spans,
 * and assign the result back. They return the view so calls can be chained, and call order sets
 * the order of the pieces. Each copy carries earlier spans along. A map caches lookups by id until
 * it is cleared.
 */
package com.valbevo.live.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

class CustomTextView : AppCompatTextView {
    @JvmField
    val viewCache = mutableMapOf<Int, View>()
    constructor(context: Context) : super(context) {
        // LinkMovementMethod routes taps to ClickableSpan.onClick. The transparent highlight hides
        // the pressed-link background. Every constructor repeats both settings.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    // ğŸ“Œ æ ¹æ“šç•«é¢å¯¬åº¦è‡ªå‹•åŠ ä¸Šçœç•¥è™Ÿ
    fun ellipsizeText() {
        // Width is 0 until layout, so this needs to run after the view has been measured.
        val availableWidth = width - paddingLeft - paddingRight
        var myTxt = SpannableStringBuilder(text)
        // The check measures the plain string with the view's paint, so size spans on parts of the
        // text are not counted.
        if (paint.measureText(text.toString()) > availableWidth) {
            val ellipsized = TextUtils.ellipsize(
                myTxt,
                paint,
                availableWidth.toFloat(),
                TextUtils.TruncateAt.END
            )
            myTxt = SpannableStringBuilder(ellipsized)
        }
        text = myTxt
    }

    // ğŸ“Œ æ·»åŠ å¯é»æ“Šæ–‡å­—
    fun appendClickable(txt: String, @ColorInt color: Int? = null, size: Int? = null, unit: () -> Unit): CustomTextView {
        val myTxt = SpannableStringBuilder(text)
        // The span covers only the new characters; e.g. with "Hi " (length 3), appending "OK"
        // spans 3..5. Exclusive flags keep later appends out of it.
        val start = myTxt.length
        myTxt.append(txt)
        myTxt.setSpan(StyledClickSpan(unit, color, size), start, start + txt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = myTxt
        return this
    }

    // ğŸ“Œ æ·»åŠ å¸¶æ¨£å¼çš„æ–‡å­—
    fun appendStyled(
        txt: String,
        @ColorInt color: Int? = null,
        size: Int? = null
    ): CustomTextView {
        val myTxt = SpannableStringBuilder(text)
        val start = myTxt.length
        myTxt.append(txt)
        color?.let {
            myTxt.setSpan(
                ForegroundColorSpan(color),
                start,
                start + txt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A null, zero or negative size adds no size span; AbsoluteSizeSpan(int) treats the value
        // as pixels.
        if (size != null && size > 0)
            myTxt.setSpan(
                AbsoluteSizeSpan(size),
                start,
                start + txt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        text = myTxt
        return this
    }

    // ğŸ“Œ è‡ªå‹•å¼·èª¿æ•¸å­—æ–‡å­—
    fun highlightNumbers(
        txt: CharSequence,
        @ColorInt color: Int? = null,
        size: Int? = null
    ): CustomTextView {
        val sb = SpannableStringBuilder(txt)
        // The range alternative is tried first, so "Pay 10-20 or 5" yields one match at 4..9 for
        // "10-20" and one at 13..14 for "5".
        val matches = Regex("(\\d+-\\d+|\\d+)").findAll(txt)
        for (match in matches) {
            val s = match.range.first
            // range.last is inclusive; setSpan needs an exclusive end.
            val e = match.range.last + 1
            color?.let {
                sb.setSpan(
                    ForegroundColorSpan(it),
                    s,
                    e,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (size != null && size > 0) {
                sb.setSpan(
                    AbsoluteSizeSpan(size),
                    s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The highlighted text is appended after the current text rather than replacing it.
        val myTxt = SpannableStringBuilder(text)
        myTxt.append(sb)
        text = myTxt
        return this
    }

    class StyledClickSpan(
        private val unit: () -> Unit,
        private val color: Int?,
        private val size: Int?,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            unit.invoke()
        }

        /**
         * The super call applies the default link color and underline. Both are then overridden:
         * the underline always, and the color and size only when given.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            color?.let {
                ds.color = it
            }
            try {
                size?.let {
                    ds.textSize = it.toFloat()
                }
            } catch (_: Exception) {

            }
        }

    }

    fun clearText(): CustomTextView {
        // Empty text lets a new chain start from nothing.
        text = ""
        return this
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    // Only views that were found are cached
    fun findCachedView(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            // On a view that is not a ViewGroup, findViewById matches only the view itself.
            view = findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }
}
