/*
 * Shows a centered purchase dialog for one prop taken from a MyPropBean list entry. The dialog
 * holds the prop's image or SVGA animation, its name, diamond and integral prices, and a grid of
 * quantity plans with an optional custom-quantity field. The quantity lives in the shared string
 * buyNum: the plan grid, the custom field's watcher and the pay handlers read or write it, and
 * refreshPrices multiplies each unit price by it. onCreate must bind the views before initSkuPlans
 * and bindProp run, and onShow attaches the edit field's listeners afterwards. A confirmed pay tap
 * passes cateType, propId, payType and buyNum to BuyNumberPresenter, and showResults turns a JSON
 * reply into a toast, a follow-up action and dismissal.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.content.Intent;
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
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ContextKt;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateShopUserInfoEvent;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.AccountRechargeActivity;
import com.valbevo.live.adapter.PropSkuAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.bean.shop.MyPropBean;
import com.valbevo.live.bean.shop.PropSkuBean;
import com.valbevo.live.presenter.BuyNumberPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.shop.HandselFriendsDialog;
import com.ruffian.library.widget.REditText;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import mvp.SearchContract;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Implements the search-view contract so a presenter can report order results; refresh, loading
 * and hint callbacks do nothing here.
 */
public class MyPropsPopup extends CenterPopupView implements SearchContract.SearchView<String> {
    private SearchContract.SearchPresenter presenter;

    private BuyNumberPresenter buyPresenter;
    private PropSkuAdapter skuAdapter;
    /**
     * Parsed from the "userinfo" preference in onCreate.
     */
    private User user;
    /**
     * The constructor's context, used for toasts, colors, dp conversion and starting the recharge
     * screen.
     */
    private Context context;

    private String extraInfo = "";

    /**
     * 购买数量
     */
    private String buyNum = "1";
    /**
     * 1：钻石 2：积分
     */
    private String payType = "1";

    /**
     * 购买ID
     */
    private String propId = "";
    /**
     * 购买分类
     */
    private String cateType = "";

    private Unbinder unbinder;
    @BindView(R.id.svga_dialog)
    SVGAImageView svgaDialog;
    @BindView(R.id.svga_dialog2)
    SVGAImageView svgaDialog2;
    @BindView(R.id.dialog_iv_img_close)
    ImageView ivImgClose;
    @BindView(R.id.dialog_tv_name)
    TextView dialogTvName;
    @BindView(R.id.dialog_tv_masonry_price)
    TextView dialogTvMasonryPrice;
    @BindView(R.id.dialog_tv_species_price)
    TextView dialogTvSpeciesPrice;
    @BindView(R.id.dialog_layout_species)
    LinearLayout dialogLayoutSpecies;
    @BindView(R.id.dialog_layout_masonry)
    LinearLayout dialogLayoutMasonry;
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
    @BindView(R.id.mTvDiamondPayDes)
    TextView mTvDiamondPayDes;
    @BindView(R.id.mTvIntegralPayDes)
    TextView mTvIntegralPayDes;
    @BindView(R.id.mTvOriginalDiamond)
    TextView mTvOriginalDiamond;
    @BindView(R.id.mTvOriginalIntegral)
    TextView mTvOriginalIntegral;
    @BindView(R.id.mTvCurrentDiamond)
    TextView mTvCurrentDiamond;
    @BindView(R.id.mTvCurrentIntegral)
    TextView mTvCurrentIntegral;
    /**
     * Read from AppStateManager in onCreate; true shows the member price block.
     */
    private boolean superGodMode;

    /**
     * bindProp and refreshPrices dereference its data, so it needs non-null data by onCreate.
     */
    private MyPropBean.ListDTO propData;
    private HandselFriendsDialog shopDialog;

    public MyPropsPopup(@NonNull Context context, MyPropBean.ListDTO data) {
        super(context);
        this.context = context;
        this.propData = data;
    }

    /**
     * Unselects every plan when the custom field takes focus, so only one quantity source looks
     * active; does nothing when no plans created the adapter.
     */
    private void clearSkuSelection() {
        if (skuAdapter == null) {
            return;
        }
        for (PropSkuBean it : skuAdapter.getData()) {
            it.setSelected(false);
        }
        skuAdapter.notifyDataSetChanged();
    }

    private void initSkuPlans() {
        if (propData != null && !TextUtils.isEmpty(propData.data.label)) {
            mSkuLabelTv.setText(propData.data.label);
        }
        if (propData != null && propData.data != null && propData.data.isCustomProduct()) {
            mCustomNumEdit.setVisibility(View.VISIBLE);
        } else {
            mCustomNumEdit.setVisibility(View.GONE);
        }
        if (propData != null && propData.data.plans != null && propData.data.plans.size() > 0) {
            mPropSkuRecyView.setVisibility(View.VISIBLE);
            skuAdapter = new PropSkuAdapter();
            int plansSize = propData.data.plans.size();
            // Rows for a three-column grid, rounded up: 7 plans give 2 full rows and remainder 1,
            // so 3 rows.
            int rowCount = plansSize / 3;
            int remainder = plansSize % 3;
            int rowNum = remainder != 0 ? (rowCount + 1) : rowCount;
            // Each row counts as 29dp plus 13dp, so 3 rows make the grid 126dp tall.
            int height = XPopupUtils.dp2px(context, 29 + 13);
            int itemHeight = rowNum * height;

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            mPropSkuRecyView.setLayoutManager(gridLayoutManager);
            // The height is written from a runnable posted to the view's queue, not applied at
            // once.
            mPropSkuRecyView.post(new Runnable() {
                @Override
                public void run() {
                    mPropSkuRecyView.getLayoutParams().height = itemHeight;
                }
            });
            mPropSkuRecyView.setAdapter(skuAdapter);
            // All plans are reset and the first preselected, so the dialog opens with that plan's
            // num in buyNum; an empty num falls back to "1".
            for (PropSkuBean it : propData.data.plans) {
                it.setSelected(false);
            }
            buyNum = propData.data.plans.get(0).getNum();
            propData.data.plans.get(0).setSelected(true);
            if (TextUtils.isEmpty(buyNum)) {
                buyNum = "1";
            }
            skuAdapter.setNewInstance(propData.data.plans);
            skuAdapter.setOnItemClickListener((adapter, view, position) -> onSkuItemClick(adapter, view, position));
        } else {
            // INVISIBLE rather than GONE keeps the grid's space in the layout when there are no
            // plans.
            mPropSkuRecyView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Copies order ids, loads the image and name, and picks which price rows show; it runs after
     * initSkuPlans so refreshPrices sees the preselected quantity.
     */
    private void bindProp(MyPropBean.ListDTO data) {
        propId = data.data.id;
        cateType = data.data.cateType;
        loadPropImage(getContext(), svgaDialog, ApiUrls.getStaticUrl(data.data.images));
        dialogTvName.setText(data.data.name);


        // Type "2" hides both diamond price labels and the diamond pay row.
        if (data.data.type.equals("2")) {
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
        //积分价格为0时隐藏积分支付
        if (data.data.credit.equals("0")) {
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

        // The discount note is the s_cszx string, the godDiscount value and the s_zhe string
        // joined.
        mTvDiamondPayDes.setText(ResourceUtils.getString(getContext(), R.string.s_cszx) + data.data.godDiscount + ResourceUtils.getString(getContext(), R.string.s_zhe));
        refreshPrices();
    }

    /**
     * Passes only a quantity that parses as an int above zero; "0" from an emptied field, digits
     * too long for an int, or other text all reach the toast and return false.
     */
    private boolean checkBuyNum() {
        try {
            if (!TextUtils.isEmpty(buyNum) && Integer.parseInt(buyNum) > 0) {
                return true;
            }
        } catch (Exception exception) {
            // 非法数字按未选择数量处理
        }

        ToastKt.showContextToast(context, ResourceUtils.getString(getContext(), R.string.s_please_choose_buy_num));
        return false;
    }

    /**
     * Maps a grid tap to its plan; the adapter and view arguments are not needed.
     */
    private void onSkuItemClick(BaseQuickAdapter adapter, View view, int position) {
        PropSkuBean skuBean = (PropSkuBean) skuAdapter.getItem(position);
        selectSku(skuBean);
    }

    /**
     * Gaining focus clears the plan selection and empties the field so the typed number becomes
     * the quantity; losing focus restores idle colors and hides the keyboard.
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

            KeyboardUtils.hideSoftInput(mCustomNumEdit);
            // While unfocused the watcher ignores this change, so buyNum keeps the plan num
            // selectSku set before clearing focus.
            mCustomNumEdit.setText("");
        }
    }

    /**
     * Called from onShow, each time the popup is shown.
     */
    private void addCustomNumWatcher() {
        mCustomNumEdit.setOnFocusChangeListener((v, hasFocus) -> onCustomNumFocusChange(v, hasFocus));
        mCustomNumEdit.addTextChangedListener(new TextWatcher() {//设置watcher
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus change buyNum; setText calls after
                // focus is lost leave it alone.
                if (mCustomNumEdit.hasFocus()) {
                    if (s == null || TextUtils.isEmpty(s.toString().trim())) {
                        // An empty field counts as "0", which shows zero totals and makes
                        // checkBuyNum refuse a purchase.
                        buyNum = "0";
                    } else {
                        buyNum = s.toString().trim();
                    }
                    refreshPrices();
                }
            }
        });
    }

    /**
     * Returns early when buyNum already equals the plan's num, so tapping the current plan redraws
     * nothing.
     */
    private void selectSku(PropSkuBean skuBean) {
        if (buyNum.equals(skuBean.getNum())) {
            return;
        }
        for (PropSkuBean it : skuAdapter.getData()) {
            it.setSelected(false);
        }
        skuBean.setSelected(true);
        // buyNum is set before clearFocus so the focus-loss handler's setText("") does not
        // overwrite it.
        buyNum = skuBean.getNum();
        skuAdapter.notifyDataSetChanged();
        mCustomNumEdit.clearFocus();
        refreshPrices();
    }

    /**
     * 加载道具图片，svga 地址用动画播放，其他用 Glide 加载
     */
    private void loadPropImage(Context context, ImageView imageView, String url) {
        // A .svga URL with a view that is not an SVGAImageView loads nothing.
        if (url.endsWith(".svga")) {
            if (imageView instanceof SVGAImageView) {
                SVGAImageView svgaImageView = (SVGAImageView) imageView;
                // Keeps the decoded animation when the view detaches instead of clearing it.
                svgaImageView.setClearsAfterDetached(false);

                SVGAParser parser = SVGAParser.Companion.shareParser();
                try {
                    // Decoding runs asynchronously; on error the callback does nothing and the
                    // view stays empty.
                    parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            svgaImageView.setVideoItem(videoItem);
                            svgaImageView.stepToFrame(0, true);//从第0帧开始播放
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
            // Glide caches both source and transformed images on disk and loads at high priority.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//图片缓存策略
                    .priority(Priority.HIGH);
            Glide.with(context)//传入Context
                    .load(url)//传入图片路径
                    .apply(options)//应用参数设置
                    .into(imageView);//要显示图片的ImageView
        }
    }


    /**
     * Recomputes six price labels as unit price times count with DecimalFormat("0"), which rounds
     * half-even to a whole number: price "12.5" with buyNum "3" gives 37.5, shown as "38".
     */
    private void refreshPrices() {
        // 原价和会员价都按数量累加
        if (TextUtils.isEmpty(buyNum)) {
            // An empty buyNum is reset to "1" here and stays that way for a later purchase.
            buyNum = "1";
        }
        // A buyNum that does not parse as an int counts as 0. All four price strings must parse as
        // doubles.
        int count;
        try {
            count = Integer.parseInt(buyNum);
        } catch (NumberFormatException e) {
            count = 0;
        }

        double price = Double.parseDouble(propData.data.price);
        double credit = Double.parseDouble(propData.data.credit);
        double godPrice = Double.parseDouble(propData.data.godPrice);
        double godCredit = Double.parseDouble(propData.data.godCredit);

        NumberFormat format = new DecimalFormat("0");
        dialogTvMasonryPrice.setText(format.format(price * count));
        dialogTvSpeciesPrice.setText(format.format(credit * count));
        mTvOriginalDiamond.setText(format.format(price * count));
        mTvOriginalIntegral.setText(format.format(credit * count));
        // Original prices are struck through to set them apart from the member prices beside them.
        mTvOriginalDiamond.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvOriginalIntegral.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvCurrentDiamond.setText(format.format(godPrice * count));
        mTvCurrentIntegral.setText(format.format(godCredit * count));
    }

    /**
     * Swaps between the normal price block and the member block, showing both discount notes only
     * in member mode.
     */
    private void switchSuperGodMode(boolean superGodMode) {
        if (superGodMode) {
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

    @Override
    public void refresh() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void showResults(String results) {
        // An empty reply is ignored and leaves the popup open.
        if (TextUtils.isEmpty(results))
            return;

        ResultBean resultBeanList = new Gson().fromJson(results, ResultBean.class);
        // Any non-null parsed reply shows its api_msg and closes the popup, whatever the code.
        if (resultBeanList != null) {
            //提示
            Toasty.normal(MyApplication.getGlobalContext(), resultBeanList.getApi_msg()).show();
            // Code 501 opens the recharge screen, code 200 posts UpdateShopUserInfoEvent for
            // subscribers to reload shop user data, and other codes only show the toast.
            if (501 == resultBeanList.getApi_code()) {
                //去充值
                context.startActivity(new Intent(context, AccountRechargeActivity.class));
            } else if (200 == resultBeanList.getApi_code()) {
                //刷新数据
                EventBus.getDefault().post(new UpdateShopUserInfoEvent());
            }
            //关闭
            dismiss();
        }
    }

    @Override
    public String getKeyword() {
        // Returns the stored user token from the "user" preferences, or an empty string if none is
        // saved.
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Handles the close icon and the two pay rows, which arrive through the binder's debouncing
     * listeners.
     */
    @OnClick({R.id.dialog_iv_img_close, R.id.dialog_layout_species, R.id.dialog_layout_masonry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_iv_img_close: {
                //关闭
                dismiss();
                break;
            }
            // Integral purchase: a fast-click guard, the quantity check, then a confirmation
            // popup; the order is sent only from onRight.
            case R.id.dialog_layout_species: {
                //积分
                if (ClickUtils.isFastClick())
                    return;

                if (!checkBuyNum())
                    return;

                PopupHelper.getPopBuilder(context).asCustom(new ConfirmPopup.Builder(context,
                        ResourceUtils.getString(getContext(), R.string.s_warm_tips),
                        ResourceUtils.getString(getContext(), R.string.s_sure_exchange_tip))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {
                                //取消
                            }

                            @Override
                            public void onRight() {
                                //确定
                                if (ClickUtils.isMidClick())
                                    return;

                                payType = "2";
                                buyPresenter.submitOrder(cateType, propId, payType, buyNum);
                            }
                        }).build()).show();
                break;
            }
            // Diamond purchase follows the same steps with the buy tip text and payType "1".
            case R.id.dialog_layout_masonry: {
                //钻石
                if (ClickUtils.isFastClick())
                    return;

                if (!checkBuyNum())
                    return;

                PopupHelper.getPopBuilder(context).asCustom(new ConfirmPopup.Builder(context,
                        ResourceUtils.getString(getContext(), R.string.s_warm_tips),
                        ResourceUtils.getString(getContext(), R.string.s_sure_buy_tip))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onLeft() {
                                //取消
                            }

                            @Override
                            public void onRight() {
                                //确定
                                if (ClickUtils.isMidClick())
                                    return;

                                payType = "1";
                                buyPresenter.submitOrder(cateType, propId, payType, buyNum);
                            }
                        }).build()).show();
                break;
            }

            default:
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_my_props;
    }

    @Override
    protected void onCreate() {
        // Views are bound first because initSkuPlans and bindProp write to them; initSkuPlans runs
        // before bindProp so the first plan's num is in buyNum when prices are computed.
        super.onCreate();
        unbinder = ButterKnife.bind(this, this);
        String userJson = PrefsHelper.getStringPref("userinfo", "", "user");
        user = new Gson().fromJson(userJson, User.class);
        // The presenter receives this popup as its view.
        buyPresenter = new BuyNumberPresenter(this.getContext(), this);
        initSkuPlans();
        bindProp(propData);
        superGodMode = AppStateManager.getInstance().isGuizhu7();
        switchSuperGodMode(superGodMode);

    }

    @Override
    public void onDestroy() {
        // unbinder is still null if onCreate never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Focus is cleared before the listeners are attached, so the focus handler does not run
        // for it and the field starts in its idle style.
        mCustomNumEdit.clearFocus();
        addCustomNumWatcher();
    }
}
