package adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * A source of pages, each described by a {@link PageInfo} and shown in a {@link PageView}.
 */
public abstract class DataSetAdapter {

    /**
     * One observable per adapter carries all registration and notification, and the final methods
     * below keep subclasses from bypassing it.
     */
    private final DataSetObservable observable = new DataSetObservable();

    /**
     * Gets the number of pages available in this adapter.
     *
     * @return the number of pages available
     * @see #getPageInfo(Context, int)
     */
    public abstract int getCount();

    /**
     * Create a PageView that displays a page.
     *
     * @param context the android.content.Context.
     * @return the new {@link PageView}.
     */
    public abstract PageView createPageView(Context context);

    /**
     * Get the PageInfo for the specific page.
     *
     * @param context  the android.content.Context.
     * @param position the position of the page.
     * @return the {@link PageInfo} for the specific position of the page.
     */
    public abstract PageInfo getPageInfo(Context context, int position);

    /**
     * Returns the proportional width of the specified page; 1 by default.
     *
     * @param context  the android.content.Context.
     * @param position the position of the page.
     * @return the proportional width of the specified page.
     */
    public float getPageWidth(Context context, int position) {
        return 1.0f;
    }

    /**
     * Register a DataSetObserver.
     *
     * @param observer the DataSetObserver to notify when the data changes.
     */
    public final void registerObserver(final DataSetObserver observer) {
        // Registering null throws IllegalArgumentException, and registering the same observer
        // twice throws IllegalStateException.
        observable.registerObserver(observer);
    }

    /**
     * Unregister a DataSetObserver.
     *
     * @param observer the DataSetObserver to stop notifying.
     */
    public final void unregisterObserver(final DataSetObserver observer) {
        // Throws IllegalStateException if the observer was never registered or was already
        // removed.
        observable.unregisterObserver(observer);
    }

    /**
     * Notify the registered observers that the data has changed.
     */
    public final void notifyDataChanged() {
        // Observers are called synchronously on the calling thread, last registered first.
        observable.notifyChanged();
    }

    /**
     * Notify the registered observers that the data has been invalidated.
     */
    public final void notifyDataInvalidated() {
        observable.notifyInvalidated();
    }
}
