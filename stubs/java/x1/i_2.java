// Stand-in for XPopup (not served here): SimpleCallback under its obfuscated name
// (c = onShow, h = onDismiss); it is also the callers' callback.PopupListener, which they hand
// it to.
package x1;

import callback.PopupListener;

public class i_2 extends PopupListener {
}
