/*
 * Bill screen that pages through three record fragments under a sliding tab strip. initData builds
 * the page list and the title list, hands both to a FragmentTabAdapter over the support fragment
 * manager, and then links the tab strip to the pager.
 */
package com.valbevo.live.activity.personal;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.databinding.ActivityAccountBillBinding;
import com.valbevo.live.fragment.personal.BillReceivedGiftRecordFragment;
import com.valbevo.live.fragment.personal.BillRechargeRecordFragment;
import com.valbevo.live.fragment.personal.BillSendGiftRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Recharge bill opened from the recharge screen: tabs of the recharge, sent-gift and
 * received-gift records.
 */
public class AccountBillActivity extends BasicTitleActivity {

    private ActivityAccountBillBinding binding;

    @Override
    protected View createContentView() {
        binding = ActivityAccountBillBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_bill;
    }

    @Override
    protected void initData() {
        // Shows the title text with the left control visible.
        setTitleWithLeftVisible(getString(R.string.s_account_bill_title), true);
        // The fragments list and the titles list run in parallel: the title at index i labels the
        // page at index i. Reordering one without the other mislabels the tabs.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BillRechargeRecordFragment());
        BillSendGiftRecordFragment sentGifts = new BillSendGiftRecordFragment();
        sentGifts.setArguments(new Bundle()); // it reads its arguments; no sceneType: its default, "point"
        fragments.add(sentGifts);
        fragments.add(new BillReceivedGiftRecordFragment());
        // Recharge, sent gifts, received gifts: the same order as the pages above.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.s_recharge));
        titles.add(getString(R.string.s_send_gift_now));
        titles.add(getString(R.string.s_has_receive_gift));
        binding.vpViewpager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles));
        // The strip is linked only after the pager has its adapter, so it is attached to a pager
        // that already holds all three pages and their titles.
        binding.stTablayout.setViewPager(binding.vpViewpager);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
    }
}
