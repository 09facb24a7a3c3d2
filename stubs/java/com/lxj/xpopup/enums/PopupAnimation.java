// Stand-in for XPopup (not served here): the animation names callers choose; popups appear and
// go without animation here.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, ScaleAlphaFromRightTop, TranslateAlphaFromTop, NoAnimation
}
