/*
 * Shows one user's profile page: a photo banner, name, counts, level badges and live-room
 * shortcuts, with two tabs (profile details and dynamics) below a collapsing header.
 * applyThemeMode reads the target user id from the Intent and builds the tabs. onHomeLoaded parses
 * the profile JSON into homeBean and fills every header view from it. The click handlers and the
 * popup then act on userId, homeBean, followStatus and rankingShow. The follow, block and ranking
 * result callbacks parse JSON replies and update that shared state, sometimes broadcasting it over
 * EventBus.
 */
package com.valbevo.live.activity.live;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.valbevo.live.R;
import com.valbevo.live.activity.MessageFriendActivity;
import com.valbevo.live.activity.personal.EditPersonalInfoActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.TabPagerAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.PersonalHomeBean;
import com.valbevo.live.bean.RankStatusBean;
import com.valbevo.live.fragment.personal.PersonalMaterialFragment;
import com.valbevo.live.fragment.personal.DynamicFragment;
import com.valbevo.live.presenter.UserPresenter;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.PersonalHomePageMorePopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.ruffian.library.widget.RView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mvp.CartContract;

import org.greenrobot.eventbus.EventBus;

/**
 * Every CartView callback gets a raw JSON string and parses it here with Gson, so the six String
 * type arguments only describe that string payload.
 */
public class PersonalHomePageActivity extends BasicActivity implements CartContract.CartView<String, String, String, String, String, String> {
    @BindView(R.id.iv_avatar_frame)
    SVGAImageView ivAvatarFrame;
    /**
     * Set from the Intent in applyThemeMode. When true, the avatar frame and the living tag stay
     * hidden and a click on the living tag does nothing.
     */
    private boolean fromHomePartyCard;
    private String downloadVideoAdd;
    /**
     * Only non-null after setPresenter has been called. onResume checks it before asking for a
     * refresh.
     */
    CartContract.CartPresenter presenter;

    @Override
    public void setPresenter(CartContract.CartPresenter basePresenter) {
        this.presenter = basePresenter;
    }

    @Override
    public String getToken() {
        // Also sent as the Authorization header by blockUser.
        return this.getUserToken();
    }

    /**
     * 设置头像框visibility，来自首页派对卡片时不显示
     * param visible 是否显示头像框
     */
    private void setAvatarFrameVisible(boolean visible) {
        // The frame can be null when the callback fires before binding or after unbinding, so the
        // call is ignored instead of failing. A visible request still gives GONE while
        // fromHomePartyCard is true.
        if (ivAvatarFrame == null) return;
        if (visible) {
            if (fromHomePartyCard) {
                ivAvatarFrame.setVisibility(View.GONE);
            } else {
                ivAvatarFrame.setVisibility(View.VISIBLE);
            }
        } else {
            ivAvatarFrame.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toobar)
    CollapsingToolbarLayout collToobar;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.bga_banner)
    BGABanner bgaBanner;
    @BindView(R.id.civ_home_avatar)
    CircleImageView civHomeAvatar;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_fensi_pre)
    TextView tvFensiPre;
    @BindView(R.id.tv_fensi_num)
    TextView tvFensiNum;
    @BindView(R.id.tv_guanzhu_pre)
    TextView tvGuanzhuPre;
    @BindView(R.id.tv_guanzhu_num)
    TextView tvGuanzhuNum;
    @BindView(R.id.tv_zjlf_num)
    TextView tvZjlfNum;
    @BindView(R.id.mIvGender)
    ImageView mIvGender;
    @BindView(R.id.mTvQdh)
    TextView mTvQdh;
    @BindView(R.id.mTvLocation)
    TextView mTvLocation;
    @BindView(R.id.iv_value1)
    ImageView ivValue1;
    @BindView(R.id.iv_value2)
    ImageView ivValue2;
    @BindView(R.id.iv_value3)
    ImageView ivValue3;
    @BindView(R.id.iv_value4)
    ImageView ivValue4;
    @BindView(R.id.iv_value5)
    ImageView ivValue5;
    @BindView(R.id.tv_say_hello)
    TextView tvSayHello;
    @BindView(R.id.tv_go_follow)
    TextView tvGoFollow;
    @BindView(R.id.st_tablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.rView)
    RView rView;
    @BindView(R.id.mIvLivingTag)
    ImageView mIvLivingTag;

    /**
     * One handler serves all nine bound ids. Several branches return early instead of breaking,
     * which has the same effect because nothing follows the switch.
     */
    @OnClick(value = {R.id.tv_go_follow, R.id.iv_title_left, R.id.iv_title_right, R.id.tv_say_hello, R.id.tv_guanzhu_num, R.id.tv_guanzhu_pre, R.id.tv_fensi_num, R.id.tv_fensi_pre, R.id.rl_livehome_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.iv_title_right:
                // The block state is captured once, when the popup opens. If the popup's "block"
                // action runs after a later block result, it still uses this snapshot.
                boolean isBlocked = homeBean != null && homeBean.isBlackLevel();
                // Read again at each click, so the self checks in the popup compare against the
                // user who is signed in at that moment.
                String myuesrid = AppStateManager.getInstance().getUserInfo().getId();
                PopupHelper.getPopBuilder(this)
                        .asCustom(new PersonalHomePageMorePopup(this,
                                isBlocked,
                                followStatus,
                                rankingShow,
                                tag -> {
                                    // The popup reports the chosen action as a string tag. Any tag
                                    // not matched below does nothing.
                                    if ("unfollow".equals(tag)) {
                                        followPresenter.fetchRecord(userId);
                                    } else if ("report".equals(tag)) {
                                        // A user cannot report their own profile. The check
                                        // compares the signed-in id with the page's userId.
                                        if (myuesrid.equals(userId)) {
                                            Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_cannot_report_own)).show();
                                            return;
                                        } else {
                                            PopupHelper.showUserReportPopup(PersonalHomePageActivity.this, userId, false);
                                        }
                                    } else if ("block".equals(tag)) {
                                        if (myuesrid.equals(userId)) {
                                            Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_cannot_black_own)).show();
                                            return;
                                        } else {
                                            // An already blocked user goes through blockUser,
                                            // which calls the blacklist-delete URL and clears the
                                            // flag. Otherwise the presenter's fetchUser call
                                            // handles the request.
                                            if (isBlocked) {
                                                blockUser(userId);
                                            } else {
                                                followPresenter.fetchUser(userId);
                                            }
                                        }
                                    } else if ("rank_unshow".equals(tag)) {
                                        // "0" asks the server to hide this user from the ranking
                                        // and "1" to show it. rankingShow changes only when
                                        // onRankingResult gets code 200.
                                        followPresenter.setRankingStatus(userId, "0");
                                    } else if ("rank_show".equals(tag)) {
                                        followPresenter.setRankingStatus(userId, "1");
                                    }
                                }))
                        .show();
                break;
            case R.id.rl_livehome_tips:
                // While the current user is pushing a stream, tapping the room tip only closes
                // this page; no room is opened.
                if (AppStateManager.getInstance().isPushingStream()) {
                    finish();
                    return;
                }
                // The tag holds the room number that onHomeLoaded stored when the tip row was made
                // visible.
                String roomnumber1 = String.valueOf(rlLivehomeTips.getTag());
                if (TextUtils.isEmpty(roomnumber1)) {
                    return;
                }
                // isFastClick filters rapid repeat taps so only one room activity is launched.
                if (!ClickUtils.isFastClick()) {
                    // If a room is already open, the new room is started and a Message with what
                    // 123 carrying the room number is posted, so subscribers elsewhere can react
                    // to the switch.
                    if (AppStateManager.getInstance().isInLiveRoom()) {
                        LiveBroadcastRoomActivity.start(this, roomnumber1, "");
                        Message msg = new Message();
                        msg.what = 123;
                        msg.obj = roomnumber1;
                        EventBus.getDefault().post(msg);
                        return;
                    }
                    // needLogin returning true stops the launch. Presumably it has already
                    // prompted for login itself.
                    if (AppStateManager.getInstance().needLogin(this)) {
                        return;
                    } else {
                        LiveBroadcastRoomActivity.start(this, roomnumber1, "");
                    }
                }
                break;
            case R.id.tv_fensi_num:
            case R.id.tv_fensi_pre:
                if (homeBean == null) {
                    return;
                }
                // The fans list opens for your own profile, or when fans_privacy is "0". Any other
                // value, including null, shows the private-list toast.
                if ((!TextUtils.isEmpty(homeBean.getId()) && homeBean.getId().equals(AppStateManager.getInstance().getUserInfo().getId())) || "0".equals(homeBean.getFans_privacy())) {
                    MessageFriendActivity.Companion companion = MessageFriendActivity.Companion;
                    companion.start(this, homeBean.getId(), companion.getTypeFans(), homeBean.getFollow_num(), homeBean.getFans_num());
                } else {
                    ToastKt.showContextToast(this, "当前列表已设置私密，不可查看");
                }
                break;
            case R.id.tv_go_follow:
                // The follow action is chosen by the button's current visibility, which
                // onHomeLoaded and the follow result callbacks keep in step with followStatus.
                if (tvGoFollow.getVisibility() == View.VISIBLE) {
                    followPresenter.fetchProfile(userId);
                } else {
                    followPresenter.fetchRecord(userId);
                }
                break;
            case R.id.tv_guanzhu_num:
            case R.id.tv_guanzhu_pre:
                if (homeBean == null) {
                    return;
                }
                // Same rule as the fans list, but gated on fav_privacy.
                if ((!TextUtils.isEmpty(homeBean.getId()) && homeBean.getId().equals(AppStateManager.getInstance().getUserInfo().getId())) || "0".equals(homeBean.getFav_privacy())) {
                    MessageFriendActivity.Companion companion = MessageFriendActivity.Companion;
                    companion.start(this, homeBean.getId(), companion.getTypeFollow(), homeBean.getFollow_num(), homeBean.getFans_num());
                } else {
                    ToastKt.showContextToast(this, "当前列表已设置私密，不可查看");
                }
                break;
            case R.id.tv_say_hello:
                // On your own profile this button shows the edit-info text set in applyThemeMode
                // and opens the editor, except while streaming.
                if (AppStateManager.getInstance().getUserInfo().getId().equals(userId)) {
                    if (AppStateManager.getInstance().isPushingStream()) {
                        Toasty.normal(MyApplication.getAppContext(), "推流中，暂无法进行此操作").show();

                    } else {
                        Intent intent = new Intent(this, EditPersonalInfoActivity.class);
                        startActivity(intent);
                    }
                } else {
                    //立即聊天
                    if (homeBean != null) {
                        if (AppStateManager.getInstance().getUserInfo().getId().equals(userId)) {
                            Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_cannot_chat_with_own)).show();
                            return;
                        } else {
                            // Opens an IM chat from the signed-in user to the profile owner. It
                            // needs homeBean, so nothing happens before the profile has loaded.
                            OpenImJumpUtil.INSTANCE.jumpChat(this, AppStateManager.getInstance().getUserInfo().getId(), homeBean.getId(), "1");
                        }
                    }
                }
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initListeners() {
        // Fades the toolbar and title in as the header collapses, and swaps the white icons for
        // dark ones once it is mostly collapsed.
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (PersonalHomePageActivity.this == null) {
                    return;
                }
                if (PersonalHomePageActivity.this.isDestroyed()) {
                    return;
                }
                // Collapse fraction from 0 (expanded) to 1 (fully collapsed). For example, an
                // offset of -150 with a scroll range of 300 gives 0.5.
                float percent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                if (toolbar != null) {
                    toolbar.setBackgroundColor(blendColor(Color.WHITE, percent));

                    System.out.println("percent********" + percent);

                    tvTitleText.setTextColor(blendColor(Color.BLACK, percent));
                    // Above 0.6 the toolbar is mostly white, so dark back and more icons are used.
                    // At 0.6 or below the white icons stay readable over the banner.
                    if (percent > 0.6) {
                        ivTitleLeft.setImageResource(R.mipmap.img_top_left_back1);
                        ivTitleRight.setImageResource(R.mipmap.img_more_black);
                    } else {
                        ivTitleLeft.setImageResource(R.mipmap.img_top_left_back_white);
                        ivTitleRight.setImageResource(R.mipmap.img_more);
                    }
                }
            }
        });

        // Copies the displayed ID without its label: "ID 12345" becomes "12345" after trim and
        // replace.
        mTvQdh.setOnClickListener(v -> {
                    ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    //创建ClipData对象
                    //第一个参数只是一个标记，随便传入
                    //第二个参数是要复制到剪贴板的文本
                    ClipData clipData = ClipData.newPlainText("Label", mTvQdh.getText().toString().trim().replace("ID ", ""));
                    //传入clipdata对象.
                    manager.setPrimaryClip(clipData);
                    Toasty.normal(MyApplication.getAppContext(), getResources().getString(R.string.text_fzcg)).show();
                }
        );
    }

    public void blockUser(String userid) {
        // The user id is appended directly to the base URL, followed by a "?". The empty
        // HttpParams adds no query values.
        String url = ApiUrls.blacklistDeleteUrl + userid + "?";
        HttpParams params = new HttpParams();

        OkGo.<ResultBean>get(url)
                .headers("Authorization", getToken())
                .params(params)
                .execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        if (response != null) {
                            ResultBean homebean = response.body();
                            if (homebean != null) {
                                String api_msg = homebean.getApi_msg();
                                int code = homebean.getApi_code();
                                // Only code 200 counts as success. Other codes show the server
                                // message when there is one, and are otherwise silent.
                                if (200 == code) {
                                    if (homeBean != null) {
                                        // Clears the local block flag so the next popup shows this
                                        // user as unblocked.
                                        homeBean.setBlack_level("0");
                                    }
                                    Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_deal_success)).show();
                                } else if (!TextUtils.isEmpty(api_msg)) {
                                    Toasty.normal(MyApplication.getAppContext(), api_msg).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<ResultBean> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void initData() {
        // Binding must happen before any @BindView field is touched, here or in applyThemeMode,
        // and the returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        // A TextView marquee scrolls only when it is single-line and selected or focused, so all
        // of these settings are needed for the room tip text to move.
        tvTips.setSingleLine();
        tvTips.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvTips.setSelected(true);
        tvTips.setFocusable(true);
        tvTips.setFocusableInTouchMode(true);

        ivTitleRight.setVisibility(View.VISIBLE);
        // White scrim that the collapsing layout shows when collapsed, to match the toolbar colour
        // set in the offset listener.
        collToobar.setContentScrimColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        // The banner and the overlay view get the same height, scaled from a base of 300 by
        // GiftResourceManager, so the overlay covers the banner exactly.
        bgaBanner.getLayoutParams().height = GiftResourceManager.getInstance().scaleWidth(300);
        rView.getLayoutParams().height = GiftResourceManager.getInstance().scaleWidth(300);
    }

    /**
     * Keeps the RGB of color and scales only its alpha by ratio, which is expected to be between 0
     * and 1.
     */
    public int blendColor(int color, float ratio) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);

        // The cast truncates. White (alpha 255) with ratio 0.5 gives alpha 127, not 128.
        int scaledAlpha = (int) (alpha * ratio);
        return Color.argb(scaledAlpha, red, green, blue);
    }

    private TabPagerAdapter pagerAdapter;
    List<String> tabTitles;
    private List<Fragment> fragments;
    private String userId;

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The target user id comes from the "userid" extra. Everything below, the tabs and later
        // the presenter calls, is keyed on it.
        userId = getIntent().getStringExtra("userid");
        // The id "1024" is turned away with a toast, and the method returns before any tab,
        // fragment or presenter is created.
        if ("1024".equals(userId)) {
            Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_cannot_deal_mystery)).show();
            finish();
            return;
        }
        fromHomePartyCard = getIntent().getBooleanExtra("isFromHomePartyCard", false);
        downloadVideoAdd = getIntent().getStringExtra("download_video_add");
        // Titles and fragments are matched by index, so both lists must stay in the same order:
        // profile details first, dynamics second.
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.s_informatione));
        tabTitles.add(getString(R.string.s_dynamic));

        fragments = new ArrayList<>();
        fragments.add(new PersonalMaterialFragment(userId));
        // The dynamics fragment gets the user id through its arguments under the key
        // "zhuboUserid", while the profile fragment takes it in its constructor.
        DynamicFragment dynamicFragment = new DynamicFragment("personal");
        Bundle args = new Bundle();
        args.putString("zhuboUserid", userId);
        dynamicFragment.setArguments(args);
        fragments.add(dynamicFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vpViewpager.setAdapter(pagerAdapter);

        stTablayout.setViewPager(vpViewpager);
        // Only the first tab's size is set here. onPageSelected later sets the size and colour of
        // every tab.
        stTablayout.getTitleView(0).setTextSize(14);
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("ResourceType")
            @Override
            public void onPageSelected(int position) {
                // On each page change, the selected tab gets the dark colour and all other tabs
                // the grey one. The colour is read from a colour resource as a string and parsed.
                for (int i = 0; i < stTablayout.getTabCount(); i++) {
                    if (position == i) {
                        stTablayout.getTitleView(position).setTextColor(Color.parseColor(getResources().getString(R.color.color_2F314A)));
                        stTablayout.getTitleView(position).setTextSize(14);
                    } else {
                        stTablayout.getTitleView(i).setTextColor(Color.parseColor(getResources().getString(R.color.color_848896)));
                        stTablayout.getTitleView(i).setTextSize(14);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //判断自己
        if (AppStateManager.getInstance().getUserInfo().getId().equals(userId)) {
            // The profile owner sees an edit-info button and no more menu, since follow, report
            // and block make no sense for oneself.
            tvSayHello.setText(getResources().getString(R.string.s_edit_info));
            ivTitleRight.setVisibility(View.GONE);
        } else {
            ivTitleRight.setVisibility(View.VISIBLE);
        }
        // Created last. Any click that calls followPresenter before applyThemeMode has finished
        // would find it null.
        followPresenter = new UserPresenter(this, this);
    }

    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.rv_liver_small_imgs)
    RecyclerView rvLiverSmallImgs;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_livehome_tips)
    RelativeLayout rlLivehomeTips;
    /**
     * Banner image URLs from the last profile load. onResume and onStop check its size to decide
     * whether auto play should run.
     */
    private List<String> photos;
    /**
     * The profile's haoma, used as the room number when the living tag is tapped.
     */
    private String displayId;
    String liveBannerUrl;

    /**
     * Last parsed profile. It stays null until onHomeLoaded succeeds, and click handlers that need
     * it return early until then.
     */
    private PersonalHomeBean homeBean;

    @Override
    public void onHomeLoaded(String data) {
        // The reply can arrive after the page is closed. Touching views then would act on unbound
        // views, so it is dropped.
        if (PersonalHomePageActivity.this.isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            homeBean = gson.fromJson(data, PersonalHomeBean.class);
            if (homeBean != null) {
                displayId = homeBean.getHaoma();
                this.photos = homeBean.getPhotos();
                // An empty photo list gets the live banner image added, so the banner shows one
                // picture instead of nothing. A null list is left null.
                if (photos != null && photos.size() == 0) {
                    photos.add(homeBean.getLive_banner());
                }

                // Resource id 0 for placeholder and error means no drawable, so a slot stays blank
                // while loading or after a failed load.
                bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                        Glide.with(PersonalHomePageActivity.this)
                                .load(model)
                                .placeholder(0)
                                .error(0)
                                .centerCrop()
                                .dontAnimate()
                                .into(itemView);
                    }
                });
                bgaBanner.setData(photos, null);
                // 多于一张时开启轮播
                if (photos != null && photos.size() > 1) {
                    // With one picture or none, auto play stays off so the banner does not cycle
                    // onto itself.
                    bgaBanner.setAutoPlayAble(true);
                    bgaBanner.startAutoPlay();
                } else {
                    bgaBanner.setAutoPlayAble(false);
                }

                tvTitleText.setVisibility(View.VISIBLE);
                tvTitleText.setText(homeBean.getNickname());
                tvHomeName.setText(homeBean.getNickname());
                // An empty or "0" vip level keeps the name white. Any other value colours it with
                // the highlight colour.
                if (TextUtils.isEmpty(homeBean.getViplevel()) || "0".equals(homeBean.getViplevel())) {
                    tvHomeName.setTextColor(Color.parseColor("#FFFFFFFF"));
                } else {
                    tvHomeName.setTextColor(Color.parseColor("#FFFF6B72"));
                }
                tvFensiNum.setText(homeBean.getFans_num());
                tvGuanzhuNum.setText(homeBean.getFollow_num());
                tvZjlfNum.setText(CountFormatUtils.formatBillionWan(homeBean.getTotal_send_gift()));
                // The avatar URL is built from the user id and the avatar update time, and loading
                // is skipped when the URL comes back empty.
                String url = ApiUrls.getAvatarUrl(homeBean.getId(), homeBean.getUpdate_avatar_time());
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader.getInstance().loadImageResized(this, url, civHomeAvatar, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon);
                }
                //头像框：来自首页派对卡片时不显示
                String userHeadId = homeBean.getUser_head_id();
                // The frame resource is loaded for the user's head id, and the outcome is passed
                // to setAvatarFrameVisible, which still applies the party-card rule.
                GiftResourceManager.getInstance().loadResource(
                        this,
                        ivAvatarFrame,
                        userHeadId,
                        this::setAvatarFrameVisible
                );
                //直播标签：来自首页派对卡片时不显示
                int isshow = homeBean.getIsshow();// 标识直播状态
                homeBean.getRoom_type();
                liveBannerUrl = homeBean.getLive_banner();
                // isshow == 1 shows the living tag and wires its click. Any other value hides the
                // tag, and the room tip is considered only when isshow is 0.
                if (isshow == 1) {
                    if (fromHomePartyCard) {
                        mIvLivingTag.setVisibility(View.GONE);
                    } else {
                        mIvLivingTag.setVisibility(View.VISIBLE);
                    }
                    // throttleFirst keeps only the first tap in each one-second window. The
                    // subscription is registered with addDisposable, so clearDisposables in
                    // onDestroy ends it.
                    addDisposable(RxView.clicks(mIvLivingTag).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                if (fromHomePartyCard) {
                                    return;
                                }
                                boolean isLiveOrOther = AppStateManager.getInstance().isPushingStream();
                                // The tap acts only when is_live is 1. It follows the same
                                // pushing-stream, already-in-room and login checks as the room
                                // tip, but uses displayId and the banner URL.
                                if (homeBean.getIs_live() == 1) {
                                    if (isLiveOrOther) {
                                        finish();
                                        return;
                                    }
                                    boolean isPlaying = AppStateManager.getInstance().isInLiveRoom();
                                    if (isPlaying) {
                                        LiveBroadcastRoomActivity.start(PersonalHomePageActivity.this, displayId, liveBannerUrl);
                                        Message msg = new Message();
                                        msg.what = 123;
                                        msg.obj = displayId;
                                        EventBus.getDefault().post(msg);
                                        return;
                                    }
                                    if (AppStateManager.getInstance().needLogin(PersonalHomePageActivity.this)) {
                                        return;
                                    } else {
                                        LiveBroadcastRoomActivity.start(PersonalHomePageActivity.this, displayId, liveBannerUrl);
                                    }
                                }
                            }));
                } else {
                    mIvLivingTag.setVisibility(View.GONE);
                }
                // The room number and tip text come from the nested room object of the profile.
                String room_number = homeBean.getRoom().getRoomnumber();
                String roomlogoText = homeBean.getRoom().getText();
                if (isshow == 0) {
                    String guizhu = AppStateManager.getInstance().getUserInfo().getGuizhu();
                    // The signed-in user's guizhu is parsed, and a missing or non-numeric value
                    // falls back to level 0. For example, "7" gives 7 and shows the tip, while
                    // "abc" gives 0 and hides it.
                    int guizhuLevel = 0;
                    try {
                        guizhuLevel = Integer.parseInt(guizhu);
                    } catch (Exception e) {
                    }

                    // The tip appears only for level 6 or higher, when the profile is not showing
                    // live and has a room number that is neither empty nor "0".
                    if (guizhuLevel >= 6) {
                        if (!TextUtils.isEmpty(room_number) && !"0".equals(room_number)) {
                            tvTips.setText(roomlogoText);
                            rlLivehomeTips.setVisibility(View.VISIBLE);
                            rlLivehomeTips.setTag(room_number);
                        } else {
                            rlLivehomeTips.setVisibility(View.GONE);
                        }
                    } else {
                        rlLivehomeTips.setVisibility(View.GONE);
                    }
                } else {
                    rlLivehomeTips.setVisibility(View.GONE);
                }
                String gender = homeBean.getGender();
                // Only gender "1" gets the male icon. Any other value, including null, gets the
                // female icon.
                if ("1".equals(gender)) {
                    mIvGender.setImageResource(R.mipmap.img_sex_man);
                } else {
                    mIvGender.setImageResource(R.mipmap.img_sex_girl);
                }
                String haoma = homeBean.getHaoma();
                // The "ID " prefix written here is the same one the copy listener strips off
                // before putting the number on the clipboard.
                mTvQdh.setText("ID " + haoma);
                if (TextUtils.isEmpty(homeBean.getIp_address())) {
                    mTvLocation.setVisibility(View.GONE);
                } else {
                    mTvLocation.setVisibility(View.VISIBLE);
                    mTvLocation.setText("IP: " + homeBean.getIp_address());
                }
                //获取等级信息
                String starlevel = homeBean.getStarlevel();
                String richlevel = homeBean.getRichlevel();
                String guizhu = homeBean.getGuizhu();

                // Rich level and star level badges are drawn by GiftResourceManager from the raw
                // level strings.
                GiftResourceManager.getInstance().setLevelDrawable(PersonalHomePageActivity.this, ivValue1, richlevel);
                GiftResourceManager.getInstance().setLevelIcon(PersonalHomePageActivity.this, ivValue2, starlevel);

                String duanwei = homeBean.getDuanwei();
                // The rank badge is loaded only when a URL is present. With none, the view keeps
                // its layout visibility.
                if (!TextUtils.isEmpty(duanwei)) {
                    ivValue3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadUrlResized(this, duanwei, ivValue3, 0, 0);
                }
                GiftResourceManager.getInstance().setGuizhuIcon(ivValue4, guizhu);
                GiftResourceManager.getInstance().setVipUserIcon(ivValue5, homeBean.getViplevel());

                // Both values are kept so the more popup can show the matching follow and ranking
                // options.
                followStatus = homeBean.getIs_follow();
                rankingShow = homeBean.getIs_ranking_show();
                // The follow button is hidden when the user is already followed, or when this is
                // your own profile.
                if (followStatus == 1) {
                    tvGoFollow.setVisibility(View.GONE);
                } else if (homeBean.getId().equals(AppStateManager.getInstance().getUserInfo().getId())) {
                    tvGoFollow.setVisibility(View.GONE);
                } else {
                    tvGoFollow.setVisibility(View.VISIBLE);
                }
                // The parsed profile is posted as an event so other subscribers, such as the tab
                // fragments, can use the same data without fetching it again.
                EventBus.getDefault().post(homeBean);
            }
        }
    }

    @Override
    public void onUnfollowResult(String data) {
        // A late reply after the page is closed is ignored, as in onHomeLoaded.
        if (PersonalHomePageActivity.this.isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            ResultBean response = gson.fromJson(data, ResultBean.class);
            if (response != null) {
                int api_code = response.getApi_code();
                // On code 200 the follow button comes back, followStatus becomes 0, and a Message
                // with what 22 carrying 0 is posted. Other codes change nothing and show nothing.
                if (api_code == 200) {
                    Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_cancel_attention)).show();
                    tvGoFollow.setVisibility(View.VISIBLE);
                    followStatus = 0;
                    Message msg = new Message();
                    msg.what = 22;
                    msg.obj = 0;
                    EventBus.getDefault().post(msg);
                }
            }
        }
    }

    @Override
    public void onFollowResult(String data) {
        // A late reply after the page is closed is ignored, as in onHomeLoaded.
        if (PersonalHomePageActivity.this.isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            ResultBean response = gson.fromJson(data, ResultBean.class);
            if (response != null) {
                int api_code = response.getApi_code();
                // Mirror of onUnfollowResult: it hides the button, sets followStatus to 1 and
                // posts what 22 carrying 1.
                if (api_code == 200) {
                    Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_attention_success)).show();
                    tvGoFollow.setVisibility(View.GONE);
                    followStatus = 1;
                    Message msg = new Message();
                    msg.what = 22;
                    msg.obj = 1;
                    EventBus.getDefault().post(msg);
                }
            }
        }
    }

    @Override
    public void onBlockResult(String data) {
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            ResultBean bean = gson.fromJson(data, ResultBean.class);
            if (bean != null) {
                String api_msg = bean.getApi_msg();
                int code = bean.getApi_code();
                if (200 == code) {
                    Toasty.normal(MyApplication.getAppContext(), getString(R.string.s_deal_success)).show();
                    if (homeBean != null) {
                        // Marks the user blocked, so the next "block" choice in the popup goes
                        // through blockUser to undo it.
                        homeBean.setBlack_level("1");
                    }
                } else if (!TextUtils.isEmpty(api_msg)) {
                    Toasty.normal(MyApplication.getAppContext(), api_msg).show();
                }
            }
        }
    }

    @Override
    public void onMessageResult(String data) {
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            ResultBean bean = gson.fromJson(data, ResultBean.class);
            if (bean != null) {
                String api_msg = bean.getApi_msg();
                // Only the server message is shown. The code is not checked, so success and
                // failure texts look the same here.
                if (api_msg != null && !TextUtils.isEmpty(api_msg)) {
                    Toasty.normal(MyApplication.getAppContext(), api_msg).show();
                }
            }
        }
    }

    /**
     * Follow state, 1 when followed. It is kept in step with the server by onHomeLoaded and the
     * follow result callbacks, and read when the more popup opens.
     */
    private int followStatus;
    /**
     * Ranking visibility flag sent to the popup. It is updated from a profile load or a successful
     * ranking reply.
     */
    private int rankingShow;
    private UserPresenter followPresenter;

    @Override
    public void onRankingResult(String data) {
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            RankStatusBean bean = gson.fromJson(data, RankStatusBean.class);
            if (bean != null) {
                int is_show = bean.getIs_show();
                int code = bean.getApi_code();
                if (200 == code) {
                    // The new ranking flag is kept only on code 200, but any non-empty server
                    // message is shown whatever the code.
                    rankingShow = is_show;
                }
                String api_msg = bean.getApi_msg();
                if (api_msg != null && !TextUtils.isEmpty(api_msg)) {
                    Toasty.normal(MyApplication.getAppContext(), api_msg).show();
                }
            }
        }
    }

    @Override
    public String getPageTitle() {
        // No page title is given. The toolbar title is filled with the nickname in onHomeLoaded.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_homepage2;
    }

    private Unbinder unbinder;

    @Override
    protected void onDestroy() {
        // Views are unbound and the throttled click subscriptions are cleared before the base
        // class tears down.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (bgaBanner != null) {
            bgaBanner.clearAnimation();
        }
        clearDisposables();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto play restarts only for more than one photo, the same rule used when the banner was
        // filled.
        if (photos != null && photos.size() > 1) {
            if (bgaBanner != null) {
                bgaBanner.startAutoPlay();
            }
        }
        if (presenter != null) {
            // Asks for fresh profile data every time the page comes back to the front, once a
            // presenter has been set.
            presenter.refresh(userId);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the banner timer while the page is not visible. onResume starts it again under the
        // same photo-count rule.
        if (photos != null && photos.size() > 1) {
            if (bgaBanner != null) {
                bgaBanner.stopAutoPlay();
            }
        }
    }

    /**
     * Loading callbacks from the view contract are left empty, so no progress indicator is shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
