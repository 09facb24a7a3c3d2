/*
 * Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware:MagicIndicator, not served here): the view
 * drawn under the titles that follows the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Each title's bounds and its text's bounds, in the navigator's coordinates, after layout. */
    void onPositionDataProvide(List<Rect> titleBounds, List<Rect> contentBounds);
}
