package com.valbevo.live;

/**
 * Build-time configuration constants of the app.
 */
public final class AppBuildConfig {
    /** The application id. */
    public static final String APPLICATION_ID = "com.valbevo.live";
    /** The type of build. */
    public static final String BUILD_TYPE = "release";

    /** The version code of the app. */
    public static final int VERSION_CODE = 2025080501;
    /** The human-readable version of the app. */
    public static final String VERSION_NAME = "9.9.16";
    /**
     * True if the build is a debug build.
     */
    public static final boolean DEBUG = false;
}
