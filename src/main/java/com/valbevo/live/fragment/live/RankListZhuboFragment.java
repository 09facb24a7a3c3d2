/*
 * Shows one ranking board as a paged list with a three-slot podium header above it, and when
 * showThree is set, a second header holding yesterday's top three. initData builds the adapter,
 * both headers and the refresh and load-more hooks, binds the podium views with ButterKnife
 * against today's header, then creates a RankListPresenter and asks for page 1. Replies come back
 * as JSON strings in onRankListResult and onYesterdayRankResult, which parse them with Gson into
 * RankListZhuboBean. The shared page counter goes up on load-more, resets to 1 on pull-to-refresh
 * and steps back on failure. Page 1 decides whether the podium is refilled and the rows replaced,
 * or the rows only appended. Podium taps and row taps open PersonalHomePageActivity with the
 * chosen user id.
 */
package com.valbevo.live.fragment.live;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.base.BaseFragment;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.RankListAdapter;
import com.valbevo.live.bean.RankListZhuboBean;
import com.valbevo.live.presenter.RankListPresenter;
import com.valbevo.live.util.GiftResourceManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import contract.RankContract.RankContractPresenter;
import contract.RankContract.RankContractView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Implements RankContractView with String type arguments, so both list replies arrive as raw JSON
 * text and are parsed in this class.
 */
public class RankListZhuboFragment extends BaseFragment implements RankContractView<String, String> {
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    /**
     * Podium views for ranks 1 to 3, with the digit suffix giving the slot; ButterKnife fills them
     * only when initData calls bind with today's header, so they are null before that.
     */
    @BindView(R.id.iv_avatar1)
    CircleImageView ivAvatar1;
    @BindView(R.id.iv_live_img1)
    ImageView ivLiveImg1;
    @BindView(R.id.tv_rank_name1)
    TextView tvRankName1;
    @BindView(R.id.tv_rank_num1)
    TextView tvRankNum1;
    @BindView(R.id.rl_living1)
    RelativeLayout rlLiving1;
    @BindView(R.id.iv_avatar_frame1)
    SVGAImageView ivAvatarFrame1;
    @BindView(R.id.iv_juewei1)
    ImageView ivJuewei1;
    @BindView(R.id.iv_avatar2)
    CircleImageView ivAvatar2;
    @BindView(R.id.iv_live_img2)
    ImageView ivLiveImg2;
    @BindView(R.id.tv_rank_name2)
    TextView tvRankName2;
    @BindView(R.id.tv_rank_num2)
    TextView tvRankNum2;
    @BindView(R.id.rl_living2)
    RelativeLayout rlLiving2;
    @BindView(R.id.iv_avatar_frame2)
    SVGAImageView ivAvatarFrame2;
    @BindView(R.id.iv_juewei2)
    ImageView ivJuewei2;
    @BindView(R.id.iv_avatar3)
    CircleImageView ivAvatar3;
    @BindView(R.id.iv_live_img3)
    ImageView ivLiveImg3;
    @BindView(R.id.tv_rank_name3)
    TextView tvRankName3;
    @BindView(R.id.tv_rank_num3)
    TextView tvRankNum3;
    @BindView(R.id.rl_living3)
    RelativeLayout rlLiving3;
    @BindView(R.id.iv_avatar_frame3)
    SVGAImageView ivAvatarFrame3;
    @BindView(R.id.iv_juewei3)
    ImageView ivJuewei3;
    /**
     * Rank badges drawn over each podium avatar; the updateRankFrame methods hide a badge with
     * alpha 0 when a head frame is shown and load the rank image at alpha 255 when there is none.
     */
    @BindView(R.id.iv_rank_avatar_frame1)
    ImageView ivRankAvatarFrame1;
    @BindView(R.id.iv_rank_avatar_frame2)
    ImageView ivRankAvatarFrame2;
    @BindView(R.id.iv_rank_avatar_frame3)
    ImageView ivRankAvatarFrame3;

    /**
     * Result of binding the podium header; it is unbound in onDestroy.
     */
    private Unbinder unbinder;
    private RankContractPresenter presenter;

    private RankListAdapter adapter;
    private Dialog loadingDialog;
    private String timeType = "day"; //时间类型，默认是day
    private String sortType = "contribution"; //排行类型，默认是contribution
    private boolean showThree = false;//是否显示前三(主播日排行前三显示昨日前三)
    /**
     * Page of the latest list request, starting at 1. Load-more raises it before asking, refresh
     * sets it back to 1, and a failed or list-less reply lowers it while it is above 1, so the
     * same page is asked for again.
     */
    private int page = 1;
    /**
     * A reply with fewer entries than this is taken as the last page and ends load-more.
     */
    private int pageSize = 50;
    private RankListPresenter listPresenter;
    private String userId;
    /**
     * The attach listener last registered on each podium head-frame view, kept so it can be
     * removed before a new one is added when page 1 is shown again.
     */
    private View.OnAttachStateChangeListener frameListener1, frameListener2, frameListener3;

    public RankListZhuboFragment() {
    }

    /**
     * moduleType becomes the sort type and type the time type, and both go out with every list
     * request. showThree adds the yesterday header on its own, but the yesterday request also
     * needs sortType "zhubo" and timeType "day".
     */
    public RankListZhuboFragment(String moduleType, String type, String userid, boolean showThree) {
        this.sortType = moduleType;
        this.timeType = type;
        this.userId = userid;
        this.showThree = showThree;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerview);
        emptyLayout = view.findViewById(R.id.linear_nodata);
    }

    @Override
    protected void initData() {
        LoadingDialog.release();
        loadingDialog = LoadingDialog.createLoadingDialog(getContext(), ResourceUtils.getString(getContext(), R.string.s_is_loading));
        // Puts the 4dp divider drawable between list rows.
        DividerItemDecoration marginItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        marginItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_4dp));
        recyclerView.addItemDecoration(marginItemDecoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<RankListZhuboBean.Data> datas = new ArrayList<>();
        // The adapter starts empty; rows arrive through setNewInstance or addData in
        // onRankListResult.
        adapter = new RankListAdapter(getContext(), R.layout.item_rank_list, datas);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the swipe indicator shows. It resets to page 1, sends the
                // request and hides the indicator at once, without waiting for the reply.
                if (refreshLayout.isRefreshing()) {
                    page = 1;
                    listPresenter.getRankList(sortType, page, pageSize,
                            userId, timeType);
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        // Load-more is not started when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page moves forward before the request; onRankError and a list-less reply
                // move it back.
                page++;
                listPresenter.getRankList(sortType, page, pageSize,
                        userId, timeType);
            }
        });
        //增加昨日前三
        if (showThree) {
            // Yesterday's header is inserted at header index 0 so it sits above today's podium,
            // which is added at index 1 further down.
            View zuotianTopthreeView = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_top3_yesterday_layout, null);
            adapter.addHeaderView(zuotianTopthreeView, 0);
            yesterdayLayout2 = zuotianTopthreeView.findViewById(R.id.ll_2);
            livingLayout2Yesterday = zuotianTopthreeView.findViewById(R.id.rl_living2_y3);
            liveImg2Yesterday = zuotianTopthreeView.findViewById(R.id.iv_live_img2_y3);
            avatar2Yesterday = zuotianTopthreeView.findViewById(R.id.iv_avatar2_y3);
            rankName2Yesterday = zuotianTopthreeView.findViewById(R.id.tv_rank_name2_y3);
            rankNum2Yesterday = zuotianTopthreeView.findViewById(R.id.tv_rank_num2_y3);

            yesterdayLayout1 = zuotianTopthreeView.findViewById(R.id.ll_1);
            livingLayout1Yesterday = zuotianTopthreeView.findViewById(R.id.rl_living1_y3);
            liveImg1Yesterday = zuotianTopthreeView.findViewById(R.id.iv_live_img1_y3);
            avatar1Yesterday = zuotianTopthreeView.findViewById(R.id.iv_avatar1_y3);
            rankName1Yesterday = zuotianTopthreeView.findViewById(R.id.tv_rank_name1_y3);
            rankNum1Yesterday = zuotianTopthreeView.findViewById(R.id.tv_rank_num1_y3);

            yesterdayLayout3 = zuotianTopthreeView.findViewById(R.id.ll_3);
            livingLayout3Yesterday = zuotianTopthreeView.findViewById(R.id.rl_living3_y3);
            liveImg3Yesterday = zuotianTopthreeView.findViewById(R.id.iv_live_img3_y3);
            avatar3Yesterday = zuotianTopthreeView.findViewById(R.id.iv_avatar3_y3);
            rankName3Yesterday = zuotianTopthreeView.findViewById(R.id.tv_rank_name3_y3);
            rankNum3Yesterday = zuotianTopthreeView.findViewById(R.id.tv_rank_num3_y3);


            // Each yesterday slot opens the profile whose id onYesterdayRankResult stored as the
            // name view's tag. String.valueOf turns a missing tag into "null", and the check
            // rejects that text as well as empty text.
            yesterdayLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String userId = String.valueOf(rankName2Yesterday.getTag());
                    if (!TextUtils.isEmpty(userId) && !"null".equals(userId)) {
                        Intent intent1 = new Intent(getContext(), PersonalHomePageActivity.class);
                        intent1.putExtra("userid", userId);
                        startActivity(intent1);
                    }

                }
            });
            yesterdayLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String userId = String.valueOf(rankName1Yesterday.getTag());
                    if (!TextUtils.isEmpty(userId) && !"null".equals(userId)) {
                        Intent intent1 = new Intent(getContext(), PersonalHomePageActivity.class);
                        intent1.putExtra("userid", userId);
                        startActivity(intent1);
                    }


                }
            });
            yesterdayLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String userId = String.valueOf(rankName3Yesterday.getTag());
                    if (!TextUtils.isEmpty(userId) && !"null".equals(userId)) {
                        Intent intent1 = new Intent(getContext(), PersonalHomePageActivity.class);
                        intent1.putExtra("userid", userId);
                        startActivity(intent1);
                    }

                }
            });

        }

        // Today's podium header; its views are the ones ButterKnife binds to the @BindView fields
        // below.
        View topthreeView = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_top3_layout, null);
        adapter.addHeaderView(topthreeView, 1);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The user id of the tapped row comes from the adapter's data, where page 1 rows
                // begin at the fourth-ranked entry because the first three are moved to the
                // podium.
                String userId = ((RankListZhuboBean.Data) RankListZhuboFragment.this.adapter.getData().get(position)).getUserid();
                Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                intent.putExtra("userid", userId);
                startActivity(intent);
            }
        });
        // Binding after inflation connects the @BindView podium fields and the @OnClick handler
        // for ll_1 to ll_3 to today's header, not to the yesterday header, which also uses those
        // ids.
        unbinder = ButterKnife.bind(this, topthreeView);

        // The presenter is created only here, so loadData does nothing until initData has run.
        listPresenter = new RankListPresenter(this, getContext());
        listPresenter.getRankList(sortType, page, pageSize, userId, timeType);
        //查询昨日前三,主播昨日总排行
        if (showThree && "zhubo".equals(sortType) && "day".equals(timeType)) {
            listPresenter.getYesterdayRankList(userId);
        }
    }

    @Override
    protected void initListener() {
        // Tapping the empty view asks again for the current page and, where that applies, for
        // yesterday's list.
        emptyLayout.setOnClickListener(view -> {
            loadData(view);
        });
    }

    /**
     * Resends the request for whatever page is current, without resetting it to 1.
     */
    private void loadData(View view) {
        if (listPresenter != null) {
            listPresenter.getRankList(sortType, page, pageSize, userId, timeType);
            //查询昨日前三,主播昨日总排行
            if (showThree && "zhubo".equals(sortType) && "day".equals(timeType)) {
                listPresenter.getYesterdayRankList(userId);
            }
        }
    }


    @Override
    public void setPresenter(RankContractPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A failed request fails the load and steps the page back, as a reply without a list does, so
     * the page is asked for again.
     */
    @Override
    public void onRankError(String error) {
        if (page > 1) page--;
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onRankListResult(String json) {
        // Replies that arrive after the activity is gone, or with empty text, are dropped here
        // without touching the load-more state.
        if (getActivity() == null || getActivity().isDestroyed() || TextUtils.isEmpty(json)) {
            return;
        }
        RankListZhuboBean rankListBean = new Gson().fromJson(json, RankListZhuboBean.class);
        if (rankListBean == null) {
            return;
        }
        List<RankListZhuboBean.Data> rankListBeanData = rankListBean.getData();
        if (rankListBeanData == null) {
            // A reply without a list, e.g. one with an error code, fails the load and steps the
            // page back, so it is asked for again.
            if (page > 1) page--;
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        int size = rankListBeanData.size();
        if (size > 0) {
            emptyLayout.setVisibility(View.GONE);

            // Only the first page goes through this loop, so only its first three entries are
            // written into the podium views. Entries past index 2 are not touched
            // here.
            for (int i = 0; page == 1 && i < size; i++) {
                RankListZhuboBean.Data bean = rankListBeanData.get(i);
                if (bean != null) {
                    String updateTime = bean.getUpdate_avatar_time();
                    String userHeadId = bean.getUser_head_id();
                    String userId = bean.getUserid();
                    String nickname = bean.getNickname();
                    String total = bean.getTotal();
                    String isLive = bean.getIs_live();

                    if (i == 0) {
                        Glide.with(getContext())
                                .load(ApiUrls.getAvatarUrl(userId, updateTime))
                                .error(R.mipmap.default_head_pic_icon).into(ivAvatar1);

                        if (!TextUtils.isEmpty(nickname)) {
                            tvRankName1.setText(nickname);
                        }
                        if (!TextUtils.isEmpty(userId)) {
                            tvRankName1.setTag(userId);
                        }
                        // total is passed through unchanged as a string. Formatting and any
                        // fallback for null are left to CountFormatUtils.
                        tvRankNum1.setText(CountFormatUtils.formatNumber(total));
                        if ("1".equals(isLive)) {
                            Glide.with(getContext()).load(R.drawable.img_small_living).into(ivLiveImg1);
                            rlLiving1.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(android.R.color.transparent).into(ivLiveImg1);
                            rlLiving1.setVisibility(View.GONE);
                        }

                        // The frame is loaded now and again through frameListener1 each time the
                        // frame view is attached to a window. The callback passes a boolean that
                        // updateRankFrame1 uses to hide the rank badge or show it.
                        GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame1, userHeadId, this::updateRankFrame1);
                        // Removing the previous listener first keeps at most one listener on the
                        // view when page 1 is loaded again.
                        ivAvatarFrame1.removeOnAttachStateChangeListener(frameListener1);
                        // The listener captures this entry's userHeadId, so a later attach reloads
                        // the same frame. Its private updateRankFrame does the same work as
                        // updateRankFrame1.
                        frameListener1 = new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                                GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame1, userHeadId, this::updateRankFrame);
                            }

                            private void updateRankFrame(boolean hasFrame) {
                                if (ivRankAvatarFrame1 == null) {
                                    return;
                                }
                                if (hasFrame) {
                                    ivRankAvatarFrame1.setImageAlpha(0);
                                } else {
                                    Glide.with(getContext()).load(R.mipmap.img_rank_1).into(ivRankAvatarFrame1);
                                    ivRankAvatarFrame1.setImageAlpha(255);
                                }
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {

                            }
                        };
                        ivAvatarFrame1.addOnAttachStateChangeListener(frameListener1);
                    } else if (i == 1) {
                        Glide.with(getContext())
                                .load(ApiUrls.getAvatarUrl(userId, updateTime))
                                .error(R.mipmap.default_head_pic_icon).into(ivAvatar2);

                        if (!TextUtils.isEmpty(nickname)) {
                            tvRankName2.setText(nickname);
                        }
                        if (!TextUtils.isEmpty(userId)) {
                            tvRankName2.setTag(userId);
                        }
                        tvRankNum2.setText(CountFormatUtils.formatNumber(total));
                        if ("1".equals(isLive)) {
                            Glide.with(getContext()).load(R.drawable.img_small_living).into(ivLiveImg2);
                            rlLiving2.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(android.R.color.transparent).into(ivLiveImg2);
                            rlLiving2.setVisibility(View.GONE);
                        }
                        GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame2, userHeadId, this::updateRankFrame2);
                        ivAvatarFrame2.removeOnAttachStateChangeListener(frameListener2);
                        frameListener2 = new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                                GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame2, userHeadId, this::updateRankFrame);
                            }

                            private void updateRankFrame(boolean hasFrame) {
                                if (ivRankAvatarFrame2 == null) {
                                    return;
                                }
                                if (hasFrame) {
                                    ivRankAvatarFrame2.setImageAlpha(0);
                                } else {
                                    Glide.with(getContext()).load(R.mipmap.img_rank_2).into(ivRankAvatarFrame2);
                                    ivRankAvatarFrame2.setImageAlpha(255);
                                }
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {

                            }
                        };
                        ivAvatarFrame2.addOnAttachStateChangeListener(frameListener2);
                    } else if (i == 2) {
                        Glide.with(getContext())
                                .load(ApiUrls.getAvatarUrl(userId, updateTime))
                                .error(R.mipmap.default_head_pic_icon).into(ivAvatar3);

                        if (!TextUtils.isEmpty(nickname)) {
                            tvRankName3.setText(nickname);
                        }
                        if (!TextUtils.isEmpty(userId)) {
                            tvRankName3.setTag(userId);
                        }
                        tvRankNum3.setText(CountFormatUtils.formatNumber(total));
                        if ("1".equals(isLive)) {
                            Glide.with(getContext()).load(R.drawable.img_small_living).into(ivLiveImg3);
                            rlLiving3.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(android.R.color.transparent).into(ivLiveImg3);
                            rlLiving3.setVisibility(View.GONE);
                        }

                        GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame3, userHeadId, this::updateRankFrame3);
                        ivAvatarFrame3.removeOnAttachStateChangeListener(frameListener3);
                        frameListener3 = new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                                GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame3, userHeadId, this::updateRankFrame);
                            }

                            private void updateRankFrame(boolean hasFrame) {
                                if (ivRankAvatarFrame3 == null) {
                                    return;
                                }
                                if (hasFrame) {
                                    ivRankAvatarFrame3.setImageAlpha(0);
                                } else {
                                    Glide.with(getContext()).load(R.mipmap.img_rank_3).into(ivRankAvatarFrame3);
                                    ivRankAvatarFrame3.setImageAlpha(255);
                                }
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {

                            }
                        };
                        ivAvatarFrame3.addOnAttachStateChangeListener(frameListener3);
                    }

                }
            }
            // Podium slots that the first page leaves unfilled are cleared of earlier content.
            if (page == 1 && size < 3) {
                ivAvatarFrame3.removeOnAttachStateChangeListener(frameListener3);
                clearPodiumSlot(tvRankName3, tvRankNum3, ivAvatar3, rlLiving3, ivAvatarFrame3);
                // Passing false brings back the rank-3 badge image, since the cleared slot has no
                // frame.
                updateRankFrame3(false);
            }
            // With exactly one entry, both checks run and slots 2 and 3 are both cleared.
            if (page == 1 && size < 2) {
                ivAvatarFrame2.removeOnAttachStateChangeListener(frameListener2);
                clearPodiumSlot(tvRankName2, tvRankNum2, ivAvatar2, rlLiving2, ivAvatarFrame2);
                updateRankFrame2(false);
            }

            // With a page size of 50, a reply of 50 entries leaves load-more open for the next
            // page, while 49 or fewer ends it. The argument true asks the module to hide its end
            // view.
            if (rankListBeanData.size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // Only the first page gives up its first three entries to the podium header. For
            // example, 50 entries leave 47 list rows. With two or fewer entries on page 1, the list
            // rows are cleared and only the header slots are filled.
            if (page == 1) {
                if (size > 2) {
                    // Removing index 2, then 1, then 0 goes from the highest index down, so no
                    // removal shifts an entry that is still to be removed.
                    rankListBeanData.remove(2);
                    rankListBeanData.remove(1);
                    rankListBeanData.remove(0);
                    adapter.setNewInstance(rankListBeanData);
                } else {
                    adapter.setNewInstance(new ArrayList<>());
                }
            } else {
                adapter.addData(rankListBeanData);
            }

        } else {
            // An empty later page keeps the rows already shown and only ends load-more. An empty
            // first page shows the empty view and clears the rows.
            if (page == 1) {
                emptyLayout.setVisibility(View.VISIBLE);
                adapter.setNewInstance(new ArrayList<>());
            }
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    // region 昨日前三
    private LinearLayout yesterdayLayout1, yesterdayLayout2, yesterdayLayout3;
    /**
     * Yesterday header views are found by id in initData only when showThree is true and stay null
     * otherwise. The yesterday request is sent only under that same flag.
     */
    private CircleImageView avatar1Yesterday, avatar2Yesterday, avatar3Yesterday;
    private TextView rankName1Yesterday, rankName2Yesterday, rankName3Yesterday;
    private TextView rankNum1Yesterday, rankNum2Yesterday, rankNum3Yesterday;

    private RelativeLayout livingLayout1Yesterday, livingLayout2Yesterday, livingLayout3Yesterday;
    private ImageView liveImg1Yesterday, liveImg2Yesterday, liveImg3Yesterday;

    /**
     * Fills yesterday's header the way the podium is filled, with entry i going into slot i+1 for
     * i below 3. There are no head frames and no badges, and slots are not cleared when fewer than
     * three entries arrive. A reply without a list is ignored instead of failing a load.
     */
    @Override
    public void onYesterdayRankResult(String json) {
        if (getActivity() == null || getActivity().isDestroyed() || TextUtils.isEmpty(json)) {
            return;
        }
        RankListZhuboBean rankListBean = new Gson().fromJson(json, RankListZhuboBean.class);
        if (rankListBean == null) {
            return;
        }

        List<RankListZhuboBean.Data> rankListBeanData = rankListBean.getData();
        if (rankListBeanData == null) {
            return;
        }
        int size = rankListBeanData.size();
        if (size > 0) {
            // The loop walks every entry, but only indices 0 to 2 change anything.
            for (int i = 0; i < size; i++) {
                RankListZhuboBean.Data bean = rankListBeanData.get(i);
                if (bean != null) {
                    String updateTime = bean.getUpdate_avatar_time();
                    String userHeadId = bean.getUser_head_id();
                    String userId = bean.getUserid();
                    String nickname = bean.getNickname();
                    String isLive = bean.getIs_live();
                    String total = bean.getTotal();

                    if (i == 0) {
                        Glide.with(getContext())
                                .load(ApiUrls.getAvatarUrl(userId, updateTime))
                                .error(R.mipmap.default_head_pic_icon).into(avatar1Yesterday);

                        if (!TextUtils.isEmpty(nickname)) {
                            rankName1Yesterday.setText(nickname);
                        }
                        if (!TextUtils.isEmpty(userId)) {
                            rankName1Yesterday.setTag(userId);
                        }
                        rankNum1Yesterday.setText(CountFormatUtils.formatNumber(total));
                        if ("1".equals(isLive)) {
                            Glide.with(getContext()).load(R.drawable.img_small_living).into(liveImg1Yesterday);
                            livingLayout1Yesterday.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(android.R.color.transparent).into(liveImg1Yesterday);
                            livingLayout1Yesterday.setVisibility(View.GONE);
                        }
                    } else if (i == 1) {
                        Glide.with(getContext())
                                .load(ApiUrls.getAvatarUrl(userId, updateTime))
                                .error(R.mipmap.default_head_pic_icon).into(avatar2Yesterday);

                        if (!TextUtils.isEmpty(nickname)) {
                            rankName2Yesterday.setText(nickname);
                        }
                        if (!TextUtils.isEmpty(userId)) {
                            rankName2Yesterday.setTag(userId);
                        }
                        rankNum2Yesterday.setText(CountFormatUtils.formatNumber(total));
                        if ("1".equals(isLive)) {
                            Glide.with(getContext()).load(R.drawable.img_small_living).into(liveImg2Yesterday);
                            livingLayout2Yesterday.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(android.R.color.transparent).into(liveImg2Yesterday);
                            livingLayout2Yesterday.setVisibility(View.GONE);
                        }
                    } else if (i == 2) {
                        Glide.with(getContext())
                                .load(ApiUrls.getAvatarUrl(userId, updateTime))
                                .error(R.mipmap.default_head_pic_icon).into(avatar3Yesterday);

                        if (!TextUtils.isEmpty(nickname)) {
                            rankName3Yesterday.setText(nickname);
                        }
                        if (!TextUtils.isEmpty(userId)) {
                            rankName3Yesterday.setTag(userId);
                        }
                        rankNum3Yesterday.setText(CountFormatUtils.formatNumber(total));
                        if ("1".equals(isLive)) {
                            Glide.with(getContext()).load(R.drawable.img_small_living).into(liveImg3Yesterday);
                            livingLayout3Yesterday.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getContext()).load(android.R.color.transparent).into(liveImg3Yesterday);
                            livingLayout3Yesterday.setVisibility(View.GONE);
                        }
                    }

                }
            }
        }

    }
    //endregion


    @Override
    public void showLoading() {
        // Does nothing before initData has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Only a dialog that is showing is dismissed, and the shared LoadingDialog is released
        // with it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.release();
        }
    }

    @Override
    public String getRequestExtra() {
        // No extra value is supplied with requests.
        return null;
    }

    @Override
    public String getRequestKey() {
        // The fragment's tag serves as the request key.
        return getTag();
    }


    @Override
    public void onDestroyView() {
        // Hides the loading dialog while the fragment's view is torn down.
        dismissLoading();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The check covers the case where initData never ran and nothing was bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Handles taps on today's podium only, because ButterKnife.bind was given that header. Each
     * tag holds the user id set by onRankListResult, or null after clearPodiumSlot, and
     * String.valueOf turns null into "null", which the check rejects.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_1://第一
                String userId1 = String.valueOf(tvRankName1.getTag());
                if (!TextUtils.isEmpty(userId1) && !"null".equals(userId1)) {
                    Intent intent1 = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent1.putExtra("userid", userId1);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_2://第二
                String userId2 = String.valueOf(tvRankName2.getTag());
                if (!TextUtils.isEmpty(userId2) && !"null".equals(userId2)) {
                    Intent intent2 = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent2.putExtra("userid", userId2);
                    startActivity(intent2);
                }
                break;
            case R.id.ll_3://第三
                String userId3 = String.valueOf(tvRankName3.getTag());
                if (!TextUtils.isEmpty(userId3) && !"null".equals(userId3)) {
                    Intent intent3 = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent3.putExtra("userid", userId3);
                    startActivity(intent3);
                }
                break;
        }
    }

    /**
     * Callback for the slot 1 head-frame load. With a frame the rank badge becomes fully
     * transparent, otherwise the rank-1 badge image is loaded and made opaque. It returns early
     * while the badge is still unbound.
     */
    private void updateRankFrame1(boolean hasFrame) {
        if (ivRankAvatarFrame1 == null) {
            return;
        }
        if (hasFrame) {
            ivRankAvatarFrame1.setImageAlpha(0);
        } else {
            Glide.with(getContext()).load(R.mipmap.img_rank_1).into(ivRankAvatarFrame1);
            ivRankAvatarFrame1.setImageAlpha(255);
        }
    }

    /**
     * Same as updateRankFrame1 for slot 2 with the rank-2 badge; clearPodiumSlot callers pass
     * false to bring the badge back.
     */
    private void updateRankFrame2(boolean hasFrame) {
        if (ivRankAvatarFrame2 == null) {
            return;
        }
        if (hasFrame) {
            ivRankAvatarFrame2.setImageAlpha(0);
        } else {
            Glide.with(getContext()).load(R.mipmap.img_rank_2).into(ivRankAvatarFrame2);
            ivRankAvatarFrame2.setImageAlpha(255);
        }
    }

    /**
     * Same as updateRankFrame1 for slot 3 with the rank-3 badge.
     */
    private void updateRankFrame3(boolean hasFrame) {
        if (ivRankAvatarFrame3 == null) {
            return;
        }
        if (hasFrame) {
            ivRankAvatarFrame3.setImageAlpha(0);
        } else {
            Glide.with(getContext()).load(R.mipmap.img_rank_3).into(ivRankAvatarFrame3);
            ivRankAvatarFrame3.setImageAlpha(255);
        }
    }

    /**
     * Resets one podium slot to empty: blank name and number, no user id tag so taps are ignored,
     * the default avatar, the live marker hidden and the frame animation stopped with true so its
     * frame is cleared. Callers remove that slot's attach listener first so a later attach does
     * not load the old frame again.
     */
    private void clearPodiumSlot(TextView name, TextView num, CircleImageView avatar, RelativeLayout living, SVGAImageView frame) {
        name.setText("");
        name.setTag(null);
        num.setText("");
        Glide.with(getContext()).load(R.mipmap.default_head_pic_icon).into(avatar);
        living.setVisibility(View.GONE);
        frame.stopAnimation(true);
    }
}
