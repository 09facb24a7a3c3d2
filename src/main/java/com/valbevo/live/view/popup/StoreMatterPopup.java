/*
 * Shows a centred purchase popup for one store item. The user picks a quantity from a grid of
 * preset plans or types one in, chooses to buy for themselves or a friend, and pays with one of
 * two options (payType "1" or "2"). onCreate binds the views, builds a BuyNumberPresenter with
 * this popup as its view, fills the plan grid, and then binds the product, which computes the
 * first prices. The shared string buyNum is written by the default plan, plan taps and the custom
 * field. updatePrices and the order calls read it. The presenter's reply comes back through
 * showResults, which shows a toast and dismisses the popup.
 */
package com.valbevo.live.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateShopUserInfoEvent;
import com.cyretor.du.base.module.utils.ContextKt;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.AccountRechargeActivity;
import com.valbevo.live.adapter.PropSkuAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.bean.shop.PropSkuBean;
import com.valbevo.live.bean.shop.PropStoreMatterBean;
import com.valbevo.live.presenter.BuyNumberPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.shop.HandselFriendsDialog;
import com.ruffian.library.widget.REditText;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.List;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class StoreMatterPopup extends CenterPopupView implements SearchContract.SearchView<String> {
    @BindView(R.id.dialog_iv_img_close)
    ImageView ivImgClose;
    @BindView(R.id.dialog_iv_head)
    CircleImageView dialogIvHead;
    @BindView(R.id.dialog_tv_name)
    TextView dialogTvName;
    @BindView(R.id.dialog_tv_mine)
    TextView dialogTvMine;
    @BindView(R.id.dialog_friend_name)
    TextView dialogFriendName;
    @BindView(R.id.dialog_friend)
    LinearLayout dialogFriend;
    @BindView(R.id.dialog_tv_masonry_price)
    TextView dialogTvMasonryPrice;
    @BindView(R.id.dialog_tv_species_price)
    TextView dialogTvSpeciesPrice;
    @BindView(R.id.dialog_layout_masonry)
    LinearLayout dialogLayoutMasonry;
    @BindView(R.id.dialog_layout_species)
    LinearLayout dialogLayoutSpecies;


    /**
     * Kept apart from getContext() and used for string lookups, child popups and starting the
     * recharge screen.
     */
    private Context context;

    private SearchContract.SearchPresenter presenter;
    private User user;
    private BuyNumberPresenter storePresenter;
    /**
     * The item being sold. Its plan beans are mutated in place to track which plan is selected.
     */
    private PropStoreMatterBean.DataDTO data;
    private Unbinder unbinder;
    private HandselFriendsDialog friendSelectPopup;
    /**
     * An empty value means the item is bought for the current user. A non-empty value makes both
     * payment paths call submitOrderWithNumber.
     */
    private String friendUserNumber = "";
    /**
     * The quantity as a string, read by updatePrices and sent with the order. It defaults to "1"
     * and becomes "0" while the custom field is focused and empty.
     */
    private String buyNum = "1";
    @BindView(R.id.svga_dialog)
    SVGAImageView svgaDialog;
    @BindView(R.id.svga_dialog2)
    SVGAImageView svgaDialog2;
    /**
     * Set just before submission: "1" for the first payment layout and "2" for the second.
     */
    private String payType = "1";
    private String propId = "";
    private String cateType = "";

    @BindView(R.id.mSkuLabelTv)
    TextView mSkuLabelTv;
    @BindView(R.id.mPropSkuRecyView)
    RecyclerView mPropSkuRecyView;
    @BindView(R.id.mCustomNumEdit)
    REditText mCustomNumEdit;

    @BindView(R.id.mTvOriginalDiamond)
    TextView mTvOriginalDiamond;
    @BindView(R.id.mTvOriginalIntegral)
    TextView mTvOriginalIntegral;
    @BindView(R.id.mTvCurrentDiamond)
    TextView mTvCurrentDiamond;
    @BindView(R.id.mTvCurrentIntegral)
    TextView mTvCurrentIntegral;
    @BindView(R.id.mTvDiamondPayDes)
    TextView mTvDiamondPayDes;
    @BindView(R.id.mTvIntegralPayDes)
    TextView mTvIntegralPayDes;

    @BindView(R.id.mLlGod)
    LinearLayout mLlGod;
    @BindView(R.id.mLlNormal)
    LinearLayout mLlNormal;

    private PropSkuAdapter skuAdapter;
    /**
     * Read once in onCreate. The self-recipient and picker-cancel paths restore this value after
     * gifting forces the normal layout.
     */
    private boolean isSupergodMode;

    /**
     * Views are not bound yet. Binding and all view setup wait for onCreate.
     */
    public StoreMatterPopup(@NonNull Context context, PropStoreMatterBean.DataDTO dataDTO) {
        super(context);
        this.context = context;
        this.data = dataDTO;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must come first, because initSkuList and bindProduct touch the bound views straight
        // away.
        unbinder = ButterKnife.bind(this, StoreMatterPopup.this);
        String json = PrefsHelper.getStringPref("userinfo", "", "user");
        user = new Gson().fromJson(json, User.class);
        // This popup is passed as the presenter's view, so order replies arrive in showResults.
        storePresenter = new BuyNumberPresenter(getContext(), this);

        // The order matters: initSkuList sets buyNum from the first plan before bindProduct's
        // updatePrices reads it.
        initSkuList();
        bindProduct(data);

        isSupergodMode = AppStateManager.getInstance().isGuizhu7();
        updateModeViews(isSupergodMode);
    }

    @Override
    public void onDestroy() {
        // Null when the popup is destroyed without onCreate having bound anything.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }


    @Override
    protected void onShow() {
        super.onShow();
        // The custom-number field starts unfocused, so the default plan selection and its prices
        // stay in effect when the popup appears.
        mCustomNumEdit.clearFocus();
        addCustomNumWatcher();
    }

    @OnClick({R.id.dialog_iv_img_close, R.id.dialog_tv_mine, R.id.dialog_friend, R.id.dialog_layout_masonry, R.id.dialog_layout_species})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_iv_img_close:
                dismiss();
                break;
            case R.id.dialog_friend:
                // Gifting highlights the friend button, opens the picker and forces the normal
                // layout. friendUserNumber stays empty until the picker reports a selection.
                switchGiveTarget("2");
                showFriendPicker();
                updateModeViews(false);

                break;
            case R.id.dialog_tv_mine:
                // Going back to self clears friendUserNumber inside switchGiveTarget and restores
                // the mode read at creation.
                switchGiveTarget("1");
                updateModeViews(isSupergodMode);
                break;
            case R.id.dialog_layout_masonry://购买
            {
                // Rapid taps are dropped, and an invalid quantity stops the flow before the
                // confirm dialog opens.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!checkBuyNum()) {
                    return;
                }
                PopupHelper.with(context).asCustom(new ConfirmPopup.Builder(context, context.getString(R.string.s_warm_tips), context.getString(R.string.s_sure_buy_tip))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {
                            }

                            @Override
                            public void onRight() {
                                // A second debounce on the confirm button, so one confirmation
                                // cannot send two orders.
                                if (ClickUtils.isMidClick()) {
                                    return;
                                }
                                // The recipient decides the endpoint: a chosen friend number sends
                                // the order to that user, otherwise it goes to the current user.
                                payType = "1";
                                if (!TextUtils.isEmpty(friendUserNumber)) {
                                    storePresenter.submitOrderWithNumber(cateType, propId, payType, buyNum, friendUserNumber);
                                } else {
                                    storePresenter.submitOrder(cateType, propId, payType, buyNum);
                                }
                            }
                        })
                        .build()).show();
            }
            break;

            case R.id.dialog_layout_species: //兑换
            {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!checkBuyNum()) {
                    return;
                }
                PopupHelper.with(context).asCustom(new ConfirmPopup.Builder(context, context.getString(R.string.s_warm_tips), context.getString(R.string.s_sure_exchange_tip))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {
                                if (ClickUtils.isMidClick()) {
                                    return;
                                }
                                // Same flow as the first payment option, but with payType "2" and
                                // the exchange confirmation text.
                                payType = "2";
                                if (!TextUtils.isEmpty(friendUserNumber)) {
                                    storePresenter.submitOrderWithNumber(cateType, propId, payType, buyNum, friendUserNumber);
                                } else {
                                    storePresenter.submitOrder(cateType, propId, payType, buyNum);
                                }
                            }
                        })
                        .build()).show();
            }
            break;
        }

    }

    /**
     * SKU 选项列表
     */
    private void initSkuList() {
        // Without a label, the layout's own text for mSkuLabelTv is left as it is.
        if (data != null && !TextUtils.isEmpty(data.label)) {
            mSkuLabelTv.setText(data.label);
        }
        //自定数量
        if (data != null && data.isCustomProduct()) {
            mCustomNumEdit.setVisibility(View.VISIBLE);
        } else {
            mCustomNumEdit.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE, so the grid's space is kept. buyNum stays at its initial
        // "1".
        if (data == null || data.plans == null || data.plans.size() <= 0) {
            mPropSkuRecyView.setVisibility(View.INVISIBLE);
            return;
        }

        mPropSkuRecyView.setVisibility(View.VISIBLE);
        skuAdapter = new PropSkuAdapter();

        //动态计算RecyclerView高度
        int height;
        // The grid height is set from the row count, a ceiling of plans divided by three. For
        // example, 7 plans give 7 % 3 = 1, so 7 / 3 + 1 = 3 rows and 3 × 42dp = 126dp; 6 plans
        // give 2 rows.
        int nuRows = data.plans.size() % 3 != 0 ? data.plans.size() / 3 + 1 : data.plans.size() / 3;
        height = nuRows * XPopupUtils.dp2px(context, 42);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        mPropSkuRecyView.setLayoutManager(gridLayoutManager);
        int finalHeight = height;
        // Posted so the new height is written into the grid's layout params after the current
        // layout pass.
        mPropSkuRecyView.post(new Runnable() {
            @Override
            public void run() {
                mPropSkuRecyView.getLayoutParams().height = finalHeight;
            }
        });

        mPropSkuRecyView.setAdapter(skuAdapter);
        // The beans belong to data and may still carry flags from earlier use, so all are cleared
        // before the first is marked.
        for (PropSkuBean propSkuBean : data.plans) {
            propSkuBean.setSelected(false);
        }

        //默认选择第一个
        buyNum = data.plans.get(0).getNum();
        data.plans.get(0).setSelected(true);
        if (TextUtils.isEmpty(buyNum)) {
            buyNum = "1";
        }

        skuAdapter.setNewInstance(data.plans);
        // A tap resolves the bean by position and hands it to selectSku.
        skuAdapter.setOnItemClickListener((adapter, view, position) -> onSkuItemClick(adapter, view, position));
    }


    @SuppressLint("SetTextI18n")
    private void bindProduct(PropStoreMatterBean.DataDTO product) {
        // product must be non-null: its id, type, credit, images and name are read without checks.
        propId = product.id;
        cateType = product.cateType;
        loadImage(getContext(), svgaDialog, ApiUrls.getStaticUrl(product.images));
        dialogTvName.setText(product.name);
        // Every popup starts with the current user as recipient.
        switchGiveTarget("1");



        // Type "2" hides the first payment option along with its original and discounted price
        // views.
        if (product.type.equals("2")){
            dialogTvMasonryPrice.setVisibility(View.GONE);
            dialogLayoutMasonry.setVisibility(View.GONE);

            mTvOriginalDiamond.setVisibility(View.GONE);
            mTvCurrentDiamond.setVisibility(View.GONE);
        }else {
            dialogTvMasonryPrice.setVisibility(View.VISIBLE);
            dialogLayoutMasonry.setVisibility(View.VISIBLE);

            mTvOriginalDiamond.setVisibility(View.VISIBLE);
            mTvCurrentDiamond.setVisibility(View.VISIBLE);
        }

        // This is an exact string comparison: "0" hides the second payment option, but a value
        // such as "0.0" would leave it shown.
        if (product.credit.equals("0")){
            dialogTvSpeciesPrice.setVisibility(View.GONE);
            dialogLayoutSpecies.setVisibility(View.GONE);

            mTvOriginalIntegral.setVisibility(View.GONE);
            mTvCurrentIntegral.setVisibility(View.GONE);
        }else {
            dialogTvSpeciesPrice.setVisibility(View.VISIBLE);
            dialogLayoutSpecies.setVisibility(View.VISIBLE);

            mTvOriginalIntegral.setVisibility(View.VISIBLE);
            mTvCurrentIntegral.setVisibility(View.VISIBLE);
        }


        //判断是否可赠送好友
        if (product.canGiveOther()) {
            dialogFriend.setVisibility(View.VISIBLE);
        } else {
            dialogFriend.setVisibility(View.GONE);
        }

        //按钮文案
        mTvDiamondPayDes.setText(context.getString(R.string.s_cszx)+product.godDiscount+context.getString(R.string.s_zhe));

        // Runs last, after visibility is set, so every price view gets text for the current
        // buyNum.
        updatePrices();
    }

    /**
     * Returns true only for a positive integer. An empty value, "0", "-3", non-digits or a value
     * beyond int range each show the choose-quantity toast and return false.
     */
    private boolean checkBuyNum() {
        try {
            if (!TextUtils.isEmpty(buyNum) && Integer.parseInt(buyNum) > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        ToastKt.showContextToast(context, context.getString(R.string.s_please_choose_buy_num));
        return false;
    }

    private void onSkuItemClick(BaseQuickAdapter adapter, View view, int position) {
        PropSkuBean propSku = skuAdapter.getItem(position);
        selectSku(propSku);
    }

    /**
     * On focus gain, plan highlights are cleared and the text is emptied. Because the field is
     * focused, the watcher then sets buyNum to "0". On focus loss, the text is cleared while
     * unfocused, so the watcher ignores it and buyNum keeps its last value.
     */
    private void onCustomNumFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            mCustomNumEdit.setTextColor(ContextKt.getColor(context, R.color.color_ff8744ff));
            mCustomNumEdit.getHelper().setBackgroundColorNormal(ContextKt.getColor(context, R.color.color_f3edff));
            mCustomNumEdit.setCursorVisible(true);
            clearSkuSelection();
            mCustomNumEdit.setText("");
        } else {
            mCustomNumEdit.setTextColor(ContextKt.getColor(context, R.color.color_ff5c5c66));
            mCustomNumEdit.getHelper().setBackgroundColorNormal(ContextKt.getColor(context, R.color.color_f7f8fa));
            mCustomNumEdit.setCursorVisible(false);
            mCustomNumEdit.setText("");
            KeyboardUtils.hideSoftInput(mCustomNumEdit);
        }
    }


    /**
     * Attaches the focus handler and a text watcher that turns typed text into buyNum.
     */
    private void addCustomNumWatcher() {
        mCustomNumEdit.setOnFocusChangeListener((v, hasFocus) -> onCustomNumFocusChange(v, hasFocus));
        mCustomNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only acts while the field has focus. That way the clear on blur, or after a plan
            // tap, does not overwrite the quantity chosen elsewhere.
            @Override
            public void afterTextChanged(Editable s) {
                //判断当前数量编辑框处于焦点时，计算数量
                if (mCustomNumEdit.hasFocus()) {
                    if (s != null && !TextUtils.isEmpty(s.toString().trim())) {
                        buyNum = s.toString().trim();
                    } else {
                        // An emptied field gives "0", so the prices show zero and checkBuyNum
                        // blocks submission until a number is typed.
                        buyNum = "0";
                    }
                    updatePrices();
                }
            }
        });
    }

    private void clearSkuSelection() {
        // The adapter only exists when the product has plans.
        if (skuAdapter == null) {
            return;
        }
        List<PropSkuBean> skuAdapterData = skuAdapter.getData();
        for (PropSkuBean propSkuBean : skuAdapterData) {
            propSkuBean.setSelected(false);
        }
        skuAdapter.notifyDataSetChanged();
    }

    private void selectSku(PropSkuBean propSkuBean) {
        // Tapping a plan whose num equals the current buyNum does nothing. This includes the case
        // where that value was typed into the custom field.
        if (!buyNum.equals(propSkuBean.getNum())) {
            List<PropSkuBean> skuAdapterData = skuAdapter.getData();
            for (PropSkuBean propSku : skuAdapterData) {
                propSku.setSelected(false);
            }
            propSkuBean.setSelected(true);
            buyNum = propSkuBean.getNum();
            skuAdapter.notifyDataSetChanged();
            // buyNum is set before focus is cleared, so the blur handler's text clear cannot reach
            // the watcher while it is still focused.
            mCustomNumEdit.clearFocus();
            updatePrices();
        }
    }
    /**
     * A URL ending in ".svga" is decoded as an animation, but only when the target is an
     * SVGAImageView. Any other URL is loaded by Glide with full disk caching and high priority.
     * url must be non-null.
     */
    private void loadImage(Context context, ImageView imageView, String url) {
        if (url.endsWith(".svga")) {
            if (imageView instanceof SVGAImageView) {
                SVGAImageView svgaImageView = (SVGAImageView) imageView;
                svgaImageView.setClearsAfterDetached(true);
                try {
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            svgaImageView.setVideoItem(videoItem);
                            // Starts playback from the first frame once decoding finishes. A
                            // decode error leaves the view empty.
                            svgaImageView.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {

                        }
                    }, null);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

            }
        } else {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }


    /**
     * Multiplies the quantity by the unit values and writes both the original and discounted
     * totals.
     */
    private void updatePrices() {
        if (TextUtils.isEmpty(buyNum)) {
            buyNum = "1";
        }

        int quantity;
        try {
            // A non-numeric buyNum, for example an overlong typed value, is treated as 0, so all
            // totals read zero.
            quantity = Integer.parseInt(buyNum);
        } catch (NumberFormatException e) {
            quantity = 0;
        }

        double unitDiamond = Double.parseDouble(data.price);
        double unitIntegral = Double.parseDouble(data.credit);
        double gzDiamond = Double.parseDouble(data.godPrice);
        double gzIntegral = Double.parseDouble(data.godCredit);

        // The "0" pattern rounds totals to whole numbers with DecimalFormat's default half-even
        // mode. For example, a price of "12.5" × 3 = 37.5 shows as "38".
        DecimalFormat decimalFormat = new DecimalFormat("0");

        dialogTvMasonryPrice.setText(decimalFormat.format(unitDiamond * quantity));
        dialogTvSpeciesPrice.setText(decimalFormat.format(unitIntegral * quantity));

        mTvOriginalDiamond.setText(decimalFormat.format(unitDiamond * quantity));
        mTvOriginalIntegral.setText(decimalFormat.format(unitIntegral * quantity));
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, marking the
        // original totals as crossed out.
        mTvOriginalDiamond.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvOriginalIntegral.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The discounted totals come from godPrice and godCredit, multiplied by the same quantity.
        mTvCurrentDiamond.setText(decimalFormat.format(gzDiamond * quantity));
        mTvCurrentIntegral.setText(decimalFormat.format(gzIntegral * quantity));
    }


    /**
     * true shows the discounted layout and both description labels and hides the normal layout.
     * false does the reverse.
     */
    private void updateModeViews(boolean supergod) {
        if (supergod) {
            mLlNormal.setVisibility(View.GONE);
            mLlGod.setVisibility(View.VISIBLE);
            mTvDiamondPayDes.setVisibility(View.VISIBLE);
            mTvIntegralPayDes.setVisibility(View.VISIBLE);
        } else {
            mLlNormal.setVisibility(View.VISIBLE);
            mLlGod.setVisibility(View.GONE);
            mTvDiamondPayDes.setVisibility(View.GONE);
            mTvIntegralPayDes.setVisibility(View.GONE);
        }
    }


    private void switchGiveTarget(String target) {
        // "1" means self: it clears friendUserNumber, hides the avatar and restores the default
        // friend label. Any other value only swaps the highlight and leaves the friend data for
        // the picker to fill.
        if (target.equals("1")) {
            friendUserNumber = "";
            dialogTvMine.setBackgroundResource(R.drawable.shape_stroke_f2eaff);
            dialogTvMine.setTextColor(Color.parseColor("#8744FF"));

            dialogFriend.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            dialogFriendName.setTextColor(Color.parseColor("#919199"));

            // 清除
            dialogIvHead.setVisibility(View.GONE);
            dialogFriendName.setText(ResourceUtils.getString(R.string.s_give_to_friend));
        } else {
            dialogTvMine.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            dialogTvMine.setTextColor(Color.parseColor("#919199"));

            dialogFriend.setBackgroundResource(R.drawable.shape_stroke_f2eaff);
            dialogFriendName.setTextColor(Color.parseColor("#8744FF"));
        }

    }

    private void showFriendPicker() {
        // A new picker is built on each open, with its own listener.
        friendSelectPopup = new HandselFriendsDialog(getContext());

        friendSelectPopup.setSelectListener(new HandselFriendsDialog.SelectListener() {
            @Override
            public void onSelect(String usernumber, String avatars, String nickName) {
                // The friend number is stored even without an avatar. The name and avatar views
                // change only when an avatar is supplied.
                friendUserNumber = usernumber;

                if (!TextUtils.isEmpty(avatars)) {
                    dialogIvHead.setVisibility(View.VISIBLE);
                    dialogFriendName.setText(nickName);
                    ImageLoader.getInstance().loadImageResized(context, avatars, dialogIvHead, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling returns to the self recipient and restores the layout for the mode
                // read at creation.
                switchGiveTarget("1");
                updateModeViews(isSupergodMode);
            }
        });

        friendSelectPopup.show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_syore_matter;
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getHint() {
        return null;
    }

    /**
     * Supplies the stored "userToken" preference through the contract's keyword accessor.
     */
    @Override
    public String getKeyword() {
        return PrefsHelper.getStringPref("userToken", "", "user");
    }



    @Override
    public void showResults(String data) {
        // Empty data does nothing, so the popup stays open.
        ResultBean resultBean;
        if (!TextUtils.isEmpty(data)) {
            resultBean = new Gson().fromJson(data, ResultBean.class);
            if (resultBean != null) {
                // The message is shown with the application context, so the toast outlives the
                // dismiss below.
                Toasty.normal(MyApplication.getGlobalContext(), resultBean.getApi_msg()).show();
                // Code 501 opens the recharge screen, and code 200 posts an event to refresh the
                // shop's user info. The popup is dismissed for any parsed result, including other
                // codes.
                if (501 == resultBean.getApi_code()) {
                    context.startActivity(new Intent(context, AccountRechargeActivity.class));
                }else if (200 == resultBean.getApi_code()){
                    EventBus.getDefault().post(new UpdateShopUserInfoEvent());
                }
                dismiss();
            }

        }
    }
}
