package callback;

import android.view.View;

import com.valbevo.live.bean.BottomMenuBean;

/**
 * Taps on the room's "more" menu items: the menu list reports the tapped item, the popup that
 * shows the menu handles it.
 */
public interface MenuClickListener {

    void onMenuItemClick(View view, BottomMenuBean data);

    /** The menu list's name for a tap on an item. */
    default void onMenuClick(View view, BottomMenuBean data) {
        onMenuItemClick(view, data);
    }
}
