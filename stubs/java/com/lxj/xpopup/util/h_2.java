// Stand-in for XPopup (not served here): XPopupUtils under its obfuscated name.
package com.lxj.xpopup.util;

public class h_2 extends XPopupUtils {
}
