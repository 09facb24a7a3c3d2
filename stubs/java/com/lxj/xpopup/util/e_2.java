// Stand-in for XPopup (not served here): SmartGlideImageLoader under its obfuscated name.
package com.lxj.xpopup.util;

public class e_2 extends SmartGlideImageLoader {
}
