/*
 * Shows a bottom popup that lists the given gifts three to a row. Its wish button calls the
 * EffectManager set through setPopInterface with 0 and then closes the popup. The gift list and
 * context are kept from the constructor until onCreate builds the adapter. The manager must be set
 * before the button is tapped.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.valbevo.live.R;
import com.valbevo.live.adapter.GiftProgressAdapter;

import java.util.ArrayList;

import v2.EffectManager;

public class RoomWishPopup extends BottomPopupView implements View.OnClickListener {

    private EffectManager popInterface;

    Context context;

    ArrayList<GiftInfo> giftInfos;

    public RoomWishPopup(@NonNull Context context,ArrayList<GiftInfo> giftInfos) {
        super(context);
        this.giftInfos = giftInfos;
        this.context = context;
    }


    /**
     * Returns this so the call can be chained after the constructor, as in new RoomWishPopup(ctx,
     * gifts).setPopInterface(m).
     */
    public RoomWishPopup setPopInterface(EffectManager popInterface) {
        this.popInterface = popInterface;
        return this;
    }

    /** setPopInterface under the name the live room uses. */
    public RoomWishPopup setActionListener(EffectManager listener) {
        return setPopInterface(listener);
    }

    @Override
    public void onClick(View v) {
        // Only the wish button is registered with this listener, so clicks with any other id do
        // nothing.
        if (v.getId() == R.id.btn_pop_wish) {
            popInterface.onClick(0);
            dismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rl_pop_wish = findViewById(R.id.rl_pop_wish);
        TextView btn_pop_wish = findViewById(R.id.btn_pop_wish);
        btn_pop_wish.setOnClickListener(this);
        GiftProgressAdapter giftXinYuanAdapter = new GiftProgressAdapter(R.layout.item_xinyuan, giftInfos,context);
        // Each gift is drawn with item_xinyuan. With a span count of 3, seven gifts fill rows of
        // 3, 3 and 1.
        rl_pop_wish.setLayoutManager(new GridLayoutManager(context, 3));
        rl_pop_wish.setAdapter(giftXinYuanAdapter);
    }

    @Override
    protected void onDismiss() {


    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_wish;
    }
}
