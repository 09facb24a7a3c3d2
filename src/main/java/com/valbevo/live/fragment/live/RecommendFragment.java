/*
 * Shows the live home recommend page: a header with a headline video player, an ad banner
 * carousel, a marquee of text links and a two-column imperial grid, placed above a paged
 * two-column hot list, plus a floating activity banner and a reward gift view. The presenter
 * passed to setPresenter and a RecommendListPresenter2 fetch the data and call back into
 * showHeader, showAdBanners, showDihuangList and showHotList. Activity banners come straight from
 * GiftApi through loadHomeBanners. Pull-to-refresh and refreshData post reloadRecommend two
 * seconds later; it restarts the hot list at page 1, moves the imperial grid to its next page and
 * reloads every source. Taps on grid or list items store the room fields and then call openRoom.
 */
package com.valbevo.live.fragment.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.netclient.BaseModel;
import com.cyretor.du.base.module.netclient.MyDisposableObserver;
import com.cyretor.du.base.module.netclient.RetrofitManager;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.live.PkBattleActivity;
import com.valbevo.live.activity.live.RankActivity;
import com.valbevo.live.activity.live.SmallVideoActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.RecommendAdapter2;
import com.valbevo.live.adapter.RecommendLiveAdapter;
import com.valbevo.live.adapter.SimpleImageBannerAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.banner.AdvItem;
import com.valbevo.live.bean.live.RecommendBean;
import com.valbevo.live.bean.live.RecommendHeadBean;
import com.valbevo.live.presenter.RecommendListPresenter2;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.util.UrlUtils;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.LiveVideoView;
import com.valbevo.live.view.MarqueeViewFactory;
import com.valbevo.live.view.UserRewardGiftView;
import com.valbevo.live.view.popup.InputInvitationCodePopup;
import com.valbevo.live.view.popup.PopupHelper;

import app.live.api.GiftApi;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import mvp.EditContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import v2.ItemClickListener;

/**
 * Acts as the view for both presenters, and is also handed to both adapters as their
 * ItemClickListener, whose onItemBind does nothing here.
 */
public class RecommendFragment extends BaseFragment2 implements EditContract.EditView<RecommendHeadBean, AdvItem, RecommendBean, RecommendBean>, ItemClickListener {

    private Unbinder unbinder;
    @BindView(R.id.lvv_video)
    LiveVideoView lvvVideo;
    @BindView(R.id.hc_Banner)
    BGABanner hcBanner;
    @BindView(R.id.imperial_recyclerview)
    RecyclerView imperialRecyclerview; //皇室二列网格视频区

    /**
     * Floating activity carousel whose data must stay index-aligned with bannerList, because
     * submitInvitationCode removes the same position from both.
     */
    private BvpBannerView<RoomInfo.ImgListBean> bannerView;
    private SimpleImageBannerAdapter bannerAdapter;
    /**
     * Stays null until initViews runs, and loadHomeBanners returns early while it is null, so
     * banner loads before that point are skipped.
     */
    private UserRewardGiftView rewardGiftView;

    //推荐区域(2列)布局
    private RecyclerView recyclerView;
    /**
     * Its refreshing flag is the gate for reloads: refreshData starts only when it is not
     * refreshing, and reloadRecommend runs only while it is.
     */
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Must be set through setPresenter before initData2, which calls loadData on it straight away.
     */
    private EditContract.EditPresenter presenter;
    private int pageNo = 1; //推荐列表页号
    private int headPageNo = 1;//皇室列表页号
    /**
     * A hot-list page that returns fewer rows than this ends load-more; the presenter receives it
     * as a string.
     */
    private int pageSize = 20; //推荐列表每页个数
    /**
     * Created in initData2, so refresh and load-more both rely on initData2 having already run.
     */
    private RecommendListPresenter2 recommendPresenter;
    private RecommendAdapter2 hotAdapter;  // 推荐列表适配器
    private RecommendLiveAdapter gridAdapter; // 皇室网格视频适配器

    @BindView(R.id.mv_marqueeView)
    MarqueeView mvMarqueeView;
    private ArrayList<Config.indexTextList> indexTextList;

    private List<RecommendHeadBean.DataBean.ToutiaoBean.ListBean> toutiaoList;
    /**
     * These three are written by the grid and list click handlers just before openRoom reads them.
     */
    private String roomNumber;
    private String liveBanner;
    private String sourceType;
    /**
     * Backing list for bannerView, rebuilt on every successful loadHomeBanners call.
     */
    private ArrayList<RoomInfo.ImgListBean> bannerList = new ArrayList<>();
    private View headerView;//header视图
    // 使用所有相关数据推荐的 HashMap RoomNumber 相同时，不添加到列表数据
    private HashMap<String, RecommendBean.DataBean> roomMap = new HashMap<>();
    // 跳转直播间
    private void openRoom() {
        // If the app state manager intercepts the tap, no room is opened.
        if(AppStateManager.getInstance().shouldIntercept(getActivity())){
            return;
        }
        LiveBroadcastRoomActivity.startRoomFromSource(getActivity(), roomNumber, liveBanner, sourceType,"");
    }

    /**
     * Scratch list that removeDuplicateRooms clears and refills on every call, so each call
     * returns this same instance.
     */
    private List<RecommendBean.DataBean> recommendList = new ArrayList<>();

    /**
     * Also true for negative odd values, since -3 % 2 is -1, which is still non-zero.
     */
    private boolean isOdd(int row) {
        return row % 2 != 0;
    }

    /**
     * Caps the imperial grid at six items, and keeps an even count below that so the two-column
     * grid has no lone cell: 9 gives 6, 5 gives 4, 4 gives 4, and 1 gives an empty list.
     */
    private List<RecommendBean.DataBean> truncateToSix(List<RecommendBean.DataBean> dataList) {
        List<RecommendBean.DataBean> resultList = new ArrayList<>();
        int count = dataList.size();
        if (count > 0) {
            if (count > 6) {
                for (int i = 0; i < 6; i++) {
                    resultList.add(dataList.get(i));
                }
            } else if (count == 6) {
                resultList.addAll(dataList);
            } else {
                // Drops the last item of an odd count; for a single item this leaves zero, so the
                // loop below adds nothing.
                if (isOdd(count)) {
                    count -= 1;
                }
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        resultList.add(dataList.get(i));
                    }
                }
            }
        }
        return resultList;
    }

    // 按房间号去重，已出现过的房间不再加入列表
    private List<RecommendBean.DataBean> removeDuplicateRooms(List<RecommendBean.DataBean> dataList) {
        // The copy is taken before the loop so that removing by index from it never disturbs the
        // reads from dataList.
        recommendList.clear();
        recommendList.addAll(dataList);

        // Walks backwards so that removing index i leaves lower indices unchanged. Within one page
        // the last copy of a room is kept: [A, B, A] becomes [B, A].
        for (int i = dataList.size() - 1; i >= 0; i--) {
            RecommendBean.DataBean bean = dataList.get(i);
            if (!TextUtils.isEmpty(bean.roomnumber)) {
                // roomMap holds rooms from all hot-list pages loaded since the last page-1
                // response, so a room already shown on an earlier page is dropped from later
                // pages.
                if (roomMap.containsKey(bean.roomnumber)) {
                    // HashMap 集合中存在房间号，则与之对应的对象为重复对象，从当前列表集合中删除
                    recommendList.remove(i);
                } else {
                    roomMap.put(bean.roomnumber, bean);
                }
            }
        }
        return recommendList;
    }

    /**
     * Opens the pk, video or rank screen for a tab type; "paidui" and any unknown type do nothing,
     * and the video screen receives the tab's item_id.
     */
    @Deprecated
    private void navigateTab(Config.TabTitle tabTitle) {

        if (!tabTitle.type.equals("paidui")) {
            if (tabTitle.type.equals("pk")) {
                startActivity(new Intent(getContext(), PkBattleActivity.class));
            } else if (tabTitle.type.equals("video")) {
                Intent intent = new Intent(getContext(), SmallVideoActivity.class);
                intent.putExtra("item_id", tabTitle.item_id);
                startActivity(intent);
            } else if (tabTitle.type.equals("rank")) {
                startActivity(new Intent(getContext(), RankActivity.class));
            }
        }
    }

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    /**
     * Sends the entered code as the "tuijianren" field to the user update endpoint; position is
     * the banner index that was tapped.
     */
    private Unit submitInvitationCode(Integer position, String lotteryCode) {
        HttpParams params = new HttpParams();
        params.put("tuijianren", lotteryCode);
        ((PostRequest) OkGo.post(ApiUrls.updateUserUrl)
                .headers("Authorization", AppStateManager.getInstance().getAuthorization()))
                .params(params)
                .execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        if (response != null) {
                            ResultBean result = response.body();
                            if (result != null) {
                                int apiCode = result.getApi_code();
                                if (apiCode == 200) {
                                    // intValue() makes this the index-based List.remove(int);
                                    // passing the Integer itself would call remove(Object) and
                                    // remove nothing.
                                    bannerList.remove(position.intValue());
                                    bannerView.removeItem(position);
                                    bannerView.setVisibility(bannerList.size() > 0 ? View.VISIBLE : View.GONE);
                                }
                                String apiMsg = result.getApi_msg();
                                // Shows the server message when present, otherwise a generic
                                // success or failure string chosen by whether api_code is 200.
                                Toasty.normal(MyApplication.getInstance(), TextUtils.isEmpty(apiMsg) ? ResourceUtils.getString(apiCode == 200 ? R.string.s_deal_success : R.string.s_deal_fail) : apiMsg).show();
                            }
                        }
                    }
                });
        // Returns null as the Kotlin Unit the popup callback type needs.
        return null;
    }


    @Override
    public void onItemBind(int position, int viewType, BaseViewHolder viewHolder) {

    }

    /**
     * Reads the tapped item from the banner view's own data. H5 items open a WebView on the
     * address after GiftResourceManager builds the request URL, and items without an address do
     * nothing. Invitation-code items open the code popup.
     */
    private Unit onBannerClick(View view, Integer position) {
        RoomInfo.ImgListBean banner = bannerView.getData().get(position);
        if (banner != null) {
            if (banner.isAffiliateH5()) {
                if (!TextUtils.isEmpty(banner.getAddress())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", GiftResourceManager.getInstance().buildRequestUrl(banner.getAddress()));
                    intent.putExtra("title", banner.getShare_title());
                    intent.putExtra("sharepic", banner.getShare_icon());
                    intent.putExtra("shareurl", banner.getShare_url());
                    startActivity(intent);
                }
            } else if (banner.isInvitationCode()) {
                XPopup.Builder builder = PopupHelper.getPopBuilder(getContext());
                // The popup can't be dismissed by an outside touch or by Back, so it closes only
                // through its own controls.
                builder.dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new InputInvitationCodePopup(getContext(), code -> submitInvitationCode(position, code)))
                        .show();
            }
        }
        return null;
    }



    /**
     * Runs two seconds after a refresh starts, and only if the spinner is still showing, so a
     * second pending run finds it off and does nothing.
     */
    private void reloadRecommend() {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            pageNo = 1;
            // Moves the imperial grid to its next page on each refresh; showFirstPage wraps it
            // back to 1 once a page comes back empty.
            headPageNo += 1;
            presenter.loadData("");
            recommendPresenter.loadAdvert();
            recommendPresenter.loadDihuangList(headPageNo);
            loadHomeBanners();
            recommendPresenter.loadHotList("" + pageNo, "" + pageSize);
            // The spinner is stopped as soon as the requests are sent, not when their responses
            // arrive.
            swipeRefresh.setRefreshing(false);
        }
    }

    // 跳转h5浏览器
    private void onMarqueeClick(Config config, View v, Object data, int pos) {
        // Looks the URL up in config.index_text_list by pos and ignores the data argument; it
        // relies on the marquee factory having been fed that same list.
        Intent intent = new Intent(RecommendFragment.this.getActivity(), WebViewActivity.class);
        intent.putExtra("url", GiftResourceManager.getInstance().buildRequestUrl(config.index_text_list.get(pos).url));
        startActivity(intent);
    }

    // 加载广告条图片
    private void loadBannerImage(BGABanner banner, View view, Object model, int position) {
        // model is one of the URL strings that showAdBanners passes to setData, and it is loaded
        // into the item's image view with a placeholder.
        if (model != null) {
            try {
                ImageView sdvThumb = (ImageView) view.findViewById(R.id.sdv_item_fresco_content);
                ImageLoader.getInstance().loadUrlResized(getContext(), (String) model, sdvThumb, R.mipmap.icon_take_place_rectangle, R.mipmap.icon_take_place_rectangle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * position indexes the raw ad list, which matches because showAdBanners builds the URL list in
     * the same order.
     */
    private void onAdBannerClick(List bannerList, BGABanner banner, View view, Object model, int position) {
        AdvItem.DataBean data = (AdvItem.DataBean)bannerList.get(position);
        //广告条页面数据跳转
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // The WebView gets the ad URL with the user token appended, but shareurl gets the URL
        // without it.
        intent.putExtra("url", UrlUtils.appendToken(data.getUrl(),getUserToken()));
        intent.putExtra("title", data.getTitle());
        intent.putExtra("sharepic", UrlUtils.withHost(data.getBanner()));
        intent.putExtra("shareurl", data.getUrl());
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    /**
     * Relies on initViews having bound lvvVideo and mvMarqueeView, and on setPresenter having run.
     */
    @Override
    protected void initData2() {
        // Paired with the unregister call in onDestroy; without it onRefreshEvent never receives
        // messages.
        EventBus.getDefault().register(this);
        lvvVideo.initPlayer(getActivity());
        recommendPresenter = new RecommendListPresenter2(this, getActivity());
        presenter.loadData("");
        recommendPresenter.loadAdvert();
        recommendPresenter.loadDihuangList(headPageNo);
        recommendPresenter.loadHotList("" + pageNo, "" + pageSize);
        loadHomeBanners();
        //跑马灯
        Config config = AppStateManager.getInstance().getConfigForContext(getContext());
        MarqueeFactory<LinearLayout, Config.indexTextList> factory = new MarqueeViewFactory(getContext());
        factory.setData(config.index_text_list);
        mvMarqueeView.setMarqueeFactory(factory);
        mvMarqueeView.setOnItemClickListener((v, data, pos) -> {
            onMarqueeClick(config, v, data, pos);
        });
    }
    @Override
    public void setPresenter(EditContract.EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getPageName() {
        // Returns the user token as the page name.
        return getUserToken();
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus first so that no event handler runs against the player after
        // release or against fields after unbind.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        lvvVideo.release();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player follows the fragment lifecycle: pause here, resume in onResume, and pause
        // again in onStop.
        lvvVideo.pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        lvvVideo.resumeVideo();
    }

    @Override
    public void onStart() {
        super.onStart();
        mvMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mvMarqueeView.stopFlipping();
        lvvVideo.pauseVideoAgain();
    }

    /**
     * Reloads the floating activity banners and the reward gift data in one request. The gift view
     * is hidden before the request and stays hidden if the response has no data. Network errors
     * are ignored.
     */
    public void loadHomeBanners() {
        if (rewardGiftView == null) {
            return;
        }
        rewardGiftView.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "home");
        RetrofitManager.INSTANCE.getData(RetrofitManager.INSTANCE.retrofit().create(GiftApi.class).getActivities(params),
                new MyDisposableObserver<BaseModel<List<RoomInfo.ImgListBean>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<RoomInfo.ImgListBean>> data) {
                        // Each item may set the reward gift data, add itself to the carousel, or
                        // both; H5 and invitation-code items are the only ones that go into
                        // bannerList.
                        if (data != null && data.getData() != null) {
                            bannerList.clear();
                            for (RoomInfo.ImgListBean bean : data.getData()) {
                                if (bean.isAffiliate()) {
                                    rewardGiftView.setRewardGiftData(bean);
                                }
                                if (bean.isAffiliateH5()) {
                                    ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
                                    // Sizes the carousel as a square whose side, in dp, is the
                                    // item's weight string, so the last matching item decides the
                                    // size: a weight of "80" gives 80 dp by 80 dp.
                                    layoutParams.width = ConvertUtils.dp2px(Float.parseFloat(bean.getWeight()));
                                    layoutParams.height = ConvertUtils.dp2px(Float.parseFloat(bean.getWeight()));
                                    bannerList.add(bean);
                                }
                                if (bean.isInvitationCode()) {
                                    ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
                                    layoutParams.width = ConvertUtils.dp2px(Float.parseFloat(bean.getWeight()));
                                    layoutParams.height = ConvertUtils.dp2px(Float.parseFloat(bean.getWeight()));
                                    bannerList.add(bean);
                                }
                            }
                            // The carousel is hidden when no H5 or invitation-code items came
                            // back.
                            bannerView.setData(bannerList);
                            bannerView.setVisibility(bannerList.size() > 0 ? View.VISIBLE : View.GONE);
                        } else {
                            rewardGiftView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(@Nullable String errorMsg) {

                    }
                });
    }

    @Override
    public void refreshData() {
        // Scrolls the hot list to the top, shows the spinner and schedules the reload. While a
        // refresh is already showing, the call is ignored.
        if (swipeRefresh != null && !swipeRefresh.isRefreshing()) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
            swipeRefresh.setRefreshing(true);
            // 延迟执行数据源刷新
            refreshDelayed();
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    protected void initViews(View v) {
        rewardGiftView = (UserRewardGiftView) v.findViewById(R.id.mUrgv);
        bannerView = (BvpBannerView<RoomInfo.ImgListBean>) v.findViewById(R.id.mBvpAct);
        bannerAdapter = new SimpleImageBannerAdapter(getContext());
        // The activity carousel loops every 5000 ms, and taps go to onBannerClick.
        bannerView.setup(bannerAdapter, 5000, (view, position) -> {
            onBannerClick(view, position);
            return null;
        }).startLoop();
        //推荐模块
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        swipeRefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh);
        this.headerView = View.inflate(getActivity(), R.layout.header_commend, null);
        unbinder = ButterKnife.bind(RecommendFragment.this, headerView);
        //皇室视频区
        imperialRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        imperialRecyclerview.addItemDecoration(new GridSpacingDecoration(2, CommonUtils.dpToPx(getActivity(), 7.0F), false));
        gridAdapter = new RecommendLiveAdapter(R.layout.item_recommend_grid, null, getActivity(), this);
        imperialRecyclerview.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Taps that come too close together are dropped, so one tap can't open two rooms.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                RecommendBean.DataBean bean = gridAdapter.getData().get(position);
                roomNumber = bean.getRoomnumber();
                liveBanner = bean.getLive_banner();
                // The source tag sent with the room is "dihuang" for this grid and "hot" for the
                // list below.
                sourceType = "dihuang";
                openRoom();
            }
        });
        //热门模块
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, CommonUtils.dpToPx(getActivity(), 7.0F), true));
        hotAdapter = new RecommendAdapter2(R.layout.item_recommend_grid, null, getActivity(), this);
        recyclerView.setAdapter(hotAdapter);
        // The header is added as an adapter header, so the list adapter's data positions do not
        // include it.
        hotAdapter.addHeaderView(this.headerView);
        swipeRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        // 刷新事件监听
        swipeRefresh.setOnRefreshListener(() -> {
            refreshDelayed();
        });
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                RecommendBean.DataBean bean = hotAdapter.getData().get(position);
                roomNumber = bean.getRoomnumber();
                liveBanner = bean.getLive_banner();
                sourceType = "hot";
                openRoom();
            }
        });
        // Load-more does not fire when the first page does not fill the screen.
        hotAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        hotAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request; showNextPage rolls it back if
                // the request fails.
                pageNo += 1;
                recommendPresenter.loadHotList("" + pageNo, "" + pageSize);
            }
        });
    }

    private void refreshDelayed(){
        // The no-argument Handler posts to the calling thread's looper, here the main thread, and
        // each call queues its own delayed reload.
        new Handler().postDelayed(() -> reloadRecommend(), 2000);
    }

    // what 为 139 时重新加载活动入口
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(Message message) {
        // The subscription receives any posted Message; values of what other than 139 are ignored.
        switch (message.what) {
            case 139:
                loadHomeBanners();
                break;
        }
    }

    @Override
    public void showHeader(RecommendHeadBean data) {
        // Skips the update once the host activity is gone; otherwise it hands the headline list to
        // the player one second later, if the response has a headline block.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (data.getApi_code() == 200) {
            RecommendHeadBean.DataBean dataBean= data.getData();
            if (dataBean!=null) {
                RecommendHeadBean.DataBean.ToutiaoBean toutiao = dataBean.getToutiao();
                if (toutiao != null) {
                    // 延迟1秒后展示头条视频数据
                    lvvVideo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (lvvVideo != null && toutiao != null) {
                                lvvVideo.bindData(toutiao.getList());
                            }

                        }
                    }, 1000);
                }
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void adjustTopMargin(View view) {
        super.adjustTopMargin(view);
    }

    @Override
    public void showFirstPage(RecommendBean data) {
        // Responses that arrive after the activity finished are dropped.
        boolean isFinished = AppStateManager.getInstance().isActivityFinished(getActivity());
        if (isFinished) {
            return;
        }
        if (data != null && data.getApi_code() == 200) {
            List<RecommendBean.DataBean> dataList = data.getData();
            if (dataList != null) {
                if (dataList.size() > 0) {
                        // An empty result from the truncation, for example from a single item, is
                        // handled like an empty page.
                        List<RecommendBean.DataBean> truncateList = truncateToSix(dataList);
                    if (truncateList.size() > 0) {
                        // 有数据的情况下
                        gridAdapter.setList(truncateList);
                    } else {
                        // An empty imperial page after page 1 wraps back to page 1 and reloads it;
                        // an empty page 1 is left as it is, which avoids endless reloads.
                        if (headPageNo != 1) {
                            headPageNo = 1;
                            recommendPresenter.loadDihuangList(headPageNo);
                        }
                    }
                } else {
                    if (headPageNo != 1) {
                        headPageNo = 1;
                        recommendPresenter.loadDihuangList(headPageNo);
                    }
                }
            }
        }
    }

    @Override
    public void showNextPage(RecommendBean data) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (data != null && data.getApi_code() == 200) {
            List<RecommendBean.DataBean> dataList = data.getData();
            if (dataList != null) {
                if (dataList.size() > 0) {
                    // A page-1 response starts a new deduplication run; later pages keep the rooms
                    // already seen.
                    if (pageNo == 1) {
                        roomMap.clear();
                    }
                    List<RecommendBean.DataBean> removeDuplicateList = removeDuplicateRooms(dataList);
                    if (pageNo == 1) {
                        hotAdapter.setList(removeDuplicateList);
                    } else {
                        hotAdapter.addData(removeDuplicateList);
                    }
                    // The check uses the raw page size, before duplicates are removed, so a full
                    // page whose rows were all duplicates still allows more loading.
                    if (dataList.size() < pageSize) {
                        hotAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        hotAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    hotAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                hotAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // A failed load rolls the page back: if page 3 fails, pageNo returns to 2, and the
            // next load-more asks for 3 again.
            if (pageNo > 1) {
                pageNo -= 1;
            }
            hotAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /** The presenter's names for the imperial grid and the hot list pages. */
    @Override
    public void showDihuangList(Object data) {
        // Imperial grid responses take the truncating first-page path.
        showFirstPage((RecommendBean) data);
    }

    @Override
    public void showHotList(Object data) {
        // Hot-list responses take the deduplicating, paged path.
        showNextPage((RecommendBean) data);
    }

    @Override
    public void showAdBanners(AdvItem data) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // Builds a list of static image URLs in the same order as the ad items, so banner
        // positions match the ad list in onAdBannerClick; an empty or failed response leaves the
        // current banner as it is.
        if (data != null && data.getApi_code() == 200) {
            List<AdvItem.DataBean> list = data.getData();
            if (list != null && list.size() > 0) {
                ArrayList<String> urls = new ArrayList<>();
                for (int i=0;i< list.size();i++) {
                    urls.add(ApiUrls.getStaticUrl(list.get(i).getBanner()));
                }
                // The adapter loads each URL into the item_banner layout, which setData inflates
                // for every page.
                hcBanner.setAdapter((banner, view, model, position) -> {
                    loadBannerImage(banner, view, model, position);
                });
                hcBanner.setData(R.layout.item_banner,urls,null);
                // 广告图片点击事件回调
                hcBanner.setDelegate((bannerxx, itemViewxx, modelxx, position) -> {
                    onAdBannerClick(list, bannerxx, itemViewxx, modelxx, position);
                });
            }

        }
    }


    //当前Fragment页面可见时 , swiperReFresh 能下拉刷新 否则禁止
    @Override
    public void onUserVisible(boolean isVisible) {
        super.onUserVisible(isVisible);
        swipeRefresh.setEnabled(isVisible);
    }
    /**
     * No listeners are set here; all of them are attached in initViews and initData2.
     */
    @Override
    protected void initListeners() {
    }
}
