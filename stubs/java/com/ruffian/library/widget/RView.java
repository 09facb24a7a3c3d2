/*
 * Stand-in for RWidgetHelper's RView (com.ruffian.library:RWidgetHelper, not served here): a View whose
 * background colour, corner radius and border come from its helper, per state (see helper.a_2).
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.ruffian.library.widget.helper.a_2;

public class RView extends View {

    private final a_2 helper;

    public RView(Context context) {
        this(context, null);
    }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new a_2(context, this, attrs);
    }

    public a_2 getHelper() {
        return helper;
    }
}
