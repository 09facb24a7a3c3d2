/*
 * Shows one ranking board: the first three entries of the first page go into a podium header with
 * avatar, name, count and animated head frame, and the remaining entries fill a paged RecyclerView
 * list. initData builds the list, headers and listeners, binds the podium views with ButterKnife
 * and asks RankListPresenter for page 1. The presenter answers through showRankList or
 * onRankError. The page field is shared by refresh (reset to 1), load-more (raised before the
 * request) and the failure paths (stepped back), so each reply is read against the page that asked
 * for it. The sort type, date type, user id and yesterday flag come from the constructor and go
 * with every request.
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
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.RankListAdapter2;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.RankListBean;
import com.valbevo.live.presenter.RankListPresenter;
import com.valbevo.live.util.GiftResourceManager;

import contract.RankContract.RankContractPresenter;
import contract.RankContract.RankContractView;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RankListFragment extends BaseFragment implements RankContractView<String, String> {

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
    /**
     * This field and the other eight yesterday fields are looked up in initData from the yesterday
     * header only when showYesterday is true, and stay null otherwise.
     */
    private CircleImageView yesterdayAvatar2;
    private TextView yesterdayName2;
    private TextView yesterdayNum2;
    @BindView(R.id.tv_rank_name2)
    TextView tvRankName2;
    @BindView(R.id.tv_rank_num2)
    TextView tvRankNum2;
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
    private CircleImageView yesterdayAvatar1;
    private TextView yesterdayName1;
    private TextView yesterdayNum1;
    @BindView(R.id.tv_rank_name1)
    TextView tvRankName1;
    @BindView(R.id.tv_rank_num1)
    TextView tvRankNum1;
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
    private CircleImageView yesterdayAvatar3;
    private TextView yesterdayName3;
    private TextView yesterdayNum3;
    @BindView(R.id.tv_rank_name3)
    TextView tvRankName3;
    @BindView(R.id.tv_rank_num3)
    TextView tvRankNum3;
    /**
     * Holds the ButterKnife binding made on the podium header in initData; onDestroy releases it.
     */
    private Unbinder unbinder;
    /**
     * These three are found by id in initView because ButterKnife is bound to the podium header
     * only, not to the fragment layout.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;

    private RankListAdapter2 adapter;
    /**
     * Kept only as given by setPresenter; every request in this class goes through rankPresenter
     * instead.
     */
    private RankContractPresenter presenter;
    private RankListPresenter rankPresenter;
    private Dialog loadingDialog;
    /**
     * The attach listener last added to each podium frame view, kept so the next first-page reply,
     * or a cleared slot, can remove it before anything else is added.
     */
    private View.OnAttachStateChangeListener frameListener1, frameListener2, frameListener3;

    /**
     * Defaults for the no-argument constructor, which also leaves userId null and showYesterday
     * false.
     */
    private String dateType = "day";
    private String sortType = "contribution";
    private String userId;
    private boolean showYesterday = false;

    /**
     * 1-based page of the last request; pageSize is both the size asked for and the threshold
     * below which paging ends.
     */
    private int page = 1;
    private int pageSize = 50;

    public RankListFragment() {
    }

    /**
     * Sets the request parameters for the fragment's lifetime; all four are passed unchanged to
     * every getRankList call.
     */
    public RankListFragment(String sortType, String dateType,String userId,boolean showYesterday) {
        this.sortType = sortType;
        this.dateType = dateType;
        this.userId = userId;
        this.showYesterday = showYesterday;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    protected void initView(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        emptyLayout = (LinearLayout)view.findViewById(R.id.empty_layout);
    }

    @Override
    protected void initData() {
        // LoadingDialog.release() is called before create here, as it is after each dismiss in
        // dismissLoading.
        LoadingDialog.release();
        loadingDialog = LoadingDialog.create(getContext(), ResourceUtils.getString(R.string.s_is_loading));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_4dp));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; showRankList later replaces or appends its data.
        List<RankListBean.Data> list = new ArrayList<>();
        adapter = new RankListAdapter2(getContext(), R.layout.item_rank_list, list);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the spinner is on; the spinner is switched off right after the
                // request is sent, not when the reply arrives.
                if (swipeRefreshLayout.isRefreshing()) {
                    // Refresh restarts at page 1 so showRankList refills the podium and replaces
                    // the whole list.
                    page = 1;
                    rankPresenter.getRankList(sortType, page, pageSize,userId,dateType);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // Load-more is not triggered when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, and the failure paths step it back so a
                // retry asks for the same page. Example: after page 1, scrolling asks for page 2;
                // a failed reply returns page to 1, and the next load-more asks for 2 again.
                page++;
                rankPresenter.getRankList(sortType, page, pageSize,userId,dateType);
            }
        });

        // The yesterday header goes in at index 0 so it sits above the podium header, which is
        // added next at index 1.
        if (showYesterday) {
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_top3_yesterday_layout,null);
            adapter.addHeaderView(headerView,0);
            yesterdayAvatar2 = headerView.findViewById(R.id.iv_avatar2_y3);
            yesterdayName2 = headerView.findViewById(R.id.tv_rank_name2_y3);
            yesterdayNum2 = headerView.findViewById(R.id.tv_rank_num2_y3);
            yesterdayAvatar1 = headerView.findViewById(R.id.iv_avatar1_y3);
            yesterdayName1 = headerView.findViewById(R.id.tv_rank_name1_y3);
            yesterdayNum1 = headerView.findViewById(R.id.tv_rank_num1_y3);
            yesterdayAvatar3 = headerView.findViewById(R.id.iv_avatar3_y3);
            yesterdayName3 = headerView.findViewById(R.id.tv_rank_name3_y3);
            yesterdayNum3 = headerView.findViewById(R.id.tv_rank_num3_y3);
        }
        // The podium header is always added; its views are the ones ButterKnife binds below.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_rank_list_top3_layout,null);
        adapter.addHeaderView(headerView,1);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The id comes from the adapter's own data, which on page 1 no longer holds the
                // three podium entries.
                String userid = ((RankListBean.Data) RankListFragment.this.adapter.getData().get(position)).getUserid();
                // 神秘人不可查看主页
                if("1024".equals(userid)) {
                    Toasty.normal(MyApplication.getAppContext(), ResourceUtils.getString(getContext(), R.string.s_cannot_deal_mystery)).show();
                    return;
                }
                // The id goes out as the "userid" extra, the same key the podium clicks in onClick
                // use.
                Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                intent.putExtra("userid", userid);
                startActivity(intent);
            }
        });

        // Must follow the podium header inflation because the bound fields and click targets live
        // in that header; showRankList writes to those fields, so the first request is sent only
        // after this bind.
        unbinder = ButterKnife.bind(this,headerView);

        // Created last, so any reply finds the adapter, headers and bound views ready.
        rankPresenter = new RankListPresenter(this , getContext());
        rankPresenter.getRankList(sortType, page, pageSize,userId,dateType);
    }

    @Override
    protected void initListener() {
        // Tapping the empty view repeats the request for the current page.
        emptyLayout.setOnClickListener(view -> requestRankList(view));
    }

    @Override
    public String getViewTag() {
        return getTag();
    }

    private void requestRankList(View view) {
        // rankPresenter stays null until initData has run.
        if (rankPresenter != null) {
            rankPresenter.getRankList(sortType, page, pageSize,userId,dateType);
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Dismisses only while the host activity is alive, and release follows only an actual
        // dismiss.
        if (getActivity()!= null && !getActivity().isDestroyed()){
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                LoadingDialog.release();
            }
        }
    }

    @Override
    public void showRankList(String json) {
        // Late replies after the activity is gone, and empty bodies, are dropped without touching
        // the page or the load-more state.
        if (getActivity() == null ||getActivity().isDestroyed()|| TextUtils.isEmpty(json)) {
            return;
        }
        // Gson maps the JSON onto RankListBean; a null result is ignored like an empty body.
        RankListBean rankListBean = new Gson().fromJson(json, RankListBean.class);
        if (rankListBean != null) {
            List<RankListBean.Data> data = rankListBean.getData();
            if (data == null) {
                // A reply without a list, e.g. one with an error code, fails the load and steps the
                // page back, so it is asked for again.
                if (page > 1) page--;
                adapter.getLoadMoreModule().loadMoreFail();
            } else {
                int size = data.size();
                if (size > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    // The page == 1 test in the loop condition skips the podium entirely on later
                    // pages; within page 1 only i from 0 to 2 match a slot below.
                    for (int i = 0; page == 1 && i < size; i++) {
                        RankListBean.Data rankListItem = data.get(i);
                        if (rankListItem != null) {
                            String updateAvatarTime = rankListItem.getUpdate_avatar_time();
                            String user_head_id = rankListItem.getUser_head_id();
                            String userid = rankListItem.getUserid();
                            String nickname = rankListItem.getNickname();
                            String total = rankListItem.getTotal();

                            // Rows 0, 1 and 2 of the first page fill the first, second and third
                            // podium slots. Later rows and pages are not shown in the header.
                            if (i == 0) {
                                new StringBuilder().append("showDataInfo====").append(ApiUrls.getAvatarUrl(userid, updateAvatarTime));
                                Glide.with(getContext()).load(ApiUrls.getAvatarUrl(userid, updateAvatarTime)).error(R.mipmap.default_head_pic_icon).into(ivAvatar1);

                                if (!TextUtils.isEmpty(nickname)) {
                                    tvRankName1.setText(nickname);
                                }
                                if (!TextUtils.isEmpty(userid)) {
                                    tvRankName1.setTag(userid);
                                }
                                tvRankNum1.setText(CountFormatUtils.format(total));
                                // Loads this entry's head frame; the callback hides the rank badge
                                // with alpha 0 when a frame is shown and otherwise shows the
                                // first-place badge.
                                GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame1, user_head_id, isShow -> updateAvatarFrame1(isShow));
                                // The old listener goes first so each first-page reply leaves one
                                // listener on the view; the new one captures this row's
                                // user_head_id.
                                ivAvatarFrame1.removeOnAttachStateChangeListener(frameListener1);
                                ivAvatarFrame1.addOnAttachStateChangeListener(frameListener1 = new View.OnAttachStateChangeListener() {
                                    @Override
                                    public void onViewAttachedToWindow(View v) {
                                        // Reloads the frame each time the view is attached to a
                                        // window again, using the same badge rule as
                                        // updateAvatarFrame1.
                                        GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame1, user_head_id, isShow -> updateAvatarFrame(isShow));
                                    }

                                    @Override
                                    public void onViewDetachedFromWindow(View v) {

                                    }

                                    private void updateAvatarFrame(boolean isShow) {
                                        // Returns once unbind has nulled the bound view.
                                        if (ivRankAvatarFrame1 == null) {
                                            return;
                                        }
                                        if (isShow) {
                                            ivRankAvatarFrame1.setImageAlpha(0);
                                        } else {
                                            Glide.with(getContext()).load(R.mipmap.img_rank_1).into(ivRankAvatarFrame1);
                                            ivRankAvatarFrame1.setImageAlpha(255);
                                        }
                                    }
                                });
                            } else if (i == 1) {
                                // Same steps as the first slot, with the slot-2 views,
                                // frameListener2 and the second-place badge.
                                Glide.with(getContext()).load(ApiUrls.getAvatarUrl(userid, updateAvatarTime)).error(R.mipmap.default_head_pic_icon).into(ivAvatar2);

                                if (!TextUtils.isEmpty(nickname)) {
                                    tvRankName2.setText(nickname);
                                }
                                if (!TextUtils.isEmpty(userid)) {
                                    tvRankName2.setTag(userid);
                                }
                                tvRankNum2.setText(CountFormatUtils.format(total));
                                GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame2, user_head_id, isShow -> updateAvatarFrame2(isShow));
                                ivAvatarFrame2.removeOnAttachStateChangeListener(frameListener2);
                                ivAvatarFrame2.addOnAttachStateChangeListener(frameListener2 = new View.OnAttachStateChangeListener() {
                                    @Override
                                    public void onViewAttachedToWindow(View v) {
                                        GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame2, user_head_id, isShow -> updateAvatarFrame(isShow));
                                    }

                                    @Override
                                    public void onViewDetachedFromWindow(View v) {

                                    }

                                    private void updateAvatarFrame(boolean isShow) {
                                        if (ivRankAvatarFrame2 == null) {
                                            return;
                                        }
                                        if (isShow) {
                                            ivRankAvatarFrame2.setImageAlpha(0);
                                        } else {
                                            Glide.with(getContext()).load(R.mipmap.img_rank_2).into(ivRankAvatarFrame2);
                                            ivRankAvatarFrame2.setImageAlpha(255);
                                        }
                                    }
                                });
                            } else if (i == 2) {
                                // Same steps as the first slot, with the slot-3 views,
                                // frameListener3 and the third-place badge.
                                Glide.with(getContext()).load(ApiUrls.getAvatarUrl(userid, updateAvatarTime)).error(R.mipmap.default_head_pic_icon).into(ivAvatar3);

                                if (!TextUtils.isEmpty(nickname)) {
                                    tvRankName3.setText(nickname);
                                }
                                if (!TextUtils.isEmpty(userid)) {
                                    tvRankName3.setTag(userid);
                                }
                                tvRankNum3.setText(CountFormatUtils.format(total));
                                GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame3, user_head_id, isShow -> updateAvatarFrame3(isShow));
                                ivAvatarFrame3.removeOnAttachStateChangeListener(frameListener3);
                                ivAvatarFrame3.addOnAttachStateChangeListener(frameListener3 = new View.OnAttachStateChangeListener() {
                                    @Override
                                    public void onViewAttachedToWindow(View v) {
                                        GiftResourceManager.getInstance().loadHeadFrame(getActivity(), ivAvatarFrame3, user_head_id, isShow -> updateAvatarFrame(isShow));
                                    }


                                    @Override
                                    public void onViewDetachedFromWindow(View v) {

                                    }

                                    private void updateAvatarFrame(boolean isShow) {
                                        if (ivRankAvatarFrame3 == null) {
                                            return;
                                        }
                                        if (isShow) {
                                            ivRankAvatarFrame3.setImageAlpha(0);
                                        } else {
                                            Glide.with(getContext()).load(R.mipmap.img_rank_3).into(ivRankAvatarFrame3);
                                            ivRankAvatarFrame3.setImageAlpha(255);
                                        }
                                    }
                                });
                            }

                        }
                    }
                    // Podium slots that the first page leaves unfilled are cleared of earlier
                    // content.
                    if (page == 1 && size < 3) {
                        // The listener goes first so a later attach cannot reload the previous
                        // entry's frame into the cleared slot, and updateAvatarFrame3(false) then
                        // shows the plain third-place badge. Example: a first page of 2 rows
                        // clears slot 3 only, one of 1 row clears slots 3 and 2; slot 1 always has
                        // a row here because size is above 0.
                        ivAvatarFrame3.removeOnAttachStateChangeListener(frameListener3);
                        clearPodiumSlot(tvRankName3, tvRankNum3, ivAvatar3, ivAvatarFrame3);
                        updateAvatarFrame3(false);
                    }
                    if (page == 1 && size < 2) {
                        ivAvatarFrame2.removeOnAttachStateChangeListener(frameListener2);
                        clearPodiumSlot(tvRankName2, tvRankNum2, ivAvatar2, ivAvatarFrame2);
                        updateAvatarFrame2(false);
                    }

                    // Tested on the full reply, before the podium rows are removed below. Example:
                    // a first page of 50 rows equals pageSize, so loading continues although only
                    // 47 reach the list; a page of 30 ends it.
                    if (data.size() < pageSize){
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }

                    if (page == 1) {
                        // 前三名显示在头部，列表中移除
                        if (size > 2) {
                            // Removed from the highest index down so each index still points at
                            // its original row; removing 0 first would shift the list and drop
                            // rows 0, 2 and 4.
                            data.remove(2);
                            data.remove(1);
                            data.remove(0);
                            // With exactly three rows the list is set to empty.
                            adapter.setNewInstance(data);
                        } else {
                            // One or two rows are all in the header, so the list is emptied.
                            adapter.setNewInstance(new ArrayList<>());
                        }
                    } else {
                        // Later pages are appended whole; none of their rows go to the podium.
                        adapter.addData(data);
                    }

                } else {
                    // An empty first page shows the empty view and clears the list, while an empty
                    // later page only ends paging and keeps the loaded rows.
                    if (page == 1) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        adapter.setNewInstance(new ArrayList<>());
                    }
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        }
    }

    /**
     * Slot-1 callback for the frame load: when isShow is true the rank badge is hidden with alpha
     * 0, otherwise the first-place image is loaded and shown at alpha 255. The null check covers
     * calls after unbind.
     */
    private void updateAvatarFrame1(boolean isShow) {
        if (ivRankAvatarFrame1 == null) {
            return;
        }
        if (isShow) {
            ivRankAvatarFrame1.setImageAlpha(0);
        } else {
            Glide.with(getContext()).load(R.mipmap.img_rank_1).into(ivRankAvatarFrame1);
            ivRankAvatarFrame1.setImageAlpha(255);
        }
    }

    /**
     * Same rule as updateAvatarFrame1, for slot 2 and the second-place image; the clearing step
     * calls it with false.
     */
    private void updateAvatarFrame2(boolean isShow) {
        if (ivRankAvatarFrame2 == null) {
            return;
        }
        if (isShow) {
            ivRankAvatarFrame2.setImageAlpha(0);
        } else {
            Glide.with(getContext()).load(R.mipmap.img_rank_2).into(ivRankAvatarFrame2);
            ivRankAvatarFrame2.setImageAlpha(255);
        }
    }

    /**
     * Same rule as updateAvatarFrame1, for slot 3 and the third-place image; the clearing step
     * calls it with false.
     */
    private void updateAvatarFrame3(boolean isShow) {
        if (ivRankAvatarFrame3 == null) {
            return;
        }
        if (isShow) {
            ivRankAvatarFrame3.setImageAlpha(0);
        } else {
            Glide.with(getContext()).load(R.mipmap.img_rank_3).into(ivRankAvatarFrame3);
            ivRankAvatarFrame3.setImageAlpha(255);
        }
    }

    /**
     * Resets a slot to blank text, no tag and the default avatar, and stops the frame animation;
     * clearing the tag is what keeps onClick from opening a page for the slot.
     */
    private void clearPodiumSlot(TextView name, TextView num, CircleImageView avatar, SVGAImageView frame) {
        name.setText("");
        name.setTag(null);
        num.setText("");
        Glide.with(getContext()).load(R.mipmap.default_head_pic_icon).into(avatar);
        frame.stopAnimation(true);
    }

    @Override
    public String getExtraInfo() {
        return null;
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
    public void setPresenter(RankContractPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 点击事件
     *
     * @param view 控件
     */
    @OnClick({R.id.ll_2, R.id.ll_1, R.id.ll_3})
    public void onClick(View view) {
        // Each podium slot opens the page of the user id that showRankList stored as its name
        // view's tag.
        switch (view.getId()) {
            case R.id.ll_1:
                // String.valueOf turns a missing tag into the text "null", hence that check beside
                // the empty check; a slot never filled, or cleared by clearPodiumSlot, does
                // nothing.
                String userId1 = String.valueOf(tvRankName1.getTag());
                if (!TextUtils.isEmpty(userId1) && !"null".equals(userId1)) {
                    Intent intent1 = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent1.putExtra("userid", userId1);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_2:
                String userId2 = String.valueOf(tvRankName2.getTag());
                if (!TextUtils.isEmpty(userId2) && !"null".equals(userId2)) {
                    Intent intent2 = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent2.putExtra("userid", userId2);
                    startActivity(intent2);
                }
                break;
            case R.id.ll_3:
                String userId3 = String.valueOf(tvRankName3.getTag());
                if (!TextUtils.isEmpty(userId3) && !"null".equals(userId3)) {
                    Intent intent3 = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent3.putExtra("userid", userId3);
                    startActivity(intent3);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is null if initData never ran; unbinding nulls the podium fields, which the
        // frame callbacks check before use.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
