/*
 * Draws a centred icon bitmap and, while active, concentric rings that grow outward and fade,
 * redrawn every 33 ms. Activity is the isTouch flag: a press or start() sets it, and release,
 * cancel or stop() clears it. onDraw reads the flag to either advance the rings and schedule the
 * next frame or reset them to one ring. The view listens to its own touches, consumes all of them
 * and passes every event on to callBack. Ring spreads and alphas live in two parallel lists that
 * must stay the same length.
 */
package com.cyretor.du.im.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.cyretor.du.im.R

/**
 * 波浪
 */
class RippleView2 @JvmOverloads constructor(
    var mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(mContext, attrs, defStyleAttr), View.OnTouchListener {

    private val centerPaint: Paint //画笔中心点
    /**
     * Base radius in pixels. Each ring is drawn at radius plus its own spread, so with 100 a new
     * ring appears at radius 100.
     */
    private var radius = 100 //中心点始始半径
    /**
     * Per-frame step, added to each growing ring's spread and subtracted from its alpha.
     */
    private var distance = 5 //扩散范围每次扩散距离
    /**
     * Spread the newest ring must pass before another ring is added.
     */
    private var maxRadius = 80 //扩散范围扩散最大距离
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Spread of each ring, oldest first, kept index-aligned with alphas.
     */
    private val spreadRadius: MutableList<Int> = ArrayList()// 不同同心圆的变量半径集合
    private val alphas: MutableList<Int> = ArrayList()// 不同同心圆的透明度集合

    private val spreadPaint //扩散范围画笔
            : Paint
    private val bitmap: Bitmap //语音图标
    var isTouch = false
    /**
     * 33 ms between frames gives roughly 30 frames per second.
     */
    var delayMilliseconds = 33 //绘制的延迟毫秒数

    var callBack: TouchCallBack? = null

    /**
     * Reads SpreadView attributes, falling back to the field defaults and to purple_200 for both
     * colours. It then seeds a single ring at spread 0 and alpha 255.
     */
    init {
        val typedArray =
            mContext.obtainStyledAttributes(attrs, R.styleable.SpreadView, defStyleAttr, 0)
        radius = typedArray.getInt(R.styleable.SpreadView_spread_radius, radius)
        maxRadius = typedArray.getInt(
            R.styleable.SpreadView_spread_max_radius,
            maxRadius
        ) //扩散范围扩散最大距离
        val centerColor = typedArray.getColor(
            R.styleable.SpreadView_spread_center_color,
            ContextCompat.getColor(mContext, R.color.purple_200)
        )
        val spreadColor = typedArray.getColor(
            R.styleable.SpreadView_spread_spread_color,
            ContextCompat.getColor(mContext, R.color.purple_200)
        )
        distance =
            typedArray.getInt(R.styleable.SpreadView_spread_distance, distance) //扩散范围每次扩散距离
        val centerRes = typedArray.getResourceId(
            R.styleable.SpreadView_spread_center_res,
            R.mipmap.ic_chat_open_im_record
        )
        typedArray.recycle()
        centerPaint = Paint()
        centerPaint.setColor(centerColor)
        centerPaint.isAntiAlias = true
        alphas.add(255)
        spreadRadius.add(0)
        spreadPaint = Paint()
        spreadPaint.isAntiAlias = true
        spreadPaint.alpha = 255
        spreadPaint.color = spreadColor // 设置扩散圆的颜色
        bitmap = BitmapFactory.decodeResource(
            mContext.resources,
            centerRes
        ) // 设置扩展波圆 产生于中心点的图标
        // Registering itself as touch listener is what drives isTouch and callBack.
        setOnTouchListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn before the rings; while active it is drawn again afterwards, so the icon stays on
        // top.
        canvas.drawBitmap(
            bitmap,
            centerX - bitmap.width / 2.toFloat(),
            centerY - bitmap.height / 2.toFloat(),
            centerPaint
        ) //图标中心点相应的修改
        if (isTouch) {
            for (i in spreadRadius.indices) {
                val spreadalpha = alphas[i]
                spreadPaint.alpha = spreadalpha
                val r = spreadRadius[i]
                canvas.drawCircle(centerX, centerY, (radius + r).toFloat(), spreadPaint)
                // Alpha is floored at 1 rather than 0, so the alpha > 0 test stays true and only
                // the spread limit of 300 stops a ring growing.
                if (spreadalpha > 0 && r < 300) {
                    alphas[i] = if (spreadalpha - distance > 0) spreadalpha - distance else 1
                    spreadRadius[i] = r + distance
                }
            }
            //最后一个同心圆半径超过maxRadius时，添加新的同心圆
            if (spreadRadius[spreadRadius.size - 1] > maxRadius) {
                spreadRadius.add(0)
                alphas.add(255)
            }
            //固定设置数组长度为8，并同时移除第一个同心圆信息。
            if (spreadRadius.size >= 8) {
                alphas.removeAt(0)
                spreadRadius.removeAt(0)
            }
            canvas.drawBitmap(
                bitmap,
                centerX - bitmap.width / 2.toFloat(),
                centerY - bitmap.height / 2.toFloat(),
                centerPaint
            ) //图标中心点相应的修改
            // Only the active branch reschedules, so the loop ends on the first frame drawn after
            // isTouch turns false.
            postInvalidateDelayed(delayMilliseconds.toLong())
        } else {
            // The idle frame resets the rings so the next press starts from one fresh ring.
            alphas.clear()
            spreadRadius.clear()
            alphas.add(255)
            spreadRadius.add(0)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The centre is unknown until the first layout; before then the icon is drawn around
        // (0,0).
        centerX = w / 2f
        centerY = h / 2f
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isTouch = true
                postInvalidateDelayed(delayMilliseconds.toLong())
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTouch = false
                // One more frame is scheduled so onDraw takes the idle branch and clears the
                // rings.
                postInvalidateDelayed(delayMilliseconds.toLong())
            }
        }
        callBack?.callBack(v, event)
        // Returning true claims the whole gesture, so MOVE and UP events also reach callBack.
        return true
    }

    /** Runs the rings as a press does, without a touch (the live card's ripple). */
    fun start() {
        isTouch = true
        postInvalidateDelayed(delayMilliseconds.toLong())
    }

    /**
     * Mirror of start(): the scheduled frame takes the idle branch and clears the rings.
     */
    fun stop() {
        isTouch = false
        postInvalidateDelayed(delayMilliseconds.toLong())
    }

    /**
     * 设置触摸事件回调
     */
    fun setTouchCallBack(
        callBack: TouchCallBack
    ) {
        this.callBack = callBack
    }

    interface TouchCallBack {
        fun callBack(view: View, event: MotionEvent)
    }
}
