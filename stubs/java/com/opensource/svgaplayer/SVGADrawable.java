// Stand-in for SVGAPlayer-Android (not served here): the drawable of a parsed animation
// (members in e_2, the obfuscated name of the same class).
package com.opensource.svgaplayer;

public class SVGADrawable extends e_2 {

    public SVGADrawable(SVGAVideoEntity videoItem) {
        super(videoItem);
    }

    public SVGADrawable(SVGAVideoEntity videoItem, f_2 dynamicItem) {
        super(videoItem, dynamicItem);
    }
}
