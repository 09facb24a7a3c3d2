/*
 * Draws a short row of vertical bars as a voice-message indicator and animates them while playback
 * is marked active. Bar heights start as four built-in values, copied into waveList, tempList and
 * defaultList. maxHeight, the largest of these values, sets both the vertical centring and the
 * wrap_content height. setStatus switches play on or off. While on, each onDraw draws waveList,
 * shifts values along tempList, copies them back and schedules a frame 120 ms later; turning it
 * off restores both working lists from defaultList.
 */
package com.cyretor.du.im.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.cyretor.du.im.R

/**
 * 聊天界面语音 显示
 */
class VoicePlayView : View {
    /**
     * Overwritten in the constructor by the vLinColor attribute, which defaults to 0.
     */
    private var linColor = R.color.black //线条颜色
    private var lineSpace = 5f //线条间距
    private var strokeWidth = 5f //线条宽度
    /**
     * waveList is what gets drawn, tempList is the scratch copy shifted each frame, and
     * defaultList keeps the starting heights.
     */
    private var waveList: ArrayList<Float> = ArrayList<Float>()
    private var tempList: ArrayList<Float> = ArrayList()
    private var defaultList: ArrayList<Float> = ArrayList()
    /**
     * Largest bar height seen; it only grows.
     */
    private var maxHeight = 0f
    private var paintLine: Paint? = null
    private var isPlay = false
    private val mContext: Context

    /**
     * Each call appends the four heights again to all three lists; the constructor calls it once.
     */
    fun addLineNumbers() {
        waveList.add(20f)
        waveList.add(40f)
        waveList.add(30f)
        waveList.add(20f)

        //设置temp默认数据
        tempList.addAll(waveList)
        defaultList.addAll(waveList)

        //取得默认当中的最大值
        for (i in waveList.indices) {
            if (waveList[i] > maxHeight) {
                maxHeight = waveList[i]
            }
        }
    }

    constructor(context: Context) : this(context, null)


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var lastX = 0f
        if (isPlay) {
            for (i in waveList.indices) {
                val startX = lastX + lineSpace
                // Centres each bar in a band maxHeight tall: with maxHeight 40, a bar of height 20
                // runs from y=10 to y=30.
                val startY = (maxHeight - waveList[i]) / 2
                val endX = startX
                val endY = startY + waveList[i]
                canvas.drawLine(startX, startY, endX, endY, paintLine!!)
                // Bars step by lineSpace + strokeWidth, so with 5 and 5 they sit at x = 5, 15, 25
                // and 35.
                lastX = startX + strokeWidth
            }

            // Each slot takes the next slot's value, and the last slot takes tempList[0] after it
            // has been overwritten. Traced from 20,40,30,20, this gives 40,30,20,40, then
            // 30,20,40,30, then 20,40,30,20 again, a three-frame cycle.
            for (i in waveList.indices) {
                if (i == waveList.size - 1) {
                    tempList[i] = tempList[0]
                } else {
                    tempList[i] = tempList[i + 1]
                }
            }
            waveList.clear()
            waveList.addAll(tempList)
            // Only the playing branch reschedules, so the animation stops at the first frame after
            // setStatus(false).
            postInvalidateDelayed(120)
        } else {
            // Loops over defaultList's indices but draws waveList's heights; setStatus(false) and
            // addLineNumbers leave the two lists equal.
            for (i in defaultList.indices) {
                val startX = lastX + lineSpace
                val startY = (maxHeight - waveList[i]) / 2
                val endX = startX
                val endY = startY + waveList[i]
                canvas.drawLine(startX, startY, endX, endY, paintLine!!)
                lastX = startX + strokeWidth
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val max_Height = maxHeight.toInt()
        // An AT_MOST width becomes 50 px and an AT_MOST height becomes maxHeight, which is 40 with
        // the built-in heights; exact sizes are used as given.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(50, max_Height)
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(50, heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, max_Height)
        } else {
            setMeasuredDimension(widthSize, heightSize)
        }
    }

    fun setStatus(statusPlay: Boolean) {
        // Stopping restores the starting heights, so the static frame looks the same wherever the
        // animation was stopped.
        if (!statusPlay) {
            waveList.clear()
            tempList.clear()
            waveList.addAll(defaultList)
            tempList.addAll(defaultList)
        }
        isPlay = statusPlay
        invalidate()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        -1
    )

    @SuppressLint("ResourceAsColor")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        mContext = context
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VoicePlayViewStyle)
        linColor = ta.getColor(R.styleable.VoicePlayViewStyle_vLinColor, 0)
        // lineSpace and strokeWidth default to 5 when the attributes are absent.
        lineSpace = ta.getFloat(R.styleable.VoicePlayViewStyle_vLineSpace, 5f)
        strokeWidth = ta.getFloat(R.styleable.VoicePlayViewStyle_vStrokeWidth, 5f)
        ta.recycle()
        paintLine = Paint()
        paintLine!!.isAntiAlias = true
        // Round caps extend each bar past its endpoints by half the stroke width.
        paintLine!!.strokeCap = Paint.Cap.ROUND
        paintLine!!.setStrokeWidth(strokeWidth)
        paintLine!!.setColor(linColor)
        // Runs in the constructor so maxHeight is set before the first onMeasure.
        addLineNumbers()
    }
}
