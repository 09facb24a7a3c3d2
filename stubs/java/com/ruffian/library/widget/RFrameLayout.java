/*
 * Stand-in for RWidgetHelper's RFrameLayout (com.ruffian.library:RWidgetHelper, not served here): a FrameLayout whose
 * background colour, corner radius and border come from its helper, per state (see helper.a_2).
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.ruffian.library.widget.helper.a_2;

public class RFrameLayout extends FrameLayout {

    private final a_2 helper;

    public RFrameLayout(Context context) {
        this(context, null);
    }

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new a_2(context, this, attrs);
    }

    public a_2 getHelper() {
        return helper;
    }
}
