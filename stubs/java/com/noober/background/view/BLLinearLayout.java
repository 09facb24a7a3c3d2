/*
 * Stand-in for BackgroundLibrary's BLLinearLayout (com.noober.background:core, not served here): a plain LinearLayout; the
 * project's layouts give it no bl_ background attributes.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
