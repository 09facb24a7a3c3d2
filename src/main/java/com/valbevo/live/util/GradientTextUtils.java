package com.valbevo.live.util;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Text painted with a colour gradient.
 */
public class GradientTextUtils {

    /**
     * Top to bottom, from the first colour resource to the second.
     */
    public static void applyVerticalGradient(TextView textView, int topColorRes, int bottomColorRes) {
        int top = ContextCompat.getColor(textView.getContext(), topColorRes);
        int bottom = ContextCompat.getColor(textView.getContext(), bottomColorRes);
        float height = textView.getPaint().getTextSize();
        textView.getPaint().setShader(new LinearGradient(0, 0, 0, height, top, bottom, Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
