/*
 * Shows one page of gifts in a four-column grid and handles picking a gift on that page. A tap
 * goes to selectPosition, which marks the gift, posts a PaintingEvent and a RoomGiftClearEvent
 * carrying this page's id, and stores the gift id in RoomChoiceGiftPopup.lastSelectGiftId. Every
 * other page that receives the clear event drops its own selection. The lock flag reaches the grid
 * adapter either when the views are made or through setLocked. The event subscription spans
 * onCreate to onDestroy, so it outlives the page's views.
 */
package com.valbevo.live.fragment.room;

import android.os.Bundle;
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
import com.cyretor.du.base.module.base.LazyFragment;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RoomGiftListAdapter;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.event.PaintingEvent;
import com.valbevo.live.event.RoomGiftClearEvent;
import com.valbevo.live.view.popup.RoomChoiceGiftPopup;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v2.ItemClickListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 礼物主界面fragment
 */
public class RoomGiftListItemFragment extends LazyFragment implements ItemClickListener {

    @BindView(R.id.frgl_recyclerview)
    RecyclerView frglRecyclerview;
    /**
     * The list read from the arguments in loadData; selectedPosition indexes into it.
     */
    private List<RoomGiftListBean> gifts;
    private RoomGiftListAdapter adapter;
    private RoomGiftListBean selectedGift;//已选中的礼物
    /**
     * -1 means nothing on this page has been picked yet.
     */
    private int selectedPosition = -1;//已选中的位置
    /**
     * Read from the arguments in initViews and compared with the id in each RoomGiftClearEvent.
     */
    String giftCateId;
    private boolean locked = false;
    Unbinder unbinder;

    private void selectPosition(int position) {
        if (adapter != null) {
            List<RoomGiftListBean> beans = adapter.getData();
            // Positions past the end of the data are ignored.
            if (beans.size() > position) {
                selectedGift = beans.get(position);
                // Tapping the gift that was picked last, matched by id across all pages, changes
                // nothing and posts no events.
                if (selectedGift == null) return;
                // 礼物id与上次选中的相同时，不做处理。
                if (!TextUtils.isEmpty(RoomChoiceGiftPopup.lastSelectGiftId) && selectedGift.getId().equals(RoomChoiceGiftPopup.lastSelectGiftId)) {
                } else {
                    // Only this page's previous pick is unflagged here; picks on other pages fall
                    // to the clear event posted below.
                    if (selectedPosition != -1) {
                        gifts.get(selectedPosition).setSelect(false);
                    }
                    // Picking position 2 and then 5 unflags gifts[2], flags gifts[5] and leaves
                    // selectedPosition at 5.
                    selectedPosition = position;
                    selectedGift.setSelect(true);
                    EventBus.getDefault().post(new PaintingEvent(selectedGift, null));
                    adapter.notifyDataSetChanged();
                    // 清空其它分类礼物
                    EventBus.getDefault().post(new RoomGiftClearEvent(true, selectedGift.getId(), giftCateId,false));
                    // Recorded last, so a second tap on this gift is caught by the id check above.
                    RoomChoiceGiftPopup.lastSelectGiftId = selectedGift.getId();
                }
            }
        }
    }

    public static RoomGiftListItemFragment newInstance(String giftCateId, List<RoomGiftListBean> listBean) {
        RoomGiftListItemFragment fragment = new RoomGiftListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", (Serializable) listBean);
        bundle.putString("giftcateid", giftCateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called by the parent on page switches: the shown page re-runs selectPosition on its flagged
     * gift, and the others only redraw.
     */
    public void setPageSelected(boolean isSelected) {
        if (adapter != null) {
            if (isSelected) {
                List<RoomGiftListBean> gifts = adapter.getData();
                if (gifts != null) {
                    // If several gifts are flagged the last one wins; if its id still equals
                    // lastSelectGiftId, selectPosition changes nothing.
                    int lastSelected = -1;
                    for (int i = 0; i < gifts.size(); i++) {
                        if (gifts.get(i).isSelect()) {
                            lastSelected = i;
                        }
                    }
                    if (lastSelected >= 0) {
                        selectPosition(lastSelected);
                    }
                }
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setLocked(boolean locked) {
        // The adapter is touched only when the value changes, so a call repeating the flag already
        // stored by setLockedState does no refresh.
        boolean stateChanged = this.locked != locked;
        this.locked = locked;
        if (stateChanged) {
            if (adapter != null) {
                adapter.setLocked(locked);
                adapter.notifyDataSetChanged();
            }
        }
    }

    // 只记录锁定状态，不刷新列表
    public void setLockedState(boolean locked) {
        // For use before the views exist; initViews hands the stored value to the adapter.
        this.locked = locked;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftClear(RoomGiftClearEvent event) {
        // A clear event from this page itself is ignored, so its own pick stays.
        if (!event.giftcateid.equals(giftCateId)) {
            // selectedPosition is kept, so the next pick on this page unflags that same entry
            // first.
            if (selectedPosition != -1) {
                gifts.get(selectedPosition).setSelect(false);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on return only once data has been loaded.
        if (adapter.getData().size() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Read here, before any tap can reach selectPosition, which sends it in the clear event.
        giftCateId = getArguments().getString("giftcateid", "");
        // Four columns, so a page of eight gifts fills two rows.
        frglRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Starts with no data; loadData fills it from the arguments.
        adapter = new RoomGiftListAdapter(R.layout.item_gift_list, null, getActivity(), this);
        // 传递锁定状态到RoomGiftListAdapter
        adapter.setLocked(locked);
        frglRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectPosition(position);
            }
        });
    }

    @Override
    public void loadData() {
        List gifts = (List<RoomGiftListBean>) getArguments().getSerializable("listBean");
        this.gifts = gifts;
        // The adapter gets the same gift objects, so select flags set through gifts show up after
        // notifyDataSetChanged.
        adapter.setList(gifts);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void reloadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_gift_list_item;
    }

    @Override
    public void convert(int pos, int onclickType, BaseViewHolder onClickHolder) {

    }


    @Override
    protected void initAfterViews() {

    }
}
