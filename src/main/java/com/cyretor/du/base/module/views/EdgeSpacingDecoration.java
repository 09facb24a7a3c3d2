/*
 * Adds horizontal gaps between items of a horizontal RecyclerView list. The constructor converts
 * the dp spacing to pixels once, and getItemOffsets splits each gap so that neighbouring items
 * each contribute half of it.
 */
package com.cyretor.du.base.module.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public EdgeSpacingDecoration(int spacing, Context context) {
        this.spacing = dpToPx(spacing, context);
    }

    /**
     * dp 转px
     */
    public int dpToPx(float dp, Context context) {
        // Rounds to the nearest pixel, so 8 dp at density 2.625 gives 21.0 + 0.5 = 21.5, truncated
        // to 21.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int childAdapterPosition = parent.getChildAdapterPosition(view);
        //横向
        int itemCount = parent.getAdapter().getItemCount() - 1;

        // With a single item, position 0 also equals itemCount, but this branch is tested first,
        // so that item gets left 0 and right spacing/2. For an odd spacing such as 21, each half
        // is 10.
        if (childAdapterPosition == 0) {
            outRect.left = 0;
            outRect.right = spacing / 2;
        } else if (childAdapterPosition == itemCount) {
            outRect.left = spacing / 2;
            outRect.right = 0;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }


    }
}
