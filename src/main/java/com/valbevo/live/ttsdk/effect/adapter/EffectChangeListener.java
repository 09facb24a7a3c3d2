/*
 * Callbacks from the effect page layouts that let the dialog resync its intensity slider.
 */
package com.valbevo.live.ttsdk.effect.adapter;

import android.view.View;

public interface EffectChangeListener {
    void onEffectSelected(View newItem, View lastItem);

    void onMakeupSelectionChanged();
}
