/*
 * Shows the beauty and face-reshape options as image buttons and keeps their highlighting in step
 * with EffectManager, which holds the actual effect state. The static table links each button id
 * to an engine node path. getSelectedId turns the engine's current beauty path back into a button
 * id. onClick uses that id to restyle the previously selected button, then makes the clicked
 * option current through setBeauty. Options whose intensity differs from the engine default get a
 * blue tint, and the current option gets the selected background. reset and applyPreset call
 * onClick in sequence, so their click order decides which option ends up current.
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

public class EffectBeautyLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Shared by every instance: each key is a button view id and each value a node path in
     * resource:key form that is passed to EffectManager. Every key must name an ImageView in
     * dialog_effect_beauty, because setupViews and onClick cast these views. HashMap iteration
     * order is unspecified, so loops over this table visit the buttons in no fixed order.
     */
    public static final HashMap<Integer, String> effectsById = new HashMap<>();
    static {
        // no_select is in the table, so the clear-all loop in onClick also walks it: removeBeauty
        // is called with its path, and its tint and background are reset.
        effectsById.put(R.id.no_select,                 "");

        effectsById.put(R.id.effect_whiten,             "beauty_Android_lite:whiten");

        effectsById.put(R.id.effect_baixi,              "beauty_Android_lengbai_lite:whiten");
        effectsById.put(R.id.effect_fenbai,              "beauty_Android_fenbai_lite:whiten");

        effectsById.put(R.id.effect_qingxi,             "beauty_Android_lite:clear");
        effectsById.put(R.id.effect_smooth,             "beauty_Android_lite:smooth");

        effectsById.put(R.id.effect_sharp,             "beauty_Android_lite:sharp");
        effectsById.put(R.id.effect_big_eye,            "reshape_lite:Internal_Deform_Eye");
        effectsById.put(R.id.effect_overall,            "reshape_lite:Internal_Deform_Overall");

        effectsById.put(R.id.effect_nanshen,             "reshape_boy:Internal_Deform_Overall");
        effectsById.put(R.id.effect_nvshen,             "reshape_girl:Internal_Deform_Overall");

        effectsById.put(R.id.effect_small_face,         "reshape_lite:Internal_Deform_Face");
        effectsById.put(R.id.effect_zoom_jawbone,       "reshape_lite:Internal_Deform_Zoom_Jawbone");
        effectsById.put(R.id.effect_nose,               "reshape_lite:Internal_Deform_Nose");

        effectsById.put(R.id.effect_cutface,               "reshape_lite:Internal_Deform_CutFace");
        effectsById.put(R.id.effect_mouth,               "reshape_lite:Internal_Deform_ZoomMouth");
        effectsById.put(R.id.effect_beauty_chin,               "reshape_lite:Internal_Deform_Chin");

        effectsById.put(R.id.effect_decree_striation,   "beauty_4Items:BEF_BEAUTY_SMILES_FOLDS");
        effectsById.put(R.id.effect_eye_space,               "reshape_lite:Internal_Eye_Spacing");
        effectsById.put(R.id.effect_beauty_cheekbone,               "reshape_lite:Internal_Deform_Zoom_Cheekbone");

        effectsById.put(R.id.effect_remove_pouch,               "beauty_4Items:BEF_BEAUTY_REMOVE_POUCH");
    }

    /**
     * Told of each change with the new and the previous button; it may be null, and onClick checks
     * for that.
     */
    private EffectChangeListener listener;


    public EffectBeautyLayout(Context context, EffectChangeListener listener) {
        super(context);
        this.listener = listener;
        // setupViews reads the engine's current beauty and intensities, so EffectManager must
        // already hold that state when the layout is built.
        setupViews();
    }

    /**
     * 获得每条选项的强度，强度范围：0~100
     */
    public int getIntensity(@IdRes int viewId) {
        // When lookupEffect finds no path for the id, the option reads as 0 and the engine is not
        // queried.
        String nodePath = EffectAdjustDialog.lookupEffect(effectsById, viewId);
        if (nodePath == null) {
            return 0;
        }

        // The engine value is scaled by 100 for most options, but by smaller factors for the three
        // whole-face reshape options and for the four whiten and smooth options. Example: an
        // engine value of 0.5 gives 50 by default, (int) 45.45 = 45 for overall, nanshen or
        // nvshen, and (int) 35.71 = 35 for whiten, baixi, fenbai or smooth.
        float rate = 100;
        if (viewId == R.id.effect_overall || viewId == R.id.effect_nanshen || viewId == R.id.effect_nvshen) {
            rate = 90.90909F;
        } else if (viewId == R.id.effect_whiten || viewId == R.id.effect_baixi || viewId == R.id.effect_fenbai || viewId == R.id.effect_smooth) {
            rate = 71.42857F;
        }
        // The cast truncates rather than rounds, so an engine value of 0.999 on the default scale
        // shows as 99.
        return (int) (rate * EffectManager.getInstance().getIntensity(nodePath, 0));
    }

    public void setupViews() {
        // Inflated with attachToRoot set to true, so the buttons become children of this layout
        // and the findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_effect_beauty, this, true);

        // Every button shares this layout as its listener; onClick tells the buttons apart by view
        // id.
        findViewById(R.id.no_select).setOnClickListener(this);

        findViewById(R.id.effect_whiten).setOnClickListener(this);
        findViewById(R.id.effect_baixi).setOnClickListener(this);
        findViewById(R.id.effect_fenbai).setOnClickListener(this);
        findViewById(R.id.effect_qingxi).setOnClickListener(this);
        findViewById(R.id.effect_smooth).setOnClickListener(this);

        findViewById(R.id.effect_sharp).setOnClickListener(this);
        findViewById(R.id.effect_big_eye).setOnClickListener(this);
        findViewById(R.id.effect_overall).setOnClickListener(this);

        findViewById(R.id.effect_nanshen).setOnClickListener(this);
        findViewById(R.id.effect_nvshen).setOnClickListener(this);

        findViewById(R.id.effect_small_face).setOnClickListener(this);
        findViewById(R.id.effect_zoom_jawbone).setOnClickListener(this);
        findViewById(R.id.effect_nose).setOnClickListener(this);

        findViewById(R.id.effect_cutface).setOnClickListener(this);
        findViewById(R.id.effect_mouth).setOnClickListener(this);
        findViewById(R.id.effect_beauty_chin).setOnClickListener(this);
        findViewById(R.id.effect_decree_striation).setOnClickListener(this);
        findViewById(R.id.effect_eye_space).setOnClickListener(this);
        findViewById(R.id.effect_beauty_cheekbone).setOnClickListener(this);
        findViewById(R.id.effect_remove_pouch).setOnClickListener(this);

        // If no beauty is current, only no_select is marked. Otherwise every option that is loaded
        // in the engine and whose intensity differs from its default is flagged: the current
        // option with the selected background, the others with a blue tint. The current option
        // therefore gets the selected background only when its intensity has been changed from the
        // default.
        if (getSelectedId() == R.id.no_select) {
            findViewById(R.id.no_select).setBackgroundResource(R.mipmap.effect_btn_selected_bg);
        } else {
            for (Map.Entry<Integer, String> e : effectsById.entrySet()) {
                if (EffectManager.getInstance().hasEffect(e.getValue()) && EffectManager.getInstance().getIntensity(e.getValue(), 0) != EffectManager.getInstance().getDefaultIntensity(e.getValue())) { // 修改过效果
                    if (e.getKey() == getSelectedId()) {
                        findViewById(e.getKey()).setBackgroundResource(R.mipmap.effect_btn_selected_bg);
                    } else {
                        ((ImageView) findViewById(e.getKey())).setColorFilter(getContext().getResources().getColor(R.color.bg_blue));
                    }
                }
            }
        }
    }

    public void reset() {
        EffectManager.getInstance().resetBeauty();

        // The engine is reset first, then clicks are replayed through onClick. The no_select click
        // clears every node, tint and background, unless no_select is already current, in which
        // case onClick returns early. Each later click makes its option current through setBeauty
        // and restyles the option clicked before it. effect_whiten is clicked last, so it is left
        // selected.
        onClick(findViewById(R.id.no_select));
        onClick(findViewById(R.id.effect_smooth));
        onClick(findViewById(R.id.effect_sharp));
        onClick(findViewById(R.id.effect_overall));
        onClick(findViewById(R.id.effect_small_face));
        onClick(findViewById(R.id.effect_cutface));
        onClick(findViewById(R.id.effect_zoom_jawbone));
        onClick(findViewById(R.id.effect_big_eye));
        onClick(findViewById(R.id.effect_nose));


        onClick(findViewById(R.id.effect_mouth));
        onClick(findViewById(R.id.effect_beauty_chin));
        onClick(findViewById(R.id.effect_decree_striation));
        onClick(findViewById(R.id.effect_eye_space));
        onClick(findViewById(R.id.effect_beauty_cheekbone));
        onClick(findViewById(R.id.effect_remove_pouch));
        onClick(findViewById(R.id.effect_baixi));


        onClick(findViewById(R.id.effect_fenbai));
        onClick(findViewById(R.id.effect_qingxi));
        onClick(findViewById(R.id.effect_nanshen));
        onClick(findViewById(R.id.effect_nvshen));
        onClick(findViewById(R.id.effect_whiten));

    }

    public void applyPreset(String key){

        // Each preset clicks a group of related options so that the option named by the key is
        // clicked last and stays current; the earlier clicks still pass through setBeauty.
        // Example: "baixi" clicks whiten, fenbai, then baixi; "shoulian" ends on overall. A null
        // or unrecognised key clicks nothing.
        if ("meibai".equals(key)) {
            onClick(findViewById(R.id.effect_baixi));
            onClick(findViewById(R.id.effect_fenbai));
            onClick(findViewById(R.id.effect_whiten));
        } else if ("baixi".equals(key)) {
            onClick(findViewById(R.id.effect_whiten));
            onClick(findViewById(R.id.effect_fenbai));
            onClick(findViewById(R.id.effect_baixi));
        } else if ("fenbai".equals(key)) {
            onClick(findViewById(R.id.effect_whiten));
            onClick(findViewById(R.id.effect_baixi));
            onClick(findViewById(R.id.effect_fenbai));
        }
        else if ("shoulian".equals(key)) {
            onClick(findViewById(R.id.effect_nanshen));
            onClick(findViewById(R.id.effect_nvshen));
            onClick(findViewById(R.id.effect_overall));

        } else if ("nanshen".equals(key)) {
            onClick(findViewById(R.id.effect_overall));
            onClick(findViewById(R.id.effect_nvshen));
            onClick(findViewById(R.id.effect_nanshen));
        } else if ("nvshen".equals(key)) {
            onClick(findViewById(R.id.effect_overall));
            onClick(findViewById(R.id.effect_nanshen));
            onClick(findViewById(R.id.effect_nvshen));
        }
    }
    public int getSelectedId() {
        // The selection is not stored in this class: every click decision and the initial
        // highlight go through this reverse lookup of the engine's current beauty path.
        return EffectAdjustDialog.findViewIdForEffect(effectsById, EffectManager.getInstance().getCurrentBeauty());
    }

    @Override
    public void onClick(View v) {
        // The previous button is found from engine state before anything changes. Clicking the
        // current button again returns early, so a selection never toggles off.
        View effectLast = findViewById(getSelectedId());
        if (v == effectLast) {
            return;
        }

        // no_select removes every node in the table from the engine and returns all buttons to a
        // white tint and the normal background. It does not call setBeauty.
        if (v.getId() == R.id.no_select) {
            for (Map.Entry<Integer, String> e : effectsById.entrySet()) {
                EffectManager.getInstance().removeBeauty(EffectAdjustDialog.lookupEffect(effectsById, e.getKey()));
                ((ImageView) findViewById(e.getKey())).setColorFilter(getContext().getResources().getColor(R.color.bg_white));
                findViewById(e.getKey()).setBackgroundResource(R.mipmap.effect_btn_normal_bg);
            }
        } else {
            ((ImageView) v).setColorFilter(getContext().getResources().getColor(R.color.bg_white));
            // When coming from no_select there is no intensity to check, so that button is simply
            // returned to white and the normal background.
            if (effectLast.getId() == R.id.no_select) {
                ((ImageView) effectLast).setColorFilter(getContext().getResources().getColor(R.color.bg_white));
                effectLast.setBackgroundResource(R.mipmap.effect_btn_normal_bg);
            } else {

                String node = EffectAdjustDialog.lookupEffect(effectsById, effectLast.getId());
                // A previous option whose intensity was changed from its default keeps a blue
                // tint, so adjusted options stay marked after the selection moves away from them.
                if (EffectManager.getInstance().getIntensity(node, 0) != EffectManager.getInstance().getDefaultIntensity(node)) { // 修改过效果
                    ((ImageView) effectLast).setColorFilter(getContext().getResources().getColor(R.color.bg_blue));
                } else {
                    ((ImageView) effectLast).setColorFilter(getContext().getResources().getColor(R.color.bg_white));
                }

                effectLast.setBackgroundResource(R.mipmap.effect_btn_normal_bg);
            }
            // The engine's current beauty changes only here, so from now on getSelectedId returns
            // the clicked button.
            EffectManager.getInstance().setBeauty(EffectAdjustDialog.lookupEffect(effectsById, v.getId()));
        }
        // Both branches end with the clicked button on the selected background.
        v.setBackgroundResource(R.mipmap.effect_btn_selected_bg);

        if (listener != null) {
            // Called after both the engine and the views are updated, with the new button first
            // and the previous one second.
            listener.onEffectSelected(v, effectLast);
        }
    }
}
