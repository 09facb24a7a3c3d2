// Stand-in for XPopup (not served here): its list popup's OnSelectListener under the short
// name the callers import from package selector.
package selector;

public interface SelectListener extends com.lxj.xpopup.interfaces.OnSelectListener {
}
