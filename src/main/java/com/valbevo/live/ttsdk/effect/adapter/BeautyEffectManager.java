/*
 * Keeps one process-wide State of effect settings in a lazily created singleton. Setters write
 * into State, and most then call apply(), which serializes the whole State to JSON and posts it to
 * the running EffectHandler; with no processor running, the change only stays in memory. commit()
 * writes the same JSON to preferences and load() replaces State with it, so load() should run
 * before changes are made or they are dropped. The defaults map feeds every reset, which writes
 * defaults back into intensities.
 */
package com.valbevo.live.ttsdk.effect.adapter;

import android.text.TextUtils;

import com.cyretor.du.base.module.utils.PrefsHelper;
import com.google.gson.Gson;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter.EffectAdapter;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter.EffectHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The effect settings of the live screens: intensities of the beauty, reshape, filter, palette and
 * style makeup nodes ("path:key"), the chosen filter, sticker, style makeup and background, and
 * the effect switches (ENABLE_STICKER, ENABLE_FILTER, ENABLE_STYLE_MAKEUP, ENABLE_VB_STICKER,
 * ENABLE_MM_STICKER). apply() hands them to the running processor, commit() saves them and
 * load() reads them back. setIntensity gives a node its default; the update* methods change it.
 */
public class BeautyEffectManager {

    /**
     * Preferences file and key under which commit() stores the JSON and load() reads it back.
     */
    private static final String PREFS_FILE = "effect_settings";
    private static final String PREFS_KEY = "state";
    /**
     * Intensity of a node that has no default of its own: the middle of the slider.
     */
    private static final float NEUTRAL_INTENSITY = 0.5F;

    /**
     * Created on the first getInstance() call and never cleared afterwards.
     */
    private static BeautyEffectManager instance;

    /**
     * Everything that is saved; Gson writes it as one JSON value.
     */
    private static class State {
        /**
         * Current intensity per node; apply() sends these to the processor.
         */
        Map<String, Float> intensities = new HashMap<>();
        /**
         * Value last given by setIntensity for a node; getDefaultIntensity and the resets read it.
         */
        Map<String, Float> defaults = new HashMap<>();
        /**
         * Nodes turned on, read by hasEffect; removing a node leaves its intensity in place.
         */
        Set<String> beautyNodes = new HashSet<>();
        Set<String> paletteNodes = new HashSet<>();
        /**
         * Switch name to on/off; setSwitch only writes here and sends nothing to the processor.
         */
        Map<String, Boolean> switches = new HashMap<>();
        String currentBeauty;
        String currentPalette;
        String filter;
        String sticker;
        String stickerBasePath;
        String styleMakeupFilter;
        String styleMakeup;
        String mattingBackgroundPath;
    }

    /**
     * Not final because load() swaps in a whole new State; apply() and commit() always read the
     * current one.
     */
    private State state = new State();

    private BeautyEffectManager() {
    }

    /**
     * Synchronized so that two threads calling first at the same time don't create two instances.
     */
    public static synchronized BeautyEffectManager getInstance() {
        if (instance == null) {
            instance = new BeautyEffectManager();
        }
        return instance;
    }

    // ---- intensities

    /**
     * Sets a node's default intensity, and its intensity with it.
     */
    public void setIntensity(String node, float value) {
        if (TextUtils.isEmpty(node)) {
            return;
        }
        // Writing both maps makes this the value a reset returns to: setIntensity("n", 0.8F), then
        // an update to 0.3F, then a reset gives 0.8F again.
        state.defaults.put(node, value);
        state.intensities.put(node, value);
    }

    public float getIntensity(String node, float defaultValue) {
        // Only the current intensities are read; a null node returns the caller's default without
        // touching the map.
        Float value = node == null ? null : state.intensities.get(node);
        return value == null ? defaultValue : value;
    }

    public float getDefaultIntensity(String node) {
        Float value = node == null ? null : state.defaults.get(node);
        // A node never given a default comes back at 0.5F.
        return value == null ? NEUTRAL_INTENSITY : value;
    }

    private void updateIntensity(String node, float value) {
        // Unlike setIntensity, the default stays as it was, and apply() pushes the new value to
        // the processor at once.
        if (!TextUtils.isEmpty(node)) {
            state.intensities.put(node, value);
            apply();
        }
    }

    public void updateBeautyIntensity(String node, float value) {
        updateIntensity(node, value);
    }

    public void updateFilterIntensity(String node, float value) {
        updateIntensity(node, value);
    }

    public void updatePaletteIntensity(String node, float value) {
        updateIntensity(node, value);
    }

    public void updateStyleFilterIntensity(String node, float value) {
        updateIntensity(node, value);
    }

    public void updateStyleMakeupIntensity(String node, float value) {
        updateIntensity(node, value);
    }

    /**
     * Intensities of the nodes back to their defaults.
     */
    private void resetIntensities(String... nodes) {
        // Null entries are skipped, as when resetFilter runs while no filter is chosen.
        for (String node : nodes) {
            if (node != null) {
                state.intensities.put(node, getDefaultIntensity(node));
            }
        }
    }

    /**
     * A node that is on: a chosen beauty or palette node.
     */
    public boolean hasEffect(String node) {
        // True while the node is in either set, whatever its intensity.
        return node != null && (state.beautyNodes.contains(node) || state.paletteNodes.contains(node));
    }

    // ---- beauty and reshape

    public void setBeauty(String node) {
        if (TextUtils.isEmpty(node)) {
            return;
        }
        state.beautyNodes.add(node);
        // An intensity already there is kept, so choosing the node again keeps its slider value; a
        // first choice starts at its default.
        if (!state.intensities.containsKey(node)) {
            state.intensities.put(node, getDefaultIntensity(node));
        }
        state.currentBeauty = node;
        apply();
    }

    public void removeBeauty(String node) {
        state.beautyNodes.remove(node);
        // The current beauty is cleared only when it is the node being removed.
        if (TextUtils.equals(node, state.currentBeauty)) {
            state.currentBeauty = null;
        }
        apply();
    }

    public String getCurrentBeauty() {
        return state.currentBeauty;
    }

    public void resetBeauty() {
        // Intensities go back to their defaults, but the nodes stay in beautyNodes, so hasEffect
        // still reports them.
        resetIntensities(state.beautyNodes.toArray(new String[0]));
        state.currentBeauty = null;
        apply();
    }

    public void resetBeautySettings() {
        // Resetting before commit() makes the saved state hold the default values.
        resetBeauty();
        commit();
    }

    // ---- filter

    public void setFilter(String filter) {
        state.filter = filter;
        // A null filter gets no intensity entry; an empty string is stored as the filter but turns
        // the switch off.
        if (filter != null && !state.intensities.containsKey(filter)) {
            state.intensities.put(filter, getDefaultIntensity(filter));
        }
        setSwitch("ENABLE_FILTER", !TextUtils.isEmpty(filter));
        apply();
    }

    public String getCurrentFilter() {
        return state.filter;
    }

    public void resetFilter() {
        // Must run before disable, which nulls state.filter; in the other order this would reset
        // nothing.
        resetIntensities(state.filter);
        disable("ENABLE_FILTER");
    }

    public void resetFilterSettings() {
        resetFilter();
        commit();
    }

    // ---- palette (picture quality)

    public void setPalette(String node) {
        if (TextUtils.isEmpty(node)) {
            return;
        }
        // Same steps as setBeauty, but on the palette set and current palette.
        state.paletteNodes.add(node);
        if (!state.intensities.containsKey(node)) {
            state.intensities.put(node, getDefaultIntensity(node));
        }
        state.currentPalette = node;
        apply();
    }

    public void removePalette(String node) {
        state.paletteNodes.remove(node);
        if (TextUtils.equals(node, state.currentPalette)) {
            state.currentPalette = null;
        }
        apply();
    }

    public String getCurrentPalette() {
        return state.currentPalette;
    }

    public void resetPalette() {
        resetIntensities(state.paletteNodes.toArray(new String[0]));
        state.currentPalette = null;
        apply();
    }

    public void resetPaletteSettings() {
        resetPalette();
        commit();
    }

    // ---- style makeup

    public void setStyleMakeup(String filter, String makeup) {
        state.styleMakeupFilter = filter;
        state.styleMakeup = makeup;
        // Each non-null part gets its default intensity only the first time it is chosen.
        for (String node : new String[]{filter, makeup}) {
            if (node != null && !state.intensities.containsKey(node)) {
                state.intensities.put(node, getDefaultIntensity(node));
            }
        }
        // The switch goes on even when both parts are null.
        setSwitch("ENABLE_STYLE_MAKEUP", true);
        apply();
    }

    public String getStyleMakeupFilter() {
        return state.styleMakeupFilter;
    }

    public void resetStyleMakeup() {
        // Reads both fields before disable nulls them.
        resetIntensities(state.styleMakeupFilter, state.styleMakeup);
        disable("ENABLE_STYLE_MAKEUP");
    }

    public void resetStyleMakeupSettings() {
        resetStyleMakeup();
        commit();
    }

    // ---- stickers and background

    public void setSticker(String sticker) {
        state.sticker = sticker;
        setSwitch("ENABLE_STICKER", !TextUtils.isEmpty(sticker));
        apply();
    }

    public String getStickerId() {
        return state.sticker;
    }

    public String getCurrentSticker() {
        return getStickerId();
    }

    public void setStickerBasePath(String path) {
        // No apply(): the path reaches the processor with the next apply() or the disk with the
        // next commit().
        state.stickerBasePath = path;
    }

    public void setMattingBackgroundPath(String path) {
        state.mattingBackgroundPath = path;
        setSwitch("ENABLE_VB_STICKER", !TextUtils.isEmpty(path));
        apply();
    }

    public void setVirtualBackground(String path) {
        setMattingBackgroundPath(path);
    }

    /**
     * Takes off the sticker (the beauty panel's reset).
     */
    public void reset() {
        // disable also clears state.sticker and applies.
        disable("ENABLE_STICKER");
    }

    public void resetSticker() {
        reset();
    }

    public void resetStickerSettings() {
        resetSticker();
        commit();
    }

    // ---- switches

    public void setSwitch(String name, boolean on) {
        state.switches.put(name, on);
    }

    public void enable(String name) {
        setSwitch(name, true);
        apply();
    }

    /**
     * Turns the switch off and drops what it showed.
     */
    public void disable(String name) {
        setSwitch(name, false);
        // Both sticker switches clear the same sticker field; names not listed here only flip the
        // switch.
        if ("ENABLE_STICKER".equals(name) || "ENABLE_MM_STICKER".equals(name)) {
            state.sticker = null;
        } else if ("ENABLE_VB_STICKER".equals(name)) {
            state.mattingBackgroundPath = null;
        } else if ("ENABLE_FILTER".equals(name)) {
            state.filter = null;
        } else if ("ENABLE_STYLE_MAKEUP".equals(name)) {
            state.styleMakeupFilter = null;
            state.styleMakeup = null;
        }
        apply();
    }

    public void disableEffect(String name) {
        disable(name);
    }

    public void closeEffect(String name) {
        disable(name);
    }

    public void disableOption(String name) {
        disable(name);
    }

    // ---- processor and storage

    /**
     * Hands the current settings to the running processor, if any.
     */
    public void apply() {
        // Null when no processor runs; the change still sits in state and is sent with a later
        // apply().
        EffectHandler handler = EffectAdapter.getHandler();
        if (handler != null) {
            // The JSON is taken now on the calling thread, so changes made after this call don't
            // alter what this post delivers on the main thread.
            final String snapshot = new Gson().toJson(state);
            handler.post(() -> handler.setEffects(snapshot));
        }
    }

    public void refresh() {
        apply();
    }

    public void update() {
        apply();
    }

    public void commit() {
        // Saves the whole state at once, switches and current choices included.
        PrefsHelper.putStringPref(PREFS_KEY, new Gson().toJson(state), PREFS_FILE);
    }

    /**
     * Reads the saved settings; without any, the current ones stay.
     */
    public void load() {
        // An empty string stands for nothing saved yet.
        String saved = PrefsHelper.getStringPref(PREFS_KEY, "", PREFS_FILE);
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        try {
            // A parse failure or a null result leaves state as it was; load() does not call
            // apply(), so the processor sees loaded settings only on the next apply().
            State loaded = new Gson().fromJson(saved, State.class);
            if (loaded != null) {
                state = loaded;
            }
        } catch (Exception e) {
            // unreadable settings: keep the current ones
        }
    }
}
