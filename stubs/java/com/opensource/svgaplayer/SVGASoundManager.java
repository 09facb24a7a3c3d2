// Stand-in for SVGAPlayer-Android (not served here): the sound manager (members in i_2, the
// obfuscated name of the same class; SVGASoundManager.e is the shared one).
package com.opensource.svgaplayer;

public class SVGASoundManager extends i_2 {
}
