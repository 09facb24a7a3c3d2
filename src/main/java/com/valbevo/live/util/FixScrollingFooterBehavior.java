/*
 * Extends the app bar scrolling behavior so that the scrolling child's bottom padding always
 * equals the distance the AppBarLayout still has left to collapse, re-laying out the child
 * whenever that distance changes.
 */
package com.valbevo.live.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * With a scroll range of 300 and a top of -120 the padding is 180; fully expanded (top 0) it
     * is 300, fully collapsed it is 0.
     */
    private int computeAppBarBottom(AppBarLayout abl) {
        return abl.getTotalScrollRange() + abl.getTop();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first dependency is cached and cast; the parent behavior only depends on
        // AppBarLayout views.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }

        boolean handled = super.onDependentViewChanged(parent, child, dependency);
        int appBarBottom = computeAppBarBottom(appBarLayout);
        boolean updateNeeded = appBarBottom != child.getPaddingBottom();
        if (updateNeeded) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), appBarBottom);
            child.requestLayout(); // request extra pass to apply modified padding
        }
        return handled || updateNeeded; // true if behavior changed the child view size or position, false otherwise
    }
}
