package com.valbevo.live.util;

import com.cyretor.du.base.module.utils.PrefsHelper;

/**
 * Live settings kept on the device: whether the beauty effects are on before going live and in
 * the room (on unless turned off).
 */
public class LiveSettings {

    private static final String PREFS_FILE = "live_settings";

    private static LiveSettings instance;

    private LiveSettings() {
    }

    public static synchronized LiveSettings getInstance() {
        if (instance == null) {
            instance = new LiveSettings();
        }
        return instance;
    }

    public boolean isPrepareEffectEnabled() {
        return PrefsHelper.getBooleanPref("prepare_effect_enabled", true, PREFS_FILE);
    }

    public boolean isRoomEffectEnabled() {
        return PrefsHelper.getBooleanPref("room_effect_enabled", true, PREFS_FILE);
    }
}
