/*
 * Holds the inflated include_my_profit_voice_layout by keeping only its LinearLayout root and
 * exposing it through getRoot. No child ids are looked up, so any non-null LinearLayout can be
 * bound.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.valbevo.live.R;

/**
 * Binds include_my_profit_voice_layout: the views that its users read by these names.
 */
public final class IncludeMyProfitVoiceLayoutBinding implements ViewBinding {
    /**
     * The binding's sole field. It is set in the constructor and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    private IncludeMyProfitVoiceLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMyProfitVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMyProfitVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. When attachToParent is true, the root is added
        // to parent on the next line, so parent must then be non-null.
        View root = inflater.inflate(R.layout.include_my_profit_voice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMyProfitVoiceLayoutBinding bind(@NonNull View rootView) {
        // Explicit guard because nothing else in bind would touch rootView before the cast. A null
        // argument fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Requires the root to be a LinearLayout, and throws ClassCastException otherwise.
        return new IncludeMyProfitVoiceLayoutBinding((LinearLayout) rootView);
    }
}
