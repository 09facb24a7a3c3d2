/*
 * Stand-in for RWidgetHelper's RTextViewHelper (not served here): the background helper of RTextView and
 * REditText, plus text colours for the normal, pressed, selected and unable states.
 */
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper {

    /** Filled by readTextColors, which the super constructor calls, so it has no initializer here. */
    private Integer[] textColors;

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        if (textColors == null) {
            textColors = new Integer[4];
        }
        if (textColors[NORMAL] != null) {
            applyTextColors();
        }
    }

    @Override
    void readTextColors(TypedArray a) {
        textColors = new Integer[4];
        for (int state = NORMAL; state <= UNABLE; state++) {
            textColors[state] = color(a, 10 + state);
        }
    }

    public RTextViewHelper setTextColorNormal(int color) {
        textColors[NORMAL] = color;
        applyTextColors();
        return this;
    }

    private void applyTextColors() {
        int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_pressed},
                {android.R.attr.state_selected}, {}};
        int[] colors = {pick(textColors, UNABLE), pick(textColors, PRESSED), pick(textColors, SELECTED),
                textColors[NORMAL]};
        ((TextView) view).setTextColor(new ColorStateList(states, colors));
    }
}
