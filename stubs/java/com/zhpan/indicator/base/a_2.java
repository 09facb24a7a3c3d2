/*
 * Stand-in for ViewPagerIndicator's IIndicator (not served here), under its obfuscated name: what a
 * BannerViewPager tells the indicator it drives.
 */
package com.zhpan.indicator.base;

import n4.b_2;

public interface a_2 {

    void setIndicatorOptions(b_2 options);

    b_2 getIndicatorOptions();

    /** Re-reads the page count and redraws. */
    void notifyDataChanged();

    void onPageSelected(int position);
}
