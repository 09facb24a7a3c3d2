/*
 * Shows a three-column grid of store items for one category and a large preview of the selected
 * item, including a room-entry animation for one item kind. Choosing a buy type or a sort order
 * calls OrderedListPresenter.loadItemsByOrder with the current category, buy type and sort order.
 * The JSON result comes back through showResults, which keeps only shown items and may preselect a
 * pending id. When the adapter reports a selection, bindItem fills the preview. For animation
 * items it goes through loadAnimation, which downloads and unzips the files when the stored
 * version differs, and then through playRoomAnimation, which plays the local SVGA file with the
 * user's nickname and avatar.
 */
package com.valbevo.live.fragment.shop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.activity.shop.PropStoreMatterActivity;
import com.valbevo.live.adapter.PropStoreAdapter;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.bean.shop.PropStoreMatterBean;
import com.valbevo.live.presenter.OrderedListPresenter;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.StoreMatterPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import lib.util.FileUtil;
import lib.util.IoUtils;

import mvp.SearchContract;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class PropStoreHeadFragment extends BaseFragment2
        implements SearchContract.SearchView<String> {

    @BindView(R.id.tv_masonry_buy)
    TextView tvMasonryBuy;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.mRecyView)
    RecyclerView mRecyView;
    @BindView(R.id.btn_obtain)
    TextView btnObtain;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(R.id.svgashowview)
    SVGAImageView svgashowview;
    @BindView(R.id.item_tv_name)
    TextView itemTvName;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_img_bg)
    ImageView ivImgBg;
    @BindView(R.id.img_play_btn)
    ImageView imgPlayBtn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_masonry_price)
    TextView tvMasonryPrice;
    @BindView(R.id.tv_species_price)
    TextView tvSpeciesPrice;
    private Unbinder unbinder;
    private SearchContract.SearchPresenter presenter;
    private PropStoreAdapter adapter;


    /**
     * Tab position taken from the arguments; it is passed back to the host activity so the right
     * tab's exchange tip is updated.
     */
    private int tabIndex;

    private AttachPopupView sortPopup;//排序弹出框
    private PropStoreMatterBean.DataDTO selectedItem;
    private OrderedListPresenter propPresenter;
    /**
     * Category sent with every load request; set once from the "type" argument and never changed
     * here.
     */
    private String category; // 当前用来过滤的分类
    /**
     * Buy type filter: "" means all, "1" diamond purchase, "2" points purchase, as set by
     * selectBuyType.
     */
    private String buyType = ""; // 当前选择的购买类型
    /**
     * Sort key from the popup: "price_asc", "price_desc", "price_rand", or "" before any choice.
     */
    private String sortOrder = "";// 当前选择的排序方式
    /**
     * Item id to select after the next result arrives; showResults clears it once a matching item
     * is found.
     */
    private String pendingId; // 需要定位的ID
    /**
     * Records whether the last loadImage call was for an SVGA url. A decode that finishes after a
     * later non-SVGA load sees false and does not replace the newer image.
     */
    boolean isSvga;
    private File tempDir, roomDir;
    private User user;
    /**
     * animId is the id of the animation item currently shown; download callbacks compare against
     * it so a late download for an item no longer selected does not play. password holds the
     * item's newpwd, which picks the unzip password.
     */
    private String animId, password;
    /**
     * Limits playRoomAnimation to one retry after a parse error; loadAnimation resets it for each
     * newly bound item.
     */
    private boolean roomAnimRetried;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prop_store_head;
    }

    @Override
    protected void initViews(View v) {
        unbinder = ButterKnife.bind(this, v);
        // tempDir receives the downloaded zip files, and roomDir holds one extracted folder per
        // animation id, for example room/<id>/config.ini and room/<id>/<id>.svga.
        String path = StoragePaths.getFilesRoot() + File.separator;
        tempDir = new File(path + "roomtemp/");
        roomDir = new File(path + "room/");

        // The arguments are expected from newInstance; without them getArguments() returns null
        // and this line throws.
        tabIndex = getArguments().getInt("tabIndex");
        category = getArguments().getString("type");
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
        // The search keyword passed to the presenter is the user token, not typed text.
        return getUserToken();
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
    protected void initData2() {
        adapter = new PropStoreAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        int spanCount = 3;
        // Spacing of 10dp is converted to pixels for the decoration; the span count must match the
        // layout manager's 3 columns.
        mRecyView.addItemDecoration(new GridSpacingDecoration(spanCount, XPopupUtils.dp2px(getContext(), 10), false));
        mRecyView.setLayoutManager(gridLayoutManager);
        mRecyView.setAdapter(adapter);
        // The adapter reports the chosen item here; storing it in selectedItem is what getInfo and
        // the obtain button rely on.
        adapter.setListener(new PropStoreAdapter.OnPropSelectedListener() {
            @Override
            public void onPropSelected(PropStoreMatterBean.DataDTO item) {
                selectedItem = item;
                bindItem(selectedItem);
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });
        // The presenter must exist before selectBuyType, because selectBuyType ends with a load
        // request through it.
        propPresenter = new OrderedListPresenter(this, getContext());
        // Marks "all" as the active buy type and starts the first load with an empty sort order.
        selectBuyType("");
        adapter.setSelectedPosition(0);
    }

    @Override
    protected void initListeners() {
        // The popup is anchored to tvSort and built once; item positions 0, 1 and 2 match the
        // three price sort labels in this order.
        sortPopup = PopupHelper.getBasePopBuilder2(getContext())
                .hasShadowBg(false)
                .isClickThrough(true)
                .atView(tvSort)
                .asAttachList(new String[]{
                                ResourceUtils.getString(getContext(), R.string.s_jiage_shengxu),
                                ResourceUtils.getString(getContext(), R.string.s_jiage_jiangxu),
                                ResourceUtils.getString(getContext(), R.string.s_jiage_suiji)},
                        new int[]{}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                //点击的事件
                                tvSort.setText(text);
                                // A chosen sort turns the sort button purple with the purple arrow
                                // icon, and it stays that way for later choices.
                                tvSort.setTextColor(Color.parseColor("#8744FF"));
                                tvSort.setBackgroundResource(R.drawable.shape_stroke_f2eaff);
                                Drawable drawablenull = getResources().getDrawable(R.mipmap.iv_img_options_8744);
                                drawablenull.setBounds(0, 0, drawablenull.getMinimumWidth(), drawablenull.getMinimumHeight());
                                tvSort.setCompoundDrawables(null, null, drawablenull, null);

                                // Position maps to the sort key, for example tapping the second
                                // label gives "price_desc"; any other position falls back to "".
                                if (position == 0) {
                                    sortOrder = "price_asc";
                                } else if (position == 1) {
                                    sortOrder = "price_desc";
                                } else if (position == 2) {
                                    sortOrder = "price_rand";
                                } else {
                                    sortOrder = "";
                                }
                                // Each sort choice reloads with the current category and buy type,
                                // so the two filters combine.
                                propPresenter.loadItemsByOrder(category, buyType, sortOrder);
                            }
                        }, 0, 0);
    }

    public String getInfo() {
        // Returns "" rather than null when nothing has been selected yet.
        return this.selectedItem != null ? this.selectedItem.info : "";
    }

    /**
     * item点击事件
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
    }

    /**
     * Creates the fragment with the arguments that initViews reads, so it should be created
     * through this method.
     */
    public static PropStoreHeadFragment newInstance(int tabIndex, String type) {
        PropStoreHeadFragment fragment = new PropStoreHeadFragment();
        Bundle args = new Bundle();
        args.putInt("tabIndex", tabIndex);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set before results arrive; the id is used once by showResults and then cleared.
     */
    public void setPendingId(String pendingId) {
        this.pendingId = pendingId;
    }

    @Override
    public void showResults(String results) {
        // 数据回调后
        if (!TextUtils.isEmpty(results)) {
            // 解析results
            PropStoreMatterBean dbResults = new Gson().fromJson(results, PropStoreMatterBean.class);
            if (dbResults != null && dbResults.data != null) {
                List<PropStoreMatterBean.DataDTO> dataList = dbResults.data;
                // 需要根据isShow来过滤，只有isShow为1的才显示
                List<PropStoreMatterBean.DataDTO> listData = new ArrayList<>();
                // Only items whose isShow is exactly "1" are kept; the rest never reach the
                // adapter, so positions below refer to the filtered list.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isShow.equals("1")) {
                        listData.add(dataList.get(i));
                    }
                }

                // Defaults to 0, so without a pending id, or when none matches, the first item
                // stays selected.
                int selectedPosition = 0;
                // 如果存在pendingId，则在解析完毕后，显示选择项
                if (!TextUtils.isEmpty(pendingId)) {
                    for (int i = 0; i < listData.size(); i++) {
                        if (pendingId.equals((listData.get(i).id))) {
                            // 重置标识
                            pendingId = "";
                            // The selection is set before the new list is handed over, so the
                            // adapter uses it with the new data; if no item matches, pendingId is
                            // kept for the next result.
                            adapter.setSelectedPosition(i);
                            selectedPosition = i;
                            break;
                        }
                    }
                }

                adapter.setNewInstance(listData);

                // Only positions above 0 scroll, since the first item is already in view; for
                // example a match at index 7 scrolls to the third row.
                if (selectedPosition > 0) {
                    mRecyView.scrollToPosition(selectedPosition);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Releases the ButterKnife view bindings before the fragment is destroyed.
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Highlights exactly one of the three buy-type buttons in purple and greys out the other two.
     * Any value other than "1" or "2" selects "all" and stores "".
     */
    private void selectBuyType(String type) {
        if (type.equals("1")) {
            this.buyType = "1";
            tvAll.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            tvAll.setTextColor(Color.parseColor("#919199"));
            tvMasonryBuy.setBackgroundResource(R.drawable.shape_stroke_f2eaff);
            tvMasonryBuy.setTextColor(Color.parseColor("#8744FF"));
            tvIntegral.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            tvIntegral.setTextColor(Color.parseColor("#919199"));
        } else if (type.equals("2")) {
            this.buyType = "2";
            tvAll.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            tvAll.setTextColor(Color.parseColor("#919199"));
            tvMasonryBuy.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            tvMasonryBuy.setTextColor(Color.parseColor("#919199"));
            tvIntegral.setBackgroundResource(R.drawable.shape_stroke_f2eaff);
            tvIntegral.setTextColor(Color.parseColor("#8744FF"));
        } else {
            this.buyType = "";
            tvAll.setBackgroundResource(R.drawable.shape_stroke_f2eaff);
            tvAll.setTextColor(Color.parseColor("#8744FF"));
            tvMasonryBuy.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            tvMasonryBuy.setTextColor(Color.parseColor("#919199"));
            tvIntegral.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            tvIntegral.setTextColor(Color.parseColor("#919199"));
        }
        // Every call reloads, even when the same type is tapped again, and keeps the current sort
        // order.
        propPresenter.loadItemsByOrder(category, buyType, sortOrder);
    }

    private void bindItem(PropStoreMatterBean.DataDTO storeBean) {
        // 根据选中的道具刷新展示信息
        String userString = PrefsHelper.getStringPref("userinfo", "", "user");
        user = new Gson().fromJson(userString, User.class);
        // For cateType "2" the preview shows the user's own avatar, with the update time added to
        // the avatar url.
        if (storeBean.cateType.equals("2")) {
            ImageLoader.getInstance().loadImageResized(getContext(), ApiUrls.getAvatarUrl(user.id, user.update_avatar_time),
                    ivHead, R.mipmap.default_headpic, R.mipmap.default_headpic);
        }
        if (storeBean.cateType.equals("4")) {
            itemTvName.setText(storeBean.name);
        }
        if (TextUtils.isEmpty(storeBean.typeName)) {
            tv_type_name.setText(ResourceUtils.getString(getContext(), R.string.s_qiandu_shop_buy));
        } else {
            tv_type_name.setText(storeBean.typeName);
        }

        // The play button is hidden for SVGA images and shown for every other image url.
        if (storeBean.images.endsWith(".svga")) {
            imgPlayBtn.setVisibility(View.GONE);
        } else {
            imgPlayBtn.setVisibility(View.VISIBLE);
        }
        // cateType "6" is the room-entry animation. It uses the second SVGA view and starts
        // loading the animation, and animId is set first so the download callback can check it.
        // All other types use the first view.
        if (storeBean.cateType.equals("6")) {
            svgaImageView.setVisibility(View.GONE);
            svgashowview.setVisibility(View.VISIBLE);
            animId = storeBean.id;
            password = storeBean.newpwd;
            loadAnimation(animId, storeBean.uptime, password);
        } else {
            svgaImageView.setVisibility(View.VISIBLE);
            svgashowview.setVisibility(View.GONE);
        }

        if (storeBean.cateType.equals("1") || (storeBean.cateType.equals("2"))) {
            ivImgBg.setVisibility(View.GONE);
        } else {
            ivImgBg.setVisibility(View.VISIBLE);
        }

        // Items with type "2" cannot be obtained from here, so the obtain button is disabled.
        if (storeBean.type.equals("2")) {
            btnObtain.setEnabled(false);
        } else {
            btnObtain.setEnabled(true);
        }
        // A credit of "0" hides the points price, leaving only the diamond price.
        if (storeBean.credit.equals("0")) {
            tvSpeciesPrice.setVisibility(View.GONE);
        } else {
            tvSpeciesPrice.setVisibility(View.VISIBLE);
        }
        loadImage(getContext(), svgaImageView, ApiUrls.getStaticUrl(storeBean.images));
        tvName.setText(storeBean.name);
        //精确的方式舍入，如果舍入发生在.5的情况下，模式为奇进偶舍
        NumberFormat formatter = new DecimalFormat("0");
        // Prices are strings parsed as doubles and shown without decimals; with half-even rounding
        // "12.5" shows 12 and "13.5" shows 14.
        tvMasonryPrice.setText(formatter.format(Double.parseDouble(storeBean.price)));
        tvSpeciesPrice.setText(formatter.format(Double.parseDouble(storeBean.credit)));

        // Only a PropStoreMatterActivity host receives the item's info text as the exchange tip
        // for this tab.
        if (getContext() != null && getContext() instanceof PropStoreMatterActivity) {
            ((PropStoreMatterActivity) getContext()).updateExchangeTip(tabIndex, storeBean.info);
        }
    }

    @OnClick({R.id.tv_all, R.id.tv_masonry_buy, R.id.tv_integral, R.id.tv_sort, R.id.btn_obtain})
    public void onClick(View v) {
        // The first three buttons change the buy type; tv_sort opens the sort popup; btn_obtain
        // opens the purchase popup for the selected item.
        switch (v.getId()) {
            case R.id.tv_all:
                // 选择 全部 购买类型
                selectBuyType("");
                break;
            case R.id.tv_masonry_buy:
                // 选择 钻石 购买类型
                selectBuyType("1");
                break;
            case R.id.tv_integral:
                // 选择 积分 购买类型
                selectBuyType("2");
                break;
            case R.id.tv_sort:
                // 选择排序
                if (sortPopup != null) {
                    //重置状态
                    if (sortPopup.isShow()) {
                        Drawable drawablenull = getResources().getDrawable(R.mipmap.iv_img_options);
                        drawablenull.setBounds(0, 0, drawablenull.getMinimumWidth(), drawablenull.getMinimumHeight());
                        tvSort.setCompoundDrawables(null, null, drawablenull, null);
                    } else {
                        Drawable drawablenull = getResources().getDrawable(R.mipmap.iv_img_options_up);
                        drawablenull.setBounds(0, 0, drawablenull.getMinimumWidth(), drawablenull.getMinimumHeight());
                        tvSort.setCompoundDrawables(null, null, drawablenull, null);
                    }

                    if (sortPopup.popupInfo != null) {
                        sortPopup.show();
                    }
                }
                break;
            case R.id.btn_obtain:
                // 打开购买弹窗
                if (selectedItem == null) return;
                PopupHelper.getPopBuilder(getContext())
                        .hasBlurBg(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(new StoreMatterPopup(getContext(), selectedItem))
                        .show();
                break;
        }
    }

    private void loadAnimation(String animName, String ui, String typer) {
        // The local config.ini for this id holds the version of the extracted files. A download is
        // needed when the file is missing, cannot be read or parsed, or its version differs from
        // the item's uptime.
        File cfgFile = new File(roomDir + File.separator + animName + "/config.ini");
        boolean download = true;
        roomAnimRetried = false;
        if (cfgFile.exists()) {
            try {
                String cfg = new String(IoUtils.readFileBytes(cfgFile.getAbsolutePath()), StandardCharsets.UTF_8);
                JSONObject json = new JSONObject(cfg);
                String version = json.optString("version");
                // For example, a stored version matching uptime skips the download and plays at
                // once; any other value downloads again.
                download = !version.equals(ui);
            } catch (Exception ignore) {
            }
        }
        if (download) {
            // The uptime is added as a query string on the zip url, so each version is requested
            // under its own url.
            String url = ApiUrls.getGiftUrl(animName + ".zip?" + ui);
            LogUtils2.verbose("LogTask", "动画----》" + url);
            OkGo.<File>get(url)
                    .execute(new FileCallback(tempDir.getAbsolutePath() + File.separator, animName + ".zip") {
                        @Override
                        public void onSuccess(Response<File> response) {
                            String path = response.body().getAbsolutePath();
                            LogUtils2.verbose("LogTask", "动画地址----》" + path);
                            File file = new File(path);
                            boolean ok = false;
                            for (int i = 0; i < 3; i++) {
                                // The item's newpwd value picks the unzip password: "1" and "2"
                                // pick the first two, and any other value picks the third.
                                if (typer.equals("1")) {
                                    ok = FileUtil.unzip(file, roomDir + File.separator + animName, "<ZIP_PASSWORD_1>");
                                } else if (typer.equals("2")) {
                                    ok = FileUtil.unzip(file, roomDir + File.separator + animName, "<ZIP_PASSWORD_2>");
                                } else {
                                    ok = FileUtil.unzip(file, roomDir + File.separator + animName, "<ZIP_PASSWORD_3>");
                                }
                            }
                            LogUtils2.debug("sendGiftResult===mGiftList1", "unziped" + ok);
                            // ok holds only the result of the last pass. The animation plays only
                            // when that pass reports success and this item is still the selected one.
                            if (ok && animName.equals(animId)) {
                                playRoomAnimation();
                            }
                        }
                    });
        } else {
            // The files on disk already match this version, so the animation plays without a
            // network request.
            playRoomAnimation();
        }
    }

    private void loadImage(Context context, ImageView imageView, String url) {
        // SVGA urls are decoded straight into the SVGA view, and all other urls load through Glide
        // with disk caching. The isSvga flag is set here, before any async work starts.
        if (url.endsWith(".svga")) {
            isSvga = true;
            if (imageView instanceof SVGAImageView) {
                final SVGAImageView svgaView = (SVGAImageView) imageView;
                // Asks the view to clear its animation when detached from the window.
                svgaView.setClearsAfterDetached(true);
                try {
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            // Skips a decode that finishes after a later loadImage call switched
                            // to a plain image.
                            if (isSvga) {
                                svgaView.setVideoItem(videoItem);
                                // Shows the first frame as a still preview instead of running the
                                // animation.
                                svgaView.stepToFrame(0, true);
                            }
                        }

                        @Override
                        public void onError() {
                        }
                    }, null);
                } catch (MalformedURLException e) {
                    // A url that cannot be parsed leaves the view unchanged and only prints the
                    // stack trace.
                    e.printStackTrace();
                }
            }
        } else {
            isSvga = false;
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide
                    .with(context)
                    .load(url)
                    .apply(options).into(imageView);
        }
    }


    private void playRoomAnimation() {
        // user must already be set by bindItem; this method is only reached after bindItem has
        // read it.
        String nn = user.nickname;

        String enter_nn = "  " + ResourceUtils.getString(getContext(), R.string.s_enter_live_room);
        // Names longer than 8 characters are cut to 7 plus "...". For example "abcdefghij" becomes
        // "  abcdefg...", and an 8-character name is kept whole. Two leading spaces are added in
        // both cases.
        if (nn.length() > 8) {
            nn = nn.substring(0, 7);
            nn = "  " + nn + "...";
        } else {
            nn = "  " + nn;
        }
        String nickText = nn;//用户昵称
        String hintText = enter_nn;//提示用户进入

        String path = StoragePaths.getFilesRoot() + File.separator;
        LogUtils2.verbose("LogTask", "地址----》" + path + "room/" + animId + File.separator + animId + ".svga");
        FileInputStream is = null;
        try {
            is = new FileInputStream(StoragePaths.getFilesRoot() + File.separator + "room/" + animId + File.separator + animId + ".svga");
            SVGAParser.Companion.shareParser().decodeFromInputStream(is, animId, new SVGAParser.ParseCompletion() {

                @Override
                public void onError() {
                    //解析失败时重新加载一次
                    if (!roomAnimRetried) {
                        // The flag is set before the retry, so a second parse error stops here
                        // instead of looping.
                        roomAnimRetried = true;
                        playRoomAnimation();
                    }
                }

                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    try {
                        // The avatar url is bound to the "03" key of the animation, with an empty
                        // update time. Any error leaves that part of the animation unchanged.
                        String headUrl = ApiUrls.getAvatarUrl(user.id, "");
                        dynamicEntity.setDynamicImage(headUrl, "03");
                    } catch (Exception e) {
                    }
                    {
                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(Color.WHITE);
                        textPaint.setTextSize(22);
                        // The nickname is drawn in white at text size 22 and bound to the "01"
                        // key. The layout is built with a width of 0.
                        StaticLayout staticLayout = new StaticLayout(nickText, 0, nickText.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                        dynamicEntity.setDynamicText(staticLayout, "01");
                    }
                    //带提示消息
                    {
                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(Color.WHITE);
                        textPaint.setTextSize(22);
                        // The "entered the room" hint uses the same white size-22 style and is
                        // bound to the "02" key.
                        StaticLayout staticLayout = new StaticLayout(hintText, 0, hintText.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                        dynamicEntity.setDynamicText(staticLayout, "02");
                    }
                    // The dynamic texts and image are combined with the decoded animation into one
                    // drawable, and it starts playing in the second SVGA view right away.
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    svgashowview.setImageDrawable(drawable);
                    svgashowview.startAnimation();
                }
            }, true, null, "");
        } catch (IOException e) {
            // A missing or unreadable file leaves the view unchanged and only prints the stack
            // trace.
            e.printStackTrace();
            new StringBuilder().append("IOException--->").append(e.toString());
        }
    }
}
