/*
 * Shows an attached popup that lists red-packet time options in a vertical list no taller than
 * 176dp and reports the one the user taps. onCreate flags the item at selectedIndex as selected
 * before the adapter is built, so the first render already shows a choice. A tap clears the old
 * flag, flags the tapped item, passes it to the listener, refreshes the rows and dismisses the
 * popup.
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
import com.valbevo.live.adapter.RedPacketTimeAdapter;
import com.valbevo.live.bean.RedPacketConfigBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 红包时间选择
 */
public class ChooseTimePopup extends AttachPopupView {
    private RedPacketTimeAdapter adapter;
    private List<RedPacketConfigBean.TimeBean> timeBeans;
    /**
     * Index of the currently flagged item. It starts at 0, so the list given to the constructor
     * must hold at least one item, or get(0) in onCreate throws IndexOutOfBoundsException.
     */
    private int selectedIndex = 0;
    private OnTimeSelectListener listener;

    public interface OnTimeSelectListener{
        void onSelect(RedPacketConfigBean.TimeBean timeBean);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_choose_time;
    }


    public ChooseTimePopup(@NonNull Context context, List<RedPacketConfigBean.TimeBean> timeBeans, OnTimeSelectListener listener) {
        super(context);
        this.timeBeans = timeBeans;
        this.listener = listener;
    }

    @Override
    protected int getMaxHeight() {
        return ScreenUtils.dip2px(176,getContext());
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView giftRcv = findViewById(R.id.rcv_gift_list);
        giftRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Set before the adapter is created so the first bind already draws item 0 as selected.
        timeBeans.get(selectedIndex).setSelect(true);
        adapter = new RedPacketTimeAdapter(getContext(), R.layout.layout_pop_time_item, timeBeans);
        giftRcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Clears the previous flag before moving the index, so only one item is ever
                // flagged; for example, with 0 selected and a tap on row 2, item 0 is cleared,
                // selectedIndex becomes 2 and item 2 is set.
                timeBeans.get(selectedIndex).setSelect(false);
                selectedIndex = position;
                ((RedPacketConfigBean.TimeBean) adapter.getData().get(position)).setSelect(true);
                // The listener is called without a null check, so callers must pass a non-null
                // one.
                listener.onSelect(timeBeans.get(position));
                adapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }
}
