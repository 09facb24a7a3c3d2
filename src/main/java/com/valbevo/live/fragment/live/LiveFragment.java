/*
 * Runs the home live screen: a sliding tab bar over a ViewPager whose pages are built from a tab
 * list that the view model loads. initViews binds the views and starts observing that list, and
 * initData2 then registers for EventBus messages, asks for the tabs and asks the sign presenter
 * for identity status. When the list arrives, onTabsLoaded rebuilds the titles and pages, records
 * where the "rec" and "curated" tabs sit, and initViewPager chooses the opening tab. The page
 * list, the two tab indexes and showType are shared by the event handler, the click handler and
 * the refresh methods. Identity flags written into AppStateManager decide which publish choices
 * open directly.
 */
package com.valbevo.live.fragment.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.enums.PopupPosition;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ContextKt;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.MainActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.PublishGameLiveActivity;
import com.valbevo.live.activity.PublishVoiceRoomActivity;
import com.valbevo.live.activity.dynamic.PublishDynamicActivity;
import com.valbevo.live.activity.live.AuthenticationCenterActivity;
import com.valbevo.live.activity.live.RankActivity;
import com.valbevo.live.activity.live.SearchResultActivity;
import com.valbevo.live.activity.room.LiveBroadcastPrepareActivity;
import com.valbevo.live.adapter.TabPagerAdapter;
import com.valbevo.live.bean.AuthenticationStatusBean;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.PartyHomeTabLocBean;
import com.valbevo.live.bean.live.HomeLiveTabBean;
import com.valbevo.live.event.ZegoBackEvent;
import com.valbevo.live.presenter.ApplySignPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.HomePopupShowUtils;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PublishingPortalPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.room.helper.FloatWindowManager;
import com.valbevo.live.viewmodel.LiveHomeViewModel;
import com.ruffian.library.widget.RTextView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the view for the sign-check presenter, which reports back through showResult with a
 * JSON string.
 */
public class LiveFragment extends BaseFragment2 implements ProfileContract.ProfileView<String, String> {
    private Unbinder unbinder;
    @BindView(R.id.tl_2)
    SlidingTabLayout tabLayout;

    @BindView(R.id.live_viewPage)
    ViewPager viewPager;

    @BindView(R.id.mIvSign)
    ImageView mIvSign;

    @BindView(R.id.mRtvSearch)
    RTextView mRtvSearch;
    @BindView(R.id.mIvTrRank)
    ImageView mIvTrRank;
    @BindView(R.id.mIvTrLive)
    ImageView mIvTrLive;

    /**
     * Rebuilt on every tab load, so it always wraps the current fragments and titles lists.
     */
    private TabPagerAdapter pagerAdapter;
    /**
     * Kept index-aligned with titles: both are cleared and appended together in onTabsLoaded2.
     */
    private List<Fragment> fragments;
    /**
     * applyShowType and the page-change listener compare showType against these two styles to pick
     * dark or white text and icons.
     */
    public static final int STYLE_DEFAULT = 1;
    public static final int STYLE_WHITE = 2;
    private List<String> titles;
    private Config config;
    private ApplySignPresenter presenter;
    private LiveHomeViewModel viewModel;
    private List<HomeLiveTabBean.Data> tabs;
    /**
     * Hold positions in the loaded tab list. They are reset to 0 and -1 before each rebuild, so a
     * list without a "rec" tab falls back to the first page.
     */
    private int recTabIndex = 0;
    // 好看Tab索引，-1表示没有好看Tab
    private int curatedTabIndex = -1;

    /**
     * The arguments bundle is empty. Each tab's real arguments are set later by createFragment on
     * the child pages.
     */
    public static LiveFragment newInstance() {
        Bundle args = new Bundle();
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData2() {
        // The guard matters because message 146 calls initData2 again, and registering the same
        // subscriber twice would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A null config sends initViewPager straight to page 0 without any auto-show check.
        config = AppStateManager.getInstance().getConfigForContext(getContext());
        // Lists are created once and then reused, so a repeated initData2 keeps the same instances
        // that the adapter and other methods hold.
        if (titles == null) {
            titles = new ArrayList<>();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }


        // Needs the view model that initViews creates. The result arrives through the observer on
        // getHomeTabs and not as a return value.
        viewModel.loadHomeTabs();

        // A new presenter is made on each call. Its reply lands in showResult and then
        // onAuthenticationStatus.
        presenter = new ApplySignPresenter(this, getContext());
        presenter.checkApplySign();
        updateSignVisibility();
    }

    /**
     * Top-level page factory. For example, a "hot" tab with two sub entries gets a
     * HotLiveTabFragment with type, id, fgLevel 1 and the sub list in its bundle.
     */
    public Fragment createFragment(HomeLiveTabBean.Data data) {
        String type = data.getType();
        String id = data.getId();
        ArrayList<HomeLiveTabBean.Sub> sub = data.getSub();
        BaseFragment2 fragment = createTabFragment(type, sub);
        if (fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putString("id", id);
            //1表示第一层
            if (!(fragment instanceof RollingVideo2Fragment)) {
                bundle.putInt("fgLevel", 1);
            }
            // The sub list is only stored when it is non-empty, which is the same test
            // createTabFragment uses to choose the tabbed variant.
            if (sub != null && sub.size() > 0) {
                bundle.putParcelableArrayList("sub", sub);
            }
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Builds second-level pages. It passes null for sub, so a "rec" sub gets RecommendFragment and
     * a "hot" sub gets HotCommFragment, and no fgLevel is set.
     */
    public BaseFragment2 createSubFragment(HomeLiveTabBean.Sub data) {
        String type = data.getType();
        String id = data.getId();
        BaseFragment2 fragment = createTabFragment(type, null);

        if (fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putString("id", id);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Compares by reference, not equals. It returns -1 when the page is not in the current list,
     * for example after a rebuild.
     */
    public int indexOfFragment(Fragment fragment) {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) == fragment) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 按Tab类型创建页面，有子Tab时使用带子Tab的页面
     */
    private BaseFragment2 createTabFragment(String type, ArrayList<HomeLiveTabBean.Sub> sub) {
        // Maps a tab type to a page class. "rec" and "hot" switch to their tabbed pages only when
        // sub has entries, and every type not listed falls through to HotCommFragment.
        return "henan".equals(type) ? HenanCultureFragment2.Companion.newInstance() :
                "nearby".equals(type) ? NearbyFragment2.newInstance() :
                        "rec".equals(type) ? (sub != null && sub.size() > 0 ? new HotRecommendFragment() : RecommendFragment.newInstance()) :
                                "hot".equals(type) ? (sub != null && sub.size() > 0 ? new HotLiveTabFragment() : HotCommFragment.newInstance()) :
                                        "curated".equals(type) ? new RollingVideo2Fragment() :
                                                "all".equals(type) ? RecommendFragment.newInstance() :
                                                        "dihuang".equals(type) ? HotCommFragment.newInstance() :
                                                                "paidui".equals(type) ? new PartyFragment() :
                                                                        "tag".equals(type) || "pk".equals(type) ? HotCommFragment.newInstance() : HotCommFragment.newInstance();
    }

    /**
     * Starts as STYLE_DEFAULT and is changed only by applyShowType.
     */
    private int showType = STYLE_DEFAULT;

    public int getShowType() {
        return showType;
    }

    private void initViewPager() {
        // A fresh adapter is built even on reload, so the pager never keeps pages from the
        // previous tab list.
        pagerAdapter = null;
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, this.titles);
        viewPager.setAdapter(pagerAdapter);
        // 缓存除当前页外的所有页面
        int visibleItemCount = fragments.size() - 1;
        viewPager.setOffscreenPageLimit(visibleItemCount);
        // Must run after setAdapter, because the tab layout reads its titles from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
        // 根据Tab类型设置默认选中项
        if (config != null) {
            // shouldAutoShowTab has the side effect of counting the auto-show, so it is evaluated
            // once per pager build.
            if (shouldAutoShowTab()) {
                // 自动切换到好看Tab
                viewPager.setCurrentItem(curatedTabIndex);
                tabLayout.getTitleView(curatedTabIndex).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabLayout.getTitleView(curatedTabIndex).setTextSize(16);
            } else {
                viewPager.setCurrentItem(recTabIndex);
                tabLayout.getTitleView(recTabIndex).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabLayout.getTitleView(recTabIndex).setTextSize(16);
            }
        } else {
            // Without config the first page is chosen even when a "rec" tab exists elsewhere.
            viewPager.setCurrentItem(0);
            tabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabLayout.getTitleView(0).setTextSize(16);
        }

        // The opening tab above is styled by hand, because this listener only fires for later
        // selections.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            // Restyles every title on each selection: the selected one becomes bold, 16, white or
            // dark, and every other one becomes normal, 14, with the faded color. For example,
            // selecting 2 of 4 tabs touches all 4 views.
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        tabLayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tabLayout.getTitleView(position).setTextSize(16);
                        if (showType == STYLE_WHITE)
                            tabLayout.getTitleView(position).setTextColor(getResources().getColor(R.color.white));
                        else
                            tabLayout.getTitleView(position).setTextColor(getResources().getColor(R.color.color_2F314A));
                    } else {
                        tabLayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tabLayout.getTitleView(i).setTextSize(14);
                        if (showType == STYLE_WHITE)
                            tabLayout.getTitleView(i).setTextColor(getResources().getColor(R.color.color_white_70));
                        else
                            tabLayout.getTitleView(i).setTextColor(getResources().getColor(R.color.color_CC2F314A));

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 是否应该自动显示好看Tab
     */
    private boolean shouldAutoShowTab() {
        // 如果没有好看Tab，直接返回false
        if (curatedTabIndex == -1) {
            return false;
        }

        // The count is stored under a key that ends in today's date, so it starts again from 0
        // each day.
        int showCountToday = MMKV.defaultMMKV().decodeInt("haokan_auto_show_count" + DateUtils2.formatNow("yyyy-MM-dd"), 0);

        // 如果今天已经显示4次，不再自动切换
        if (showCountToday >= 4) {
            // Caps automatic switches at 4 per day, counting the first one.
            return false;
        }

        // Count 0 always switches and stores 1. Counts 1 to 3 switch only when nextInt(5) returns
        // 0, which is 1 chance in 5, and each success adds one. For example, count 2 with a roll
        // of 0 stores 3.
        if (showCountToday == 0) {
            // 第一次必定展示
            MMKV.defaultMMKV().encode("haokan_auto_show_count" + DateUtils2.formatNow("yyyy-MM-dd"), showCountToday + 1);
            return true;
        } else if (new Random().nextInt(5) == 0) {
            // 之后每次有20%的概率
            MMKV.defaultMMKV().encode("haokan_auto_show_count" + DateUtils2.formatNow("yyyy-MM-dd"), showCountToday + 1);
            return true;
        }

        return false;
    }

    /**
     * Rebuilds titles and fragments from this.tabs and resets both indexes before scanning.
     */
    private void onTabsLoaded2() {
        if (this.tabs != null) {
            titles.clear();
            fragments.clear();
            recTabIndex = 0;
            curatedTabIndex = -1;

            for (int i = 0; i < this.tabs.size(); i++) {
                HomeLiveTabBean.Data tab = this.tabs.get(i);
                // Null entries are skipped, but the recorded indexes still use i, the position in
                // the server list.
                if (tab == null) {
                    continue;
                }
                // 记录推荐Tab和好看Tab的位置
                if ("rec".equals(tab.getType())) {
                    recTabIndex = i;
                } else if ("curated".equals(tab.getType())) {
                    curatedTabIndex = i;
                }
                // titles and fragments are appended only together, which keeps the adapter's page
                // and title counts equal.
                Fragment fm = createFragment(tab);
                if (fm != null) {
                    titles.add(tab.getCatename());
                    fragments.add(fm);
                    if (fm instanceof PartyFragment) {
                        // Records the party page's position as a first-level location, using the
                        // index it just received. Message 138 later reads a tab location back from
                        // AppStateManager.
                        AppStateManager.getInstance().setPartyTabLoc(1, fragments.size() - 1, 0);
                    }
                }
            }
        }
    }

    /**
     * The observer's callback. A null list is ignored and the previous tabs and pager stay in
     * place.
     */
    private void onTabsLoaded(List tabs) {
        if (tabs == null) {
            return;
        }
        this.tabs = tabs;
        onTabsLoaded2();

        // Runs after the lists are filled, because initViewPager sizes the offscreen limit and the
        // opening index from them.
        initViewPager();
    }

    @Override
    public String getPageName() {
        return getUserToken();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message message) {
        switch (message.what) {
            // Jumps to a stored tab location. Level 1 selects only the top tab, and level 2 also
            // tells the nested tabbed page to select its own stored sub-tab.
            case 138:
                PartyHomeTabLocBean tabLocBean = AppStateManager.getInstance().getTabLocBean();
                if (tabLocBean == null) {
                    return;
                }
                Integer levelNum = tabLocBean.getLevelNum();
                Integer pos1Lev = tabLocBean.getPos1Lev();
                // Missing or negative values abort, so a location that was never set leaves the
                // tabs unchanged.
                if (levelNum == null || pos1Lev == null || pos1Lev < 0)
                    return;

                if (levelNum == 1) {
                    tabLayout.setCurrentTab(pos1Lev);
                } else if (levelNum == 2) {
                    tabLayout.setCurrentTab(pos1Lev);
                    Fragment fm = fragments.get(pos1Lev);
                    if (fm instanceof HotRecommendFragment) {
                        ((HotRecommendFragment) fm).selectLocatedTab();
                    } else if (fm instanceof HotLiveTabFragment) {
                        ((HotLiveTabFragment) fm).selectTabByLevel();
                    }
                }
                break;
            case 143:
                // 切回推荐Tab
                if (recTabIndex >= fragments.size()) {
                    break;
                }
                viewPager.setCurrentItem(recTabIndex);
                Fragment recFragment = fragments.get(recTabIndex);
                // Only the tabbed recommend page has sub-tabs to reset. The plain
                // RecommendFragment is just selected.
                if (recFragment instanceof HotRecommendFragment) {
                    ((HotRecommendFragment) recFragment).resetToFirstTab();
                }
                break;
            case 146:
                // Re-runs the whole start-up: it reloads the tabs, which rebuilds the pager
                // through the observer, and checks the sign status again.
                initData2();
                break;
            case 144:
                updateSignVisibility();
                break;
        }
    }

    /**
     * The sign icon shows only when today_issign is present, is not "1", and the current page is
     * not the curated tab. With curatedTabIndex -1 no page matches, so the icon shows.
     */
    public void updateSignVisibility() {
        if (AppStateManager.getInstance().getUserInfo() == null) {
            return;
        }
        String today_issign = AppStateManager.getInstance().getUserInfo().getToday_issign();
        if (today_issign != null && !"1".equals(today_issign)) {
            // 当前是否在好看tab
            if (viewPager.getCurrentItem() == curatedTabIndex) {
                mIvSign.setVisibility(View.GONE);
            } else {
                mIvSign.setVisibility(View.VISIBLE);
            }
        } else mIvSign.setVisibility(View.GONE);
    }

    /**
     * Calls onBecomeHidden on every rolling-video page in the list.
     */
    public void refreshRollingVideos() {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof RollingVideo2Fragment) {
                ((RollingVideo2Fragment) fragments.get(i)).onBecomeHidden();
            }
        }
    }

    /** The sign-check presenter's name for its reply. */
    @Override
    public void showResult(String result) {
        // Hands the presenter's reply to the same parsing path as a direct status callback.
        onAuthenticationStatus(result);
    }

    @Override
    public void onAuthenticationStatus(String result) {
        // The reply can arrive after the host activity has gone, so a missing or destroyed
        // activity ends the call.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Gson maps the JSON onto the bean. A JSON null literal gives null, which the next check
        // stops.
        AuthenticationStatusBean response = new Gson().fromJson(result, AuthenticationStatusBean.class);
        if (response == null) {
            return;
        }
        // Code 200 copies the identity flags from the payload. Any other code sets all three to
        // "0", which makes the publish portal show its verification prompts.
        if (200 == (response.getApi_code())) {
            AuthenticationStatusBean.ApiDataDTO data = response.getApi_data();
            if (data != null) {
                AppStateManager.getInstance().setSfType1(data.getSf_type1());
                AppStateManager.getInstance().setSfType3(data.getSf_type2());
                AppStateManager.getInstance().setSfType2(data.getSf_type3());
            }
        } else {
            AppStateManager.getInstance().setSfType1("0");
            AppStateManager.getInstance().setSfType3("0");
            AppStateManager.getInstance().setSfType2("0");
        }
    }

    /**
     * Restyles the search box, the rank and publish icons, the tab text colors and the host's
     * bottom bar. An unknown type is stored in showType but changes nothing on screen.
     */
    public void applyShowType(int type) {
        showType = type;
        switch (type) {
            case STYLE_DEFAULT:
                mRtvSearch.getHelper().setBackgroundColorNormal(ContextKt.getColor(getContext(), R.color.white));
                mRtvSearch.setTextColor(Color.parseColor("#ff7c7f99"));
                Drawable drawable = getResources().getDrawable(R.mipmap.img_search);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mRtvSearch.setCompoundDrawables(drawable, null, null, null);
                mIvTrRank.setImageResource(R.mipmap.img_home_tr_rank);
                mIvTrLive.setImageResource(R.mipmap.img_home_tr_live);
                // The color resources are read as strings and parsed, so those resources have to
                // resolve to a text form that Color.parseColor accepts.
                tabLayout.setTextSelectColor(Color.parseColor(ContextKt.getStringRes(getContext(), R.color.color_2F314A)));
                tabLayout.setTextUnselectColor(Color.parseColor(ContextKt.getStringRes(getContext(), R.color.color_CC2F314A)));
                ((MainActivity) getActivity()).getNavigationBar().setBottomColorByType(1);
                break;
            case STYLE_WHITE:
                mRtvSearch.getHelper().setBackgroundColorNormal(ContextKt.getColor(getContext(), R.color.color_white_10));
                mRtvSearch.setTextColor(Color.parseColor("#99ffffff"));
                Drawable drawable2 = getResources().getDrawable(R.mipmap.img_search_white);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                mRtvSearch.setCompoundDrawables(drawable2, null, null, null);
                mIvTrRank.setImageResource(R.mipmap.img_home_tr_rank2);
                mIvTrLive.setImageResource(R.mipmap.img_home_tr_live2);
                tabLayout.setTextSelectColor(Color.parseColor(ContextKt.getStringRes(getContext(), R.color.white)));
                tabLayout.setTextUnselectColor(Color.parseColor(ContextKt.getStringRes(getContext(), R.color.color_white_70)));
                ((MainActivity) getActivity()).getNavigationBar().setBottomColorByType(2);
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.mIvSign,
            R.id.mRtvSearch,
            R.id.mIvTrRank,
            R.id.mIvTrLive})
    public void onClick(View view) {
        // ButterKnife routes clicks from the four bound views here, and the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.mRtvSearch:
                startActivity(new Intent(getActivity(), SearchResultActivity.class));
                break;
            case R.id.mIvTrRank:
                startActivity(new Intent(getActivity(), RankActivity.class));
                break;
            case R.id.mIvSign:
                // The callback runs once the sign task is done. It hides the icon and saves
                // today_issign as "1", so later calls to updateSignVisibility keep it hidden.
                HomePopupShowUtils.INSTANCE.checkTaskSign(getActivity(), () -> {
                    mIvSign.setVisibility(View.GONE);
                    AppStateManager.getInstance().saveUserField("today_issign", "1");
                    return null;
                });
                break;
            case R.id.mIvTrLive:
                if (getActivity() == null) {
                    return;
                }
                // The status is checked again before the popup opens, so the portal choices can
                // use fresh identity flags once the reply arrives.
                presenter.checkApplySign();
                PopupHelper.getPopBuilder(getActivity())
                        .hasStatusBarShadow(false)
                        .popupPosition(PopupPosition.Right)//Right
                        .asCustom(new PublishingPortalPopup(getActivity(), new PublishingPortalPopup.OnPortalChoiceListener() {
                            @Override
                            public void onPortalChoice(int type) {
                                //发起视频
                                switch (type) {
                                    // Type 1 opens live-broadcast preparation when sf type 1 is
                                    // set. Otherwise a confirm popup offers the verification
                                    // center.
                                    case 1:
                                        if (AppStateManager.getInstance().isSfType1()) {
                                            // isFastClick drops a repeated tap so the screen is
                                            // not launched twice.
                                            if (ClickUtils.isFastClick()) {
                                                return;
                                            }
                                            LiveBroadcastPrepareActivity.start(getActivity());
                                        } else {
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            PopupHelper.getPopBuilder(getActivity())
                                                    .asCustom(new ConfirmPopup.ConfirmPopupBuilder(getActivity(), ResourceUtils.getString(getContext(), R.string.s_warm_tips), ResourceUtils.getString(getContext(), R.string.s_please_goto_authentication))
                                                            .setListener(new ConfirmPopup.ConfirmListener() {

                                                                @Override
                                                                public void onRight() {
                                                                    startActivity(new Intent(getActivity(), AuthenticationCenterActivity.class));
                                                                }

                                                                @Override
                                                                public void onLeft() {

                                                                }
                                                            }).build()).show();
                                        }
                                        break;
                                    //游戏直播
                                    case 2:
                                        // Type 2, game live, is gated by the sf type 3 flag.
                                        if (AppStateManager.getInstance().isSfType3()) {
                                            if (ClickUtils.isFastClick()) {
                                                return;
                                            }
                                            PublishGameLiveActivity.launch(getContext());
                                        } else {
                                            PopupHelper.getPopBuilder(getActivity())
                                                    .asCustom(new ConfirmPopup.ConfirmPopupBuilder(getContext(), ResourceUtils.getString(getContext(), R.string.s_warm_tips), ResourceUtils.getString(getContext(), R.string.s_please_goto_authentication))
                                                            .setListener(new ConfirmPopup.ConfirmListener() {

                                                                @Override
                                                                public void onRight() {
                                                                    startActivity(new Intent(getContext(), AuthenticationCenterActivity.class));
                                                                }

                                                                @Override
                                                                public void onLeft() {

                                                                }
                                                            }).build()).show();
                                        }
                                        break;
                                    case 3:
                                        // Type 3, the voice room, is gated by the sf type 2 flag
                                        // and uses its own audio verification prompt text.
                                        if (AppStateManager.getInstance().isSfType2()) {
                                            if (ClickUtils.isFastClick()) {
                                                return;
                                            }
                                            // The floating window is closed first, then the room
                                            // screen starts, and then a ZegoBackEvent is posted to
                                            // subscribers.
                                            FloatWindowManager.close(true);
                                            Intent intent = new Intent(getContext(), PublishVoiceRoomActivity.class);
                                            startActivity(intent);
                                            EventBus.getDefault().post(new ZegoBackEvent(true, 1));
                                        } else {
                                            PopupHelper.getPopBuilder(getActivity())
                                                    .asCustom(new ConfirmPopup.ConfirmPopupBuilder(getContext(), ResourceUtils.getString(getContext(), R.string.s_warm_tips), ResourceUtils.getString(getContext(), R.string.s_please_goto_audio_authentication))
                                                            .setListener(new ConfirmPopup.ConfirmListener() {

                                                                @Override
                                                                public void onRight() {
                                                                    startActivity(new Intent(getContext(), AuthenticationCenterActivity.class));
                                                                }

                                                                @Override
                                                                public void onLeft() {

                                                                }
                                                            }).build()).show();
                                        }
                                        break;
                                    //发布动态
                                    case 4:
                                        // Type 4, posting a dynamic, uses the same sf type 1 flag
                                        // as video live but has no fast-click guard.
                                        if (AppStateManager.getInstance().isSfType1()) {
                                            startActivity(new Intent(getActivity(), PublishDynamicActivity.class));
                                        } else {
                                            PopupHelper.getPopBuilder(getActivity())
                                                    .asCustom(new ConfirmPopup.ConfirmPopupBuilder(getActivity(), ResourceUtils.getString(getContext(), R.string.s_warm_tips), ResourceUtils.getString(getContext(), R.string.s_please_goto_authentication))
                                                            .setListener(new ConfirmPopup.ConfirmListener() {
                                                                @Override
                                                                public void onRight() {
                                                                    startActivity(new Intent(getActivity(), AuthenticationCenterActivity.class));
                                                                }

                                                                @Override
                                                                public void onLeft() {

                                                                }
                                                            }).build()).show();
                                        }
                                        break;
                                }
                            }
                        }))
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        if (fragments == null || viewPager == null) {
            return;
        }
        if (fragments.size() <= viewPager.getCurrentItem()) {
            return;
        }
        Fragment fragment = fragments.get(viewPager.getCurrentItem());
        if (fragment instanceof BaseFragment2) {
            ((BaseFragment2) fragment).refreshData();
        }
    }

    @Override
    protected void initViews(View view) {
        // The Unbinder is kept so that onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        AppStateManager.getInstance().applyGrayscale(view);

        // The view model is created here, before initData2 uses it. Observing with this fragment
        // as the owner ties delivery of the tab list to its lifecycle.
        viewModel = new LiveHomeViewModel();
        viewModel.getHomeTabs().observe(this, this::onTabsLoaded);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void showToast(String content) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter profilePresenter) {

    }

    @Override
    public void onDestroy() {
        // The EventBus subscription is ended before teardown so that no message reaches a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Releases the view model that was created in initViews.
        viewModel.release();
    }

    /**
     * Checks only the first rolling-video page found and returns whether it is visible to the
     * user. With no such page it returns false.
     */
    public boolean hasPlayingVideo() {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof RollingVideo2Fragment) {
                return ((RollingVideo2Fragment) fragments.get(i)).isUserVisible();
            }
        }
        return false;
    }
}
