package com.cyretor.du.im.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat module's RecyclerView adapter over a list of T whose rows are view bindings of type VB
 * (the same shape as BaseAdapter2, with the chat holder). The list methods notify the RecyclerView.
 */
public abstract class OpenImChatBaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<OpenImChatBaseViewHolder<VB>> {

    protected Context mContext;
    protected List<T> dataList = new ArrayList<>();
    protected OnItemClickListener mListener;
    protected OnItemLongClickListener mLongListener;

    public OpenImChatBaseAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public T getBean(int position) {
        return dataList.get(position);
    }

    public List<T> getData() {
        return dataList;
    }

    /** Replaces the rows; null leaves none. */
    public void setNewData(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addData(List<T> list) {
        addItems(list);
    }

    public void addItem(T item) {
        dataList.add(item);
        notifyItemInserted(dataList.size() - 1);
    }

    public void addItem(int position, T item) {
        dataList.add(position, item);
        notifyItemInserted(position);
    }

    /** Puts the rows before the ones there (an older page of a chat). */
    public void addStartData(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        dataList.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
    }

    public void removeAllData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mLongListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
