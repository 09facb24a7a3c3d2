/*
 * Shows one earnings balance chosen by the "type" intent extra, with tabs of record lists below it
 * and buttons for exchange and withdrawal. applyThemeMode reads the type, picks the header
 * background, builds the tab fragments, then creates AssetsPresenter and requests the balance
 * detail. onDetailLoaded fills the header, and onActionResult shows the server message and reloads
 * the detail after a successful withdraw. detailType and exchangeId are shared between these
 * methods and the click handler.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.bean.AssetsDetailedBean;
import com.valbevo.live.bean.MyAssetsBean;
import com.valbevo.live.fragment.personal.RecordLiveExchangeFragment;
import com.valbevo.live.fragment.personal.RecordLiveProfitFragment;
import com.valbevo.live.fragment.personal.RecordLiveWithdrawFragment;
import com.valbevo.live.presenter.AssetsPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

/**
 * Description:【收益，直播收益】
 */
public class MyProfitLiveDetailActivity extends BasicImmerseTitleActivity implements ProfileContract.ProfileView<AssetsDetailedBean, String> {

    private Unbinder unbinder;
    private ProfileContract.ProfilePresenter presenter;
    /**
     * The "type" extra, read in applyThemeMode. It drives the background, the tabs, the detail
     * request and the exchange screen's own "type" extra.
     */
    private String detailType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profit_live_detail;
    }

    @BindView(R.id.mRlItem)
    RelativeLayout mRlItem;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mTvValue)
    TextView mTvValue;

    @BindView(R.id.mTvMoney)
    TextView mTvMoney;

    @BindView(R.id.mTvDiamond)
    TextView mTvDiamond;

    @BindView(R.id.mTvDetail)
    TextView mTvDetail;

    @BindView(R.id.mTvGoWithdraw)
    TextView mTvGoWithdraw;

    @BindView(R.id.mTvExchange)
    TextView mTvExchange;

    @BindView(R.id.st_tablayout)
    SlidingTabLayout stTablayout;

    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;

    List<Fragment> fragment;
    List<String> stringList;
    /**
     * Id sent with the withdraw request. This class never assigns it, so it stays 0L.
     */
    private long exchangeId = 0L;
    private AssetsPresenter withdrawPresenter;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // Views must be bound here because applyThemeMode writes to them.
        unbinder = ButterKnife.bind(this);
        setTitleStyleFull(getString(R.string.s_live_income_detail_info), true, false, false);

        // Both start hidden, and nothing in this class shows them again.
        mTvDetail.setVisibility(View.GONE);
        mTvGoWithdraw.setVisibility(View.GONE);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        detailType = getIntent().getStringExtra("type");
        // Each known type has its own background, and any other type falls back to the live image.
        if ("point".equals(detailType)) {
            mRlItem.setBackgroundResource(R.mipmap.img_profit_live);
        } else if ("point_voice".equals(detailType)) {
            mRlItem.setBackgroundResource(R.mipmap.img_profit_voice);
        } else if ("xingtan".equals(detailType)) {
            mRlItem.setBackgroundResource(R.mipmap.img_profit_star);
        }else if ("old_point".equals(detailType)) {
            mRlItem.setBackgroundResource(R.mipmap.img_profit_old_point);
        } else {
            mRlItem.setBackgroundResource(R.mipmap.img_profit_live);
        }

        stringList = new ArrayList<>();
        fragment = new ArrayList<>();
        // Tab layout by type: "point" gives three tabs (income, exchange, cash) with typeInt "1",
        // while "old_point" gives only the cash tab with typeInt "4".
        if (!detailType.equals("old_point")) {
            stringList.add(getString(R.string.s_income_record));
            stringList.add(getString(R.string.s_exchange_record));
            RecordLiveProfitFragment recordLiveProfitFragment = new RecordLiveProfitFragment();
            RecordLiveExchangeFragment recordLiveExchangeFragment = new RecordLiveExchangeFragment();
            fragment.add(recordLiveProfitFragment);
            fragment.add(recordLiveExchangeFragment);
            recordType = "1";
        } else {
            recordType = "4";
        }

        stringList.add(getString(R.string.s_cash_record));
        RecordLiveWithdrawFragment recordLiveWithdrawFragment = new RecordLiveWithdrawFragment();
        Bundle bundle = new Bundle();
        // The cash record fragment reads which record set to list from this "typeInt" argument.
        bundle.putString("typeInt", recordType);
        recordLiveWithdrawFragment.setArguments(bundle);
        fragment.add(recordLiveWithdrawFragment);

        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragment, stringList);
        vpViewpager.setAdapter(adapter);
        stTablayout.setViewPager(vpViewpager);
        // The first tab is styled here because onPageSelected only runs when the page changes.
        stTablayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        stTablayout.getTitleView(0).setTextSize(15);

        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every title is set to bold 15, and only the colour separates the selected tab
                // from the rest.
                for (int i = 0; i < stTablayout.getTabCount(); i++) {
                    if (position == i) {
                        stTablayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        stTablayout.getTitleView(position).setTextColor(Color.parseColor("#242433"));
                        stTablayout.getTitleView(position).setTextSize(15);
                    } else {
                        stTablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        stTablayout.getTitleView(i).setTextColor(Color.parseColor("#919199"));
                        stTablayout.getTitleView(i).setTextSize(15);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The detail is fetched through this field. setPresenter stores any contract presenter in
        // a separate field that this class doesn't read.
        withdrawPresenter = new AssetsPresenter(this, this);
        withdrawPresenter.loadDetail(detailType);
    }

    /**
     * Default "1". applyThemeMode always overwrites it before handing it to the cash record
     * fragment.
     */
    String recordType = "1";

    @OnClick({R.id.mTvExchange, R.id.mTvGoWithdraw})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.mTvExchange) {
            Intent intent = new Intent(this, DiamondsExchangeActivity.class);
            // Passes the same balance type on to the exchange screen.
            intent.putExtra("type", detailType);
            startActivity(intent);
        } else if (i == R.id.mTvGoWithdraw) {
            PopupHelper.getPopBuilder(MyProfitLiveDetailActivity.this).asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_warm_tips), getString(R.string.s_go_to_cash_tip)).setListener(new ConfirmPopup.ConfirmListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    // Runs only after the user confirms the tip popup, and sends exchangeId.
                    withdrawPresenter.withdraw(exchangeId);
                }
            }).build()).show();
        }
    }

    @Override
    public String getRequestTag() {
        return getUserToken();
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDetailLoaded(AssetsDetailedBean assetsDetailedBean) {
        // Replies that arrive after the screen is gone are dropped before any view is touched.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (assetsDetailedBean != null) {
            MyAssetsBean.DataDTO.ShouyiDTO data = assetsDetailedBean.getData();
            if (data != null) {
                mTvTitle.setText(data.getLabel());
                mTvValue.setText(data.getBalance());
                mTvMoney.setText(data.getConvert_rmb());
                // The diamond figure goes through CountFormatUtils.formatBillionWan. The other
                // three fields are shown as received.
                mTvDiamond.setText(CountFormatUtils.formatBillionWan(data.getConvert_diamond()));

                // Only the string "1" shows the exchange button. Any other value, including null,
                // hides it.
                if ("1".equals(data.getIs_show_exchange())) {
                    mTvExchange.setVisibility(View.VISIBLE);
                } else {
                    mTvExchange.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onActionResult(String result) {
        // Late replies after finishing or destruction are ignored.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            ResultBean infoBean = new Gson().fromJson(result, ResultBean.class);
            if (infoBean != null) {
                int apiCode = infoBean.getApi_code();
                String apiMsg = infoBean.getApi_msg();
                if (!TextUtils.isEmpty(apiMsg)) {
                    ToastKt.showContextToast(this, apiMsg);
                }

                // On 200 the detail is fetched again so the header shows the new balance. The
                // message toast is shown whatever the code.
                if (200 == apiCode) {
                    withdrawPresenter.loadDetail(detailType);
                }
            }
        }
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    /**
     * This screen shows no loading indicator, so both loading hooks are no-ops.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife bindings before the activity is torn down.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
