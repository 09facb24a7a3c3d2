/*
 * Shows the user's owned props in seven tabs and previews the selected prop above the pager. Each
 * tab is a MyPropFragment filtered by a category code. The fragments call showProp, hideTabContent
 * and showTabContent with their tab position, and each call is ignored unless that position is the
 * pager's current item, so only the visible tab drives the preview. For category "6" the preview
 * is an entrance animation: it is downloaded as a zip when the cached config.ini version differs
 * from the prop's uptime, extracted under roomDir, and played with the user's name and avatar
 * inserted. The use and renewal buttons submit through ActionPresenter or open MyPropsPopup, and
 * showResults posts a sticky refresh event when the server reports success.
 */
package com.valbevo.live.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.bean.shop.MyPropBean;
import com.valbevo.live.fragment.shop.MyPropFragment;
import com.valbevo.live.presenter.ActionPresenter;
import com.valbevo.live.util.StoragePaths;
import com.valbevo.live.view.popup.MyPropsPopup;
import com.valbevo.live.view.popup.PopupHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lib.util.FileUtil;
import lib.util.IoUtils;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import es.dmoral.toasty.Toasty;

public class MyPropsActivity extends BasicImmerseTitleActivity implements SearchContract.SearchView<String> {
    @BindView(R.id.layout_btn)
    LinearLayout layoutBtn;
    @BindView(R.id.stl_tablayout)
    SlidingTabLayout stlTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    @BindView(R.id.layout_prop_store)
    LinearLayout layout_prop_store;
    @BindView(R.id.tv_renewal)
    TextView tvRenewal;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.iv_head_props)
    CircleImageView ivHead;
    @BindView(R.id.item_tv_name_props)
    TextView itemTvName;
    @BindView(R.id.svga_img)
    SVGAImageView svgaImageView;
    @BindView(R.id.svga_entrance)
    SVGAImageView svgaEntrance;
    /**
     * Prop last accepted by showProp; onClick reads it for both renewal and use, so it stays null
     * until a fragment reports a prop.
     */
    private MyPropBean.ListDTO currentProp;
    /**
     * Re-parsed from the stored "userinfo" preference on every showProp call; playEntranceSvga
     * reads its nickname and id.
     */
    private User user;
    private Unbinder unbinder;
    /**
     * Both directories are set in initData under the files root: downloads land in tempDir,
     * extracted animations in roomDir/<propId>.
     */
    private File roomDir;
    private File tempDir;
    private SearchContract.SearchPresenter presenter;
    /**
     * Id of the most recently requested entrance prop; the download callback compares against it
     * so a download that finishes after the user picked another prop does not play.
     */
    private String propId;
    private ActionPresenter propPresenter;
    /**
     * Permits exactly one replay of playEntranceSvga after a decode error; reset for each new
     * downloadProp call.
     */
    private boolean entranceRetried;

    /**
     * A download is needed unless roomDir/<propId>/config.ini exists and its "version" equals
     * uptime. Any read or JSON failure leaves the flag true and forces a fresh download. For
     * example, a cached version "1700" with uptime "1700" plays at once, while uptime "1800"
     * downloads again.
     */
    private void downloadProp(String propId, String uptime, String effect) {
        this.propId = propId;
        entranceRetried = false;
        boolean donwload = true;
        File file = new File(roomDir + File.separator + propId + "/" + "config.ini");
        if (file.exists()) {
            String cfg;
            try {
                cfg = new String(IoUtils.readFileBytes(file.getAbsolutePath()), StandardCharsets.UTF_8);

                JSONObject cfgJson = new JSONObject(cfg);
                donwload = !cfgJson.optString("version").equals(uptime);
            } catch (Exception e) {
            }
        }

        if (donwload) {
            // 未下载或版本已更新
            OkGo.<File>get(ApiUrls.getGiftUrl(propId + ".zip" + "?" + uptime))
                    .execute(new FileCallback(tempDir.getAbsolutePath() + File.separator, propId + ".zip") {

                        @Override
                        public void onSuccess(Response<File> okResponse) {
                            String path = okResponse.body().getAbsolutePath();
                            LogUtils2.verbose("LogTask", "动画地址" + "----》" + path);
                            File file = new File(path);
                            boolean isUnzip = false;
                            // The loop runs three times, and isUnzip holds only the last attempt's
                            // result; effect picks which password is used to extract into
                            // roomDir/<propId>.
                            for (int i = 0; i < 3; i++) {
                                if (effect.equals("1")) {
                                    isUnzip = FileUtil.unzipWithPassword(file, roomDir + File.separator + propId, "<zip-password-1>");
                                } else if (effect.equals("2")) {
                                    isUnzip = FileUtil.unzipWithPassword(file, roomDir + File.separator + propId, "<zip-password-2>");
                                } else {
                                    isUnzip = FileUtil.unzipWithPassword(file, roomDir + File.separator + propId, "<zip-password-3>");
                                }
                            }
                            LogUtils2.debug("sendGiftResult===mGiftList1", "unziped" + isUnzip);
                            // Plays only when extraction succeeded and the user has not meanwhile
                            // selected a different entrance prop.
                            if (isUnzip && propId.equals(MyPropsActivity.this.propId)) {
                                playEntranceSvga();
                            }
                        }
                    });
        } else {
            playEntranceSvga();
        }
    }

    /**
     * Chooses the renderer by extension. A ".svga" URL is decoded into the SVGAImageView and
     * played from frame 0, but only if the view is an SVGAImageView; otherwise nothing loads. Any
     * other URL goes through Glide with full disk caching and high priority.
     */
    private void loadImage(Context context, ImageView imageView, String cover) {
        if (cover.endsWith(".svga")) {
            if (imageView instanceof SVGAImageView) {
                final SVGAImageView svgaImageView = (SVGAImageView) imageView;
                svgaImageView.setClearsAfterDetached(true);
                try {
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(cover), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            svgaImageView.setVideoItem(videoItem);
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
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
            Glide.with(this).load(cover).apply(requestOptions).into(imageView);
        }
    }

    @Override
    public String getKeyword() {
        // The presenter receives the user token as its keyword.
        return getUserToken();
    }

    /**
     * Category codes select the preview: "4" shows the name text, "6" plays an entrance animation,
     * and any other code shows the image; "2" additionally overlays the user's avatar. The buttons
     * appear only when num is empty, and the use label switches to cancel when active is "1".
     */
    public void showProp(MyPropBean.ListDTO prop, int position) {
        if (!isDestroyed()) {
            // Fragments of off-screen tabs may also report props; only the current tab's report
            // changes the preview.
            if (vpViewpager.getCurrentItem() != position) return;
            currentProp = prop;
            MyPropBean.ListDTO.DataDTO dataDTO = prop.data;
            String str = PrefsHelper.getStringPref("userinfo", "", "user");
            user = new Gson().fromJson(str, User.class);
            if (dataDTO.cateType.equals("4")) {
                itemTvName.setVisibility(View.VISIBLE);
                itemTvName.setText(dataDTO.name);
            } else {
                itemTvName.setVisibility(View.INVISIBLE);
            }
            if (dataDTO.cateType.equals("6")) {
                svgaEntrance.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                // newpwd is passed as the effect code that selects the extraction password.
                downloadProp(dataDTO.id, dataDTO.uptime, dataDTO.newpwd);
            } else {
                svgaEntrance.setVisibility(View.GONE);
                svgaImageView.setVisibility(View.VISIBLE);
                loadImage(this, svgaImageView, ApiUrls.getStaticUrl(dataDTO.images));
            }
            if (dataDTO.cateType.equals("2")) {
                ivHead.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImageResized(this, ApiUrls.getAvatarUrl(user.id, user.update_avatar_time), ivHead, R.mipmap.default_headpic, R.mipmap.default_headpic);
            } else {
                ivHead.setVisibility(View.INVISIBLE);
            }

            if (prop.active.equals("1")) {
                tvUse.setText(getString(R.string.s_cancel_zhuangban));
            } else {
                tvUse.setText(getString(R.string.s_zhuangban_now));
            }
            if (TextUtils.isEmpty(prop.num)) {
                tvUse.setVisibility(View.VISIBLE);
                tvRenewal.setVisibility(View.VISIBLE);
            } else {
                tvUse.setVisibility(View.GONE);
                tvRenewal.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The nickname is shortened when longer than 8 characters: "abcdefghij" becomes "
     * abcdefg...", the first 7 characters plus an ellipsis, and both texts get two leading spaces.
     * The file read is room/<propId>/<propId>.svga under the files root, the same place
     * downloadProp extracts to.
     */
    private void playEntranceSvga() {
        String nickName = user.nickname;
        String content = "  " + getString(R.string.s_enter_room);
        String showName;
        if (nickName.length() > 8) {
            showName = "  " + nickName.substring(0, 7) + "...";
        } else {
            showName = "  " + nickName;
        }
        LogUtils2.verbose("LogTask", "地址" + "----》" + StoragePaths.getFilesRoot() + File.separator + "room/" + propId + File.separator + propId + ".svga");
        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(StoragePaths.getFilesRoot() + File.separator + "room/" + propId + File.separator + propId + ".svga");
            String finalNickName = showName;
            SVGAParser.Companion.shareParser().decodeFromInputStream(inputStream, propId, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    try {
                        // The keys "03", "01" and "02" name the avatar image, nickname text and
                        // entry text slots that the animation replaces. An avatar failure is
                        // swallowed so the texts still render.
                        dynamicEntity.setDynamicImage(ApiUrls.getAvatarUrl(user.id, ""), "03");
                    } catch (Exception e) {
                    }
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(22f);
                    StaticLayout staticLayout = new StaticLayout(finalNickName, 0, finalNickName.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    dynamicEntity.setDynamicText(staticLayout, "01");
                    TextPaint textPaint1 = new TextPaint();
                    textPaint1.setColor(Color.WHITE);
                    textPaint1.setTextSize(22f);
                    StaticLayout contentLayout = new StaticLayout(content, 0, content.length(), textPaint1, 0, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    dynamicEntity.setDynamicText(contentLayout, "02");
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);

                    // The view may already be cleared by unbind if the activity was destroyed
                    // while decoding.
                    if (svgaEntrance != null) {
                        svgaEntrance.setImageDrawable(drawable);
                        svgaEntrance.startAnimation();
                    }
                }

                @Override
                public void onError() {
                    // entranceRetried limits this to one extra attempt, preventing endless
                    // recursion when the file stays undecodable.
                    for (int i = 0; i < 1; i++) {
                        if (!entranceRetried) {
                            entranceRetried = true;
                            playEntranceSvga();
                        }
                    }
                }
            }, true, null, "");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void refresh() {

    }

    /**
     * Hides the whole preview and button row, but only for the current tab's position.
     */
    public void hideTabContent(int position) {
        if (!isDestroyed()) {
            if (vpViewpager.getCurrentItem() != position) return;
            layoutBtn.setVisibility(View.INVISIBLE);
            svgaImageView.setVisibility(View.INVISIBLE);
            itemTvName.setVisibility(View.INVISIBLE);
            ivHead.setVisibility(View.INVISIBLE);
            svgaEntrance.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_props;
    }

    /**
     * Counterpart of hideTabContent. It makes every preview view visible regardless of category,
     * so a later showProp must reapply the per-category visibility.
     */
    public void showTabContent(int position) {
        if (!isDestroyed()) {
            if (vpViewpager.getCurrentItem() != position) return;
            layoutBtn.setVisibility(View.VISIBLE);
            svgaImageView.setVisibility(View.VISIBLE);
            itemTvName.setVisibility(View.VISIBLE);
            ivHead.setVisibility(View.VISIBLE);
            svgaEntrance.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        // Views must be bound first, because the pager setup below uses them.
        unbinder = ButterKnife.bind(this);
        setTitleStyleFull("", true, false, false);
        String rootPath = StoragePaths.getFilesRoot() + File.separator;
        tempDir = new File(rootPath + "roomtemp/");
        roomDir = new File(rootPath + "room/");
        // Titles and fragments are parallel lists: title i labels fragment i, whose category codes
        // run "1", "2", "3", "4", "6", "9", "11". Reordering one list without the other mislabels
        // tabs.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        stringList.add(getString(R.string.s_zuojia));
        stringList.add(getString(R.string.s_touxiangkuang));
        stringList.add(getString(R.string.s_chenghao));
        stringList.add(getString(R.string.s_qipao));
        stringList.add(getString(R.string.s_ruchang_texiao));
        stringList.add(getString(R.string.s_zlk_pifu));
        stringList.add(getString(R.string.s_daoju));
        fragmentList.add(MyPropFragment.newInstance(0, "1"));
        fragmentList.add(MyPropFragment.newInstance(1, "2"));
        fragmentList.add(MyPropFragment.newInstance(2, "3"));
        fragmentList.add(MyPropFragment.newInstance(3, "4"));
        fragmentList.add(MyPropFragment.newInstance(4, "6"));
        fragmentList.add(MyPropFragment.newInstance(5, "9"));
        fragmentList.add(MyPropFragment.newInstance(6, "11"));
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragmentList, stringList);
        vpViewpager.setAdapter(fragmentTabAdapter);
        stlTablayout.setViewPager(vpViewpager);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * A response with api_code 200 posts a sticky refresh event so the prop lists reload. The
     * server message is toasted for any parsed response, success or not.
     */
    @Override
    public void showResults(String results) {
        if (!isDestroyed()) {
            if (!TextUtils.isEmpty(results)) {
                ResultBean resultBean = new Gson().fromJson(results, ResultBean.class);
                if (resultBean != null) {
                    if (resultBean.getApi_code() == 200) {
                        EventBus.getDefault().postSticky(getString(R.string.s_refresh_my_daoju_action));
                    }
                    Toasty.normal(MyApplication.getGlobalContext(), resultBean.getApi_msg()).show();
                }
            }
        }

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
    protected void applyThemeMode(boolean isNetWork) {
        // Creates the presenter that the use button submits through; onClick assumes this ran.
        propPresenter = new ActionPresenter(this, this);
    }

    @OnClick({R.id.layout_prop_store, R.id.tv_renewal, R.id.tv_use})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_prop_store:
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                Intent intent = new Intent(this, PropStoreMatterActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_renewal:
                PopupHelper.getPopBuilder(this).dismissOnTouchOutside(true).hasShadowBg(Boolean.TRUE).isDarkTheme(Boolean.FALSE)
                        .asCustom(new MyPropsPopup(this, currentProp)).show();
                break;
            case R.id.tv_use:
                // The button label decides the action: "equip now" submits the prop's rid, and the
                // cancel label submits "-1" for that category.
                if (tvUse.getText().toString().trim().equals(getString(R.string.s_zhuangban_now))) {
                    propPresenter.submitAction(currentProp.data.cateType, currentProp.rid);
                } else {
                    propPresenter.submitAction(currentProp.data.cateType, "-1");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The views are released before the superclass teardown; late animation callbacks then see
        // null views.
        if (null != unbinder) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
