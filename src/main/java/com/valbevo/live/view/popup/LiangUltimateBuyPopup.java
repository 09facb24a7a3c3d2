/*
 * Shows a centered purchase popup for one number item (liangData), lets the user buy it for
 * themselves or gift it to a friend, and places the order through NumberOrderPresenter after a
 * confirmation popup. Price details come either from the constructor argument or from a checkPrice
 * request answered in onSuccess. Both paths end in bindPriceData, which fills the views and then
 * calls refreshBuyButton. The shared fields priceData, buyForSelf, friendUserNumber and
 * supergodMode decide the buy button's text and enabled state, and which presenter call a purchase
 * makes.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.AccountRechargeActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.UltimatePricePopInfoBean;
import com.valbevo.live.bean.shop.LiangDataBean;
import com.valbevo.live.presenter.NumberOrderPresenter;
import com.valbevo.live.presenter.ApiCallback;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.shop.HandselFriendsDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.List;

import mvp.SearchContract;

public class LiangUltimateBuyPopup extends CenterPopupView implements SearchContract.SearchView<String>, ApiCallback<UltimatePricePopInfoBean> {

    private SearchContract.SearchPresenter presenter;

    private Context context;
    /**
     * User number of the chosen gift recipient, where empty means the purchase is for the user;
     * the confirm handler calls buyNumber when this is non-empty and checkNumberDay otherwise, so
     * it must be cleared whenever the target returns to self.
     */
    private String friendUserNumber = "";
    /**
     * Sent unchanged with both buyNumber and checkNumberDay; nothing in this class changes it.
     */
    private String buyCount = "30";

    /**
     * Set only by switchPayTarget; refreshBuyButton uses it to choose between the supergod or
     * plain self price and the plain gift price.
     */
    private boolean buyForSelf = true; // 是否自己购买

    @BindView(R.id.dialog_tv_mine)
    TextView dialogTvMine;
    @BindView(R.id.dialog_tv_haoma)
    TextView dialog_tv_haoma;
    @BindView(R.id.dialog_friend_name)
    TextView dialogFriendName;
    @BindView(R.id.dialog_iv_head)
    CircleImageView dialogIvHead;
    @BindView(R.id.dialog_friend)
    LinearLayout dialogFriend;
    @BindView(R.id.iv_img_close)
    ImageView ivImgClose;
    @BindView(R.id.tv_masonry_buy)
    TextView tv_masonry_buy;
    @BindView(R.id.mTvBalance)
    TextView mTvBalance;
    @BindView(R.id.mTvDes)
    TextView mTvDes;
    @BindView(R.id.mIvImg1)
    ImageView mIvImg1;
    @BindView(R.id.mIvImg2)
    ImageView mIvImg2;

    private Unbinder unbinder;
    private LiangDataBean liangData;
    private HandselFriendsDialog friendPicker;

    /**
     * Optional price info from the first constructor; when it is null, onCreate fetches the prices
     * with checkPrice instead.
     */
    private UltimatePricePopInfoBean initialPriceInfo;
    /**
     * Price data currently shown; until the constructor data or the checkPrice reply arrives it is
     * null, and both the buy confirmation and refreshBuyButton return early.
     */
    private UltimatePricePopInfoBean.Data priceData;
    /**
     * Read once in onCreate from AppStateManager.isGuizhu7; it decides whether the self-purchase
     * text uses godPrice and godDiscount.
     */
    private boolean supergodMode;
    private NumberOrderPresenter buyPresenter;

    /**
     * Use when the price info is already loaded, so no request is made on create.
     */
    public LiangUltimateBuyPopup(@NonNull Context context, LiangDataBean dataBean,
                                 UltimatePricePopInfoBean ultimatePricePopInfoBean) {
        super(context);
        this.liangData = dataBean;
        this.context = context;
        initialPriceInfo = ultimatePricePopInfoBean;
    }

    /**
     * Leaves initialPriceInfo null, so onCreate requests prices for liangData.haoma.
     */
    public LiangUltimateBuyPopup(@NonNull Context context, LiangDataBean dataBean) {
        super(context);
        this.liangData = dataBean;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_liang_ultimate_buy;
    }

    /**
     * One handler for all five clickable views; LiangUltimateBuyPopup_ViewBinding wires each of
     * them to this method.
     */
    @OnClick({R.id.iv_img_close, R.id.tv_masonry_buy, R.id.dialog_tv_mine, R.id.dialog_friend,
            R.id.mIvRecharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_img_close:
                dismiss();
                break;
            case R.id.dialog_tv_mine:
                // Highlights the self option and clears friendUserNumber before the button text is
                // recomputed for the self price.
                switchPayTarget("1");
                refreshBuyButton();
                break;
            case R.id.dialog_friend:
                // Only restyles the friend option; friendUserNumber stays empty until the picker's
                // onSelect fills it, and cancelling the picker reverts to self.
                switchPayTarget("2");
                openFriendPicker();
                break;
            case R.id.tv_masonry_buy:
                // 购买
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Nothing is bought until the user taps the right button of the confirmation
                // popup.
                PopupHelper.builder(context)
                        .asCustom(new ConfirmPopup.Builder(context, ResourceUtils.getString(getContext(), R.string.s_warm_tips), ResourceUtils.getString(getContext(), R.string.s_sure_buy_tip))
                                .setListener(new ConfirmPopup.ConfirmListener() {
                                    @Override
                                    public void onRight() {
                                        // Returns on a repeated quick tap, and also before price
                                        // data has loaded, because both purchase calls need
                                        // priceData.getNumber().
                                        if (ClickUtils.isMidClick()) {
                                            return;
                                        }
                                        if (priceData == null) {
                                            return;
                                        }
                                        // With a chosen friend the order goes out as a gift
                                        // through buyNumber; otherwise it goes through
                                        // checkNumberDay with the same number and count.
                                        if (!TextUtils.isEmpty(friendUserNumber)) {
                                            buyPresenter.buyNumber(priceData.getNumber(), buyCount, friendUserNumber);
                                        } else {
                                            buyPresenter.checkNumberDay(priceData.getNumber(), buyCount);
                                        }
                                    }

                                    @Override
                                    public void onLeft() {
                                    }

                                }).build()).show();
                break;
            case R.id.mIvRecharge:
                // Dismisses first, then opens AccountRechargeActivity from the popup's host
                // activity.
                dismiss();
                getActivity().startActivity(new Intent(getContext(), AccountRechargeActivity.class));
                break;
        }
    }

    private void openFriendPicker() {
        // A fresh dialog is created on every tap and replaces friendPicker.
        friendPicker = new HandselFriendsDialog(getContext());
        friendPicker.setSelectListener(new HandselFriendsDialog.SelectListener() {
            @Override
            public void onSelect(String usernumber, String head, String name) {
                // The number is stored even when head is empty; the avatar and name are updated
                // only when head is non-empty.
                friendUserNumber = usernumber;
                if (!TextUtils.isEmpty(head)) {
                    dialogIvHead.setVisibility(View.VISIBLE);
                    dialogFriendName.setText(name);
                    ImageLoader.getInstance().loadImageResized(context,
                            head, dialogIvHead, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);
                }

                // A gift always shows the plain price: price "120" gives "120" followed by the
                // purchase suffix. Integer.parseInt throws NumberFormatException if price is not a
                // whole number.
                tv_masonry_buy.setEnabled(true);
                tv_masonry_buy.setTextColor(Color.parseColor("#FF9D3700"));
                tv_masonry_buy.setText(Integer.parseInt(liangData.price) * 1 + "钻石购买");
            }

            @Override
            public void onCancel() {
                // Cancelling without a choice returns to the self target, so friendUserNumber is
                // empty again.
                switchPayTarget("1");
                refreshBuyButton();
            }
        });
        friendPicker.show();
    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Type "1" selects self and any other value selects a friend; only the self branch clears
     * friendUserNumber, hides the avatar and resets the friend label.
     */
    private void switchPayTarget(String type) {
        if (type.equals("1")) {
            friendUserNumber = "";
            dialogTvMine.setBackgroundResource(R.drawable.shape_stroke_1dp_ffac63);
            dialogTvMine.setTextColor(Color.parseColor("#FDD98B"));

            dialogFriend.setBackgroundResource(R.drawable.shape_stroke_1affffff);
            dialogFriendName.setTextColor(Color.parseColor("#FDD98B"));
            dialogIvHead.setVisibility(View.GONE);
            dialogFriendName.setText(ResourceUtils.getString(context, R.string.s_give_to_friend));
            buyForSelf = true;

        } else {
            dialogTvMine.setBackgroundResource(R.drawable.shape_stroke_1affffff);
            dialogTvMine.setTextColor(Color.parseColor("#FDD98B"));

            dialogFriend.setBackgroundResource(R.drawable.shape_stroke_1dp_ffac63);
            dialogFriendName.setTextColor(Color.parseColor("#FDD98B"));

            buyForSelf = false;
        }
    }

    /**
     * When getUpper() is 1 the button is disabled and shows the limit text in a dim color.
     * Otherwise it is enabled and shows the supergod or plain price for self, or the plain price
     * for a gift.
     */
    private void refreshBuyButton() {
        if (priceData == null) {
            return;
        }
        if (priceData.getUpper() == 1) {
            tv_masonry_buy.setEnabled(false);
            tv_masonry_buy.setText(ResourceUtils.getString(context, R.string.s_lianghao_has_top_limit));
            tv_masonry_buy.setTextColor(Color.parseColor("#9F755F"));
        } else {
            tv_masonry_buy.setEnabled(true);
            tv_masonry_buy.setTextColor(Color.parseColor("#FF9D3700"));
            if (buyForSelf) {
                updateBuyButtonText(supergodMode);
            } else {
                tv_masonry_buy.setText(Integer.parseInt(liangData.price) * 1 + "钻石购买");
            }
        }
    }

    /**
     * With supergodMode on, godPrice "100" and godDiscount "8" produce "100", the suffix, and then
     * "8" inside the bracketed discount note; with it off, only price is shown.
     */
    private void updateBuyButtonText(boolean supergodMode) {
        if (supergodMode) {
            tv_masonry_buy.setText(Integer.parseInt(liangData.godPrice) * 1 + "钻石购买(超神尊享" + liangData.godDiscount + "折)");
        } else {
            tv_masonry_buy.setText(Integer.parseInt(liangData.price) * 1 + "钻石购买");
        }
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public String getUserToken() {
        // Token read from the "user" preferences under "userToken", or an empty string when it is
        // unset.
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    public void onSuccess(UltimatePricePopInfoBean ultimatePricePopInfoBean) {
        if (ultimatePricePopInfoBean != null) {
            priceData = ultimatePricePopInfoBean.getData();
            bindPriceData(priceData);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before switchPayTarget, which styles bound views; supergodMode and
        // buyPresenter must also be set before bindPriceData calls refreshBuyButton.
        unbinder = ButterKnife.bind(this, this);
        supergodMode = AppStateManager.getInstance().isGuizhu7();
        switchPayTarget("1");
        // This popup serves as the presenter's view and, in checkPrice, as its price callback.
        buyPresenter = new NumberOrderPresenter(getContext(), this);
        if (initialPriceInfo == null) {
            buyPresenter.checkPrice(liangData.haoma, "", this);
        } else {
            priceData = initialPriceInfo.getData();
            bindPriceData(priceData);
        }
    }

    /**
     * The balance comes from AppStateManager at bind time, not from data. Up to two getPower()
     * entries fill mIvImg1 and mIvImg2: an empty list leaves both images unset, and any extra
     * entries are ignored.
     */
    private void bindPriceData(UltimatePricePopInfoBean.Data data) {
        dialog_tv_haoma.setText(data.getNumber());
        String balance = AppStateManager.getInstance().getBalance();
        mTvBalance.setText(ResourceUtils.getString(context, R.string.s_diamond_balance) + "：" + balance);
        mTvDes.setText(data.getRule());
        List<UltimatePricePopInfoBean.Power> power = data.getPower();
        if (power.size() > 0) {
            ImageLoader.getInstance().loadUrlResized(context, power.get(0).getImg(), mIvImg1, 0, 0);
        }
        if (power.size() > 1) {
            ImageLoader.getInstance().loadUrlResized(context, power.get(1).getImg(), mIvImg2, 0, 0);
        }

        refreshBuyButton();
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before onCreate bound the views; unbind
        // clears the bound fields and click listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onError(String error) {
        // Toasts the error and closes the popup, whether it came from the price load or from an
        // order.
        Toasty.normal(getActivity(), error).show();
        dismiss();
    }

    @Override
    public void onPurchaseResult(String result) {
        // An empty reply, or one that parses to null, does nothing and leaves the popup open.
        // Otherwise the api message is toasted on the application context, which outlives this
        // popup, and the popup closes.
        if (!TextUtils.isEmpty(result)) {
            ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
            if (resultBean != null) {
                Toasty.normal(MyApplication.getGlobalContext(), resultBean.getApi_msg()).show();
                dismiss();
            }
        }
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showLoading() {

    }
}
