/*
 * Custom view that draws a bitmap at its centre and, while touched, animated rings that grow
 * outward from it. Touches reach onTouch, which forwards every event to an optional callback and
 * sets isTouch on press and clears it on release or cancel; cancel can also set the flag from
 * outside. While isTouch is true, onDraw calls drawInCircle, which grows, fades and drops rings
 * and calls invalidate, so each frame requests the next and the animation runs until the flag is
 * cleared. The mRipples list is kept between touches, so a new press resumes the rings where they
 * stopped.
 */
package com.cyretor.du.im.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyretor.du.im.R;
import com.yalantis.ucrop.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends View implements View.OnTouchListener {
    private int mColor;
    private int mSpeed;
    private int mDensity;
    private boolean mIsFill;
    private boolean mIsAlpha;

    private Context mContext;
    private Paint mPaint;
    private List<Circle> mRipples;
    /**
     * Set only in onMeasure and used by every drawing method to find the centre and ring limits.
     */
    private float mWidth, mHeight;
    private int sqrtNumber;
    private Paint centerPaint;
    private Bitmap bitmap;
    boolean isTouch = false;


    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获得自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        mColor = ta.getColor(R.styleable.mRippleView_cColor, 0xff0000ff);
        mSpeed = ta.getInt(R.styleable.mRippleView_cSpeed, 1);
        mDensity = ta.getInt(R.styleable.mRippleView_cDensity, 10);
        mIsFill = ta.getBoolean(R.styleable.mRippleView_cIsFill, false);
        mIsAlpha = ta.getBoolean(R.styleable.mRippleView_cIsAlpha, false);
        // init must run after these reads because the paint colour, fill style and mDensity
        // conversion all depend on the values read here.
        ta.recycle();
        init();
    }

    private void init() {
        mContext = getContext();
        bitmap= BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_chat_open_im_record);
        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setStrokeWidth(DensityUtil.dip2px(mContext, 1));
        //判断是否为填充
        if (mIsFill) {
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
        }
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);

        mRipples = new ArrayList<>();
        // The list starts with one ring at radius 0 and full opacity so the density checks always
        // find a newest ring to measure.
        Circle circle = new Circle(0, 255);
        mRipples.add(circle);
        // mDensity is read in dp and converted to pixels once here; on a display with density 3
        // the default 10 becomes about 30 pixels.
        mDensity = DensityUtil.dip2px(mContext, mDensity);
        setBackgroundColor(Color.TRANSPARENT);//设置背景颜色透明
        // The view listens to its own touches, which is what starts and stops the ring animation.
        setOnTouchListener(this);

        centerPaint = new Paint();
        centerPaint.setColor(mContext.getResources().getColor(R.color.white));
        centerPaint.setAntiAlias(true);//设置画笔的锯齿效果
    }
    /**
     * Sets the flag directly without redrawing; false stops the rings after the frame already
     * requested, and true only takes effect at the next redraw.
     */
    public void cancel(boolean isTouch){
        this.isTouch = isTouch;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the bitmap; for a 360 pixel wide view and a 101 pixel wide bitmap, left is 180 -
        // 50 = 130, since the bitmap half uses integer division.
        canvas.drawBitmap(bitmap,mWidth / 2-bitmap.getWidth()/2 , mHeight / 2-bitmap.getHeight()/2, centerPaint);

        // drawInCircle calls invalidate, so frames keep coming while isTouch holds; once it is
        // false this branch is skipped and no further frame is requested.
        if (isTouch) {
            drawInCircle(canvas);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only an exact size is honoured; AT_MOST and UNSPECIFIED, as with wrap_content, both fall
        // back to 120 dp.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            mWidth = DensityUtil.dip2px(mContext, 120);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = DensityUtil.dip2px(mContext, 120);
        }
        setMeasuredDimension((int) mWidth, (int) mHeight);
    }

    private void drawOutCircle(Canvas canvas) {
        canvas.save();
        // Half the view diagonal, the radius at which a ring has left every corner; a 300 by 400
        // view gives 250.
        sqrtNumber = (int) (Math.sqrt(mWidth * mWidth + mHeight * mHeight) / 2);
        for (int i = 0; i < mRipples.size(); i++) {
            Circle circle = mRipples.get(i);
            mPaint.setAlpha(circle.alpha);
            //准备绘制圆环
            //由于画外圆，所以半径要不断的放大（所以这里需要动画），直到超过没有一个点显示在屏幕上，才删除
            canvas.drawCircle(mWidth / 2, mHeight / 2, circle.width - mPaint.getStrokeWidth(), mPaint);

            if (circle.width > sqrtNumber) {
                mRipples.remove(i);
            } else {
                //重新设置透明度
                circle.alpha = (int) (255 - circle.width * (255 / (double) sqrtNumber));
                circle.width = circle.width + 1;//向外挤压原来的圆环
            }
        }

        //处理密度的问题
        if (mRipples.size() > 0) {
            // Radius grows by exactly 1 per frame here, so the equality is reached once and a new
            // ring starts every 50 frames.
            if (mRipples.get(mRipples.size() - 1).width == 50) {
                mRipples.add(new Circle(0, 255));//保证存在圆环
            }
        }
        // Requesting a redraw from inside drawing keeps this animation running every frame.
        invalidate();
        canvas.restore();
    }

    private void drawInCircle(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < mRipples.size(); i++) {
            Circle circle = mRipples.get(i);
            mPaint.setAlpha(circle.alpha);//设置透明度
            //准备绘制圆环
            if ((circle.width - mPaint.getStrokeWidth()) < mWidth /8) {
                canvas.drawCircle(mWidth / 2, mHeight / 2, mWidth / 8, mPaint);//内圆
            } else {
                canvas.drawCircle(mWidth / 2, mHeight / 2, circle.width - mPaint.getStrokeWidth(), mPaint);
            }
            // Half the width is the largest radius; the loop removes rings past it.
            if (circle.width > mWidth / 2) {//超过最大半径，消失
                mRipples.remove(i);
            } else {
                if (mIsAlpha) {
                    //重新设置透明度
                    circle.alpha = (int) (255 - circle.width * (255 / (double) (mWidth / 2)));
                }
                // mSpeed is pixels per frame, so the visible speed depends on the frame rate.
                circle.width = circle.width + mSpeed;
            }
        }

        //处理密度的问题
        if (mRipples.size() > 0) {
            // A new ring starts once the newest ring's radius passes mDensity (already in pixels).
            if (mRipples.get(mRipples.size() - 1).width > mDensity) {
                mRipples.add(new Circle(0, 255));//保证存在圆环
            }
        }
        // This request is what keeps the next frame coming while isTouch is true.
        invalidate();
        canvas.restore();
    }

    /**
     * 圆
     */
    class Circle {
        /**
         * Radius in pixels, grown each frame by the drawing methods.
         */
        int width;//半径
        int alpha;//透明度

        Circle(int width, int alpha) {
            this.width = width;
            this.alpha = alpha;
        }
    }

    /**
     * Optional; when null, touches only drive the animation.
     */
    TouchCallBack callBack;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (callBack != null) {
            // The callback receives every event, before the state change below.
            callBack.callBack(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                isTouch = true;
                //开启动画
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP://放开
                //取消动画
                isTouch = false;
                break;
        }
        // Consuming every event keeps the UP and CANCEL actions coming to this listener, and the
        // view's own touch handling, including click listeners, is not run.
        return true;
    }

    /**
     * 接口回调
     */
    public interface TouchCallBack {
        void callBack(View v, MotionEvent event);
    }

    public void setTouchCallBack(TouchCallBack callBack) {
        this.callBack = callBack;
    }
}
