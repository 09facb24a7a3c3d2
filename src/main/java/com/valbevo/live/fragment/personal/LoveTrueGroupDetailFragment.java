/*
 * Shows one true-love group's detail page for the user whose id arrives in the "userId" argument,
 * and picks an owner or a visitor layout by comparing that id with the logged-in user's id.
 * initViews binds the views, registers with EventBus and builds the member list. initData2 then
 * creates TrueLoveGroupPresenter3 and requests the group info and the first page of members, which
 * come back through showData/showGroupInfo and showResult/showMembers. showGroupInfo caches the
 * group in groupData for the click handlers. pageIndex is shared by the load-more listener and
 * showMembers to decide whether a page replaces or extends the list.
 */
package com.valbevo.live.fragment.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.EditorialGroupInformationActivity;
import com.valbevo.live.activity.personal.LoveGroupDetailActivity;
import com.valbevo.live.activity.personal.LoveGroupRankActivity;
import com.valbevo.live.adapter.GroupMemberAdapter;
import com.valbevo.live.bean.GroupMemberBean;
import com.valbevo.live.bean.TrueLoveGroupBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.TrueLoveGroupPresenter3;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RoomTrueLovePopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoveTrueGroupDetailFragment extends BaseFragment2 implements ProfileContract.ProfileView<TrueLoveGroupBean.Data, List<GroupMemberBean>> {
    /**
     * Request code for the edit screen; onActivityResult reloads group info whenever this code
     * comes back, whatever the result code.
     */
    public static final int REQUEST_EDIT_GROUP = 10090;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_tuan_name)
    TextView tvTuanName;
    @BindView(R.id.iv_group_bg)
    ImageView ivGroupBg;
    @BindView(R.id.tv_group_level)
    TextView tvGroupLevel;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.iv_members_img)
    CircleImageView ivMembersImg;
    @BindView(R.id.tv_shouhuqun)
    TextView tvShouhuqun;
    @BindView(R.id.tv_num_group)
    TextView tvNumGroup;
    @BindView(R.id.pb_go_progress)
    ProgressBar pbGoProgress;
    @BindView(R.id.tv_title_goal)
    TextView tvTitleGoal;
    @BindView(R.id.tv_paiming)
    TextView tvPaiming;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.fl_bottom_progress)
    FrameLayout flBottomProgress;
    @BindView(R.id.ll_xufei)
    LinearLayout llXufei;
    @BindView(R.id.tv_tuan_num)
    TextView tvTuanNum;
    @BindView(R.id.tv_yipeiban)
    TextView tvYipeiban;
    @BindView(R.id.tv_youxiaoqi)
    TextView tvYouxiaoqi;
    @BindView(R.id.rvRecyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.tv_xufei)
    TextView tvXufei;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_target_title)
    TextView tvTargetTitle;
    /**
     * Created in initViews; initData2 attaches its load-more listener, so initViews has to have
     * run first.
     */
    private GroupMemberAdapter memberAdapter;
    private Unbinder unbinder;
    /**
     * Whose group is shown; read from the arguments in initData2 and passed to every presenter
     * call and to the tvXufei popup.
     */
    private String userId;
    private TrueLoveGroupPresenter3 presenter;
    /**
     * True only when userId matches the logged-in user's id; it picks the layout in initData2 and
     * decides what a tvEdit tap does.
     */
    private boolean isOwner = false;
    /**
     * Last group info from showGroupInfo; it stays null until the first load returns, which the
     * chat and tvXufei clicks check for.
     */
    private TrueLoveGroupBean.Data groupData;
    /**
     * Zero-based member page: 0 makes showMembers replace the list, any higher value makes it
     * append.
     */
    private int pageIndex = 0;
    /**
     * Members per request; a page shorter than this turns load-more off in showMembers.
     */
    private int pageSize = 16;


    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_love_group_detail;
    }

    @Override
    protected void initData2() {
        Bundle bundle = getArguments();
        // The key must match the one newInstance writes.
        userId = bundle.getString("userId");
        UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
        // A null or empty id leaves isOwner false, so the visitor layout is used.
        if (!StringUtils.isNullOrEmpty(userId) && userId.equals(userInfo.getId())) {
            isOwner = true;
        }
        // Owners see the bottom progress block and the points still needed for the next level.
        // Visitors get the tvXufei row, their own stats, a different goal title, and tvEdit
        // relabelled to quit, which onClick turns into an exit confirmation.
        if (isOwner) {
            flBottomProgress.setVisibility(View.VISIBLE);
            tvTarget.setVisibility(View.VISIBLE);
        } else {
            tvTargetTitle.setText(ResourceUtils.getString(getContext(),R.string.s_love_group_goal));
            llXufei.setVisibility(View.VISIBLE);
            tvYipeiban.setVisibility(View.VISIBLE);
            tvTuanNum.setVisibility(View.VISIBLE);
            tvEdit.setText(ResourceUtils.getString(getContext(),R.string.s_quit_love_group));

        }
        // With auto load-more off, the next page is not fetched just by scrolling to the end of
        // the list.
        memberAdapter.getLoadMoreModule().setAutoLoadMore(false);
        memberAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The page is bumped before the request so showMembers sees a non-zero index and
                // appends; presenter is read only when this fires, after initData2 has assigned
                // it.
                pageIndex++;
                presenter.loadGroupMembers(userId, pageIndex, pageSize);
            }
        });
        // This fragment is passed as the view that receives the presenter's results.
        presenter = new TrueLoveGroupPresenter3(this, getContext(), getActivity());
        presenter.loadData(userId);
        // The first member request always uses pageIndex 0, so its result replaces whatever the
        // adapter holds.
        presenter.loadGroupMembers(userId, pageIndex, pageSize);
    }

    /**
     * Delivered on the main thread, so the reload may touch views; the subscription lives from
     * initViews until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message msg) {
        // message 133 triggers a reload of the group info
        if (msg.what == 133) {
            presenter.loadData(userId);
        }
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Undone in onDestroy; EventBus keeps registered subscribers referenced until then.
        EventBus.getDefault().register(this);
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_10dp));

        rvRecyclerview.addItemDecoration(dividerItemDecoration);
        // Starts with no rows; showMembers fills it.
        memberAdapter = new GroupMemberAdapter(getContext(), "",
                R.layout.item_live_group_members, null);
        rvRecyclerview.setAdapter(memberAdapter);
    }


    /**
     * Contract entry for group info; it only routes to showGroupInfo.
     */
    @Override
    public void showData(TrueLoveGroupBean.Data data) {
        showGroupInfo(data);
    }

    @Override
    public void showGroupInfo(TrueLoveGroupBean.Data bean) {
        // A result can arrive while the host activity is finishing or destroyed; drawing is then
        // skipped, and groupData is not updated either.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // Only a LoveGroupDetailActivity host gets its title set to the owner's nickname.
        if (getActivity() instanceof LoveGroupDetailActivity){
            ((LoveGroupDetailActivity)getActivity()).setTitleText(bean.getUserinfo().getNickname());
        }
        groupData = bean;
        // For example, group_user_num 25 gives the members label followed by " (25)".
        tvNum.setText(ResourceUtils.getString(getContext(), R.string.s_love_group_members) + " (" + bean.getGroup_user_num() + ")");
        tvTuanNum.setText(ResourceUtils.getString(getContext(), R.string.s_pb_value)
                + " " + bean.getMy_userinfo().getExp());
        tvYipeiban.setText(ResourceUtils.getString(getContext(), R.string.s_pb_tianshu)
                + " " + bean.getMy_userinfo().getJoin_day());
        tvYouxiaoqi.setText(ResourceUtils.getString(getContext(), R.string.s_yxq_zhi)
                + " " + bean.getMy_userinfo().getExpire_time_fmt());

        // The avatar URL is built from the group's userid; the same URL is loaded into
        // ivMembersImg through Glide further down.
        ImageLoader.getInstance().loadImage(getContext(), ApiUrls.getAvatarUrl((bean.getUserid()), null), civAvatar, 0, 0);
        tvTuanName.setText(bean.getName());
        tvGroupName.setText(bean.getName());

        tvGroupLevel.setText(bean.getGroup_level().getLevel());
        ImageLoader.getInstance().loadImage(getContext(), ApiUrls.getStaticUrl(bean.getNameplate_icon()), ivGroupBg, 0, 0);
        // level_exp and exp must be decimal integer strings, since Integer.parseInt throws
        // NumberFormatException otherwise. Example: level_exp "500" and exp "320" fill the bar to
        // 320 of 500, and tvTarget shows 180 still needed.
        pbProgress.setMax(Integer.parseInt(bean.getGroup_level().getLevel_exp()));
        pbProgress.setProgress(Integer.parseInt(bean.getGroup_level().getExp()));
        tvLevel.setText("LV." + bean.getGroup_level().getLevel());
        int item = (Integer.parseInt(bean.getGroup_level().getLevel_exp()) - Integer.parseInt(bean.getGroup_level().getExp()));

        tvTarget.setText(ResourceUtils.getString(getContext(), R.string.s_ju_sjhc) + item + ResourceUtils.getString(getContext(), R.string.s_dupiao));
        Glide.with(getContext()).load((ApiUrls.getAvatarUrl((bean.getUserid()), null))).into(ivMembersImg);
        tvShouhuqun.setText(bean.getName() + ResourceUtils.getString(getContext(), R.string.s_de_guard_group_list));
        tvNumGroup.setText(ResourceUtils.getString(getContext(), R.string.s_scan));
        tvPaiming.setText(bean.getGroup_ranking());

        // A visitor who has not joined sees the not-member text in tvYouxiaoqi, no tvEdit, and
        // tvXufei relabelled to join. For a member these views keep the texts set above.
        if (bean.getIs_group_user() == 0){
            tvYouxiaoqi.setText(ResourceUtils.getString(getContext(), R.string.s_is_not_member));
            tvEdit.setVisibility(View.GONE);
            tvXufei.setText(ResourceUtils.getString(getContext(), R.string.s_join));
        }

        List<TrueLoveGroupBean.Data.GroupTaskDTO> groupTaskDTO = bean.getGroup_task();
        // Only the first task entry drives the goal bar; with no tasks, the bar and its title are
        // left as they were.
        if (groupTaskDTO != null && groupTaskDTO.size() > 0) {
            TrueLoveGroupBean.Data.GroupTaskDTO dto = groupTaskDTO.get(0);
            pbGoProgress.setMax(Integer.parseInt(dto.getItem()));
            pbGoProgress.setProgress(Integer.parseInt(dto.getPiao()));
            int item2 = Integer.parseInt(dto.getItem()) - Integer.parseInt(dto.getPiao());
            // Example: item "100" with piao "100" gives 0 and the completed message, and piao
            // above item also counts as complete. Piao "40" gives the text naming 100 with 60
            // remaining.
            if (item2 <= 0){
                tvTitleGoal.setText(ResourceUtils.getString(getContext(), R.string.s_gongxi_group_goal_complete));
            }else {
                tvTitleGoal.setText(ResourceUtils.getString(getContext(), R.string.s_ju_jrszalw) + dto.getItem() +
                        ResourceUtils.getString(getContext(), R.string.s_piao_haicha) + item2+ ResourceUtils.getString(getContext(), R.string.s_piao));

            }
        }

    }


    @Override
    public void showResult(List<GroupMemberBean> data) {
        showMembers(data);
    }

    @Override
    public void showMembers(List<GroupMemberBean> bean) {
        // The same lifecycle guard as showGroupInfo; a late page is dropped without touching the
        // adapter.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        // The footer is reset before anything else, so it leaves its loading state even when this
        // page is empty.
        memberAdapter.getLoadMoreModule().loadMoreComplete();
        if (bean != null && bean.size() > 0) {
            // Page 0 is the first request, so it replaces the list; later pages are appended.
            if (pageIndex == 0) {
                memberAdapter.getData().clear();
                memberAdapter.setNewData(bean);
            } else {
                int oldSize = memberAdapter.getData().size();
                memberAdapter.addData(bean);
                // Example: 16 rows are held and 16 more arrive, so oldSize is 16 and positions 16
                // to 31 are refreshed.
                memberAdapter.notifyItemRangeChanged(oldSize, memberAdapter.getData().size() - oldSize);
            }
            // A short page marks the end: with pageSize 16, a page of 16 keeps load-more on and a
            // page of 10 turns it off.
            if (bean.size() < pageSize) {
                memberAdapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                memberAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        } else {
            // An empty first page leaves the list and the paging state as they were; an empty
            // later page stops paging.
            if (pageIndex != 0) {
                memberAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }

        }
    }


    @Override
    public String getToken() {
        // Answers the contract's token query with the base fragment's user token.
        return getUserToken();
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    private ProfileContract.ProfilePresenter basePresenter;

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.basePresenter = presenter;
    }

    /**
     * Stores the id under the "userId" key that initData2 reads.
     */
    public static LoveTrueGroupDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", id);
        LoveTrueGroupDetailFragment defaultFragment = new LoveTrueGroupDetailFragment();
        defaultFragment.setArguments(bundle);
        return defaultFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Group info is reloaded whenever this request code returns, so a cancelled edit also
        // triggers a reload.
        if (requestCode == REQUEST_EDIT_GROUP) {
            presenter.loadData(userId);
        }
    }

    /**
     * The binding class attaches these four click listeners, and they skip taps that follow too
     * closely before calling here.
     */
    @OnClick({R.id.tv_edit, R.id.tv_xufei, R.id.ll_paiming, R.id.ll_members_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            // The ranking screen is opened with no extras.
            case R.id.ll_paiming:
                startActivity(new Intent(getActivity(), LoveGroupRankActivity.class));
                break;
            case R.id.ll_members_chat:
                // Before group info has loaded, a chat tap does nothing. The chat title is the
                // group name plus the guard-group suffix, the same text as tvShouhuqun.
                if (groupData != null)
                    OpenImJumpUtil.INSTANCE.jumpGroupList(getActivity(),AppStateManager.getInstance().getUserInfo().getId(),groupData.getUserid(),(groupData.getName() + ResourceUtils.getString(getContext(), R.string.s_de_guard_group_list)));
                break;
            case R.id.tv_edit:
                // The owner opens the editor pre-filled from groupData, and its return reloads the
                // info through REQUEST_EDIT_GROUP; a visitor must confirm before the presenter's
                // exitGroup runs.
                if (isOwner) {
                    Intent intent = new Intent(getActivity(), EditorialGroupInformationActivity.class);
                    // If group info has not arrived yet, the editor opens without extras.
                    if (groupData != null) {
                        intent.putExtra("name", groupData.getName());
                        intent.putExtra("notice", groupData.getNotice());
                        intent.putExtra("fan_card_template", groupData.getFan_card_template());
                    }
                    startActivityForResult(intent, REQUEST_EDIT_GROUP);
                } else {
                    PopupHelper.getPopBuilder(getContext())
                            .asCustom(new ConfirmPopup.Builder(getContext(), ResourceUtils.getString(getContext(),R.string.s_warm_tips),
                                    ResourceUtils.getString(getContext(),R.string.s_sure_quit_love_group_tip))
                                    .setListener(new ConfirmPopup.ConfirmListener() {
                                        @Override
                                        public void onRight() {
                                            presenter.exitGroup(userId);
                                        }

                                        @Override
                                        public void onLeft() {

                                        }
                                    }).build()).show();

                }

                break;
            case R.id.tv_xufei:
                // Returning here acts like break; the popup needs the member count from groupData.
                if (this.groupData == null) {
                    return;
                }
                PopupHelper.getBasePopBuilder2(getContext()).dismissOnTouchOutside(true)
                        .enableDrag(false)
                        .asCustom(new RoomTrueLovePopup(getContext(), userId, this.groupData.getGroup_user_num())).show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration from initViews before the base class tears down.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
