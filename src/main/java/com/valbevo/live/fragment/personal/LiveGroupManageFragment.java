/*
 * Shows the fan group that belongs to the user id passed in the arguments. ActivityClosePresenter
 * loads the group and calls showResults with its data. showResults stores that data in groupData
 * and fills the header, level progress, member count, ranking and first task. Taps open the
 * ranking screen, the edit screen (filled from groupData once it has loaded), or the group chat.
 * When the edit screen returns, the group is loaded again.
 */
package com.valbevo.live.fragment.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.EditorialGroupInformationActivity;
import com.valbevo.live.activity.personal.LoveGroupRankActivity;
import com.valbevo.live.bean.TrueLoveGroupBean;
import com.valbevo.live.presenter.ActivityClosePresenter;
import com.valbevo.live.util.AppStateManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import mvp.SearchContract;

/**
 * 群管理
 */
public class LiveGroupManageFragment extends BaseFragment2 implements SearchContract.SearchView<TrueLoveGroupBean.Data> {

    /**
     * Request code for the edit screen. onActivityResult reloads the group when it sees this code.
     */
    public static final int REQUEST_EDIT_GROUP = 10090;

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_tuan_name)
    TextView tvTuanName;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_level)
    TextView tvGroupLevel;
    @BindView(R.id.iv_group_bg)
    ImageView ivGroupBg;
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
    @BindView(R.id.tv_paiming)
    TextView tvPaiming;
    @BindView(R.id.tv_title_goal)
    TextView tvTitleGoal;
    @BindView(R.id.pb_go_progress)
    ProgressBar pbGoProgress;

    private SearchContract.SearchPresenter presenter;
    private Unbinder unbinder;
    private ActivityClosePresenter groupPresenter;
    /**
     * Stays null until the first showResults. The edit and chat actions check it before reading
     * from it.
     */
    private TrueLoveGroupBean.Data groupData;
    private String userId;

    /**
     * Stores the user id under "userId", which initData2 reads back.
     */
    public static LiveGroupManageFragment newInstance(final String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        LiveGroupManageFragment fragment = new LiveGroupManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_group_manage;
    }

    @Override
    protected void initData2() {
        userId = getArguments().getString("userId");
        groupPresenter = new ActivityClosePresenter(this, getContext(), getActivity());
        // Starts the load. The result comes back in showResults.
        groupPresenter.load(userId);
    }

    @OnClick({R.id.tv_edit, R.id.ll_paiming, R.id.ll_members_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_paiming:
                //排名
                startActivity(new Intent(getActivity(), LoveGroupRankActivity.class));
                break;
            case R.id.tv_edit:
                //编辑
                Intent intent = new Intent(getActivity(), EditorialGroupInformationActivity.class);
                // The edit screen opens even before data arrives. It then gets no prefilled name,
                // notice or card template.
                if (groupData != null) {
                    intent.putExtra("name", groupData.getName());
                    intent.putExtra("notice", groupData.getNotice());
                    intent.putExtra("fan_card_template", groupData.getFan_card_template());
                }
                startActivityForResult(intent, REQUEST_EDIT_GROUP);
                break;
            case R.id.ll_members_chat:
                //群聊
                if (groupData != null) {
                    // Opens the group chat with the current user's id and this group's id. It does
                    // nothing until the group has loaded.
                    OpenImJumpUtil.INSTANCE.jumpGroup(getActivity(), AppStateManager.getInstance().getUserInfo().getId(),groupData.getId(),"1");
                }
                break;
        }
    }

    @Override
    public void showResults(TrueLoveGroupBean.Data data) {
        // Kept for the edit and chat actions. data and its group level must be non-null, or the
        // reads below throw.
        groupData = data;
        //头像
        ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getAvatarUrl(data.getUserid(), null), civAvatar, 0, 0);
        //团名称
        tvTuanName.setText(data.getName());
        //粉丝群名称
        tvGroupName.setText(data.getName());
        //群等级
        tvGroupLevel.setText(data.getGroup_level().getLevel());
        //顶部背景
        ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getStaticUrl(data.getNameplate_icon()), ivGroupBg, 0, 0);

        //真爱等级进度
        pbProgress.setMax(Integer.parseInt(data.getGroup_level().getLevel_exp()));
        // Both values are numeric strings. Integer.parseInt throws NumberFormatException on
        // anything that is not a number.
        pbProgress.setProgress(Integer.parseInt(data.getGroup_level().getExp()));
        tvLevel.setText("LV." + data.getGroup_level().getLevel());
        //真爱等级升级目标
        int dupiao = Integer.parseInt(data.getGroup_level().getLevel_exp()) - Integer.parseInt(data.getGroup_level().getExp());
        // Points still needed to level up. For example, level_exp "500" and exp "320" give 180,
        // placed between the two string resources.
        tvTarget.setText(ResourceUtils.getString(getContext(),R.string.s_xu) + dupiao + ResourceUtils.getString(getContext(),R.string.s_dupiao_shengji));
        //守护群头像
        Glide.with(getContext()).load(ApiUrls.getAvatarUrl(data.getUserid(), null)).into(ivMembersImg);
        //守护群
        tvShouhuqun.setText(data.getName() + ResourceUtils.getString(getContext(),R.string.s_de_guard_group));
        //守护群人数
        tvNumGroup.setText(data.getGroup_user_num() + ResourceUtils.getString(getContext(),R.string.s_ren));
        //排名
        tvPaiming.setText(data.getGroup_ranking());
        //群任务进度
        List<TrueLoveGroupBean.Data.GroupTaskDTO> group_task = data.getGroup_task();
        // Only the first task is shown. With no tasks, the task bar and title keep their layout
        // defaults.
        if (group_task != null && group_task.size() > 0) {
            TrueLoveGroupBean.Data.GroupTaskDTO taskDTO = group_task.get(0);
            pbGoProgress.setMax(Integer.parseInt(taskDTO.getItem()));
            pbGoProgress.setProgress(Integer.parseInt(taskDTO.getPiao()));
            // Remaining points for the task. For example, item "100" and piao "60" give 40, while
            // piao "100" gives 0 and shows the completed text.
            int cha = Integer.parseInt(taskDTO.getItem()) - Integer.parseInt(taskDTO.getPiao());
            if (cha == 0){
                tvTitleGoal.setText(ResourceUtils.getString(getContext(),R.string.s_has_complete));
            }else {
                tvTitleGoal.setText(ResourceUtils.getString(getContext(),R.string.s_ju_jrszalw) + taskDTO.getItem() + ResourceUtils.getString(getContext(),R.string.s_piao_haicha) + cha + ResourceUtils.getString(getContext(),R.string.s_piao));
            }
        }

    }

    @Override
    public void refresh() {

    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public String getKeyword() {
        return getUserToken();
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings so the bound views are cleared.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Reloads whatever result code the edit screen returns, so changes made there are
            // picked up.
            case REQUEST_EDIT_GROUP:
                groupPresenter.load(userId);
                break;
        }
    }
}
