package com.valbevo.live.util;

/**
 * Where chat voice messages are recorded and received files are kept.
 */
public class VoicePathHelper {
    public static final String VOICE_DIR = StoragePaths.audioDir;
    public static final String BASE_PATH = StoragePaths.audioDir;
}
