/*
 * Shows an anchor ranking as a three-slot podium header above a paged list, fed by a
 * RankListPresenter that fetches pages by index. initView finds the refresh, list and empty views.
 * initData then builds the adapter and headers, binds the podium fields to the header through
 * ButterKnife, creates the presenter and asks for page 0, so initView's lookups must already be
 * done. onRankDataLoaded parses each reply: page 0 fills the podium from its first three rows and
 * puts the rest into the list, while later pages are appended. pageIndex is the shared cursor:
 * pull-to-refresh resets it to 0, load-more raises it, and failures step it back.
 */
package com.valbevo.live.fragment.live;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.AnchorRankAdapter;
import com.valbevo.live.bean.AnchorRankListBean;
import com.valbevo.live.presenter.RankListPresenter;
import com.valbevo.live.util.GiftResourceManager;

import contract.RankContract;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class AnchorRankListFragment extends BaseFragment implements RankContract.RankContractView<String, String> {

    /**
     * Looked up by id in initView rather than bound, because the ButterKnife binding below targets
     * the podium header, not the fragment's root view.
     */
    SwipeRefreshLayout refreshLayout;
    /**
     * The podium fields from here down are filled by ButterKnife.bind in initData against the
     * podium header. They become null again when onDestroy unbinds, which is why the frame helpers
     * check for null.
     */
    @BindView(R.id.iv_avatar1)
    CircleImageView ivAvatar1;
    @BindView(R.id.iv_avatar_frame1)
    SVGAImageView ivAvatarFrame1;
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
    @BindView(R.id.iv_avatar_frame2)
    SVGAImageView ivAvatarFrame2;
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
    @BindView(R.id.iv_avatar_frame3)
    SVGAImageView ivAvatarFrame3;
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
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    /**
     * Stored by setPresenter; loading in this class goes through rankPresenter instead.
     */
    private RankContract.RankContractPresenter presenter;
    private AnchorRankAdapter rankAdapter;
    /**
     * Created at the end of initData. onRetryClick checks it for null, but the refresh and
     * load-more listeners call it directly and are only registered in initData just before it is
     * set.
     */
    private RankListPresenter rankPresenter;
    private Dialog loadingDialog;
    /**
     * The last attach listener added to each podium frame view, kept so the next page-0 reply can
     * remove it before adding its own. This leaves at most one per frame view.
     */
    private View.OnAttachStateChangeListener frameAttachListener1, frameAttachListener2, frameAttachListener3;

    /**
     * Only the no-argument constructor sets "day"; the three-argument constructor stores whatever
     * rankType it is given, including null.
     */
    private String rankType; // "day" by default
    private boolean showThreeYesterday;
    /**
     * pageIndex is zero-based and is sent to the presenter as it stands. Both constructors set
     * pageSize to 30, and it is also the threshold for deciding whether more pages exist.
     */
    private int pageIndex, pageSize;
    private String userId;
    private Unbinder unbinder;


    /**
     * Leaves userId null, so requests made through this constructor pass a null user id.
     */
    public AnchorRankListFragment() {
        super();
        this.rankType = "day";
        this.showThreeYesterday = false;
        pageIndex = 0;
        pageSize = 30;
    }

    public AnchorRankListFragment(String rankType, String userId, boolean showThreeYesterday) {
        super();
        pageIndex = 0;
        pageSize = 30;
        this.rankType = rankType;
        this.userId = userId;
        this.showThreeYesterday = showThreeYesterday;
    }

    /**
     * Asks again for the current pageIndex without resetting it to 0.
     */
    private void onRetryClick(View view) {
        if (rankPresenter != null)
            rankPresenter.loadRank(pageIndex, pageSize, userId, rankType);
    }

    @Override
    protected void initListener() {
        // Tapping the empty placeholder retries the load.
        emptyLayout.setOnClickListener(view -> onRetryClick(view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    public String getPageTitle() {
        // The tab title is the fragment's tag, so a fragment added without a tag has a null title.
        return getTag();
    }

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
    }

    @Override
    public void showLoading() {
        // Does nothing until initData has created the dialog.
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Skips the dismissal once the host activity is gone or being destroyed.
        // LoadingDialog.release() runs only when a dialog was actually showing.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                LoadingDialog.release();
            }
        }
    }

    @Override
    public String getHeaderText() {
        return null;
    }

    @Override
    public void setPresenter(RankContract.RankContractPresenter rankContractPresenter) {
        this.presenter = rankContractPresenter;
    }

    @Override
    protected void initData() {
        // Releases LoadingDialog before building a new dialog for this fragment, the same call
        // dismissLoading makes after each dismissal.
        LoadingDialog.release();
        loadingDialog = LoadingDialog.createDialog(getContext(), ResourceUtils.getString(getContext(), R.string.s_is_loading));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_4dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; replies replace or extend this list through setNewInstance and
        // addData.
        List<AnchorRankListBean.Data> dataList = new ArrayList<>();
        rankAdapter = new AnchorRankAdapter(getContext(), R.layout.item_rank_list, dataList);
        recyclerView.setAdapter(rankAdapter);
        // A pull resets to page 0 and stops the spinner at once, without waiting for the reply.
        refreshLayout.setOnRefreshListener(() -> {
            if (refreshLayout.isRefreshing()) {
                pageIndex = 0;
                rankPresenter.loadRank(pageIndex, pageSize, userId, rankType);
                refreshLayout.setRefreshing(false);
            }
        });
        // Stops load-more from firing when the rows do not fill the screen.
        rankAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // pageIndex is raised before the request. onError, the catch block and a reply without a
        // list lower it again, so a retry asks for the same page.
        rankAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            rankPresenter.loadRank(pageIndex, pageSize, userId, rankType);
        });

        // The optional yesterday header goes in at header index 0, ahead of the podium header
        // added below. Its views are only looked up here, so these fields stay null when
        // showThreeYesterday is false.
        if (showThreeYesterday) {
            View headView_Yesterday = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_top3_yesterday_layout, null);
            rankAdapter.addHeaderView(headView_Yesterday, 0);
            avatarYesterday2 = headView_Yesterday.findViewById(R.id.iv_avatar2_y3);
            nameYesterday2 = headView_Yesterday.findViewById(R.id.tv_rank_name2_y3);
            numYesterday2 = headView_Yesterday.findViewById(R.id.tv_rank_num2_y3);
            avatarYesterday1 = headView_Yesterday.findViewById(R.id.iv_avatar1_y3);
            nameYesterday1 = headView_Yesterday.findViewById(R.id.tv_rank_name1_y3);
            numYesterday1 = headView_Yesterday.findViewById(R.id.tv_rank_num1_y3);
            avatarYesterday3 = headView_Yesterday.findViewById(R.id.iv_avatar3_y3);
            nameYesterday3 = headView_Yesterday.findViewById(R.id.tv_rank_name3_y3);
            numYesterday3 = headView_Yesterday.findViewById(R.id.tv_rank_num3_y3);
        }

        // The podium header is inflated without a parent and then handed to the adapter. Its
        // podium views exist only after the ButterKnife.bind call below.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_top3_layout, null);
        rankAdapter.addHeaderView(headView, 1);
        // Position i indexes the adapter's own data, which after page 0 no longer holds the top
        // three. It opens that row's consumer profile, passing the id as the "userid" extra, the
        // same key onClick uses.
        rankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                List<AnchorRankListBean.Data> data = rankAdapter.getData();
                String user_id = data.get(i).getConsumer().getId();
                Intent toHomePage = new Intent(getContext(), PersonalHomePageActivity.class);
                toHomePage.putExtra("userid", user_id);
                startActivity(toHomePage);
            }
        });
        // Must run before any reply is handled, because onRankDataLoaded writes straight into the
        // bound podium fields. The Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, headView);
        // The presenter is given this fragment as its view; the first page, index 0, is requested
        // right away.
        rankPresenter = new RankListPresenter(this, getContext());
        rankPresenter.loadRank(pageIndex, pageSize, userId, rankType);
    }

    @Override
    public void onRankDataLoaded(String s) {
        // A reply arriving after the activity is gone is dropped, and pageIndex and the load-more
        // state are left as they were.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        // Empty text or a null bean leave the screen unchanged. Unparsable JSON or a null data
        // list fail the load and step the page back, so it is asked for again.
        try {
            if (!TextUtils.isEmpty(s)) {
                // Malformed JSON throws from Gson and is handled by the catch block at the end.
                AnchorRankListBean rankListBean = new Gson().fromJson(s, AnchorRankListBean.class);
                if (rankListBean != null) {
                    List<AnchorRankListBean.Data> dataList = rankListBean.getData();
                    if (dataList == null) {
                        if (pageIndex > 0) pageIndex--;
                        rankAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        // size keeps the reply's original row count. The later podium and list
                        // checks use it even after the top three are removed.
                        int size = dataList.size();
                        if (size > 0) {//列表中有数据
                            emptyLayout.setVisibility(View.GONE);
                            // Rows are visited only for page 0, and only indices 0, 1 and 2 write
                            // to the header.
                            for (int i = 0; pageIndex == 0 && i < size; i++) {
                                // A row with a null consumer is skipped, so that podium slot keeps
                                // whatever it showed before.
                                AnchorRankListBean.Data.ConsumerDTO consumer = dataList.get(i).getConsumer();
                                if (consumer != null) {
                                    String update_avatar_time = consumer.getUpdate_avatar_time();//更新头像时间
                                    String user_head_id = consumer.getUser_head_id();
                                    String id = consumer.getId();
                                    String nickname = consumer.getNickname();
                                    // total is turned into a String and then passed to
                                    // CountFormatUtils.format for display.
                                    String total = String.valueOf(dataList.get(i).getTotal());
                                    if (i == 0) {
                                        new StringBuilder().append("showDataInfo====").append(ApiUrls.getAvatarUrl(id, update_avatar_time));
                                        // The avatar URL is built from the user id and avatar
                                        // update time; if loading fails, the default head picture
                                        // is shown.
                                        Glide.with(getContext()).load(ApiUrls.getAvatarUrl(id, update_avatar_time)).error(R.mipmap.default_head_pic_icon).into(ivAvatar1);
                                        // An empty nickname keeps the previous text. The id tag is
                                        // what onClick reads to open the profile.
                                        if (!TextUtils.isEmpty(nickname)) {
                                            tvRankName1.setText(nickname);
                                        }
                                        if (!TextUtils.isEmpty(id)) {
                                            tvRankName1.setTag(id);
                                        }
                                        tvRankNum1.setText(CountFormatUtils.format(total));
                                        // Loads the user's head frame now; the callback shows or
                                        // hides the rank badge depending on whether a frame was
                                        // found.
                                        GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame1, user_head_id, hasFrame -> updateRankFrame1(hasFrame));
                                        // Replaces any listener left by an earlier page-0 reply.
                                        // The new listener reloads the same user_head_id each time
                                        // the frame view is attached to a window again, for
                                        // example when the header scrolls back into view.
                                        ivAvatarFrame1.removeOnAttachStateChangeListener(frameAttachListener1);
                                        ivAvatarFrame1.addOnAttachStateChangeListener(frameAttachListener1 = new View.OnAttachStateChangeListener() {
                                            // Same rule as updateRankFrame1: a found frame hides
                                            // the badge through alpha 0, and no frame loads
                                            // img_rank_1 at full alpha.
                                            private void applyRankFrame(boolean hasFrame) {
                                                if (ivRankAvatarFrame1 != null) {
                                                    if (hasFrame) {
                                                        ivRankAvatarFrame1.setImageAlpha(0);
                                                    } else {
                                                        Glide.with(getContext()).load(R.mipmap.img_rank_1).into(ivRankAvatarFrame1);
                                                        ivRankAvatarFrame1.setImageAlpha(255);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onViewAttachedToWindow(View view) {
                                                GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame1, user_head_id, hasFrame -> applyRankFrame(hasFrame));
                                            }

                                            @Override
                                            public void onViewDetachedFromWindow(View view) {

                                            }
                                        });
                                    } else if (i == 1) {
                                        // Slot 2 repeats slot 1's steps with its own views,
                                        // listener field and img_rank_2 badge.
                                        Glide.with(getContext()).load(ApiUrls.getAvatarUrl(id, update_avatar_time)).error(R.mipmap.default_head_pic_icon).into(ivAvatar2);
                                        if (!TextUtils.isEmpty(nickname)) {
                                            tvRankName2.setText(nickname);
                                        }
                                        if (!TextUtils.isEmpty(id)) {
                                            tvRankName2.setTag(id);
                                        }
                                        tvRankNum2.setText(CountFormatUtils.format(total));
                                        GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame2, user_head_id, hasFrame -> updateRankFrame2(hasFrame));
                                        ivAvatarFrame2.removeOnAttachStateChangeListener(frameAttachListener2);
                                        ivAvatarFrame2.addOnAttachStateChangeListener(frameAttachListener2 = new View.OnAttachStateChangeListener() {
                                            private void applyRankFrame(boolean hasFrame) {
                                                if (ivRankAvatarFrame2 != null) {
                                                    if (hasFrame) {
                                                        ivRankAvatarFrame2.setImageAlpha(0);
                                                    } else {
                                                        Glide.with(getContext()).load(R.mipmap.img_rank_2).into(ivRankAvatarFrame2);
                                                        ivRankAvatarFrame2.setImageAlpha(255);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onViewAttachedToWindow(View view) {
                                                GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame2, user_head_id, hasFrame -> applyRankFrame(hasFrame));
                                            }

                                            @Override
                                            public void onViewDetachedFromWindow(View view) {
                                            }
                                        });
                                    } else if (i == 2) {
                                        // Slot 3 repeats the same steps with its own views,
                                        // listener field and img_rank_3 badge.
                                        Glide.with(getContext()).load(ApiUrls.getAvatarUrl(id, update_avatar_time)).error(R.mipmap.default_head_pic_icon).into(ivAvatar3);
                                        if (!TextUtils.isEmpty(nickname)) {
                                            tvRankName3.setText(nickname);
                                        }
                                        if (!TextUtils.isEmpty(id)) {
                                            tvRankName3.setTag(id);
                                        }
                                        tvRankNum3.setText(CountFormatUtils.format(total));
                                        GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame3, user_head_id, hasFrame -> updateRankFrame3(hasFrame));
                                        ivAvatarFrame3.removeOnAttachStateChangeListener(frameAttachListener3);
                                        ivAvatarFrame3.addOnAttachStateChangeListener(frameAttachListener3 = new View.OnAttachStateChangeListener() {
                                            private void applyRankFrame(boolean hasFrame) {
                                                if (ivRankAvatarFrame3 != null) {
                                                    if (hasFrame) {
                                                        ivRankAvatarFrame3.setImageAlpha(0);
                                                    } else {
                                                        Glide.with(getContext()).load(R.mipmap.img_rank_3).into(ivRankAvatarFrame3);
                                                        ivRankAvatarFrame3.setImageAlpha(255);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onViewAttachedToWindow(View view) {
                                                GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame3, user_head_id, hasFrame -> applyRankFrame(hasFrame));
                                            }

                                            @Override
                                            public void onViewDetachedFromWindow(View view) {
                                            }
                                        });
                                    }
                                }
                            }
                            // Podium slots that the first page leaves unfilled are cleared of
                            // earlier content.
                            if (pageIndex == 0 && size < 3) {
                                ivAvatarFrame3.removeOnAttachStateChangeListener(frameAttachListener3);
                                clearPodiumSlot(tvRankName3, tvRankNum3, ivAvatar3, ivAvatarFrame3);
                                updateRankFrame3(false);
                            }
                            // The frame's attach listener is removed first so a later re-attach
                            // cannot reload the removed user's frame.
                            if (pageIndex == 0 && size < 2) {
                                ivAvatarFrame2.removeOnAttachStateChangeListener(frameAttachListener2);
                                clearPodiumSlot(tvRankName2, tvRankNum2, ivAvatar2, ivAvatarFrame2);
                                updateRankFrame2(false);
                            }

                            // Counts rows before the top three are removed. With pageSize 30, a
                            // first page of 30 rows takes the loadMoreComplete() branch even though only 27 reach
                            // the list, while 29 rows take loadMoreEnd(true).
                            if (dataList.size() < pageSize) {
                                rankAdapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                rankAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            if (pageIndex == 0) {//第一页的加载
                                // Indices are removed from highest to lowest so earlier removals
                                // do not shift later ones; removing 0 first would drop original
                                // rows 0, 2 and 4. With only one or two rows, all of them are in
                                // the header and the list is emptied.
                                if (size > 2) {// 前3条已在头部显示，从列表中去掉
                                    dataList.remove(2);
                                    dataList.remove(1);
                                    dataList.remove(0);
                                    // setNewInstance replaces the whole list, dropping the rows of
                                    // any earlier pages.
                                    rankAdapter.setNewInstance(dataList);
                                } else {
                                    rankAdapter.setNewInstance(new ArrayList<>());
                                }
                            } else {
                                // Later pages are appended whole; none of their rows go to the
                                // podium.
                                rankAdapter.addData(dataList);
                            }
                        } else {//列表中没有数据
                            // An empty first page shows the placeholder and clears the list. An
                            // empty later page only ends load-more and does not lower pageIndex:
                            // for example, page 2 coming back empty leaves pageIndex at 2.
                            if (pageIndex == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                rankAdapter.setNewInstance(new ArrayList<>());
                            }
                            rankAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception thrown while parsing or updating views is handled as a failed load. At
            // page 0 the index stays 0.
            if (pageIndex > 0) pageIndex--;
            rankAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * The badge is hidden with alpha 0 rather than visibility, so it keeps its place in the
     * layout. The null check covers frame callbacks that arrive after onDestroy has unbound the
     * field.
     */
    private void updateRankFrame1(boolean hasFrame) {
        if (ivRankAvatarFrame1 != null) {
            if (hasFrame) {
                ivRankAvatarFrame1.setImageAlpha(0);
            } else {
                Glide.with(getContext()).load(R.mipmap.img_rank_1).into(ivRankAvatarFrame1);
                ivRankAvatarFrame1.setImageAlpha(255);
            }
        }
    }

    private void updateRankFrame2(boolean hasFrame) {
        if (ivRankAvatarFrame2 != null) {
            if (hasFrame) {
                ivRankAvatarFrame2.setImageAlpha(0);
            } else {
                Glide.with(getContext()).load(R.mipmap.img_rank_2).into(ivRankAvatarFrame2);
                ivRankAvatarFrame2.setImageAlpha(255);
            }
        }
    }

    private void updateRankFrame3(boolean hasFrame) {
        if (ivRankAvatarFrame3 != null) {
            if (hasFrame) {
                ivRankAvatarFrame3.setImageAlpha(0);
            } else {
                Glide.with(getContext()).load(R.mipmap.img_rank_3).into(ivRankAvatarFrame3);
                ivRankAvatarFrame3.setImageAlpha(255);
            }
        }
    }

    /**
     * Removing the tag makes String.valueOf produce "null", which onClick rejects, so an empty
     * slot opens nothing. stopAnimation(true) stops the SVGA frame and clears it.
     */
    private void clearPodiumSlot(TextView name, TextView num, CircleImageView avatar, SVGAImageView frame) {
        name.setText("");
        name.setTag(null);
        num.setText("");
        Glide.with(getContext()).load(R.mipmap.default_head_pic_icon).into(avatar);
        frame.stopAnimation(true);
    }

    /**
     * A failed request fails the load and steps the page back, as a reply without a list does, so
     * the page is asked for again.
     */
    @Override
    public void onError(String s) {
        // At page 0 the index stays 0 and only the load-more state is marked failed.
        if (pageIndex > 0) pageIndex--;
        rankAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Filled in initData only when showThreeYesterday is set; otherwise they stay null.
     */
    private CircleImageView avatarYesterday1;
    private CircleImageView avatarYesterday2;
    private CircleImageView avatarYesterday3;
    private TextView nameYesterday1;
    private TextView nameYesterday2;
    private TextView nameYesterday3;
    private TextView numYesterday1;
    private TextView numYesterday2;
    private TextView numYesterday3;

    /**
     * Reached through the debouncing listeners that the ButterKnife binding sets on the three
     * podium containers. A null tag becomes the text "null" through String.valueOf, hence the
     * second check.
     */
    @OnClick({R.id.ll_2, R.id.ll_1, R.id.ll_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                String tag1 = String.valueOf(tvRankName1.getTag());
                if (!TextUtils.isEmpty(tag1) && !"null".equals(tag1)) {
                    Intent intent1 = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent1.putExtra("userid", tag1);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_2:
                String tag2 = String.valueOf(tvRankName2.getTag());
                if (!TextUtils.isEmpty(tag2) && !"null".equals(tag2)) {
                    Intent intent2 = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent2.putExtra("userid", tag2);
                    startActivity(intent2);
                }

                break;
            case R.id.ll_3:
                String tag3 = String.valueOf(tvRankName3.getTag());
                if (!TextUtils.isEmpty(tag3) && !"null".equals(tag3)) {
                    Intent intent3 = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent3.putExtra("userid", tag3);
                    startActivity(intent3);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // unbinder stays null if initData never ran. Unbinding nulls the podium fields, so later
        // frame callbacks find them null and do nothing.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
