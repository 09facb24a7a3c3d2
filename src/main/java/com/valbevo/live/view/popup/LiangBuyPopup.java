/*
 * Lets the user buy a numbered item shown in a centred popup, choosing 1, 3 or 12 months and
 * either themself or a friend as recipient. onCreate binds the views, creates the
 * NumberOrderPresenter and then sets the initial state through bindData. The month buttons,
 * recipient buttons and friend picker update shared fields (monthCount, amountText,
 * friendUserNumber) and redraw the price label through refreshPrice. The buy button asks for
 * confirmation, then hands the number, amountText and any picked friend's number to the presenter,
 * and onBuySuccess handles the reply.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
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
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.shop.LiangDataBean;
import com.valbevo.live.presenter.NumberOrderPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.shop.HandselFriendsDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import mvp.SearchContract;

public class LiangBuyPopup extends CenterPopupView implements SearchContract.SearchView<String> {

    @BindView(R.id.iv_img_close)
    ImageView ivImgClose;
    @BindView(R.id.dialog_tv_haoma)
    TextView dialog_tv_haoma;
    @BindView(R.id.tv_masonry_buy)
    TextView tv_masonry_buy;
    @BindView(R.id.dialog_tv_one)
    TextView dialogTvOne;
    @BindView(R.id.dialog_tv_three)
    TextView dialogTvThree;
    @BindView(R.id.dialog_tv_twelve)
    TextView dialogTvTwelve;
    @BindView(R.id.dialog_tv_mine)
    TextView dialogTvMine;
    @BindView(R.id.dialog_friend_name)
    TextView dialogFriendName;
    @BindView(R.id.dialog_iv_head)
    CircleImageView dialogIvHead;
    @BindView(R.id.dialog_friend)
    LinearLayout dialogFriend;
    @BindView(R.id.dialog_layout_masonry)
    LinearLayout dialogLayoutMasonry;
    private Context popupContext;
    private LiangDataBean liangDataBean;
    /**
     * Number of the chosen friend; empty means buying for oneself, which sends the checkNumberDay
     * request on confirm.
     */
    private String friendUserNumber = "";
    private HandselFriendsDialog friendSelectPopup;
    private Unbinder unbinder;
    /**
     * Duration sent to the presenter, kept at 30 times the month count, e.g. "90" for 3 months.
     */
    private String amountText = "30";
    private int monthCount = 1;
    private NumberOrderPresenter buyPresenter;
    private SearchContract.SearchPresenter presenter;
    /**
     * Set in bindData from AppStateManager and read by refreshPrice calls to choose the god price
     * with its discount note.
     */
    private boolean isSuperGodMode;

    public LiangBuyPopup(@NonNull Context context, LiangDataBean liangDataBean) {
        super(context);
        this.liangDataBean = liangDataBean;
        this.popupContext = context;
    }

    /**
     * Must run after views are bound; isSuperGodMode is read before the first refreshPrice so the
     * label starts with the right price, then one month and self are applied as defaults.
     */
    private void bindData(LiangDataBean liangDataBean) {
        dialog_tv_haoma.setText(liangDataBean.haoma);
        isSuperGodMode = AppStateManager.getInstance()
            .isGuizhu7();
        refreshPrice(isSuperGodMode);
        selectMonths(1);
        selectTarget("1");
    }

    /**
     * Highlights the button for 1, 3 or 12; any other amount leaves all three styles unchanged but
     * still updates monthCount, amountText and the price.
     */
    private void selectMonths(int amount) {

        monthCount = amount;

        if (amount == 1) {
            dialogTvOne.setBackgroundResource(R.drawable.shape_stroke_fff0db);
            dialogTvOne.setTextColor(Color.parseColor("#FF7105"));
            dialogTvThree.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            dialogTvThree.setTextColor(Color.parseColor("#919199"));
            dialogTvTwelve.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            dialogTvTwelve.setTextColor(Color.parseColor("#919199"));
        } else if (amount == 3) {
            dialogTvOne.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            dialogTvOne.setTextColor(Color.parseColor("#919199"));
            dialogTvThree.setBackgroundResource(R.drawable.shape_stroke_fff0db);
            dialogTvThree.setTextColor(Color.parseColor("#FF7105"));
            dialogTvTwelve.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            dialogTvTwelve.setTextColor(Color.parseColor("#919199"));
        } else if (amount == 12) {
            dialogTvOne.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            dialogTvOne.setTextColor(Color.parseColor("#919199"));
            dialogTvThree.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            dialogTvThree.setTextColor(Color.parseColor("#919199"));
            dialogTvTwelve.setBackgroundResource(R.drawable.shape_stroke_fff0db);
            dialogTvTwelve.setTextColor(Color.parseColor("#FF7105"));
        }

        // For example, amount 12 gives "360".
        amountText = "" + amount * 30;
        refreshPrice(isSuperGodMode);
    }

    /**
     * Price strings are parsed as integers and multiplied by monthCount, e.g. godPrice "20" with 3
     * months shows 60 followed by the diamond text and the discount note; a price that is not a
     * plain integer makes parseInt throw NumberFormatException.
     */
    private void refreshPrice(boolean superGodMode) {
        if (superGodMode) {
            tv_masonry_buy.setText((Integer.parseInt(liangDataBean.godPrice) * monthCount) + ResourceUtils.getString(getContext(), R.string.s_diamond_buy) + "(" + ResourceUtils.getString(getContext(), R.string.s_cszx)+ liangDataBean.godDiscount + ResourceUtils.getString(getContext(), R.string.s_zhe) + ")");
        } else {
            tv_masonry_buy.setText((Integer.parseInt(liangDataBean.price) * monthCount) + ResourceUtils.getString(getContext(), R.string.s_diamond_buy));
        }
    }

    @OnClick({R.id.dialog_tv_one, R.id.dialog_tv_three, R.id.dialog_tv_twelve, R.id.dialog_tv_mine, R.id.dialog_friend, R.id.dialog_layout_masonry, R.id.iv_img_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_one:
                selectMonths(1);
                break;
            case R.id.dialog_tv_three:
                selectMonths(3);
                break;
            case R.id.dialog_tv_twelve:
                selectMonths(12);
                break;
            case R.id.dialog_tv_mine:
                selectTarget("1");
                break;
            case R.id.dialog_friend:
                selectTarget("2");
                // The friend row is highlighted before the picker opens; cancelling the picker
                // reverts to self.
                showFriendSelector();
                break;
            case R.id.dialog_layout_masonry: {
                // When ClickUtils reports a fast click, no confirmation popup is opened.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                PopupHelper.getPopBuilder(popupContext).asCustom(new ConfirmPopup.Builder(popupContext, popupContext.getString(R.string.s_warm_tips), popupContext.getString(R.string.s_sure_buy_tip)).setListener(new ConfirmPopup.ConfirmListener() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        // A second guard in the confirm callback: when ClickUtils reports a
                        // too-quick click, nothing is sent to the presenter.
                        if (ClickUtils.isMidClick()) {
                            return;
                        }
                        // With a friend picked, the order goes through buyNumber with that
                        // friend's number; otherwise checkNumberDay gets only the number and
                        // duration.
                        if (!TextUtils.isEmpty(friendUserNumber)) {
                            buyPresenter.buyNumber(liangDataBean.haoma, amountText, friendUserNumber);
                        } else {
                            buyPresenter.checkNumberDay(liangDataBean.haoma, amountText);
                        }
                    }
                }).build()).show();

                break;
            }
            case R.id.iv_img_close:
                dismiss();
                break;
        }
    }

    /**
     * Builds a new picker on each call. The chosen number is kept even when userHead is empty;
     * avatar and nickname are shown only when a head image URL comes back.
     */
    private void showFriendSelector() {
        friendSelectPopup = new HandselFriendsDialog(getContext());
        friendSelectPopup.setSelectListener(new HandselFriendsDialog.SelectListener() {
            /**
             * 赠送好友
             */
            @Override
            public void onSelect(String number, String userHead, String friendNickname) {
                friendUserNumber = number;
                if (!TextUtils.isEmpty(userHead)) {
                    dialogIvHead.setVisibility(View.VISIBLE);
                    dialogFriendName.setText(friendNickname);
                    ImageLoader.getInstance().loadImageResized(popupContext, userHead, dialogIvHead, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);
                }
            }

            @Override
            public void onCancel() {
                selectTarget("1");
            }
        });
        friendSelectPopup.show();
    }

    /**
     * Any value other than "1" counts as a friend. The self branch clears friendUserNumber, hides
     * the avatar, restores the default friend label and shows the price matching isSuperGodMode;
     * the friend branch shows the regular price.
     */
    private void selectTarget(String ifFriend) {
        if (ifFriend.equals("1")) {
            friendUserNumber = "";
            dialogTvMine.setBackgroundResource(R.drawable.shape_stroke_fff0db);
            dialogTvMine.setTextColor(Color.parseColor("#FF7105"));
            dialogFriend.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            dialogFriendName.setTextColor(Color.parseColor("#919199"));
            dialogIvHead.setVisibility(View.GONE);
            dialogFriendName.setText(ResourceUtils.getString(popupContext,R.string.s_give_to_friend));
            refreshPrice(isSuperGodMode);
        } else {
            dialogTvMine.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            dialogTvMine.setTextColor(Color.parseColor("#919199"));
            dialogFriend.setBackgroundResource(R.drawable.shape_stroke_fff0db);
            dialogFriendName.setTextColor(Color.parseColor("#FF7105"));
            refreshPrice(false);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_liang_buy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to precede bindData, because bindData and every click handler write to the
        // injected views.
        unbinder = ButterKnife.bind(this, this);
        // Created before any click can reach onClick, which uses it when a purchase is confirmed.
        buyPresenter = new NumberOrderPresenter(getContext(), this);
        bindData(this.liangDataBean);
    }

    @Override
    public void onDestroy() {
        // unbinder stays null if onCreate never ran, in which case unbinding is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public String getKeyword() {
        // Answers with the saved user token from the "user" preferences, or an empty string when
        // none is stored.
        return PrefsHelper.getStringPref("userToken","","user");
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onBuySuccess(String s) {
        // An empty response is ignored and the popup stays open; otherwise the JSON is parsed into
        // ResultBean, its api_msg is toasted on the application context, which outlives this
        // popup, and the popup closes; a null parse result also leaves it open.
        if (!TextUtils.isEmpty(s)){
            ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
            if (resultBean != null) {
                Toasty.normal(MyApplication.getGlobalContext(), resultBean.getApi_msg()).show();
                dismiss();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
