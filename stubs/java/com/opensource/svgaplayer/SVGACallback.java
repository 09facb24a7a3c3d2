// Stand-in for SVGAPlayer-Android (not served here): playback callback. The player calls the
// obfuscated names a (step), b (repeat) and c (finished), which hand on to onStep, onRepeat and
// onFinished, so callers override either name.
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {
    }

    default void onFinished() {
    }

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

    default void c() {
        onFinished();
    }
}
