/*
 * Stand-in for FlycoTabLayout's CommonTabLayout (not served here), under the name the project uses:
 * equal-width tabs titled by the CustomTabEntity list; a tap selects the tab and reports it to the
 * OnTabSelectListener, which switches the pager.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.CustomTabEntity;

public class CommonTabLayout1 extends TabStrip {

    public CommonTabLayout1(Context context) {
        this(context, null);
    }

    public CommonTabLayout1(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        setTitles(titles);
    }
}
