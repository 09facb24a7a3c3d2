/*
 * Popup attached to an anchor view that lists red-packet gifts in a vertical RecyclerView and
 * hands the tapped gift to the listener. The list passed in is given to RedPacketGiftAdapter and
 * also used to look up clicked positions, so both index it the same way. Its height is capped at
 * 224 dp.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;
import com.cyretor.du.base.module.utils.ScreenUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RedPacketGiftAdapter;
import com.valbevo.live.bean.RedPacketConfigBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChooseGiftPopup extends AttachPopupView {

    private OnGiftSelectListener listener;

    /**
     * The same list reference feeds the adapter and resolves the clicked position.
     */
    private List<RedPacketConfigBean.GiftBean> giftList;

    private RedPacketGiftAdapter adapter;

    public ChooseGiftPopup(@NonNull Context context, List<RedPacketConfigBean.GiftBean> giftBeans, OnGiftSelectListener onSelectItemListener) {
        super(context);
        this.giftList = giftBeans;
        this.listener = onSelectItemListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_choose_gift;
    }

    @Override
    protected int getMaxHeight() {
        // dip2px converts 224 dp to pixels for this screen; at density 2 this would be 448 px.
        return ScreenUtils.dip2px(224f, getContext());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rcv_gift_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RedPacketGiftAdapter(getContext(), R.layout.layout_pop_gift_item, giftList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The listener is called without a null check, so it must be non-null; the
                // selection is reported before the popup closes.
                listener.onGiftSelected(giftList.get(position));
                ChooseGiftPopup.this.dismiss();
            }
        });
    }


    public interface OnGiftSelectListener {
        void onGiftSelected(RedPacketConfigBean.GiftBean gift);
    }
}
