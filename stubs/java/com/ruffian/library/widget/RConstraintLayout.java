/*
 * Stand-in for RWidgetHelper's RConstraintLayout (com.ruffian.library:RWidgetHelper, not served here): a ConstraintLayout whose
 * background colour, corner radius and border come from its helper, per state (see helper.RBaseHelper).
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RConstraintLayout extends ConstraintLayout {

    private final RBaseHelper helper;

    public RConstraintLayout(Context context) {
        this(context, null);
    }

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper(context, this, attrs);
    }

    public RBaseHelper getHelper() {
        return helper;
    }
}
