// Stand-in for XPopup (not served here): its SimpleCallback under the short name the callers
// import from package popupcallback.
package popupcallback;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class SimplePopupCallback extends SimpleCallback {
}
