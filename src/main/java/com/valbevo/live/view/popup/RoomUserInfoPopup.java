/*
 * Bottom sheet that shows one user's profile inside a live or voice room, together with the
 * actions the viewer may take on that user. onCreate, or bindRoomUser when an existing popup is
 * re-targeted, reads the room and viewer ids and sets button visibility from who owns the room and
 * who is being viewed. It then sends two independent requests: the profile request fills nearly
 * every view and keeps personalHome for later clicks, and the room's guard list may reveal the
 * admin and report buttons. When the room owner views someone else, it also plays a two-stage
 * nudge animation through DelayedAnimationListener and StartAnimationTask. Clicks either dismiss
 * and hand off to another screen or popup, post EventBus messages, or call the follow, unfollow,
 * invite and poke endpoints, which update shared state such as followState. Async callbacks check
 * that the activity is alive and the views are still bound, because onDestroy unbinds views and
 * clears the handler.
 */
package com.valbevo.live.view.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.bean.eventbus.EventBusMessage;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.JsonUtils;
import com.cyretor.du.base.module.utils.PopupUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.utils.websocket.socket_bean.FollowUser;
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat;
import com.cyretor.du.im.util.OpenImJumpUtil;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.ImpressionAddActivity;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.live.RoomManagerAndBlackActivity;
import com.valbevo.live.activity.voice.VoiceRoomUserManagerActivity;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.PersonalHomeBean;
import com.valbevo.live.bean.RoomAdminListBean;
import com.valbevo.live.bean.RoomInfo;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.event.RoomAtUserEvent;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.util.RoomCommands;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ViewUtils;
import com.valbevo.live.view.LevelView;
import com.valbevo.live.view.popup.wanfa.AudiencePlayFucPopView;
import com.valbevo.live.view.room.helper.PartyPopupManager;
import com.valbevo.live.view.room.helper.VoiceRoomManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import com.cyretor.du.base.module.utils.IdUtils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import es.dmoral.toasty.Toasty;
import v2.HttpCallback;

public class RoomUserInfoPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Every view field below is injected by ButterKnife.bind in onCreate and set back to null by
     * unbind in onDestroy, so the fields are null before creation and after destruction; this is
     * why several async callbacks null-check them.
     */
    @BindView(R.id.prui_ll)
    LinearLayout pruiLl;
    @BindView(R.id.mLineTv)
    TextView mLineTv;
    @BindView(R.id.svga_head)
    SVGAImageView svgaHead;
    @BindView(R.id.prui_avatar)
    CircleImageView pruiAvatar;
    @BindView(R.id.prui_sex_iv)
    ImageView pruiSexIv;
    @BindView(R.id.prui_nickname_tv)
    TextView pruiNicknameTv;
    @BindView(R.id.prui_levelView)
    LevelView pruiLevelView;
    @BindView(R.id.prui_levelView2)
    LevelView pruiLevelView2;
    @BindView(R.id.prui_city_tv)
    TextView pruiCityTv;
    @BindView(R.id.prui_desc_tv)
    TextView pruiDescTv;
    @BindView(R.id.prui_fans_tv)
    TextView pruiFansTv;
    @BindView(R.id.prui_follow_tv)
    TextView pruiFollowTv;
    @BindView(R.id.prui_masonry_count_tv)
    TextView pruiMasonryCountTv;
    @BindView(R.id.prui_noble_iv)
    ImageView pruiNobleIv;
    @BindView(R.id.prui_noble_desc_tv)
    TextView pruiNobleDescTv;
    @BindView(R.id.prui_noble_ll)
    LinearLayout pruiNobleLl;

    @BindView(R.id.svga_imageview)
    SVGAImageView svgaImageview;
    @BindView(R.id.prui_noble_top_frame_iv)
    ImageView pruiNobleTopFrameIv;

    @BindView(R.id.prui_family_pic)
    CircleImageView pruiFamilyPic;
    @BindView(R.id.prui_family_name)
    TextView pruiFamilyName;
    @BindView(R.id.prui_family_count_tv)
    TextView pruiFamilyCountTv;
    @BindView(R.id.prui_family_ll)
    LinearLayout pruiFamilyLl;
    @BindView(R.id.prui_true_love_name)
    TextView pruiTrueLoveName;
    @BindView(R.id.prui_true_love_count_tv)
    TextView pruiTrueLoveCountTv;
    @BindView(R.id.prui_true_love_ll)
    LinearLayout pruiTrueLoveLl;

    @BindView(R.id.prui_group_ll)
    LinearLayout pruiGroupLl;
    @BindView(R.id.prui_title_iv)
    ImageView pruiTitleIv;
    @BindView(R.id.prui_add_follow_ll)
    LinearLayout pruiAddFollowLl;
    @BindView(R.id.prui_private_letter_tv)
    TextView pruiPrivateLetterTv;
    @BindView(R.id.prui_at_tv)
    TextView pruiAtTv;

    @BindView(R.id.prui_report_tv)
    TextView pruiReportTv;
    @BindView(R.id.prui_admin_tv)
    TextView pruiAdminTv;

    @BindView(R.id.prui_operation_ll)
    LinearLayout pruiOperationLl;
    @BindView(R.id.jump_ta_tv)
    TextView jumpTaTv;

    @BindView(R.id.ll_nudge)
    LinearLayout llNudge;

    @BindView(R.id.prui_add_follow_tv)
    TextView pruiAddFollowTv;
    @BindView(R.id.prui_userinfo_tv)
    TextView pruiUserinfoTv;
    @BindView(R.id.prui_add_follow_iv)
    ImageView pruiAddFollowIv;
    @BindView(R.id.mLlBg)
    LinearLayout mLlBg;

    @BindView(R.id.mImpressionLayout)
    LinearLayout mImpressionLayout;

    @BindView(R.id.mGiftExhibitionLayout)
    LinearLayout mGiftExhibitionLayout;
    @BindView(R.id.mGiftExhibitionTv)
    TextView mGiftExhibitionTv;

    @BindView(R.id.mTvHaoma_qdh)
    TextView mTvHaoma_qdh;
    @BindView(R.id.mLlHaoma_qdh)
    LinearLayout mLlHaoma_qdh;
    @BindView(R.id.mTvHaoma_lh)
    TextView mTvHaoma_lh;
    @BindView(R.id.mLlHaoma_lh)
    LinearLayout mLlHaoma_lh;
    @BindView(R.id.mTvHaoma_zz)
    TextView mTvHaoma_zz;
    @BindView(R.id.mLlHaoma_zz)
    LinearLayout mLlHaoma_zz;
    @BindView(R.id.mTvHaoma_god)
    TextView mTvHaoma_god;
    /**
     * Voice-room invite menu, made visible only by updateVoiceMenu; mLineTv is toggled together
     * with it.
     */
    @BindView(R.id.mVoiceMenuLayout)
    LinearLayout mVoiceMenuLayout;
    @BindView(R.id.mInviteBossTv)
    TextView mInviteBossTv;
    @BindView(R.id.mInviteOtherTv)
    TextView mInviteOtherTv;

    /**
     * Room being viewed. onCreate stops early when it is null, and bindRoomUser replaces it.
     */
    private RoomInfo roomInfo;
    /**
     * targetUserId is the profile being shown and currentUserId is the viewer. currentUserId is
     * read from userInfo in onCreate or bindRoomUser and is compared with equals, so it must be
     * set before updateActionButtons runs.
     */
    private String targetUserId, currentUserId;
    /**
     * Both values are copied from roomInfo when the room is bound; ownerUserId is compared with
     * both user ids to decide which buttons appear.
     */
    private String roomNumber;
    private String ownerUserId;
    /**
     * Taken from the loaded profile and left null until a profile has arrived; it feeds the @
     * text, the manage popup and the poke toast.
     */
    private String nickname;

    private Activity activity;

    private List<RoomAdminListBean.DataBean> adminList;
    /**
     * A value of 1 means the viewer already follows the target. It is set from the profile's
     * is_follow, flipped by followUser and unfollowUser on success, and read in onClick to choose
     * which of the two to call. It is 0 before any profile has loaded.
     */
    private int followState;
    /**
     * Null until getUserInfo succeeds, so the jump click, the gift exhibition and the tv_leave
     * message all depend on that request having finished.
     */
    private PersonalHomeBean personalHome;
    /**
     * Read from preferences before each round of requests; the requests send it both as a token
     * parameter and as the Authorization header.
     */
    private String userToken;
    private Unbinder unbinder;

    /**
     * Counts avatar taps inside the 500 ms window; the first posted check to fire reads it and
     * resets it to zero.
     */
    private int avatarClickCount;
    /**
     * Captured at construction and refreshed in bindRoomUser. onCreate reads its id directly, so a
     * user must be available when the popup is built.
     */
    private UserInfo userInfo;
    private OnOperateListener onOperateListener;

    /**
     * Null when the popup was opened without a seat, in which case an admin is offered both invite
     * buttons.
     */
    private Seat clickSeat; //被点击的麦位

    /**
     * This constructor leaves clickSeat null, so a voice-room admin sees both invite buttons.
     */
    public RoomUserInfoPopup(@NonNull Activity context, RoomInfo mRoomInfo, String rUserid, OnOperateListener onclickInterface) {
        super(context);
        this.activity = context;
        this.roomInfo = mRoomInfo;
        this.targetUserId = rUserid;
        this.userInfo = AppStateManager.getInstance().getUserInfo();
    }

    /**
     * @param seat 被点击的麦位，可为null
     */
    public RoomUserInfoPopup(@NonNull Activity context, RoomInfo mRoomInfo, String rUserid, Seat seat,OnOperateListener onclickInterface) {
        super(context);
        this.activity = context;
        this.roomInfo = mRoomInfo;
        this.targetUserId = rUserid;
        // Read by updateVoiceMenu and by the other-invite click; it can also be replaced later
        // through setClickSeat.
        this.clickSeat = seat;
        this.userInfo = AppStateManager.getInstance().getUserInfo();
    }

    /**
     * Shows the gift exhibition row only in a non-voice room, only when the viewed user is the
     * room owner, and only when the profile carries non-empty gift_exhibition text; otherwise the
     * row is hidden. The profile callback calls this right after storing a non-null personalHome.
     */
    private void updateGiftExhibition() {
        if (roomInfo == null || roomInfo.isVoiceRoomType()
                || roomInfo.getUserid() == null || !roomInfo.getUserid().equals(targetUserId)) {
            mGiftExhibitionLayout.setVisibility(View.GONE);
            return;
        }
        
        if (personalHome == null || TextUtils.isEmpty(personalHome.getGift_exhibition())) {
            mGiftExhibitionLayout.setVisibility(View.GONE);
        } else {
            mGiftExhibitionTv.setText(personalHome.getGift_exhibition());
            mGiftExhibitionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the invite menu from VoiceRoomManager state and clickSeat. With no seat, mLineTv and
     * both invite buttons show. With a boss seat, only the boss invite shows; with any other seat,
     * only the other invite shows. In both seat cases mLineTv is hidden. The label of the
     * other-invite button depends on whether the room is a personal voice room.
     */
    private void updateVoiceMenu() {
        // Hide voice menu if:
        // 1. Clicking on oneself
        // 2. The target user is already on seat
        if (AppStateManager.getInstance().isSelf(targetUserId) || VoiceRoomManager.getInstance().isOnSeat(targetUserId)) {
            ViewUtils.setViewVisibility(mVoiceMenuLayout, View.GONE);
            return;
        }
        
        // Show voice menu only if:
        // 1. In voice room
        // 2. Current user is admin
        boolean shouldShowVoiceMenu = VoiceRoomManager.getInstance().isVoiceRoom() 
                && VoiceRoomManager.getInstance().isSelfAdmin();
                
        // A null mLineTv (views not bound) takes the hide branch even when the viewer is an admin.
        if (shouldShowVoiceMenu && mLineTv != null) {
            ViewUtils.setViewVisibility(mVoiceMenuLayout, View.VISIBLE);
            mLineTv.setVisibility(View.VISIBLE);
            if (VoiceRoomManager.getInstance().isPersonalVoiceRoom()) {
                mInviteOtherTv.setText(activity.getString(R.string.s_invite_ta_shang_yonghumai));
            }else {
                mInviteOtherTv.setText(activity.getString(R.string.s_invite_ta_shang_zhubomai));
            }
            if (clickSeat == null) { //2个按钮全部都显示
                mInviteBossTv.setVisibility(View.VISIBLE);
                mInviteOtherTv.setVisibility(View.VISIBLE);
            }else {
                mLineTv.setVisibility(View.GONE);
                if (clickSeat.isBossSeat()) {
                    mInviteBossTv.setVisibility(View.VISIBLE);
                    mInviteOtherTv.setVisibility(View.GONE);
                }else {
                    mInviteBossTv.setVisibility(View.GONE);
                    mInviteOtherTv.setVisibility(View.VISIBLE);
                }
            }

        } else {
            ViewUtils.setViewVisibility(mVoiceMenuLayout, View.GONE);
        }
    }

    /**
     * Rebuilds the impression row from scratch, so repeated loads do not stack items. A null list
     * leaves the row empty with no add button. A non-null list, even an empty one, gets one view
     * per non-null entry followed by the add button; for example, [a, null, b] yields three
     * children: a, b, then add.
     */
    private void addImpressions(List<PersonalHomeBean.YinxiangDTO> yinxiang) {
        mImpressionLayout.removeAllViews();
        if (yinxiang != null) {
            for (PersonalHomeBean.YinxiangDTO data : yinxiang) {
                View view = createImpressionView(data);
                if (view != null) {
                    mImpressionLayout.addView(view);
                }
            }
            mImpressionLayout.addView(getAddImpressionView());
        }
    }

    /**
     * Inflates one tag view with no parent, so the layout_ attributes on the item's root are not
     * applied. It returns null for a null entry, and addImpressions skips that null.
     */
    private View createImpressionView(PersonalHomeBean.YinxiangDTO data) {
        if (data != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.include_yinxiang_item_layout, null);
            TextView mImpressionTv = view.findViewById(R.id.mImpressionTv);
            mImpressionTv.setText(data.getName());
            return view;
        }
        return null;
    }

    /**
     * Trailing item; tapping it opens ImpressionAddActivity for the current room number.
     */
    private View getAddImpressionView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.include_add_yinxiang_item_layout, null);
        view.setOnClickListener(RoomUserInfoPopup.this::openImpressionAdd);
        return view;
    }

    /**
     * Passes roomNumber, which stays null if neither onCreate nor bindRoomUser has set it.
     */
    private void openImpressionAdd(View view) {
        ImpressionAddActivity.start(activity,roomNumber);
    }

    /**
     * Loads an image according to its extension. A URL ending in .svga is decoded with SVGAParser
     * and played from frame 0, but only when the target is an SVGAImageView; any other view is
     * left untouched. Every other URL goes through Glide with full disk caching and high priority.
     * imageUrl must be non-null because endsWith is called on it first. Decode errors are ignored
     * and a malformed URL is only printed, so the view stays empty in both cases.
     */
    private void loadAvatarImage(Context context, ImageView imageView, String imageUrl) {
        if (imageUrl.endsWith(".svga")) {
            if (imageView instanceof SVGAImageView) {
                SVGAImageView svgaImageView = (SVGAImageView) imageView;
                // The animation is cleared once the view is detached from its window.
                svgaImageView.setClearsAfterDetached(true);
                try {
                    SVGAParser parser = new SVGAParser(getContext());
                    URL url = new URL(imageUrl);
                    parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                            svgaImageView.setVideoItem(svgaVideoEntity);
                            // Jumps to frame 0 and, because the flag is true, starts playback from
                            // there.
                            svgaImageView.stepToFrame(0,true);
                        }

                        @Override
                        public void onError() {

                        }
                    }, null);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        } else {
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide.with(context)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_user_info;
    }

    /**
     * Binding must run first, because every view field is null until ButterKnife.bind. A null
     * roomInfo stops right after binding: no requests run and the layout keeps its defaults.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        if (roomInfo == null){
            return;
        }
        // Sizes are converted from dp by GiftResourceManager.dp2px, and the params objects are
        // edited in place. The 98 dp head frame at an 18 dp top margin and the 72 dp avatar at 31
        // dp differ by 26 dp in size and 13 dp in margin, which is half the size difference.
        ViewGroup.MarginLayoutParams headLayoutParams = (ViewGroup.MarginLayoutParams) svgaHead.getLayoutParams();
        headLayoutParams.topMargin = GiftResourceManager.getInstance().dp2px(18);
        headLayoutParams.width = GiftResourceManager.getInstance().dp2px(98);
        headLayoutParams.height = GiftResourceManager.getInstance().dp2px(98);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pruiAvatar.getLayoutParams();
        layoutParams.width = GiftResourceManager.getInstance().dp2px(72);
        layoutParams.height = GiftResourceManager.getInstance().dp2px(72);
        layoutParams.topMargin = GiftResourceManager.getInstance().dp2px(31);

        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) mLlBg.getLayoutParams();
        layoutParams1.topMargin = GiftResourceManager.getInstance().dp2px(57);


        // The constructor's userInfo must be non-null here, because its id is read without a
        // check.
        roomNumber = roomInfo.getRoomnumber();
        ownerUserId = roomInfo.getUserid();
        currentUserId = userInfo.getId();

        // Checked after the ids are read but before any request, so a destroyed activity triggers
        // no network calls and no animation.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // The token has to be read before the requests below, since they send it.
        userToken = PrefsHelper.getString("userToken", "", "user");
        updateActionButtons();
        getUserInfo();
        loadAdminList(roomNumber);
        showNudgeAnimation();

        // The card area keeps a 375:196 ratio across the screen width. For example, 1080 px wide
        // gives 1080 * 196 / 375 = 564 px, because integer division drops the .48.
        int width = ScreenUtils.getScreenWidth();
        int height = width * 196 / 375;

        ViewGroup.LayoutParams layoutParams2 = svgaImageview.getLayoutParams();
        layoutParams2.width = width;
        layoutParams2.height = height;

        // Tapping the outer container closes the popup.
        pruiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 更新操作按钮的显示状态
     */
    public void updateActionButtons() {
        // Sets report, admin and operation-row visibility from three ids. Viewing oneself hides
        // all three. Viewing anyone else shows report and the row. The owner viewing others also
        // gets admin, and anyone viewing the owner has admin hidden. A non-owner viewing a
        // non-owner leaves admin unchanged, so loadAdminList can reveal it if the viewer is a
        // guard.
        if (AppStateManager.getInstance().isActivityInvalid(getActivity())) return;
        // The voice menu is updated before the self check, so it is refreshed even when the rest
        // of the method returns early.
        updateVoiceMenu();
        // Throws if currentUserId has not been set yet.
        if (currentUserId.equals(targetUserId)) {//自己点击自己头像，不用显示
            if (pruiAdminTv != null) {
                pruiAdminTv.setVisibility(View.GONE);
            }
            if (pruiReportTv != null) {
                pruiReportTv.setVisibility(View.GONE);
            }
            if (pruiOperationLl != null) {
                pruiOperationLl.setVisibility(View.GONE);
            }
            return;
        }

        if (pruiReportTv != null) {
            pruiReportTv.setVisibility(View.VISIBLE);
        }
        if (pruiOperationLl != null) {
            pruiOperationLl.setVisibility(View.VISIBLE);
        }

        // 房主自己查看
        if (ownerUserId != null && ownerUserId.equals(currentUserId)) {
            if (pruiAdminTv != null) {
                pruiAdminTv.setVisibility(View.VISIBLE);
            }
            if (pruiReportTv != null) {
                pruiReportTv.setVisibility(View.VISIBLE);
            }

        } else if (ownerUserId != null && ownerUserId.equals(targetUserId) && !ownerUserId.equals(currentUserId)) {//点击房主头像显示
            if (pruiAdminTv != null) {
                pruiAdminTv.setVisibility(View.GONE);
            }
            if (pruiReportTv != null) {
                pruiReportTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Requests the target's profile and fills the popup from it. When IdUtils recognises the
     * target id as a room-number id, the lookup switches to the room: the path id becomes
     * roomNumber and type=roomnumber is added. For example, with roomNumber "R" the URL is
     * userInfoUrl + "R?" and the parameters include roomnumber=R and type=roomnumber.
     */
    public void getUserInfo() {
        HttpParams params = new HttpParams();
        String url;
        String id = targetUserId;
        // An empty room number is left out rather than sent blank.
        if (!TextUtils.isEmpty(roomNumber)) {
            params.put("roomnumber", roomNumber);
        }
        if (IdUtils.isRoomNumberId(id)) { //按房间号查询
            params.put("type", "roomnumber");
            id = roomNumber;
        }
        params.put("version_app", AppUtils.getVersionName(MyApplication.getInstance()));
        params.put("token", userToken);
        url = ApiUrls.userInfoUrl + id + "?";
        ((GetRequest) ((GetRequest) OkGo.get(url).params(params)).headers("Authorization", userToken))
                .execute(new JsonCallback<PersonalHomeBean>() {
                    @Override
                    public void onError(Response<PersonalHomeBean> response) {
                        // Failures only go through JsonCallback's default handling; the popup
                        // keeps whatever its layout already shows.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<PersonalHomeBean> response) {
                        // Responses that arrive after the activity is gone are dropped.
                        if (activity == null || activity.isDestroyed() || response == null) {
                            return;
                        }

                        // Stored before the view check, so later clicks can use the profile even
                        // when this response cannot be displayed.
                        personalHome = response.body();

                        // A null pruiAvatar means the views have been unbound, so nothing below is
                        // touched.
                        if (personalHome == null || pruiAvatar == null) {
                            return;
                        }
                        // The avatar is fetched by targetUserId even when the profile was
                        // requested by room number.
                        ImageLoader.getInstance().loadImage(activity,
                                ApiUrls.getAvatarUrl(targetUserId, null),
                                pruiAvatar, 0, R.mipmap.default_head_pic_icon);

                        ImageLoader.getInstance().loadImage(activity, personalHome.getDuanwei(),
                                pruiTitleIv, 0, 0);

                        // After this block exactly one of the @ and jump buttons is visible.
                        if (targetUserId.equals(ownerUserId)) { //房主显示@
                            pruiAtTv.setVisibility(View.VISIBLE);
                            jumpTaTv.setVisibility(View.GONE);
                        } else if (personalHome.getIsshow() == 1) { //isshow为1显示跳转
                            pruiAtTv.setVisibility(View.GONE);
                            jumpTaTv.setVisibility(View.VISIBLE);
                        } else { //其余显示@
                            pruiAtTv.setVisibility(View.VISIBLE);
                            jumpTaTv.setVisibility(View.GONE);
                        }

                        // Runs after personalHome is set, because updateGiftExhibition reads it.
                        updateGiftExhibition();
                        addImpressions(personalHome.getYinxiang());

                        //昵称
                        nickname = personalHome.getNickname();
                        pruiNicknameTv.setText(nickname);

                        //性别
                        String sex = personalHome.getGender();
                        personalHome.getAge();
                        // Any gender other than "1", including null, shows the second icon.
                        if ("1".equals(sex)) {
                            pruiSexIv.setImageResource(R.mipmap.img_sex_man3);
                        } else {
                            pruiSexIv.setImageResource(R.mipmap.img_sex_girl3);
                        }

                        //关注
                        followState = personalHome.getIs_follow();
                        // The followState set here also drives the next follow-or-unfollow choice
                        // in onClick.
                        if (followState == 1) { //已经关注
                            pruiAddFollowIv.setVisibility(View.GONE);
                            pruiAddFollowTv.setText(ResourceUtils.getString(getContext(), R.string.s_has_attention));
                        } else { //未关注
                            pruiAddFollowIv.setVisibility(View.VISIBLE);
                            pruiAddFollowTv.setText(ResourceUtils.getString(getContext(), R.string.text_guanzhu));
                        }

                        // The same haoma text goes into all four views; only their visibility
                        // differs.
                        mTvHaoma_qdh.setText(personalHome.getHaoma());
                        mTvHaoma_lh.setText(personalHome.getHaoma());
                        mTvHaoma_zz.setText(personalHome.getHaoma());
                        mTvHaoma_god.setText(personalHome.getHaoma());
                        // A null or unrecognised islianghao falls through to the last branch,
                        // which shows the qdh row. For "3" the god TextView itself is toggled
                        // rather than a container.
                        String islianghao = personalHome.getIslianghao();
                        //1：靓号   2：尊享    3：上帝
                        if ("1".equals(islianghao)) {
                            mLlHaoma_qdh.setVisibility(View.GONE);
                            mLlHaoma_lh.setVisibility(View.VISIBLE);
                            mLlHaoma_zz.setVisibility(View.GONE);
                            mTvHaoma_god.setVisibility(View.GONE);
                        } else if ("2".equals(islianghao)) {
                            mLlHaoma_qdh.setVisibility(View.GONE);
                            mLlHaoma_lh.setVisibility(View.GONE);
                            mLlHaoma_zz.setVisibility(View.VISIBLE);
                            mTvHaoma_god.setVisibility(View.GONE);
                        } else if ("3".equals(islianghao)) {
                            mLlHaoma_qdh.setVisibility(View.GONE);
                            mLlHaoma_lh.setVisibility(View.GONE);
                            mLlHaoma_zz.setVisibility(View.GONE);
                            mTvHaoma_god.setVisibility(View.VISIBLE);
                        } else {
                            mLlHaoma_qdh.setVisibility(View.VISIBLE);
                            mLlHaoma_lh.setVisibility(View.GONE);
                            mLlHaoma_zz.setVisibility(View.GONE);
                            mTvHaoma_god.setVisibility(View.GONE);
                        }

                        //城市
                        String hometown_city = personalHome.getHometown_city();
                        // A null or empty city shows the s_mars fallback string.
                        if (TextUtils.isEmpty(hometown_city)) {
                            pruiCityTv.setText(ResourceUtils.getString(getContext(), R.string.s_mars));
                        } else {
                            pruiCityTv.setText(hometown_city);
                        }

                        //个人描述
                        String summary = personalHome.getSummary();
                        if (TextUtils.isEmpty(summary)) {
                            pruiDescTv.setText(ResourceUtils.getString(getContext(), R.string.s_kongkong_empty));
                        } else {
                            pruiDescTv.setText(summary);
                            // Focus is requested on a later turn of the view's message queue,
                            // after the new text has been applied.
                            pruiDescTv.post(new Runnable() {
                                @Override
                                public void run() {
                                    pruiDescTv.requestFocus();
                                }
                            });
                        }

                        //粉丝
                        pruiFansTv.setText(personalHome.getFans_num());
                        //关注
                        pruiFollowTv.setText(personalHome.getFollow_num());
                        //送礼消费
                        pruiMasonryCountTv.setText(CountFormatUtils.format(personalHome.getConsume_send_gift()));

                        //消费等级
                        pruiLevelView.setLevel(personalHome.getRank_id());

                        //星光等级
                        pruiLevelView2.setLevel4(personalHome.getStarlevel());

                        //爵位
                        String guizhu = personalHome.getGuizhu();
                        // Only "1" to "7" set a text and icon. "0" or empty hides the row, and any
                        // other value matches no branch, leaving the row as it was.
                        if ("0".equals(guizhu) || TextUtils.isEmpty(guizhu)) {
                            pruiNobleLl.setVisibility(View.GONE);
                        } else if ("1".equals(guizhu)) {
                            pruiNobleLl.setVisibility(View.VISIBLE);
                            pruiNobleDescTv.setText(ResourceUtils.getString(getContext(), R.string.s_nanjue));
                            pruiNobleIv.setImageResource(R.mipmap.juewei_icon_1);
                        } else if ("2".equals(guizhu)) {
                            pruiNobleLl.setVisibility(View.VISIBLE);
                            pruiNobleDescTv.setText(ResourceUtils.getString(getContext(), R.string.s_zijue));
                            pruiNobleIv.setImageResource(R.mipmap.juewei_icon_2);
                        } else if ("3".equals(guizhu)) {
                            pruiNobleLl.setVisibility(View.VISIBLE);
                            pruiNobleDescTv.setText(ResourceUtils.getString(getContext(), R.string.s_bojue));
                            pruiNobleIv.setImageResource(R.mipmap.juewei_icon_3);
                        } else if ("4".equals(guizhu)) {
                            pruiNobleLl.setVisibility(View.VISIBLE);
                            pruiNobleDescTv.setText(ResourceUtils.getString(getContext(), R.string.s_houjue));
                            pruiNobleIv.setImageResource(R.mipmap.juewei_icon_4);
                        } else if ("5".equals(guizhu)) {
                            pruiNobleLl.setVisibility(View.VISIBLE);
                            pruiNobleDescTv.setText(ResourceUtils.getString(getContext(), R.string.s_gongjue));
                            pruiNobleIv.setImageResource(R.mipmap.juewei_icon_5);
                        } else if ("6".equals(guizhu)) {
                            pruiNobleLl.setVisibility(View.VISIBLE);
                            pruiNobleDescTv.setText(ResourceUtils.getString(getContext(), R.string.s_dihuang));
                            pruiNobleIv.setImageResource(R.mipmap.juewei_icon_6);
                        } else if ("7".equals(guizhu)) {
                            pruiNobleLl.setVisibility(View.VISIBLE);
                            pruiNobleDescTv.setText(ResourceUtils.getString(getContext(), R.string.s_chaoshen));
                            pruiNobleIv.setImageResource(R.mipmap.juewei_icon_7);
                        }

                        //家族
                        PersonalHomeBean.JiazuDTO jiazu = personalHome.getJiazu();
                        // The row shows only when jiazu exists and has a non-empty nickname. The
                        // displayed name comes from getCompany, and the picture is the avatar for
                        // jiazu's userid.
                        if (jiazu == null) {
                            pruiFamilyLl.setVisibility(View.GONE);
                        } else {
                            if (jiazu == null || TextUtils.isEmpty(jiazu.getNickname())) {
                                pruiFamilyLl.setVisibility(View.GONE);
                            } else {
                                pruiFamilyLl.setVisibility(View.VISIBLE);
                                pruiFamilyName.setText(jiazu.getCompany());
                                ImageLoader.getInstance().loadImage(activity, ApiUrls.getAvatarUrl(jiazu.getUserid(), null),
                                        pruiFamilyPic, 0, R.mipmap.default_head_pic_icon);
                                pruiFamilyCountTv.setText(jiazu.getZb_nums());
                            }
                        }

                        //情侣
                        PersonalHomeBean.LoveGroupDTO love_group = personalHome.getLove_group();
                        // Hidden unless both love_group and its info are present.
                        if (love_group == null) {
                            pruiTrueLoveLl.setVisibility(View.GONE);
                        } else {
                            PersonalHomeBean.LoveGroupDTO.InfoDTO info = love_group.getInfo();
                            if (info == null) {
                                pruiTrueLoveLl.setVisibility(View.GONE);
                            } else {
                                pruiTrueLoveLl.setVisibility(View.VISIBLE);
                                pruiTrueLoveName.setText(info.getName());
                                pruiTrueLoveCountTv.setText(info.getPeople_number());
                            }
                        }

                        //用户名片/头像框
                        String user_card_url = personalHome.getUser_card_url();
                        // A card URL shows the card view and hides the head frame. Without one,
                        // the card is hidden and the head frame's visibility is left to the
                        // loadHeadFrame callback.
                        if (!TextUtils.isEmpty(user_card_url)) {
                            loadAvatarImage(getContext(), svgaImageview, ApiUrls.getFullUrl(user_card_url));
                            svgaImageview.setVisibility(View.VISIBLE);
                            svgaHead.setVisibility(View.GONE);
                        } else {
                            svgaImageview.setVisibility(View.GONE);
                            String user_head_id = personalHome.getUser_head_id();
                            GiftResourceManager.getInstance().loadHeadFrame(activity, svgaHead,
                                    user_head_id, this::setHeadFrameVisible);
                        }

                    }

                    // Callback for loadHeadFrame. The null check covers a load that finishes after
                    // onDestroy has unbound the views.
                    private void setHeadFrameVisible(boolean isSuccess) {
                        if (svgaHead == null) return;
                        if (isSuccess) {
                            svgaHead.setVisibility(View.VISIBLE);
                        } else {
                            svgaHead.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    @OnClick({R.id.prui_add_follow_ll, R.id.prui_private_letter_tv, R.id.prui_at_tv,
            R.id.prui_report_tv, R.id.prui_admin_tv,
            R.id.prui_userinfo_tv, R.id.svga_head, R.id.prui_avatar, R.id.jump_ta_tv, R.id.prui_true_love_ll,
        R.id.mGiftExhibitionLayout,R.id.mInviteOtherTv,R.id.mInviteBossTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jump_ta_tv:
                if (ClickUtils.isFastClick(view)) {
                    return;
                }
                dismiss();
                // The popup is dismissed even when personalHome has not loaded or has no haoma; in
                // that case no message is posted.
                if (personalHome != null){
                    String haoma = personalHome.getHaoma();
                    if (!TextUtils.isEmpty(haoma)){
                        Message message = new Message();
                        message.what = 123;
                        message.obj = haoma;
                        EventBus.getDefault().post(message);
                    }
                }
                break;

            // Tells a single tap from a double tap. Each tap increments avatarClickCount and posts
            // a 500 ms check on the popup's handler. With two taps inside 500 ms, the first check
            // sees 2: it pokes when living and otherwise opens the home page, then resets the
            // count to 0 and dismisses. The second check then sees 0, does neither, and dismisses
            // again. With one tap, the check sees 1 and opens the home page.
            case R.id.prui_avatar:
            case R.id.svga_head:
                avatarClickCount++;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (avatarClickCount == 1) {//跳转个人主页
                            Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                            intent.putExtra("userid", targetUserId);
                            intent.putExtra("download_video_add", "");
                            activity.startActivity(intent);
                        } else if (avatarClickCount > 1) {//双击：直播中拍一拍
                            if (AppStateManager.getInstance().isLiving()) {
                                pokeUser();
                            } else {
                                Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                                intent.putExtra("userid", targetUserId);
                                intent.putExtra("download_video_add", "");
                                activity.startActivity(intent);
                            }
                        }
                        avatarClickCount = 0;
                        dismiss();
                    }
                }, 500);
                return;

            case R.id.prui_report_tv:
                if (ClickUtils.isFastClick(view)) {
                    return;
                }
                dismiss();
                // Posted on a new Handler rather than the popup's, so onDestroy does not cancel
                // it; the report popup opens 500 ms after this one is dismissed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PopupHelper.showUserReportPopup(getContext(), targetUserId, false);
                    }
                },500);
                break;

            case R.id.prui_userinfo_tv:
                if (ClickUtils.isFastClick(view)) {
                    return;
                }
                // Same intent as the single-tap avatar path: a userid extra plus an empty
                // download_video_add.
                Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                intent.putExtra("userid", targetUserId);
                intent.putExtra("download_video_add", "");
                activity.startActivity(intent);
                dismiss();
                break;

            case R.id.prui_private_letter_tv:
                dismiss();
                // activity must be a FragmentActivity or the cast throws. The sender id comes from
                // AppStateManager rather than from currentUserId.
                OpenImJumpUtil.INSTANCE.jumpChatPopup((FragmentActivity) activity,
                        AppStateManager.getInstance().getUserInfo().getId(),
                        targetUserId,1,"1", PartyPopupManager.getInstance().getPopupListener());
                break;

            case R.id.prui_true_love_ll:
                if (ClickUtils.isFastClick(view)) {
                    return;
                }
                //自己在自己直播打开真爱团
                if (targetUserId != null && targetUserId.equals(ownerUserId)) {
                    // Acts only when the viewed user is the room owner; otherwise the tap does
                    // nothing and the popup stays open.
                    dismiss();
                    EventBusMessage message = new EventBusMessage<>("open_zhenai_task", null);
                    EventBus.getDefault().post(message);
                }
                break;

            case R.id.prui_add_follow_ll:
                if (ClickUtils.isFastClick(view)) {
                    return;
                }
                // 根据 followState 执行关注或取消关注操作
                if (followState == 1) { // 当前已关注，执行取消关注
                    // Before any profile has loaded, followState is 0, so a tap at that point
                    // tries to follow.
                    unfollowUser(targetUserId); // 调用取消关注的API
                } else { // 未关注，执行关注
                    followUser(targetUserId); // 调用关注的API
                }
                break;

            case R.id.prui_at_tv:
                if (ClickUtils.isFastClick(view)) {
                    return;
                }
                //被禁言时不能@
                if (VoiceRoomManager.getInstance().getRoomInfo() != null){
                    // Checks the no-talking flag on VoiceRoomManager's room info, not on this
                    // popup's roomInfo. When the flag is "1" a toast shows and the popup stays
                    // open.
                    if ("1".equals(VoiceRoomManager.getInstance().getRoomInfo().getNo_talking())) {
                        ToastKt.showViewToast(RoomUserInfoPopup.this, ResourceUtils.getString(getContext(),R.string.s_forbid_status));
                        return;
                    }
                }
                dismiss();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Until a profile has loaded, nickname is null and the concatenation
                        // yields "@null". This Handler is also separate from the one onDestroy
                        // clears.
                        EventBus.getDefault().post(new RoomAtUserEvent("@" + nickname));
                    }
                }, 500);
                break;

            case R.id.prui_admin_tv:
                if (ClickUtils.isFastClick(view)) {
                    return;
                }
                dismiss();
                // Opens the manage popup after dismissing this one; each selection either posts an
                // EventBus Message or starts a list screen.
                PopupHelper.getPopBuilder(getContext())
                        .asCustom(new RoomLiveManagePopup(getContext(), targetUserId, nickname, new RoomLiveManagePopup.OnManageListener() {
                            @Override
                            public void onManageSelected(int tag) {
                                switch (tag) {
                                    case R.id.tv_manager:
                                        // what 116 and 117 carry targetUserId, while 118 carries
                                        // personalHome, which is null if no profile has loaded.
                                        Message message = new Message();
                                        message.what = 116;
                                        message.obj = targetUserId;
                                        EventBus.getDefault().post(message);
                                        break;
                                    case R.id.tv_leave:
                                        Message message2 = new Message();
                                        message2.what = 118;
                                        message2.obj = personalHome;
                                        EventBus.getDefault().post(message2);
                                        break;
                                    case R.id.tv_language:
                                        Message message3 = new Message();
                                        message3.what = 117;
                                        message3.obj = targetUserId;
                                        EventBus.getDefault().post(message3);
                                        break;
                                    case R.id.tv_manager_list: {//房管列表
                                        //语音房进入语音房用户管理页
                                        if (roomInfo != null && roomInfo.isVoiceRoomType()) {
                                            // Voice rooms use VoiceRoomUserManagerActivity, with
                                            // index 0 here and 1 for the black list. Other rooms
                                            // use RoomManagerAndBlackActivity, where the black
                                            // list adds isShowBlock=1.
                                            VoiceRoomUserManagerActivity.start(getContext(),roomNumber,0);
                                        } else {
                                            Intent intent = new Intent(getContext(), RoomManagerAndBlackActivity.class);
                                            intent.putExtra("roomnumber", roomNumber);
                                            getContext().startActivity(intent);
                                        }
                                        break;
                                    }
                                    case R.id.tv_black_list: {//黑名单
                                        //语音房进入语音房用户管理页
                                        if (roomInfo != null && roomInfo.isVoiceRoomType()) {
                                            VoiceRoomUserManagerActivity.start(getContext(),roomNumber,1);
                                        } else {
                                            Intent intent = new Intent(getContext(), RoomManagerAndBlackActivity.class);
                                            intent.putExtra("roomnumber", roomNumber);
                                            intent.putExtra("isShowBlock", "1");
                                            getContext().startActivity(intent);
                                        }
                                        break;
                                    }

                                }
                            }
                        }))
                        .show();
                break;
            case R.id.mGiftExhibitionLayout:
                if (ClickUtils.isFastClick(view)) {
                    return;
                }
                dismiss();
                // Shown in view mode with dragging disabled, passing the "gift_wall" key.
                PopupUtils.createDialogBuilder(getContext())
                        .isViewMode(true)
                        .enableDrag(false)
                        .asCustom(new AudiencePlayFucPopView(getContext(),roomInfo,"gift_wall"))
                        .show();
                break;
            case R.id.mInviteBossTv:
                if (ClickUtils.isFastClick(view)) {
                    return;
                }
                // Boss invites use the fixed seat id "boss".
                sendSeatInvite("boss");
                break;
            case R.id.mInviteOtherTv:
                if (ClickUtils.isFastClick(view)) {
                    return;
                }
                // With no clicked seat, an empty seat id is sent.
                sendSeatInvite(clickSeat != null?clickSeat.id:"");
                break;
        }
    }

    /**
     * Sends the invite through RoomCommands; roomInfo must be non-null here. On success it toasts
     * the server text, or the generic success string when that text is empty, and dismisses. On
     * failure it toasts the server text or the generic failure string and keeps the popup open.
     */
    private void sendSeatInvite(String seatId) {
        RoomCommands.inviteApply(activity, roomInfo.getRoomnumber(), targetUserId, seatId, new HttpCallback() {
            @Override
            public void onFail(@Nullable String result) {
                ToastKt.showContextToast(activity, TextUtils.isEmpty(result) ? activity.getString(R.string.s_deal_fail) : result);
            }

            @Override
            public void onSuccess(@Nullable String result) {
                ToastKt.showContextToast(activity, TextUtils.isEmpty(result) ? activity.getString(R.string.s_deal_success) : result);
                RoomUserInfoPopup.this.dismiss();
            }
        });
    }

    /**
     * Follows userId. On api_code 200 it sets followState to 1, switches the button to the
     * followed label and posts FollowUser(userId, true). A body with no api_code defaults to 200,
     * so it also counts as success. Other codes and transport errors leave the state unchanged
     * without any message.
     */
    public void followUser(String userId) {
        HttpParams params = new HttpParams();
        params.put("token", userToken);
        params.put("roomnumber", roomNumber);

        String followUrl = ApiUrls.followUrl + userId + "?";
        ((GetRequest) ((GetRequest) OkGo.get(followUrl).headers("Authorization", userToken)).params(params))
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (AppStateManager.getInstance().isActivityInvalid(getActivity())) return;
                        if (response != null) {
                            String data = response.body();
                            int code = JsonUtils.getInt(data, "api_code", 200);
                            if (code == 200) {
                                //关注成功
                                followState = 1;
                                // Null when the views have been unbound after onDestroy.
                                if (pruiAddFollowIv != null) {
                                    pruiAddFollowIv.setVisibility(View.GONE);
                                    pruiAddFollowTv.setText(activity.getString(R.string.s_has_attention));
                                }
                                EventBus.getDefault().post(new FollowUser(userId, true));
                            }
                        }
                    }
                });
    }

    /**
     * Mirror of followUser that sends only the token. On success it sets followState to 0,
     * restores the follow icon and label, and posts FollowUser(userId, false). Its liveness check
     * tests getActivity() for null or finishing instead of calling isActivityInvalid.
     */
    public void unfollowUser(String userId) {
        HttpParams params = new HttpParams();
        params.put("token", userToken);
        // 取消关注的URL
        String unfollowUrl = ApiUrls.unfollowUrl + userId + "?";
        ((GetRequest) ((GetRequest) OkGo.get(unfollowUrl).headers("Authorization", userToken)).params(params))
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        if (response != null) {
                            String data = response.body();
                            int code = JsonUtils.getInt(data, "api_code", 200);
                            if (code == 200) {
                                // 取消关注成功
                                followState = 0; // 更新状态为未关注
                                if (pruiAddFollowIv != null) {
                                    pruiAddFollowIv.setVisibility(View.VISIBLE); // 显示添加关注图标
                                    pruiAddFollowTv.setText(activity.getString(R.string.text_guanzhu)); // 更新文本
                                }
                                EventBus.getDefault().post(new FollowUser(userId, false)); // 发送取消关注的事件
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the room's guard list with fixed num and page parameters and stores it in adminList.
     * When the viewer appears as a guard while viewing someone else, it shows admin and report. It
     * only ever makes them visible; a viewer who is not in the list keeps what updateActionButtons
     * set. Each entry's getGuard() must be non-null.
     */
    public void loadAdminList(String roomnumber) {
        HttpParams params = new HttpParams();
        params.put("num", "0");
        params.put("page", "1000");
        params.put("token", userToken);

        String guardUrl = AppConfig.getBaseUrl() + "v1/live/" + roomnumber + "/guard/list?";
        ((GetRequest) ((GetRequest) OkGo.get(guardUrl).params(params)).headers("Authorization", userToken))
                .execute(new JsonCallback<RoomAdminListBean>() {
                    @Override
                    public void onError(Response<RoomAdminListBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<RoomAdminListBean> response) {
                        // A null pruiAdminTv means the views have been unbound.
                        if (activity == null || activity.isDestroyed() || pruiAdminTv == null) return;
                        if (response != null) {
                            RoomAdminListBean data = response.body();
                            if (data != null) {
                                adminList = data.getData();
                                if (adminList != null && adminList.size() > 0) {
                                    // The loop does not stop at a match; a duplicate entry just
                                    // sets the same views visible again.
                                    for (int i = 0; i < adminList.size(); i++) {
                                        if (adminList.get(i).getGuard().getId().equals(currentUserId)) {  // 自己在列表中，显示管理和举报
                                            if (!currentUserId.equals(targetUserId)) {  // 点击的是其他人的头像
                                                pruiAdminTv.setVisibility(View.VISIBLE);
                                                pruiReportTv.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Reached only from the avatar double tap while AppStateManager reports living.
     */
    public void pokeUser() {
        // Sends userid to nudgeUrl with only the Authorization header and no token parameter. A
        // null response or body shows the network-error toast. api_code 200 shows s_ni_pailexia
        // followed by the nickname, and any other code shows the server's api_msg.
        String url = ApiUrls.nudgeUrl;
        HttpParams params = new HttpParams();
        params.put("userid", targetUserId);
        ((GetRequest) ((GetRequest) OkGo.get(url).headers("Authorization", userToken)).params(params))
                .execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onError(Response<ResultBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<ResultBean> response) {
                        if (response == null || response.body() == null) {
                            Toasty.normal(getContext(), activity.getString(R.string.s_net_work_error)).show();
                            return;
                        }

                        if (response.body().getApi_code() == 200) {
                            Toasty.normal(getContext(), activity.getString(R.string.s_ni_pailexia) + nickname).show();
                        } else {
                            Toasty.normal(getContext(), response.body().getApi_msg()).show();
                        }
                    }
                });
    }


    /**
     * Callback type that takes an operation type and an agree flag; both constructors accept one
     * as a parameter.
     */
    public interface OnOperateListener {
        void onOperate(int type, boolean agree);
    }


    /**
     * Plays only when the viewer owns the room and is viewing someone else. llNudge is shown and
     * runs anim_small_big. When that ends, DelayedAnimationListener waits 2000 ms on the handler
     * and StartAnimationTask then runs anim_big_small, whose end hides llNudge. In every other
     * case llNudge is hidden. ownerUserId must be non-null, because equals is called on it.
     */
    private void showNudgeAnimation() {
        if (ownerUserId.equals(currentUserId) && !currentUserId.equals(targetUserId)) {
            if (llNudge != null) {
                llNudge.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_small_big);
                Animation anim2 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_big_small);
                llNudge.startAnimation(anim);
                // If onDestroy runs during the 2000 ms wait, clearing the handler drops the second
                // stage, and llNudge is left as the first animation left it.
                anim.setAnimationListener(new DelayedAnimationListener(this, anim2));
                anim2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (llNudge != null) {
                            llNudge.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        } else {
            if (llNudge != null) {
                llNudge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * Removing every callback and message on the handler cancels pending avatar-tap checks and a
     * waiting StartAnimationTask. Unbinding nulls the view fields that later callbacks test.
     * Exceptions are swallowed so that super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (llNudge != null) {//动画
                llNudge.clearAnimation();
            }
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Re-targets an existing popup at another user or room without recreating it. It replaces the
     * ids and hides the gift exhibition until the new profile decides, then refreshes the viewer
     * from AppStateManager. Finally it repeats onCreate's sequence: button update, profile load,
     * guard-list load and nudge animation. roomInfo must be non-null. A destroyed activity, a
     * missing user or a missing user id stops before any request. clickSeat is kept as it was, so
     * callers change it through setClickSeat.
     */
    public void bindRoomUser(RoomInfo roomInfo, String userid) {
        this.targetUserId = userid;
        this.roomInfo = roomInfo;
        this.roomNumber = roomInfo.getRoomnumber();
        this.ownerUserId = roomInfo.getUserid();
        if (mGiftExhibitionLayout != null){
            mGiftExhibitionLayout.setVisibility(View.GONE);
        }

        if (this.activity == null || this.activity.isDestroyed()) {
            return;
        }
        userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        currentUserId = userInfo.getId();
        if (currentUserId == null) {
            return;
        }
        userToken = PrefsHelper.getString("userToken", "", "user");
        updateActionButtons();
        getUserInfo();
        loadAdminList(roomNumber);
        showNudgeAnimation();
    }

    /**
     * Affects the next updateVoiceMenu run and the seat id sent by the other-invite button.
     */
    public void setClickSeat(Seat clickSeat) {
        this.clickSeat = clickSeat;
    }
}
