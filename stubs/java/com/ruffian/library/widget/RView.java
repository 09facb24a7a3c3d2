/*
 * Stand-in for RWidgetHelper's RView (com.ruffian.library:RWidgetHelper, not served here): a View whose
 * background colour, corner radius and border come from its helper, per state (see helper.RBaseHelper).
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RView extends View {

    private final RBaseHelper helper;

    public RView(Context context) {
        this(context, null);
    }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper(context, this, attrs);
    }

    public RBaseHelper getHelper() {
        return helper;
    }
}
