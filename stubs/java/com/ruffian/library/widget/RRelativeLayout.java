/*
 * Stand-in for RWidgetHelper's RRelativeLayout (com.ruffian.library:RWidgetHelper, not served here): a RelativeLayout whose
 * background colour, corner radius and border come from its helper, per state (see helper.RBaseHelper).
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RRelativeLayout extends RelativeLayout {

    private final RBaseHelper helper;

    public RRelativeLayout(Context context) {
        this(context, null);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper(context, this, attrs);
    }

    public RBaseHelper getHelper() {
        return helper;
    }
}
