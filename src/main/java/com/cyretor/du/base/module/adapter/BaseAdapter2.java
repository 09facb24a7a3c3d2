/*
 * Keeps the rows in one mutable list, and every accessor hands out that list itself. A caller that
 * changes the list from getData() must notify the adapter on its own. setNewData, setData and
 * removeAllData replace or empty the list with a full refresh. addItems, addData and addItem
 * append rows and report only the inserted range. The click listener is only stored here;
 * subclasses decide when to call it.
 */
package com.cyretor.du.base.module.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T whose rows are view bindings of type VB. Subclasses create
 * and bind the rows; the list methods below notify the RecyclerView themselves.
 */
public abstract class BaseAdapter2<T, VB extends ViewBinding> extends RecyclerView.Adapter<BindingViewHolder<VB>> {

    /**
     * The context passed to the constructor, kept for subclasses that build rows.
     */
    protected Context mContext;
    protected List<T> dataList = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;

    public BaseAdapter2(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public T getBean(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() - 1.
        return dataList.get(position);
    }

    public List<T> getData() {
        return dataList;
    }

    public List<T> getDataList() {
        return dataList;
    }

    /** Replaces the rows; null leaves none. */
    public void setNewData(List<? extends T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(List<? extends T> list) {
        setNewData(list);
    }

    public void addData(List<? extends T> list) {
        addItems(list);
    }

    public void addItems(List<? extends T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // start is the old size. For example, with 3 rows and 2 new ones, the RecyclerView hears
        // of inserts at positions 3 and 4.
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addItem(T item) {
        dataList.add(item);
        notifyItemInserted(dataList.size() - 1);
    }

    public void removeAllData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
