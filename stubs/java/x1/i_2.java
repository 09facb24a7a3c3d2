// Stand-in for XPopup (not served here): SimpleCallback under its obfuscated name
// (c = onShow, h = onDismiss).
package x1;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class i_2 extends SimpleCallback {
}
