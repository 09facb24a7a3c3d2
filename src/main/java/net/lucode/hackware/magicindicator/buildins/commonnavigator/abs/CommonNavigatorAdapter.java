package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * A source of pages, each titled by an {@link IPagerTitleView}, with one {@link IPagerIndicator} under the titles.
 */
public abstract class CommonNavigatorAdapter {

    /**
     * One observable per adapter carries all registration and notification, and the final methods
     * below keep subclasses from bypassing it.
     */
    private final DataSetObservable observable = new DataSetObservable();

    /**
     * Gets the number of pages available in this adapter.
     *
     * @return the number of pages available
     * @see #getTitleView(Context, int)
     */
    public abstract int getCount();

    /**
     * Create the IPagerIndicator drawn under the titles.
     *
     * @param context the android.content.Context.
     * @return the new {@link IPagerIndicator}.
     */
    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Get the IPagerTitleView for the specific page.
     *
     * @param context  the android.content.Context.
     * @param position the position of the page.
     * @return the {@link IPagerTitleView} for the specific position of the page.
     */
    public abstract IPagerTitleView getTitleView(Context context, int position);

    /**
     * Returns the proportional width of the specified page's title; 1 by default.
     *
     * @param context  the android.content.Context.
     * @param position the position of the page.
     * @return the proportional width of the specified page's title.
     */
    public float getTitleWeight(Context context, int position) {
        return 1.0f;
    }

    /**
     * Register a DataSetObserver.
     *
     * @param observer the DataSetObserver to notify when the data changes.
     */
    public final void registerDataSetObserver(final DataSetObserver observer) {
        // Registering null throws IllegalArgumentException, and registering the same observer
        // twice throws IllegalStateException.
        observable.registerObserver(observer);
    }

    /**
     * Unregister a DataSetObserver.
     *
     * @param observer the DataSetObserver to stop notifying.
     */
    public final void unregisterDataSetObserver(final DataSetObserver observer) {
        // Throws IllegalStateException if the observer was never registered or was already
        // removed.
        observable.unregisterObserver(observer);
    }

    /**
     * Notify the registered observers that the data has changed.
     */
    public final void notifyDataSetChanged() {
        // Observers are called synchronously on the calling thread, last registered first.
        observable.notifyChanged();
    }

    /**
     * Notify the registered observers that the data has been invalidated.
     */
    public final void notifyDataSetInvalidated() {
        observable.notifyInvalidated();
    }
}
