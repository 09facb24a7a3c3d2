/*
 * Stand-in for RWidgetHelper's RConstraintLayout (com.ruffian.library:RWidgetHelper, not served here): a ConstraintLayout whose
 * background colour, corner radius and border come from its helper, per state (see helper.a_2).
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ruffian.library.widget.helper.a_2;

public class RConstraintLayout extends ConstraintLayout {

    private final a_2 helper;

    public RConstraintLayout(Context context) {
        this(context, null);
    }

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new a_2(context, this, attrs);
    }

    public a_2 getHelper() {
        return helper;
    }
}
