/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (not served here): a DataSetAdapter, the project's own
 * form of the same class, under the library's member names.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import adapter.DataSetAdapter;
import adapter.PageInfo;
import adapter.PageView;

public abstract class CommonNavigatorAdapter extends DataSetAdapter {

    public abstract IPagerIndicator getIndicator(Context context);

    public abstract IPagerTitleView getTitleView(Context context, int index);

    @Override
    public PageView createPageView(Context context) {
        return getIndicator(context);
    }

    @Override
    public PageInfo getPageInfo(Context context, int position) {
        return getTitleView(context, position);
    }
}
