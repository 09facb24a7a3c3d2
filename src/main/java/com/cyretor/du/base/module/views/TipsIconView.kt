/*
 * Draws a ShapeableImageView whose outline shape and optional text band are set by
 * TipsIconViewStyle attributes. The constructor reads the shape, colours, text style and band
 * ratio once, prepares the fill and text paints and installs an outline provider. After that,
 * draw() lets the image render and, only when tips is non-empty, paints a half-disc or circle band
 * in solid bottomColor or a horizontal gradient, then centres the ellipsized tips text over it.
 * setTips and setBottomColor change state and invalidate to force a redraw. findCachedView
 * memoises child lookups until clearViewCache empties the map.
 */
package com.cyretor.du.base.module.views

import android.text.TextUtils
import com.cyretor.du.base.module.R

class TipsIconView : com.google.android.material.imageview.ShapeableImageView {
    /**
     * Maps a view id to the view found for it; filled by findCachedView and kept until
     * clearViewCache, so cached references outlive any later change to the hierarchy.
     */
    val viewCache: MutableMap<Int, android.view.View> = LinkedHashMap()
    var mContext: android.content.Context
    /**
     * Corner radius used only by the outline's fallback branch, for shape types that are not oval
     * or pill.
     */
    private var rectRadius: kotlin.Float = 0f
    /**
     * Compared against the type constants below: 1 and 11 draw the half band, 2 and 22 the circle
     * band, and the 11 and 22 variants use the gradient shader instead of bottomColor.
     */
    private var shapeType: kotlin.Int = 0
    private var typeRect: kotlin.Int = 0
    private var typeHalfSolid: kotlin.Int = 1
    private var typeHalfGradient: kotlin.Int = 11
    private var typeCircleSolid: kotlin.Int = 2
    private var typeCircleGradient: kotlin.Int = 22
    private var typeSquare: kotlin.Int = 3
    private var typePill: kotlin.Int = 4
    var mPaint: android.graphics.Paint = android.graphics.Paint()
    var textPaint: android.text.TextPaint
    private var bottomColor: kotlin.Int = -0x1000000
    /**
     * The constructor always overwrites this with the mBottomSize attribute, whose default is
     * 0.75, so 0.7 is never used as a default.
     */
    private var bottomSizeRatio: kotlin.Float = 0.7f
    private var gradientStart: kotlin.Int = -0x1000000
    private var gradientEnd: kotlin.Int = -0x1000000
    private var tips: kotlin.String = ""
    private var textColor: kotlin.Int = -1
    private var textSize: kotlin.Float = 12f

    constructor(context: android.content.Context) : this(context, null, -1)
    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : this(context, attrs, -1)
    @android.annotation.SuppressLint("ObsoleteSdkInt")
    constructor(context: android.content.Context, attrs: android.util.AttributeSet?, defStyleAttr: kotlin.Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        val styles: android.content.res.TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TipsIconViewStyle)
        rectRadius = styles.getFloat(R.styleable.TipsIconViewStyle_mRectRadius, 0f)
        // Fraction of the height where the band starts; every band and text position below is
        // derived from it.
        bottomSizeRatio = styles.getFloat(R.styleable.TipsIconViewStyle_mBottomSize, 0.75f)
        shapeType = styles.getInteger(R.styleable.TipsIconViewStyle_mType, 0)
        textColor = styles.getColor(R.styleable.TipsIconViewStyle_mTextColor, -1)
        // getDimension returns pixels, so the 12f fallback is 12 pixels, not 12sp.
        textSize = styles.getDimension(R.styleable.TipsIconViewStyle_mTextSize, 12f)
        bottomColor = styles.getColor(R.styleable.TipsIconViewStyle_mBottomColor, -0x1000000)
        gradientStart =
            styles.getColor(R.styleable.TipsIconViewStyle_mLinearGradientStart, -0x1000000)
        gradientEnd = styles.getColor(R.styleable.TipsIconViewStyle_mLinearGradientEnd, -0x1000000)
        styles.recycle()
        mPaint.isAntiAlias = true
        mPaint.style = android.graphics.Paint.Style.FILL
        mPaint.color = bottomColor
        textPaint =
            android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG or android.graphics.Paint.FAKE_BOLD_TEXT_FLAG)
        textPaint.typeface = android.graphics.Typeface.create(android.graphics.Typeface.SERIF, android.graphics.Typeface.NORMAL)
        textPaint.density = mContext.resources.displayMetrics.density
        textPaint.isAntiAlias = true
        textPaint.color = textColor
        textPaint.textSize = textSize
        // Renders this view in a software layer rather than a hardware one.
        setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)
        setupOutline()
    }

    /**
     * Truncates tips to at most 200 pixels of width with a trailing ellipsis, centres it
     * horizontally and places it vertically so its glyphs are centred on height * percent.
     */
    private fun drawText(canvas: android.graphics.Canvas, percent: kotlin.Float) {
        val maxWidth: kotlin.Float = 200f
        val ellipsize: kotlin.String = TextUtils.ellipsize(
            tips,
            textPaint,
            maxWidth,
            android.text.TextUtils.TruncateAt.END
        ).toString()
        val textWidth: kotlin.Float = textPaint.measureText(ellipsize).toFloat()
        val textLeft: kotlin.Float = (width.toFloat() - textWidth) / 2
        val fontMetrics: android.graphics.Paint.FontMetrics =
            textPaint.fontMetrics
        // ascent is negative, so subtracting (descent + ascent) / 2 lowers the baseline by half
        // the glyph height; with ascent -10 and descent 3 the baseline lands 3.5 pixels below
        // height * percent.
        val baseline: kotlin.Float =
            height.toFloat() * percent - (fontMetrics.descent + fontMetrics.ascent) / 2
        canvas.clipRect(
            android.graphics.Rect(
                textLeft.toInt(),
                0,
                textLeft.toInt() + width,
                height
            )
        )
        canvas.drawText(ellipsize, textLeft, baseline, textPaint)
    }

    @androidx.annotation.RequiresApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private fun setupOutline() {
        val provider: android.view.ViewOutlineProvider =
            @androidx.annotation.RequiresApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            object : android.view.ViewOutlineProvider() {
                override fun getOutline(
                    view: android.view.View,
                    outline: android.graphics.Outline
                ) {
                    val width: Int = view.width
                    val height: Int = view.height
                    // The rect, half and circle types are all clipped to an oval filling the view
                    // bounds.
                    if (shapeType == typeRect || shapeType == typeHalfSolid
                        || shapeType == typeCircleSolid || shapeType == typeCircleGradient
                        || shapeType == typeHalfGradient
                    ) {
                        outline.setOval(android.graphics.Rect(0, 0, width, height))
                    } else if (shapeType == typePill) {
                        // Pill: a radius of half the height gives fully round ends, e.g. 20 pixels
                        // for a 40-pixel-tall view.
                        outline.setRoundRect(
                            android.graphics.Rect(0, 0, width, height),
                            (height.toFloat() / 2f).toFloat()
                        )
                    } else {
                        outline.setRoundRect(
                            android.graphics.Rect(
                                0,
                                0,
                                width,
                                height
                            ),
                            rectRadius
                        )
                    }
                }
            }
        // Clipping to the outline makes both the image and the drawn band follow the chosen shape.
        clipToOutline = true
        outlineProvider = provider
    }

    private fun drawBottomOval(canvas: android.graphics.Canvas) {
        val ratio: kotlin.Float = bottomSizeRatio
        val top: kotlin.Float = height * ratio
        val right: kotlin.Float = width.toFloat()
        val bottom: kotlin.Float = height.toFloat()
        val oval = android.graphics.RectF(0f, top, right, bottom)
        val paint = android.graphics.Paint()
        paint.isAntiAlias = true
        paint.style = android.graphics.Paint.Style.FILL
        paint.color = bottomColor
        val clipPath = android.graphics.Path()
        clipPath.addOval(oval, android.graphics.Path.Direction.CCW)
        canvas.drawPath(clipPath, paint)
        drawText(canvas, ratio + (1 - ratio) / 2)
    }

    /**
     * Draws the lower half of an oval the size of the view, shifted down by (bottomSizeRatio -
     * 0.5) * height, then the text at 0.5 + (1 - bottomSizeRatio) / 2 of the height; with a ratio
     * of 0.75 the shift is 0.25 * height and the text is centred at 0.625 * height.
     */
    private fun drawTopHalf(canvas: android.graphics.Canvas) {
        canvas.apply {
            save()
            translate(0f, (bottomSizeRatio - 0.5f) * this@TipsIconView.height)
            saveLayerAlpha(0f, 0f, this@TipsIconView.width.toFloat(), this@TipsIconView.height.toFloat(), 0xFF, android.graphics.Canvas.ALL_SAVE_FLAG)
            val left = 0f
            val top = 0f
            val right = this@TipsIconView.width.toFloat()
            val bottom = this@TipsIconView.height.toFloat()
            // The gradient runs left to right across the full width, and CLAMP holds the end
            // colours beyond it.
            if (shapeType == typeHalfGradient) {
                val shader = android.graphics.LinearGradient(
                    0f,0f, this@TipsIconView.width.toFloat(), 0f,
                    gradientStart, gradientEnd, android.graphics.Shader.TileMode.CLAMP
                )
                mPaint.shader = shader
            } else {
                mPaint.color = bottomColor
            }
            val degree = 180f
            // A 180-degree sweep from 0 degrees goes clockwise through the bottom in the canvas's
            // downward y axis, and useCenter closes it into a filled half-disc.
            drawArc(android.graphics.RectF(left, top, right, bottom), 0f, degree, true, mPaint)
            restore()
        }
        val percent = 0.5f + (1 - bottomSizeRatio) / 2
        drawText(canvas, percent)
    }

    /**
     * Draws a circle of radius height / 2 centred on the view, shifted down by height *
     * bottomSizeRatio, so only its top cap from that line to the bottom edge lies inside the view;
     * the text goes at (1 - bottomSizeRatio) / 2 of the height, 0.125 for a ratio of 0.75.
     */
    private fun drawCircleBody(canvas: android.graphics.Canvas) {
        canvas.apply {
            save()
            translate(0f, this@TipsIconView.height * bottomSizeRatio)
            saveLayerAlpha(0f, 0f, this@TipsIconView.width.toFloat(), this@TipsIconView.height.toFloat(), 0xFF, android.graphics.Canvas.ALL_SAVE_FLAG)
            val circleCenterX = (this@TipsIconView.width / 2.0).toFloat()
            val circleCenterY = (this@TipsIconView.height / 2.0).toFloat()
            val circleRadius = (this@TipsIconView.height / 2.0).toFloat()
            if (shapeType == typeCircleGradient) {
                val shader = android.graphics.LinearGradient(
                    0f, 0f, this@TipsIconView.width.toFloat(), 0f,
                    gradientStart, gradientEnd, android.graphics.Shader.TileMode.CLAMP
                )
                mPaint.shader = shader
            } else {
                mPaint.color = bottomColor
            }
            drawCircle(circleCenterX, circleCenterY, circleRadius, mPaint)
            restore()
        }
        val percent = (1 - bottomSizeRatio) / 2
        drawText(canvas, percent)
    }

    override fun draw(canvas: android.graphics.Canvas) {
        super.draw(canvas)
        // With no tips text only the image is drawn; shape types 0, 3 and 4 never get a band
        // either, since the when below has no branch for them.
        if (tips.isNullOrEmpty()) return
        when (shapeType) {
            typeHalfSolid, typeHalfGradient -> drawTopHalf(canvas)
            typeCircleSolid, typeCircleGradient -> drawCircleBody(canvas)
        }
    }

    /**
     * The solid branches copy bottomColor into mPaint on every draw, so the new colour shows after
     * this invalidate.
     */
    fun setBottomColor(bottomColor: kotlin.Int) {
        this.bottomColor = bottomColor
        invalidate()
    }

    fun setTips(tips: kotlin.String) {
        this.tips = tips
        invalidate()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A cache miss falls back to findViewById; only non-null results are stored, so an id that is
     * not found is searched again on each call.
     */
    fun findCachedView(id: kotlin.Int): android.view.View? {
        val view = viewCache[id] ?: this.findViewById<android.view.View>(id)
        if (view != null) {
            viewCache[id] = view
        }
        return view
    }
}
