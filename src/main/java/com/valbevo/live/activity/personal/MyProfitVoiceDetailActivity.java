/*
 * Shows the voice-chat earnings screen: a balance, money and diamond summary above three tabs of
 * income, exchange and cash records. initData binds the views and hides the detail and withdraw
 * entries, then applyThemeMode reads the type extra, builds the tabs and creates a
 * VoicePointPresenter2 that loads the summary. Results come back through showData or
 * showAssetsDetail, which fill the summary. They also come back through showResult or
 * handleSubmitResult, which toast the server message and reload the summary on success. Withdraw
 * asks for confirmation before calling the presenter, and exchange opens DiamondsExchangeActivity
 * with the same type.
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
import com.valbevo.live.fragment.personal.RecordVoiceExchangeFragment;
import com.valbevo.live.fragment.personal.RecordVoiceProfitFragment;
import com.valbevo.live.fragment.personal.RecordVoiceWithdrawFragment;
import com.valbevo.live.presenter.VoicePointPresenter2;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

/**
 * 语聊收益详情
 */
public class MyProfitVoiceDetailActivity extends BasicImmerseTitleActivity implements ProfileContract.ProfileView<AssetsDetailedBean, String> {
    /**
     * Set in initData and released in onDestroy.
     */
    private Unbinder unbinder;
    private ProfileContract.ProfilePresenter presenter;
    /**
     * Created in applyThemeMode; both the withdrawal and the reload after a successful result
     * depend on it.
     */
    private VoicePointPresenter2 voicePresenter;
    //vp
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    //tablayout
    @BindView(R.id.st_tablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.mTvValue)
    TextView tvNumVoice;
    @BindView(R.id.mTvMoney)
    TextView tvMoneyVoice;
    @BindView(R.id.mTvDiamond)
    TextView tvDiamondsVoice;
    @BindView(R.id.mTvDetail)
    TextView tvGoDetailedVoice;
    /**
     * Both views reach this method through the binding's debounced listeners.
     */
    @OnClick({R.id.mTvGoWithdraw, R.id.mTvExchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvGoWithdraw://去提现
                // The request goes out only on the right-hand choice, with selectedId, which is 0
                // because nothing in this class changes it.
                PopupHelper.with(this)
                        .asCustom(new ConfirmPopup.Builder(this, getString(R.string.s_warm_tips), getString(R.string.s_go_to_cash_tip)).setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onRight() {
                                voicePresenter.withdrawVoicePoint(selectedId);
                            }

                            @Override
                            public void onLeft() {

                            }
                        }).build()).show();
                break;
            case R.id.mTvExchange://去兑换
                // type comes from the launching intent and is forwarded as is, so it may be null.
                Intent intent = new Intent(this, DiamondsExchangeActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }


    /**
     * Both result callbacks share one handler, so either path gives the same toast and reload.
     */
    @Override
    public void showResult(String data) {
        handleSubmitResult(data);
    }

    //语聊提现申请结果回调
    @Override
    public void handleSubmitResult(String result) {
        // Skipped once AppStateManager reports this activity invalid.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        // Null or empty input is ignored, while text that is not JSON makes Gson throw.
        if (!TextUtils.isEmpty(result)) {
            Gson gs = new Gson();
            ResultBean resultBean = gs.fromJson(result, ResultBean.class);
            if (resultBean != null) {
                int resultRet = resultBean.getApi_code();
                String msg = resultBean.getApi_msg();

                // An empty message shows no toast, but a 200 code still reloads.
                if (!TextUtils.isEmpty(msg)) {
                    ToastKt.showContextToast(this, msg);
                }
                // Code 200 reloads the summary so the balance reflects the withdrawal; any other
                // code only shows the message.
                if (200 == resultRet) {
                    //刷新
                    voicePresenter.loadVoicePointDetail();
                }
            }
        }
    }

    /**
     * Shown or hidden by showAssetsDetail according to the exchange flag.
     */
    @BindView(R.id.mTvExchange)
    TextView tvGoExchangeVoice;
    /**
     * Hidden in initData.
     */
    @BindView(R.id.mTvGoWithdraw)
    TextView tvGoWithdrawVoice;

    /**
     * Read from the intent in applyThemeMode and passed on to the exchange screen.
     */
    private String type;
    /**
     * Sent with every withdrawal request and stays 0 within this class.
     */
    private long selectedId = 0;

    @Override
    public String getRequestTag() {
        return getUserToken();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profit_voice_detail;
    }

    @Override
    protected void initData() {
        //绑定xml
        unbinder = ButterKnife.bind(this);
        setTitleStyleFull(getString(R.string.s_voice_income_detail), true, false, false);
        //全部隐藏
        tvGoDetailedVoice.setVisibility(View.GONE);
        tvGoWithdrawVoice.setVisibility(View.GONE);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The views below must already be bound by initData; otherwise these calls hit null
        // fields.
        type = getIntent().getStringExtra("type");
        // Titles and fragments pair by index: income, exchange, cash. Reordering one list without
        // the other mislabels the tabs.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.s_income_record));
        titles.add(getString(R.string.s_exchange_record));
        titles.add(getString(R.string.s_cash_record));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RecordVoiceProfitFragment());
        fragments.add(new RecordVoiceExchangeFragment());
        fragments.add(new RecordVoiceWithdrawFragment());

        FragmentTabAdapter mAdapter = new FragmentTabAdapter(getSupportFragmentManager(),
                fragments,
                titles);
        vpViewpager.setAdapter(mAdapter);
        stTablayout.setViewPager(vpViewpager);
        // ViewPager doesn't report the starting page through onPageSelected, so the first tab is
        // styled here.
        stTablayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        stTablayout.getTitleView(0).setTextSize(15);
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // All tabs stay bold at size 15, and colour alone marks the current one. Selecting
                // page 0 of 3 colours tab 0 #242433 and tabs 1 and 2 #919199.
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
        voicePresenter = new VoicePointPresenter2(this, MyProfitVoiceDetailActivity.this);
        //获取明细
        voicePresenter.loadVoicePointDetail();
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

    /**
     * Delegates so that both data callbacks fill the summary the same way.
     */
    @Override
    public void showData(AssetsDetailedBean data) {
        showAssetsDetail(data);
    }

    @Override
    public void showAssetsDetail(AssetsDetailedBean pointDetailBean) {
        // Stops when AppStateManager reports this activity invalid, before any view is touched.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        // A null bean or null data leaves the summary unchanged.
        if (pointDetailBean != null) {
            MyAssetsBean.DataDTO.ShouyiDTO liveDTO = pointDetailBean.getData();
            if (liveDTO != null) {
                tvNumVoice.setText(liveDTO.getBalance());
                tvMoneyVoice.setText(liveDTO.getConvert_rmb());
                // Only the diamond figure is formatted, through CountFormatUtils.formatBillionWan;
                // balance and money are set as returned.
                tvDiamondsVoice.setText(CountFormatUtils.formatBillionWan(liveDTO.getConvert_diamond()));
                //是否显示兑换入口
                if ("1".equals(liveDTO.getIs_show_exchange())) {
                    // Only the exact string "1" shows the exchange entry; null or any other value
                    // hides it.
                    tvGoExchangeVoice.setVisibility(View.VISIBLE);
                } else {
                    tvGoExchangeVoice.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // unbinder is null if initData never ran. Unbinding before super.onDestroy clears the
        // views and their click listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
