/*
 * Shows a purchase popup for one guard tier and lets the user pick a month option and buy it.
 * initViews reads the arguments packed by newInstance, binds views, preselects the first month
 * option and fills a horizontal month list. initData colours the popup for the diamond, gold or
 * silver tier and writes the button texts. The selected month and the button prefix are shared by
 * initData, the list click handler and onClick. Confirming a purchase calls
 * GuardPurchasePresenter.buyGuard, and the outcome comes back through onGuardResult.
 */
package com.valbevo.live.fragment.room;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.util.XPopupUtils;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.GuardMonthAdapter;
import com.valbevo.live.bean.GuardBean;
import com.valbevo.live.presenter.GuardPurchasePresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.RoomRechargeManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.ExplainAttachPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.List;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PopupGuardFragment extends BaseFragment2 implements SearchContract.SearchView<ResultBean> {
    private Unbinder unbinder;
    /**
     * 上面显示的类型
     */
    private String type;
    /**
     * Room identifier passed unchanged to buyGuard.
     */
    private String roomNumber;
    /**
     * Only stored by setPresenter; purchases go through guardPresenter instead.
     */
    private SearchContract.SearchPresenter presenter;
    @BindView(R.id.iv_protect_rights)
    ImageView ivProtectRights;
    @BindView(R.id.iv_guard_bg)
    ImageView ivGuardBg;
    @BindView(R.id.fl_guard)
    FrameLayout flGuard;
    @BindView(R.id.tv_open_guard)
    TextView tvOpenGuard;
    @BindView(R.id.tv_open_send)
    TextView tvOpenSend;
    @BindView(R.id.tv_diamonds)
    TextView tvDiamonds;
    @BindView(R.id.recycler_date)
    RecyclerView recyclerDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * When null, initViews and initData stop early, and the open-guard click does nothing.
     */
    private GuardBean.GuardData guardData;
    /**
     * Month option currently chosen. It defaults to the first entry and is replaced by list
     * clicks. Its price feeds the confirmation text and its month feeds buyGuard.
     */
    private GuardBean.BuyMonthData selectedMonth;
    private GuardMonthAdapter guardDateAdapter;
    private GuardPurchasePresenter guardPresenter;
    /**
     * All three offsets are converted from dp to pixels in initViews and used to place the
     * explanation popup.
     */
    private int popupArrowOffset;
    private int popupOffsetY;
    private int popupOffsetX;
    /**
     * Starts as the s_kaitong string and switches to s_xufei in initData when the guard already
     * has a valid date. It prefixes every button label and the confirmation text.
     */
    private String buttonPrefix = ResourceUtils.getString(R.string.s_kaitong);
    /**
     * Explanation text for the send button; onClick replaces an empty value with a default tip.
     */
    private String info;

    /**
     * The arguments survive fragment re-creation through the Bundle. guardData is stored with
     * putSerializable, so it comes back from getSerializable in initViews.
     */
    public static PopupGuardFragment newInstance(String roomNumber, String type, GuardBean.GuardData guardData, String info) {
        PopupGuardFragment taroSearchFragment = new PopupGuardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("roomNumber", roomNumber);
        bundle.putString("info", info);
        bundle.putSerializable("guardData", guardData);
        taroSearchFragment.setArguments(bundle);
        return taroSearchFragment;
    }

    /**
     * Uses selectedMonth as set in initViews. If it is null, the send and price texts are left
     * untouched.
     */
    private void initData() {
        if (guardData == null) return;
        // The valid date is in seconds and is multiplied by 1000 for formatMillis. For example,
        // 86400 becomes 86400000 ms.
        if (guardData.getVailddate() > 0) {//有数据才显示
            buttonPrefix = ResourceUtils.getString(getContext(), R.string.s_xufei);
            tvDate.setVisibility(View.VISIBLE);
            String mett = DateUtils2.formatMillis(guardData.getVailddate() * 1000, "yyyy-MM-dd");
            tvDate.setText(ResourceUtils.getString(getContext(), R.string.s_daoqi_time) + "：" + mett);
        }
        // `type` must equal one of the localized tier names exactly. If none matches, the layout's
        // default styling stays, but the button label is still set below.
        if (ResourceUtils.getString(getContext(), R.string.s_diamond_guard).equals(type)) {
            //钻石守护
            ivGuardBg.setImageResource(R.mipmap.bg_diamond_popup);
            ivProtectRights.setImageResource(R.mipmap.icon_diamond_protect_rights);
            tvOpenGuard.setBackgroundResource(R.mipmap.bg_but_diamond);
            tvOpenGuard.setTextColor(Color.parseColor("#211A2C"));
            tvOpenSend.setTextColor(Color.parseColor("#ECDBFC"));
            tvDiamonds.setTextColor(Color.parseColor("#ECDBFC"));
            flGuard.setBackgroundResource(R.drawable.border_80b09eec_1dp);
            // setCompoundDrawables draws nothing unless bounds are set, so the bounds are sized to
            // the drawable's minimum size first.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_diamond_question);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOpenSend.setCompoundDrawables(null, null, drawable, null);
        } else if (ResourceUtils.getString(getContext(), R.string.s_golden_guard).equals(type)) {
            //黄金守护
            ivGuardBg.setImageResource(R.mipmap.bg_gold_popup);
            ivProtectRights.setImageResource(R.mipmap.icon_gold_protect_rights);
            tvOpenGuard.setBackgroundResource(R.mipmap.bg_but_gold);
            tvOpenGuard.setTextColor(Color.parseColor("#613014"));
            tvOpenSend.setTextColor(Color.parseColor("#FBE0B7"));
            tvDiamonds.setTextColor(Color.parseColor("#FBE0B7"));

            flGuard.setBackgroundResource(R.drawable.border_80ffdfb6_1dp);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_gold_question);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOpenSend.setCompoundDrawables(null, null, drawable, null);
        } else if (ResourceUtils.getString(getContext(), R.string.s_silver_guard).equals(type)) {
            //白银守护
            ivGuardBg.setImageResource(R.mipmap.bg_silver_popup);
            ivProtectRights.setImageResource(R.mipmap.icon_silver_protect_rights);
            tvOpenGuard.setBackgroundResource(R.mipmap.bg_but_silver);
            tvOpenGuard.setTextColor(Color.parseColor("#1F1F1F"));
            tvOpenSend.setTextColor(Color.parseColor("#DEEAFE"));
            tvDiamonds.setTextColor(Color.parseColor("#DEEAFE"));
            flGuard.setBackgroundResource(R.drawable.border_80859cd6_1dp);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_silver_question);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOpenSend.setCompoundDrawables(null, null, drawable, null);
        }
        tvOpenGuard.setText(buttonPrefix + guardData.getName());
        if (selectedMonth != null) {
            // Bonus days are appended only when the give value is non-empty and not "0". For
            // example, give "7" gives prefix + name + "7" + the day suffix, while give "0" gives
            // prefix + name only.
            if (!StringUtils.isNullOrEmpty(selectedMonth.getGive()) && !"0".equals(selectedMonth.getGive())) {
                tvOpenSend.setText(buttonPrefix + selectedMonth.getName() + selectedMonth.getGive() + ResourceUtils.getString(R.string.s_tian));
            } else {
                tvOpenSend.setText(buttonPrefix + selectedMonth.getName());
            }
            tvDiamonds.setText(selectedMonth.getPrice() + ResourceUtils.getString(R.string.s_diamond));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_guard_fragment;
    }

    @Override
    protected void initViews(View rootView) {
        // Views must be bound before the adapter listener below can write to tvOpenSend and
        // tvDiamonds.
        unbinder = ButterKnife.bind(this, rootView);
        popupArrowOffset = XPopupUtils.dp2px(getContext(), 13f);
        popupOffsetY = XPopupUtils.dp2px(getContext(), 28f);
        popupOffsetX = XPopupUtils.dp2px(getContext(), 4f);
        type = getArguments().getString("type");
        roomNumber = getArguments().getString("roomNumber");
        guardData = (GuardBean.GuardData) getArguments().getSerializable("guardData");
        info = getArguments().getString("info");
        // Without guardData, the month list and guardPresenter are never created.
        if (guardData == null) return;
        // An empty month list leaves selectedMonth null, which blocks the purchase branch of
        // onClick.
        if (guardData.getBuy_month().size() > 0) {
            selectedMonth = guardData.getBuy_month().get(0);
            // The select flag is what the adapter uses to show the highlighted option.
            selectedMonth.setSelect(true);
        }
        recyclerDate.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        guardDateAdapter = new GuardMonthAdapter(getActivity(), R.layout.item_guard_date, guardData.getBuy_month(), guardData.getName());
        recyclerDate.setAdapter(guardDateAdapter);
        guardDateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Single selection: every item's flag is set to whether its index matches the
                // tapped position. notifyDataSetChanged then redraws them all. The label logic
                // repeats initData so the texts follow the new choice.
                List<GuardBean.BuyMonthData> list = guardDateAdapter.getData();
                selectedMonth = guardDateAdapter.getData().get(position);
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(position == i);
                }
                if (!StringUtils.isNullOrEmpty(selectedMonth.getGive()) && !"0".equals(selectedMonth.getGive())) {
                    tvOpenSend.setText(buttonPrefix + selectedMonth.getName() + selectedMonth.getGive() + ResourceUtils.getString(getContext(), R.string.s_tian));
                } else {
                    tvOpenSend.setText(buttonPrefix + selectedMonth.getName());
                }
                tvDiamonds.setText(selectedMonth.getPrice() + ResourceUtils.getString(getContext(), R.string.s_diamond));
                guardDateAdapter.notifyDataSetChanged();
            }
        });
        // Created last; it reports back to this fragment through onGuardResult.
        guardPresenter = new GuardPurchasePresenter(this, getContext());
    }

    @Override
    protected void initData2() {
        initData();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGuardResult(ResultBean result) {
        // Returns without reacting if the host activity is no longer usable.
        if (AppStateManager.getInstance().isActivityInvalid(getActivity()))
            return;
        if (result != null) {
            // Code 501 opens the recharge dialog. Message 125 is posted for every non-null result,
            // including 501.
            if (501 == result.getApi_code()) {
                //钱钱余额不足弹窗
                RoomRechargeManager.getInstance().showRechargeDialog(getContext());
            }
            Message msg = new Message();
            msg.what = 125;
            EventBus.getDefault().post(msg);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getKeyword() {
        // Supplies the user token through the contract's keyword method.
        return getUserToken();
    }

    @OnClick({R.id.tv_open_guard, R.id.tv_open_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open_guard:
                //购买服务
                if (selectedMonth != null && guardData != null) {
                    // The confirmation text wraps the price and guard name in <font color> markup.
                    String content = ResourceUtils.getString(getContext(), R.string.s_sure_huafei) + "(" + ResourceUtils.getString(getContext(), R.string.s_jiazhi) + ":<font color=" + "#8744FF" + ">" + selectedMonth.getPrice()
                            + ResourceUtils.getString(getContext(), R.string.s_diamond) + "</font>)" + buttonPrefix + "<font color=" + "#8744FF" + ">" + guardData.getName() + "</font>" + ResourceUtils.getString(getContext(), R.string.s_ma) + "？";
                    PopupHelper.getPopBuilder(getContext()).asCustom(new ConfirmPopup.Builder(getContext(), ResourceUtils.getString(R.string.s_warm_tips), content).setListener(new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onRight() {
                            // Only the right-hand button buys; the left-hand one just closes the
                            // confirmation.
                            guardPresenter.buyGuard(roomNumber, guardData.getLevel(), selectedMonth.getMonth());
                        }

                        @Override
                        public void onLeft() {
                        }
                    }).build()).show();
                }
                break;
            case R.id.tv_open_send:
                // The default tip is stored back into `info`, so later taps reuse it.
                if (StringUtils.isNullOrEmpty(info)) {
                    info = ResourceUtils.getString(R.string.s_guard_upgrde_tip);
                }
                // Anchors the popup to the tapped view with no dimmed background. view.getRight()
                // + popupArrowOffset is passed as the arrow position.
                PopupHelper.getPopBuilder(getContext()).atView(view).offsetX(-popupOffsetY).offsetY(popupOffsetX).hasShadowBg(false).asCustom(new ExplainAttachPopup(getContext(), info,view.getRight() + popupArrowOffset)).show();

                break;
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is null if initViews never ran. Views are unbound before the base class
        // finishes destruction.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
