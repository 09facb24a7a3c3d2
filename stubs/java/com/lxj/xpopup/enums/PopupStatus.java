// Stand-in for XPopup (not served here): where a popup is in its life.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
