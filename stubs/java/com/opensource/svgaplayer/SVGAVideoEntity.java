// Stand-in for SVGAPlayer-Android (not served here; an animation renderer): what a parsed SVGA
// file gives the player here, its frame rate and frame count (0 frames when the data holds none
// that can be read). Sprites, images and audio are not kept.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final int fps;
    final int frames;
    float volume = 1f;

    public SVGAVideoEntity(int fps, int frames) {
        this.fps = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 0);
    }
}
