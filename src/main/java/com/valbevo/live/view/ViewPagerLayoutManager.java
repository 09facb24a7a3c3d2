/*
 * Makes a RecyclerView behave like a pager: a PagerSnapHelper snaps scrolling to whole items, and
 * selection events go to a SelectionListener. The scroll methods record the last scroll delta,
 * whose sign tells the detach callback which way pages are leaving. A page counts as selected only
 * when scrolling stops with exactly one child attached.
 */
package com.valbevo.live.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import v2.SelectionListener;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private PagerSnapHelper snapHelper;
    private SelectionListener pageListener;
    /**
     * Last dx or dy passed in for scrolling; zero or positive means scrolling toward later
     * positions.
     */
    private int scrollDelta;
    private RecyclerView recyclerView;

    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {

        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Reported only while the newly attached view is the sole child.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onFirstPageAttached();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // 手指滑动的方向
            if (scrollDelta >= 0) {
                if (pageListener != null) {
                    // true when the last scroll delta was zero or positive, false when it was
                    // negative.
                    pageListener.onPageDetached(true, getPosition(view));
                }
            } else {
                if (pageListener != null) {
                    pageListener.onPageDetached(false, getPosition(view));
                }
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();

    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper is attached here rather than in the constructor because it needs the
        // RecyclerView instance.
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        // Removing the listener first keeps a reattached RecyclerView from holding it twice.
        view.removeOnChildAttachStateChangeListener(childAttachListener);
        view.addOnChildAttachStateChangeListener(childAttachListener);

    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                View viewIdle = snapHelper.findSnapView(this);
                if (viewIdle == null) {
                    return;
                }
                int position = getPosition(viewIdle);
                if (pageListener != null) {
                    // A settled position with more than one child attached selects nothing. The
                    // boolean tells whether the page is the last item.
                    if (getChildCount() == 1) {
                        pageListener.onPageSelected(position, position == (getItemCount() - 1));
                    }
                }
        }
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }


    public void setOnViewPagerListener(SelectionListener listener) {
        this.pageListener = listener;
    }

}
