/*
 * Shows a paged contribution ranking: a header with three top slots, a title header, and a list of
 * the remaining entries. initData2 builds the adapter, both headers and the listeners, binds the
 * header views with ButterKnife, and creates the presenter. onResume requests page 0 once.
 * Pull-to-refresh and a tap on the empty view reload page 0, and load-more requests the next page.
 * onResult parses the JSON reply: on page 0 the first three entries fill the header slots and are
 * removed before the rest go to the list, and later pages are appended. The shared page counter is
 * advanced before a request and stepped back when a load fails.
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
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.AnchorRankAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.AnchorRankListBean;
import com.valbevo.live.presenter.RecordPresenter;
import com.valbevo.live.viewmodel.FollowViewModel;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import mvp.ProfileContract;

public class RankDpContributionListFragment extends BaseFragment2 implements ProfileContract.ProfileView<String, String>{

    @BindView(R.id.tv_rank_name1)
    TextView tvRankName1;

    @BindView(R.id.tv_rank_num1)
    TextView tvRankNum1;
    @BindView(R.id.iv_avatar1)
    CircleImageView ivAvatar1;
    @BindView(R.id.iv_rank_avatar_frame1)
    ImageView ivRankAvatarFrame1;
    @BindView(R.id.iv_live_img1)
    ImageView ivLiveImg1;
    @BindView(R.id.iv_juewei1)
    ImageView ivJuewei1;

    @BindView(R.id.tv_rank_name2)
    TextView tvRankName2;
    @BindView(R.id.tv_rank_num2)
    TextView tvRankNum2;
    @BindView(R.id.iv_avatar2)
    CircleImageView ivAvatar2;
    @BindView(R.id.iv_rank_avatar_frame2)
    ImageView ivRankAvatarFrame2;
    @BindView(R.id.iv_live_img2)
    ImageView ivLiveImg2;
    @BindView(R.id.iv_juewei2)
    ImageView ivJuewei2;

    @BindView(R.id.tv_rank_name3)
    TextView tvRankName3;
    @BindView(R.id.tv_rank_num3)
    TextView tvRankNum3;
    @BindView(R.id.iv_avatar3)
    CircleImageView ivAvatar3;
    @BindView(R.id.iv_rank_avatar_frame3)
    ImageView ivRankAvatarFrame3;
    @BindView(R.id.iv_live_img3)
    ImageView ivLiveImg3;
    @BindView(R.id.iv_juewei3)
    ImageView ivJuewei3;

    @BindView(R.id.mRtvFollow2)
    RTextView mRtvFollow2;
    @BindView(R.id.mRtvFollow1)
    RTextView mRtvFollow1;
    @BindView(R.id.mRtvFollow3)
    RTextView mRtvFollow3;

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout emptyLayout;
    LinearLayout titleHeadLayout;

    private AnchorRankAdapter adapter;

    private Dialog loadingDialog;

    /**
     * Passed unchanged to every getRankList call. The no-argument constructor keeps this default,
     * and userId stays null.
     */
    private String rankType = "day";
    private boolean showThree = false;//贡献榜是否展示前三名
    /**
     * Zero-based index of the last requested page. Refresh and the empty view reset it to 0,
     * load-more increments it before asking, and each failure path steps it back unless it is
     * already 0.
     */
    private int page =0;
    /**
     * A reply shorter than this ends load-more. The first page also counts its three header
     * entries toward this size.
     */
    private int pageSize =30;
    /**
     * Keeps onResume from reloading page 0 every time the fragment comes back to the foreground.
     */
    private boolean hasLoaded = false;
    private Unbinder unbinder;
    private ProfileContract.ProfilePresenter presenter;
    private String userId;

    private RecordPresenter rankPresenter;
    private FollowViewModel viewModel;

    public RankDpContributionListFragment(String rankType, String userId, boolean showThree){
        this.rankType =  rankType;
        this.userId = userId;
        this.showThree = showThree;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    protected void initViews(View view) {
        swipeRefresh =  view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.purple_500));

        recyclerView = view.findViewById(R.id.rv_recyclerview);
        emptyLayout = view.findViewById(R.id.ll_empty);

    }

    @Override
    protected void initData2() {
        // Any earlier loading dialog is released before a new one is created for this context.
        // dismissLoading releases it again after hiding it.
        LoadingDialog.release();
        loadingDialog = LoadingDialog.create(getContext(), ResourceUtils.getString(getContext(), R.string.s_is_loading));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<AnchorRankListBean.Data> data = new ArrayList<>();
        adapter = new AnchorRankAdapter(getContext(), R.layout.item_rank_list, data);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched off right after the request is sent, so it does not wait
                // for onResult.
                if(swipeRefresh.isRefreshing()){
                    page = 0;
                    rankPresenter.getRankList( page, pageSize, userId, rankType);
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
        // Load-more does not fire while the rows loaded so far do not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request. On failure, onLoadError and onResult
                // step it back, so the next load-more asks for the same page again.
                page++;
                rankPresenter.getRankList(page, pageSize, userId, rankType);
            }
        });

        // The top-three header; its views are bound by ButterKnife below
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_top3_layout, null);
        // The top-three header sits at index 0 and the title header at 1, so the title always sits
        // between the podium and the rows.
        adapter.addHeaderView(headView, 0);

        View headTitle = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_head_title, null);
        titleHeadLayout = (LinearLayout) headTitle.findViewById(R.id.mLlTitleHead);
        adapter.addHeaderView(headTitle, 1);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position is used directly as an index into the adapter data, which holds only
                // the rows after the top three.
                String targetId = RankDpContributionListFragment.this.adapter.getData().get(position).getConsumer().getId();
                Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                intent.putExtra("userid", targetId);
                startActivity(intent);
            }
        });

        // On a successful follow, the row's consumer is marked "1" and written back with setData,
        // so the row redraws without its follow button.
        adapter.addChildClickViewIds(R.id.mRtvFollow);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            if (view1.getId() == R.id.mRtvFollow) {
                AnchorRankListBean.Data data1 = adapter.getData().get(position);
                if (data1 == null) return;
                AnchorRankListBean.Data.ConsumerDTO consumerDTO = data1.getConsumer();
                if (!TextUtils.isEmpty(consumerDTO.getId())) {
                    viewModel.follow(consumerDTO.getId(), (msg) -> {
                        consumerDTO.setIs_follow("1");
                        data1.setConsumer(consumerDTO);
                        adapter.setData(position, data1);
                        ToastKt.showToast(MyApplication.getInstance(), msg);
                        return null;
                    });
                }
            }
        });

        // The header fields are bound against headView rather than the fragment root, because they
        // live in that inflated header. The unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, headView);
        viewModel = new FollowViewModel();

        // The presenter is created last, so the header views and viewModel already exist when
        // onResume issues its first request.
        rankPresenter = new RecordPresenter(this, getContext());
    }

    @Override
    protected void initListeners() {
        // Tapping the empty view reloads the first page. It does nothing if initData2 has not yet
        // created the presenter.
        emptyLayout.setOnClickListener(v -> {
            if (rankPresenter != null) {
                page = 0;
                rankPresenter.getRankList( page, pageSize, userId, rankType);
            }
        });
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public void onInfoResult(String data) {

    }

    /**
     * A failed request fails the load and steps the page back, as a reply without a list does, so
     * the page is asked for again.
     */
    @Override
    public void onLoadError(String data) {
        if (page > 0) page--;
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onResult(String s) {
        // Replies that arrive after the activity is gone or destroyed are dropped.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            try {
                // An empty reply string changes neither the list nor the load-more state.
                if (!TextUtils.isEmpty(s)) {
                    // Malformed JSON throws here and is handled by the catch below, which fails
                    // the load.
                    AnchorRankListBean anchorRankListBean = new Gson().fromJson(s, AnchorRankListBean.class);
                    if(anchorRankListBean != null){
                        List<AnchorRankListBean.Data> list = anchorRankListBean.getData();
                        if(list == null){
                            // A reply without a list, e.g. one with an error code, fails the load.
                            if (page > 0) page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            int size = list.size();
                            if(size > 0){
                                emptyLayout.setVisibility(View.GONE);

                                // Only indexes 0 to 2 of the first page are written to the header
                                // slots (rank 1, 2, 3). Further entries are left for the list.
                                for (int i = 0; page == 0 && i < size; i++) {
                                    AnchorRankListBean.Data.ConsumerDTO consumerDTO = list.get(i).getConsumer();
                                    String total = String.valueOf(list.get(i).getTotal());
                                    if(i == 0){
                                        bindRankItem(consumerDTO, R.mipmap.img_rank_1, total, ivAvatar1, tvRankName1, tvRankNum1, ivRankAvatarFrame1, mRtvFollow1);
                                    }else if(i == 1){
                                        bindRankItem(consumerDTO, R.mipmap.img_rank_2, total, ivAvatar2, tvRankName2, tvRankNum2, ivRankAvatarFrame2, mRtvFollow2);
                                    }else if(i == 2){
                                        bindRankItem(consumerDTO, R.mipmap.img_rank_3, total, ivAvatar3, tvRankName3, tvRankNum3, ivRankAvatarFrame3, mRtvFollow3);
                                    }
                                }
                                // Header slots that the first page leaves unfilled are cleared.
                                if (page == 0 && size < 3) {
                                    clearRankItem(ivAvatar3, tvRankName3, tvRankNum3, mRtvFollow3);
                                }
                                if (page == 0 && size < 2) {
                                    clearRankItem(ivAvatar2, tvRankName2, tvRankNum2, mRtvFollow2);
                                }

                                // Example with pageSize 30: a reply of 30 entries keeps load-more
                                // enabled, while 12 entries end it. Passing true to loadMoreEnd
                                // hides the end-of-list footer.
                                if (list.size() < pageSize) {
                                    adapter.getLoadMoreModule().loadMoreEnd(true);
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }

                                // Entries are removed at indexes 2, 1, 0 in that order, so each
                                // removal leaves the lower indexes in place. Removing index 0
                                // first would shift the fourth entry into index 2. Example: 5
                                // entries leave 2 rows, and exactly 3 leave an empty list with the
                                // empty view shown under a full podium.
                                if(page == 0){
                                    if(size > 2){
                                        list.remove(2);
                                        list.remove(1);
                                        list.remove(0);
                                        adapter.setNewData(list);

                                        if(list.size() > 0){
                                            titleHeadLayout.setVisibility(View.VISIBLE);
                                        }else {
                                            titleHeadLayout.setVisibility(View.INVISIBLE);
                                            emptyLayout.setVisibility(View.VISIBLE);
                                        }
                                    }else {
                                        titleHeadLayout.setVisibility(View.INVISIBLE);
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        adapter.setNewData(new ArrayList<>());
                                    }

                                }else {
                                    // Later pages hold no header entries, so they are appended
                                    // whole.
                                    adapter.addData(list);
                                }
                            }else {
                                // An empty first page hides the title and shows the empty view. An
                                // empty later page keeps the rows already loaded.
                                if(page == 0){
                                    titleHeadLayout.setVisibility(View.INVISIBLE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    adapter.setNewData(new ArrayList<>());
                                }
                                adapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while parsing or binding is treated like onLoadError: the page
                // steps back and the load is marked failed.
                if (page > 0) page--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * Fills one podium slot. A null consumer leaves the slot as it was. The name and tag are only
     * overwritten when non-empty, so an empty value keeps the previous text. The tag carries the
     * user id that onClick opens.
     */
    private void bindRankItem(AnchorRankListBean.Data.ConsumerDTO consumerDTO, int rankImgId, String total,
                              CircleImageView ivAvatar, TextView tvRankName, TextView tvRankNum,
                              ImageView ivRankAvatarFrame, RTextView mIvEdit) {
        if (consumerDTO != null) {
            String updateAvatarTime = consumerDTO.getUpdate_avatar_time();
            consumerDTO.getUser_head_id();
            String consumerId = consumerDTO.getId();
            String nickname = consumerDTO.getNickname();
            String isFollow = consumerDTO.getIs_follow();
            // The avatar URL is built from the id and the avatar update time, with the default
            // head image shown if loading fails.
            Glide.with(getContext()).load(ApiUrls.getAvatarUrl(consumerId, updateAvatarTime)).error(R.mipmap.default_head_pic_icon).into(ivAvatar);
            if (!TextUtils.isEmpty(nickname)) {
                tvRankName.setText(nickname);
                tvRankName.setTextColor(ResourceUtils.getColor(R.color.color_2F314A));
            }
            if (!TextUtils.isEmpty(consumerId)) {
                tvRankName.setTag(consumerId);
            }
            if (TextUtils.isEmpty(total)) {
                tvRankNum.setText("");
            } else {
                tvRankNum.setText(CountFormatUtils.formatCount(total));
            }
            Glide.with(getContext()).load(rankImgId).into(ivRankAvatarFrame);

            // The follow button shows only when is_follow is not "1". A successful follow hides
            // it, but does not change consumerDTO.
            mIvEdit.setVisibility("1".equals(isFollow) ? View.GONE : View.VISIBLE);
            mIvEdit.setOnClickListener(v -> {
                viewModel.follow(consumerId, (msg) -> {
                    mIvEdit.setVisibility(View.GONE);
                    ToastKt.showToast(MyApplication.getInstance(), msg);
                    return null;
                });
            });

        }
    }

    /**
     * Resets a slot to the default avatar and blank text. The null tag makes onClick ignore the
     * slot.
     */
    private void clearRankItem(CircleImageView ivAvatar, TextView tvRankName, TextView tvRankNum, RTextView mIvEdit) {
        Glide.with(getContext()).load(R.mipmap.default_head_pic_icon).into(ivAvatar);
        tvRankName.setText("");
        tvRankName.setTag(null);
        tvRankNum.setText("");
        mIvEdit.setVisibility(View.GONE);
    }

    /**
     * String.valueOf turns a null tag into the text "null", so both the empty string and "null"
     * count as no user.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3})
    public void onClick(View v) {
        String userId;
        switch (v.getId()) {
            case R.id.ll_1:
                userId = String.valueOf(tvRankName1.getTag());
                if(!TextUtils.isEmpty(userId) && !"null".equals(userId)){
                    Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent.putExtra("userid", userId);
                    startActivity(intent);
                }
                break;
            case R.id.ll_2:
                userId = String.valueOf(tvRankName2.getTag());
                if(!TextUtils.isEmpty(userId) && !"null".equals(userId)){
                    Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent.putExtra("userid", userId);
                    startActivity(intent);
                }
                break;
            case R.id.ll_3:
                userId = String.valueOf(tvRankName3.getTag());
                if(!TextUtils.isEmpty(userId) && !"null".equals(userId)){
                    Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent.putExtra("userid", userId);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void dismissLoading() {
        // The dialog is only dismissed and released while the activity is alive and the dialog is
        // showing.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                LoadingDialog.release();
            }
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that comes before initData2 has bound the header.
        if(unbinder != null)unbinder.unbind();
        super.onDestroy();
    }

    public RankDpContributionListFragment(){}

    @Override
    public void onResume() {
        super.onResume();

        if(!hasLoaded){
            page = 0;
            // This uses rankPresenter without a null check, so it depends on initData2 having run
            // before the first onResume.
            rankPresenter.getRankList( page, pageSize, userId, rankType);
            hasLoaded = true;
        }

    }

    @Override
    public String getInfoUrl() {
        return null;
    }
}
