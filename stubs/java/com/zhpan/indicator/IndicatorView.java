/*
 * Stand-in for ViewPagerIndicator's IndicatorView (not served here): a row of rounded sliders, one per page,
 * the current page's in the checked colour, sized by its IndicatorOptions.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View implements IIndicator {

    private IndicatorOptions options = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF slider = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
        notifyDataChanged();
    }

    @Override
    public IndicatorOptions getIndicatorOptions() {
        return options;
    }

    @Override
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        options.setCurrentPosition(position);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = options.getPageSize();
        float width = count == 0 ? 0 : count * options.getSliderWidth() + (count - 1) * options.getSliderGap();
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(options.getSliderHeight()), heightMeasureSpec));
    }

    /**
     * Every slider is drawn as a round rectangle, and only the current one gets the checked
     * colour, with no slide animation between pages. The library's view also has other styles and
     * slide modes, which are chosen in its options.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(options.getSliderWidth(), options.getSliderHeight()) / 2;
        for (int i = 0; i < options.getPageSize(); i++) {
            float left = i * (options.getSliderWidth() + options.getSliderGap());
            slider.set(left, 0, left + options.getSliderWidth(), options.getSliderHeight());
            paint.setColor(i == options.getCurrentPosition() ? options.getCheckedColor() : options.getNormalColor());
            canvas.drawRoundRect(slider, radius, radius, paint);
        }
    }
}
