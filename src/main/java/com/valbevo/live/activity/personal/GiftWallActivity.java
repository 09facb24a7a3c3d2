/*
 * Shows a gift wall: the gift list passed in the "gift" intent extra, laid out as a four-column
 * grid through PersonalGiftAdapter in gift-wall mode. initData sets the title and binds the view.
 * applyThemeMode then builds the grid on the bound RecyclerView, so it depends on initData having
 * run.
 */
package com.valbevo.live.activity.personal;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.adapter.PersonalGiftAdapter;

import java.util.ArrayList;

/**
 * 礼物墙
 */
public class GiftWallActivity extends BasicTitleActivity {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    private Unbinder unbinder;
    private PersonalGiftAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_wall;
    }

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_gift_wall), true);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Raw ArrayList read from the parcelable extra and handed to the adapter as its data.
        ArrayList userGift = getIntent().getParcelableArrayListExtra("gift");
        rvRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        // Spacing of 7dp, converted to pixels, for four columns, matching the span count above.
        rvRecyclerview.addItemDecoration(new GridSpacingDecoration(4, CommonUtils.dpToPx(this, 7.0F), false));
        adapter = new PersonalGiftAdapter(this, R.layout.item_personal_gift, userGift, null);
        adapter.setGiftWall(true);
        rvRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the binding was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
