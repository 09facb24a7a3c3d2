/*
 * Stand-in for CYFlowLayout's FlowLayoutAdapter (com.cy.cyflowlayoutlibrary, not served here): the items of a
 * FlowLayoutScrollView, each inflated from getItemLayoutID and bound in bindDataToView through a ViewHolder.
 * Changes redraw the FlowLayoutScrollView it is set on.
 */
package com.cy.cyflowlayoutlibrary;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class FlowLayoutAdapter<T> {

    public static class ViewHolder {

        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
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

        public ViewHolder setText(int id, String text) {
            TextView view = getView(id);
            view.setText(text);
            return this;
        }
    }

    private final List<T> list;
    FlowLayoutScrollView host;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    public abstract int getItemLayoutID(int position, T model);

    public abstract void bindDataToView(ViewHolder holder, int position, T model);

    public abstract void onItemClick(int position, T model);

    public List<T> getList() {
        return list;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<T> models) {
        list.addAll(models);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (host != null) {
            host.refresh();
        }
    }
}
