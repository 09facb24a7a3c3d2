package com.valbevo.live.view.room.pk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * hdodenhof's CircleImageView under the name the room layouts and bindings use.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
