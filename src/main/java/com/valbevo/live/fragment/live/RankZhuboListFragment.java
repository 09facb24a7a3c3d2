/*
 * Shows one leaderboard, chosen by moduleType, type and userid, as a RecyclerView with up to three
 * headers: an optional yesterday top-three block, today's podium and a column title row.
 * RankPresenter fetches the data, and its replies arrive as JSON strings. showResult passes them
 * to onRankListResult and showDetail to onTopSpendersResult, which parse them with Gson into
 * RankListZhuboBean. On page 1 the first three entries fill the podium and the rest become adapter
 * rows; later pages are appended, and page is stepped back after a failed load. Taps on rows,
 * podium slots and yesterday slots all go through enterRoomOrHomePage, and follow buttons call
 * FollowViewModel. onResume's first fetch uses the presenter that initData creates.
 */
package com.valbevo.live.fragment.live;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.cyretor.du.base.module.base.BaseFragment;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.RankListAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.RankListZhuboBean;
import com.valbevo.live.presenter.RankPresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.viewmodel.FollowViewModel;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;

/**
 * 排行榜 主播接口
 */
public class RankZhuboListFragment extends BaseFragment implements ProfileContract.ProfileView<String, String> {

    private Unbinder unbinder;

    /**
     * Holds only the rows below the podium: on page 1 the first three entries are removed before
     * setNewData because the podium shows them, and later pages are appended whole.
     */
    private RankListAdapter rankListAdapter;
    RecyclerView rvRankList;
    SwipeRefreshLayout refreshLayout;
    LinearLayout llEmpty;
    LinearLayout llTitleHead;

    @BindView(R.id.iv_avatar1)
    CircleImageView ivAvatar1;
    @BindView(R.id.tv_rank_name1)
    TextView tvRankName1;
    @BindView(R.id.tv_rank_num1)
    TextView tvRankNum1;
    @BindView(R.id.iv_juewei1)
    ImageView ivJuewei1;

    @BindView(R.id.iv_avatar2)
    CircleImageView ivAvatar2;
    @BindView(R.id.tv_rank_name2)
    TextView tvRankName2;
    @BindView(R.id.tv_rank_num2)
    TextView tvRankNum2;
    @BindView(R.id.iv_juewei2)
    ImageView ivJuewei2;

    @BindView(R.id.iv_avatar3)
    CircleImageView ivAvatar3;
    @BindView(R.id.tv_rank_name3)
    TextView tvRankName3;
    @BindView(R.id.tv_rank_num3)
    TextView tvRankNum3;
    @BindView(R.id.iv_juewei3)
    ImageView ivJuewei3;

    @BindView(R.id.rl_living1)
    RelativeLayout rlLiving1;
    @BindView(R.id.iv_rank_avatar_frame1)
    ImageView ivRankAvatarFrame1;
    @BindView(R.id.iv_live_img1)
    ImageView ivLiveImg1;
    @BindView(R.id.mRtvFollow1)
    RTextView mRtvFollow1;

    @BindView(R.id.rl_living2)
    RelativeLayout rlLiving2;
    @BindView(R.id.iv_rank_avatar_frame2)
    ImageView ivRankAvatarFrame2;
    @BindView(R.id.iv_live_img2)
    ImageView ivLiveImg2;
    @BindView(R.id.mRtvFollow2)
    RTextView mRtvFollow2;

    @BindView(R.id.rl_living3)
    RelativeLayout rlLiving3;
    @BindView(R.id.iv_rank_avatar_frame3)
    ImageView ivRankAvatarFrame3;
    @BindView(R.id.iv_live_img3)
    ImageView ivLiveImg3;
    @BindView(R.id.mRtvFollow3)
    RTextView mRtvFollow3;

    private ProfileContract.ProfilePresenter presenter;

    private String type = "day"; // 时间维度 day-日榜（总榜），week-周榜，month-月榜

    private String moduleType = "contribution";//  排行维度 contribution-贡献榜 ；zhubo-主播榜

    private boolean showThree = false; //是否需要显示前三名的 昨日榜
    //昨日榜
    private LinearLayout llYesterday2;
    /**
     * These yesterday views are assigned only in initData's showThree branch and stay null
     * otherwise; every fetchTopSpenders call is gated on showThree, so onTopSpendersResult writes
     * to them only once they exist.
     */
    private RelativeLayout rlLiving2Y3;
    private ImageView ivLiveImg2Y3;
    private CircleImageView ivAvatar2Y3;
    private TextView tvRankName2Y3;
    private TextView tvRankNum2Y3;
    private LinearLayout llYesterday1;
    private RelativeLayout rlLiving1Y3;
    private ImageView ivLiveImg1Y3;
    private CircleImageView ivAvatar1Y3;
    private TextView tvRankName1Y3;
    private TextView tvRankNum1Y3;
    private LinearLayout llYesterday3;
    private RelativeLayout rlLiving3Y3;
    private ImageView ivLiveImg3Y3;
    private CircleImageView ivAvatar3Y3;
    private TextView tvRankName3Y3;
    private TextView tvRankNum3Y3;
    /**
     * Created at the end of initData; the refresh and load-more listeners registered earlier read
     * it only when they fire.
     */
    private RankPresenter rankPresenter;
    /**
     * Shown from initData and closed by dismissLoading, which onDestroyView also calls.
     */
    private Dialog loadingDialog;
    private FollowViewModel followViewModel;

    private int page = 1; // 分页开始-当前页数

    private int pageSize = 50; // 分页size-

    private boolean hasLoaded = false; // 是否是第一次进入页面，第一次进入Fragment的时候

    private String userid; //用户id

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    protected void initView(View view) {
        // Only the refresh layout, the list and the empty view come from the fragment layout; the
        // podium, yesterday and title views come from headers inflated in initData.
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.purple_500, null));
        rvRankList = view.findViewById(R.id.mRtlvRankList);
        llEmpty = view.findViewById(R.id.mLlEmpty);
    }

    @Override
    protected void initData() {
        // Any running loading animation is stopped before a new dialog is shown and kept in
        // loadingDialog for dismissLoading.
        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(getContext(),
                ResourceUtils.getString(getContext(), R.string.s_is_loading));
        rvRankList.setLayoutManager(new LinearLayoutManager(getContext()));
        List<RankListZhuboBean.Data> list = new ArrayList<>();
        // Starts empty; rows arrive later through setNewData and addData in onRankListResult.
        rankListAdapter = new RankListAdapter(getContext(), R.layout.item_rank_list, list);
        rvRankList.setAdapter(rankListAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The fetch restarts at page 1, so its reply replaces both podium and rows; the
                // spinner is stopped at once rather than when the reply arrives.
                if (refreshLayout.isRefreshing()) {
                    page = 1;
                    rankPresenter.fetchRankList(moduleType, page, pageSize, userid, type); // 需要获取 排行列表的各个数据
                    // Yesterday's top three is refetched only for the zhubo day list with
                    // showThree set, the same condition that initData and initListener use.
                    if (showThree && "zhubo".equals(moduleType) && "day".equals(type)) {
                        rankPresenter.fetchTopSpenders(userid);
                    }
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        // Load more does not fire when the first page does not fill the screen.
        rankListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // 加载更多监听
        rankListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request; onLoadError and a reply without a list step
                // it back, so a retry asks for the same page.
                page = page + 1;
                rankPresenter.fetchRankList(moduleType, page, pageSize, userid, type); // 需要获取 排行列表的各个数据
            }
        });

        // Added at header index 0 so that, when present, the yesterday block sits above today's
        // podium.
        if (showThree) {
            // head 昨日前三
            View head2 = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_top3_yesterday_layout, null);
            rankListAdapter.addHeaderView(head2,0);
            llYesterday2 = head2.findViewById(R.id.ll_2);
            rlLiving2Y3 = head2.findViewById(R.id.rl_living2_y3);
            ivLiveImg2Y3 = head2.findViewById(R.id.iv_live_img2_y3);
            ivAvatar2Y3 = head2.findViewById(R.id.iv_avatar2_y3);
            tvRankName2Y3 = head2.findViewById(R.id.tv_rank_name2_y3);
            tvRankNum2Y3 = head2.findViewById(R.id.tv_rank_num2_y3);

            llYesterday1 = head2.findViewById(R.id.ll_1);
            rlLiving1Y3 = head2.findViewById(R.id.rl_living1_y3);
            ivLiveImg1Y3 = head2.findViewById(R.id.iv_live_img1_y3);
            ivAvatar1Y3 = head2.findViewById(R.id.iv_avatar1_y3);
            tvRankName1Y3 = head2.findViewById(R.id.tv_rank_name1_y3);
            tvRankNum1Y3 = head2.findViewById(R.id.tv_rank_num1_y3);

            llYesterday3 = head2.findViewById(R.id.ll_3);
            rlLiving3Y3 = head2.findViewById(R.id.rl_living3_y3);
            ivLiveImg3Y3 = head2.findViewById(R.id.iv_live_img3_y3);
            ivAvatar3Y3 = head2.findViewById(R.id.iv_avatar3_y3);
            tvRankName3Y3 = head2.findViewById(R.id.tv_rank_name3_y3);
            tvRankNum3Y3 = head2.findViewById(R.id.tv_rank_num3_y3);

            mRtvFollow2Y3 = head2.findViewById(R.id.mRtvFollow2Y3);
            mRtvFollow1Y3 = head2.findViewById(R.id.mRtvFollow1Y3);
            mRtvFollow3Y3 = head2.findViewById(R.id.mRtvFollow3Y3);

            // The ids ll_1 to ll_3 also occur in the today header, but ButterKnife binds only that
            // header, so these yesterday listeners are set by hand; each slot opens the user whose
            // tags bindYesterdayTopThree stored on its name view.
            llYesterday2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View viewA) {
                    onRankNameClick(tvRankName2Y3);
                }
            });

            llYesterday1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View viewA) {
                    onRankNameClick(tvRankName1Y3);
                }
            });

            llYesterday3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View viewA) {
                    onRankNameClick(tvRankName3Y3);
                }
            });
        }

        // head 今天前三
        View head = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_top3_layout, null);
        // Header order is yesterday block, today's podium, then column titles.
        rankListAdapter.addHeaderView(head,1);
        // head title
        View head3 = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_head_title, null);
        // llTitleHead is made visible only when page 1 leaves rows below the podium.
        llTitleHead = head3.findViewById(R.id.mLlTitleHead);
        rankListAdapter.addHeaderView(head3,2);

        rankListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // position is used as an index into getData(), which holds only the rows after the
                // podium; a row tap opens the room or home page just as a podium slot does.
                RankListZhuboBean.Data dataA = rankListAdapter.getData().get(position);
                if (dataA != null) {
                    enterRoomOrHomePage(dataA.getUserid(), dataA.getIs_live(), dataA.getUsernumber());
                }
            }
        });
        rankListAdapter.addChildClickViewIds(R.id.mRtvFollow);
        rankListAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.mRtvFollow) {
                RankListZhuboBean.Data dataA = this.rankListAdapter.getData().get(i);
                if (dataA == null || TextUtils.isEmpty(dataA.getUserid())) {
                    return;
                }
                // On success the row is marked followed and setData(i, ...) redraws that row; the
                // string passed to the callback is shown as a toast.
                followViewModel.follow(dataA.getUserid(), s1 -> {
                    dataA.setIs_follow("1");
                    this.rankListAdapter.setData(i, dataA);
                    ToastKt.showContextToast(MyApplication.getGlobalContext(), s1);
                    return null;
                });
            }
        });
        // 注册
        unbinder = ButterKnife.bind(this, head);
        followViewModel = new FollowViewModel();
        rankPresenter = new RankPresenter(this, getContext());
        // Yesterday's list is fetched here once, while today's first page waits for onResume.
        if (showThree && "zhubo".equals(moduleType) && "day".equals(type)) {
            rankPresenter.fetchTopSpenders(userid);
        }
    }

    @Override
    protected void initListener() {
        // Tapping the empty view retries the current page, which is 1 unless a later page was
        // reached.
        llEmpty.setOnClickListener(view -> {
            if (rankPresenter != null) {
                rankPresenter.fetchRankList(moduleType, page, pageSize, userid, type); // 需要获取 排行列表的各个数据
                if (showThree && "zhubo".equals(moduleType) && "day".equals(type)) {
                    rankPresenter.fetchTopSpenders(userid);
                }
            }
        });
    }

    /**
     * 点击进入个人主页or直播间
     *
     * @param viewA 保存了排行信息 tag 的 view
     */
    private void onRankNameClick(View viewA) {
        // Reads the three tags that bindTopThree or bindYesterdayTopThree set, or that
        // clearTopThree nulled. String.valueOf turns a missing tag into "null", so a cleared slot
        // passes userid "null" and is_live "null". That call takes the home-page branch, and the
        // "null" check there stops it.
        enterRoomOrHomePage(String.valueOf(viewA.getTag(R.id.rank_id)), String.valueOf(viewA.getTag(R.id.rank_is_live)),
                String.valueOf(viewA.getTag(R.id.rank_usernumber)));
    }

    /**
     * 点击进入个人主页or直播间
     *
     * @param userid     userid
     * @param is_live    是否在直播 0-未直播 1-直播中
     * @param usernumber 主播的usernumber
     */
    private void enterRoomOrHomePage(String userid, String is_live, String usernumber) {
        // Taps within 500 ms of an earlier one, as ClickUtils.isClickWithin judges, are ignored.
        if (ClickUtils.isClickWithin(500L)) {
            return;
        }
        try {
            // A live user's room opens only when AppStateManager.isLiving() is false; in every
            // other case, including a live user while isLiving() is true, the home page branch
            // runs.
            if (!AppStateManager.getInstance().isLiving() && "1".equals(is_live)) { // 直播中
                // With is_live "1" but an empty usernumber, nothing opens.
                if (!TextUtils.isEmpty(usernumber)) {
                    if(AppStateManager.getInstance().isLivingOther()){ //正在观众离开直播间的动画中
                        LiveBroadcastRoomActivity.startRoom(getActivity(), usernumber, "");//延迟进入直播间
                        // Posted after startRoom, carrying the target usernumber in obj.
                        Message message = new Message();
                        message.what = 123;
                        message.obj = usernumber;
                        EventBus.getDefault().post(message);//关闭正在播放离开动画的直播间（规定只能同时看一个直播间）
                    } else {
                        // When tryTeenModePopup returns true, the room is not opened.
                        if(AppStateManager.getInstance().tryTeenModePopup(getActivity())){ // 青少年模式预弹窗
                            return;
                        }
                        LiveBroadcastRoomActivity.startRoom(getActivity(), usernumber, "");//进入直播间
                    }

                }
            } else {
                // The "null" check catches the string that onRankNameClick produces for a slot
                // without tags.
                if (!TextUtils.isEmpty(userid) && !"null".equals(userid)) {
                    Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent.putExtra("userid", userid);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Any exception while starting an activity is logged and the tap is dropped.
            Log.e("RankZhuboListFragment", "enterRoomOrHomePage failed", e);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view is torn down.
        this.dismissLoading();
        super.onDestroyView();
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3})
    public void onClick(View view) {
        // Maps today's podium slots to their name views, which carry the tags that bindTopThree
        // set.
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
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is null when initData never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Only a dialog that is showing is dismissed, and the shared loading animation is stopped
        // along with it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.stopLoadingAnimation();
        }
    }

    /** The rank presenter's names for the list and the top spenders replies. */
    @Override
    public void showResult(String data) {
        onRankListResult(data);
    }

    @Override
    public void showDetail(String data) {
        onTopSpendersResult(data);
    }

    /**
     * A failed request fails the load and steps the page back, as a reply without a list does, so
     * the page is asked for again.
     */
    @Override
    public void onLoadError(String data) {
        if (page > 1) page--;
        rankListAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onRankListResult(String obj) {
        // Replies that are empty or arrive after the activity is gone are dropped without touching
        // the load-more state.
        if (getActivity() == null || getActivity().isDestroyed() || TextUtils.isEmpty(obj)) {
            return;
        }
        // Both the list reply and the top-spenders reply use the RankListZhuboBean shape.
        RankListZhuboBean bean = new Gson().fromJson(obj, RankListZhuboBean.class);
        if (bean == null) {
            return;
        }
        List<RankListZhuboBean.Data> data = bean.getData();
        if (data == null) {
            // A reply without a list, e.g. one with an error code, fails the load and steps the
            // page back, so it is asked for again.
            if (page > 1) page--;
            rankListAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        int dataSize = data.size();
        if (dataSize > 0) {
            llEmpty.setVisibility(View.GONE);
            // 前三名只取第一页的数据
            if (page == 1) {
                // Only indexes 0 to 2 are bound, so slot 1 is filled whenever the page is
                // non-empty.
                for (int i = 0; i < dataSize; i++) {
                    RankListZhuboBean.Data dataA = data.get(i);
                    if (i == 0) {
                        bindTopThree(dataA, R.mipmap.img_rank_1, ivAvatar1, tvRankName1, tvRankNum1, ivLiveImg1, rlLiving1, ivRankAvatarFrame1, mRtvFollow1);
                    } else if (i == 1) {
                        bindTopThree(dataA, R.mipmap.img_rank_2, ivAvatar2, tvRankName2, tvRankNum2, ivLiveImg2, rlLiving2, ivRankAvatarFrame2, mRtvFollow2);
                    } else if (i == 2) {
                        bindTopThree(dataA, R.mipmap.img_rank_3, ivAvatar3, tvRankName3, tvRankNum3, ivLiveImg3, rlLiving3, ivRankAvatarFrame3, mRtvFollow3);
                    }
                }
                // Podium slots that the first page leaves unfilled are cleared of earlier content.
                if (dataSize < 3) {
                    clearTopThree(ivAvatar3, tvRankName3, tvRankNum3, rlLiving3, mRtvFollow3);
                }
                if (dataSize < 2) {
                    clearTopThree(ivAvatar2, tvRankName2, tvRankNum2, rlLiving2, mRtvFollow2);
                }
            }
            // Uses the full reply size, taken before the top three are removed below. For example,
            // a 50-entry first page keeps load more on though only 47 rows show, while 49 entries
            // end it.
            if (data.size() < pageSize) {
                rankListAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                rankListAdapter.getLoadMoreModule().loadMoreComplete();
            }
            if (page == 1) {//如果是第一页，则清空原有的数据，重新赋值
                // Removing index 2, then 1, then 0 keeps the lower indexes valid while removing.
                // For example, 5 entries leave 2 rows, while exactly 3 leave none, so the title
                // hides and the empty view shows below a filled podium.
                if (dataSize > 2) { // 如果刚好等于3，则全部为空
                    data.remove(2);
                    data.remove(1);
                    data.remove(0);
                    rankListAdapter.setNewData(data);
                    if (data.size() > 0) {
                        llTitleHead.setVisibility(View.VISIBLE);
                    } else {
                        llTitleHead.setVisibility(View.INVISIBLE);
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With 1 or 2 entries everything is on the podium, yet the empty view is shown
                    // below it.
                    rankListAdapter.setNewData(new ArrayList<>());
                    llTitleHead.setVisibility(View.INVISIBLE);
                    llEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                // Entries of later pages never go to the podium.
                rankListAdapter.addData(data);
            }

        } else {
            // An empty later page only ends load more and leaves page advanced.
            if (page == 1) {
                // 如果是第一页则展示空视图
                llTitleHead.setVisibility(View.INVISIBLE);
                llEmpty.setVisibility(View.VISIBLE);
                rankListAdapter.setNewData(new ArrayList<>());
            }
            rankListAdapter.getLoadMoreModule().loadMoreEnd(true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads, and later resumes keep the current data; yesterday's list
        // is not fetched here because initData already requested it.
        if (!hasLoaded) {
            //  页面初始化的时候需要加载数据
            page = 1;
            rankPresenter.fetchRankList(moduleType, page, pageSize, userid, type); // 需要获取 排行列表的各个数据
            hasLoaded = true;
        }
    }

    @Override
    public void onTopSpendersResult(String offset) {
        // offset holds the JSON reply here; empty, unparsable-to-null or late replies return
        // silently.
        if (getActivity() == null || getActivity().isDestroyed() || TextUtils.isEmpty(offset)) {
            return;
        }
        RankListZhuboBean bean = new Gson().fromJson(offset, RankListZhuboBean.class);
        if (bean == null) {
            return;
        }
        List<RankListZhuboBean.Data> data = bean.getData();
        if (data == null) {
            return;
        }
        int dataSize = data.size();
        if (dataSize > 0) {
            // Up to three entries are bound in order; with fewer, the remaining yesterday slots
            // keep whatever they showed before.
            for (int i = 0; i < dataSize; i++) {
                RankListZhuboBean.Data dataA = data.get(i);
                if (i == 0) {
                    bindYesterdayTopThree(dataA, ivAvatar1Y3, tvRankName1Y3, tvRankNum1Y3, ivLiveImg1Y3, rlLiving1Y3, mRtvFollow1Y3);
                } else if (i == 1) {
                    bindYesterdayTopThree(dataA, ivAvatar2Y3, tvRankName2Y3, tvRankNum2Y3, ivLiveImg2Y3, rlLiving2Y3, mRtvFollow2Y3);
                } else if (i == 2) {
                    bindYesterdayTopThree(dataA, ivAvatar3Y3, tvRankName3Y3, tvRankNum3Y3, ivLiveImg3Y3, rlLiving3Y3, mRtvFollow3Y3);
                }
            }
        }
    }

    /**
     * Fills one podium slot from one entry; the parameters shadow the slot-1 fields of the same
     * names, so inside they mean whichever slot the caller passed. A null entry leaves the slot as
     * it was.
     */
    private void bindTopThree(RankListZhuboBean.Data dataA, int rankAvatarFrameResId, ImageView ivAvatar1, TextView tvRankName1, TextView tvRankNum1, ImageView ivLiveImg1, RelativeLayout rlLiving1, ImageView ivRankAvatarFrame1, RTextView mRtvFollow1) {
        if (dataA != null) {
            String update_avatar_time = dataA.getUpdate_avatar_time();
            String user_head_id = dataA.getUser_head_id();
            String userid = dataA.getUserid();
            String usernumber = dataA.getUsernumber();
            String nickname = dataA.getNickname();
            String total = dataA.getTotal();
            String is_live = dataA.getIs_live();
            String is_follow = dataA.getIs_follow();
            // The avatar URL is built from userid and update_avatar_time, and a failed load shows
            // img_rank_zhubo.
            String avatarUrl = ApiUrls.getAvatarUrl(userid, update_avatar_time);
            Glide.with(getContext()).load(avatarUrl).error(R.mipmap.img_rank_zhubo).into(ivAvatar1);
            // An empty nickname leaves the previous text and colour in place.
            if (!TextUtils.isEmpty(nickname)) {
                tvRankName1.setText(nickname);
                tvRankName1.setTextColor(ResourceUtils.getColor(R.color.color_2F314A));
            }
            // Tags are always written, even with empty values, so onRankNameClick reads this
            // entry.
            tvRankName1.setTag(R.id.rank_id, userid);
            tvRankName1.setTag(R.id.rank_is_live, is_live);
            tvRankName1.setTag(R.id.rank_usernumber, usernumber);
            if (TextUtils.isEmpty(total)) {
                tvRankNum1.setText("");
            } else {
                tvRankNum1.setText(CountFormatUtils.formatBillionWan(total));
            }
            if ("1".equals(is_live)) {
                Glide.with(getContext()).load(R.drawable.img_small_living).into(ivLiveImg1);
                rlLiving1.setVisibility(View.VISIBLE);
                ivLiveImg1.setVisibility(View.VISIBLE);
            } else {
                rlLiving1.setVisibility(View.GONE);
                ivLiveImg1.setVisibility(View.GONE);
            }
            // 头像框
            Glide.with(getContext()).load(rankAvatarFrameResId).into(ivRankAvatarFrame1);
            // Followed users get no follow button; a tap hides it only after the follow callback
            // runs, and that callback's string is shown as a toast.
            mRtvFollow1.setVisibility("1".equals(is_follow) ? View.GONE : View.VISIBLE);
            mRtvFollow1.setOnClickListener(v -> followViewModel.follow(userid, s -> {
                //下面的样式为关注过后的状态展示
                mRtvFollow1.setVisibility(View.GONE);
                ToastKt.showContextToast(MyApplication.getGlobalContext(), s);
                return null;
            }));

        }
    }

    /**
     * Resets a podium slot that a short first page leaves empty; its null tags make a tap do
     * nothing, as traced in onRankNameClick.
     */
    private void clearTopThree(ImageView ivAvatar, TextView tvRankName, TextView tvRankNum, RelativeLayout rlLiving, RTextView mRtvFollow) {
        Glide.with(getContext()).load(R.mipmap.img_rank_zhubo).into(ivAvatar);
        tvRankName.setText("");
        tvRankName.setTag(R.id.rank_id, null);
        tvRankName.setTag(R.id.rank_is_live, null);
        tvRankName.setTag(R.id.rank_usernumber, null);
        tvRankNum.setText("");
        rlLiving.setVisibility(View.GONE);
        mRtvFollow.setVisibility(View.GONE);
    }

    /**
     * Follow buttons of the yesterday slots, assigned in initData's showThree branch;
     * bindYesterdayTopThree only toggles their visibility and sets no click listener.
     */
    private RTextView mRtvFollow2Y3;
    private RTextView mRtvFollow1Y3;
    private RTextView mRtvFollow3Y3;

    /**
     * Fills one yesterday slot the way bindTopThree fills a podium slot, but without an avatar
     * frame or a follow click handler.
     */
    private void bindYesterdayTopThree(RankListZhuboBean.Data dataA, CircleImageView civAvatarY3, TextView tvRankNameY3, TextView tvRankNumY3, ImageView ivLiveImgY3, RelativeLayout rlLivingY3, RTextView mRtvFollowY3) {
        if (dataA != null) {
            String updateAvatarTime = dataA.getUpdate_avatar_time();
            String userHeadId = dataA.getUser_head_id();
            String userId = dataA.getUserid();
            String userNumber = dataA.getUsernumber();
            String name = dataA.getNickname();
            String isLive = dataA.getIs_live();
            String totalP = dataA.getTotal();
            String isFollow = dataA.getIs_follow();
            String avatarUrl = ApiUrls.getAvatarUrl(userId, updateAvatarTime);
            Glide.with(getContext()).load(avatarUrl).error(R.mipmap.img_rank_zhubo).into(civAvatarY3);
            if (!TextUtils.isEmpty(name)) {
                tvRankNameY3.setText(name);
                tvRankNameY3.setTextColor(ResourceUtils.getColor(R.color.color_2F314A));
            }
            tvRankNameY3.setTag(R.id.rank_id, userId);
            tvRankNameY3.setTag(R.id.rank_is_live, isLive);
            tvRankNameY3.setTag(R.id.rank_usernumber, userNumber);
            if (TextUtils.isEmpty(totalP)) {
                tvRankNumY3.setText("");
            } else {
                tvRankNumY3.setText(CountFormatUtils.formatBillionWan(totalP));
            }
            if ("1".equals(isLive)) {
                Glide.with(getContext()).load(R.drawable.img_small_living).into(ivLiveImgY3);
                rlLivingY3.setVisibility(View.VISIBLE);
                ivLiveImgY3.setVisibility(View.VISIBLE);
            } else {
                rlLivingY3.setVisibility(View.GONE);
                ivLiveImgY3.setVisibility(View.GONE);
            }
            mRtvFollowY3.setVisibility("1".equals(isFollow) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        // Only stored; the requests in this fragment go through rankPresenter.
        this.presenter = presenter;
    }

    // 提供外部传参进来--构造参数

    /**
     * 构造参数
     *
     * @param moduleType 排行维度 contribution-贡献榜 ；zhubo-主播榜
     * @param type       时间维度 day-日榜（总榜），week-周榜，month-月榜
     * @param userid     用户id
     * @param showThree  是否需要显示前三名的 昨日榜
     */
    public RankZhuboListFragment(String moduleType, String type, String userid, boolean showThree) {
        // The arguments replace the defaults day and contribution; showThree later decides in
        // initData whether the yesterday header exists.
        this.moduleType = moduleType;
        this.type = type;
        this.userid = userid;
        this.showThree = showThree;
    }

    /**
     * Keeps the defaults: day, contribution, no userid and no yesterday header.
     */
    public RankZhuboListFragment() {

    }
}
