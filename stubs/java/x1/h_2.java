// Stand-in for XPopup (not served here): OnSrcViewUpdateListener under its obfuscated name,
// whose method is a.
package x1;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

public interface h_2 extends OnSrcViewUpdateListener {
    void a(ImageViewerPopupView popupView, int position);

    @Override
    default void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        a(popupView, position);
    }
}
