/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (not served here), under its obfuscated name:
 * a() = getCount, b(context) = getIndicator, c(context, index) = getTitleView. It is a DataSetAdapter, the
 * project's own form of the same class, so CommonNavigator takes either.
 */
package adapter;

import android.content.Context;

public abstract class a_2 extends DataSetAdapter {

    public abstract int a();

    public abstract c_2 b(Context context);

    public abstract d_2 c(Context context, int index);

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public PageView createPageView(Context context) {
        return b(context);
    }

    @Override
    public PageInfo getPageInfo(Context context, int position) {
        return c(context, position);
    }
}
