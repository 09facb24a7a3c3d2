// Stand-in for XPopup (not served here): its XPopupCallback under the short name the callers
// import from package popupcallback.
package popupcallback;

import com.lxj.xpopup.interfaces.XPopupCallback;

public interface PopupCallback extends XPopupCallback {
}
