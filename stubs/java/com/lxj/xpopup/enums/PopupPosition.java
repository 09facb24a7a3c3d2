// Stand-in for XPopup (not served here): side of the anchor view an attached popup goes to.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
