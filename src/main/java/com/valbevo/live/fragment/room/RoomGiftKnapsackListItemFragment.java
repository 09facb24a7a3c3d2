/*
 * Shows one page of up to eight backpack gifts in a four-column grid and keeps at most one gift on
 * the page selected. A click selects a gift and posts a PaintingEvent and a RoomGiftClearEvent
 * carrying this page's category id, which makes every other page drop its selection. The static
 * RoomChoiceGiftPopup.lastSelectGiftId remembers the chosen id across pages. UpdateKnapsackEvent
 * changes a gift's item count and posts the page's new total. The gift list arrives through the
 * Bundle built in newInstance, and initViews must create the adapter before initData2 fills it.
 */
package com.valbevo.live.fragment.room;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateKnapsackEvent;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RoomGiftKnapsackAdapter;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.event.PaintingEvent;
import com.valbevo.live.event.RoomGiftClearEvent;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.RoomChoiceGiftPopup;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import v2.ItemClickListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RoomGiftKnapsackListItemFragment extends BaseFragment2 implements ItemClickListener {
    @BindView(R.id.frgl_recyclerview)
    RecyclerView frglRecyclerview;

    Unbinder unbinder;
    private List<RoomGiftKnapsackBean> gifts;
    private RoomGiftKnapsackAdapter adapter;
    /**
     * Index in the adapter data of this page's selected gift, or -1 when none is selected.
     * onGiftClearEvent and onUpdateKnapsackEvent both depend on it.
     */
    private int selectedPosition = -1;
    String giftCateId;//礼物标签ID

    /**
     * Clicking the gift whose id is already stored in lastSelectGiftId does nothing, so a repeated
     * click posts no events. Otherwise the page's previous selection is cleared first, which keeps
     * a single selected gift.
     */
    private void onGiftClick(int position) {
        if (adapter != null && gifts != null) {
            List<RoomGiftKnapsackBean> data = adapter.getData();
            if (data != null) {
                RoomGiftKnapsackBean selectedGift = data.get(position);
                if (TextUtils.isEmpty(RoomChoiceGiftPopup.lastSelectGiftId) || !selectedGift.getId().equals(RoomChoiceGiftPopup.lastSelectGiftId)) {
                    if (selectedPosition != -1) {
                        RoomGiftKnapsackBean data1 = adapter.getData().get(selectedPosition);
                        data1.setSelect(false);
                    }//保证最多只有一个在选中的状态
                    selectedPosition = position;
                    selectedGift.setSelect(true);
                    adapter.notifyDataSetChanged();
                    // Other pages see a category id that differs from their own and clear their
                    // selection. This page also receives the event but skips it, because the ids
                    // match.
                    EventBus.getDefault().post(new PaintingEvent(null, selectedGift));
                    EventBus.getDefault().post(new RoomGiftClearEvent(true, selectedGift.getId(), giftCateId, true));
                    // Recorded last, so the check above blocks further clicks on this gift,
                    // including from another page showing a gift with the same id.
                    RoomChoiceGiftPopup.lastSelectGiftId = selectedGift.getId();
                }
            }
        }
    }

    /**
     * The list must be Serializable for putSerializable to accept it. loadKnapsack always passes
     * an ArrayList.
     */
    public static RoomGiftKnapsackListItemFragment newInstance(List<RoomGiftKnapsackBean> gifts, String giftcateid) {
        RoomGiftKnapsackListItemFragment fragment = new RoomGiftKnapsackListItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("listBean", (Serializable) gifts);
        args.putString("giftcateid", giftcateid);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    //更新礼物件数(全局)
    private void updateItemCount(int position, String item_num_new) {
        try {
            gifts.get(position).setItem_num(item_num_new);
            adapter.notifyItemChanged(position);
            LogUtils2.verbose("KK-num", "onUpdateKnapsackEvent2=send:EVENT_ROOM_GET_KNAPSACK_NUM");
            //累计总和
            List<RoomGiftKnapsackBean> gifts = adapter.getData();
            int i = AppStateManager.getInstance().sumKnapsackNum(gifts);
            Message ms = new Message();
            ms.obj = i;
            ms.what = 134;
            EventBus.getDefault().post(ms);
            LogUtils2.verbose("KK-num", "onUpdateKnapsackEvent3=send:EVENT_ROOM_GET_KNAPSACK_NUM=" + i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData2() {
        Bundle args = getArguments();
        // If several gifts arrive flagged, the loop leaves the last flagged one as
        // selectedPosition.
        gifts = (List<RoomGiftKnapsackBean>) args.getSerializable("listBean");
        adapter.setList(gifts);
        if (gifts != null && gifts.size() > 0) {
            for (int i = 0, len = gifts.size(); i < len; i++) {
                if (gifts.get(i).isSelect()) {
                    selectedPosition = i;
                }
            }
        }
    }

    /**
     * When this page becomes current, it re-clicks its last flagged gift, which posts the
     * selection events again unless that gift's id is already lastSelectGiftId. When it stops
     * being current, it only redraws.
     */
    public void setSelectionState(boolean isSelection) {
        if (adapter != null) {
            if (isSelection) {//选中：默认选中最后一个
                List<RoomGiftKnapsackBean> data = adapter.getData();
                if (data != null) {
                    int curPos = -1;
                    for (int i = 0; i < data.size(); i++) {
                        RoomGiftKnapsackBean mRoomGiftBean = data.get(i);
                        if (mRoomGiftBean.isSelect()) {
                            curPos = i;
                        }
                    }
                    if (curPos >= 0) {
                        onGiftClick(curPos);
                    }
                }
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftClearEvent(RoomGiftClearEvent event) {
        // Skips events posted by this same page, matched by category id. Events from other pages
        // clear this page's selection, and a page with nothing selected changes nothing.
        if (!event.giftcateid.equals(giftCateId)) {
            //清除掉选中的礼物
            if (selectedPosition != -1) {
                gifts.get(selectedPosition).setSelect(false);
                selectedPosition = -1;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateKnapsackEvent(UpdateKnapsackEvent event) {
        LogUtils2.verbose("KK-num", "onUpdateKnapsackEvent1：curPosition=" + selectedPosition + ",if=" + ((selectedPosition != -1 && event.giftid.equals(gifts.get(selectedPosition).getId()))));
        if (gifts != null && !gifts.isEmpty()) {
            // With no selection, or when the event is marked auto-send, every gift with the
            // matching id gets the new count. Otherwise only the selected gift is updated, and
            // only if its id matches.
            if (selectedPosition == -1 || event.isAutoSend) {
                for (int i = 0; i < gifts.size(); i++) {
                    if (event.giftid.equals(gifts.get(i).getId())) {
                        updateItemCount(i, event.item_num);
                    }
                }
            } else if (event.giftid.equals(gifts.get(selectedPosition).getId())) {
                updateItemCount(selectedPosition, event.item_num);
            }
        }
    }

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are received from creation, and again from each new view, until the view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initViews registers again when a new view is created.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        // onCreate has already registered for the first view, so this guard prevents a double
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle args = getArguments();
        // Falls back to an empty string when no category id was passed.
        giftCateId = args.getString("giftcateid", "");
        // Four columns, so a full page of eight gifts fills two rows.
        frglRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Starts with no data; initData2 supplies the list.
        adapter = new RoomGiftKnapsackAdapter(R.layout.item_gift_knapsack_list, null, getActivity(), this);
        frglRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                onGiftClick(position);
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_gift_knapsack_list_item;
    }


    @Override
    public void onItemClick(int position, int viewtype, BaseViewHolder viewHolder) {
    }

}
