/*
 * Stand-in for RWidgetHelper's RImageView (com.ruffian.library:RWidgetHelper, not served here): a AppCompatImageView whose
 * background colour, corner radius and border come from its helper, per state (see helper.a_2).
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;
import com.ruffian.library.widget.helper.a_2;

public class RImageView extends AppCompatImageView {

    private final a_2 helper;

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new a_2(context, this, attrs);
    }

    public a_2 getHelper() {
        return helper;
    }
}
