// Stand-in for SVGAPlayer-Android (not served here; plays no sound): the sound manager, a Kotlin
// object in the library, so INSTANCE is the shared one. The volume is kept on the entity.
package com.opensource.svgaplayer;

public class SVGASoundManager {
    public static final SVGASoundManager INSTANCE = new SVGASoundManager();

    private boolean initialized;

    public void init() {
        initialized = true;
    }

    public boolean isInit() {
        return initialized;
    }

    public void setVolume(float volume, SVGAVideoEntity entity) {
        if (entity != null) entity.volume = Math.max(0f, Math.min(1f, volume));
    }
}
