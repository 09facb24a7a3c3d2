/*
 * Page for picking one style-makeup preset; each preset pairs a filter string and a makeup string,
 * which are sent to EffectManager together. The current selection is not stored in the view; it is
 * recomputed from EffectManager's current style filter, and highlights are swapped on each tap.
 * Two tabs choose which half, filter or makeup, the dialog's slider adjusts. That choice lives in
 * the static mode and selectedTabId, so it is shared by all instances and outlives the dialog.
 * Selection and tab changes are reported through EffectChangeListener.
 */
package com.valbevo.live.ttsdk.effect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.valbevo.live.R;

import java.util.HashMap;

public class EffectStyleMakeupLayout extends LinearLayout implements View.OnClickListener {
    /**
     * 0 means the slider adjusts the filter half and 1 the makeup half. EffectAdjustDialog's
     * slider listener reads this value directly.
     */
    public static int mode;

    /**
     * Both maps use the same view ids, so one tapped id yields both its filter string and its
     * makeup string.
     */
    public static final HashMap<Integer, String> filterEffects = new HashMap<>();

    static {
        filterEffects.put(R.id.no_select, "");
        filterEffects.put(R.id.effect_baicha, "style_makeup/baicha:Filter_ALL");
        filterEffects.put(R.id.effect_qise, "style_makeup/qise:Filter_ALL");
        filterEffects.put(R.id.effect_nuannan, "style_makeup/nuannan:Filter_ALL");
        filterEffects.put(R.id.effect_baixi, "style_makeup/baixi:Filter_ALL");
        filterEffects.put(R.id.effect_cwei, "style_makeup/cwei:Filter_ALL");
    }

    public static final HashMap<Integer, String> makeupEffects = new HashMap<>();

    static {
        makeupEffects.put(R.id.no_select, "");
        makeupEffects.put(R.id.effect_baicha, "style_makeup/baicha:Makeup_ALL");
        makeupEffects.put(R.id.effect_qise, "style_makeup/qise:Makeup_ALL");
        makeupEffects.put(R.id.effect_nuannan, "style_makeup/nuannan:Makeup_ALL");
        makeupEffects.put(R.id.effect_baixi, "style_makeup/baixi:Makeup_ALL");
        makeupEffects.put(R.id.effect_cwei, "style_makeup/cwei:Makeup_ALL");
    }

    /**
     * Static so the chosen tab survives recreating the layout; setupViews derives mode from it.
     */
    private static int selectedTabId = R.id.tv_filter;
    private EffectChangeListener listener;

    public EffectStyleMakeupLayout(Context context, EffectChangeListener listener) {
        super(context);
        this.listener = listener;
        setupViews();
    }

    private TextView filterTab;
    private TextView makeupTab;

    private void updateTabCircles() {
        if (mode == 0) {
            findViewById(R.id.iv_filter_circle).setVisibility(VISIBLE);
            findViewById(R.id.iv_makeup_circle).setVisibility(INVISIBLE);
        } else {
            findViewById(R.id.iv_makeup_circle).setVisibility(VISIBLE);
            findViewById(R.id.iv_filter_circle).setVisibility(INVISIBLE);
        }
    }

    /**
     * Returns the stored strength of the current half for a style id, as intensity times 100,
     * truncated: 0.755 becomes 75. An id not in the map, or a mode other than 0 or 1, gives 0.
     */
    public int getStrengthPercent(@IdRes int id) {
        String effect = null;
        if (mode == 0) {
            effect = EffectAdjustDialog.lookupEffect(filterEffects, id);
        } else if (mode == 1) {
            effect = EffectAdjustDialog.lookupEffect(makeupEffects, id);
        }
        if (effect == null) {
            return 0;
        }
        return (int) (EffectManager.getInstance().getIntensity(effect, 0.0F) * 100);
    }

    public void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_effect_style_makeup, this, true);
        findViewById(R.id.no_select).setOnClickListener(this);
        findViewById(R.id.effect_baicha).setOnClickListener(this);
        findViewById(R.id.effect_qise).setOnClickListener(this);
        findViewById(R.id.effect_nuannan).setOnClickListener(this);
        findViewById(R.id.effect_baixi).setOnClickListener(this);
        findViewById(R.id.effect_cwei).setOnClickListener(this);
        // Highlights the preset that EffectManager currently reports as selected.
        findViewById(getSelectedId()).setBackgroundResource(R.mipmap.effect_btn_selected_bg);
        final View.OnClickListener listener1 = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the active tab does nothing. Otherwise mode, the indicator circles and
                // selectedTabId are updated, and the dialog is notified only when a preset is
                // selected, since no-select has no slider.
                if (v == findViewById(selectedTabId)) {
                    return;
                }
                if (v.getId() == R.id.tv_filter) {
                    mode = 0;
                } else {
                    mode = 1;
                }
                updateTabCircles();
                selectedTabId = v.getId();
                if (getSelectedId() == R.id.no_select) {
                    return;
                }
                if (listener != null) {
                    listener.onMakeupSelectionChanged();
                }
            }
        };
        filterTab = (TextView) findViewById(R.id.tv_filter);
        filterTab.setOnClickListener(listener1);
        makeupTab = (TextView) findViewById(R.id.tv_makeup);
        makeupTab.setOnClickListener(listener1);
        // Restores mode from the remembered tab.
        if (findViewById(selectedTabId).getId() == R.id.tv_filter) {
            mode = 0;
        } else {
            mode = 1;
        }
        updateTabCircles();
    }

    public void resetEffects() {
        EffectManager.getInstance().resetStyleMakeup();
        // Passes the no-select button to onClick, which disables the effect and updates the
        // highlights and listener unless the manager already reports no selection.
        onClick(findViewById(R.id.no_select));
    }

    public int getSelectedId() {
        // Reverse lookup of the manager's current style filter; a value not found in filterEffects
        // reads as R.id.no_select.
        return EffectAdjustDialog.findViewIdForEffect(filterEffects, EffectManager.getInstance().getStyleMakeupFilter());
    }

    @Override
    public void onClick(View v) {
        // The previous selection must be read before EffectManager changes below, because
        // getSelectedId derives it from the manager.
        View last = findViewById(getSelectedId());
        if (v == last) {
            return;
        }
        // No-select disables the style makeup effect by key instead of setting strings; any other
        // id sets both halves at once.
        if (v.getId() == R.id.no_select) {
            EffectManager.getInstance().disableEffect("ENABLE_STYLE_MAKEUP");
        } else {
            EffectManager.getInstance().setStyleMakeup(EffectAdjustDialog.lookupEffect(filterEffects, v.getId()), EffectAdjustDialog.lookupEffect(makeupEffects, v.getId()));
        }
        v.setBackgroundResource(R.mipmap.effect_btn_selected_bg);
        last.setBackgroundResource(R.mipmap.effect_btn_normal_bg);
        // The dialog uses this callback to show or hide the slider and load the new preset's
        // strength.
        if (listener != null) {
            listener.onEffectSelected(v, last);
        }
    }
}
