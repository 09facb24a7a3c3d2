package com.cyretor.du.base.module.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Empty-list placeholder: an image above a line of text, centred; optionally clickable.
 */
public class EmptyView extends LinearLayout {

    private final ImageView imageView;
    private final TextView textView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param text      the line shown
     * @param colorRes  its colour
     * @param textSize  its size in sp
     * @param imageRes  the picture above it
     * @param gap       px between picture and text
     */
    public void setEmptyInfo(String text, int colorRes, float textSize, int imageRes, int gap) {
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        imageView.setImageResource(imageRes);
        ((LayoutParams) textView.getLayoutParams()).topMargin = gap;
        textView.requestLayout();
    }

    public void setEmptyContent(String text, int colorRes, float textSize, int imageRes, int gap) {
        setEmptyInfo(text, colorRes, textSize, imageRes, gap);
    }

    /** Shows the placeholder; taps do nothing. */
    public void showEmpty(String text, int colorRes, float textSize, int imageRes, int gap) {
        showEmpty(text, colorRes, textSize, imageRes, gap, null);
    }

    /** Shows the placeholder; a tap on it goes to listener. */
    public void showEmpty(String text, int colorRes, float textSize, int imageRes, int gap,
                          final OnEmptyClickListener listener) {
        setEmptyInfo(text, colorRes, textSize, imageRes, gap);
        setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEmptyClick(v);
            }
        });
        setClickable(listener != null);
        setVisibility(VISIBLE);
    }

    public void showEmptyWithAction(String text, int colorRes, float textSize, int imageRes, int gap,
                                    OnEmptyClickListener listener) {
        showEmpty(text, colorRes, textSize, imageRes, gap, listener);
    }

    /** Callers implement one of the two names. */
    public interface OnEmptyClickListener {
        default void onEmptyClick(View view) {
            onClick(view);
        }

        default void onClick(View view) {
        }
    }
}
