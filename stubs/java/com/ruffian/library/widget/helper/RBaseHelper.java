/*
 * Stand-in for RWidgetHelper's RBaseHelper (com.ruffian.library:RWidgetHelper, not served here). It gives its
 * view a background drawn from a colour (or gradient, or drawable), a corner radius and a border, for the
 * normal, pressed, selected and unable (disabled) states.
 * Values come from the layout attributes declared in stubs/res/values/attrs_rwidget.xml and from the setters
 * the project calls (setBackgroundColorNormal, setBackgroundColorNormalArray, setBorderColorNormal,
 * setBackgroundDrawableNormal); unset states follow the normal state.
 */
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RBaseHelper {

    /** Attribute names read from the layout, resolved at run time in the app's package. */
    static final String[] ATTRS = {
            "background_normal", "background_pressed", "background_selected", "background_unable",
            "border_color_normal", "border_color_pressed", "border_color_selected", "border_color_unable",
            "border_width_normal", "corner_radius",
            "text_color_normal", "text_color_pressed", "text_color_selected", "text_color_unable"};

    static final int NORMAL = 0, PRESSED = 1, SELECTED = 2, UNABLE = 3;

    protected final View view;
    private final Integer[] backgroundColors = new Integer[4];
    private final Integer[] borderColors = new Integer[4];
    private int[] backgroundColorArrayNormal;
    private Drawable backgroundDrawableNormal;
    private float borderWidth;
    private float cornerRadius;
    private boolean hasBackground;

    public RBaseHelper(Context context, View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = obtain(context, attrs);
        if (a != null) {
            for (int state = NORMAL; state <= UNABLE; state++) {
                backgroundColors[state] = color(a, state);
                borderColors[state] = color(a, 4 + state);
            }
            borderWidth = dimension(a, 8);
            cornerRadius = dimension(a, 9);
            readTextColors(a);
            a.recycle();
        }
        hasBackground = backgroundColors[NORMAL] != null || borderColors[NORMAL] != null;
        if (hasBackground) {
            apply();
        }
    }

    /** Hook for helpers of text views: the text colours read from the layout. */
    void readTextColors(TypedArray a) {
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        backgroundColors[NORMAL] = color;
        backgroundColorArrayNormal = null;
        backgroundDrawableNormal = null;
        return apply();
    }

    /** A left-to-right gradient for the normal state. */
    public RBaseHelper setBackgroundColorNormalArray(int[] colors) {
        backgroundColorArrayNormal = colors;
        backgroundDrawableNormal = null;
        return apply();
    }

    public RBaseHelper setBorderColorNormal(int color) {
        borderColors[NORMAL] = color;
        return apply();
    }

    public RBaseHelper setBackgroundDrawableNormal(Drawable drawable) {
        backgroundDrawableNormal = drawable;
        return apply();
    }

    private RBaseHelper apply() {
        hasBackground = true;
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, layer(UNABLE));
        states.addState(new int[]{android.R.attr.state_pressed}, layer(PRESSED));
        states.addState(new int[]{android.R.attr.state_selected}, layer(SELECTED));
        states.addState(new int[]{}, layer(NORMAL));
        view.setBackground(states);
        return this;
    }

    private Drawable layer(int state) {
        boolean ownColor = state != NORMAL && backgroundColors[state] != null;
        if (!ownColor && backgroundDrawableNormal != null) {
            return backgroundDrawableNormal;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        if (!ownColor && backgroundColorArrayNormal != null) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(backgroundColorArrayNormal);
        } else {
            Integer color = pick(backgroundColors, state);
            drawable.setColor(color == null ? 0 : color);
        }
        Integer border = pick(borderColors, state);
        if (border != null && borderWidth > 0) {
            drawable.setStroke(Math.round(borderWidth), border);
        }
        return drawable;
    }

    /** A state without its own value follows the normal state. */
    static Integer pick(Integer[] values, int state) {
        return values[state] != null ? values[state] : values[NORMAL];
    }

    static Integer color(TypedArray a, int attr) {
        int index = indexOf(attr);
        return index >= 0 && a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    /*
     * The attributes are looked up by name, so the stand-in needs no R class of its own; obtainStyledAttributes
     * wants the ids in ascending order, so the TypedArray index of each name is found through sortedIds.
     */
    private static int[] sortedIds;
    private static int[] idOfAttr;

    private static TypedArray obtain(Context context, AttributeSet attrs) {
        if (sortedIds == null) {
            idOfAttr = new int[ATTRS.length];
            for (int i = 0; i < ATTRS.length; i++) {
                idOfAttr[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            }
            sortedIds = java.util.Arrays.stream(idOfAttr).filter(id -> id != 0).sorted().toArray();
        }
        return attrs == null || sortedIds.length == 0 ? null : context.obtainStyledAttributes(attrs, sortedIds);
    }

    static float dimension(TypedArray a, int attr) {
        int index = indexOf(attr);
        return index >= 0 ? a.getDimension(index, 0f) : 0f;
    }

    static int indexOf(int attr) {
        return idOfAttr[attr] == 0 ? -1 : java.util.Arrays.binarySearch(sortedIds, idOfAttr[attr]);
    }
}
