/*
 * A RecyclerView that scrolls itself downward by a fixed amount on a timer. startAutoScroll
 * subscribes to an Rx interval whose ticks are delivered on the main thread, and each tick calls
 * scrollStep; stopAutoScroll disposes that subscription and clears the field.
 */
package com.cyretor.du.base.module.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AutoScrollRecyclerView extends RecyclerView {


    /**
     * Live timer subscription, or null after stopAutoScroll; startAutoScroll replaces it.
     */
    private Disposable scrollSubscription;

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
    }



    private void scrollStep(Long aLong) throws Throwable {
        int offsetPixels = 20;
        this.smoothScrollBy(0, offsetPixels);
    }


    public void startAutoScroll() {


        // Disposing any running timer first keeps repeated start calls from stacking several
        // tickers.
        if (scrollSubscription != null && !scrollSubscription.isDisposed()) {
            scrollSubscription.dispose();
        }

        // First tick after 1000 ms, then every 100 ms; at 20 px per tick that is about 200 px per
        // second.
        scrollSubscription = Observable.interval( 1000L, 100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::scrollStep);
    }

    public void stopAutoScroll() {
        if (scrollSubscription != null && !scrollSubscription.isDisposed()) {
            scrollSubscription.dispose();
            scrollSubscription = null;
        }
    }
}
