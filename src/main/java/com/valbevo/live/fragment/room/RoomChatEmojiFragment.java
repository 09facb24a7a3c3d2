/*
 * Shows a list of emojis in a five-column grid, and when selection is allowed, posts the tapped
 * emoji on EventBus. newInstance stores the emoji list and a selectable flag in the arguments.
 * initViews builds the grid and adapter with an empty header view. initData2 loads the list into
 * the adapter. initListeners reads the flag: if selection is off it shows an overlay over the
 * grid, and taps post nothing.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.adapter.EmojiAdapter;
import com.valbevo.live.bean.EmojiBean;
import com.valbevo.live.event.EmojiBeanEvent;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import v2.ItemClickListener;

public class RoomChatEmojiFragment extends BaseFragment2 implements ItemClickListener {


    Unbinder unbinder;
    @BindView(R.id.emoji_recyclerview)
    RecyclerView emojiRecyclerview;
    @BindView(R.id.emoji_mantle)
    View emojiMantle;

    /**
     * Comes from the arguments in initData2 and is handed straight to the adapter.
     */
    List<EmojiBean.DataBean.ListBean> emojiList;
    private EmojiAdapter adapter;
    private View headerView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_chat_emoji;
    }

    /**
     * The list is cast to Serializable for the Bundle, so a list type that is not Serializable
     * throws ClassCastException here.
     */
    public static RoomChatEmojiFragment newInstance(List<EmojiBean.DataBean.ListBean> listBean, boolean isSelect) {
        RoomChatEmojiFragment fragment = new RoomChatEmojiFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", (Serializable) listBean);
        bundle.putBoolean("isSelect", isSelect);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the adapter created in initViews, so initViews must run first or adapter is still null.
     */
    @Override
    protected void initData2() {
        emojiList = (List<EmojiBean.DataBean.ListBean>) getArguments().getSerializable("listBean");
        adapter.setList(emojiList);

    }

    /**
     * Sets up a grid of five columns with 20dp spacing converted to pixels for the device, then
     * adds the empty header above the emoji items.
     */
    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        headerView = View.inflate(getActivity(), R.layout.header_empty, null);
        emojiRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        emojiRecyclerview.addItemDecoration(new GridSpacingDecoration(5, CommonUtils.dpToPx(getActivity(), 20.0F), true));
        adapter = new EmojiAdapter(R.layout.item_emoji, null, getActivity(), this);
        emojiRecyclerview.setAdapter(adapter);
        adapter.addHeaderView(headerView);
    }

    /*可选择时隐藏遮罩，否则显示遮罩*/
    @Override
    protected void initListeners() {
        // The flag defaults to false when missing, which keeps the overlay visible and turns taps
        // into no-ops.
        boolean isSelect = getArguments().getBoolean("isSelect", false);
        if (isSelect) {
            emojiMantle.setVisibility(View.GONE);
        } else {
            emojiMantle.setVisibility(View.VISIBLE);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Checked on every tap, so a non-selectable grid never posts an EmojiBeanEvent
                // even when the overlay lets the tap through.
                if (isSelect) {
                    EmojiBean.DataBean.ListBean listBean = RoomChatEmojiFragment.this.adapter.getData().get(position);
                    EventBus.getDefault().post(new EmojiBeanEvent(listBean));
                }
            }
        });
    }

    /**
     * Left empty; only the adapter's item click listener acts on taps.
     */
    @Override
    public void onItemViewClick(int position, int type, BaseViewHolder helper) {

    }


}
