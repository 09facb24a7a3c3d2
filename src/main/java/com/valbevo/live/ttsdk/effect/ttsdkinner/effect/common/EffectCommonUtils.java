package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.common;

import java.io.File;

import lib.util.FileUtil;

/**
 * File helpers of the effect module.
 */
public class EffectCommonUtils {

    /**
     * Unpacks the archive at zipPath (no password) into destDir; false when it can't be read.
     */
    public static boolean unzip(String zipPath, File destDir) {
        return FileUtil.unzip(new File(zipPath), destDir.getAbsolutePath(), null);
    }
}
