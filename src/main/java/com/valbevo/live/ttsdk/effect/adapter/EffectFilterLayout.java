/*
 * Shows the filter choices as buttons and keeps the highlight on the filter that EffectManager
 * reports as current. getSelectedId maps the engine's current filter back to a button. onClick
 * restyles the new and previous buttons and either switches the filter or disables filtering.
 * reset returns both the engine and the buttons to no filter.
 */
package com.valbevo.live.ttsdk.effect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.valbevo.live.R;

import java.util.HashMap;

public class EffectFilterLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Maps each button id to a filter name. onClick never looks up the no_select entry; instead it
     * disables filtering.
     */
    public static final HashMap<Integer, String> effectsById = new HashMap<>();
    static {
        effectsById.put(R.id.no_select,         "");
        effectsById.put(R.id.effect_filter_1,   "Filter_71_nuanbai");
        effectsById.put(R.id.effect_filter_2,   "Filter_38_F1");
        effectsById.put(R.id.effect_filter_3,   "Filter_23_Po1");

        effectsById.put(R.id.effect_filter_4,   "Filter_24_Po2");
        effectsById.put(R.id.effect_filter_5,   "Filter_31_Po9");
        effectsById.put(R.id.effect_filter_6,    "Filter_37_L5");


        effectsById.put(R.id.effect_filter_7,    "Filter_25_Po3");
        effectsById.put(R.id.effect_filter_8,    "Filter_11_09");
        effectsById.put(R.id.effect_filter_9,    "Filter_04_12");
        effectsById.put(R.id.effect_filter_10,    "Filter_51_4004");
    }

    private EffectChangeListener listener;

    public EffectFilterLayout(Context context, EffectChangeListener listener) {
        super(context);
        this.listener = listener;
        setupViews();
    }

    /**
     * 获得每条选项的强度，强度范围：0~100
     */
    public int getIntensity(@IdRes int viewId) {
        String nodePath = EffectAdjustDialog.lookupEffect(effectsById, viewId);
        if (nodePath == null) {
            return 0;
        }

        // The engine value is multiplied by 100 and truncated, with no per-option factor: 0.5
        // gives 50.
        return (int) (EffectManager.getInstance().getIntensity(nodePath, 0) * 100);
    }

    public void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_effect_filter, this, true);

        findViewById(R.id.no_select).setOnClickListener(this);

        findViewById(R.id.effect_filter_1).setOnClickListener(this);
        findViewById(R.id.effect_filter_2).setOnClickListener(this);
        findViewById(R.id.effect_filter_3).setOnClickListener(this);
        findViewById(R.id.effect_filter_4).setOnClickListener(this);
        findViewById(R.id.effect_filter_5).setOnClickListener(this);

        findViewById(R.id.effect_filter_6).setOnClickListener(this);
        findViewById(R.id.effect_filter_7).setOnClickListener(this);
        findViewById(R.id.effect_filter_8).setOnClickListener(this);
        findViewById(R.id.effect_filter_9).setOnClickListener(this);
        findViewById(R.id.effect_filter_10).setOnClickListener(this);

        // Filter buttons use a different selected background from no_select; onClick applies the
        // same pair.
        if (getSelectedId() == R.id.no_select) {
            findViewById(R.id.no_select).setBackgroundResource(R.mipmap.effect_btn_selected_bg);
        } else {
            findViewById(getSelectedId()).setBackgroundResource(R.mipmap.effect_selected_rec_bg);
        }


    }

    public void reset(){
        EffectManager.getInstance().resetFilter();
        // The click moves the highlight to no_select and disables filtering, unless no_select is
        // already current, in which case onClick returns at once.
        onClick(findViewById(R.id.no_select));

    }
    public int getSelectedId() {
        return EffectAdjustDialog.findViewIdForEffect(effectsById, EffectManager.getInstance().getCurrentFilter());
    }

    @Override
    public void onClick(View v) {
        // The previous button comes from engine state; clicking it again does nothing.
        View effectLast = findViewById(getSelectedId());
        if (v == effectLast) {
            return;
        }

        if (v.getId() == R.id.no_select) {
            v.setBackgroundResource(R.mipmap.effect_btn_selected_bg);
            // Filtering is switched off through an option flag; no filter name is set.
            EffectManager.getInstance().disableOption("ENABLE_FILTER");
        } else {
            v.setBackgroundResource(R.mipmap.effect_selected_rec_bg);
            EffectManager.getInstance().setFilter(EffectAdjustDialog.lookupEffect(effectsById, v.getId()));
        }
        // The previous button always gets the normal background, whichever kind of button it was.
        // v never equals effectLast here, so this does not undo the styling above.
        effectLast.setBackgroundResource(R.mipmap.effect_btn_normal_bg);

        if (listener != null) {
            listener.onEffectSelected(v, effectLast);
        }
    }
}
