/*
 * Shows the group of the user passed to newInstance: its header, level, the selectable vip_list
 * options, and either the member list or the viewer's own standing in the group. initViews binds
 * the views and sets up the member list's refresh and load-more. initData2 reads the id, decides
 * whether the viewer owns the group, and asks TrueLoveGroupPresenter2 for the group and, for the
 * owner only, its members. The presenter's answers arrive through showLoveGroup and
 * showGroupMembers, which pass them on to showData and showResult. The click handlers read
 * groupData, vipAdapter and groupInfoUrl, which stay empty until showData has run.
 */
package com.valbevo.live.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.personal.LoveGroupRankActivity;
import com.valbevo.live.adapter.GroupMemberAdapter;
import com.valbevo.live.adapter.VipListAdapter;
import com.valbevo.live.bean.GroupMemberBean;
import com.valbevo.live.bean.TrueLoveGroupBean;
import com.valbevo.live.presenter.TrueLoveGroupPresenter2;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;

public class GroupJoinedFragment extends BaseFragment2 implements ProfileContract.ProfileView<TrueLoveGroupBean.Data, List<GroupMemberBean>> {

    private ProfileContract.ProfilePresenter presenterContract;
    private Unbinder unbinder;
    /**
     * Id of the group's owner. initData2 reads it from the arguments, and every group, member and
     * open request uses it.
     */
    private String userId;

    /**
     * True only when the id in AppStateManager's user info is non-empty and equals userId. It
     * decides which panel initData2 shows and whether members load.
     */
    private boolean isSelf;
    /**
     * Help link from the last group answer. The help click does nothing while it is null or empty.
     */
    private String groupInfoUrl;

    @BindView(R.id.civ_img)
    CircleImageView civImg;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_notice)
    TextView tvNotice;

    @BindView(R.id.tv_rank_group)
    TextView tvRankGroup;

    @BindView(R.id.tv_guard_group)
    TextView tvGuardGroup;

    @BindView(R.id.tv_level)
    TextView tvLevel;

    @BindView(R.id.tv_progress)
    TextView tvProgress;

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    @BindView(R.id.tv_msg)
    TextView tv_msg;

    @BindView(R.id.rv_buy)
    RecyclerView rvBuy;

    @BindView(R.id.tv_open)
    TextView tvOpen;


    private GroupMemberAdapter memberAdapter;
    /**
     * Null until showData runs. The confirm popup's right button returns early while it is null.
     */
    private VipListAdapter vipAdapter;
    /**
     * Both the requested member page size and the full-page threshold in showResult.
     */
    private int pageSize = 15;

    /**
     * Zero-based member page. Refresh resets it to 0 and load-more raises it by one. An empty
     * later page is not stepped back; load-more is just turned off.
     */
    private int page = 0;

    /**
     * Last group answer, kept for the guard-group click. It stays null until showData runs.
     */
    private TrueLoveGroupBean.Data groupData;
    private TrueLoveGroupPresenter2 presenter;
    @BindView(R.id.ll_self)
    LinearLayout ll_self;

    @BindView(R.id.mAnchorPicIv)
    ImageView mAnchorPicIv;

    @BindView(R.id.mPeiBanDayTv)
    TextView mPeiBanDayTv;

    @BindView(R.id.mPeiBanLayout)
    LinearLayout mPeiBanLayout;

    @BindView(R.id.mPeiBanLevelValueTv)
    TextView mPeiBanLevelValueTv;

    @BindView(R.id.mProgress)
    ProgressBar mProgress;

    @BindView(R.id.mUpLevelTv)
    TextView mUpLevelTv;

    @BindView(R.id.mUserLeveTv)
    TextView mUserLeveTv;

    @BindView(R.id.mUserPicIv)
    ImageView mUserPicIv;

    /**
     * Puts the user id in the arguments under "userId", where initData2 reads it back.
     */
    public static GroupJoinedFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        GroupJoinedFragment fragment = new GroupJoinedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View v) {
        unbinder = ButterKnife.bind(GroupJoinedFragment.this, v);

        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        List<GroupMemberBean> dataList = new ArrayList<>();
        memberAdapter = new GroupMemberAdapter(getContext(), R.layout.item_group_members, dataList);
        rvRecyclerview.setAdapter(memberAdapter);

        // Opens the tapped member's profile, passing their id as the "userid" extra.
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupMemberBean data = (GroupMemberBean) memberAdapter.getData().get(position);
            Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
            intent.putExtra("userid", data.getUserid());
            startActivity(intent);
        });

        srlRefresh.setColorSchemeResources(R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts at page 0, so showResult replaces the member list instead of appending.
                page = 0;
                presenter.loadGroupMembers(userId, page, pageSize);
            }
        });
        memberAdapter.getLoadMoreModule().setEnableLoadMore(true);
        memberAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page, which showResult appends.
                page += 1;
                presenter.loadGroupMembers(userId, page, pageSize);
            }
        });
    }

    @Override
    protected void initData2() {
        // Only newInstance sets the arguments, and this line needs them to be present.
        userId = getArguments().getString("userId");

        String selfId = AppStateManager.getInstance().getUserInfo().getId();
        // isSelf stays false when the stored id is empty or differs from the group owner's id.
        if (!TextUtils.isEmpty(selfId) && selfId.equals(userId)) {
            isSelf = true;
        }

        // The group itself loads for every viewer. Only the owner also gets the member list below.
        presenter = new TrueLoveGroupPresenter2(this, getContext());
        presenter.loadLoveGroup(userId);

        // Owner view: the member list shows, while ll_self and the open button are hidden. Other
        // viewers see the reverse, and no members are requested.
        if (isSelf) {
            ll_self.setVisibility(View.GONE);
            srlRefresh.setVisibility(View.VISIBLE);
            tvOpen.setVisibility(View.GONE);
            presenter.loadGroupMembers(userId, page, pageSize);
        }else {
            ll_self.setVisibility(View.VISIBLE);
            srlRefresh.setVisibility(View.GONE);
            tvOpen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_joined;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        presenterContract = presenter;
    }

    //当前用户在该真爱团的信息
    private void bindMyUserInfo(TrueLoveGroupBean.Data data){
        // Hides the viewer panel and skips the rest in four cases: there is no data, there is no
        // viewer info, the group belongs to the signed-in user, or the viewer info has no user id.
        if(null == data || null == data.getMy_userinfo() || com.valbevo.live.util.AppStateManager.getInstance().isSelf(data.getUserid()) ||
                TextUtils.isEmpty(data.getMy_userinfo().getUserid())){
            ViewUtils.setViewVisibility(mPeiBanLayout,View.GONE);
            return;
        }

        ViewUtils.setViewVisibility(mPeiBanLayout,View.VISIBLE);
        TrueLoveGroupBean.Data.MyUserinfoDTO myUserinfoDTO = data.getMy_userinfo();
        // mUserPicIv gets the viewer's avatar and mAnchorPicIv the group owner's, both built by
        // ApiUrls from a user id.
        ImageLoader.getInstance().loadImageResized(getContext(), ApiUrls.getAvatarUrl(myUserinfoDTO.getUserid(), null), mUserPicIv, 0, 0);
        ImageLoader.getInstance().loadImageResized(getContext(), ApiUrls.getAvatarUrl(data.getUserid(), null), mAnchorPicIv, 0, 0);
        mUserLeveTv.setText(myUserinfoDTO.getNickname()+"的真爱团"+myUserinfoDTO.getGroup_level().getLevel()+"级");
        mUpLevelTv.setText("LV."+myUserinfoDTO.getGroup_level().getLevel());
        mPeiBanDayTv.setText(myUserinfoDTO.getJoin_day()+"天");
        // Shows progress as exp over level_exp, e.g. "40/100".
        mPeiBanLevelValueTv.setText(myUserinfoDTO.getGroup_level().getExp() + "/" + myUserinfoDTO.getGroup_level().getLevel_exp());

        // Both values arrive as strings. If either does not parse, e.g. an empty level_exp, the
        // bar falls back to 0 of 100.
        try{
            mProgress.setMax(Integer.parseInt(myUserinfoDTO.getGroup_level().getLevel_exp()));
            mProgress.setProgress(Integer.parseInt(myUserinfoDTO.getGroup_level().getExp()));
        } catch (Exception e) {
            mProgress.setMax(100);
            mProgress.setProgress(0);
        }
    }

    /** The group presenter's names for the group and its members. */
    @Override
    public void showLoveGroup(Object data) {
        // Casts the untyped group answer and hands it to showData, so both paths draw the group
        // the same way.
        showData((TrueLoveGroupBean.Data) data);
    }

    /**
     * The cast is unchecked. A list holding other element types passes here and fails only when an
     * element is read as GroupMemberBean.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void showGroupMembers(Object data) {
        showResult((List<GroupMemberBean>) data);
    }

    @Override
    public void showData(TrueLoveGroupBean.Data data) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // Kept for the guard-group click, which checks membership on it.
        groupData = data;
        // Lays the options out three per row.
        rvBuy.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvBuy.addItemDecoration(new GridSpacingDecoration(3, CommonUtils.dpToPx(getActivity(), 10.0F), false));
        List<TrueLoveGroupBean.Data.VipListDTO> vipList = data.getVip_list();
        if (vipList != null) {
            // Preselects the first option, so the confirm popup has a choice even without a tap.
            // An empty or null list selects nothing.
            if (vipList.size() > 0) {
                vipList.get(0).setSelected(true);
            }
        }
        vipAdapter = new VipListAdapter(getContext(), R.layout.item_group_renew, vipList);
        rvBuy.setAdapter(vipAdapter);

        // Keeps a single selection: clears every option, then marks the tapped one and redraws.
        vipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<TrueLoveGroupBean.Data.VipListDTO> data = vipAdapter.getData();
                for (TrueLoveGroupBean.Data.VipListDTO dto : data) {
                    dto.setSelected(false);
                }
                data.get(position).setSelected(true);
                vipAdapter.notifyDataSetChanged();
            }
        });

        String anchorId = data.getUserid();
        ImageLoader.getInstance().loadImageResized(getContext(), ApiUrls.getAvatarUrl(anchorId, null), civImg, 0, 0);
        tvName.setText(data.getName());
        // With no notice, a fixed text is shown. Otherwise the text is a label, a colon and the
        // notice.
        if (StringUtils.isNullOrEmpty(data.getNotice())){
            tvNotice.setText(ResourceUtils.getString(getContext(), R.string.s_has_no_group_notice));
        }else{
            tvNotice.setText(ResourceUtils.getString(getContext(),R.string.s_group_notice) + "：" + data.getNotice());
        }
        tvRankGroup.setText(ResourceUtils.getString(getContext(),R.string.s_group_paiming) + " " + data.getGroup_ranking());
        tvGuardGroup.setText(ResourceUtils.getString(getContext(),R.string.s_guard_group) + " " + data.getGroup_user_num());
        tvLevel.setText("LV." + data.getGroup_level().getLevel());
        // level_exp and exp arrive as strings and are parsed for the bar, e.g. "40" of "100" fills
        // it to 40 percent.
        pbProgress.setMax(Integer.parseInt(data.getGroup_level().getLevel_exp()));
        pbProgress.setProgress(Integer.parseInt(data.getGroup_level().getExp()));
        tvProgress.setText(data.getGroup_level().getExp() + "/" + data.getGroup_level().getLevel_exp());

        groupInfoUrl = data.getGroup_info();
        // A value of 1 picks s_xufei_ta_love_group for the button and any other value picks
        // s_join_ta_love_group. It is the same flag the guard-group click checks.
        int is_group_user = data.getIs_group_user();
        if (is_group_user == 1) {
            tvOpen.setText(ResourceUtils.getString(getContext(),R.string.s_xufei_ta_love_group));
        } else {
            tvOpen.setText(ResourceUtils.getString(getContext(),R.string.s_join_ta_love_group));
        }
        // Fills or hides the viewer's own panel from this same answer.
        bindMyUserInfo(data);
    }

    @Override
    public void showResult(List<GroupMemberBean> dataList) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // Stops both spinners first, whatever the answer holds.
        srlRefresh.setRefreshing(false);
        memberAdapter.getLoadMoreModule().loadMoreComplete();
        if (dataList != null && dataList.size() > 0) {
            rvRecyclerview.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // Page 0 replaces the members, as after a refresh; later pages are appended.
            if (page == 0) {
                memberAdapter.getData().clear();
                memberAdapter.setNewData(dataList);
            } else {
                memberAdapter.addData(dataList);
            }
            memberAdapter.notifyDataSetChanged();
            // A page shorter than 15 ends paging. 9 members turn load-more off, and 15 keep it on.
            if (dataList.size() < pageSize) {
                memberAdapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                memberAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        } else {
            // Empty answer: on page 0 the list gives way to the empty view with s_has_no_members.
            // On any page load-more is turned off.
            if (page == 0) {
                rvRecyclerview.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                tv_msg.setText(ResourceUtils.getString(getContext(),R.string.s_has_no_members));
            }
            memberAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @OnClick({R.id.tv_rank_group, R.id.iv_help, R.id.fl_open, R.id.tv_guard_group})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rank_group:
                startActivity(new Intent(getActivity(), LoveGroupRankActivity.class));
                break;
            case R.id.iv_help:
                String url = groupInfoUrl;
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
                break;
            case R.id.fl_open:
                // When this call returns true, the click ends without the confirm popup.
                if (AppStateManager.getInstance().tryTeenModePopup(getActivity())) {
                    return;
                }
                // The request is sent only from this popup's right button. The left button does
                // nothing here.
                PopupHelper.getPopBuilder(getContext()).asCustom(new ConfirmPopup.Builder(getContext(), ResourceUtils.getString(getContext(), R.string.s_warm_tips), ResourceUtils.getString(getContext(), R.string.s_need_kaitong_or_xufei))
                        .setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onRight() {
                                if (vipAdapter == null) {
                                    return;
                                }
                                List<TrueLoveGroupBean.Data.VipListDTO> data = vipAdapter.getData();
                                TrueLoveGroupBean.Data.VipListDTO selected = null;
                                // Finds the selected option. The item click keeps at most one
                                // selected, so this is the last tapped option or the preselected
                                // first one.
                                for (TrueLoveGroupBean.Data.VipListDTO dto : data) {
                                    if (dto.isSelected()) {
                                        selected = dto;
                                    }
                                }
                                if (selected != null) {
                                    // isLivingOther picks the channel. When it is true, the id
                                    // goes out over the WebSocket and a Message with what 133 is
                                    // posted on the default EventBus. Otherwise the presenter
                                    // sends an open request for this userId.
                                    if (com.valbevo.live.util.AppStateManager.getInstance().isLivingOther()) {
                                        //直播间里面，使用ws
                                        WebSocketUtils.getInstance().sendOpenLoveGroup(selected.getId());
                                        Message event = new Message();
                                        event.what = 133;
                                        EventBus.getDefault().post(event);
                                    } else {
                                        presenter.openLoveGroup(userId, selected.getId());
                                    }
                                } else {
                                    // Reached when no option is selected, e.g. when vip_list was
                                    // empty.
                                    Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_please_choose_join_or_xufei_num)).show();
                                }
                            }

                            @Override
                            public void onLeft() {

                            }
                        }).build()).show();
                break;
            case R.id.tv_guard_group:
                // Ignored until the group answer has arrived.
                if (groupData == null) {
                    return;
                }
                // Only viewers with is_group_user 1 get to jumpGroup. Everyone else sees the
                // s_isnot_group_member notice.
                if (groupData.getIs_group_user() != 1) {
                    Toasty.normal(getContext(), ResourceUtils.getString(getContext(), R.string.s_isnot_group_member)).show();
                    return;
                }
                // Passes the signed-in user's id and the group's id to jumpGroup.
                OpenImJumpUtil.INSTANCE.jumpGroup(getActivity(), com.valbevo.live.util.AppStateManager.getInstance().getUserInfo().getId(), groupData.getId(), "1");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the bound view fields. unbinder is null if initViews never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
