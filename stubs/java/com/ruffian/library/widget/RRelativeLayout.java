/*
 * Stand-in for RWidgetHelper's RRelativeLayout (com.ruffian.library:RWidgetHelper, not served here): a RelativeLayout whose
 * background colour, corner radius and border come from its helper, per state (see helper.a_2).
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.ruffian.library.widget.helper.a_2;

public class RRelativeLayout extends RelativeLayout {

    private final a_2 helper;

    public RRelativeLayout(Context context) {
        this(context, null);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new a_2(context, this, attrs);
    }

    public a_2 getHelper() {
        return helper;
    }
}
