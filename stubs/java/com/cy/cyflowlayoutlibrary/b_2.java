/*
 * Stand-in for CYFlowLayout's FlowLayoutAdapter (com.cy.cyflowlayoutlibrary, not served here), under its
 * obfuscated name: l = getItemLayoutID, h = bindDataToView, o = onItemClick, i = clear, c = addAll; the nested
 * d_2 (ViewHolder) has r = setText. Changes redraw the FlowLayoutScrollView it is set on.
 */
package com.cy.cyflowlayoutlibrary;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class b_2<T> {

    public static class d_2 {

        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public d_2(View itemView) {
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public d_2 r(int id, String text) {
            TextView view = getView(id);
            view.setText(text);
            return this;
        }
    }

    private final List<T> list;
    FlowLayoutScrollView host;

    public b_2(List<T> list) {
        this.list = list;
    }

    public abstract int l(int position, T model);

    public abstract void h(d_2 holder, int position, T model);

    public abstract void o(int position, T model);

    public List<T> getList() {
        return list;
    }

    public void i() {
        list.clear();
        notifyDataSetChanged();
    }

    public void c(List<T> models) {
        list.addAll(models);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (host != null) {
            host.refresh();
        }
    }
}
