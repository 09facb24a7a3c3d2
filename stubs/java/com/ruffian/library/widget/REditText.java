/*
 * Stand-in for RWidgetHelper's REditText (com.ruffian.library:RWidgetHelper, not served here): a AppCompatEditText whose
 * background colour, corner radius and border come from its helper, per state (see helper.RBaseHelper).
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;
import com.ruffian.library.widget.helper.RTextViewHelper;

public class REditText extends AppCompatEditText {

    private final RTextViewHelper helper;

    public REditText(Context context) {
        this(context, null);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RTextViewHelper(context, this, attrs);
    }

    public RTextViewHelper getHelper() {
        return helper;
    }
}
