/*
 * Shows a grid of paster items passed in through the fragment arguments and reports which one the
 * user taps. newInstance stores a type string and the item list in a Bundle. initData2 reads them
 * back and builds a PasterListAdapter with a four-column grid for type "img" or a two-column grid
 * for any other type. A tap hands the item to the listener and dismisses the popup, both set by
 * bindPopup, so bindPopup has to be called before the user can tap an item.
 */
package com.valbevo.live.fragment.room;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.adapter.PasterListAdapter;
import com.valbevo.live.bean.PasterBean;
import com.valbevo.live.view.popup.PasterPopup;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RoomPasterListFragment extends BaseFragment2 {

    /**
     * Handle returned by ButterKnife.bind in initViews; it stays null if the view was never
     * created, which onDestroyView checks before unbinding.
     */
    Unbinder binding;

    @BindView(R.id.rv_paster)
    RecyclerView rvPaster;
    private PasterListAdapter adapter;
    private List<PasterBean.DataBean.TuanBean> beans;

    /**
     * 点击贴纸回调接口
     */
    private PasterPopup.PasterClickListener listener;
    private PasterPopup popup;
    /**
     * Layout mode read from the arguments; "img" selects the item_paster layout, and any other
     * value selects item_paster_words.
     */
    String type;

    public static RoomPasterListFragment newInstance(String type, List<PasterBean.DataBean.TuanBean> listBean) {
        RoomPasterListFragment roomPasterListFragment = new RoomPasterListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // The cast requires the caller's List to be Serializable, such as ArrayList; otherwise it
        // throws ClassCastException here.
        bundle.putSerializable("listBean", (Serializable) listBean);
        roomPasterListFragment.setArguments(bundle);
        return roomPasterListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_paster_list;
    }

    @Override
    protected void initViews(View view) {
        binding = ButterKnife.bind(this, view);
    }

    @Override
    protected void initData2() {
        beans = (List<PasterBean.DataBean.TuanBean>) getArguments().getSerializable("listBean");
        // A missing type key falls back to "img", which gives the four-column grid.
        type = getArguments().getString("type", "img");
        if ("img".equals(type)) {
            adapter = new PasterListAdapter(getContext(), R.layout.item_paster, beans);
            // The spacing is 30dp converted to pixels; the decoration's column count, 4, matches
            // the span count set on the next line.
            rvPaster.addItemDecoration(new GridSpacingDecoration(4, CommonUtils.dpToPx(getContext(), 30.0F), false));
            rvPaster.setLayoutManager(new GridLayoutManager(getContext(), 4));
        } else {
            adapter = new PasterListAdapter(getContext(), R.layout.item_paster_words, beans);
            rvPaster.addItemDecoration(new GridSpacingDecoration(2, CommonUtils.dpToPx(getContext(), 30.0F), false));
            rvPaster.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        rvPaster.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The item is read from the adapter at the clicked position and handed to the
                // listener before the popup closes.
                listener.onTuanSelected((PasterBean.DataBean.TuanBean) adapter.getItem(position));
                popup.dismiss();
            }
        });
    }

    public void bindPopup(PasterPopup pasterPopup, PasterPopup.PasterClickListener pasterListener) {
        this.listener = pasterListener;
        this.popup = pasterPopup;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears rvPaster, so the fragment no longer holds the destroyed
        // view.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
