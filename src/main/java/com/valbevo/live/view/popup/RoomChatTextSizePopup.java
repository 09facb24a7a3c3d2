/*
 * Lets the user pick one of three chat text sizes from a bottom sheet, with a check image marking
 * the current choice. onCreate shows the mark for the size stored in AppStateManager. A tap on a
 * size row reports its index to the listener and moves the mark to that row. Sizes are indexed 0
 * for normal, 1 for center and 2 for big.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.valbevo.live.R;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.TxtProgressBar;

import org.jetbrains.annotations.NotNull;

public class RoomChatTextSizePopup extends BottomPopupView {
    private Context context;
    private TxtProgressBar.OnItemClickListener listener;

    @BindView(R.id.iv_normal)
    ImageView ivNormal;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_big)
    ImageView ivBig;

    public RoomChatTextSizePopup(@NonNull @NotNull Context context,
                                 TxtProgressBar.OnItemClickListener onItemClick) {
        super(context);
        this.context = context;
        this.listener = onItemClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chat_text_size;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, this);
        // Any stored value other than 1 or 2, including 0, marks the normal size.
        int textSize = AppStateManager.getInstance().getTextSize();
        if (textSize == 1) {
            ivCenter.setVisibility(View.VISIBLE);
            ivNormal.setVisibility(View.GONE);
            ivBig.setVisibility(View.GONE);
        } else if (textSize == 2) {
            ivBig.setVisibility(View.VISIBLE);
            ivCenter.setVisibility(View.GONE);
            ivNormal.setVisibility(View.GONE);
        } else {
            ivNormal.setVisibility(View.VISIBLE);
            ivCenter.setVisibility(View.GONE);
            ivBig.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is called before the marks change. This popup does not store the size itself,
     * so the next opening shows the new size only if the listener saves it where AppStateManager
     * reads it.
     */
    @OnClick({R.id.v_big, R.id.v_center, R.id.v_normal})
    public void onClick(View view) {
        int id = view.getId();
        // Each branch leaves exactly one mark visible; tapping big, for example, reports 2 and
        // hides the center and normal marks.
        if (id == R.id.v_big) {
            listener.onItemSelected(2);
            ivBig.setVisibility(View.VISIBLE);
            ivCenter.setVisibility(View.GONE);
            ivNormal.setVisibility(View.GONE);
        } else if (id == R.id.v_center) {
            listener.onItemSelected(1);
            ivCenter.setVisibility(View.VISIBLE);
            ivNormal.setVisibility(View.GONE);
            ivBig.setVisibility(View.GONE);
        } else if (id == R.id.v_normal) {
            listener.onItemSelected(0);
            ivNormal.setVisibility(View.VISIBLE);
            ivCenter.setVisibility(View.GONE);
            ivBig.setVisibility(View.GONE);
        }
    }
}
