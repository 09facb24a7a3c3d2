/*
 * Base dialog for the effect panels. During onCreate it makes the window transparent and undimmed,
 * lets an outside touch cancel it, and sets enter and exit animations from a style resource.
 * Subclasses that override onCreate must call super to get this styling. The constructors only
 * forward to Dialog.
 */
package com.valbevo.live.ttsdk.effect.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbevo.live.R;

public class EffectDialog extends Dialog {

    public EffectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowStyle();
    }

    private void applyWindowStyle() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setDimAmount(0.0F);
        setCanceledOnTouchOutside(true);
        window.getAttributes().windowAnimations = R.style.DialogInAndOutStyle;
    }

    @Override
    public void show() {
        super.show();
    }

    public EffectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected EffectDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
