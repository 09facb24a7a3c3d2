/*
 * A text view that paints its text with a two-color linear gradient, running either top to bottom
 * or left to right. Colors and direction come from XML attributes in init, or later from setColors
 * and setGradientDirection. The shader depends on the view's size, so onSizeChanged rebuilds it on
 * every size change. The two setters rebuild it only when the view already has a nonzero size;
 * otherwise they leave that to the next onSizeChanged.
 */
package com.valbevo.live.util.pop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.valbevo.live.R

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var startColor: Int = 0xFF0000
    private var endColor: Int = 0x0000FF
    private var gradient: LinearGradient? = null
    private val gradientMatrix: Matrix = Matrix()
    private var vertical: Boolean = true

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.GradientTextView)
            // Reads styleable indices 2, 0 and 1 as the start color, end color and direction.
            // Missing attributes keep the field defaults, and the direction defaults to vertical.
            startColor = typedArray.getColor(2, startColor)
            endColor = typedArray.getColor(0, endColor)
            vertical = typedArray.getBoolean(1, true)
            typedArray.recycle()
        }
    }

    /**
     * 设置渐变色
     */
    fun setColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor

        // 确保视图已布局完成
        if (width > 0 && height > 0) {
            if (vertical) {
                // 垂直渐变：从上到下
                gradient = LinearGradient(
                    0f, 0f, 0f, height.toFloat(), // 关键：height
                    startColor, endColor,
                    Shader.TileMode.CLAMP
                )
            } else {
                // 水平渐变：从左到右
                gradient = LinearGradient(
                    0f, 0f, width.toFloat(), 0f,
                    startColor, endColor,
                    Shader.TileMode.CLAMP
                )
            }

            // Setting the shader on the text paint makes every glyph sample this gradient. CLAMP
            // extends the end colors beyond the gradient's span.
            paint.shader = gradient
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 视图大小改变时更新渐变
        if (vertical) {
            gradient = LinearGradient(
                0f, 0f, 0f, h.toFloat(), // 垂直方向：从上到下
                startColor, endColor,
                Shader.TileMode.CLAMP
            )
        } else {
            gradient = LinearGradient(
                0f, 0f, w.toFloat(), 0f, // 水平方向：从左到右
                startColor, endColor,
                Shader.TileMode.CLAMP
            )
        }
        paint.shader = gradient
        gradientMatrix.setTranslate(0f, 0f)
    }

    /**
     * 动态设置渐变方向
     */
    fun setGradientDirection(vertical: Boolean) {
        this.vertical = vertical
        // 重新计算渐变
        if (width > 0 && height > 0) {
            if (vertical) {
                gradient = LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    startColor, endColor,
                    Shader.TileMode.CLAMP
                )
            } else {
                gradient = LinearGradient(
                    0f, 0f, width.toFloat(), 0f,
                    startColor, endColor,
                    Shader.TileMode.CLAMP
                )
            }
            paint.shader = gradient
            invalidate()
        }
    }
}
