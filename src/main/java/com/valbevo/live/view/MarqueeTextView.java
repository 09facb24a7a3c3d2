/*
 * A TextView whose marquee can run without focus. setFocused stores a flag and selects the view,
 * and isFocused reports true while that flag is set or while the view really has focus.
 */
package com.valbevo.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that scrolls its marquee without holding focus: setFocused(true) lets it run.
 */
public class MarqueeTextView extends AppCompatTextView {
    private boolean focused;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        // Besides the flag, the view is also selected, which a TextView marquee can run from
        // without focus.
        setSelected(focused);
    }

    @Override
    public boolean isFocused() {
        // A real focus still counts, so setFocused(false) doesn't hide actual focus.
        return focused || super.isFocused();
    }
}
