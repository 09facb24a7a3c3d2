/*
 * Stand-in for BackgroundLibrary's BLConstraintLayout (com.noober.background:core, not served here): a plain ConstraintLayout; the
 * project's layouts give it no bl_ background attributes.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {

    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
