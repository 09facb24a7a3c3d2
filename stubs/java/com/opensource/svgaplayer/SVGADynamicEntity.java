// Stand-in for SVGAPlayer-Android (not served here): the dynamic entity (members in f_2, the
// obfuscated name of the same class).
package com.opensource.svgaplayer;

public class SVGADynamicEntity extends f_2 {
}
