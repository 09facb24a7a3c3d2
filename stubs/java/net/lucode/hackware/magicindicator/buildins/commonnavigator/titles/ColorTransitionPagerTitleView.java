/*
 * Stand-in for MagicIndicator's ColorTransitionPagerTitleView (not served here): a SimplePagerTitleView whose
 * colour blends from normal to selected while the pager scrolls towards it (onEnter) and back while it leaves
 * (onLeave).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) new ArgbEvaluator().evaluate(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) new ArgbEvaluator().evaluate(enterPercent, normalColor, selectedColor));
    }
}
