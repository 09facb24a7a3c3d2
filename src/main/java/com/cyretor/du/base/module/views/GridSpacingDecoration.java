/*
 * Spreads a fixed pixel spacing across the columns of a grid RecyclerView so that every column
 * ends up the same width. Each item's left and right insets depend only on its column, which is
 * its position modulo spanCount.
 */
package com.cyretor.du.base.module.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    private boolean includeEdge;

    private boolean includeTop;

    private int spanCount;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeTop) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTop = includeTop;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        if (includeEdge) {
            // Only position 0 gets a top inset, not the other items of the first row.
            if (includeTop && position == 0) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
            // With spanCount 3 and spacing 30, the columns get left/right insets of 30/10, 20/20
            // and 10/30. That gives outer edges of 30 and gaps of 30 between items.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            // Without edges, spanCount 3 and spacing 30 give 0/20, 10/10 and 20/0. The outer edges
            // stay 0 and each gap is still 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Every row after the first gets a top gap, and the first row gets none.
            if (position >= spanCount) {
                //item top
                outRect.top = spacing;
            }
        }
    }
}
