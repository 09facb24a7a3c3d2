/*
 * Stand-in for ViewPagerIndicator's IIndicator (not served here): what a BannerViewPager tells the indicator
 * it drives.
 */
package com.zhpan.indicator.base;

import com.zhpan.indicator.option.IndicatorOptions;

public interface IIndicator {

    void setIndicatorOptions(IndicatorOptions options);

    IndicatorOptions getIndicatorOptions();

    /** Re-reads the page count and redraws. */
    void notifyDataChanged();

    void onPageSelected(int position);
}
