/*
 * Shows the star-commission earnings screen: a summary of balance, money and diamond values above
 * a three-tab pager of team, income and cash records. initData binds the views and hides the
 * detail and withdraw entries. applyThemeMode then reads the type extra, builds the tabs and
 * creates an AssetsPresenter that loads the summary. The presenter reports back through
 * showAssetsDetail, which fills the summary, and through handleSubmitResult, which toasts the
 * server message and reloads the summary on success. Tapping exchange opens
 * DiamondsExchangeActivity with the same type, and tapping withdraw asks for confirmation first.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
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
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.bean.AssetsDetailedBean;
import com.valbevo.live.bean.MyAssetsBean;
import com.valbevo.live.fragment.personal.RecordStarMyGroupFragment;
import com.valbevo.live.fragment.personal.RecordStarProfitFragment;
import com.valbevo.live.fragment.personal.RecordStarWithdrawFragment;
import com.valbevo.live.presenter.AssetsPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

/**
 * 我的  达人收益详情
 */
public class MyProfitStarDetailActivity extends BasicImmerseTitleActivity implements ProfileContract.ProfileView<AssetsDetailedBean, String> {
    /**
     * Returned by ButterKnife.bind in initData; it stays null until then, which is why onDestroy
     * checks it.
     */
    private Unbinder unbinder;
    private ProfileContract.ProfilePresenter presenter;
    /**
     * Created in applyThemeMode. Both the withdraw confirmation and a successful submit result
     * call it, so they need applyThemeMode to have run.
     */
    private AssetsPresenter starPresenter;
    //vp
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    //tablayout
    @BindView(R.id.st_tablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.mTvValue)
    TextView tvNumStar;
    @BindView(R.id.mTvMoney)
    TextView tvMoneyStar;
    @BindView(R.id.mTvDiamond)
    TextView tvDiamondsStar;
    @BindView(R.id.mTvDetail)
    TextView tvGoDetailedStar;
    /**
     * Both IDs reach this method through the binding's debounced listeners.
     */
    @OnClick({R.id.mTvGoWithdraw, R.id.mTvExchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvGoWithdraw://去提现
                // The withdrawal request is sent only on the right-hand choice; the left-hand
                // choice does nothing here.
                PopupHelper.with(this)
                        .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_warm_tips), getString(R.string.s_go_to_cash_tip))
                                .setListener(new ConfirmPopup.ConfirmListener() {
                                    @Override
                                    public void onRight() {
                                        starPresenter.withdraw();
                                    }

                                    @Override
                                    public void onLeft() {

                                    }
                                }).build()).show();
                break;
            case R.id.mTvExchange://去兑换
                // The type extra read in applyThemeMode is passed on unchanged, so it is null if
                // this activity was started without one.
                Intent intent = new Intent(this, DiamondsExchangeActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    /**
     * Read from the launching intent in applyThemeMode.
     */
    private String type;
    private long selectedId = 0;

    @Override
    public String getRequestTag() {
        // The user token from the base class serves as this view's request tag.
        return getUserToken();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profit_star_detail;
    }

    @Override
    protected void initData() {
        //绑定xml
        unbinder = ButterKnife.bind(this);
        setTitleStyleFull(getString(R.string.s_star_yongjin_detail), true, false, false);
        //全部隐藏
        tvGoDetailedStar.setVisibility(View.GONE);
        // Hidden here; the binding's click listener stays attached.
        tvGoWithdrawStar.setVisibility(View.GONE);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Every view used below must already be bound by initData; otherwise these calls hit null
        // fields.
        type = getIntent().getStringExtra("type");
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length: team, income, cash.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.s_my_team));
        titles.add(getString(R.string.s_income_record));
        titles.add(getString(R.string.s_cash_record));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RecordStarMyGroupFragment());
        fragments.add(new RecordStarProfitFragment());
        fragments.add(new RecordStarWithdrawFragment());

        FragmentTabAdapter mAdapter = new FragmentTabAdapter(getSupportFragmentManager(),
                fragments,
                titles);
        vpViewpager.setAdapter(mAdapter);
        stTablayout.setViewPager(vpViewpager);
        // ViewPager doesn't report the starting page through onPageSelected, so the first tab is
        // made bold at size 15 here.
        stTablayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        stTablayout.getTitleView(0).setTextSize(15);
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Every tab stays bold at size 15, and only the colour marks the selection.
                // Selecting page 2 of 3 paints tab 2 #242433 and tabs 0 and 1 #919199.
                for (int j = 0; j < stTablayout.getTabCount(); j++) {
                    if (i == j) {
                        stTablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        stTablayout.getTitleView(i).setTextColor(Color.parseColor("#242433"));
                        stTablayout.getTitleView(i).setTextSize(15);
                    } else {
                        stTablayout.getTitleView(j).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        stTablayout.getTitleView(j).setTextColor(Color.parseColor("#919199"));
                        stTablayout.getTitleView(j).setTextSize(15);
                    }
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //presenter初始化
        starPresenter = new AssetsPresenter(this, MyProfitStarDetailActivity.this);
        //获取明细
        starPresenter.loadAssetsDetail();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public String getEmptyMessage() {
        return null;
    }

    @Override
    public void showAssetsDetail(AssetsDetailedBean pointDetailBean) {
        // Skipped when AppStateManager reports this activity invalid, so a late reply touches no
        // views.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        // A null bean or null data leaves the summary as it was.
        if (pointDetailBean != null) {
            MyAssetsBean.DataDTO.ShouyiDTO liveDTO = pointDetailBean.getData();
            if (liveDTO != null) {
                tvNumStar.setText(liveDTO.getBalance());
                tvMoneyStar.setText(liveDTO.getConvert_rmb());
                // Only the diamond count goes through CountFormatUtils.formatBillionWan; balance
                // and money are passed to setText as returned.
                tvDiamondsStar.setText(CountFormatUtils.formatBillionWan(liveDTO.getConvert_diamond()));
                //是否显示兑换入口
                if ("1".equals(liveDTO.getIs_show_exchange())) {
                    // Only the exact string "1" shows the exchange entry; null or any other value
                    // hides it.
                    tvGoExchangeStar.setVisibility(View.VISIBLE);
                } else {
                    tvGoExchangeStar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void handleSubmitResult(String result) {
        // Returns without touching the UI once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A null or empty result is ignored, while text that is not JSON makes Gson throw here.
        if (!TextUtils.isEmpty(result)) {
            Gson gs = new Gson();
            ResultBean resultBean = gs.fromJson(result, ResultBean.class);
            if (resultBean != null) {
                int resultRet = resultBean.getApi_code();
                String msg = resultBean.getApi_msg();

                // An empty message shows no toast, but a 200 code still triggers the reload.
                if (!TextUtils.isEmpty(msg)) {
                    ToastKt.showContextToast(this, msg);
                }
                // With code 200 the summary reloads so the balance reflects the change; with any
                // other code, such as 500, only the message is shown.
                if (200 == resultRet) {
                    //刷新
                    starPresenter.loadAssetsDetail();
                }
            }
        }
    }

    /**
     * Shown or hidden by showAssetsDetail according to the exchange flag.
     */
    @BindView(R.id.mTvExchange)
    TextView tvGoExchangeStar;
    /**
     * Hidden in initData.
     */
    @BindView(R.id.mTvGoWithdraw)
    TextView tvGoWithdrawStar;

    @Override
    protected void onDestroy() {
        // unbinder stays null if initData never ran. Unbinding before super.onDestroy clears the
        // fields and click listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
