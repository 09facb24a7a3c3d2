/*
 * Stand-in for FlycoTabLayout's CommonTabLayout (not served here), under the name the project uses:
 * equal-width tabs titled by the CustomTabEntity list (t0.a_2); a tap selects the tab and reports it to the
 * listener (t0.c_2), which switches the pager.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import t0.a_2;

public class CommonTabLayout1 extends TabStrip {

    public CommonTabLayout1(Context context) {
        this(context, null);
    }

    public CommonTabLayout1(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public void setTabData(ArrayList<a_2> tabEntities) {
        if (tabEntities == null || tabEntities.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        List<String> titles = new ArrayList<>();
        for (a_2 entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        setTitles(titles);
    }
}
