/*
 * Shows a vertical list whose rows are each a group of area codes, with every row holding its own
 * inner RecyclerView built on AreaCodeAdapter. A tap on an inner item is forwarded to the listener
 * given in the constructor, together with that item's DataBean.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.AreaCodeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AreaCodeListAdapter extends BaseQuickAdapter<List<AreaCodeBean.DataBean>, BaseViewHolder> {
  protected Context context;
  private v2.BaseView areaCodeClickListener;

  public AreaCodeListAdapter(int layoutResId, List<List<AreaCodeBean.DataBean>> list,  Context context,  v2.BaseView areaCodeClickInterfaces) {
    super(layoutResId, list);
    this.context = context;
    this.areaCodeClickListener = areaCodeClickInterfaces;
  }

  @Override
  protected void convert(@NotNull BaseViewHolder helper, List<AreaCodeBean.DataBean> item) {
    RecyclerView recyclerView = (RecyclerView) helper.findView(R.id.rv_code);
    // A new layout manager and inner adapter are created on every bind, so a recycled row never
    // keeps the previous group's items.
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    //开始复用内层的AreaCodeAdapter就好啦
    final AreaCodeAdapter adapter = new AreaCodeAdapter(R.layout.item_area_code_item, item);
    recyclerView.setAdapter(adapter);
    // 内容点击事件
    adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // The position comes from the inner adapter, so it indexes the group list captured for
        // this row.
        areaCodeClickListener.onAreaCodeClick(item.get(position));
      }
    });
  }
}
