/*
 * Shows a pull-to-refresh, paged feed of posts and wires each row's taps to follow, like, comment,
 * share, delete, image viewing and video playback. Feed pages come from the injected
 * DetailContract presenter as "pageIndex,pageSize" strings, and its JSON replies land in
 * onListResult, which fills dynamicList and notifies the adapter. The follow toggle and delete go
 * through a ListPresenter built with this fragment as its view, while likes go through
 * LiveHomeViewModel, whose LiveData results are observed in initListeners. The row index of a
 * pending follow or like is kept in followPosition or likePosition between the tap and the reply.
 * EventBus delivers outside refresh and like-change events between initData2's register and
 * onDestroy's unregister.
 */
package com.valbevo.live.fragment.follow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.bean.eventbus.EventBusMessage;
import com.cyretor.du.base.module.bean.eventbus.PostLikeMessage;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.dynamic.WatchLiveActivity;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.FollowDynamicAdapter2;
import com.valbevo.live.bean.FollowDynamicBean;
import com.valbevo.live.event.DynamicRefreshEvent;
import com.valbevo.live.presenter.ListPresenter;
import com.valbevo.live.util.ShareHelper;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.CommentPopup;
import com.valbevo.live.view.popup.DynamicPopup;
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

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import mvp.DetailContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v2.EffectManager;

/**
 * setPresenter must run before initData2, because initData2, onResume and every refresh call
 * presenter.loadList without a null check; initViews must also run before initListeners, which
 * uses viewModel and refreshLayout.
 */
public class FollowDynamicFragment2 extends BaseFragment2 implements DetailContract.DetailView<String, String, String, String, String>, View.OnClickListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout emptyView;
    private FollowDynamicAdapter2 adapter;//动态列表项适配器
    /**
     * Built in initData2 with this fragment passed as its view; carries the delete and
     * follow-toggle requests made from the popups.
     */
    private ListPresenter dynamicPresenter;
    /**
     * Injected through setPresenter; every feed page is loaded through it.
     */
    private DetailContract.DetailPresenter presenter;
    private LiveHomeViewModel viewModel;

    /**
     * Handed to the adapter's constructor and afterwards only mutated in place, never reassigned.
     */
    private List<FollowDynamicBean.Data> dynamicList;//动态列表数据

    /**
     * Zero-based page sent to loadList; reset to 0 by pull-to-refresh, onResume, a refresh event
     * or a successful delete, and raised by one on each load-more.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    /**
     * Row index saved when the follow item of the share popup is tapped, then read by
     * onFollowResult and onUnfollowResult to flip that row's is_follow.
     */
    private int followPosition; // 处于关注或者取消关注的索引

    /** The feed presenter's replies, under the names this screen handles them. */
    @Override
    public void showList(String data) {
        onListResult(data);
    }

    /**
     * Detail replies are only shown as a toast of their api_msg, through onActionResult.
     */
    @Override
    public void showDetail(String data) {
        onActionResult(data);
    }

    @Override
    public void showInfo(String data) {
        onFollowResult(data);
    }

    @Override
    public void showRank(String data) {
        onUnfollowResult(data);
    }
    /**
     * Set on each like tap and read when the result arrives, so a second tap before the first
     * reply comes back points that reply at the newer row.
     */
    private int likePosition = -1; // 点赞或者取消点赞的索引

    private long lastRequestTime;

    /**
     * @param fragmentDeleteDy 删除动态
     */
    private void deleteDynamic(String fragmentDeleteDy) {
        // The post id goes to the list presenter's fetchDetail; no local state changes here.
        dynamicPresenter.fetchDetail(fragmentDeleteDy);
    }

    /**
     * @param share1 将内容分享到第三方平台
     */
    private void shareToPlatform(Platform share1) {
        // Every platform gets the same fixed link and the s_qdrb title; the callbacks are empty,
        // so start, error and cancel give no feedback on this screen.
        ShareHelper.shareWebLink(requireActivity(), share1, ResourceUtils.getString(getContext(), R.string.s_qdrb), "", "https://share.example/wxy/",
                "", new ShareBuilder.ShareCallback() {
                    @Override
                    public void onShareStart(Platform platform) {
                    }

                    @Override
                    public void onShareError(Platform platform, Throwable t) {
                    }

                    @Override
                    public void onShareCancel(Platform platform) {
                    }
                });
    }

    /**
     * @param o 点赞成功
     */
    private void onLikeSuccess(Object o) {
        // A null result leaves the row unchanged. Example: like_num "12" becomes "13"; a count
        // that does not parse keeps its text, yet iszan is already "1" and the list is still
        // redrawn.
        if (o != null) {
            adapter.getData().get(likePosition).setIszan("1");
            try {
                int lick = Integer.parseInt(adapter.getData().get(likePosition).getLike_num());
                String likeNum = String.valueOf(lick + 1);
                adapter.getData().get(likePosition).setLike_num(likeNum);
            } catch (Exception ignored) {
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @param o 取消点赞成功
     */
    private void onUnlikeSuccess(Object o) {
        // Same pattern as onLikeSuccess, but the count only drops while above zero: "3" becomes
        // "2", "0" stays "0".
        if (o != null) {
            adapter.getData().get(likePosition).setIszan("0");
            try {
                int lick = Integer.parseInt(adapter.getData().get(likePosition).getLike_num());
                if (lick > 0) {
                    String likeNum = String.valueOf(lick - 1);
                    adapter.getData().get(likePosition).setLike_num(likeNum);
                }
            } catch (Exception ignored) {
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @param isFollow 是否已关注
     * @param position 处于点击的索引
     * @param nickName 用户ID
     * @param dynamicId 动态ID
     */
    private void showSharePopup(boolean isFollow, int position, String nickName, String dynamicId) {
        // The popup's item index selects the action: 0 to 3 share to the four Platform values
        // below, 4 toggles follow, 5 opens a user report and 6 copies the share link.
        PopupHelper.getPopBuilder(getActivity())
                .asCustom(new SharePopup(getActivity(), isFollow,nickName).setPopInterface(new EffectManager() {
                    @Override
                    public void onItemClick(int pos) {
                        switch (pos) {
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
                                // Stored before the request so the reply handler knows which row's
                                // is_follow to flip; isFollow and the user id were captured when
                                // the row was tapped.
                                followPosition = position;
                                if (isFollow){
                                    // Already-followed users get fetchRank, the others fetchInfo,
                                    // each keyed by the user id.
                                    dynamicPresenter.fetchRank(nickName);
                                }else {
                                    dynamicPresenter.fetchInfo(nickName);
                                }
                                break;
                            case 5:
                                PopupHelper.showUserReportPopup(getContext(), nickName, false);
                                break;
                            case 6:
                                // Copies the same fixed link that shareToPlatform sends.
                                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", "https://share.example/wxy/"));
                                ToastKt.showContextToast(getContext(),getResources().getString(R.string.text_fzcg));
                                break;
                            default:
                                break;
                        }
                    }
                }))
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_dynamic;
    }

    @Override
    protected void initData2() {
        // The two Subscribe methods receive events only between this call and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        dynamicList = new ArrayList<>();
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider2));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new FollowDynamicAdapter2(getContext(), dynamicList, new FollowDynamicAdapter2.OnDynamicChildListener() {
            @Override
            public void onChildClick(View view, int position, FollowDynamicBean.Data dynamic) {
                //分别获取动态ID、用户ID、关注状态
                String dynamicId = dynamic.getId();
                String uid = dynamic.getUser().getId();
                // Captured per tap, so the share popup uses whatever follow state the row held at
                // this moment; "1" means followed.
                boolean isFollow = "1".equals(dynamic.getUser().getIs_follow());
                switch (view.getId()) {
                    case R.id.iv_three: //点击更多选项

                        // DynamicPopup's share choice opens the share popup, and its delete choice
                        // sends the delete request for this post.
                        PopupHelper.getPopBuilder(getActivity())
                                .asCustom(new DynamicPopup(getActivity()).setListener(new DynamicPopup.DynamicPopupListener() {
                                    @Override
                                    public void onShare() { //点击举报
                                        showSharePopup(isFollow, position, uid, dynamicId);
                                    }

                                    @Override
                                    public void onDelete() {   //点击删除
                                        deleteDynamic(dynamicId);
                                    }
                                })).show();
                        break;

                    case R.id.civ_user_img: //点击用户头像

                        Intent intent1 = new Intent(getContext(), PersonalHomePageActivity.class);
                        intent1.putExtra("userid", uid);
                        startActivity(intent1);
                        break;

                    case R.id.rl_talk:  //点击评论

                        // Looked up inside the tapped comment area, so the listener below updates
                        // that row's visible count directly.
                        TextView tv_talk_num = view.findViewById(R.id.tv_talk_num);

                        PopupHelper.getPopBuilder(getActivity())
                                .asCustom(new CommentPopup(getActivity(), dynamicId, new CommentPopup.CommentListener() {
                                    @Override
                                    public void onTotalCount(String content) {
                                        // Example: label "3" and new total "4" sets the label and
                                        // comment_num to "4"; a total of "0" or empty shows the
                                        // text_pinglun placeholder instead. The first return skips
                                        // a zero total when the placeholder is already shown, the
                                        // second skips an unchanged number.
                                        String talknum = tv_talk_num.getText().toString().trim();
                                        if ("0".equals(content) && talknum.equals(getContext().getResources().getString(R.string.text_pinglun))) {
                                            return;
                                        }
                                        if (talknum.equals(content)) { //没有改变，不刷新
                                            return;
                                        }

                                        tv_talk_num.setText(!TextUtils.isEmpty(content) && !"0".equals(content) ? content
                                                : getResources().getString(R.string.text_pinglun));

                                        // The row model is updated as well, so a later rebind
                                        // shows the same count.
                                        dynamicList.get(position).setComment_num(content);
                                    }
                                })).show();

                        break;

                    case R.id.iv_img: //点击图片

                        // An empty vod_id marks a picture post, and only its first image opens in
                        // the viewer.
                        if (TextUtils.isEmpty(dynamic.getVod_id())) {  //显示图片
                            ImageView imageView = (ImageView) view;

                            new XPopup.Builder(getActivity())
                                    .asImageViewer(imageView, dynamic.getImgs().get(0), false,
                                            -1, -1, -1, false, Color.BLACK,
                                            new SmartGlideImageLoader(R.drawable.pop_img_station_grey), null).show();
                        } else {   //播放视频

                            // With a vod_id, photo_type decides: when it is empty the tap opens
                            // the author's home page, unless is_live is 1, in which case nothing
                            // happens.
                            FollowDynamicBean.Data byteBean = adapter.getData().get(position);
                            if (StringUtils.isNullOrEmpty(byteBean.getPhoto_type())) {
                                //类型为空：主播正在直播时不处理，否则进入个人主页
                                if (byteBean.getUser().getIs_live() == 1) {
                                    break;
                                }

                                Intent intent2 = new Intent(getContext(), PersonalHomePageActivity.class);
                                intent2.putExtra("userid", uid);
                                startActivity(intent2);
                                break;
                            }

                            // By the precedence of && over ||, this reads as (not isLiving and not
                            // isLivingOther) or no activity; in that case the post goes to
                            // WatchLiveActivity with its room number, video path and id.
                            if (!AppStateManager.getInstance().isLiving() && !AppStateManager.getInstance().isLivingOther()
                                    || getActivity() == null) {
                                List<FollowDynamicBean.Data> byteList = new ArrayList<>();
                                byteList.add(byteBean);

                                Intent intent3 = new Intent(getActivity(), WatchLiveActivity.class);
                                intent3.putExtra("dynamicbean", byteBean);
                                intent3.putExtra("roomnumber", byteBean.getUser().getHaoma());
                                intent3.putExtra("videopath", byteBean.getVod_id());
                                intent3.putExtra("dynamicid", byteBean.getId());
                                WatchLiveActivity.startLiveActivity(getActivity(), intent3);
                                break;
                            }

                            // Reached only while one of the two live flags is set, so a tip toast
                            // is shown instead of opening playback.
                            Toasty.normal(getContext(),
                                    ResourceUtils.getString(getContext(), R.string.s_live_or_watch_live_tip)).show();
                            return;
                        }
                        break;

                    case R.id.rl_like: //点击点赞
                        // Remembered so the observed result knows which row to change.
                        likePosition = position;
                        // Liked rows call viewModel.follow, whose result is observed by
                        // onUnlikeSuccess; unliked rows call unfollow, whose result is observed by
                        // onLikeSuccess.
                        if ("1".equals(dynamic.getIszan())) { //如果是已点赞
                            viewModel.follow(dynamic.getId());
                        } else {
                            viewModel.unfollow(dynamic.getId());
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

                        // Grid cells of a multi-image post open the whole image list; the callback
                        // keeps the tapped cell as the viewer's source view for every page.
                        ImageView imageView = (ImageView) view;
                        List urlList = dynamic.getImgs();

                        new XPopup.Builder(getActivity())
                                .asImageViewer(imageView, position,
                                        urlList,
                                        true, true, -1, -1, -1,
                                        false, Color.BLACK,
                                        (popupView, index) -> updateSourceView(imageView, popupView, index),
                                        new SmartGlideImageLoader(R.drawable.pop_img_station_grey), null).show();

                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // Created after the adapter and before the first load; the popups above only use it once a
        // row is tapped.
        dynamicPresenter = new ListPresenter(this, getContext());

        // First page request, e.g. "0,10" for pageIndex 0 and pageSize 10.
        String url = new StringBuffer().append(pageIndex).append(",").append(pageSize).toString();
        //获取动态列表数据
        presenter.loadList(url);
    }

    /**
     * The index is ignored, so the viewer always animates back to the tapped image view, whichever
     * page is showing.
     */
    private static void updateSourceView(ImageView imageView, ImageViewerPopupView popupView, int position) {
        popupView.updateSrcView(imageView);
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 0 and re-enables load more, which
                // onListResult turns off after an empty page; onResume and the refresh event reset
                // the page but leave that flag as it is.
                pageIndex = 0;
                String url = new StringBuffer().append(pageIndex).append(",").append(pageSize).toString();
                //获取动态列表数据
                presenter.loadList(url);

                FollowDynamicFragment2.this.refreshLayout.setEnableLoadMore(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { //刷新加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 0, the next load-more asks for "1,10".
                pageIndex += 1;
                String url = new StringBuffer().append(pageIndex).append(",").append(pageSize).toString();
                //获取动态列表数据
                presenter.loadList(url);
            }
        });


        // Matches the like tap: an unliked row calls unfollow, so this result marks the like, and
        // a liked row calls follow, so the next observer removes it.
        viewModel.getUnfollowResult().observe(this, o -> onLikeSuccess(o));

        viewModel.getFollowResult().observe(this, o -> onUnlikeSuccess(o));
    }

    @Override
    protected void initViews(View view) {
        // onDestroy calls disposeAll on this instance.
        viewModel = new LiveHomeViewModel();

        //初始化控件
        recyclerView = view.findViewById(R.id.rv_dynamic);
        refreshLayout = view.findViewById(R.id.srl_refresh);
        emptyView = view.findViewById(R.id.layout_empty);

        //设置刷新的样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicRefresh(DynamicRefreshEvent event) {
        // Only events whose isRefresh is true reload page 0; the others are ignored.
        if (event.isRefresh()) {
            pageIndex = 0;
            String url = new StringBuffer().append(pageIndex).append(",").append(pageSize).toString();
            //获取动态列表数据
            presenter.loadList(url);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostLikeEvent(EventBusMessage<PostLikeMessage> eventMessage) {
        // Only messages of type "10001" are handled; every row whose id matches the post id is
        // updated, then the whole list is redrawn once. Example: like_num "5" with likeStatus "1"
        // becomes "6", and any other status turns it into "4".
        if ("10001".equals(eventMessage.getType())) {
            for (int i = 0; i < dynamicList.size(); i++) {
                FollowDynamicBean.Data data = dynamicList.get(i);
                if (data.getId().equals(eventMessage.getData().getPostId())) {
                    try {
                        if ("1".equals(eventMessage.getData().getLikeStatus())) {
                            // A count that cannot be parsed is left as it is, but the like status
                            // below is still applied.
                            data.setLike_num(String.valueOf(Integer.parseInt(data.getLike_num()) + 1));
                        } else {
                            data.setLike_num(String.valueOf(Integer.parseInt(data.getLike_num()) - 1));
                        }
                    } catch (Exception ignored) {
                    }
                    data.setIszan(eventMessage.getData().getLikeStatus());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(DetailContract.DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onListResult(String value) {
        //结束刷新和加载状态（这里不区分刷新类型）
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (!TextUtils.isEmpty(value)) {
            Gson gson = new Gson();
            FollowDynamicBean byteBeanListwrapper = gson.fromJson(value, FollowDynamicBean.class);
            List<FollowDynamicBean.Data> byteBeanList = byteBeanListwrapper.getData();

            if (byteBeanList != null) {
                if (byteBeanList.size() > 0) { //说明有数据
                    // Page 0 replaces the list, later pages append. Example: a refresh that
                    // returns 10 items clears the old rows and shows those 10, while a load-more
                    // returning 10 adds them after the existing ones.
                    if (pageIndex == 0) { //如果是首页，先清空列表
                        dynamicList.clear();
                        emptyView.setVisibility(View.GONE);
                    }
                    dynamicList.addAll(byteBeanList);

                    adapter.notifyDataSetChanged();
                } else {

                    // An empty page ends paging; on page 0 it also empties the list and shows the
                    // empty view.
                    if (pageIndex == 0) {
                        dynamicList.clear();
                        emptyView.setVisibility(View.VISIBLE);

                        adapter.notifyDataSetChanged();
                    }
                    refreshLayout.setEnableLoadMore(false);
                }
            } else {
                // A reply without a data array shows the empty view on page 0 but keeps the old
                // rows.
                if (pageIndex == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDeleteResult(String value) {
        // Ignored once the host activity is gone; code 200 reloads page 0, and any other reply
        // that carries a message has it toasted.
        if (getActivity() != null && !getActivity().isDestroyed() && !TextUtils.isEmpty(value)) {
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(value, ResultBean.class);
             if (resultBean != null && resultBean.getApi_code() == 200) {
                //成功后刷新列表
                pageIndex = 0;
                String url = new StringBuffer().append(pageIndex).append(",").append(pageSize).toString();
                //获取动态列表数据
                presenter.loadList(url);
            } else if (resultBean != null && !TextUtils.isEmpty(resultBean.getApi_msg())) {
                ToastKt.showContextToast(getContext(), resultBean.getApi_msg());
            }
        }
    }

    @Override
    public void onActionResult(String value) {
        if (!TextUtils.isEmpty(value)) {
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(value, ResultBean.class);
            if (resultBean != null && !TextUtils.isEmpty(resultBean.getApi_msg())) {
                ToastKt.showContextToast(getContext(), resultBean.getApi_msg());
            }
        }
    }

    @Override
    public void onUnfollowResult(String value) {
        if (!TextUtils.isEmpty(value)) {
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(value, ResultBean.class);
            if (resultBean != null && resultBean.getApi_code() == 200) {
                ToastKt.showContextToast(getContext(),  ResourceUtils.getString(getContext(), R.string.s_cancel_attention));
                // Only the model flag changes and no redraw is requested; the share popup reads it
                // the next time this row is tapped.
                adapter.getData().get(followPosition).getUser().setIs_follow("0");
            }
        }
    }

    @Override
    public void onFollowResult(String value) {
        if (!TextUtils.isEmpty(value)) {
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(value, ResultBean.class);
            if (resultBean != null && resultBean.getApi_code() == 200) {
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_attention_success));
                // As in onUnfollowResult, only the flag changes, and the next tap on this row
                // builds the share popup with the followed state.
                adapter.getData().get(followPosition).getUser().setIs_follow("1");
            }
        }
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dynamic_1:
                // Each of the four image ids toasts the s_tu text followed by its number, e.g.
                // that text plus 2 for iv_dynamic_2.
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_tu) + 1);
                break;
            case R.id.iv_dynamic_2:
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_tu) + 2);
                break;
            case R.id.iv_dynamic_3:
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_tu) + 3);
                break;
            case R.id.iv_dynamic_4:
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_tu) + 4);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in initData2; the view model's subscriptions are released after
        // super.onDestroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

        if (viewModel != null) {
            viewModel.disposeAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 0, which replaces the list when rows come back and empties it
        // when the first page is empty.
        pageIndex = 0;
        String url = new StringBuffer().append(pageIndex).append(",").append(pageSize).toString();
        //获取动态列表数据
        presenter.loadList(url);
    }
}
