// Stand-in for SVGAPlayer-Android (not served here): playback callback. The player calls the
// obfuscated names a (step) and b (repeat), which hand on to onStep and onRepeat, so callers
// override either name.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }

    default void a(int frame, double percentage) {
        onStep(frame, percentage);
    }

    default void b() {
        onRepeat();
    }
}
