/*
 * Screen for buying or renewing a noble privilege for the current user or a chosen friend, paid
 * through Alipay or WeChat. On start it reads guizuId and roomnumber from the intent, shows cached
 * user info, asks WalletPresenter3 for the balance and posts a price request keyed by privilege,
 * room and recipient. That response fills rechargeId, price and the level, validity and
 * beneficiary labels. Pay checks the agreement, teen mode, an amount limit, the pay type and
 * rechargeId, then passes price, recipient, rechargeId and room to the presenter and disables the
 * button until the d or e callback runs. Changing the recipient, or EventBus messages 23 and 24,
 * reload the price detail.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.netclient.BaseModel;
import com.cyretor.du.base.module.netclient.MyDisposableObserver;
import com.cyretor.du.base.module.netclient.RetrofitManager;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.JsonUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.adapter.NoblePrivilegeAdapter2;
import com.valbevo.live.aliapi.AliPayActivity;
import com.valbevo.live.bean.AccountRechargeBean1;
import com.valbevo.live.bean.AliPayResponse2;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.GuizuRechargeDetail;
import com.valbevo.live.bean.NoblePrivilegeRechargeBean;
import com.valbevo.live.bean.WxPayResponse;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.WalletPresenter3;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.NoblePrivilegeRechargeFriendsPop;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.wxapi.WxPayHelper;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;

import mvp.EditContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.ToastsKt;

import app.live.api.NobleApi;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Acts as the view for WalletPresenter3. The one-letter overrides below are its callbacks, and
 * each one returns early once AppStateManager reports the activity invalid.
 */
public class NoblePrivilegeRechargeActivity extends BasicTitleActivity implements EditContract.EditView<String, String, String, String> {


    /**
     * Created in applyThemeMode with this activity as both context and view, so any callback
     * before that point would hit a null presenter.
     */
    private WalletPresenter3 rechargePresenter;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_value)
    TextView tvValue;

    @BindView(R.id.tv_des)
    TextView tvDes;


    @BindView(R.id.tv_des2)
    TextView tvDes2;

    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;

    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;


    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;

    @BindView(R.id.iv_first)
    ImageView ivFirst;

    @BindView(R.id.tv_pay)
    TextView tvPay;


    @BindView(R.id.ll_wx)
    LinearLayout ll_wx;

    @BindView(R.id.ll_zfb)
    LinearLayout ll_zfb;


    @BindView(R.id.cb_am_agreement)
    CheckBox cbAmAgreement;

    @BindView(R.id.tv_self)
    RTextView tvSelf;

    @BindView(R.id.mFriendPicIv)
    ImageView mFriendPicIv;

    @BindView(R.id.tv_friend)
    TextView tvFriend;

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    /**
     * Created with null data; a tap on a grid item rewrites price directly, outside the
     * price-detail response.
     */
    private NoblePrivilegeAdapter2 adapter;

    /**
     * Empty means no channel chosen, and pay then refuses with a prompt. Otherwise it holds "zfb"
     * for Alipay or "wx" for WeChat, set by taps or by selectPayType.
     */
    private String payType = "";
    /**
     * Kept as text because it is sent to the presenter as is. Pay parses it with Integer.parseInt
     * for the limit check, and the last writer wins between the price response and grid taps.
     */
    private String price = "0";
    /**
     * Privilege id from the intent extra "guizuId", sent as "id" in every price request.
     */
    private String guizuId;
    /**
     * Optional room from the "roomnumber" extra. It is sent only when non-empty, but it is always
     * passed to the presenter on pay.
     */
    private String roomNumber;

    @BindView(R.id.mGuizuExpTimeTv)
    TextView mGuizuExpTimeTv;

    @BindView(R.id.mSendFriendLayout)
    RLinearLayout mSendFriendLayout;

    @BindView(R.id.mGuizuLevelPicIv)
    ImageView mGuizuLevelPicIv;

    @BindView(R.id.mLiveAnchorNameTv)
    TextView mLiveAnchorNameTv;

    @BindView(R.id.mGuizuKaitongDesTv)
    TextView mGuizuKaitongDesTv;

    @BindView(R.id.mReturnDiamondNumTv)
    TextView mReturnDiamondNumTv;

    @BindView(R.id.mReturnDiamondTipTv)
    TextView mReturnDiamondTipTv;

    @BindView(R.id.mReturnDiamondNumLayout)
    LinearLayout mReturnDiamondNumLayout;


    /**
     * Id returned by the price request. Pay refuses while it is empty, so it must arrive before
     * any payment can start.
     */
    private String rechargeId;

    /**
     * Current user's unique id from cached UserInfo, restored into sendTargetId when "self" is
     * tapped.
     */
    private String selfUniqueId = "";

    /**
     * Recipient sent as "bb_id". It starts as the user's own id and is replaced by the friend id
     * chosen in the popup.
     */
    private String sendTargetId = "";

    private Unbinder unbinder;
    /**
     * Only stored by setPresenter; every payment call here goes through rechargePresenter instead.
     */
    private EditContract.EditPresenter presenter;

    @Override
    public void setPresenter(EditContract.EditPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Delivered on the main thread. Messages 23 and 24 reload both user info and the price detail,
     * and every other what value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessage(Message message) {
        switch (message.what) {
            case 23:
            case 24:
                // Skips the network calls once the activity is closing, so their responses do not
                // try to update a screen that is going away.
                if (isFinishing()) {
                    break;
                }
                rechargePresenter.fetchUserInfo();
                loadRechargeDetail();
                break;
            default:
                break;
        }
    }

    /**
     * Hands the presenter the session token taken from the base activity.
     */
    @Override
    public String a() {
        return getUserToken();
    }

    /**
     * Parses the pay-channel config JSON. Empty text, a null bean or null data leave the channel
     * rows untouched.
     */
    @Override
    public void b(String s) {

        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (!TextUtils.isEmpty(s)) {
            AccountRechargeBean1 bean = new Gson().fromJson(s, AccountRechargeBean1.class);
            if (bean != null) {
                AccountRechargeBean1.DataDTO data = bean.getData();
                if (data != null) {
                    updatePayChannels(data);
                }
            }
        }
    }

    /**
     * Handles an Alipay order response. Code 200 forwards order_str to AliPayActivity, and any
     * other code shows api_msg, or a network error text when api_msg is empty.
     */
    @Override
    public void d(String s2) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (!TextUtils.isEmpty(s2)) {
            AliPayResponse2 aliPayResponse = new Gson().fromJson(s2, AliPayResponse2.class);
            if (aliPayResponse != null) {
                if (aliPayResponse.getApi_code() == 200) {
                    Intent intent = new Intent(this, AliPayActivity.class);
                    intent.putExtra("signResult", aliPayResponse.order_str);
                    startActivity(intent);
                    // Zero animations make the switch to the payment screen appear instant.
                    overridePendingTransition(0, 0);
                } else {
                    //出现错误提示错误信息
                    String errorMsg = aliPayResponse.getApi_msg();
                    if (TextUtils.isEmpty(errorMsg)) {
                        Toasty.normal(this, getString(R.string.s_net_work_error)).show();
                    } else {
                        Toasty.normal(this, errorMsg).show();
                    }
                }
            }
        }
        // Re-enables pay after both success and error, since pay disabled it before ordering. An
        // invalid activity returns above and skips this.
        tvPay.setClickable(true);
    }

    /**
     * WeChat counterpart of d. Code 200 hands the whole response to WxPayHelper.pay, and any other
     * code shows the same error fallback.
     */
    @Override
    public void e(String s) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (!TextUtils.isEmpty(s)) {
            WxPayResponse wxPayResponse = new Gson().fromJson(s, WxPayResponse.class);
            if (wxPayResponse != null) {
                if (wxPayResponse.getApi_code() == 200) {
                    WxPayHelper.pay(this, wxPayResponse);
                } else {
                    //出现错误提示错误信息
                    String errorMsg = wxPayResponse.getApi_msg();
                    if (TextUtils.isEmpty(errorMsg)) {
                        Toasty.normal(this, getString(R.string.s_net_work_error)).show();
                    } else {
                        Toasty.normal(this, errorMsg).show();
                    }
                }
            }
        }
        tvPay.setClickable(true);
    }

    /**
     * Returns null for this callback; nothing else here reads it.
     */
    @Override
    public String c() {
        return null;
    }

    /**
     * Stores the full user JSON in AppStateManager, then reads "balance" with "" as the default,
     * caches it and shows it. A missing field therefore shows an empty balance after the label.
     */
    @Override
    public void f(String s) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return;
        }
        if (!TextUtils.isEmpty(s)) {
            AppStateManager.getInstance().saveUserInfoJson(s);
            String balance = JsonUtils.getStringFromString(s,"balance", "");
            AppStateManager.getInstance().saveBalance(balance);
            tvValue.setText(getString(R.string.s_diamond_balance) + "：" + balance);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void initData() {
        // Views are bound here, so code that touches them, such as applyThemeMode, must run after
        // this.
        setTitleWithLeftVisible(getString(R.string.s_noble_privilege_recharge), true);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetwork) {
        // Registers for onRefreshMessage; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        guizuId = getIntent().getStringExtra("guizuId");
        roomNumber = getIntent().getStringExtra("roomnumber");
        Config config = AppStateManager.getInstance().getConfigForContext(this);
        // Both config labels replace the layout text only when non-empty.
        if (!TextUtils.isEmpty(config.recharge_label2)) {
            tvDes.setText(config.recharge_label2);
        }
        if (!TextUtils.isEmpty(config.recharge_label1)) {
            tvDes2.setText(config.recharge_label1);
        }
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            String name = userInfo.getNickname();
            String uuid = userInfo.getId();
            String value = userInfo.getBalance();
            tvName.setText(name);
            tvValue.setText(getString(R.string.s_diamond_balance) + "：" + value);
            ImageLoader.getInstance().loadUrlResized(this, ApiUrls.getAvatarUrl(uuid, null), civAvatar, 0, R.mipmap.default_head_pic_icon);
            // The recipient starts as the user, so the first price request is for buying for
            // oneself. Without cached user info both ids stay "".
            sendTargetId = selfUniqueId = userInfo.getUnique_id();
        }


        // Three-column grid with 8dp spacing built with DimensionsKt.dip.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvRecyclerview.setLayoutManager(layoutManager);
        rvRecyclerview.addItemDecoration(
                new GridSpacingItemDecoration(3,
                        DimensionsKt.dip(this, 8),
                        false));
        adapter = new NoblePrivilegeAdapter2(this, R.layout.item_noble_privilege_recharge, null);
        rvRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Keeps exactly one item selected. Tapping position 2 of four items marks item 2
                // and clears 0, 1 and 3 before the full redraw.
                List<NoblePrivilegeRechargeBean.DataDTO> list = (List<NoblePrivilegeRechargeBean.DataDTO>) adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // The button shows the tapped price between the pay and yuan strings, and price
                // then holds the same value as text for the order.
                tvPay.setText(getString(R.string.s_pay)+ list.get(position).getPrice() +getString(R.string.s_money_yuan));
                price = String.valueOf(list.get(position).getPrice());; // 获取选中的价格
            }
        });

        // The balance request and the price request are both fired immediately and may complete in
        // either order.
        rechargePresenter = new WalletPresenter3(this, this);
        rechargePresenter.loadBalance();
        loadRechargeDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noble_privilege_recharge;
    }

    @Override
    protected void initListeners() {

    }

    /**
     * A channel row is shown only when its config value is exactly "sdk". If both are "sdk",
     * Alipay is preselected because the second selectPayType call finds payType already set. If
     * neither is, both rows hide and payType stays empty.
     */
    private void updatePayChannels(AccountRechargeBean1.DataDTO data) {
        if ("sdk".equals(data.getAlipay())) {
            ll_zfb.setVisibility(View.VISIBLE);
            selectPayType(1);
        } else {
            ll_zfb.setVisibility(View.GONE);
        }
        if ("sdk".equals(data.getWxpay())) {
            ll_wx.setVisibility(View.VISIBLE);
            selectPayType(2);
        } else {
            ll_wx.setVisibility(View.GONE);
        }
    }

    /**
     * Posts id, optional roomnumber and bb_id (the current recipient), so the server can price a
     * renewal differently from a new purchase and from a gift. It runs on start, on refresh events
     * and on every recipient change.
     */
    private void loadRechargeDetail() {

        HashMap<String, String> _POST = new HashMap<>();
        _POST.put("id", guizuId);
        if (!TextUtils.isEmpty(roomNumber)) {
            _POST.put("roomnumber", roomNumber);
        }
        _POST.put("bb_id", sendTargetId);
        RetrofitManager.INSTANCE.getData(RetrofitManager.INSTANCE.retrofit().
                        create(NobleApi.class).getNoblePrice(_POST),
                new MyDisposableObserver<BaseModel<GuizuRechargeDetail>>() {
                    @Override
                    public void onSuccess(BaseModel<GuizuRechargeDetail> baseModel) {
                        if (AppStateManager.getInstance().isActivityInvalid(NoblePrivilegeRechargeActivity.this)) {
                            return;
                        }
                        // A null model or null data both end with the same fetch-failed toast,
                        // leaving the earlier rechargeId and price in place.
                        if (baseModel == null) {
                            ToastsKt.toast(NoblePrivilegeRechargeActivity.this, getString(R.string.s_get_recharge_info_fail));
                            return;
                        }
                        GuizuRechargeDetail detail = baseModel.getData();
                        if (detail == null) {
                            ToastsKt.toast(NoblePrivilegeRechargeActivity.this, getString(R.string.s_get_recharge_info_fail));
                            return;
                        }
                        rechargeId = detail.getId();
                        // The bonus-diamond row shows only when the server sends a return amount;
                        // for 100 it reads "100" plus the diamond word.
                        if (TextUtils.isEmpty(detail.getReturnBanlance())) {
                            mReturnDiamondNumLayout.setVisibility(View.GONE);
                        } else {
                            mReturnDiamondNumLayout.setVisibility(View.VISIBLE);
                            mReturnDiamondNumTv.setText(detail.getReturnBanlance() + getString(R.string.s_diamond));
                        }
                        int level = detail.getLevel();
                        showNobleLevelIcon(level);

                        // A named beneficiary is shown in the accent color. Without one, each
                        // branch below writes its own placeholder in the muted color.
                        if (!TextUtils.isEmpty(detail.getBenefited())) {
                            mLiveAnchorNameTv.setText(detail.getBenefited());
                            mLiveAnchorNameTv.setTextColor(getResources().getColor(R.color.color_8644fd));
                        }
                        // Renewal and first purchase differ only in prefix and placeholder text.
                        // For name X the label reads the renew string, then "X/30", then the day
                        // string.
                        if (detail.isXufei()) {
                            mGuizuKaitongDesTv.setText(getString(R.string.s_xufei) + detail.getName() + "/30" + getString(R.string.s_tian));
                            if (TextUtils.isEmpty(detail.getBenefited())) {
                                mLiveAnchorNameTv.setText(getString(R.string.s_xufei_anchor_has_no_income));
                                mLiveAnchorNameTv.setTextColor(getResources().getColor(R.color.color_40_1a1a1a));
                            }

                        } else {
                            if (TextUtils.isEmpty(detail.getBenefited())) {
                                mLiveAnchorNameTv.setText(getString(R.string.s_has_no_get_income_anchor));
                                mLiveAnchorNameTv.setTextColor(getResources().getColor(R.color.color_40_1a1a1a));
                            }
                            mGuizuKaitongDesTv.setText(getString(R.string.s_kaitong) + detail.getName() + "/30" + getString(R.string.s_tian));
                        }
                        // end_time is multiplied by 1000L because it is treated as seconds while
                        // formatMillis takes milliseconds; the long literal keeps the product from
                        // overflowing int.
                        mGuizuExpTimeTv.setText(getString(R.string.s_yxq_zhi) + ": " + DateUtils2.formatMillis(detail.getEnd_time() * 1000L, "yyyy-MM-dd HH:mm"));
                        // The server's discounted price overrides any earlier grid tap, so a
                        // refresh can change the amount shown and charged.
                        price = detail.getReduce_price();
                        tvPay.setText(getString(R.string.s_pay) + price + getString(R.string.s_money_yuan));
                    }

                    @Override
                    public void onError(@Nullable String msg) {
                        ToastsKt.toast(NoblePrivilegeRechargeActivity.this, getString(R.string.s_get_recharge_info_fail));
                    }
                });
    }

    /**
     * tv_zhifushey1 is bound here but has no case, so it reaches default and does nothing.
     */
    @OnClick({R.id.ll_wx, R.id.tv_pay, R.id.ll_zfb, R.id.tv_self, R.id.mSendFriendLayout, R.id.tv_zhifushey1,
            R.id.tv_zhifushey2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_zfb:
                ivZhifubao.setBackgroundResource(R.mipmap.img_excharge_yes);
                ivWeixin.setBackgroundResource(R.mipmap.img_excharge_no);
                payType = "zfb";
                break;
            case R.id.ll_wx:
                ivZhifubao.setBackgroundResource(R.mipmap.img_excharge_no);
                ivWeixin.setBackgroundResource(R.mipmap.img_excharge_yes);
                payType = "wx";
                break;
            // Switching back to self restyles both chips, hides the friend avatar and reloads,
            // because the price and beneficiary depend on the recipient.
            case R.id.tv_self:
                tvFriend.setText(getString(R.string.s_send_to_friend));
                sendTargetId = selfUniqueId;
                tvSelf.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_ff8744ff));
                tvSelf.setTextColor(getResources().getColor(R.color.white));
                mSendFriendLayout.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_f5f5f5));
                tvFriend.setTextColor(Color.parseColor("#999999"));
                mFriendPicIv.setVisibility(View.GONE);
                loadRechargeDetail();
                break;
            // The popup returns a qdh id that becomes the recipient. The UI and price reload
            // happen only after a friend is picked, so closing the popup changes nothing.
            case R.id.mSendFriendLayout:
                PopupHelper.getPopBuilder(this).
                        asCustom(new NoblePrivilegeRechargeFriendsPop(this, new NoblePrivilegeRechargeFriendsPop.OnPrivilegeSelectListener() {
                            @Override
                            public void onPrivilegeSelected(String qdh, String nickName, String avatar) {
                                tvFriend.setText(nickName);
                                sendTargetId = qdh;
                                mSendFriendLayout.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_ff8744ff));
                                tvFriend.setTextColor(getResources().getColor(R.color.white));
                                mFriendPicIv.setVisibility(View.VISIBLE);
                                // An empty avatar becomes "" so the loader falls back to the
                                // default head icon.
                                ImageLoader.getInstance().loadImageResized(NoblePrivilegeRechargeActivity.this, TextUtils.isEmpty(avatar) ? "" : avatar, mFriendPicIv, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);
                                tvSelf.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.color_f5f5f5));
                                tvSelf.setTextColor(Color.parseColor("#999999"));
                                loadRechargeDetail();
                            }
                        })).show();
                break;
            case R.id.tv_zhifushey2:
                //充值协议
                String recharge_href_string = AppStateManager.getInstance().getConfigForContext(this).recharge_href;
                // The agreement link opens only when the config has a URL; otherwise the tap is
                // silently ignored.
                if (!TextUtils.isEmpty(recharge_href_string)) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", recharge_href_string);
                    intent.putExtra("title", getResources().getString(R.string.text_yhfwxy));
                    startActivity(intent);
                }
                break;
            case R.id.tv_pay:
                // Checks run in order and the first failure stops the tap: fast click, agreement
                // checkbox, teen-mode popup, a limit of 500000 on the integer price, no pay type,
                // then missing rechargeId.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!cbAmAgreement.isChecked()) {
                    Toasty.normal(this, getString(R.string.s_please_read_rechare_agreement)).show();
                    return;
                }
                if (AppStateManager.getInstance().tryTeenModePopup(this)) {
                    return;
                }
                if (Integer.parseInt(price) >= 500000) {
                    Toasty.normal(this, getString(R.string.s_big_recharge_tip)).show();
                    return;
                }
                if (payType.isEmpty()) {
                    Toasty.normal(this, getString(R.string.s_xzzffs)).show();
                    return;
                }
                if (TextUtils.isEmpty(rechargeId)) {
                    ToastsKt.toast(this, getString(R.string.s_recharge_id_error));
                    return;
                }
                // Disabled so repeated taps cannot create several orders; d or e turns it back on.
                tvPay.setClickable(false);
                // Only "zfb" or "wx" can reach here because the empty case returned above.
                if ("zfb".equals(payType)) {
                    rechargePresenter.createAlipayOrder(price, sendTargetId, rechargeId, roomNumber);
                } else if ("wx".equals(payType)) {
                    rechargePresenter.payRecharge(price, sendTargetId, rechargeId, roomNumber);
                }

                break;
            default:
        }
    }

    /**
     * 1 支付宝 2微信
     */
    private void selectPayType(int payType) {
        if (this.payType.isEmpty()) {
            if (payType == 1) {
                ivZhifubao.setBackgroundResource(R.mipmap.img_excharge_yes);
                ivWeixin.setBackgroundResource(R.mipmap.img_excharge_no);
                this.payType = "zfb";
            } else if (payType == 2) {
                ivZhifubao.setBackgroundResource(R.mipmap.img_excharge_no);
                ivWeixin.setBackgroundResource(R.mipmap.img_excharge_yes);
                this.payType = "wx";
            }
        }
    }

    /**
     * Clamps the level into 1 to 7 before building the icon name, so level 0 shows juewei_icon_1
     * and level 9 shows juewei_icon_7.
     */
    private void showNobleLevelIcon(int level) {
        if (level < 1) {
            level = 1;
        } else if (level > 7) {
            level = 7;
        }
        // Looks the icon up by name at runtime; getIdentifier returns 0 when no such mipmap
        // exists.
        int value = getResources().getIdentifier("juewei_icon_" + level, "mipmap", getPackageName());
        mGuizuLevelPicIv.setImageResource(value);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData has bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Unregisters before super.onDestroy so no later event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
