/*
 * A ViewFlipper that cycles through child views built from a ListAdapter, sliding each one in and
 * out with vertical animations. XML attributes set the flip interval and, when the custom flag is
 * on, the animation duration. setAdapter moves a shared DataSetObserver to the new adapter and
 * rebuilds the children. Later changes to the adapter rebuild them through that observer and
 * restart flipping.
 */
package com.cyretor.du.base.module.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListAdapter;
import android.widget.ViewFlipper;

import com.cyretor.du.base.module.R;

/**
 * 纵向循环滚动视图
 */
public class VerticalScrollLayout extends ViewFlipper {

    /**
     * When false, animDuration is still read but the durations from the animation resources are
     * kept.
     */
    private boolean customDuration;

    private ListAdapter adapter;
    // 轮播间隔时间
    private int sleepTime = 2000;
    /**
     * Milliseconds, applied to both animations only when customDuration is true.
     */
    private int animDuration = 1000;


    public VerticalScrollLayout(Context context) {
        this(context, null);
    }

    public VerticalScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        customDuration = false;
        // The one-argument constructor passes null attrs here, so the defaults above apply.
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedAry = getContext().obtainStyledAttributes(attrs,
                R.styleable.VerticalScrollLayout);
        animDuration = typedAry.getInt(
                R.styleable.VerticalScrollLayout_vsl_animDuration,
                animDuration);
        customDuration = typedAry.getBoolean(
                R.styleable.VerticalScrollLayout_vsl_isCusDuration, false);
        sleepTime = typedAry.getInt(
                R.styleable.VerticalScrollLayout_vsl_sleepTime, sleepTime);
        typedAry.recycle();
        // Interval between flips in milliseconds, 2000 unless the attribute overrides it.
        setFlipInterval(sleepTime);
        Animation inAnim = AnimationUtils.loadAnimation(getContext(),
                R.anim.anim_scroll_in);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(),
                R.anim.anim_scroll_out);
        if (customDuration) {
            inAnim.setDuration(animDuration);
            outAnim.setDuration(animDuration);
        }
        setInAnimation(inAnim);
        setOutAnimation(outAnim);

    }

    private void refreshViews() {
        // A missing or empty adapter returns early, leaving the existing children and the flipping
        // state as they are.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        this.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // No convertView is passed, so each refresh creates every item view anew.
            final View v = adapter.getView(i, null, this);
            if (v == null) {
                // A null item view aborts the rebuild, possibly after some children have already
                // been added.
                throw new NullPointerException("View can't be null");
            } else {
                addView(v);
            }
        }
        startFlipping();
    }

    private DataSetObserver dataSetObserver = new DataSetObserver() {

        @Override
        public void onInvalidated() {
            refreshViews();
        }

        @Override
        public void onChanged() {
            refreshViews();
        }
    };


    public void setAdapter(ListAdapter adapter) {
        // Unregistering first keeps the previous adapter from triggering refreshes of this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        refreshViews();

    }


}
