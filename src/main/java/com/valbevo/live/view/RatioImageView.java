/*
 * An ImageView whose height follows its measured width and a width-to-height ratio, taken from XML
 * or setRatio. A ratio of 0 leaves measuring unchanged.
 */
package com.valbevo.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.valbevo.live.R;

public class RatioImageView extends AppCompatImageView {

    private float ratio = 0.0f;


    public RatioImageView(Context context) {
        super(context);
        if (isInEditMode()) return;
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        //加载自定义属性
        addAttribute(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) return;
        //加载自定义属性
        addAttribute(context, attrs);
    }

    //加载自定义属性
    private void addAttribute(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Index 0 is the first attribute of the RatioImageView styleable. The TypedArray must be
        // recycled after reading.
        ratio = ta.getFloat(0, 0.0f);
        ta.recycle();
    }

    //设置比例
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        if (ratio != 0) {
            // height = width / ratio, forced EXACTLY. Example: width 300 and ratio 1.5 give height
            // 200.
            int height = (int) (width / ratio);

            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
