/*
 * Shows a vertical list of menu groups, each row holding a title and its own horizontal list of
 * menu items. For each bound group, convert creates a fresh BottomMenuItemAdapter over that
 * group's items. A tap on any item is routed to the MenuClickListener given at construction,
 * together with the tapped view and its BottomMenuBean.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valbevo.live.R;
import com.valbevo.live.bean.BottomMenuBean;
import com.valbevo.live.bean.BottomMenuData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import callback.MenuClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class BottomMenuGroupAdapter extends BaseQuickAdapter<BottomMenuData, BaseViewHolder> {

	private Context context;
	private MenuClickListener menuClickListener;

	public BottomMenuGroupAdapter(Context context, int layoutResId, @Nullable List<BottomMenuData> data, MenuClickListener menuClickListener) {
		super(layoutResId, data);
		this.context = context;
		this.menuClickListener = menuClickListener;
	}

	@Override
	protected void convert(@NotNull BaseViewHolder helper, BottomMenuData popupBean) {
		TextView prlmi_tv = helper.getView(R.id.prlmi_tv);
		prlmi_tv.setText(popupBean.getName());
		RecyclerView recyclerView = helper.getView(R.id.prlmi_rv);
		// The group's position in this outer list is handed to the inner adapter along with the
		// group's items.
		int bindingAdapterPosition = helper.getBindingAdapterPosition();
		// A new layout manager and adapter are set on every bind, replacing whatever a recycled
		// row held for an earlier group.
		recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
		BottomMenuItemAdapter itemAdapter = new BottomMenuItemAdapter(context, R.layout.popup_room_look_more_items_img, popupBean.getList(), bindingAdapterPosition);
		recyclerView.setAdapter(itemAdapter);
		itemAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
				// The item is read from the inner adapter's data at the tapped position, not from
				// this adapter's list of groups.
				BottomMenuBean popupMenuItemBean = itemAdapter.getData().get(position);
				menuClickListener.onMenuClick(view, popupMenuItemBean);
			}
		});
	}
}
