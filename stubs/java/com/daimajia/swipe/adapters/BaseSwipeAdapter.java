/*
 * Stand-in for AndroidSwipeLayout's BaseSwipeAdapter (not served here): a list adapter whose rows are made by
 * generateView once and filled by fillValues each time they are shown; closeAllItems closes every row's
 * swipe layout.
 */
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class BaseSwipeAdapter extends BaseAdapter {

    private final Set<SwipeLayout> swipeLayouts = Collections.newSetFromMap(new WeakHashMap<>());

    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? generateView(position, parent) : convertView;
        View swipe = view.findViewById(getSwipeLayoutResourceId(position));
        if (swipe instanceof SwipeLayout) swipeLayouts.add((SwipeLayout) swipe);
        fillValues(position, view);
        return view;
    }

    public void closeAllItems() {
        for (SwipeLayout layout : swipeLayouts) layout.close();
    }
}
