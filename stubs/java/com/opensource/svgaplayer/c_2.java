// Stand-in for SVGAPlayer-Android (not served here): SVGACallback under its obfuscated name.
package com.opensource.svgaplayer;

public interface c_2 extends SVGACallback {
}
