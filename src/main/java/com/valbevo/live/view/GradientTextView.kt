/*
 * A TextView that paints its text with a left-to-right gradient between two fixed colors. The
 * gradient spans the view's width and is rebuilt in onLayout each time the bounds change. It also
 * keeps an id-to-view lookup cache that works like the other custom views.
 */
package com.valbevo.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView : AppCompatTextView {
    private val cachedViews = mutableMapOf<Int, View>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Rebuilding only when the bounds changed avoids creating a shader on every layout pass.
        // width already reflects the new bounds after super.onLayout.
        if (changed) {
            // The gradient runs from x=0 to the view's width at y=0, so the color changes only
            // horizontally. CLAMP keeps the end colors beyond that range.
            val gradient = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                0f,
                intArrayOf(Color.parseColor("#FFFBE7"), Color.parseColor("#FFDBDB")),
                null,
                Shader.TileMode.CLAMP
            )
            // The shader is set on the text paint and overrides its solid text color when drawing.
            paint.setShader(gradient)
        }
    }

    fun clearViewCache() {
        cachedViews.clear()
    }

    /**
     * Misses are not stored, so a missing id is searched again on every call.
     */
    fun getCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view
    }
}
