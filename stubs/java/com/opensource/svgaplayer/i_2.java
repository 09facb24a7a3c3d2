// Stand-in for SVGAPlayer-Android (not served here; plays no sound): the sound manager under
// its obfuscated name, SVGASoundManager being the same class. e.e() = init(),
// e.m(volume, entity) = setVolume(volume, entity); the volume is kept on the entity.
package com.opensource.svgaplayer;

public class i_2 {
    public static final i_2 e = new i_2();

    private boolean initialized;

    public void init() {
        initialized = true;
    }

    public void e() {
        init();
    }

    public boolean isInit() {
        return initialized;
    }

    public void setVolume(float volume, SVGAVideoEntity entity) {
        if (entity != null) entity.volume = Math.max(0f, Math.min(1f, volume));
    }

    public void m(float volume, SVGAVideoEntity entity) {
        setVolume(volume, entity);
    }
}
