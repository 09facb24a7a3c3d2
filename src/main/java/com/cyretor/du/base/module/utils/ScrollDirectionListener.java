package com.cyretor.du.base.module.utils;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A helper class that listens to RecyclerView's scroll event. It has two major functions:
 * <li> Fires {@link OnScrollDirectionChangedListener#onScrollDirectionChanged(int, int)}
 * as soon as the direction of scrolling changes. </li>
 * <li> Fires {@link OnEdgeListener#onReachTop()} and {@link OnEdgeListener#onReachBottom()}
 * when the list stops scrolling at the TOP or BOTTOM.</li>
 * Using this class:
 * <ol> <li>Implement {@link OnEdgeListener} in Activity or Fragment.</li>
 * <li>Instantiates this class, pass the {@link OnEdgeListener} as constructor parameter.
 * e.g.:   edgeScrollListener = new ScrollDirectionListener(this);</li>
 *  <li>Attach it to the RecyclerView by {@link #setRecyclerView(RecyclerView)}.</li></ol>
 *
 * NOTE: Call {@link #setRecyclerView(RecyclerView)} with null value to disconnect the {@link #recyclerView}
 * to make this thing releasable (e.g. in Fragment.onDestroyView()).
 *
 */
public class ScrollDirectionListener extends RecyclerView.OnScrollListener {

    private RecyclerView recyclerView = null;
    private OnScrollDirectionChangedListener scrollDirectionChangedListener = null;
    private OnEdgeListener edgeListener;
    /**
     * checkOtherEdge also runs the second edge check after the first one succeeds. topFirst swaps
     * which edge is checked first.
     */
    private boolean checkOtherEdge = false, topFirst = false;
    private boolean bottomEdgeEnabled = false, topEdgeEnabled = false;
    private int topOffset = 0, bottomOffset = 0;

    /**
     * The last reported direction-change deltas. They are only updated when a change fires and are
     * reset on detach.
     */
    private int lastDx = 0, lastDy = 0;

    public ScrollDirectionListener(OnEdgeListener onEdgeListener) {
        this.edgeListener = onEdgeListener;
    }

    /**
     * Acts only when the adapter's last item is visible, and returns true only after onReachBottom
     * has fired. With the exact check off, visibility alone is enough.
     */
    private boolean checkBottomEdge(RecyclerView rv, int lastItem, int itemCount) {
        if (lastItem + 1 == itemCount) {
            if (!bottomEdgeEnabled) {
                edgeListener.onReachBottom();
                return true;
            }
            View lastView = rv.getChildAt(rv.getChildCount() - 1);
            View firstView = rv.getChildAt(0);
            int firstTop = firstView.getTop();
            int lastBottom = lastView.getBottom();
            int bottomLine = rv.getHeight() - rv.getPaddingBottom() + bottomOffset;
            int topLimit = rv.getPaddingTop() + topOffset;
            // Requires the last child to end within the bottom line, which already includes the
            // offset tolerance, and the first child to start above the top limit. A list that fits
            // entirely is therefore not at the bottom. Example: height 1000, paddingBottom 20,
            // bottomOffset 10 gives a line of 990, so lastBottom 985 passes.
            if (lastBottom <= bottomLine && firstTop < topLimit) {
                edgeListener.onReachBottom();
                return true;
            }
            edgeListener.onEdgeNotReached(false, true);
        }
        return false;
    }

    private boolean checkTopEdge(RecyclerView rv, int firstItem) {
        if (firstItem == 0) {
            if (!topEdgeEnabled) {
                edgeListener.onReachTop();
                return true;
            }
            int childCount = rv.getChildCount();
            View firstView = rv.getChildAt(0);
            View lastView = rv.getChildAt(childCount - 1);
            int firstTop = firstView.getTop();
            int lastBottom = lastView.getBottom();
            // topOffset is subtracted here but added in the bottom check. Example: paddingTop 16
            // and offset 8 give 8, so firstTop 10 passes, provided the last child extends past the
            // bottom limit.
            int topLimit = rv.getPaddingTop() - topOffset;
            int bottomLimit = rv.getHeight() - rv.getPaddingBottom() - bottomOffset;
            if (firstTop >= topLimit && lastBottom > bottomLimit) {
                edgeListener.onReachTop();
                return true;
            }
            edgeListener.onEdgeNotReached(true, false);
        }
        return false;
    }

    private void resetScrollDelta() {
        lastDx = 0;
        lastDy = 0;
    }

    /**
     * Disconnect from the old recyclerView (unregister scrollListener)
     * and sets the new recyclerView.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        // Passing the same view again does nothing, so the listener is never added twice.
        if (recyclerView != this.recyclerView) {
            // Detaching first removes the listener from the old view and clears the delta state.
            detachRecyclerView();
            this.recyclerView = recyclerView;
            if (this.recyclerView != null) {
                this.recyclerView.addOnScrollListener(this);
            }
        }
    }

    /**
     * Sets the tolerance in pixels below the list's bottom padding used by the bottom edge check.
     */
    public void setBottomOffset(@IntRange(from = 0) int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    /**
     * turn on/off exact bottom edge check by child positions. default OFF
     *
     * @param enabled on/off
     */
    public void setBottomEdgeEnabled(boolean enabled) {
        bottomEdgeEnabled = enabled;
    }

    /**
     * turn on/off exact top edge check by child positions. default OFF
     *
     * @param enabled on/off
     */
    public void setTopEdgeEnabled(boolean enabled) {
        topEdgeEnabled = enabled;
    }

    /**
     * check bottom or top edge at the same time to determine whether real edge is reached.
     * under some condition, you may want to acquire both edge state.
     * default off
     *
     * @param checkOtherEdge on/off
     */
    public void setCheckOtherEdge(boolean checkOtherEdge) {
        this.checkOtherEdge = checkOtherEdge;
    }

    /**
     * check the top edge before the bottom edge. default off
     */
    public void setTopFirst(boolean first) {
        topFirst = first;
    }

    /**
     * Sets the tolerance of the top limit used by the edge checks, like the list's paddingTop inside.
     *
     * @param offset sized in pixels
     */
    public void setTopOffset(@IntRange(from = 0) int offset) {
        topOffset = offset;
    }

    /**
     * Unregister the scroll listener from the current recyclerView and reset the scroll delta.
     */
    public void detachRecyclerView() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(this);
        }
        recyclerView = null;
        resetScrollDelta();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // With no edge listener, no adapter or no children, no callback fires at all.
        if (edgeListener != null
                && recyclerView.getAdapter() != null
                && recyclerView.getChildCount() > 0) {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) lm;
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!topFirst) {
                        // The first edge that fires ends the check. With checkOtherEdge set, the
                        // other edge is also checked and may fire its own callback or
                        // onEdgeNotReached.
                        if (checkBottomEdge(recyclerView, lastPosition, adapter.getItemCount())) {
                            if (checkOtherEdge) {
                                checkTopEdge(recyclerView, firstPosition);
                            }
                            return;
                        }
                        if (checkTopEdge(recyclerView, firstPosition)) {
                            return;
                        }
                    } else {
                        if (checkTopEdge(recyclerView, firstPosition)) {
                            if (checkOtherEdge) {
                                checkBottomEdge(recyclerView, lastPosition, adapter.getItemCount());
                            }
                            return;
                        }
                        if (checkBottomEdge(recyclerView, lastPosition, adapter.getItemCount())) {
                            return;
                        }
                    }

                }
            }
            // Reached when the state is not idle, when the layout manager is not a
            // LinearLayoutManager, or when neither edge fired. In the last case a per-edge
            // onEdgeNotReached may already have been called.
            edgeListener.onEdgeNotReached(false, false);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (scrollDirectionChangedListener != null) {
            // Diagonal deltas, where both are nonzero, are ignored and leave the stored deltas
            // unchanged.
            final boolean upDown = (dx == 0 && dy != 0);
            final boolean leftRight = (dy == 0 && dx != 0);
            // A zero delta is always forwarded, as RecyclerView sends after a layout change, and
            // is not stored.
            if (dx == 0 && dy == 0) {
                scrollDirectionChangedListener.onScrollDirectionChanged(0, 0);
            } else if (upDown) {
                // Only the sign is compared, against a stored value that starts at 0. The first
                // vertical scroll in either direction fires.
                if (Integer.signum(dy) != Integer.signum(lastDy)) {
                    lastDx = dx;
                    lastDy = dy;
                    scrollDirectionChangedListener.onScrollDirectionChanged(dx, dy);
                }
            } else if (leftRight) {
                if (Integer.signum(dx) != Integer.signum(lastDx)) {
                    lastDx = dx;
                    lastDy = dy;
                    scrollDirectionChangedListener.onScrollDirectionChanged(dx, dy);
                }
            }
        }
    }

    public void setScrollDirectionChangedListener(OnScrollDirectionChangedListener scrollDirectionChangedListener) {
        this.scrollDirectionChangedListener = scrollDirectionChangedListener;
    }

    /**
     * dx positive: scrolling right;
     * dx negative: scrolling left;
     * dx 0: no scrolling horizontal
     * dy positive: scrolling down
     * dy negative: scrolling up
     * dy 0: no scrolling vertical;
     */
    public interface OnScrollDirectionChangedListener {
        void onScrollDirectionChanged(int dx, int dy);
    }

    public interface OnEdgeListener {
        /**
         * do something when list is scrolled to bottom!!
         */
        void onReachBottom();

        /**
         * do something when list is scrolled to TOP!!
         */
        void onReachTop();

        /**
         * called when scrolling stopped without reaching the checked edge;
         * fromTop / fromBottom tell which edge check failed.
         */
        void onEdgeNotReached(boolean fromTop, boolean fromBottom);
    }
}
