/*
 * Shows one family's detail page: a header with avatar, name, owner, member count, level and level
 * progress, a top-three ranking, and a list that holds either the family's anchors (video) or
 * voice rooms. initData binds the views, creates the view model and presenter and shows a loading
 * dialog. applyThemeMode subscribes to the view model's detail, member and room data, and each
 * onResume resets paging and asks for members and detail. bindFamilyDetail fills the header, sets
 * the join label and needApply, then starts the first page of whichever list the family type
 * selects. Video pages come back as JSON strings through the presenter callbacks, and needApply
 * caps that list at ten entries.
 */
package com.valbevo.live.activity.family;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.personal.FamilyAnchorListActivity;
import com.valbevo.live.activity.personal.FamilyManageActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.FamilyDetailAdapter2;
import com.valbevo.live.adapter.FamilyVoiceRoomAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.FamilyDetailListBean;
import com.valbevo.live.bean.FamilyMemberInfo;
import com.valbevo.live.bean.FamilyVoiceRoomInfo;
import com.valbevo.live.bean.NewFamilyDetail;
import com.valbevo.live.bean.NewFamilyInfo;
import com.valbevo.live.bean.NewFamilyTopUser;
import com.valbevo.live.presenter.FamilyLivePresenter;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.viewmodel.FamilyViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mvp.LoginContract;

import org.greenrobot.eventbus.EventBus;

/**
 * 家族详情界面
 */
public class FamilyDetailActivity extends BasicActivity implements LoginContract.LoginView<String, String, String> {

    @BindView(R.id.iv_family_img)
    ImageView ivFamilyImg;
    @BindView(R.id.tv_family_name)
    TextView tvFamilyName;
    @BindView(R.id.tv_family_id)
    TextView tvFamilyLeaderId;
    @BindView(R.id.tv_family_leader)
    TextView tvFamilyLeader;
    @BindView(R.id.tv_family_num)
    TextView tvFamilyNum;
    @BindView(R.id.tv_family_level)
    TextView tvFamilyLevel;
    @BindView(R.id.iv_family_level)
    ImageView ivFamilyLevel;
    /**
     * Besides showing the join state, this view's text is read back in onClick to choose the
     * action, so the label strings double as state.
     */
    @BindView(R.id.tv_right_view)
    TextView tvJoin;
    /**
     * Made clickable only when the viewer owns the family, in which case a tap is routed to the
     * join button's handler.
     */
    @BindView(R.id.mLlTopPart)
    LinearLayout mLlTopPart;

    @BindView(R.id.tv_empirical_value)
    TextView empiricalValueView;

    /**
     * Copied from the family detail and only handed on to FamilyManageActivity.
     */
    private String dhtjNum = "";

    /**
     * Starts from the optional intent extra, then is overwritten by bindFamilyDetail with "voice"
     * for type "2" and "video" for anything else.
     */
    private String familyType = "";

    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.pb_level_progress)
    ProgressBar pbLevelProgress;

    @BindView(R.id.civ_sort1)
    CircleImageView civSort1;
    @BindView(R.id.tv_sort1_name)
    TextView tvSort1Name;
    @BindView(R.id.tv_sort1_num)
    TextView tvSort1Num;
    @BindView(R.id.civ_sort2)
    CircleImageView civSort2;
    @BindView(R.id.tv_sort2_name)
    TextView tvSort2Name;
    @BindView(R.id.tv_sort2_num)
    TextView tvSort2Num;
    @BindView(R.id.civ_sort3)
    CircleImageView civSort3;
    @BindView(R.id.tv_sort3_name)
    TextView tvSort3Name;
    @BindView(R.id.tv_sort3_num)
    TextView tvSort3Num;
    @BindView(R.id.room_recyclerview)
    RecyclerView roomRecyclerview;
    @BindView(R.id.list_title_view)
    TextView list_title_view;
    @BindView(R.id.tv_all_list)
    TextView tv_all_list;
    /**
     * Whole ranking rows; initListeners wires them to the same topUsers entries as the three
     * avatars.
     */
    @BindView(R.id.user_rank_1)
    LinearLayout user_rank_1;
    @BindView(R.id.user_rank_2)
    LinearLayout user_rank_2;
    @BindView(R.id.user_rank_3)
    LinearLayout user_rank_3;

    private FamilyVoiceRoomAdapter roomAdapter;

    /**
     * One counter is shared by the video list, the room list and searchMembers; bindFamilyDetail
     * starts only one of the two lists per family type, and onResume resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Page size used by every list and member request in this screen.
     */
    private int pageSize = 20;

    private FamilyViewModel familyViewModel;
    /**
     * Built with this activity as both arguments; its replies come back through showResult and
     * showList.
     */
    private FamilyLivePresenter familyDetailPresenter;

    private LoginContract.LoginPresenter presenter;

    private Dialog loadingDialog;
    private String familyId;
    /**
     * Set by bindFamilyDetail; the join confirmation reads its userid, so it must be filled before
     * that dialog is confirmed.
     */
    private NewFamilyInfo familyInfo;
    /**
     * Mirrors the detail's top_user list; the open-home handlers index it by rank and check its
     * size first.
     */
    private List<NewFamilyTopUser> topUsers = new ArrayList<>();

    @BindView(R.id.tv_title_view)
    TextView tvTitleView;
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.video_recyclerview)
    RecyclerView videoRecyclerview;
    private FamilyDetailAdapter2 videoAdapter;
    private Unbinder unbinder;

    /**
     * Sets up the anchor list: load more is not triggered when the first page does not fill the
     * screen, row taps go to onVideoItemClick and taps on the iv_status child go to
     * onVideoItemChildClick.
     */
    private void initVideoList() {
        videoAdapter = new FamilyDetailAdapter2(this);
        videoRecyclerview.setAdapter(videoAdapter);
        videoAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreVideos);
        videoAdapter.setOnItemClickListener(this::onVideoItemClick);
        // The child click listener only fires for views registered here.
        videoAdapter.addChildClickViewIds(R.id.iv_status);
        videoAdapter.setOnItemChildClickListener(this::onVideoItemChildClick);
    }

    private void initRoomList() {
        roomAdapter = new FamilyVoiceRoomAdapter(this);
        roomRecyclerview.setAdapter(roomAdapter);
        roomAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        roomAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreRooms);
        roomAdapter.setOnItemClickListener(this::onRoomItemClick);
    }

    /**
     * Bumps the page before asking, so the first load-more asks for page 2; because pageIndex is
     * then above 1, onVideoListLoaded appends rather than replaces.
     */
    private void loadMoreVideos() {
        pageIndex++;
        familyDetailPresenter.loadZbList(familyId, pageIndex, pageSize);
    }

    /**
     * An isshowing value of "1" opens that user's live room unless the teen-mode popup takes over;
     * any other value opens the user's personal home page by userid.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyDetailListBean.DataDTO item = videoAdapter.getData().get(position);
        if ("1".equals(item.getUserinfo().getIsshowing())) {
            if (AppStateManager.getInstance().tryTeenModePopup(this)) {
                return;
            }
            LiveBroadcastRoomActivity.startRoomFromSource(this, item.getUserinfo().getUsernumber(), item.getUserinfo().getAvatar(), "jiazu", "");
        } else {
            Intent intent = new Intent(this, PersonalHomePageActivity.class);
            intent.putExtra("userid", item.getUserid());
            startActivity(intent);
        }
    }

    /**
     * For a live user, three cases apply: if this user is living, the screen just closes; if
     * isLivingOther is true, the room is opened and a Message with what 123 and the target
     * usernumber is posted on the default EventBus; otherwise the teen-mode check runs before
     * opening the room. A user who is not live opens the home page.
     */
    private void onVideoItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyDetailListBean.DataDTO item = videoAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.iv_status) {
            boolean isZB = AppStateManager.getInstance().isLiving();
            if ("1".equals(item.getUserinfo().getIsshowing())) {
                if (isZB) {
                    finish();
                } else if (AppStateManager.getInstance().isLivingOther()) {
                    LiveBroadcastRoomActivity.startRoomFromSource(this, item.getUserinfo().getUsernumber(), item.getUserinfo().getAvatar(), "jiazu", "");
                    Message message = new Message();
                    message.what = 123;
                    message.obj = item.getUserinfo().getUsernumber();
                    EventBus.getDefault().post(message);
                } else {
                    if (AppStateManager.getInstance().tryTeenModePopup(this)) {
                        return;
                    }
                    LiveBroadcastRoomActivity.startRoomFromSource(this, item.getUserinfo().getUsernumber(), item.getUserinfo().getAvatar(), "jiazu", "");
                }
            } else {
                Intent intent = new Intent(this, PersonalHomePageActivity.class);
                intent.putExtra("userid", item.getUserid());
                startActivity(intent);
            }
        }
    }

    /**
     * Same shared counter as the video list; the reply reaches setRoomData through the view
     * model's room observer.
     */
    private void loadMoreRooms() {
        pageIndex++;
        familyViewModel.loadVoiceRoomList(familyId, pageIndex, pageSize);
    }

    /**
     * A null item is skipped, so a stale position does not open a room.
     */
    private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyVoiceRoomInfo room = roomAdapter.getItem(position);
        if (room != null) {
            LiveBroadcastRoomActivity.startRoom(this, room.getRoomnumber(), "");
        }
    }

    /**
     * Sends header taps down the join button's branch; for the owner the label is the manage
     * string, so this opens FamilyManageActivity.
     */
    private void onJoinClick(View view) {
        onClick(tvJoin);
    }

    /**
     * Observer for the family detail. A null detail only dismisses the loading dialog. Otherwise
     * the header, join state and ranking are filled, and then the first list page is requested
     * according to the family type.
     */
    private void bindFamilyDetail(NewFamilyDetail familyDetail) {
        if (familyDetail != null) {
            // The labelled block lets an empty ranking leave early with break while the list
            // request after the block still runs.
            launch:
            {
                familyInfo = familyDetail.getInfo();
                ImageLoader.getInstance().loadCircleBitmapUrl(ApiUrls.getStaticUrl(familyDetail.getInfo().getAvatar()), ivFamilyImg, R.dimen.dp_6);
                tvFamilyName.setText(familyDetail.getInfo().getCompany());
                setLevelIcon(familyDetail.getInfo().getLevel().getLevel());
                tvFamilyLeader.setText(familyDetail.getInfo().getNickname());
                tvFamilyLeaderId.setText(familyDetail.getInfo().getUsernumber());
                tvFamilyNum.setText(familyDetail.getInfo().getNum());
                tvFamilyLevel.setText("LV." + familyDetail.getInfo().getLevel().getLevel());
                // Level progress is exp divided by level_exp to four decimals, with rounding mode
                // 4 (half up); for exp "350" and level_exp "1000" this gives 0.3500.
                double progress = new BigDecimal(familyDetail.getInfo().getLevel().getExp()).divide(new BigDecimal(familyDetail.getInfo().getLevel().getLevel_exp()), 4, 4).doubleValue();
                // The cast truncates, so 0.3456 becomes 34 on the progress bar.
                pbLevelProgress.setProgress((int) (progress * 100));
                if ("2".equals(familyInfo.getType())) {
                    familyType = "voice";
                } else {
                    familyType = "video";
                }

                dhtjNum = familyDetail.getDhtj_num();

                String needApply = familyDetail.getJoin();

                // The signed-in user's id, compared with the owner's userid below.
                String userId = AppStateManager.getInstance().getUserInfo().getId();
                // A viewer whose own id equals the owner's user id gets the manage label and a tappable
                // header. Otherwise join "1" shows applying, "2" shows joined, and any other value
                // shows join.
                if (!TextUtils.isEmpty(userId) && userId.equals(familyInfo.getUserid())) {
                    tvJoin.setText(getString(R.string.s_manager));
                    // The owner gets needApply false, so the video list is neither capped nor
                    // ended after the first page.
                    FamilyDetailActivity.this.needApply = false;
                    mLlTopPart.setOnClickListener(this::onJoinClick);
                } else if (needApply.equals("1")) {
                    tvJoin.setText(getString(R.string.s_apply_ing));
                    // needApply true limits the video list to ten entries with the no-permission
                    // footer.
                    this.needApply = true;
                } else if (needApply.equals("2")) {
                    tvJoin.setText(getString(R.string.s_joined));
                    this.needApply = false;
                } else {
                    tvJoin.setText(getString(R.string.s_join));
                    this.needApply = true;
                }

                tvNotice.setText(familyDetail.getInfo().getNotice());
                // The value shown is floor(level_exp - exp); for level_exp 1000 and exp 350.5 that
                // is 649.0, which BigDecimal prints as 649.
                try {
                    // 显示距离升级所需经验值，数值解析失败时忽略
                    empiricalValueView.setText(getString(R.string.s_upgrade_further_need)
                            + new BigDecimal(Math.floor(Double.parseDouble(familyDetail.getInfo().getLevel().getLevel_exp())
                            - Double.parseDouble(familyDetail.getInfo().getLevel().getExp()))));
                } catch (Exception e) {
                }
                // With no top users the previous topUsers and ranking views are kept as they were,
                // because the clear below is skipped.
                if (familyDetail.getTop_user() == null || familyDetail.getTop_user().size() == 0) {
                    break launch;
                }
                // Replaces topUsers wholesale; the switch fills only the first three slots, so any
                // further users are stored but not shown.
                topUsers.clear();
                topUsers.addAll(familyDetail.getTop_user());
                for (int i = 0; i < familyDetail.getTop_user().size(); i++) {
                    NewFamilyTopUser familyMemberInfo = familyDetail.getTop_user().get(i);
                    switch (i) {
                        case 0:
                            tvSort1Num.setText(CountFormatUtils.formatBillionWan(familyMemberInfo.getPoint()) + getString(R.string.s_dupiao));
                            tvSort1Name.setText(familyMemberInfo.getNickname());
                            // The avatar URL is built from the userid with a null second argument;
                            // the default head icon serves as both placeholder and error image.
                            ImageLoader.getInstance().loadImageResized(this, ApiUrls.getAvatarUrl(familyMemberInfo.getUserid(), null), civSort1
                                    , R.mipmap.default_head_pic_icon
                                    , R.mipmap.default_head_pic_icon);
                            break;
                        case 1:
                            tvSort2Num.setText(CountFormatUtils.formatBillionWan(familyMemberInfo.getPoint()) + getString(R.string.s_dupiao));
                            tvSort2Name.setText(familyMemberInfo.getNickname());
                            ImageLoader.getInstance().loadImageResized(this, ApiUrls.getAvatarUrl(familyMemberInfo.getUserid(), null), civSort2
                                    , R.mipmap.default_head_pic_icon
                                    , R.mipmap.default_head_pic_icon);
                            break;
                        case 2:
                            tvSort3Num.setText(CountFormatUtils.formatBillionWan(familyMemberInfo.getPoint()) + getString(R.string.s_dupiao));
                            tvSort3Name.setText(familyMemberInfo.getNickname());
                            ImageLoader.getInstance().loadImageResized(this, ApiUrls.getAvatarUrl(familyMemberInfo.getUserid(), null), civSort3
                                    , R.mipmap.default_head_pic_icon
                                    , R.mipmap.default_head_pic_icon);
                            break;
                    }
                }
            }


            //是视频还是语音房
            if ("1".equals(familyDetail.getInfo().getType())) {
                // Type "1" loads anchors through the presenter (reply in showList); any other type
                // loads voice rooms through the view model (reply in setRoomData), both with the
                // current pageIndex.
                list_title_view.setText(getString(R.string.s_family_anchor));
                //视频家族，加载家族主播
                familyDetailPresenter.loadZbList(familyId, pageIndex, pageSize);
            } else {
                list_title_view.setText(getString(R.string.s_family_room));
                //语音家族，加载族长房间
                familyViewModel.loadVoiceRoomList(familyId, pageIndex, pageSize);
            }

        }
        // Runs for a null detail too, so the dialog from initData always closes once the detail
        // arrives.
        dismissLoading();
    }

    /**
     * Observer for the member search started in onResume. It writes the same three ranking slots
     * as bindFamilyDetail, but uses Glide and update_avatar_time, so the slots show whichever of
     * the two replies arrives last.
     */
    private void bindTopMembers(List<FamilyMemberInfo> familyMembers) {
        if (familyMembers != null && familyMembers.size() != 0) {
            for (int i = 0; i < familyMembers.size(); i++) {
                FamilyMemberInfo familyMemberInfo = familyMembers.get(i);
                switch (i) {
                    case 0:
                        Glide.with(this)
                                .load(ApiUrls.getAvatarUrl(familyMemberInfo.getUserid(), familyMemberInfo.getUpdate_avatar_time()))
                                .into(civSort1);
                        tvSort1Name.setText(familyMemberInfo.getNickname());
                        tvSort1Num.setText(CountFormatUtils.formatBillionWan(familyMemberInfo.getPoint()) + getString(R.string.s_dupiao));
                        break;
                    case 1:
                        Glide.with(this)
                                .load(ApiUrls.getAvatarUrl(familyMemberInfo.getUserid(), familyMemberInfo.getUpdate_avatar_time()))
                                .into(civSort2);
                        tvSort2Name.setText(familyMemberInfo.getNickname());
                        tvSort2Num.setText(CountFormatUtils.formatBillionWan(familyMemberInfo.getPoint()) + getString(R.string.s_dupiao));
                        break;
                    case 2:
                        Glide.with(this)
                                .load(ApiUrls.getAvatarUrl(familyMemberInfo.getUserid(), familyMemberInfo.getUpdate_avatar_time()))
                                .into(civSort3);
                        tvSort3Name.setText(familyMemberInfo.getNickname());
                        tvSort3Num.setText(CountFormatUtils.formatBillionWan(familyMemberInfo.getPoint()) + getString(R.string.s_dupiao));
                        break;
                }
            }
        }
    }

    private void setRoomData(List<FamilyVoiceRoomInfo> list) {
        // An empty or null page leaves the rooms already shown unchanged instead of clearing them;
        // on a later page it ends loading more.
        if (list == null || list.size() == 0) {
            if (roomAdapter != null && pageIndex > 1) {
                roomAdapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        // loadMoreComplete resets the loading state before the data is placed; page 1 replaces the
        // list and later pages append.
        if (roomAdapter != null) {
            roomAdapter.getLoadMoreModule().loadMoreComplete();
            if (pageIndex == 1) {
                roomAdapter.setNewData(list);
            } else {
                roomAdapter.addData(list);
            }
        }

    }

    /**
     * Goes through getToken, which reads BasicActivity's own getUserToken, so both methods return
     * the same value.
     */
    @Override
    public String getUserToken() {
        return getToken();
    }

    /** The presenters' token is the signed-in user's (PresenterAware's default would ask getUserToken again). */
    @Override
    public String getToken() {
        return super.getUserToken();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_detail_new;
    }

    /**
     * ButterKnife is bound first because every later step touches bound views. familyId comes from
     * the intent, and the optional familyType extra is used only until a detail arrives.
     */
    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        tvJoin.setVisibility(View.VISIBLE);
        familyViewModel = new FamilyViewModel();
        familyId = getIntent().getStringExtra("familyId");

        if (null != getIntent() && !TextUtils.isEmpty(getIntent().getStringExtra("familyType"))) {
            familyType = getIntent().getStringExtra("familyType");
        }

        videoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        initVideoList();
        initRoomList();
        // Any running loading animation is stopped before a fresh dialog is created and shown;
        // that dialog stays up until dismissLoading.
        LoadingDialog.stopLoadingAnimation();
        loadingDialog = LoadingDialog.showLoadingDialog(this, getString(R.string.s_is_loading));
        // Created last, after both adapters exist, since its replies update them.
        familyDetailPresenter = new FamilyLivePresenter(this, this);

        tvTitleView.setText(getResources().getString(R.string.text_jzzl));

    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog, and stops the shared animation only in that case.
     */
    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.stopLoadingAnimation();
        }
    }

    /**
     * Errors only close the dialog; lists and labels keep their current content.
     */
    @Override
    public void onError(String error) {
        dismissLoading();
    }

    /** FamilyLivePresenter hands the apply reply to showResult and the anchors' videos to showList. */
    @Override
    public void showResult(String result) {
        onApplyResult(result);
    }

    @Override
    public void showList(String result) {
        onVideoListLoaded(result);
    }

    /**
     * The reply is parsed as a ResultBean. Code 200 changes the label to the applied string, which
     * is neither the manage nor the joined label, so a later tap still opens the join dialog. Any
     * non-empty api_msg is toasted whatever the code. The isDestroyed check covers replies that
     * arrive after the screen has closed.
     */
    @Override
    public void onApplyResult(String result) {

        if (isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(result, ResultBean.class);
            if (resultBean != null) {
                int api_code = resultBean.getApi_code();
                String api_msg = resultBean.getApi_msg();

                if (api_code == 200) {
                    tvJoin.setText(getString(R.string.s_has_apply));
                }
                if (!TextUtils.isEmpty(api_msg)) {
                    Toasty.normal(MyApplication.getGlobalContext(), api_msg).show();
                }
            }
        }
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The load-more state is completed first. A non-empty page 1 replaces the list and a later
     * page appends. An empty page ends load more. Empty or unparsable results leave the list
     * unchanged.
     */
    @Override
    public void onVideoListLoaded(String result) {
        if (isDestroyed()) {
            return;
        }
        if (videoAdapter != null) {
            videoAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (!TextUtils.isEmpty(result)) {
            FamilyDetailListBean livingListRes = new Gson().fromJson(result, FamilyDetailListBean.class);
            if (livingListRes != null) {
                List<FamilyDetailListBean.DataDTO> livingList = livingListRes.getData();
                if (livingList != null) {
                    int list_size = livingList.size();
                    if (list_size > 0) {
                        if (pageIndex == 1) {
                            if (videoAdapter != null) {
                                // Clears footers so each reload from onResume does not add another
                                // no-permission footer.
                                videoAdapter.removeAllFooterView();
                                //判断是否有权限，是否已加入家族
                                if (needApply) {
                                    //没权限，暂时展示10条数据
                                    if (list_size >= 10) {
                                        View footview = LayoutInflater.from(this).inflate(R.layout.layout_family_detail_no_permission_footview, null);
                                        videoAdapter.addFooterView(footview);
                                        if (list_size > 10) {
                                            // subList is a view of the first ten parsed entries,
                                            // handed to the adapter as the page.
                                            List<FamilyDetailListBean.DataDTO> dataDTOS = livingList.subList(0, 10);
                                            videoAdapter.setList(dataDTOS);
                                        } else {
                                            videoAdapter.setList(livingList);
                                        }
                                    } else {
                                        videoAdapter.setList(livingList);
                                    }
                                    // Passing true ends load more with the end view hidden, so no
                                    // further pages are requested.
                                    videoAdapter.getLoadMoreModule().loadMoreEnd(true);
                                } else {
                                    videoAdapter.setList(livingList);
                                }
                            }
                        } else {
                            if (videoAdapter != null) {
                                videoAdapter.addData(livingList);
                            }
                        }
                    } else {
                        if (videoAdapter != null) {
                            videoAdapter.getLoadMoreModule().loadMoreEnd(true);
                            videoAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected Boolean isStatusBarDarkFont() {
        return false;
    }

    /**
     * Registers lifecycle-bound observers that send the detail, member list and room pages to the
     * matching bind methods; the callbacks stop when this activity is destroyed.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void applyThemeMode(boolean isNetWork) {
        familyViewModel.getFamilyDetail().observe(this, this::bindFamilyDetail);
        familyViewModel.getMemberList().observe(this, this::bindTopMembers);
        familyViewModel.getVoiceRoomList().observe(this, this::setRoomData);

    }

    /**
     * For the join button the current label picks the action: the manage label opens
     * FamilyManageActivity, the joined label does nothing, and any other label (join, applying,
     * applied) shows a confirm popup whose right button applies with the owner's userid. The three
     * avatar cases read a user id from the tag of the matching name view.
     */
    @OnClick({R.id.tv_right_view, R.id.civ_sort1, R.id.civ_sort2, R.id.civ_sort3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_view:
                if (getString(R.string.s_manager).equals(tvJoin.getText().toString())) {
                    //管理
                    FamilyManageActivity.start(this, familyId, familyType, dhtjNum);
                } else if (!getString(R.string.s_joined).equals(tvJoin.getText().toString())) {
                    PopupHelper.getPopBuilder(this).asCustom(
                            new ConfirmPopup.Builder(this, getString(R.string.s_pay_attention), getString(R.string.s_join_family_attention))
                                    .setListener(new ConfirmPopup.ConfirmListener() {
                                        @Override
                                        public void onRight() {
                                            familyDetailPresenter.applyAgent(familyInfo.getUserid());
                                        }

                                        @Override
                                        public void onLeft() {

                                        }
                                    })
                                    .build())
                            .show();
                }
                break;
            case R.id.civ_sort1:
                // String.valueOf turns the tag into text before the empty check.
                String userId1 = String.valueOf(tvSort1Name.getTag());
                if (!StringUtils.isNullOrEmpty(userId1)) {
                    //进入主页
                    Intent intent = new Intent(this, PersonalHomePageActivity.class);
                    intent.putExtra("userid", userId1);
                    startActivity(intent);
                }
                break;
            case R.id.civ_sort2:
                String userId2 = String.valueOf(tvSort2Name.getTag());
                if (!StringUtils.isNullOrEmpty(userId2)) {
                    //进入主页
                    Intent intent = new Intent(this, PersonalHomePageActivity.class);
                    intent.putExtra("userid", userId2);
                    startActivity(intent);
                }
                break;
            case R.id.civ_sort3:
                String userId3 = String.valueOf(tvSort3Name.getTag());
                if (!StringUtils.isNullOrEmpty(userId3)) {
                    //进入主页
                    Intent intent = new Intent(this, PersonalHomePageActivity.class);
                    intent.putExtra("userid", userId3);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Unbinds the views and disposes the view model's work before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (unbinder != null) unbinder.unbind();
        if (familyViewModel != null) familyViewModel.disposeAll();
        super.onDestroy();
    }

    /**
     * Every return to this screen reloads the members and detail from page 1; without a familyId
     * nothing is requested.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(familyId)) return;
        // The shared pageIndex is reset, so searchMembers and the list reload start from the
        // first page.
        pageIndex = 1;
        familyViewModel.searchMembers(familyId, "", pageIndex, pageSize);
        familyViewModel.loadFamilyDetail(familyId);
    }

    /**
     * Back closes the screen. Each avatar and its ranking row open the same topUsers entry, and
     * the all-list link opens the anchor list.
     */
    @Override
    protected void initListeners() {
        backView.setOnClickListener(this::onBackClick);
        civSort1.setOnClickListener(this::openTopUser1Home);
        civSort2.setOnClickListener(this::openTopUser2Home);
        civSort3.setOnClickListener(this::openTopUser3Home);
        user_rank_1.setOnClickListener(this::openRankUser1Home);
        user_rank_2.setOnClickListener(this::openRankUser2Home);
        user_rank_3.setOnClickListener(this::openRankUser3Home);
        tv_all_list.setOnClickListener(this::openFamilyAnchorList);
    }

    /**
     * Defaults to true, so the video list is capped until bindFamilyDetail decides otherwise; it
     * is also passed to the anchor list screen.
     */
    boolean needApply = true;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Each rank handler checks that topUsers holds that rank before opening the user's home page
     * through AppStateManager; here one entry is needed.
     */
    private void openTopUser1Home(View view) {
        if (topUsers.isEmpty()) {
            return;
        }
        AppStateManager.getInstance().openPersonalHome(this, topUsers.get(0).getUserid());
    }

    /**
     * Needs at least two entries before index 1 is read.
     */
    private void openTopUser2Home(View view) {
        if (topUsers.size() <= 1) {
            return;
        }
        AppStateManager.getInstance().openPersonalHome(this, topUsers.get(1).getUserid());
    }

    /**
     * Needs at least three entries before index 2 is read.
     */
    private void openTopUser3Home(View view) {
        if (topUsers.size() <= 2) {
            return;
        }
        AppStateManager.getInstance().openPersonalHome(this, topUsers.get(2).getUserid());
    }

    /**
     * Same as the first avatar: opens the first-ranked user when one exists.
     */
    private void openRankUser1Home(View view) {
        if (topUsers.isEmpty()) {
            return;
        }
        AppStateManager.getInstance().openPersonalHome(this, topUsers.get(0).getUserid());
    }

    private void openRankUser2Home(View view) {
        if (topUsers.size() <= 1) {
            return;
        }
        AppStateManager.getInstance().openPersonalHome(this, topUsers.get(1).getUserid());
    }

    private void openRankUser3Home(View view) {
        if (topUsers.size() <= 2) {
            return;
        }
        AppStateManager.getInstance().openPersonalHome(this, topUsers.get(2).getUserid());
    }

    /**
     * Passes the current needApply flag and familyId, with an empty last argument.
     */
    private void openFamilyAnchorList(View view) {
        FamilyAnchorListActivity.start(this, needApply, familyId, "");
    }


    /**
     * Parses the level string as an index into the config's jiazu_icon list; level "3" picks the
     * fourth entry, whose img is loaded through the static URL with sizes 0 and 0. Nothing is
     * loaded if the config, the list or that entry is null.
     */
    private void setLevelIcon(String level) {
        Config config = AppStateManager.getInstance().getConfigForContext(this);
        if (config != null) {
            ArrayList<Config.JiaZuIconbean> jiaZuIconList = config.jiazu_icon;
            if (jiaZuIconList != null) {
                Config.JiaZuIconbean iconBean = jiaZuIconList.get(Integer.parseInt(level));
                if (iconBean != null) {
                    ImageLoader.getInstance().loadUrlResized(this, ApiUrls.getStaticUrl(iconBean.img),
                            ivFamilyLevel, 0, 0);
                }
            }
        }
    }

    @Override
    public String getPageTitle() {
        return null;
    }
}
