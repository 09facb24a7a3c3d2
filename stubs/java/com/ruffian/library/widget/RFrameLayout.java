/*
 * Stand-in for RWidgetHelper's RFrameLayout (com.ruffian.library:RWidgetHelper, not served here): a FrameLayout whose
 * background colour, corner radius and border come from its helper, per state (see helper.RBaseHelper).
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RFrameLayout extends FrameLayout {

    private final RBaseHelper helper;

    public RFrameLayout(Context context) {
        this(context, null);
    }

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper(context, this, attrs);
    }

    public RBaseHelper getHelper() {
        return helper;
    }
}
