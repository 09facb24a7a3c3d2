// Stand-in for XPopup (not served here): its OnSrcViewUpdateListener under the short name the
// callers import from package imageviewer.
package imageviewer;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

public interface ImagePicker extends OnSrcViewUpdateListener {
}
