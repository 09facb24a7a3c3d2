/*
 * Stand-in for BannerViewPager's BaseBannerAdapter (not served here), under its obfuscated name: one page per
 * item of b (mList), inflated from h(viewType) (getLayoutId), typed by j(position) (getViewType) and bound by
 * f(holder, data, position, pageSize) (bindData). A tap on a page goes to the banner's click listener.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class e_2<T> extends RecyclerView.Adapter<f_2<T>> {

    protected List<T> b = new ArrayList<>();
    BannerViewPager.OnPageClickListener pageClickListener;

    public abstract int h(int viewType);

    public abstract void f(f_2<T> holder, T data, int position, int pageSize);

    public int j(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return j(position);
    }

    @Override
    public f_2<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(h(viewType), parent, false);
        return new f_2<>(view);
    }

    @Override
    public void onBindViewHolder(f_2<T> holder, int position) {
        f(holder, b.get(position), position, b.size());
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getBindingAdapterPosition();
            if (pageClickListener != null && clicked != RecyclerView.NO_POSITION) {
                pageClickListener.onPageClick(v, clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return b.size();
    }

    public List<T> getData() {
        return b;
    }
}
