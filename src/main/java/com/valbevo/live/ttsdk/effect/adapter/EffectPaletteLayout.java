/*
 * Presents palette adjustments as image buttons whose state lives in EffectManager. Each button id
 * maps to an engine node path, and getSelectedId turns the current palette path back into a
 * button. onClick restyles the previous button, tinting it blue when its intensity differs from
 * the default, and then makes the clicked option current through setPalette. no_select instead
 * removes every palette node. setupViews restores the same marking when the layout is built.
 */
package com.valbevo.live.ttsdk.effect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.valbevo.live.R;

import java.util.HashMap;
import java.util.Map;

public class EffectPaletteLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Every key must name an ImageView in dialog_effect_palette, because setupViews and onClick
     * cast these views. Two nodes can share a resource before the colon and differ only in the key
     * after it.
     */
    public static final HashMap<Integer, String> effectsById = new HashMap<>();
    static {
        effectsById.put(R.id.no_select,         "");
        effectsById.put(R.id.effect_temperature, "palette/color:Intensity_Temperature");
        effectsById.put(R.id.effect_hue,         "palette/light:Intensity_Hue");
        effectsById.put(R.id.effect_contrast,    "palette/contrast:Intensity_Contrast");
        effectsById.put(R.id.effect_light,       "palette/light:Intensity_Light");
        effectsById.put(R.id.effect_saturation,  "palette/color:Intensity_Saturation");
    }

    private EffectChangeListener listener;

    public EffectPaletteLayout(Context context, EffectChangeListener listener) {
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

        // The engine value is multiplied by 100 and truncated, with no per-option scaling: 0.5
        // gives 50. Ids without a path read as 0 above.
        return (int) (EffectManager.getInstance().getIntensity(nodePath, 0) * 100);
    }

    public void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_effect_palette, this, true);

        findViewById(R.id.no_select).setOnClickListener(this);
        findViewById(R.id.effect_temperature).setOnClickListener(this);
        findViewById(R.id.effect_hue).setOnClickListener(this);
        findViewById(R.id.effect_contrast).setOnClickListener(this);
        findViewById(R.id.effect_light).setOnClickListener(this);
        findViewById(R.id.effect_saturation).setOnClickListener(this);
        
        // Read once and reused inside the loop, rather than querying the engine on each pass.
        int effectCurrent = getSelectedId();
        if (effectCurrent == R.id.no_select) {
            findViewById(R.id.no_select).setBackgroundResource(R.mipmap.effect_btn_selected_bg);
        } else {
            // Only nodes that are loaded in the engine and changed from their default are marked:
            // the current one with the selected background, the others with a blue tint.
            for (Map.Entry<Integer, String> e : effectsById.entrySet()) {
                if (EffectManager.getInstance().hasEffect(e.getValue()) && EffectManager.getInstance().getIntensity(e.getValue(), 0) != EffectManager.getInstance().getDefaultIntensity(e.getValue())) { // 修改过效果
                    if (e.getKey() == effectCurrent) {
                        findViewById(e.getKey()).setBackgroundResource(R.mipmap.effect_btn_selected_bg);
                    } else {
                        ((ImageView) findViewById(e.getKey())).setColorFilter(getContext().getResources().getColor(R.color.bg_blue));
                    }
                }
            }
        }
    }

    public void reset(){
        EffectManager.getInstance().resetPalette();
        // The click clears every palette node, tint and background, unless no_select is already
        // current, in which case onClick returns at once.
        onClick(findViewById(R.id.no_select));
    }
    public int getSelectedId() {
        return EffectAdjustDialog.findViewIdForEffect(effectsById, EffectManager.getInstance().getCurrentPalette());
    }

    @Override
    public void onClick(View v) {
        // Clicking the current button again returns early, so a selection never toggles off.
        View effectLast = findViewById(getSelectedId());
        if (v == effectLast) {
            return;
        }

        if (v.getId() == R.id.no_select) {
            for (Map.Entry<Integer, String> e : effectsById.entrySet()) {
                // removePalette is called for every entry, no_select included, and every button is
                // returned to a white tint and the normal background.
                EffectManager.getInstance().removePalette(EffectAdjustDialog.lookupEffect(effectsById, e.getKey()));
                ((ImageView) findViewById(e.getKey())).setColorFilter(getContext().getResources().getColor(R.color.bg_white));
                findViewById(e.getKey()).setBackgroundResource(R.mipmap.effect_btn_normal_bg);
            }
        } else {
            ((ImageView) v).setColorFilter(getContext().getResources().getColor(R.color.bg_white));
            if (effectLast.getId() == R.id.no_select) {
                ((ImageView) effectLast).setColorFilter(getContext().getResources().getColor(R.color.bg_white));
                effectLast.setBackgroundResource(R.mipmap.effect_btn_normal_bg);
            } else {
                String node = EffectAdjustDialog.lookupEffect(effectsById, effectLast.getId());
                // A changed intensity leaves the previous button tinted blue, so adjusted options
                // stay marked after the selection moves.
                if (EffectManager.getInstance().getIntensity(node, 0) != EffectManager.getInstance().getDefaultIntensity(node)) { // 修改过效果
                    ((ImageView) effectLast).setColorFilter(getContext().getResources().getColor(R.color.bg_blue));
                } else {
                    ((ImageView) effectLast).setColorFilter(getContext().getResources().getColor(R.color.bg_white));
                }

                effectLast.setBackgroundResource(R.mipmap.effect_btn_normal_bg);
            }
            // The engine's current palette changes only here, so from now on getSelectedId returns
            // the clicked button.
            EffectManager.getInstance().setPalette(EffectAdjustDialog.lookupEffect(effectsById, v.getId()));
        }
        v.setBackgroundResource(R.mipmap.effect_btn_selected_bg);

        if (listener != null) {
            listener.onEffectSelected(v, effectLast);
        }
    }
}
