package com.valbevo.live.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Plain View under the name the layouts and effect views use.
 */
public class GradientRoundSquare extends View {

    public GradientRoundSquare(Context context) {
        super(context);
    }

    public GradientRoundSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
