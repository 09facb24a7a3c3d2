// Stand-in for XPopup (not served here): its SimpleCallback under the short name the callers
// import from package callback; like SimpleCallback it is an XPopupCallback, so it is also the
// callers' PopupCallback (the same interface under its short name).
package callback;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupListener extends SimpleCallback implements PopupCallback {
}
