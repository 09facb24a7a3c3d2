/*
 * Shows a recharge screen with the user's name, avatar and diamond balance, a three-column grid of
 * amounts and a choice of Alipay or WeChat, and starts the chosen payment. applyThemeMode builds
 * the grid and asks RechargePresenter for pay options. The presenter's callbacks fill the grid,
 * pick a default channel and preselect the first amount. Taps update the shared money and payType
 * fields, which the pay button reads after its checks before asking for an order. Order results
 * launch payment and re-enable the button, and EventBus messages 23 or 24 reload the balance.
 */
package com.valbevo.live.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.JsonUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.adapter.RechargeAmountAdapter;
import com.valbevo.live.aliapi.AliPayActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.AccountRechargeBean1;
import com.valbevo.live.bean.AliPayResponse2;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.WxPayResponse;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.RechargePresenter;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.RechargeAgreementPopup;
import com.valbevo.live.wxapi.PayRequestSender;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import mvp.EditContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.DimensionsKt;

public class AccountRechargeActivity extends BasicTitleActivity implements EditContract.EditView<String, String, String, String> {

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.ll_zfb)
    LinearLayout ll_zfb;
    @BindView(R.id.ll_wx)
    LinearLayout ll_wx;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.cb_am_agreement)
    CheckBox cbAmAgreement;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_des2)
    TextView tvDes2;
    private RechargePresenter presenter;
    private EditContract.EditPresenter contractPresenter;
    private RechargeAmountAdapter adapter;
    /**
     * Chosen channel: empty until one is picked, then "zfb" or "wx". The pay button refuses to
     * proceed while it is empty.
     */
    private String payType = "";
    /**
     * Amount of the selected grid item as a string, starting at "0". The pay button parses it as
     * an int, so it must hold a whole number.
     */
    private String money = "0";
    /**
     * Cached in applyThemeMode. Its is_chongzhi value decides whether the first-charge banner may
     * show.
     */
    private UserInfo userInfo;
    private Unbinder unbinder;

    /** 根据接口返回配置支付渠道（alipay/wxpay） */
    private void setupPayChannels(AccountRechargeBean1.DataDTO dataBean) {
        String alipay = dataBean.getAlipay();
        // Only the value "sdk" shows a channel. Any other value, null included, hides it.
        if ("sdk".equals(alipay)) {
            ll_zfb.setVisibility(View.VISIBLE);
            selectPayType(1);
        } else {
            ll_zfb.setVisibility(View.GONE);
        }
        String wxpay = dataBean.getWxpay();
        if ("sdk".equals(wxpay)) {
            ll_wx.setVisibility(View.VISIBLE);
            // selectPayType ignores calls once payType is set, so when both channels are "sdk",
            // Alipay (index 1, called first) stays the default and this call changes nothing.
            selectPayType(2);
        } else {
            ll_wx.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the first-charge page in WebViewActivity. An empty or null shouchong_url does nothing,
     * and the view argument is not read.
     */
    private void openFirstChargeWeb(AccountRechargeBean1.DataDTO dataBean, View view){
        String url = dataBean.getShouchong_url();
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(AccountRechargeActivity.this, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", getResources().getString(R.string.s_sclhl));
            startActivity(intent);
        }
    }

    /**
     * Sets the default channel only while none is chosen, so it never overrides an earlier pick.
     * Index 1 marks Alipay and 2 marks WeChat; any other index is ignored.
     */
    private void selectPayType(int index) {
        if (payType.isEmpty()) {
            if (index == 1) {
                ivZhifubao.setBackgroundResource(R.mipmap.img_excharge_yes);
                ivWeixin.setBackgroundResource(R.mipmap.img_excharge_no);
                payType = "zfb";
            }else if (index == 2){
                ivZhifubao.setBackgroundResource(R.mipmap.img_excharge_no);
                ivWeixin.setBackgroundResource(R.mipmap.img_excharge_yes);
                payType = "wx";
            }
        }
    }

    @Override
    public void setPresenter(EditContract.EditPresenter presenter) {
        this.contractPresenter = presenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    /**
     * Runs on the main thread for every Message posted on EventBus. Only what values 23 and 24
     * trigger a balance reload, which comes back through onBalanceLoaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(Message msg) {
        int code=msg.what;
        switch (code) {
            case 23:
            case 24:
                presenter.loadWalletBalance();
                break;
            default:
                break;
        }
    }

    /** RechargePresenter hands the pay options to showInfo, the balance to showAccountResult, the WeChat order to showDetail and the Alipay order to showSubmitResult. */
    @Override
    public void showInfo(String data) {
        onRechargeListLoaded(data);
    }

    @Override
    public void showAccountResult(String data) {
        onBalanceLoaded(data);
    }

    @Override
    public void showDetail(String data) {
        onWxPayResult(data);
    }

    @Override
    public void showSubmitResult(String data) {
        onAliPayResult(data);
    }

    @Override
    public void onRechargeListLoaded(String data) {
        Activity activity = this;
        // Drops the response once the activity is no longer usable, since the code below touches
        // bound views and the adapter.
        if (AppStateManager.getInstance().isActivityInvalid(activity)) {
            return;
        }
        if (isDestroyed()) return;
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            AccountRechargeBean1 bean = gson.fromJson(data, AccountRechargeBean1.class);
            if (bean != null) {
                AccountRechargeBean1.DataDTO dataBean = bean.getData();
                if (dataBean != null) {
                    setupPayChannels(dataBean);
                    dataBean.getBalance();

                    List<AccountRechargeBean1.DataDTO.ListDTO> lists = dataBean.getList();
                    // An empty or missing list leaves the grid, the pay label and money unchanged.
                    if (lists != null && lists.size() > 0) {

                        String bgImg = lists.get(0).getFirst_charge_img();
                        // Banner rule: a first_charge of 1 hides it. Otherwise it shows only for a
                        // user whose is_chongzhi is "0", and tapping it opens the first-charge
                        // page.
                        if (1 == lists.get(0).getFirst_charge()){
                            ivFirst.setVisibility(View.GONE);
                        }else {

                            if (userInfo != null && "0".equals(userInfo.getIs_chongzhi())){
                                ivFirst.setVisibility(View.VISIBLE);

                                ImageLoader.getInstance().loadUrlResized(this, bgImg, ivFirst, 0, 0);
                                ivFirst.setOnClickListener((view) -> openFirstChargeWeb(dataBean, view));
                            }else {
                                ivFirst.setVisibility(View.GONE);
                            }
                        }
                        // The first amount is preselected so that money and the pay label match
                        // the highlighted cell. For example, a first item with money "6" sets
                        // money to "6" and the label to the pay text, then 6, then the yuan text.
                        lists.get(0).setSelect(true);
                        tvPay.setText(getString(R.string.s_pay) + lists.get(0).getMoney() + getString(R.string.s_money_yuan));
                        money = lists.get(0).getMoney();
                        adapter.setNewData(lists);
                    }
                }
            }
        }
    }

    @Override
    public void onBalanceLoaded(String data) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;
        if (isDestroyed()) return;
        if (!TextUtils.isEmpty(data)) {
            AppStateManager.getInstance().saveUserInfoJson(data);
            // The balance is read from the "balance" key of the JSON, with an empty string as
            // fallback, and saved apart from the full user JSON stored above.
            String balanceStr = JsonUtils.getStringFromString(data, "balance","");
            AppStateManager.getInstance().saveBalance(balanceStr);
            tvValue.setText(getString(R.string.s_diamond_balance) +"："+ balanceStr);
            // notify EventBus subscribers
            Message msg = new Message();
            // This activity also receives the message through onPayEvent, but 130 falls to the
            // default case, so posting it does not start another reload.
            msg.what = 130;
            EventBus.getDefault().post(msg);
        }
    }

    @Override
    public void onWxPayResult(String info) {
        Activity wxPayActivity = this;

        if (AppStateManager.getInstance().isActivityInvalid(wxPayActivity)) {
            return;
        }
        if (!TextUtils.isEmpty(info)) {
            Gson gson = new Gson();
            WxPayResponse response = gson.fromJson(info, WxPayResponse.class);
            if (response != null) {
                int code = response.getApi_code();
                String msg = response.getApi_msg();
                // Only api_code 200 starts WeChat payment. Other codes show the server's message,
                // or a network-error text when that message is empty.
                if (code == 200) {
                    PayRequestSender.sendPay(wxPayActivity, response);
                } else {
                    if (TextUtils.isEmpty(msg)) {
                        Toasty.normal(wxPayActivity, getString(R.string.s_net_work_error)).show();
                    } else {
                        Toasty.normal(wxPayActivity, msg).show();
                    }
                }
            }

        }
        // Re-enables the pay button, which onClick disabled before the order request. This runs
        // whatever the response held, once the activity check has passed.
        tvPay.setClickable(true);
    }

    @Override
    public String getRechargeTitle() {
        return getUserToken();
    }

    @Override
    public void onAliPayResult(String info) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) return;
        if (!TextUtils.isEmpty(info)) {
            Gson gson = new Gson();
            AliPayResponse2 response = gson.fromJson(info, AliPayResponse2.class);
            if (response != null) {
                int code = response.getApi_code();
                String msg = response.getApi_msg();
                if (code == 200) {
                    String strRet = response.order_str;
                    // order_str goes to AliPayActivity under the "signResult" key, and
                    // overridePendingTransition(0, 0) removes the transition animation.
                    Intent intent = new Intent(AccountRechargeActivity.this, AliPayActivity.class);
                    intent.putExtra("signResult", strRet);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {
                    if (TextUtils.isEmpty(msg)) {
                        Toasty.normal(this, getString(R.string.s_net_work_error)).show();
                    } else {
                        Toasty.normal(this, msg).show();
                    }
                }
            }
        }
        tvPay.setClickable(true);
    }

    @Override
    protected void initData() {
        // Title bar with a right-hand text action that opens the bill list.
        setTitleWithRightTextAction(getString(R.string.s_recharge),true,true, getString(R.string.s_account_bill_title), new TitleActionListener() {
            @Override
            public void onAction() {
                startActivity(new Intent(AccountRechargeActivity.this, AccountBillActivity.class));
            }
        });
        // The @BindView fields stay null until this runs, and applyThemeMode reads them.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Sets the banner height to scaleWidth(70) pixels.
        ivFirst.getLayoutParams().height = (GiftResourceManager.getInstance().scaleWidth(70));
        Config config = AppStateManager.getInstance().getConfigForContext(this);
        // Server config labels replace the layout's texts only when they are non-empty.
        if (!TextUtils.isEmpty(config.recharge_label2)) {
            tvDes.setText(config.recharge_label2);
        }
        if (!TextUtils.isEmpty(config.recharge_label1)) {
            tvDes2.setText(config.recharge_label1);
        }

        // The initial name and balance come from the cached user. A later onBalanceLoaded
        // overwrites the balance text.
        userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            String nickName = userInfo.getNickname();
            String userId = userInfo.getId();
            String accBalance = userInfo.getBalance();

            tvName.setText(nickName);
            tvValue.setText(getString(R.string.s_diamond_balance) +"："+ accBalance);
            //here to show user avatar
            String avatarUrl = ApiUrls.getAvatarUrl(userId, null);
            ImageLoader.getInstance().loadUrlResized(this, avatarUrl, civAvatar,
                    0, R.mipmap.default_head_pic_icon);
        }
        rvRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with 8 dp gaps and no spacing on the outer edges.
        rvRecyclerview.addItemDecoration(new GridSpacingItemDecoration(3, DimensionsKt.dip(this, 8), false));
        // The adapter starts with no data; onRechargeListLoaded fills it.
        adapter = new RechargeAmountAdapter(this, R.layout.item_account_recharge, null);
        rvRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {

            // Used by the banner listener set on item taps, so after any item tap the banner shows
            // this toast instead of opening the first-charge page.
            private static void showImg2Toast(View view) {
                Toasty.normal(MyApplication.getGlobalContext(), "click img2").show();
            }


            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<AccountRechargeBean1.DataDTO.ListDTO> data = (List<AccountRechargeBean1.DataDTO.ListDTO>) adapter.getData();
                // Keeps exactly one item selected: the tapped position is set, every other one is
                // cleared, then the whole grid redraws.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setSelect(true);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                //set recharge button label
                tvPay.setText(getString(R.string.s_pay) + data.get(position).getMoney() + getString(R.string.s_money_yuan));
                // money follows the tapped item, so the next pay press charges that amount.
                money = data.get(position).getMoney();

                AccountRechargeBean1.DataDTO.ListDTO element = data.get(position);
                int first_charge = element.getFirst_charge();
                String bgImg = element.getFirst_charge_img();
                // Same banner rule as in onRechargeListLoaded, applied to the tapped item.
                if (1 == first_charge) {
                    ivFirst.setVisibility(View.GONE);

                } else {
                    if (userInfo != null && "0".equals(userInfo.getIs_chongzhi())){
                        ivFirst.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadUrlResized(
                                AccountRechargeActivity.this,
                                bgImg,
                                ivFirst,
                                0,
                                0
                        );
                        // Setting a listener replaces the earlier one, including the one the view
                        // binding put on iv_first.
                        ivFirst.setOnClickListener(view1 -> showImg2Toast(view1));
                    } else {
                        ivFirst.setVisibility(View.GONE);
                    }

                }
            }
        });

        // Created last so that the adapter and views exist before any pay-options result is
        // delivered.
        presenter = new RechargePresenter(this, this);
        presenter.loadPayOptions();
    }

    @OnClick({R.id.iv_first, R.id.ll_zfb, R.id.ll_wx, R.id.tv_pay, R.id.tv_recharge_agreement, R.id.tv_pay_agreement_tips})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_zfb:
                //zfb
                ivZhifubao.setBackgroundResource(R.mipmap.img_excharge_yes);
                ivWeixin.setBackgroundResource(R.mipmap.img_excharge_no);
                payType = "zfb";
                break;
            case R.id.ll_wx:
                ivZhifubao.setBackgroundResource(R.mipmap.img_excharge_no);
                ivWeixin.setBackgroundResource(R.mipmap.img_excharge_yes);
                payType = "wx";
                break;
            case R.id.tv_pay:
                // With the agreement box unchecked, a popup asks for consent. Its confirm checks
                // the box and runs this handler again, so the remaining checks still apply.
                if (!cbAmAgreement.isChecked()) {
                    Boolean enabled = Boolean.TRUE;
                    new XPopup.Builder(this)
                            .dismissOnBackPressed(enabled)
                            .dismissOnTouchOutside(enabled)
                            .asCustom(new RechargeAgreementPopup(AccountRechargeActivity.this, new RechargeAgreementPopup.OnAgreementConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    cbAmAgreement.setChecked(true);
                                    onClick(tvPay);
                                }
                            }))
                            .show();
                    return;
                }
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Visitors are stopped silently, with no message.
                final boolean isVisitor = AppStateManager.getInstance().isVisitor(this);
                if (isVisitor) {
                    return;
                }

                // Needs a whole-number string, since parseInt throws otherwise. For example,
                // "600000" shows the large-recharge tip and stops, while "100" continues.
                if (Integer.parseInt(money) >= 500000) {
                    ToastKt.showContextToast(this, getString(R.string.s_big_recharge_tip));
                    return;
                }

                if (payType.isEmpty()) {
                    ToastKt.showContextToast(this, getString(R.string.s_xzzffs));
                    return;
                }
                // The button stays unclickable until onAliPayResult or onWxPayResult restores it,
                // which blocks duplicate orders.
                tvPay.setClickable(false);
                if ("zfb".equals(payType)) {
                    presenter.createAlipayOrder(money);
                } else if ("wx".equals(payType)) {
                    //wx pay
                    presenter.createRechargeOrder(money);
                }
                break;
            case R.id.tv_recharge_agreement:
                // 点击打开 recharge_href 链接
                String url = AppStateManager.getInstance().getConfigForContext(this).recharge_href;
                // An empty recharge_href makes the tap do nothing.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(AccountRechargeActivity.this, WebViewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", getResources().getString(R.string.s_user_recharge_agreement_daihao));
                    startActivity(intent);
                }
                break;
            case R.id.tv_pay_agreement_tips:
                String tipsUrl = ApiUrls.PAY_AGREEMENT_TIPS_URL;
                // An empty tips URL makes the tap do nothing.
                if (!TextUtils.isEmpty(tipsUrl)) {
                    Intent intent = new Intent(AccountRechargeActivity.this, WebViewActivity.class);
                    intent.putExtra("url", tipsUrl);
                    intent.putExtra("title", getResources().getString(R.string.s_user_recharge_agreement_tips));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            // Clears the bound views and their click listeners before the activity is torn down.
            unbinder.unbind();
        }
        // Stops onPayEvent from being called on the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_recharge;
    }

    @Override
    public String getSubtitle() {
        return null;
    }
}
