/*
 * Stand-in for ViewPagerIndicator's IndicatorOptions (com.github.zhpanvip:viewpagerindicator, not served here),
 * under its obfuscated name: the page count, current page, colours and slider sizes (pixels) of an indicator.
 * A = setSliderHeight, B = setSliderGap, C = setSliderWidth (inferred from the callers' values).
 */
package n4;

import android.graphics.Color;

public class b_2 {

    int pageSize;
    int currentPosition;
    int normalColor = Color.parseColor("#8C6C6D72");
    int checkedColor = Color.parseColor("#8C18171C");
    float sliderGap = 8f;
    float sliderWidth = 8f;
    float sliderHeight = 8f;

    public void A(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void B(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void C(float sliderWidth) {
        this.sliderWidth = sliderWidth;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public float getSliderWidth() {
        return sliderWidth;
    }

    public float getSliderHeight() {
        return sliderHeight;
    }
}
