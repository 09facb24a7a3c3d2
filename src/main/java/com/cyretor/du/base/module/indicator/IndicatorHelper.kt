/*
 * Builds MagicIndicator tab bars for a ViewPager2. createCommonNavigator returns a CommonNavigator
 * whose adapter makes one color-fading title per string and reports taps by index.
 * createLineIndicator makes the underline it uses by default. bindIndicator forwards the pager's
 * scroll, state and selection events to the indicator so the tabs follow swipes. A tap only calls
 * the caller's block, so the caller must move the pager; that page change then reaches the
 * indicator through the callback from bindIndicator. Paddings and line sizes are in dp, and text
 * size is in sp.
 */
package com.cyretor.du.base.module.indicator

import android.content.Context
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import androidx.annotation.ColorRes
import androidx.viewpager2.widget.ViewPager2
import com.cyretor.du.base.module.R
import com.cyretor.du.base.module.utils.ResourceUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.jetbrains.anko.dip

/**
 * @description 指示器帮助类
 */
@Suppress("unused")
object IndicatorHelper {

    /**
     * 自定义View
     * 切换时设置字体粗细
     */
    private class BoldTitleView(context: Context, val isSelectBoldText: Boolean) : ColorTransitionPagerTitleView(context) {

        /**
         * Bold is cleared after super.onDeselected runs, and only when isSelectBoldText is true. Otherwise
         * the paint is never changed here.
         */
        override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)

            if (isSelectBoldText) {
                paint.isFakeBoldText = false
            }
        }

        /**
         * Bold is set after super.onSelected runs, and only when isSelectBoldText is true.
         */
        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)

            if (isSelectBoldText) {
                paint.isFakeBoldText = true
            }
        }
    }

    /**
     * [MagicIndicator]与[ViewPager2]绑定
     */
    fun bindIndicator(
        magicIndicator: MagicIndicator,
        viewPager2: ViewPager2
    ) {
        // Inside let, `it` is the indicator, and inside run, `this` is the pager. The callback
        // registered below therefore forwards each pager event to `it`. Nothing here unregisters
        // it, so binding the same pair twice delivers every event to the indicator twice.
        magicIndicator.let {
            viewPager2.run {
                this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        it.onPageScrollStateChanged(state)
                    }

                    // The indicator uses position plus offset to draw in-between states. For
                    // example, position 1 with offset 0.5 means halfway from tab 1 to tab 2.
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        it.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        it.onPageSelected(position)
                    }
                })
            }
        }

    }

    /**
     * normalColor and selectedColor have no defaults but follow defaulted parameters, so callers
     * usually pass them by name. block is last so it can be a trailing lambda. The default
     * indicator is built once per call.
     */
    fun createCommonNavigator(
        context: Context,
        titles: List<String>,
        textSize: Float = 14.0f,
        @ColorRes normalColor: Int,
        @ColorRes selectedColor: Int,
        leftPadding: Int = 10,
        rightPadding: Int = 10,
        isSelectBoldText: Boolean = false,
        isAdjustMode: Boolean = false,
        iPagerIndicator: IPagerIndicator = createLineIndicator(context), block: (Int) -> Unit,
    ): CommonNavigator {
        return CommonNavigator(context).apply {
            // The adjust flag is also read in getTitleView, where adjust mode skips the per-title
            // padding.
            this.setAdjustMode(isAdjustMode)
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The count is read from the list the caller passed, so it matches the indices
                    // used by titles[index].
                    return titles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // A new view is made for each index. The bold flag is passed on so selection
                    // toggles fake-bold on the paint.
                    val simplePagerTitleView = BoldTitleView(context, isSelectBoldText)
                    simplePagerTitleView.text = titles[index]
                    // Sp units make the size follow the system font scale.
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

                    // Color resources are resolved to color ints for each view. The view fades
                    // between these two values as the selection moves.
                    simplePagerTitleView.normalColor = ResourceUtils.getColor(context, normalColor)
                    simplePagerTitleView.selectedColor = ResourceUtils.getColor(context, selectedColor)

                    if (!isAdjustMode) {
                        // dip converts dp to px for the view's display. For example, the default
                        // 10 dp at density 3.0 gives 30 px on each side.
                        simplePagerTitleView.setPadding(simplePagerTitleView.dip(leftPadding), 0, simplePagerTitleView.dip(rightPadding), 0)
                    }

                    // The index is captured per view, so tapping the third title calls block(2).
                    simplePagerTitleView.setOnClickListener {
                        block(index)
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    // Every call returns the same indicator instance created for this navigator.
                    return iPagerIndicator
                }
            }
        }
    }

    fun createLineIndicator(
        context: Context,
        height: Int = 2,
        width: Int = 10,
        @ColorRes lineColor: Int = R.color.transparent
    ): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at lineWidth rather than at the title's width.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = dip(height).toFloat()
            lineWidth = dip(width).toFloat()
            // Integer division halves the height before conversion. A height of 2 gives a 1 dp
            // radius, 3 also gives 1 dp, and 1 gives 0, which means square ends.
            roundRadius = dip(height / 2).toFloat()
            startInterpolator = AccelerateInterpolator()
            // The default color is transparent, so the line stays invisible unless lineColor is
            // given.
            setColors(ResourceUtils.getColor(context, lineColor))
        }
    }
}
