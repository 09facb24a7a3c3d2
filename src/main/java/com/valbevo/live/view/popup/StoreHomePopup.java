/*
 * Runs a centered popup for buying one store prop, either for the current user or as a gift to a
 * friend. onCreate binds the views, reads cached user info and creates a BuyNumberPresenter. It
 * then fills the SKU grid, shows the prop details and picks the normal or privileged price layout.
 * The quantity lives as text in buyNum, which is set by a SKU tap or by the custom number field,
 * and every change reruns updatePrices. Tapping the masonry or species layout checks the quantity,
 * asks for confirmation and submits an order with payType "1" or "2". The presenter's reply comes
 * back through showResults, which shows a toast, may open the recharge screen or post a refresh
 * event, and closes the popup.
 */
package com.valbevo.live.view.popup;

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
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ContextKt;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateShopUserInfoEvent;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.AccountRechargeActivity;
import com.valbevo.live.adapter.PropSkuAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.bean.shop.PropSkuBean;
import com.valbevo.live.bean.shop.PropStoreHomeBean;
import com.valbevo.live.presenter.BuyNumberPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.shop.HandselFriendsDialog;
import com.ruffian.library.widget.REditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import mvp.SearchContract;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Implements SearchContract.SearchView<String> so the BuyNumberPresenter created in onCreate can
 * hand its reply to showResults; most other view callbacks are left empty.
 */
public class StoreHomePopup extends CenterPopupView implements SearchContract.SearchView<String> {

    private Unbinder unbinder;
    @BindView(R.id.dialog_iv_head)
    CircleImageView dialogIvHead;
    @BindView(R.id.dialog_tv_name)
    TextView dialogTvName;
    @BindView(R.id.dialog_iv_img_close)
    ImageView ivImgClose;
    @BindView(R.id.dialog_friend)
    LinearLayout dialogFriend;
    @BindView(R.id.dialog_friend_name)
    TextView dialogFriendName;
    @BindView(R.id.dialog_layout_masonry)
    LinearLayout dialogLayoutMasonry;
    @BindView(R.id.dialog_layout_species)
    LinearLayout dialogLayoutSpecies;
    @BindView(R.id.dialog_tv_masonry_price)
    TextView dialogTvMasonryPrice;
    @BindView(R.id.dialog_tv_species_price)
    TextView dialogTvSpeciesPrice;
    @BindView(R.id.dialog_tv_mine)
    TextView dialogTvMine;
    @BindView(R.id.svga_dialog)
    SVGAImageView svgaDialog;
    @BindView(R.id.svga_dialog2)
    SVGAImageView svgaDialog2;
    @BindView(R.id.mSkuLabelTv)
    TextView mSkuLabelTv;
    @BindView(R.id.mPropSkuRecyView)
    RecyclerView mPropSkuRecyView;
    @BindView(R.id.mCustomNumEdit)
    REditText mCustomNumEdit;
    @BindView(R.id.mLlNormal)
    LinearLayout mLlNormal;
    @BindView(R.id.mLlGod)
    LinearLayout mLlGod;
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

    TextView titleText;
    private Context context;
    private HandselFriendsDialog friendPopup;
    private PropSkuAdapter skuAdapter;

    /**
     * The prop being sold. setupSkuList, showPropInfo and updatePrices all read it, and
     * updatePrices uses it without a null check.
     */
    private PropStoreHomeBean.DataDTO.ValueDTO.ListDTO storeProp;

    /**
     * An empty string means the buyer keeps the prop and the order goes through submitOrder; a
     * non-empty id sends it through submitOrderWithNumber to that friend.
     */
    private String receiverId = "";
    private SearchContract.SearchPresenter presenter;
    /**
     * Quantity kept as text, "1" by default; custom input can make it "0" or non-numeric, so
     * checkBuyNum guards every submit.
     */
    private String buyNum = "1";
    /**
     * Set to "1" by the masonry confirm and to "2" by the species confirm, just before the order
     * is sent.
     */
    private String payType = "1";
    /**
     * propId and cateType are copied from the prop in showPropInfo and stay "" if that method
     * returns early.
     */
    private String propId = "";
    private String cateType = "";

    private User user;
    private BuyNumberPresenter purchasePresenter;

    /**
     * Captured once in onCreate and used again whenever the recipient goes back to self, because a
     * friend gift forces the normal layout.
     */
    private boolean supergodMode;

    public StoreHomePopup(@NonNull Context context, PropStoreHomeBean.DataDTO.ValueDTO.ListDTO prop) {
        super(context);
        this.context = context;
        storeProp = prop;
    }

    /**
     * Deselects every SKU so none looks chosen while a custom number is typed; buyNum is left
     * alone. It does nothing when the grid was never built because the prop has no plans.
     */
    private void clearSkuSelection(){
        if(skuAdapter == null){
            return;
        }
        for (PropSkuBean bean : skuAdapter.getData()) {
            bean.setSelected(false);
        }
        skuAdapter.notifyDataSetChanged();
    }

    /**
     * 切换好友
     *
     * @param tag 1:自己 2:好友
     */
    private void switchRecipient(String tag) {
        //置为自己
        if (tag.equals("1")) {
            // Clearing the id makes the next purchase a self-purchase. Any tag other than "1"
            // takes the friend branch, which only restyles the views; the id itself is set later
            // by the friend dialog.
            receiverId = "";
            dialogTvMine.setBackgroundResource(R.drawable.shape_stroke_f2eaff);
            dialogTvMine.setTextColor(Color.parseColor("#8744FF"));
            dialogFriend.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            dialogFriendName.setTextColor(Color.parseColor("#919199"));
            // Hides the friend avatar and resets the label so a friend picked earlier no longer
            // shows.
            dialogIvHead.setVisibility(View.GONE);
            dialogFriendName.setText(ResourceUtils.getString(R.string.s_give_to_friend));
        } else {
            dialogTvMine.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            dialogTvMine.setTextColor(Color.parseColor("#919199"));
            dialogFriend.setBackgroundResource(R.drawable.shape_stroke_f2eaff);
            dialogFriendName.setTextColor(Color.parseColor("#8744FF"));
        }
    }

    /**
     * Builds a three-column SKU grid and preselects the first plan. With no plans the grid is made
     * INVISIBLE, so it keeps its space, skuAdapter stays null and buyNum stays "1".
     */
    private void setupSkuList() {
        if (storeProp != null && !TextUtils.isEmpty(storeProp.label)) {
            mSkuLabelTv.setText(storeProp.label);
        }
        if (storeProp != null && storeProp.isCustomProduct()) {
            mCustomNumEdit.setVisibility(View.VISIBLE);
        } else {
            mCustomNumEdit.setVisibility(View.GONE);
        }
        if (storeProp == null || storeProp.plans == null || storeProp.plans.size() <= 0) {
            mPropSkuRecyView.setVisibility(View.INVISIBLE);
        } else {
            mPropSkuRecyView.setVisibility(View.VISIBLE);
            skuAdapter = new PropSkuAdapter();
            // Here rows holds the remainder and column holds the number of grid rows. For 7 plans,
            // 7 % 3 = 1, so column = 7 / 3 + 1 = 3 and the height is 3 × 42dp.
            int rows = storeProp.plans.size() % 3;
            int column;
            if (rows == 0) {
                column = storeProp.plans.size() / 3;
            } else {
                column = (storeProp.plans.size() / 3) + 1;
            }
            final int height = column * XPopupUtils.dp2px(context, 42);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            mPropSkuRecyView.setLayoutManager(layoutManager);
            // Posted so it runs after the view is attached. The height field is changed in place
            // rather than through setLayoutParams.
            mPropSkuRecyView.post(new Runnable() {
                @Override
                public void run() {
                    mPropSkuRecyView.getLayoutParams().height = height;
                }
            });
            mPropSkuRecyView.setAdapter(skuAdapter);
            for (PropSkuBean bean : storeProp.plans) {
                bean.setSelected(false);
            }
            // The first plan's num becomes the starting quantity, with "1" as the fallback when
            // that num is empty. This must happen before showPropInfo runs updatePrices.
            buyNum = storeProp.plans.get(0).getNum();
            storeProp.plans.get(0).setSelected(true);
            if (TextUtils.isEmpty(buyNum)) {
                buyNum = "1";
            }
            skuAdapter.setNewInstance(storeProp.plans);
            skuAdapter.setOnItemClickListener((adapter, view, position) -> onSkuItemClick(adapter, view, position));
        }
    }

    /**
     * Returns without touching the views when the prop, its type or its credit is null. In that
     * case propId, cateType and the prices stay unset.
     */
    private void showPropInfo(PropStoreHomeBean.DataDTO.ValueDTO.ListDTO gift) {
        if (gift == null || gift.type == null || gift.credit == null) {
            return;
        }
        propId = gift.id;
        // The concatenation turns any cateType value into a string for the order call.
        cateType = "" + gift.cateType;
        loadPropImage(getContext(), svgaDialog, ApiUrls.getStaticUrl(gift.images));
        dialogTvName.setText(gift.name);
        switchRecipient("1");
        // A type of "2" hides every masonry price view and a credit of "0" hides every species
        // view. The two checks are independent, so both kinds of view can be hidden at once.
        if (gift.type.equals("2")) {
            dialogTvMasonryPrice.setVisibility(View.GONE);
            dialogLayoutMasonry.setVisibility(View.GONE);
            mTvOriginalDiamond.setVisibility(View.GONE);
            mTvCurrentDiamond.setVisibility(View.GONE);
        } else {
            dialogTvMasonryPrice.setVisibility(View.VISIBLE);
            dialogLayoutMasonry.setVisibility(View.VISIBLE);
            mTvOriginalDiamond.setVisibility(View.VISIBLE);
            mTvCurrentDiamond.setVisibility(View.VISIBLE);
        }
        if (gift.credit.equals("0")) {
            dialogTvSpeciesPrice.setVisibility(View.GONE);
            dialogLayoutSpecies.setVisibility(View.GONE);
            mTvOriginalIntegral.setVisibility(View.GONE);
            mTvCurrentIntegral.setVisibility(View.GONE);
        } else {
            dialogTvSpeciesPrice.setVisibility(View.VISIBLE);
            dialogLayoutSpecies.setVisibility(View.VISIBLE);
            mTvOriginalIntegral.setVisibility(View.VISIBLE);
            mTvCurrentIntegral.setVisibility(View.VISIBLE);
        }
        // The discount value from the prop is placed between two string resources, with no
        // formatting applied.
        mTvDiamondPayDes.setText(ResourceUtils.getString(R.string.s_cszx) + gift.godDiscount + ResourceUtils.getString(R.string.s_zhe));
        updatePrices();
    }

    /**
     * Shows a toast and returns false when buyNum is empty, zero, negative or not an int. For
     * example "0" fails, "abc" fails with a parse exception, "99999999999" overflows and fails,
     * and "3" passes.
     */
    private boolean checkBuyNum() {
        try {
            if(TextUtils.isEmpty(buyNum) || Integer.parseInt(buyNum) <= 0){
                ToastKt.showContextToast(context,ResourceUtils.getString(R.string.s_please_choose_buy_num));
                return false;
            }
        } catch (Exception ignored) {
            ToastKt.showContextToast(context,ResourceUtils.getString(R.string.s_please_choose_buy_num));
            return false;
        }
        return true;
    }

    ///////////////////////////////////Adapter处理开始///////////////////////////////////////////
    private void onSkuItemClick(BaseQuickAdapter adapter, View view, int position){
        // Hands the tapped plan to selectSku, which does the actual selection.
        PropSkuBean bean = skuAdapter.getItem(position);
        selectSku(bean);
    }

    /**
     * Gaining focus clears the SKU highlight and the text. Because the field is focused, the
     * watcher then sees empty text, sets buyNum to "0" and the prices show 0. Losing focus also
     * clears the text, but the unfocused watcher ignores it, so a quantity chosen by a SKU tap
     * survives.
     */
    private void onNumFocusChanged(View view, boolean hasFocus){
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
            // Hides the soft keyboard once the field loses focus.
            KeyboardUtils.hideSoftInput(mCustomNumEdit);
        }
    }
    ///////////////////////////////////Adapter处理结束///////////////////////////////////////////

    private void bindNumInput(){
        // Connects the custom number field to buyNum. onShow calls this each time the popup is
        // shown.
        mCustomNumEdit.setOnFocusChangeListener((view, hasFocus) -> onNumFocusChanged(view, hasFocus));
        mCustomNumEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field is focused change the quantity, so the
                // setText("") done when focus is lost cannot overwrite a SKU choice. Empty or
                // blank text becomes "0" rather than "1".
                if (mCustomNumEdit.hasFocus()) {
                    if (s == null) {
                        buyNum = "0";
                    } else {
                        if (TextUtils.isEmpty(s.toString().trim())) {
                            buyNum = "0";
                        } else {
                            buyNum = s.toString().trim();
                        }
                    }
                    updatePrices();
                }
            }
        });
    }

    private void selectSku(PropSkuBean bean) {
        // Returns early when the tapped plan's num string equals the current buyNum, so the grid
        // and prices stay as they are.
        if (buyNum.equals(bean.getNum())) {
            return;
        }
        List<PropSkuBean> list = skuAdapter.getData();
        for (PropSkuBean p : list) {
            p.setSelected(false);
        }
        bean.setSelected(true);
        buyNum = bean.getNum();
        skuAdapter.notifyDataSetChanged();
        // buyNum is assigned before focus is cleared. The focus-loss handler then empties the
        // field while it is unfocused, and the watcher ignores that change.
        mCustomNumEdit.clearFocus();
        updatePrices();
    }

    /**
     * 加载道具图片，svga链接按动画播放
     *
     * @param context     上下文
     * @param imageView   imageView
     * @param imageUrl   图片链接
     */
    private void loadPropImage(Context context, ImageView imageView, String imageUrl){
        // URLs ending in ".svga" are decoded with the shared parser and shown starting from frame
        // 0, but only into an SVGAImageView; any other view gets nothing for such a URL. Decode
        // errors are ignored. imageUrl must not be null.
        if(imageUrl.endsWith(".svga")){
            if(imageView instanceof SVGAImageView){
                SVGAImageView svga = (SVGAImageView) imageView;
                // Lets the view release the animation when it is detached from the window.
                svga.setClearsAfterDetached(true);
                try{
                    SVGAParser parser = SVGAParser.Companion.shareParser();
                    parser.decodeFromURL(new URL(imageUrl), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            svga.setVideoItem(videoItem);
                            // stepToFrame with true jumps to the first frame and starts playing
                            // from there.
                            svga.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {
                        }
                    }, null);
                }catch(MalformedURLException e){
                    e.printStackTrace();
                }
            }
        } else {
            // Images that are not SVGA load through Glide with full disk caching and high
            // priority.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide.with(context).load(imageUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * A buyNum beyond int range counts as 0. price, credit, godPrice and godCredit must be
     * non-null numeric strings, or parsing throws.
     */
    private void updatePrices(){
        // Catches an empty quantity, for example from a plan with an empty num; the custom field
        // itself stores "0", not "".
        if(TextUtils.isEmpty(buyNum)){
            buyNum = "1";
        }
        int num;
        try {
            num = Integer.parseInt(buyNum);
        } catch (NumberFormatException e) {
            num = 0;
        }
        //原价
        double masonryPrice = Double.parseDouble(storeProp.price);
        double speciesPrice = Double.parseDouble(storeProp.credit);

        double godMasonryPrice = Double.parseDouble(storeProp.godPrice);
        double godSpeciesPrice = Double.parseDouble(storeProp.godCredit);

        NumberFormat nf = new DecimalFormat("0");
        //原始钻石
        dialogTvMasonryPrice.setText(nf.format(masonryPrice * num));
        //原始积分
        dialogTvSpeciesPrice.setText(nf.format(speciesPrice * num));
        //超值特权钻石价格
        mTvOriginalDiamond.setText(nf.format(masonryPrice * num));
        //超值特权积分价格
        mTvOriginalIntegral.setText(nf.format(speciesPrice * num));
        // setFlags replaces the whole flag set with strike-through plus anti-alias, so the
        // original prices always appear crossed out.
        mTvOriginalDiamond.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvOriginalIntegral.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //现在钻石价格
        mTvCurrentDiamond.setText(nf.format(godMasonryPrice * num));
        mTvCurrentIntegral.setText(nf.format(godSpeciesPrice * num));
    }

    /**
     * Shows exactly one of mLlNormal or mLlGod, and shows the two pay description lines only in
     * the privileged layout.
     */
    private void updatePayModeViews(boolean isSuperGod){
        if (isSuperGod) {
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

    private void showFriendSelector(){
        // Creates a new friend dialog each time.
        friendPopup = new HandselFriendsDialog(getContext());
        friendPopup.setSelectListener(new HandselFriendsDialog.SelectListener() {
            @Override
            public void onSelect(String receiverId, String head, String name) {
                // receiverId is stored even when head is empty. In that case the avatar and name
                // are not updated and the label keeps its previous text.
                StoreHomePopup.this.receiverId = receiverId;
                if (!TextUtils.isEmpty(head)) {
                    dialogIvHead.setVisibility(View.VISIBLE);
                    dialogFriendName.setText(name);
                    ImageLoader.getInstance().loadImageResized(context, head, dialogIvHead, R.mipmap.default_head_pic_icon,R.mipmap.default_head_pic_icon);
                }
            }

            @Override
            public void onCancel(){
                // Cancelling goes back to a self-purchase and restores the privileged layout if
                // the user has that mode.
                switchRecipient("1");
                updatePayModeViews(supergodMode);
            }
        });
        friendPopup.show();
    }

    @Override
    public String getKeyword() {
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    public void showResults(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Gson throws on malformed JSON, and nothing here catches it.
            ResultBean bean = new Gson().fromJson(result, ResultBean.class);
            if (bean != null) {
                Toasty.normal(MyApplication.getGlobalContext(), bean.getApi_msg()).show();
                if(501 == bean.getApi_code()){
                    context.startActivity(new Intent(context, AccountRechargeActivity.class));
                }else if(200 == bean.getApi_code()){
                    EventBus.getDefault().post(new UpdateShopUserInfoEvent());
                }
                dismiss();
            }
        }
    }

    @OnClick({R.id.dialog_iv_img_close, R.id.dialog_tv_mine, R.id.dialog_friend, R.id.dialog_layout_masonry, R.id.dialog_layout_species})
    public void onClick(View view) {
        switch (view.getId()) {
            // Highlights the friend option, opens the friend picker and forces the normal layout,
            // since a friend gift has no privileged pricing.
            case R.id.dialog_friend:
                //切换赠送人
                switchRecipient("2");
                //打开选择好友对话框
                showFriendSelector();
                //好友赠送不支持超值特权
                updatePayModeViews(false);
                break;
            case R.id.dialog_tv_mine:
                //切换赠送人
                switchRecipient("1");
                //更新支付按钮显示
                updatePayModeViews(supergodMode);
                break;
            case R.id.dialog_iv_img_close:
                dismiss();
                break;
            case R.id.dialog_layout_masonry:
                // isFastClick guards the outer tap and isMidClick guards the confirm button, which
                // keeps repeated taps from sending duplicate orders.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!checkBuyNum()) {
                    return;
                }
                // The order is only sent after the user confirms. It carries receiverId when a
                // friend is set and goes through submitOrder otherwise.
                PopupHelper.getPopBuilder(context)
                        .asCustom(new ConfirmPopup.Builder(context, ResourceUtils.getString(R.string.s_warm_tips), ResourceUtils.getString(R.string.s_sure_buy_tip))
                                .setListener(new ConfirmPopup.ConfirmListener() {
                                    @Override
                                    public void onRight() {
                                        if (ClickUtils.isMidClick()) {
                                            return;
                                        }
                                        payType = "1";
                                        if (!TextUtils.isEmpty(receiverId)) {
                                            purchasePresenter.submitOrderWithNumber(cateType, propId, payType, buyNum, receiverId);
                                        } else {
                                            purchasePresenter.submitOrder(cateType, propId, payType, buyNum);
                                        }
                                    }

                                    @Override
                                    public void onLeft() {

                                    }
                                })
                                .build()).show();
                break;
            // Works the same as the masonry path except for the confirmation text and payType "2".
            case R.id.dialog_layout_species:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!checkBuyNum()) {
                    return;
                }
                PopupHelper.getPopBuilder(context)
                        .asCustom(new ConfirmPopup.Builder(context, ResourceUtils.getString(R.string.s_warm_tips),
                                ResourceUtils.getString(R.string.s_sure_exchange_tip))
                                .setListener(new ConfirmPopup.ConfirmListener() {
                                    @Override
                                    public void onRight() {
                                        if (ClickUtils.isMidClick()) {
                                            return;
                                        }
                                        payType = "2";
                                        if (!TextUtils.isEmpty(receiverId)) {
                                            purchasePresenter.submitOrderWithNumber(cateType, propId, payType, buyNum, receiverId);
                                        } else {
                                            purchasePresenter.submitOrder(cateType, propId, payType, buyNum);
                                        }
                                    }

                                    @Override
                                    public void onLeft() {

                                    }
                                })
                                .build()).show();
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run first, because every later step in onCreate writes to the bound views.
        unbinder = ButterKnife.bind(this, this);

        String userInfo = PrefsHelper.getStringPref("userinfo", "", "user");
        // Gson returns null for the empty default, so user may be null.
        user = new Gson().fromJson(userInfo, User.class);

        // Passes this popup as the view, so order replies arrive in showResults.
        purchasePresenter = new BuyNumberPresenter(getContext(), this);

        //初始化SKU
        setupSkuList();
        //道具详情初始化
        showPropInfo(storeProp);
        //更新支付按钮显示
        supergodMode = AppStateManager.getInstance().isGuizhu7();
        updatePayModeViews(supergodMode);
    }

    @Override public void onDestroy() {
        if(unbinder != null) {
            // Releases the ButterKnife bindings made in onCreate.
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override protected void onShow() {
        super.onShow();
        // Clears focus before the watcher and focus listener are attached, so the field starts in
        // its unfocused style without triggering the focus handler.
        mCustomNumEdit.clearFocus();
        bindNumInput();
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {

    }

    @Override
    protected int getImplLayoutId() {
        // Supplies the content layout that CenterPopupView inflates and that onCreate binds to.
        return R.layout.dialog_syore_matter;
    }

    /**
     * This popup has no loading indicator, so the presenter's loading callbacks do nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getHint() {
        // No search hint is used, so this returns null.
        return null;
    }

}
