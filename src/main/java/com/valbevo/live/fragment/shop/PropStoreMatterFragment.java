/*
 * Shows one tab of a prop store: a three-column grid of items loaded through OrderedListPresenter
 * and filtered by purchase type and price order, plus a preview panel for the selected item. Each
 * filter or sort change calls loadItemsByOrder with the tab type, buy type and sort key, and the
 * JSON result arrives in onMatterListLoaded. That method keeps the visible items, can select a
 * requested item id, and hands the list to the adapter. The adapter's selection callback stores
 * the item and runs bindMatterData. For category "6", bindMatterData checks a versioned local
 * cache, downloads and unzips the item's zip when needed, then plays an entry animation with the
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

import androidx.annotation.NonNull;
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
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.core.AttachPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.websocket.GetSendAllGiftEvent;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.activity.shop.PropStoreMatterActivity;
import com.valbevo.live.adapter.PropStoreMatterAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.bean.shop.PropStoreMatterBean;
import com.valbevo.live.presenter.OrderedListPresenter;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.view.popup.StoreMatterPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.RoomSvgaPlayerShowView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lib.util.IoUtils;
import lib.util.FileUtil;
import lib.util.AudioManagerUtil;

import mvp.SearchContract;

import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Serves as the presenter's SearchView. The list JSON comes back through onMatterListLoaded, and
 * getKeyword supplies the user token.
 */
public class PropStoreMatterFragment extends BaseFragment2 implements SearchContract.SearchView<String> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(R.id.tv_masonry_price)
    TextView tvMasonryPrice;
    @BindView(R.id.tv_species_price)
    TextView tvSpeciesPrice;
    @BindView(R.id.btn_obtain)
    TextView btnObtain;
    @BindView(R.id.tv_masonry_buy)
    TextView tvMasonryBuy;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.matter_recy)
    RecyclerView matterRecy;
    @BindView(R.id.item_tv_name)
    TextView itemTvName;
    @BindView(R.id.img_play_btn)
    ImageView imgPlayBtn;
    @BindView(R.id.iv_img_bg)
    ImageView ivImgBg;
    @BindView(R.id.svgashowview)
    SVGAImageView svgashowview;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.ms_room_svga_player_show_view)
    RoomSvgaPlayerShowView msRoomSvgaPlayerShowView;
    private Unbinder unbinder;
    /**
     * Created with no data in initData2. Its selection callback is the only place that sets
     * currentSelectedData and binds the preview.
     */
    private PropStoreMatterAdapter matterAdapter;
    private OrderedListPresenter matterPresenter;
    /**
     * Purchase-type filter sent to the presenter: "" for all, "1" or "2" for the other two tabs.
     */
    private String selectBuyType = "";
    private AttachPopupView sortPopup;
    /**
     * Tab category taken from the "type" argument. It is the first parameter of every
     * loadItemsByOrder call.
     */
    private String curlyType = "";
    private User getUser;
    /**
     * Folder that receives downloaded swid.zip archives.
     */
    private File roomTempDir;
    /**
     * Folder holding one extracted subfolder per swid, with config.ini and swid.svga inside.
     */
    private File roomDir;
    /**
     * Id of the category "6" item last bound. playRoomSvga builds its file path from this field.
     */
    private String lid;
    private String newpwd;
    // 标签页索引
    private int tabIndex;
    private PropStoreMatterBean.DataDTO currentSelectedData; // 当前选中的数据
    private boolean isDataLoaded = false;
    private SearchContract.SearchPresenter presenterView;
    /**
     * Sort key from the popup: "price_asc", "price_desc", "price_rand" or "" when none is chosen.
     */
    private String curlyType1 = "";
    private String targetGoodsId = ""; // 列表加载后需要自动选中的商品ID

    /**
     * 清理本地文件
     */
    private void clearLocalFiles(String swid) {
        // 清理解压目录
        File roomDir1 = new File(roomDir + File.separator + swid);
        // The paths match what downloadAndUnzip writes, so a failed or partial cache for swid is
        // removed as a whole.
        if (roomDir1.exists()) {
            FileUtil.deleteDir(roomDir1);
        }
        // 清理zip文件
        File zipFile = new File(roomTempDir + File.separator + swid + ".zip");
        if (zipFile.exists()) {
            zipFile.delete();
        }
    }

    /**
     * 根据版本号下载和解压动画文件
     */
    private void downloadAndUnzip(String swid, String uptime, String mnewpwd) {
        // 检查本地配置文件，判断是否需要下载
        File configFile = new File(roomDir + File.separator + swid + File.separator + "config.ini");
        // The cache is reused only when config.ini exists, swid.svga is non-empty, and the
        // config's "version" equals uptime. With version "5", uptime "5" skips the download, while
        // uptime "6" downloads again without clearing first.
        File svgaFile = new File(roomDir + File.separator + swid + File.separator + swid + ".svga");
        boolean needDownload = true;
        if (configFile.exists() && svgaFile.exists() && svgaFile.length() > 0) {
            // 检查版本
            try {
                // A missing file, bad UTF-8 JSON or read error lands in the catch. That wipes the
                // folder and leaves needDownload true.
                String configString = new String(IoUtils.readFileBytes(configFile.getAbsolutePath()), StandardCharsets.UTF_8);
                JSONObject jsonObject = new JSONObject(configString);
                if (jsonObject.optString("version").equals(uptime)) {
                    needDownload = false; // 版本一致，不需要下载
                }
            } catch (Exception e) {
                clearLocalFiles(swid);
                // 版本解析失败，重新下载
            }
        } else {
            // 文件不完整，清理后重新下载
            clearLocalFiles(swid);
        }

        // The uptime is the query string of the zip URL. The archive is saved as
        // roomTempDir/swid.zip.
        if (needDownload) {
            // 下载动画文件
            OkGo.<File>get(ApiUrls.getGiftUrl(swid + ".zip?" + uptime))
                    .execute(new FileCallback(roomTempDir.getAbsolutePath() + File.separator, swid + ".zip") {
                        @Override
                        public void onSuccess(Response<File> response) {
                            File one = response.body();
                            // The callback fires after the download, so the fragment may have
                            // moved on. playRoomSvga then plays whatever lid holds at that moment.
                            String absolutePath = one.getAbsolutePath();
                            LogUtils2.verbose("LogTask", "动画地址----》" + absolutePath);
                            File file = new File(absolutePath);
                            boolean bgImg = false;

                            // mnewpwd picks the archive password: "1" and "2" each select their
                            // own, and any other value the third. The unzip into roomDir/swid runs
                            // three times, and bgImg keeps only the final pass's result.
                            for (int i = 0; i < 3; i++) {
                                if (mnewpwd.equals("1")) {
                                    bgImg = FileUtil.unzip(file, roomDir + File.separator + swid, "YOUR_ZIP_PASSWORD_1");
                                } else if (mnewpwd.equals("2")) {
                                    bgImg = FileUtil.unzip(file, roomDir + File.separator + swid, "YOUR_ZIP_PASSWORD_2");
                                } else {
                                    bgImg = FileUtil.unzip(file, roomDir + File.separator + swid, "YOUR_ZIP_PASSWORD_3");
                                }
                            }
                            LogUtils2.debug("sendGiftResult===mGiftList1", "unziped" + bgImg);
                            // Playback starts only when unzipping reported success. A failure
                            // leaves the preview empty with just the log line.
                            if (bgImg) {
                                playRoomSvga();
                            }
                        }
                    });
        } else {
            // 版本一致，直接播放
            playRoomSvga();
        }
    }

    /**
     * 绑定商品数据到 UI
     */
    private void bindMatterData(PropStoreMatterBean.DataDTO data) {
        // The bind can come from async callbacks, so a gone or destroyed activity makes it return
        // before touching views.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        // The user is re-read from the "userinfo" preference on every bind. playRoomSvga reads
        // getUser, which is safe because it only runs after this assignment.
        String s = PrefsHelper.getStringPref("userinfo", "", "user");
        getUser = new Gson().fromJson(s, User.class);

        // Category "2" shows the user's own avatar, with update_avatar_time as the cache-busting
        // value.
        if (data.cateType.equals("2")) {
            ImageLoader.getInstance().loadImageResized(getContext(), ApiUrls.getAvatarUrl(getUser.id, getUser.update_avatar_time), ivHead, R.mipmap.default_headpic, R.mipmap.default_headpic);
        }
        if (data.cateType.equals("4")) {
            itemTvName.setText(data.name);
        }
        if (TextUtils.isEmpty(data.typeName)) {
            tv_type_name.setText(ResourceUtils.getString(getContext(), R.string.s_qiandu_shop_buy));
        } else {
            tv_type_name.setText(data.typeName);
        }
        // The separate play button shows only for items whose image is not an .svga file, since
        // .svga previews animate in place.
        if (data.images.endsWith(".svga")) {
            imgPlayBtn.setVisibility(View.GONE);
        } else {
            imgPlayBtn.setVisibility(View.VISIBLE);
        }
        // 如果是动画类型，按版本对比下载
        if (data.cateType.equals("6")) {
            // Category "6" swaps the static preview for svgashowview. lid and newpwd are stored
            // before the download because playRoomSvga and the button handler read them later.
            svgaImageView.setVisibility(View.GONE);
            svgashowview.setVisibility(View.VISIBLE);
            lid = data.id;
            newpwd = data.newpwd;
            downloadAndUnzip(lid, data.uptime, newpwd);
        } else {
            svgaImageView.setVisibility(View.VISIBLE);
            svgashowview.setVisibility(View.GONE);
        }
        // Categories "1" and "2" hide the background image; every other category shows it.
        if (data.cateType.equals("1") || data.cateType.equals("2")) {
            ivImgBg.setVisibility(View.GONE);
        } else {
            ivImgBg.setVisibility(View.VISIBLE);

        }
        // Items with type "2" disable the obtain button.
        if (data.type.equals("2")) {
            btnObtain.setEnabled(false);
        } else {
            btnObtain.setEnabled(true);
        }
        // A credit of "0" hides the second price.
        if (data.credit.equals("0")) {
            tvSpeciesPrice.setVisibility(View.GONE);
        } else {
            tvSpeciesPrice.setVisibility(View.VISIBLE);
        }
        // Runs for every category, so category "6" still decodes into the hidden svgaImageView.
        loadImage(getContext(), svgaImageView, ApiUrls.getStaticUrl(data.images));
        tvName.setText(data.name);
        // Pattern "0" drops decimals and rounds half-even, so "12.6" shows 13 and "12.5" shows 12.
        // Non-numeric prices throw NumberFormatException.
        DecimalFormat decimalFormat = new DecimalFormat("0");
        tvMasonryPrice.setText(decimalFormat.format(Double.parseDouble(data.price)));
        tvSpeciesPrice.setText(decimalFormat.format(Double.parseDouble(data.credit)));
        // 通知 activity 更新提示信息
        if (getContext() != null && getContext() instanceof PropStoreMatterActivity) {
            ((PropStoreMatterActivity) getContext()).updateExchangeTip(tabIndex, data.info);
        }
    }

    /**
     * Only moves the adapter's selection. The preview is bound by the callback given to the
     * adapter in initData2.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        matterAdapter.setSelectedPosition(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prop_store_matter;
    }

    @Override
    protected void initViews(View view) {
        // Both cache folders sit under the same files root that playRoomSvga hard-codes as
        // "room/".
        unbinder = ButterKnife.bind(PropStoreMatterFragment.this, view);
        String path = StoragePaths.getFilesRoot() + File.separator;
        roomTempDir = new File(path + "roomtemp/");
        roomDir = new File(path + "room/");
        // 获取当前标签页索引
        tabIndex = getArguments().getInt("tabIndex");
        // getArguments() is null unless the fragment came from newInstance or had arguments set,
        // so other construction paths crash here.
        curlyType = getArguments().getString("type");
    }

    @Override
    protected void initData2() {
        /**
         * 礼物特效动画播放控制器
         */
        // 根据礼物动画设置显示或隐藏播放器
        if (MyApplication.getInstance2().getGiftAnimate().equals("")) {
            // An empty gift-animation setting shows the player; any other value hides it.
            msRoomSvgaPlayerShowView.setVisibility(View.VISIBLE);
        } else {
            msRoomSvgaPlayerShowView.setVisibility(View.GONE);
        }
        // 根据礼物声音设置恢复或暂停播放
        if (MyApplication.getInstance2().getGiftMusic().equals("")) {
            // An empty gift-music setting resumes playback at full volume. Any other value pauses
            // it and sets volume to 0.
            msRoomSvgaPlayerShowView.resumeVideo();
            AudioManagerUtil.getInstance().setVolume(1f);
        } else {
            msRoomSvgaPlayerShowView.pauseVideo();
            AudioManagerUtil.getInstance().setVolume(0.0f);
        }
        // A zero change duration makes item-change updates, such as selection highlights, redraw
        // without the default cross-fade.
        matterRecy.getItemAnimator().setChangeDuration(0L);
        matterRecy.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Three columns with 9dp spacing between cells and none on the outer edges.
        matterRecy.addItemDecoration(new GridSpacingItemDecoration(3, DimensionsKt.dip(getContext(), 9), false));
        // Adapter starts with null data until the first list load.
        matterAdapter = new PropStoreMatterAdapter(getContext(), null, dataDTO -> {
            currentSelectedData = dataDTO; // 保存当前选中的数据
            bindMatterData(currentSelectedData);
        });
        // Stable ids let the full notifyDataSetChanged in the scroll listener rebind rows without
        // recreating them.
        matterAdapter.setHasStableIds(true);
        matterRecy.setAdapter(matterAdapter);
        matterRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every time scrolling comes to rest, all visible rows are rebound.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑动停止时刷新列表
                    matterAdapter.notifyDataSetChanged();
                }
            }
        });
        // Must be created before the updateBuyTypeUi("") call below, which issues the first load
        // through it. The presenter gets this fragment as its view. After that load is requested,
        // position 0 is preselected.
        matterPresenter = new OrderedListPresenter(this, getContext());
        matterAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // 默认选中全部
        updateBuyTypeUi("");
        // 第一个物品默认选中
        matterAdapter.setSelectedPosition(0);
    }

    /**
     * 标签点击时更新uI
     */
    private void updateBuyTypeUi(String buyType) {
        // Only "1" and "2" are recognised. Any other value, "" included, highlights tvAll and
        // clears selectBuyType. Each branch colours one tab purple and greys the other two.
        if (buyType.equals("1")) {
            selectBuyType = "1";
            tvAll.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            tvAll.setTextColor(Color.parseColor("#919199"));
            tvMasonryBuy.setBackgroundResource(R.drawable.shape_stroke_f2eaff);
            tvMasonryBuy.setTextColor(Color.parseColor("#8744FF"));
            tvIntegral.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            tvIntegral.setTextColor(Color.parseColor("#919199"));
        } else if (buyType.equals("2")) {
            selectBuyType = "2";
            tvAll.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            tvAll.setTextColor(Color.parseColor("#919199"));
            tvMasonryBuy.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            tvMasonryBuy.setTextColor(Color.parseColor("#919199"));
            tvIntegral.setBackgroundResource(R.drawable.shape_stroke_f2eaff);
            tvIntegral.setTextColor(Color.parseColor("#8744FF"));
        } else {
            selectBuyType = "";
            tvAll.setBackgroundResource(R.drawable.shape_stroke_f2eaff);
            tvAll.setTextColor(Color.parseColor("#8744FF"));
            tvMasonryBuy.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            tvMasonryBuy.setTextColor(Color.parseColor("#919199"));
            tvIntegral.setBackgroundResource(R.drawable.shape_stroke_1dp_f5f6fa);
            tvIntegral.setTextColor(Color.parseColor("#919199"));
        }
        // Each tab change reloads with the current sort key kept, so switching tabs after choosing
        // "price_desc" still sorts descending.
        matterPresenter.loadItemsByOrder(curlyType, selectBuyType, curlyType1);
    }

    /**
     * tabIndex is later passed to the activity's updateExchangeTip; type1 becomes curlyType.
     */
    public static PropStoreMatterFragment newInstance(int tabIndex, String type1) {
        Bundle args = new Bundle();
        args.putInt("tabIndex", tabIndex);
        args.putString("type", type1);
        PropStoreMatterFragment fragment = new PropStoreMatterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initListeners() {
        // The popup is kept after dismissal, so the same instance can be shown again and queried
        // with isShow in onClick.
        sortPopup = PopupHelper.getBasePopBuilder2(getContext()).isClickThrough(true).atView(tvSort).isDestroyOnDismiss(false).asAttachList(new String[]{
                ResourceUtils.getString(getContext(), R.string.s_jiage_shengxu),
                ResourceUtils.getString(getContext(), R.string.s_jiage_jiangxu),
                ResourceUtils.getString(getContext(), R.string.s_jiage_suiji)
        }, new int[]{}, new OnSelectListener() {
            @Override
            public void onSelect(int position, String item) {
                tvSort.setText(item);
                tvSort.setTextColor(Color.parseColor("#8744FF"));
                tvSort.setBackgroundResource(R.drawable.shape_stroke_f2eaff);
                // setCompoundDrawables draws with the bounds already on the drawable, so they are
                // set to its minimum size first.
                Drawable sortImg = getResources().getDrawable(R.mipmap.iv_img_options_8744);
                sortImg.setBounds(0, 0, sortImg.getMinimumWidth(), sortImg.getMinimumHeight());
                tvSort.setCompoundDrawables(null, null, sortImg, null);
                // Positions 0, 1 and 2 map to the three sort keys; anything else clears it. The
                // buy-type filter is kept on reload.
                if (position == 0) {
                    curlyType1 = "price_asc";
                } else if (position == 1) {
                    curlyType1 = "price_desc";
                } else if (position == 2) {
                    curlyType1 = "price_rand";
                } else {
                    curlyType1 = "";
                }
                matterPresenter.loadItemsByOrder(curlyType, selectBuyType, curlyType1);
            }
        }, 0, 0);
    }

    @OnClick({R.id.tv_all, R.id.tv_masonry_buy, R.id.tv_integral, R.id.btn_obtain, R.id.tv_sort, R.id.img_play_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                updateBuyTypeUi("");
                break;
            case R.id.tv_masonry_buy:
                updateBuyTypeUi("1");
                break;
            case R.id.tv_integral:
                updateBuyTypeUi("2");
                break;
            case R.id.tv_sort:
                // The arrow icon toggles on the popup's state before show(): it resets while
                // showing and points up while hidden.
                if (sortPopup.isShow()) {
                    Drawable sortImg = getResources().getDrawable(R.mipmap.iv_img_options);
                    sortImg.setBounds(0, 0, sortImg.getMinimumWidth(), sortImg.getMinimumHeight());
                    tvSort.setCompoundDrawables(null, null, sortImg, null);
                } else {
                    Drawable sortImg = getResources().getDrawable(R.mipmap.iv_img_options_up);
                    sortImg.setBounds(0, 0, sortImg.getMinimumWidth(), sortImg.getMinimumHeight());
                    tvSort.setCompoundDrawables(null, null, sortImg, null);
                }
                sortPopup.show();
                break;
            case R.id.btn_obtain:
                // Nothing has been selected until the adapter's callback fires, so the button does
                // nothing before then.
                if (currentSelectedData == null) {
                    return;
                }
                PopupHelper.getPopBuilder(getContext())
                        .hasBlurBg(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(new StoreMatterPopup(getContext(), currentSelectedData)).show();
                break;
            case R.id.img_play_btn:
                // Plays the selected item's effect in the room player view, using its uptime,
                // newpwd, id and svgaMode.
                if (currentSelectedData != null) {
                    msRoomSvgaPlayerShowView.downloadAndPlay(currentSelectedData.uptime, currentSelectedData.newpwd, currentSelectedData.id, currentSelectedData.svgaMode, new GetSendAllGiftEvent(), true);
                }
                break;
        }
    }


    private void loadImage(Context context, ImageView imageView, String content) {
        // .svga content is decoded only into an SVGAImageView; any other ImageView receives
        // nothing. Other content goes through Glide.
        if (content.endsWith(".svga")) {
            if (imageView instanceof SVGAImageView) {
                final SVGAImageView svgaImageView = (SVGAImageView) imageView;
                // Lets the view release its animation when detached, since the same view is
                // reloaded on every selection.
                svgaImageView.setClearsAfterDetached(true);
                try {
                    SVGAParser parser = new SVGAParser(getContext());
                    URL url = new URL(content);
                    parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            svgaImageView.setVideoItem(videoItem);
                            // Shows the decoded animation and starts playing from frame 0. Decode
                            // errors are ignored and leave the previous content.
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
            // Glide caches both original and transformed images on disk and loads them at high
            // priority.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
            Glide.with(context)
                    .load(content).apply(options)
                    .into(imageView);
        }
    }

    /**
     * 播放带用户昵称和头像的进场动画
     */
    private void playRoomSvga() {
        String nickname = getUser.nickname;
        // Nicknames longer than 8 characters keep their first 7 plus "...". "abcdefghij" becomes "
        // abcdefg...", while an 8-character name stays whole. Both texts get two leading spaces.
        String enterText = "  " + ResourceUtils.getString(getContext(), R.string.s_enter_live_room);
        // 昵称过长时截断
        String nameText = nickname.length() > 8 ? "  " + nickname.substring(0, 7) + "..." : "  " + nickname;
        LogUtils2.verbose("LogTask", "地址----》" + StoragePaths.getFilesRoot() + File.separator + "room/" + lid + File.separator + lid + ".svga");
        try {
            // This is the same file downloadAndUnzip checks, roomDir/lid/lid.svga, built here from
            // the files root directly.
            FileInputStream inputStream = new FileInputStream(StoragePaths.getFilesRoot() + File.separator + "room/" + lid + File.separator + lid + ".svga");
            // lid serves as the shared parser's cache key.
            SVGAParser.Companion.shareParser().decodeFromInputStream(inputStream, lid, new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    // 解析失败时记录日志
                    LogUtils2.verbose("LogTask", "解析失败----》" + lid);
                }

                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    // The animation's replaceable layers are filled by key: "01" takes the
                    // nickname, "02" the entry text and "03" the avatar image.
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    try {
                        // The avatar URL is built with an empty timestamp. A failure here still
                        // lets the text layers and animation go ahead.
                        dynamicEntity.setDynamicImage(ApiUrls.getAvatarUrl(getUser.id, ""), "03");
                    } catch (Exception e) {
                        // 头像设置失败时忽略
                    }
                    TextPaint namePaint = new TextPaint();
                    namePaint.setColor(Color.WHITE);
                    namePaint.setTextSize(22.0F);
                    // Width 0 gives the layout no wrap width, so the short text's placement
                    // depends on the target layer.
                    dynamicEntity.setDynamicText(new StaticLayout(nameText, 0, nameText.length(), namePaint, 0,
                            Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false), "01");
                    TextPaint enterPaint = new TextPaint();
                    enterPaint.setColor(Color.WHITE);
                    enterPaint.setTextSize(22.0F);
                    dynamicEntity.setDynamicText(new StaticLayout(enterText, 0, enterText.length(), enterPaint, 0,
                            Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false), "02");
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    ImageView showView = svgashowview;
                    // The view can be unbound after onDestroy, so a late parse result is dropped
                    // when it is null.
                    if (showView != null) {
                        showView.setImageDrawable(drawable);
                        svgashowview.startAnimation();
                    }
                }
            }, true, null, "");
        } catch (IOException e) {
            e.printStackTrace();
            new StringBuilder().append("IOException--->").append(e.toString());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public String getKeyword() {
        // The presenter reads this as its keyword, so the user token is what it receives.
        return getUserToken();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public String getHint() {
        return null;
    }

    // 获取当前选中商品的提示信息
    public String getSelectedInfo() {
        // Returns "" until an item is selected.
        if (currentSelectedData != null) {
            return currentSelectedData.info;
        }
        return "";
    }

    /**
     * 设置目标商品ID，列表加载后自动选中
     */
    public void setTargetGoodsId(String goodsId) {
        // Kept until a list load contains this id. A load without it leaves the id pending for the
        // next one.
        this.targetGoodsId = goodsId;
    }

    // 商品列表加载结果
    @Override
    public void onMatterListLoaded(String s) {
        // Loads can finish after the activity is gone. Empty responses are ignored, leaving the
        // current list.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        if (TextUtils.isEmpty(s)) return;
        PropStoreMatterBean getReviewBean = new Gson().fromJson(s, PropStoreMatterBean.class);
        if (getReviewBean != null && getReviewBean.data != null) {
            List<PropStoreMatterBean.DataDTO> reviewDTS = getReviewBean.data;
            // 过滤出需要显示的商品
            List<PropStoreMatterBean.DataDTO> filteredList1 = new ArrayList<>();
            for (int i = 0; i < reviewDTS.size(); i++) {
                // Only items whose isShow equals "1" are listed. A null isShow throws here.
                if (reviewDTS.get(i).isShow.equals("1")) {
                    filteredList1.add(reviewDTS.get(i));
                }
            }

            // 如果有目标商品ID，尝试选中该商品
            int targetPosition = 0;
            // The target is cleared once found, so later loads, such as sort changes, fall back to
            // position 0 without reselecting it.
            if (!TextUtils.isEmpty(targetGoodsId)) {
                for (int i = 0; i < filteredList1.size(); i++) {
                    if (targetGoodsId.equals(filteredList1.get(i).id)) {
                        // 清空目标ID，避免下次加载时重复定位
                        targetGoodsId = "";
                        // Selection is set before the new data is swapped in. Without a target,
                        // the earlier selection position stays as it was.
                        matterAdapter.setSelectedPosition(i);
                        targetPosition = i;
                        break;
                    }
                }
            }

            // Scrolls to the target, or to the top otherwise, before the adapter receives the
            // filtered list.
            matterRecy.scrollToPosition(targetPosition);
            matterAdapter.setNewData(filteredList1);
        }
    }



    @Override
    public void onDestroy() {
        // The player is stopped while its view is still bound; unbinding afterwards releases the
        // injected views.
        msRoomSvgaPlayerShowView.stopAll();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        // Stored only; nothing in this file calls methods on it.
        presenterView = presenter;
    }
}
