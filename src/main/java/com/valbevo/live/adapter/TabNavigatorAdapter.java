/*
 * Feeds a CommonNavigator one clickable title view per string, plus a rounded line indicator.
 * Clicking a title moves the ViewPager2 to that index. The colours and the bold flag are plain
 * fields that are read only while views are being built. The setters and enableBold therefore
 * affect only title and indicator views created after they are called.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import com.blankj.utilcode.util.ConvertUtils;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * These package-visible defaults are used until setTextColors or setIndicatorColor replaces
     * them.
     */
    int normalColor = Color.parseColor("#919199");
    int selectedColor = Color.BLACK;
    int indicatorColor = Color.parseColor("#8744FF");
    private ViewPager2 viewPager;

    private boolean bold = false;

    private String[] titles;

    public TabNavigatorAdapter(String[] titles, ViewPager2 viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null titles array gives zero tabs, so getTitleView is never asked to index it.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        linePagerIndicator.setRoundRadius(5.0f);
        linePagerIndicator.setYOffset(ConvertUtils.dp2px(3.0f));
        linePagerIndicator.setColors(indicatorColor);
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView tabView = new SimplePagerTitleView(context);
        tabView.setText(titles[index]);
        if (bold) {
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        tabView.setPadding(ConvertUtils.dp2px(10.0f),0, ConvertUtils.dp2px(10.0f),0);
        tabView.setNormalColor(normalColor);
        tabView.setSelectedColor(selectedColor);
        tabView.setTextSize(14.0f);
        // The lambda captures this tab's own index, so each title moves the pager to its own
        // position.
        tabView.setOnClickListener(v -> onTabClick(index, v));
        return tabView;
    }

    private void onTabClick(int index, View v) {
        // Only the pager is moved here. The title highlighting follows whatever pager callbacks
        // drive the indicator.
        viewPager.setCurrentItem(index);
    }

    /**
     * The new colours are read only by title views built after this call.
     */
    public void setTextColors(@ColorInt int normal, @ColorInt int select) {
        normalColor = normal;
        selectedColor = select;
    }

    public void setIndicatorColor(@ColorInt int indicatorColor) {
        // The new colour is read only when getIndicator next builds an indicator.
        this.indicatorColor = indicatorColor;
    }

    /**
     * make tab titles bold
     * can be called only before creating the tab view
     */
    public void enableBold() {
        bold = true;
    }
}
