/*
 * Shows the sticker choices as buttons and keeps the highlight on the sticker that EffectManager
 * reports as current. getSelectedId supplies the previously selected button from engine state.
 * onClick switches the engine to the clicked sticker, or disables stickers for no_select, then
 * moves the selected background from the previous button to the new one.
 */
package com.valbevo.live.ttsdk.effect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valbevo.live.R;

import java.util.HashMap;

public class EffectStickerLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Maps each button id to a sticker resource name. onClick never looks up the no_select entry;
     * instead it turns stickers off.
     */
    public static final HashMap<Integer, String> effectsById = new HashMap<>();
    static {
        effectsById.put(R.id.no_select,         "");
        effectsById.put(R.id.effect_keaixiong,   "keaixiong_6917476955031240711");
        effectsById.put(R.id.effect_xiaoxiongmao, "xiaoxiongmao_6917476967441793032");
        effectsById.put(R.id.effect_dazuizousifang,   "dazuizousifang_6917477010675793928");
        effectsById.put(R.id.effect_aixinpiaola,   "aixinpiaola_7033180850309808135");
        effectsById.put(R.id.effect_changcaoyantuanzi,   "changcaoyantuanzi_6917476999935459336");
        effectsById.put(R.id.effect_pickme,   "pickme_6917477004505808904");
        effectsById.put(R.id.effect_jingougou,   "jingougou_6917477044738818062");
        effectsById.put(R.id.effect_tuzitiantianquan,   "tuzitiantianquan_6917476984429182984");
        effectsById.put(R.id.effect_xiangquanhuzi,   "xiangquanhuzi_6917477012308557832");
        effectsById.put(R.id.effect_huanletukenluobo, "huanletukenluobu_7031861535715557407");
    }

    private EffectChangeListener listener;

    public EffectStickerLayout(Context context, EffectChangeListener listener) {
        super(context);
        this.listener = listener;
        setupViews();
    }



    public void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_effect_sticker, this, true);

        findViewById(R.id.no_select).setOnClickListener(this);

        findViewById(R.id.effect_keaixiong).setOnClickListener(this);
        findViewById(R.id.effect_xiaoxiongmao).setOnClickListener(this);
        findViewById(R.id.effect_dazuizousifang).setOnClickListener(this);
        findViewById(R.id.effect_aixinpiaola).setOnClickListener(this);
        findViewById(R.id.effect_changcaoyantuanzi).setOnClickListener(this);
        findViewById(R.id.effect_pickme).setOnClickListener(this);
        findViewById(R.id.effect_jingougou).setOnClickListener(this);
        findViewById(R.id.effect_tuzitiantianquan).setOnClickListener(this);
        findViewById(R.id.effect_xiangquanhuzi).setOnClickListener(this);
        findViewById(R.id.effect_huanletukenluobo).setOnClickListener(this);
        // The current button is marked when the layout is built, no_select included. The engine's
        // current sticker must therefore map to an id inside this layout for findViewById to find
        // it.
        findViewById(getSelectedId()).setBackgroundResource(R.mipmap.effect_btn_selected_bg);
    }

    public void reset(){
        // The click comes first, while the current sticker still marks its button: it moves the
        // highlight to no_select unless it is already there.
        onClick(findViewById(R.id.no_select));
        EffectManager.getInstance().resetSticker();
    }
    public int getSelectedId() {
        return EffectAdjustDialog.findViewIdForEffect(effectsById, EffectManager.getInstance().getCurrentSticker());
    }

    @Override
    public void onClick(View v) {
        // The previous button is taken from the engine before anything changes. Clicking it again
        // does nothing, so the selection never toggles off.
        View effectLast = findViewById(getSelectedId());
        if (v == effectLast) {
            return;
        }

        if (v.getId() == R.id.no_select) {
            // Stickers are turned off through an option flag; no sticker name is set.
            EffectManager.getInstance().disableOption("ENABLE_STICKER");
        } else {
            // The engine's current sticker changes here, so from now on getSelectedId returns v.
            EffectManager.getInstance().setSticker(EffectAdjustDialog.lookupEffect(effectsById, v.getId()));
        }
        v.setBackgroundResource(R.mipmap.effect_btn_selected_bg);
        // Because v differs from effectLast, these two background calls never touch the same
        // button.
        effectLast.setBackgroundResource(R.mipmap.effect_btn_normal_bg);

        if (listener != null) {
            listener.onEffectSelected(v, effectLast);
        }
    }
}
