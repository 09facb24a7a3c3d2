/*
 * Stand-in for ViewPagerIndicator's IndicatorOptions (com.github.zhpanvip:viewpagerindicator, not served here):
 * the page count, current page, colours and slider sizes (pixels) of an indicator.
 */
package com.zhpan.indicator.option;

import android.graphics.Color;

public class IndicatorOptions {

    int pageSize;
    int currentPosition;
    int normalColor = Color.parseColor("#8C6C6D72");
    int checkedColor = Color.parseColor("#8C18171C");
    float sliderGap = 8f;
    float sliderWidth = 8f;
    float sliderHeight = 8f;

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setSliderWidth(float sliderWidth) {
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
