// Stand-in for XPopup (not served here): its list popup's OnSelectListener under the short
// name the callers import from package listener.
package listener;

public interface OnSelectListener extends com.lxj.xpopup.interfaces.OnSelectListener {
}
