/*
 * Shows a paged, pull-to-refresh feed of posts in a RecyclerView, in a mode chosen by dynamicType:
 * "follow" by default, "personal" or "square". initData2 wires the list, the row click handler and
 * a DynamicListPresenter, then asks the presenter held in presenter for page 0 as a
 * "pageIndex,pageSize" string. Replies come back through showList and the other DetailView
 * callbacks, which parse JSON with Gson and update dataList or single rows. Follow and like
 * actions remember the tapped row in clickedPosition or likePosition, so the asynchronous result
 * can patch that row. Inline video playback is coordinated through static fields of
 * FollowDynamicAdapter2 and ExoMediaInterface: scrolling picks the row to play, and stopVideo ends
 * playback on scroll, pause or hide.
 */
package com.valbevo.live.fragment.follow;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.bean.eventbus.EventBusMessage;
import com.cyretor.du.base.module.bean.eventbus.PostLikeMessage;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.dynamic.WatchLiveActivity;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.FollowDynamicAdapter2;
import com.valbevo.live.bean.FollowDynamicBean;
import com.valbevo.live.event.DynamicRefreshEvent;
import com.valbevo.live.presenter.DynamicListPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ShareHelper;
import com.valbevo.live.view.CustomJzvd.ExoMediaInterface;
import com.valbevo.live.view.popup.CommentPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.SharePopup;
import com.valbevo.live.viewmodel.LiveHomeViewModel;
import com.valbevo.umeng.Platform;
import com.valbevo.umeng.ShareBuilder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import mvp.DetailContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v2.EffectManager;

import es.dmoral.toasty.Toasty;

/**
 * Acts as the presenter's DetailView, receiving every reply as a String, and also as the click
 * listener for the header images built in square mode.
 */
public class FollowDynamicFragment extends BaseFragment2 implements DetailContract.DetailView<String, String, String, String, String>, View.OnClickListener {
    /**
     * Assigned only in setPresenter and used for every page load; it must be non-null by the time
     * initData2 reaches its final load call.
     */
    private DetailContract.DetailPresenter presenter;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout emptyLayout;

    /**
     * Backing list handed to the adapter; results for page 0 replace its contents in onListLoaded
     * and later pages are appended.
     */
    private List<FollowDynamicBean.Data> dataList;
    private FollowDynamicAdapter2 adapter;

    /**
     * Second presenter, built in initData2 with this fragment as its view. It gets loadDetail when
     * the author is not yet followed, loadLinks when already followed, and loadUserInfo from
     * deleteDynamic.
     */
    private DynamicListPresenter attentionPresenter;

    /**
     * Carries like toggles; its two LiveData results are observed in initListeners and patch the
     * row at likePosition.
     */
    private LiveHomeViewModel likeViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_dynamic;
    }

    @Override
    protected void initViews(View parent) {
        recyclerView = parent.findViewById(R.id.rv_dynamic);
        refreshLayout = parent.findViewById(R.id.srl_refresh);
        emptyLayout = parent.findViewById(R.id.emptyLayout);
        // These indicators are the ones onListLoaded closes with finishRefresh and finishLoadMore.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // initListeners observes this view model, so it has to exist before that runs; onDestroy
        // disposes it.
        likeViewModel = new LiveHomeViewModel();
    }

    /**
     * No loading indicator is shown; this callback and dismissLoading are empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void setPresenter(DetailContract.DetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; onResume posts a delayed
     * redraw on it.
     */
    private Handler mainHandler = new Handler();

    @Override
    protected void initData2() {
        // onDestroy unregisters. EventBus rejects a second registration of the same subscriber, so
        // each call here has to be paired with a destroy.
        EventBus.getDefault().register(this);

        // In personal mode the feed owner is resolved. Without arguments it is the signed-in user
        // and isSelfPage is set. With arguments it is the "zhuboUserid" argument, or an empty
        // string if that key is absent.
        if ("personal".equals(dynamicType)) {
            Bundle arguments = getArguments();
            if (arguments == null) {
                userId = AppStateManager.getInstance().getUserInfo().getId();
                isSelfPage = true;
            } else {
                userId = arguments.getString("zhuboUserid", "");
                isSelfPage = false;
            }
        }


        // dataList must exist before the adapter below is built from it.
        dataList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider2));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Decides which video row plays. Every state change recomputes visiblePosition, and
        // dragging or settling stops playback. Coming to rest after a drag starts the video at
        // visiblePosition if that row is a video. setOnScrollListener replaces any earlier
        // listener rather than adding one.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With no attached children there is nothing to measure, so the state change is
                // ignored.
                if (recyclerView.getChildCount() > 0) {
                    // Any exception while reading positions or row data, such as a layout manager
                    // that is not a LinearLayoutManager, is swallowed and the state change has no
                    // further effect.
                    try {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // At the bottom the last visible row is chosen so the final video can
                        // still play; otherwise the middle one. For example, with rows 2 to 5
                        // visible, (2 + 5) / 2 gives row 3 by integer division.
                        if (isAtBottom) {
                            visiblePosition = lastVisibleItem;
                        } else {
                            visiblePosition = (firstVisibleItem + lastVisibleItem) / 2;
                        }

                        // Only DRAGGING sets isDragging, so a fling that settles and then goes
                        // idle still counts as following the drag that started it. Reaching idle
                        // without a drag stops playback instead.
                        switch (newState) {
                            case RecyclerView.SCROLL_STATE_DRAGGING:
                                isDragging = true;
                                stopVideo();
                                break;
                            case RecyclerView.SCROLL_STATE_SETTLING:
                                stopVideo();
                                break;
                            case RecyclerView.SCROLL_STATE_IDLE:
                                if (isDragging) {
                                    if (visiblePosition < adapter.getData().size() || visiblePosition >= 0) {
                                        FollowDynamicBean.Data data = adapter.getData().get(visiblePosition);
                                        int itemViewType = adapter.getItemViewType(visiblePosition);
                                        // view type 1 is a video item
                                        if (1 == itemViewType && !TextUtils.isEmpty(data.getVod_id())) {
                                            // Clearing pausedByUser and setting the adapter's
                                            // static playingPosition before the full redraw means
                                            // every row is rebound with the new playing row.
                                            ExoMediaInterface.pausedByUser = false;
                                            FollowDynamicAdapter2.playingPosition = visiblePosition;
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            stopVideo();
                                        }
                                    }
                                } else {
                                    stopVideo();
                                }

                                // Reset on every idle state, so the next video starts only after a
                                // new drag.
                                isDragging = false;
                                break;
                        }

                    } catch (Exception e) {
                    }
                }
            }

            // State kept on the listener itself. visiblePosition is the candidate row to play,
            // isAtBottom is refreshed on every scroll, and isDragging records that the current
            // scroll began with a touch drag.
            int visiblePosition = 0;
            boolean isAtBottom = false;
            boolean isDragging = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) asks about scrolling downward; false means the list is at
                // its end.
                isAtBottom = !recyclerView.canScrollVertically(1);
            }
        });



        // Every tap on a child view inside a row arrives here with the row position and its data,
        // and is dispatched on the view id.
        adapter = new FollowDynamicAdapter2(getContext(), dataList, new FollowDynamicAdapter2.OnDynamicChildListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onChildClick(View view, int position, FollowDynamicBean.Data result) {
                // These reads require result.getUser() to be non-null for every tapped row.
                // isFollowed holds only when is_follow is exactly "1".
                String postId = result.getId();
                String uid = result.getUser().getId();
                boolean isFollowed = "1".equals(result.getUser().getIs_follow());

                switch (view.getId()) {
                   case R.id.iv_three:
                       // The share popup also offers follow, report and copy, so it receives the
                       // follow state, the row and the author id.
                       showSharePopup(isFollowed, position, uid, postId);
                        break;
                    case R.id.rl_like:
                        // Stored before the request so the LiveData observers know which row to
                        // patch when the result arrives.
                        likePosition = position;
                        // The request is chosen by the current iszan. A row already at "1" sends
                        // follow, whose handler onUnlikeSuccess sets "0" and decrements. Any other
                        // value sends unfollow, whose handler onLikeSuccess sets "1" and
                        // increments.
                        if ("1".equals(result.getIszan())) {
                            likeViewModel.follow(result.getId());
                        } else {
                            likeViewModel.unfollow(result.getId());
                        }
                        break;
                    case R.id.rl_talk:
                        // The count view is captured now so the popup callback can update it after
                        // comments load or change.
                        final TextView talkNumView = view.findViewById(R.id.tv_talk_num);

                        PopupHelper.getPopBuilder(getActivity()).autoOpenSoftInput(false).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                                .moveUpToKeyboard(true).asCustom(new CommentPopup(getActivity(), postId, new CommentPopup.CommentListener() {
                            @Override
                            public void onTotalCount(String totalCount) {
                                String label = talkNumView.getText().toString().trim();
                                // Returns early when the label already shows the placeholder
                                // string and the count is "0", or when the label already equals
                                // the count, so nothing is rewritten.
                                if ("0".equals(totalCount) && label.equals(getContext().getResources().getString(R.string.text_pinglun))) {
                                    return;
                                }
                                if (label.equals(totalCount)) {
                                    return;
                                }
                                // An empty or "0" count shows the placeholder string instead. The
                                // row's comment_num is still set to totalCount, so "0" stays "0"
                                // in the data while the label reads the placeholder.
                                talkNumView.setText(!TextUtils.isEmpty(totalCount) && !"0".equals(totalCount) ? totalCount
                                        : FollowDynamicFragment.this.getResources().getString(R.string.text_pinglun));
                                // Writes through dataList, not adapter.getData(), at the position
                                // captured when the popup was opened.
                                dataList.get(position).setComment_num(totalCount);
                            }
                        })).show();


                        break;
                    case R.id.civ_user_img:
                        //点击头像，进入个人主页
                        FollowDynamicBean.Data data = adapter.getData().get(position);
                        if (data.getUser().getIs_live() == 1) {//正在直播，进入直播间
                            LiveBroadcastRoomActivity.startRoom(getContext(), data.getUser().getUnique_id(), data.getUser().getLive_banner());
                        } else {//直接进入个人主页
                            Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                            intent.putExtra("userid", uid);
                            startActivity(intent);
                        }
                        break;
                    case R.id.iv_img:
                        // Without a vod_id the tap opens the first image in a single-image viewer,
                        // so imgs must hold at least one entry.
                        if (TextUtils.isEmpty(result.getVod_id())) {
                            ImageView img = (ImageView) view;
                            new XPopup.Builder(getActivity())
                                    .asImageViewer(img, result.getImgs().get(0), false, -1, -1, -1, false, Color.BLACK, new SmartGlideImageLoader(R.drawable.pop_img_station_grey), null).show();
                        } else  {
                            // With a vod_id and no photo_type, the tap goes to the author: into
                            // their live room if is_live is 1, otherwise to their profile. In
                            // personal mode, while the user is already broadcasting or watching,
                            // the activity is finished instead of opening another room.
                            if (StringUtils.isNullOrEmpty(result.getPhoto_type())) {
                                if (result.getUser().getIs_live() == 1) {
                                    if ("personal".equals(dynamicType) && (AppStateManager.getInstance().isLivingOther() || AppStateManager.getInstance().isLiving())
                                            && getActivity() != null) {
                                        getActivity().finish();
                                    } else {
                                        LiveBroadcastRoomActivity.startRoom(getContext(), result.getUser().getUnique_id(), result.getUser().getLive_banner());
                                    }
                                } else {
                                    Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                                    intent.putExtra("userid", uid);
                                    startActivity(intent);
                                }

                            } else if ((AppStateManager.getInstance().isLiving() || AppStateManager.getInstance().isLivingOther())
                                    && getActivity() != null) {
                                // A post that has a photo_type is played in WatchLiveActivity,
                                // except while the user is broadcasting or watching a live room; a
                                // toast is shown then instead.
                                Toasty.normal(getContext(), ResourceUtils.getString(getContext(),
                                        R.string.s_live_or_watch_live_tip)).show();
                            } else {
                                final ArrayList<FollowDynamicBean.Data> arrayList = new ArrayList<>();

                                arrayList.add(result);

                                // The full bean travels as an extra together with the room number,
                                // video path and post id, and startLiveActivity receives the
                                // prepared intent.
                                Intent intent = new Intent(getActivity(), WatchLiveActivity.class);

                                intent.putExtra("dynamicbean", result);
                                intent.putExtra("roomnumber", result.getUser().getHaoma());

                                intent.putExtra("videopath", result.getVod_id());
                                intent.putExtra("dynamicid", result.getId());

                                WatchLiveActivity.startLiveActivity(getActivity(), intent);
                            }
                        }


                        break;
                    case R.id.player_view:

                        // Same rule as for the image tap: no player screen is opened while
                        // broadcasting or watching.
                        if ((AppStateManager.getInstance().isLiving() || AppStateManager.getInstance().isLivingOther())
                                && getActivity() != null) {
                            Toasty.normal(getContext(), ResourceUtils.getString(getContext(),
                                    R.string.s_live_or_watch_live_tip)).show();
                        } else {
                            // The row that was playing inline is copied into this fragment's
                            // static playingPosition, so onResume knows to redraw the list when
                            // the user comes back.
                            playingPosition = FollowDynamicAdapter2.playingPosition;
                            final ArrayList<FollowDynamicBean.Data> arrayList = new ArrayList<>();

                            arrayList.add(result);

                            Intent intent = new Intent(getActivity(), WatchLiveActivity.class);

                            intent.putExtra("dynamicbean", result);
                            intent.putExtra("roomnumber", result.getUser().getHaoma());

                            intent.putExtra("videopath", result.getVod_id());
                            intent.putExtra("dynamicid", result.getId());

                            WatchLiveActivity.startLiveActivity(getActivity(), intent);
                        }
                        break;
                    case R.id.iv_img_11:
                    case R.id.iv_img_12:
                    case R.id.iv_img_13:
                    case R.id.iv_img_21:
                    case R.id.iv_img_22:
                    case R.id.iv_img_23:
                    case R.id.iv_img_31:
                    case R.id.iv_img_32:
                    case R.id.iv_img_33:
                        // Grid cells open a swipeable viewer over all of result.getImgs(), with
                        // position passed as the start index. The update listener always points
                        // the viewer's source view back at the tapped cell.
                        final ImageView imgView2 = (ImageView) view;
                        //单击照片，新建一个dialog,放大照片
                        new XPopup.Builder(getActivity())
                                .asImageViewer(imgView2, position, result.getImgs(), true, true, -1, -1, -1, false, Color.BLACK, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        popupView.updateSrcView(imgView2);
                                    }
                                }, new SmartGlideImageLoader(R.drawable.pop_img_station_grey), null).show();
                        break;
                    case R.id.iv_sound:
                        // Flips ExoMediaInterface.isMuted and stores the new value in soundOn. For
                        // example, isMuted false gives soundOn true and isMuted true.
                        // onHiddenChanged and setUserVisibleHint later copy soundOn back into
                        // isMuted.
                        soundOn = !ExoMediaInterface.isMuted;
                        ExoMediaInterface.isMuted = soundOn;
                        break;
                    case R.id.mRtvFollow:// 关注

                        // Remembered so onFollowResult or onUnfollowResult can flip that row's
                        // is_follow when the reply arrives.
                        clickedPosition = position;

                        if (isFollowed) {
                            attentionPresenter.loadLinks(uid);
                        } else {
                            attentionPresenter.loadDetail(uid);
                        }

                        break;
                    default:
                        break;
                }
            }
        });

        // Square mode inflates a header whose four images report taps to this fragment's onClick.
        if ("square".equals(dynamicType)) {
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dynamic_top_scroll, null);
            headerView.findViewById(R.id.iv_dynamic_1).setOnClickListener(this);
            headerView.findViewById(R.id.iv_dynamic_2).setOnClickListener(this);
            headerView.findViewById(R.id.iv_dynamic_3).setOnClickListener(this);
            headerView.findViewById(R.id.iv_dynamic_4).setOnClickListener(this);
        }
        recyclerView.setAdapter(adapter);

        // Only personal mode passes the resolved userId; the other modes pass just the type.
        if ("personal".equals(dynamicType)) {
            attentionPresenter = new DynamicListPresenter(this, getContext(), dynamicType, userId);
        } else {
            attentionPresenter = new DynamicListPresenter(this, getContext(), dynamicType);
        }

        // Page requests are encoded as "pageIndex,pageSize", so the first load sends "0,10".
        StringBuffer str = new StringBuffer()
                .append(pageIndex)
                .append(",")
                .append(pageSize);

        // Relies on presenter having been set through setPresenter by this point.
        presenter.load(str.toString());
    }

    @Override
    protected void initListeners() {
        // Pull-down goes through refreshList, which also scrolls to the top and re-enables load
        // more.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is advanced before the request, so the call after the first page sends
                // "1,10". onListLoaded relies on a non-zero pageIndex to append rather than
                // replace.
                pageIndex++;

                StringBuffer str = new StringBuffer()
                        .append(pageIndex)
                        .append(",")
                        .append(pageSize);

                presenter.load(str.toString());
            }
        });

        // Unfollow results are handled as a successful like and follow results as a successful
        // unlike, matching the request chosen in the rl_like tap. Observation is tied to this
        // fragment's lifecycle.
        likeViewModel.getUnfollowResult().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                onLikeSuccess(o);
            }
        });

        likeViewModel.getFollowResult().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                onUnlikeSuccess(o);
            }
        });
    }

    /**
     * Returns the base class's getUserToken value, not the userId field.
     */
    public String getUserId() {
        return getUserToken();
    }

    /**
     * Feed mode, compared against "personal" and "square". Any other value, including the default,
     * takes the plain branch with no user id and no header.
     */
    private String dynamicType = "follow";
    /**
     * Zero-based page number; 0 means the next result replaces the list instead of extending it.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    public FollowDynamicFragment() {
    }

    /**
     * Sets the feed mode. When the framework recreates a fragment it uses the empty constructor,
     * and the mode then falls back to "follow".
     */
    public FollowDynamicFragment(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Feed owner in personal mode, overwritten in initData2; in other modes it stays "0".
     */
    private String userId = "0";
    private boolean isSelfPage = false; //是否是个人动态页打开本身

    /**
     * Reloads page 0 without scrolling to the top or re-enabling load more, unlike refreshList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicRefresh(DynamicRefreshEvent event) {
        if (event.isRefresh()) {
            pageIndex = 0;

            StringBuffer str = new StringBuffer()
                    .append(pageIndex)
                    .append(",")
                    .append(pageSize);

            presenter.load(str.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostLikeMessage(EventBusMessage<PostLikeMessage> eventBusMessage) {
        // Only messages of type "10001" are applied. Each row whose id matches the message's post
        // id gets its like count moved by one and its iszan set to the message's status.
        if ("10001".equals(eventBusMessage.getType())) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                FollowDynamicBean.Data shakeBean = adapter.getData().get(i);
                if (eventBusMessage.getData().getPostId().equals(shakeBean.getId())) {

                    // Status "1" adds one, so "7" becomes "8". Any other status subtracts one but
                    // never goes below zero, so "0" stays "0". iszan is updated either way.
                    if ("1".equals(eventBusMessage.getData().getLikeStatus())) {
                        try {
                            // A like_num that is not a number is left as it is.
                            int num = Integer.parseInt(shakeBean.getLike_num());
                            adapter.getData().get(i).setLike_num(num + 1 + "");
                        } catch (NumberFormatException ignored) {
                        }
                    } else {
                        try {
                            int num = Integer.parseInt(shakeBean.getLike_num());
                            if (num > 0) {
                                adapter.getData().get(i).setLike_num((num - 1) + "");
                            }
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    adapter.getData().get(i).setIszan(eventBusMessage.getData().getLikeStatus());
                }
            }
            // The full redraw runs even when no row matched.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing until presenter is set.
     */
    public void refreshList() {
        if (presenter != null) {
            // Scrolls to the top before reloading page 0. It then re-enables load more, which
            // onListLoaded turns off after an empty page.
            recyclerView.scrollToPosition(0);
            pageIndex = 0;
            StringBuffer str = new StringBuffer()
                    .append(pageIndex)
                    .append(",")
                    .append(pageSize);

            presenter.load(str.toString());
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Row whose follow button or share-popup follow item was tapped last; both follow result
     * handlers read it.
     */
    private int clickedPosition;

    /** The feed presenter's replies, under the names this screen handles them. */
    @Override
    public void showList(String data) {
        onListLoaded(data);
    }

    @Override
    public void showDetail(String data) {
        // Detail replies are handled as a follow result, link replies as an unfollow result, and
        // user info replies as a publish result.
        onFollowResult(data);
    }

    @Override
    public void showLinks(String data) {
        onUnfollowResult(data);
    }

    @Override
    public void showUserInfo(String data) {
        onPublishResult(data);
    }

    @Override
    public void onListLoaded(String resultJson) {
        // Both indicators are closed first, so an empty reply or missing data still ends the
        // spinner.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (!TextUtils.isEmpty(resultJson)) {
            final FollowDynamicBean result = new Gson().fromJson(resultJson, FollowDynamicBean.class);
            List<FollowDynamicBean.Data> results = result.getData();
            if (results != null) {
                if (results.size() > 0) {
                    // On page 0 the list is replaced and the empty view hidden; later pages
                    // append. For example, a refresh returning 10 posts leaves 10 rows, and a
                    // following page of 10 makes 20.
                    if (pageIndex == 0) {
                        dataList.clear();
                        emptyLayout.setVisibility(View.GONE);
                    }
                    dataList.addAll(results);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page ends paging by disabling load more. If it was page 0, the list
                    // is also cleared and the empty view shown.
                    if (pageIndex == 0) {
                        dataList.clear();
                        emptyLayout.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                    refreshLayout.setEnableLoadMore(false);
                }
            } else {
                // A reply with no data array shows the empty view on page 0, but leaves the old
                // rows and load more as they are.
                if (pageIndex == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void onPublishResult(String publishResult) {
        // Skipped once the activity is gone, so no toast or reload follows a closed screen.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(publishResult)) {
            final ResultBean result = new Gson().fromJson(publishResult, ResultBean.class);
            // Api code 200 reloads from page 0; any other code shows the server message if it has
            // one.
            if (result != null && result.getApi_code() == 200) {
                pageIndex = 0;
                StringBuffer str = new StringBuffer()
                        .append(pageIndex)
                        .append(",")
                        .append(pageSize);

                presenter.load(str.toString());
            } else {
                if (result != null && !TextUtils.isEmpty(result.getApi_msg()))
                    ToastKt.showContextToast(getContext(), result.getApi_msg());
            }
        }
    }

    @Override
    public void onRequestError(String resultJson) {
        // Only the server message is shown; the refresh and load-more indicators are not closed
        // here.
        if (!TextUtils.isEmpty(resultJson)) {
            final ResultBean result = new Gson().fromJson(resultJson, ResultBean.class);
            if (result != null && !TextUtils.isEmpty(result.getApi_msg()))
                ToastKt.showContextToast(getContext(), result.getApi_msg());
        }
    }

    @Override
    public void onUnfollowResult(String resultJson) {
        if (!TextUtils.isEmpty(resultJson)) {
            final ResultBean result = new Gson().fromJson(resultJson, ResultBean.class);
            // On code 200 the row at clickedPosition is marked is_follow "0", and only that item
            // is rebound.
            if (result != null && result.getApi_code() == 200) {
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_cancel_attention));
                adapter.getData().get(clickedPosition).getUser().setIs_follow("0");
                adapter.notifyItemChanged(clickedPosition);
            }
        }
    }

    @Override
    public void onFollowResult(String resultJson) {
        if (!TextUtils.isEmpty(resultJson)) {
            final ResultBean result = new Gson().fromJson(resultJson, ResultBean.class);
            // Mirror of onUnfollowResult: on code 200 the row at clickedPosition gets is_follow
            // "1".
            if (result != null && result.getApi_code() == 200) {
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_attention_success));
                adapter.getData().get(clickedPosition).getUser().setIs_follow("1");
                adapter.notifyItemChanged(clickedPosition);
            }
        }
    }

    private void shareToPlatform(Platform platform) {
        // Shares a fixed web link with the s_qdrb string as title and empty description and image.
        // The callback ignores success, error and cancel.
        ShareHelper.shareWebLink(requireActivity(),
                platform,
                ResourceUtils.getString(getContext(), R.string.s_qdrb),
                "",
                "https://share.example/wxy/",
                "",
                new ShareBuilder.ShareCallback() {
                    @Override
                    public void onSuccess(Platform platform) {

                    }

                    @Override
                    public void onError(Platform platform, Throwable t) {

                    }

                    @Override
                    public void onCancel(Platform platform) {

                    }
                });
    }

    public void stopVideo() {
        // Does nothing when no row is playing, so the repeated calls from scroll, pause and hide
        // cost nothing. Otherwise every Jzvd player is released, pausedByUser is set, the playing
        // row is cleared and every row is rebound.
        if (adapter != null && FollowDynamicAdapter2.playingPosition != -1) {
            Jzvd.releaseAllVideos();
            ExoMediaInterface.pausedByUser = true;
            FollowDynamicAdapter2.playingPosition = -1;
            adapter.releaseVideos();
            adapter.notifyDataSetChanged();
        }
    }

    private void deleteDynamic(String id) {
        // Hands the post id to attentionPresenter.loadUserInfo.
        attentionPresenter.loadUserInfo(id);
    }

    private void showSharePopup(boolean isFollowed, int position, String uid, String postId) {
        PopupHelper.getPopBuilder(getActivity()).asCustom(new SharePopup(getActivity(), isFollowed, uid)
                .setPopInterface(new EffectManager() {
                    @Override
                    public void onItemClick(int type) {
                        // Types 0 to 3 share to the four platforms in that order. Type 4 toggles
                        // follow for the row exactly as the follow button does, 5 opens the report
                        // popup for the author, and 6 copies the share link and confirms with a
                        // toast.
                        switch (type) {
                            case 0:
                                shareToPlatform(Platform.QQ);
                                break;
                            case 1:
                                shareToPlatform(Platform.QZONE);
                                break;
                            case 2:
                                shareToPlatform(Platform.WECHAT);
                                break;
                            case 3:
                                shareToPlatform(Platform.CIRCLE);
                                break;
                            case 4:
                                clickedPosition = position;
                                if (isFollowed) {
                                    attentionPresenter.loadLinks(uid);
                                } else {
                                    attentionPresenter.loadDetail(uid);
                                }
                                break;
                            case 5:
                                PopupHelper.showUserReportPopup(getContext(), uid, false);

                                break;
                            case 6:
                                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setPrimaryClip(ClipData.newPlainText("Label", "https://share.example/wxy/"));
                                ToastKt.showContextToast(getContext(), getResources().getString(R.string.text_fzcg));
                                break;
                            default:
                                break;
                        }
                    }
                })).show();
    }

    /**
     * Stays -1 until the first rl_like tap; both like result handlers read it as the row to patch.
     */
    private int likePosition = -1;

    /**
     * A null result is ignored. Otherwise the row becomes liked and its count goes up by one, so
     * "12" becomes "13".
     */
    private void onLikeSuccess(Object o) {
        if (o != null) {
            adapter.getData().get(likePosition).setIszan("1");
            try {
                // A non-numeric like_num is left as it is here as well.
                int count = Integer.parseInt(adapter.getData().get(likePosition).getLike_num());
                adapter.getData().get(likePosition).setLike_num((count + 1) + "");
            } catch (Exception ignored) {
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirror of onLikeSuccess: iszan becomes "0" and the count drops by one, but "0" stays "0",
     * and a non-numeric count is kept.
     */
    private void onUnlikeSuccess(Object o) {
        if (o != null) {
            adapter.getData().get(likePosition).setIszan("0");

            try {
                int count = Integer.parseInt(adapter.getData().get(likePosition).getLike_num());
                if (count > 0) {
                    adapter.getData().get(likePosition).setLike_num((count - 1) + "");
                }
            } catch (Exception ignored) {
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Taps on the square header images show the s_tu string followed by the image number, 1 to 4.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dynamic_1:
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_tu) + "1");
                break;
            case R.id.iv_dynamic_2:
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_tu) + "2");
                break;
            case R.id.iv_dynamic_3:
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_tu) + "3");
                break;
            case R.id.iv_dynamic_4:
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_tu) + "4");
                break;
            default:
                break;
        }
    }


    /**
     * Set when a row's player view opens WatchLiveActivity. onResume sees a value other than -1
     * and redraws the list.
     */
    public static int playingPosition = -1;//-1：不播放；其他值：播放位置
    /**
     * Copied into ExoMediaInterface.isMuted whenever the fragment becomes visible. Being static,
     * it is shared by every instance.
     */
    public static boolean soundOn = true;
    @Override
    public void onDestroy() {
        // Unregisters from EventBus, resets soundOn to false and releases every ExoMediaInterface
        // player before the superclass teardown; the like view model is disposed last.
        EventBus.getDefault().unregister(this);
        soundOn = false;
        ExoMediaInterface.releaseAllPlayers();
        super.onDestroy();

        if (likeViewModel != null) {
            likeViewModel.disposeAll();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, playback stops and isMuted is cleared. When shown again, isMuted takes the
        // stored soundOn. setUserVisibleHint applies the same rule.
        if (hidden) {
            stopVideo();
            ExoMediaInterface.isMuted = false;
        } else {
            ExoMediaInterface.isMuted = soundOn;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops inline playback through stopVideo.
        stopVideo();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // On return from a row's player, a full redraw is posted on mainHandler 200 ms later. The
        // static marker is reset to -1 right away, so only the first resume after that tap
        // redraws.
        if (adapter != null && playingPosition != -1) {
            playingPosition = FollowDynamicAdapter2.playingPosition;
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            }, 200);
            playingPosition = -1;
        }
        LogUtils2.debug("switchswitch", "onResume-关注-动态");


    }

    @Override
    public void refreshData() {
        // autoRefresh is skipped while a refresh is already running. Otherwise the header's
        // refresh listener calls refreshList, which reloads page 0.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment has a context, only the superclass records the hint.
        if (getContext() == null) {
            return;
        }
        if (!isVisibleToUser) {
            stopVideo();
            ExoMediaInterface.isMuted = false;
        } else {
            ExoMediaInterface.isMuted = soundOn;
        }
    }
}
