package com.valbevo.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager (gift, guard and love-group panels).
 */
public class QdViewPager extends ViewPager {

    public QdViewPager(Context context) {
        super(context);
    }

    public QdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
