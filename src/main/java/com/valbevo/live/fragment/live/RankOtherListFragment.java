/*
 * Shows one ranking list, which it fetches page by page through the rank presenter, and draws the
 * first three entries of page one in a header above the scrolling list. initData2 builds the
 * adapter, its two header views and the listeners, then binds the header fields. onResume asks
 * once for page one, and each reply arrives as JSON in onRankListLoaded. pageNum is shared state:
 * refresh resets it to 1, load-more raises it before the request, and a failed or list-less reply
 * lowers it again. Taps on a header slot or a row open that user's live room or profile, and
 * follow buttons call the follow view model.
 */
package com.valbevo.live.fragment.live;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.RankListAdapter2;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.RankListBean;
import com.valbevo.live.presenter.RankPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.viewmodel.FollowViewModel;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;

/**
 * Passed as the view to the RankPresenter built in initData2, and acts as the screen for one rank
 * type, period and user id.
 */
public class RankOtherListFragment extends BaseFragment2 implements ProfileContract.ProfileView<String, String> {

    /**
     * These header fields are bound from the top-three header view by ButterKnife.bind in
     * initData2, not from the fragment layout. Slot numbers 1 to 3 match rank positions.
     */
    @BindView(R.id.iv_avatar1)
    CircleImageView ivAvatar1;
    @BindView(R.id.iv_rank_avatar_frame1)
    ImageView ivRankAvatarFrame1;
    @BindView(R.id.iv_live_img1)
    ImageView ivLiveImg1;
    @BindView(R.id.iv_juewei1)
    ImageView ivJuewei1;
    @BindView(R.id.tv_rank_name1)
    TextView tvRankName1;
    @BindView(R.id.tv_rank_num1)
    TextView tvRankNum1;
    @BindView(R.id.iv_avatar2)
    CircleImageView ivAvatar2;
    @BindView(R.id.iv_rank_avatar_frame2)
    ImageView ivRankAvatarFrame2;
    @BindView(R.id.iv_live_img2)
    ImageView ivLiveImg2;
    @BindView(R.id.iv_juewei2)
    ImageView ivJuewei2;
    @BindView(R.id.tv_rank_name2)
    TextView tvRankName2;
    @BindView(R.id.tv_rank_num2)
    TextView tvRankNum2;
    @BindView(R.id.iv_avatar3)
    CircleImageView ivAvatar3;
    @BindView(R.id.iv_rank_avatar_frame3)
    ImageView ivRankAvatarFrame3;
    @BindView(R.id.iv_live_img3)
    ImageView ivLiveImg3;
    @BindView(R.id.iv_juewei3)
    ImageView ivJuewei3;
    @BindView(R.id.tv_rank_name3)
    TextView tvRankName3;
    @BindView(R.id.tv_rank_num3)
    TextView tvRankNum3;
    @BindView(R.id.mRtvFollow2)
    RTextView mRtvFollow2;
    @BindView(R.id.mRtvFollow1)
    RTextView mRtvFollow1;
    @BindView(R.id.mRtvFollow3)
    RTextView mRtvFollow3;

    /**
     * Looked up from the fragment layout in initViews.
     */
    RecyclerView recyclerView;
    LinearLayout titleHeadLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    private RankListAdapter2 adapter;
    private Unbinder unbinder;

    /**
     * These values are sent with every fetch. The argument constructor replaces period, rankType
     * and userId, while the no-argument one keeps these defaults.
     */
    private String period = "day";
    private String rankType = "contribution";
    private boolean showThree = false;
    /**
     * The page being requested, starting at 1. A reply with fewer than pageSize entries ends
     * load-more.
     */
    private int pageNum = 1;
    private int pageSize = 50;
    /**
     * Makes onResume fetch page one only the first time the fragment resumes.
     */
    private boolean dataRequested = false;

    LinearLayout emptyLayout;
    /**
     * Stored by setPresenter. Fetches in this class go through rankPresenter instead.
     */
    private ProfileContract.ProfilePresenter presenter;

    private String userId;

    /**
     * Shown from initData2 and hidden by dismissLoading.
     */
    private Dialog loadingDialog;
    private FollowViewModel viewModel;

    public RankOtherListFragment() {
    }

    @Override
    public String getRankTag() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    protected void initViews(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.purple_500, null));
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyLayout = view.findViewById(R.id.empty_layout);
    }

    @Override
    protected void initData2() {
        // Stops any loading animation still running from an earlier dialog before a new dialog is
        // shown.
        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(getContext(), ResourceUtils.getString(R.string.s_is_loading));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RankListAdapter2(getContext(), R.layout.item_rank_list, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Goes back to page one and requests it. The spinner stops at once, not when the
                // reply arrives.
                if (swipeRefreshLayout.isRefreshing()) {
                    pageNum = 1;
                    rankPresenter.fetchRankList(rankType, pageNum, pageSize, userId, period);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request. onLoadError and a list-less reply
                // lower it again, so the same page is asked for on the next try.
                pageNum++;
                rankPresenter.fetchRankList(rankType, pageNum, pageSize, userId, period);
            }
        });


        // The top-three header goes in at index 0 and the title row at index 1, so the title row
        // sits between the top three and the list rows.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_top3_layout, null);
        adapter.addHeaderView(headView, 0);

        View titleHead = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_head_title, null);
        titleHeadLayout = titleHead.findViewById(R.id.mLlTitleHead);

        adapter.addHeaderView(titleHead, 1);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                String clickedId = adapter.getData().get(i).getUserid();
                // The mystery user's profile cannot be opened
                if ("1024".equals(clickedId)) {
                    Toasty.normal(MyApplication.getGlobalContext(), ResourceUtils.getString(getContext(), R.string.s_cannot_deal_mystery)).show();
                } else {
                    Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent.putExtra("userid", clickedId);
                    startActivity(intent);
                }

            }
        });
        // Registers the row's follow button so that its clicks reach the child-click listener
        // below.
        adapter.addChildClickViewIds(R.id.mRtvFollow);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.mRtvFollow) {
                // When the follow succeeds, the item's is_follow becomes "1" and the item is set
                // again at position i. Rows with no user id are ignored.
                RankListBean.Data data = adapter.getData().get(i);
                if (data != null && !TextUtils.isEmpty(data.getUserid())) {
                    viewModel.follow(data.getUserid(), (msg) -> {
                        data.setIs_follow("1");
                        adapter.setData(i, data);
                        ToastKt.showContextToast(MyApplication.getGlobalContext(), msg);
                        return null;
                    });
                }
            }
        });
        // Binds the header fields and the ll_1 to ll_3 click handlers to the top-three header.
        // onDestroy releases this binding through unbinder.
        unbinder = ButterKnife.bind(this, headView);
        viewModel = new FollowViewModel();
        // onResume calls rankPresenter without a null check, so it relies on initData2 having run
        // first.
        rankPresenter = new RankPresenter(this, getContext());
    }

    @Override
    protected void initListeners() {
        // Tapping the empty layout repeats the request for the current pageNum with the same
        // parameters.
        emptyLayout.setOnClickListener(v -> {
            if (rankPresenter != null) {
                rankPresenter.fetchRankList(rankType, pageNum, pageSize, userId, period);
            }
        });
    }

    @Override
    public String getModuleName() {
        return getUserToken();
    }

    private RankPresenter rankPresenter;

    /** The rank presenter's name for the list reply. */
    @Override
    public void showResult(String data) {
        onRankListLoaded(data);
    }

    /**
     * A failed request fails the load and steps the page back, as a reply without a list does, so
     * the page is asked for again.
     */
    @Override
    public void onLoadError(String data) {
        if (pageNum > 1) pageNum--;
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onRankListLoaded(String rankInfo) {
        // A reply that arrives after the activity is gone or destroyed changes nothing.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // An empty reply string is ignored and leaves the load-more state as it was.
        if (!TextUtils.isEmpty(rankInfo)) {
            RankListBean bean = new Gson().fromJson(rankInfo, RankListBean.class);
            if (bean == null) {
                return;
            }
            List<RankListBean.Data> data = bean.getData();
            if (data == null) {
                // A reply without a list, e.g. one with an error code, fails the load and steps
                // the page back, so it is asked for again.
                if (pageNum > 1) pageNum--;
                adapter.getLoadMoreModule().loadMoreFail();
                return;
            }
            int size = data.size();
            if (size > 0) {
                emptyLayout.setVisibility(View.GONE);
                // Only the first page holds the top three
                if (pageNum == 1) {
                    // Only indices 0–2 bind header slots. With fewer than three entries, the
                    // remaining slots are cleared.
                    for (int i = 0; i < size; i++) {
                        RankListBean.Data consumer = data.get(i);
                        if (i == 0) {
                            bindTopThree(consumer, R.mipmap.img_rank_1, ivAvatar1, tvRankName1, tvRankNum1, ivRankAvatarFrame1, mRtvFollow1);
                        } else if (i == 1) {
                            bindTopThree(consumer, R.mipmap.img_rank_2, ivAvatar2, tvRankName2, tvRankNum2, ivRankAvatarFrame2, mRtvFollow2);
                        } else if (i == 2) {
                            bindTopThree(consumer, R.mipmap.img_rank_3, ivAvatar3, tvRankName3, tvRankNum3, ivRankAvatarFrame3, mRtvFollow3);
                        }
                    }
                    // Slots are cleared from the bottom up. One entry clears slots 3 and 2, and
                    // two entries clear only slot 3. Slot 1 is always filled here, because size is
                    // above zero.
                    if (size < 3) {
                        clearTopThree(ivAvatar3, tvRankName3, tvRankNum3, mRtvFollow3);
                    }
                    if (size < 2) {
                        clearTopThree(ivAvatar2, tvRankName2, tvRankNum2, mRtvFollow2);
                    }
                }
                // The entries are counted before the top three are taken off page one. With
                // pageSize 50, a first page of 50 calls loadMoreComplete and leaves 47 rows, while
                // a first page of 49 ends loading.
                if (data.size() < pageSize) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

                // On page one the first three entries already sit in the header, so they are
                // removed, highest index first so the lower indices stay valid. Only the rest goes
                // into the list. Exactly three entries leave an empty list, which hides the title
                // row and shows the empty layout.
                if (pageNum == 1) {
                    if (size > 2) {
                        data.remove(2);
                        data.remove(1);
                        data.remove(0);
                        adapter.setNewData(data);
                        if (data.size() > 0) {
                            titleHeadLayout.setVisibility(View.VISIBLE);
                        } else {
                            titleHeadLayout.setVisibility(View.INVISIBLE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // One or two entries fill only header slots. The list is cleared, and
                        // the empty layout is shown.
                        adapter.setNewData(new ArrayList<>());
                        titleHeadLayout.setVisibility(View.INVISIBLE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later pages are appended whole. Only page one feeds the header.
                    adapter.addData(data);
                }
            } else {
                // An empty first page clears the list and shows the empty layout, but the header
                // slots keep what they showed before. On later pages an empty reply only ends
                // load-more.
                if (pageNum == 1) {
                    titleHeadLayout.setVisibility(View.INVISIBLE);
                    adapter.setNewData(new ArrayList<>());
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    /**
     * Fills one header slot from an entry. The name view carries the user id, live flag and user
     * number as tags, which onRankNameClick reads when the slot is tapped. rankRes picks the frame
     * image for rank 1, 2 or 3.
     */
    private void bindTopThree(RankListBean.Data consumer, int rankRes, CircleImageView ivAvatar, TextView tvName, TextView tvNum, ImageView frame, RTextView follow) {
        if (consumer == null) {
            return;
        }
        String updateAvatarTime = consumer.getUpdate_avatar_time();
        consumer.getUser_head_id();
        String userId = consumer.getUserid();
        String userNumber = consumer.getUsernumber();
        String nickname = consumer.getNickname();
        String total = consumer.getTotal();
        String isLive = consumer.getIs_live();
        String isFollow = consumer.getIs_follow();
        // The avatar URL is built from the user id and the avatar update time. If the load fails,
        // the default rank avatar is shown.
        Glide.with(getContext()).load(ApiUrls.getAvatarUrl(userId, updateAvatarTime)).error(R.mipmap.img_rank_tuhao).into(ivAvatar);
        // An empty nickname leaves the slot's earlier text and color in place.
        if (!TextUtils.isEmpty(nickname)) {
            tvName.setText(nickname);
            tvName.setTextColor(ResourceUtils.getColor(R.color.color_2F314A));
        }
        tvName.setTag(R.id.rank_id, userId);
        tvName.setTag(R.id.rank_is_live, isLive);
        tvName.setTag(R.id.rank_usernumber, userNumber);
        if (TextUtils.isEmpty(total)) {
            tvNum.setText("");
        } else {
            tvNum.setText(CountFormatUtils.formatBillionWan(total));
        }
        Glide.with(getContext()).load(rankRes).into(frame);
        // The follow button is hidden for a user who is already followed ("1"). A successful
        // follow hides it and shows the returned message.
        follow.setVisibility("1".equals(isFollow) ? View.GONE : View.VISIBLE);
        follow.setOnClickListener(view -> {
            viewModel.follow(userId, (msg) -> {
                follow.setVisibility(View.GONE);
                ToastKt.showContextToast(MyApplication.getGlobalContext(), msg);
                return null;
            });
        });
    }


    /**
     * Resets a slot that has no entry: placeholder avatar, empty texts, a hidden follow button,
     * and null tags, which onRankNameClick turns into the string "null".
     */
    private void clearTopThree(CircleImageView ivAvatar, TextView tvName, TextView tvNum, RTextView follow) {
        Glide.with(getContext()).load(R.mipmap.img_rank_tuhao).into(ivAvatar);
        tvName.setText("");
        tvName.setTag(R.id.rank_id, null);
        tvName.setTag(R.id.rank_is_live, null);
        tvName.setTag(R.id.rank_usernumber, null);
        tvNum.setText("");
        follow.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoading() {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // The dialog and its animation are stopped only while the dialog is showing, so repeated
        // calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.stopLoadingAnimation();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Each header slot's container opens the user in that slot, using the tags stored on its name
     * view.
     */
    @OnClick({R.id.ll_2, R.id.ll_1, R.id.ll_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                onRankNameClick(tvRankName1);
                break;
            case R.id.ll_2:
                onRankNameClick(tvRankName2);
                break;
            case R.id.ll_3:
                onRankNameClick(tvRankName3);
                break;
            default:
                break;
        }
    }

    private void onRankNameClick(View view) {
        // String.valueOf on a missing tag gives the string "null", not null. For a cleared slot,
        // isLive is "null", so the profile branch runs and rejects the "null" id, and the tap does
        // nothing.
        String rankId = String.valueOf(view.getTag(R.id.rank_id));
        String isLive = String.valueOf(view.getTag(R.id.rank_is_live));
        String usernumber = String.valueOf(view.getTag(R.id.rank_usernumber));
        openLiveOrProfile(rankId, isLive, usernumber);
    }

    private void openLiveOrProfile(String userid, String isLive, String usernumber) {

        // Taps that come within 500 ms of the last one are dropped.
        if (ClickUtils.isClickWithin(500L)) {
            return;
        }

        try {
            // The room branch is taken only when this user is not broadcasting and the target's
            // live flag is "1". Inside it, an empty user number does nothing. All other cases go
            // to the profile branch.
            if (!AppStateManager.getInstance().isLiving() && "1".equals(isLive)) {

                if (!TextUtils.isEmpty(usernumber)) {
                    // On this path the room starts at once and the same user number also goes out
                    // on the event bus. The teen-mode check of the other path is not made.
                    if (AppStateManager.getInstance().isLivingOther()) {

                        LiveBroadcastRoomActivity.startRoom(getActivity(), usernumber, "");


                        // Post the room number on the event bus
                        Message message = new Message();
                        message.what = 123;
                        message.obj = usernumber;
                        EventBus.getDefault().post(message);
                    } else {

                        // A true result stops here, and the room is not opened.
                        boolean filter = AppStateManager.getInstance().tryTeenModePopup(getActivity());
                        if (filter) {
                            return;
                        }

                        LiveBroadcastRoomActivity.startRoom(getActivity(), usernumber, "");
                    }
                }
            } else {

                // Rejects the "null" string that onRankNameClick produces for an empty slot.
                if (!TextUtils.isEmpty(userid) && !"null".equals(userid)) {
                    Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent.putExtra("userid", userid);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onDestroy() {
        // Releases the header bindings and their click listeners before the base class cleanup.
        // unbinder stays null if initData2 never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page one is asked for with a literal 1 after pageNum is reset. Later resumes do not
        // reload the list.
        if (!dataRequested) {
            pageNum = 1;
            rankPresenter.fetchRankList(rankType, 1, pageSize, userId, period);
            dataRequested = true;
        }
    }

    /**
     * action becomes the rank type sent with each fetch, and period and userId are sent with it.
     */
    public RankOtherListFragment(String action, String period, String userId, boolean showThree) {
        super();
        rankType = action;
        this.period = period;
        this.userId = userId;
        this.showThree = showThree;
    }

}
