package v2;

import com.valbevo.live.bean.AreaCodeBean;

/**
 * The screen that takes a chosen area code: the area code list reports the tapped entry, the
 * screen hands it on.
 */
public interface BaseView {

    void onAreaCodeSelected(AreaCodeBean.DataBean areaCodeBean);

    /** The list's name for a tap on an entry. */
    default void onAreaCodeClick(AreaCodeBean.DataBean areaCodeBean) {
        onAreaCodeSelected(areaCodeBean);
    }
}
