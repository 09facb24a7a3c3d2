/*
 * A compound FrameLayout that inflates a card row with a name, a time text and a send icon, then
 * lets callers set those texts and show or hide the row. Every constructor ends in the
 * three-argument one. That constructor inflates the layout before initViews looks up the children,
 * since findViewById finds nothing earlier.
 */
package com.valbevo.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valbevo.live.R;

import es.dmoral.toasty.Toasty;

public class PayLiveTimerCard extends FrameLayout {
    private LinearLayout llRoomRightCard;
    private TextView tvRightCardName;
    private TextView tvRightCardTime;

    public PayLiveTimerCard(Context context) {
        this(context, null);
    }

    public PayLiveTimerCard(Context context, @Nullable AttributeSet attrs) {
        // The one- and two-argument forms pass -1 as defStyleAttr.
        this(context, attrs, -1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public PayLiveTimerCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated layout becomes a child of this card and its ids
        // are reachable through this view's findViewById.
        LayoutInflater.from(context).inflate(R.layout.layout_pay_live_timer_view, this, true);
        initViews(context);
    }

    private void initViews(Context context) {
        this.llRoomRightCard = (LinearLayout) findViewById(R.id.ll_pay_room_right_card);
        this.tvRightCardName = (TextView) findViewById(R.id.tv_pay_room_right_card_name);
        this.tvRightCardTime = (TextView) findViewById(R.id.tv_pay_room_right_card_time);
        ((ImageView) findViewById(R.id.iv_pay_room_right_card_send)).setOnClickListener(view -> onSendClick(context, view));
    }

    /**
     * The send icon only passes the s_tctk string to Toasty.normal.
     */
    private static void onSendClick(Context context, View view) {
        Toasty.normal(context, context.getString(R.string.s_tctk)).show();
    }

    /**
     * hide() and show2() toggle only the inner row, not this FrameLayout itself.
     */
    public void hide() {
        // GONE, so the row also gives up its space.
        this.llRoomRightCard.setVisibility(View.GONE);
    }

    public void show2() {
        this.llRoomRightCard.setVisibility(View.VISIBLE);
    }

    /**
     * Writes to the time TextView, which nothing else in the card updates.
     */
    public void setContent(String s) {
        this.tvRightCardTime.setText(s);
    }

    public void setName(String s) {
        this.tvRightCardName.setText(s);
    }
}
