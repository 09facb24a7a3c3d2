/*
 * An attached popup that lists six preset gift counts plus an entry for typing a custom count, and
 * reports the choice through CountSelectListener. onCreate registers this popup as the click
 * listener for the six count rows and the input entry. onClick then maps the clicked id to a
 * count.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.valbevo.live.R;

/**
 * Attached list of preset gift counts plus an entry for typing a count. Each choice is reported to
 * the listener first, then dismiss() runs.
 */
public class GiftSelectCountPop extends AttachPopupView implements View.OnClickListener {
    /**
     * Required: every handled click calls it without a null check.
     */
    private CountSelectListener listener;

    public interface CountSelectListener {
        void onCountSelected(int count);

        void onInputCountClick();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Rows are numbered 1 to 6, and onClick maps them to the counts 1, 10, 66, 188, 520 and
        // 1314 in that order.
        LinearLayout prgsc_count_6_ll = (LinearLayout) findViewById(R.id.prgsc_count_6_ll);
        LinearLayout prgsc_count_5_ll = (LinearLayout) findViewById(R.id.prgsc_count_5_ll);
        LinearLayout prgsc_count_4_ll = (LinearLayout) findViewById(R.id.prgsc_count_4_ll);
        LinearLayout prgsc_count_3_ll = (LinearLayout) findViewById(R.id.prgsc_count_3_ll);
        LinearLayout prgsc_count_2_ll = (LinearLayout) findViewById(R.id.prgsc_count_2_ll);
        LinearLayout prgsc_count_1_ll = (LinearLayout) findViewById(R.id.prgsc_count_1_ll);
        prgsc_count_6_ll.setOnClickListener(this);
        prgsc_count_5_ll.setOnClickListener(this);
        prgsc_count_4_ll.setOnClickListener(this);
        prgsc_count_3_ll.setOnClickListener(this);
        prgsc_count_2_ll.setOnClickListener(this);
        prgsc_count_1_ll.setOnClickListener(this);
        findViewById(R.id.mInputCountTv).setOnClickListener(this);
    }

    @Override
    protected void c0() {
        super.c0();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_gift_select_count;
    }

    public GiftSelectCountPop(@NonNull Context context, CountSelectListener onclickInterface) {
        super(context);
        this.listener = onclickInterface;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The input entry reports no number, only that it was tapped.
            case R.id.mInputCountTv:
                this.listener.onInputCountClick();
                dismiss();
                return;
            // Each row passes its fixed count; for example, prgsc_count_4_ll reports 188.
            case R.id.prgsc_count_1_ll:
                this.listener.onCountSelected(1);
                dismiss();
                return;
            case R.id.prgsc_count_2_ll:
                this.listener.onCountSelected(10);
                dismiss();
                return;
            case R.id.prgsc_count_3_ll:
                this.listener.onCountSelected(66);
                dismiss();
                return;
            case R.id.prgsc_count_4_ll:
                this.listener.onCountSelected(188);
                dismiss();
                return;
            case R.id.prgsc_count_5_ll:
                this.listener.onCountSelected(520);
                dismiss();
                return;
            case R.id.prgsc_count_6_ll:
                this.listener.onCountSelected(1314);
                dismiss();
                return;
            // Ids not registered in onCreate are ignored, and the popup stays open.
            default:
                return;
        }
    }
}
