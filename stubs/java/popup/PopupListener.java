// Stand-in for XPopup (not served here): its SimpleCallback under the short name the callers
// import from package popup.
package popup;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupListener extends SimpleCallback {
}
