/*
 * Shows a user's posts in a three-column grid and opens each one either as a short video or as
 * that user's live room. initData2 registers the fragment with EventBus, sets up the grid and
 * adapter, builds a presenter and requests the first page with a comma-joined parameter string.
 * showResults parses the JSON reply into the shared videoList, which backs the adapter. Like
 * events from elsewhere in the app update the like count and like flag of a matching post.
 * onDestroy undoes the EventBus registration and the view binding.
 */
package com.valbevo.live.fragment.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.next.easynavigation.utils.NavigationUtil;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.eventbus.EventBusMessage;
import com.cyretor.du.base.module.bean.eventbus.PostLikeMessage;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.dynamic.WatchLiveActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.FollowDynamicAdapter;
import com.valbevo.live.bean.FollowDynamicBean;
import com.valbevo.live.presenter.PagedListPresenter2;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import mvp.SearchContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalVideoFragment extends BaseFragment2 implements SearchContract.SearchView<String> {

    /**
     * Assigned only in setPresenter; initData2 calls search on it right after building
     * PagedListPresenter2, so it has to be set by then or that call throws NullPointerException.
     */
    private SearchContract.SearchPresenter presenter;
    @BindView(R.id.rv_recyclerview_video)
    RecyclerView rvRecyclerviewVideo;
    private Unbinder unbinder;
    /**
     * Sent in the request and checked in showResults; this class never changes it, so every
     * non-empty reply replaces the list rather than adding to it.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private String userId;
    private List<FollowDynamicBean.Data> responseList;
    private List<FollowDynamicBean.Data> videoList;
    private FollowDynamicAdapter videoAdapter;

    /**
     * Set from the clicked item just before enterRoom reads it, along with liveBanner.
     */
    private String roomNumber;
    private String liveBanner;
    private String extraText;

    public PersonalVideoFragment() {
    }

    /**
     * The id ends up as the third request parameter; with the no-argument constructor it stays
     * null and StringBuffer.append writes the text "null".
     */
    public PersonalVideoFragment(String userid) {
        this.userId = userid;
    }

    /**
     * A true result from tryTeenModePopup stops here. Because && binds tighter than ||, the room
     * opens when the user is neither live nor watching another live, or when there is no activity.
     * If either flag is set and an activity exists, the host activity is finished and no room
     * opens.
     */
    private void enterRoom() {
        if (AppStateManager.getInstance().tryTeenModePopup(getActivity())) {
            return;
        }
        if (!AppStateManager.getInstance().isLivingOther() && !AppStateManager.getInstance().isLiving()
                || getActivity() == null) {
            LiveBroadcastRoomActivity.startRoom(getActivity(), roomNumber, liveBanner);
        } else {
            getActivity().finish();
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData2() {
        EventBus.getDefault().register(this);
        // Three columns; the spacing is 10 dp converted to pixels for the current screen density.
        rvRecyclerviewVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvRecyclerviewVideo.addItemDecoration(new GridSpacingItemDecoration(3, NavigationUtil.dip2px(getContext(), 10), false));

        // The adapter is given this exact list, so later edits to videoList show up after
        // notifyDataSetChanged.
        videoList = new ArrayList<>();
        videoAdapter = new FollowDynamicAdapter(getContext(), R.layout.item_personal_video, videoList);
        rvRecyclerviewVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
                // Short videos open WatchLiveActivity with the post, the author's number, the
                // video id and the post id. Any other post is treated as a live room and goes
                // through enterRoom.
                FollowDynamicBean.Data followDynamicBean = (FollowDynamicBean.Data) adapter.getData().get(position);
                if (followDynamicBean.isSmallVideo()) {
                    // Blocks playback while the user is live or watching another live: a toast is
                    // shown and nothing opens.
                    if ((AppStateManager.getInstance().isLiving() || AppStateManager.getInstance().isLivingOther())
                            && getActivity() != null) {
                        Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_live_or_watch_live_tip)).show();
                        return;
                    }

                    Intent intent = new Intent(getActivity(), WatchLiveActivity.class);
                    intent.putExtra("dynamicbean", followDynamicBean);
                    intent.putExtra("roomnumber", followDynamicBean.getUser().getHaoma());
                    intent.putExtra("videopath", followDynamicBean.getVod_id());
                    intent.putExtra("dynamicid", followDynamicBean.getId());
                    WatchLiveActivity.startLiveActivity(getActivity(), intent);
                } else {
                    roomNumber = followDynamicBean.getUser().getHaoma();
                    liveBanner = followDynamicBean.getUser().getLive_banner();
                    extraText = "";
                    enterRoom();
                }

            }
        });
        new PagedListPresenter2(this, getContext());
        // request parameters: page index, page size, user id
        StringBuffer HoTPageParamStr = new StringBuffer();
        // With pageIndex 0, pageSize 10 and userId "42", the string sent is "0,10,42".
        HoTPageParamStr.append(pageIndex).append(",").append(pageSize).append(",").append(userId);
        presenter.search(HoTPageParamStr.toString());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showResults(String s) {
        // An empty reply and a reply with no items both leave the grid unchanged.
        if (!TextUtils.isEmpty(s)) {
            FollowDynamicBean newBodyBean = new Gson().fromJson(s, FollowDynamicBean.class);
            responseList = newBodyBean.getData();
            if (responseList != null && responseList.size() > 0) {
                if (pageIndex == 0) {
                    videoList.clear();
                }
                // The list is cleared first because pageIndex is 0, then filled with the rows just
                // received.
                videoList.addAll(responseList);
                videoAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public String getKeyword() {
        // The search keyword is the user token.
        return getUserToken();
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_video;
    }

    @Override
    protected void initViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only messages of type "10001" are handled, and the post ids have to match. Like status "1"
     * raises the count, so "5" becomes "6". Any other status lowers it but never below zero, so
     * "0" stays "0". When the count cannot be parsed it is left as is, yet the like flag is still
     * updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostLikeEvent(EventBusMessage<PostLikeMessage> eventBusMessage) {
        if ("10001".equals(eventBusMessage.getType())) {
            for (int i = 0; i < videoList.size(); i++) {
                FollowDynamicBean.Data currentDate = videoList.get(i);
                if (currentDate.getId().equals(eventBusMessage.getData().getPostId())) {
                    try {
                        if ("1".equals(eventBusMessage.getData().getLikeStatus())) {
                            currentDate.setLike_num(String.valueOf(Integer.parseInt(currentDate.getLike_num()) + 1));
                        } else {
                            int likedNum = Integer.parseInt(currentDate.getLike_num()) - 1;
                            if (likedNum < 0) {
                                likedNum = 0;
                            }
                            currentDate.setLike_num(String.valueOf(likedNum));
                        }
                    } catch (Exception e) {
                    }
                    currentDate.setIszan(eventBusMessage.getData().getLikeStatus());
                }
            }
        }
    }

    /**
     * Undoes the registration made in initData2, then clears the bound views before the base class
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
