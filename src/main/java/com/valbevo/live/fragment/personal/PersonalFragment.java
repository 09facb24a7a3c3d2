/*
 * Renders the signed-in user's "personal" tab and routes its taps to other screens. loadUserInfo
 * fills the header, counters, balance, noble status and marquee from two sources: the user JSON
 * cached in preferences and the session UserInfo held by AppStateManager. Fresh data comes from
 * AuthStatusPresenter on resume, on swipe-to-refresh and on refreshData, and reaches
 * onUserInfoLoaded through showAgreement. That handler either saves the data and re-renders, or
 * for a blocked account asks the presenter for a status that ends in onLogout. A single onClick
 * switch starts the target activities, and the assets and earnings entries first run an
 * asynchronous authentication check in checkAuthAndOpen.
 */
package com.valbevo.live.fragment.personal;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ResultCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.JsonUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.cyretor.du.base.module.utils.WanYiFormatUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.MessageFriendActivity;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.live.AuthenticationCenterActivity;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.live.RankFansContributionActivity;
import com.valbevo.live.activity.live.TrueLoveGroupActivity;
import com.valbevo.live.activity.live.WatchHistoryActivity;
import com.valbevo.live.activity.login.LoginActivity;
import com.valbevo.live.activity.login.OneLoginActivity;
import com.valbevo.live.activity.personal.AccountRechargeActivity;
import com.valbevo.live.activity.personal.AnchorCenterActivity;
import com.valbevo.live.activity.personal.EditPersonalInfoActivity;
import com.valbevo.live.activity.personal.FamilyIndexActivity;
import com.valbevo.live.activity.personal.MyAssetsKtActivity;
import com.valbevo.live.activity.personal.MyDynamicActivity;
import com.valbevo.live.activity.personal.MyIntegralActivity;
import com.valbevo.live.activity.personal.MyLevelActivity;
import com.valbevo.live.activity.personal.MyPhotoActivity;
import com.valbevo.live.activity.personal.NoblePrivilegeActivity;
import com.valbevo.live.activity.personal.ProblemFeedbackActivity;
import com.valbevo.live.activity.personal.RecentVisitActivity;
import com.valbevo.live.activity.personal.SettingActivity;
import com.valbevo.live.activity.personal.TaskCenterActivity;
import com.valbevo.live.activity.shop.MyPropsActivity;
import com.valbevo.live.activity.shop.PropStoreActivity;
import com.valbevo.live.bean.AuthenticationStatusBean;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.login.User;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.AuthStatusPresenter;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.ViewAnimator;
import com.valbevo.live.view.RatioImageView;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import mvp.EditContract;

import org.jetbrains.anko.DimensionsKt;

/**
 * Acts as the presenter's view with all four generic types set to String. Each presenter callback
 * (showAgreement, showApplySign, showStatus) only forwards its String to a named handler below.
 */
public class PersonalFragment extends BaseFragment2 implements View.OnClickListener, EditContract.EditView<String, String, String, String> {

    private EditContract.EditPresenter editPresenter;
    /**
     * Created in initData2 and null before then. onResume and refreshData check for null, but the
     * swipe listener, onUserBlocked and checkAuthAndOpen call it directly, so they need initData2
     * to have run.
     */
    private AuthStatusPresenter authStatusPresenter;

    private TextView tvName;

    private ImageView ivRichLevel;
    private ImageView ivStarLevel;
    private ImageView ivNobleMedal;
    private TextView tvAccountNumber;
    private LinearLayout llHaoma;
    private RelativeLayout rlUltimateHaoma;
    private TextView tvUltimateHaoma;
    private TextView tvGodHaoma;
    private ImageView ivGender;
    private ImageView ivNameReviewing;
    private TextView tvHomePage;
    private ImageView ivCopyAccountNumber;
    private ImageView ivHomePage;
    private TextView tvFansNum;
    private TextView tvFollowNum;
    private TextView tvVisitNum;
    private LinearLayout llRecentVisit;
    private TextView tvFansLabel;
    private TextView tvFollowLabel;
    private TextView tvVisitLabel;
    private CircleImageView civAvatar;
    private FrameLayout flVipRenew;
    private ImageView ivRenewBg;
    private RelativeLayout rlTaskCenter;
    private RelativeLayout rlFamily;
    private RelativeLayout rlPropStore;
    private RelativeLayout rlTrueLoveGroup;
    private RelativeLayout rlMyLevel;
    private RelativeLayout rlMyAssets;
    private TextView tvTaskNum;
    private LinearLayout llGroupRecharge;
    private LinearLayout llGroupIntegral;
    private LinearLayout llGroupEarnings;
    private LinearLayout llGroupProps;
    private ImageView ivInviteFriends;
    private LinearLayout llMyDynamic;
    private RelativeLayout rlGroup3Item2;
    private LinearLayout llMyPhoto;
    private LinearLayout llFansContribution;
    private LinearLayout llAuthentication;
    private LinearLayout llAnchorCenter;
    private LinearLayout llFeedback;
    private LinearLayout llCustomerService;
    private LinearLayout llGroup3Item8;
    private FrameLayout flHorse;
    private ImageView ivHorse;
    private ImageView ivSetting;
    private ImageView ivEditInfo;
    private ImageView ivWatchHistory;
    private LinearLayout llIntegralAll;
    private TextView tvIntegralNum;
    private LinearLayout llDiamondAll;
    private TextView tvDiamondNum;
    private SVGAImageView svgaHeadFrame;
    private ImageView ivNobleIcon;
    private TextView tvNobleTime;
    private TextView tvRenew;
    private TextView tvRecentCount;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View vLevelRedDot;
    private String userId;


    /**
     * Holds the last user parsed from the cached preference JSON. It becomes null when the stored
     * string is empty, because Gson returns null for empty input. Several click cases,
     * loadBackground and updateViewCounts dereference it without a check, so they expect
     * loadUserInfo to have produced a user.
     */
    private User currentUser;
    /**
     * Creates the fragment with an empty arguments Bundle; no parameters are passed in.
     */
    public static PersonalFragment newInstance() {
        Bundle args = new Bundle();
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public String getEmptyHint() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initViews(View view) {
        swipeRefreshLayout = view.findViewById(R.id.srl_swipe_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        // A pull-to-refresh asks the presenter to reload the profile. The spinner started by the
        // gesture is stopped in onUserInfoLoaded, which showAgreement forwards to.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                authStatusPresenter.loadAgreement();
            }
        });
        tvName = view.findViewById(R.id.tv_name);
        // The three header badges: rich level and star level are set from the user's level
        // strings, and the third shows the noble medal controlled by setGuizuState.
        ivRichLevel = view.findViewById(R.id.iv_value1);
        ivStarLevel = view.findViewById(R.id.iv_value2);
        ivNobleMedal = view.findViewById(R.id.iv_value3);
        tvAccountNumber = view.findViewById(R.id.tv_qdh);
        // Three alternative displays of the account number: the plain row, the framed one used
        // when islianghao is "2", and the text one used for "3". loadUserInfo keeps exactly one of
        // them visible.
        llHaoma = (LinearLayout) view.findViewById(R.id.mLlHaoma);
        rlUltimateHaoma = (RelativeLayout) view.findViewById(R.id.mRlUltimateHaoma);
        tvUltimateHaoma = (TextView) view.findViewById(R.id.mTvUltimateHaoma);
        tvGodHaoma = (TextView) view.findViewById(R.id.mTvGodHaoma);
        ivGender = view.findViewById(R.id.in_gender);
        ivNameReviewing = view.findViewById(R.id.mNameShenHezhongIv);
        tvHomePage = view.findViewById(R.id.tv_zhuye);
        ivCopyAccountNumber = view.findViewById(R.id.iv_qdh);
        ivHomePage = view.findViewById(R.id.iv_zhuye);
        tvFansNum = view.findViewById(R.id.tv_fensi_num);
        tvFollowNum = view.findViewById(R.id.tv_guanzhu_num);
        tvVisitNum = view.findViewById(R.id.tv_lf_num);
        llRecentVisit = view.findViewById(R.id.ll_red_zjlf);
        tvFansLabel = view.findViewById(R.id.tv_fensi_pre);
        tvFollowLabel = view.findViewById(R.id.tv_guanzhu_pre);
        tvVisitLabel = view.findViewById(R.id.tv_zjlf_pre);
        tvRecentCount = view.findViewById(R.id.mRecentCountTv);
        civAvatar = view.findViewById(R.id.civ_img);
        svgaHeadFrame = view.findViewById(R.id.svga_img);
        ivNobleIcon = view.findViewById(R.id.iv_guizu_icon);
        tvNobleTime = view.findViewById(R.id.tv_guizu_time);
        tvRenew = view.findViewById(R.id.tv_xufei);
        flVipRenew = view.findViewById(R.id.fl_vip_xufei);
        ivRenewBg = view.findViewById(R.id.iv_xufei_bg);
        // onClick dispatches on view id rather than on these fields. When a layout id changes, the
        // matching case label in onClick has to change with it.
        rlTaskCenter = view.findViewById(R.id.rl_group1_1);
        rlFamily = view.findViewById(R.id.rl_group1_2);
        rlPropStore = view.findViewById(R.id.rl_group1_3);
        rlTrueLoveGroup = view.findViewById(R.id.rl_group1_4);
        rlMyLevel = view.findViewById(R.id.rl_group1_5);
        rlMyAssets = view.findViewById(R.id.rl_wdzc);
        tvTaskNum = view.findViewById(R.id.tv_renwu_num);
        llGroupRecharge = view.findViewById(R.id.ll_group2_1);
        llGroupIntegral = view.findViewById(R.id.ll_group2_2);
        llGroupEarnings = view.findViewById(R.id.ll_group2_3);
        llGroupProps = view.findViewById(R.id.ll_group2_4);
        ivInviteFriends = view.findViewById(R.id.iv_yqhy);
        llMyDynamic = view.findViewById(R.id.ll_group3_1);
        rlGroup3Item2 = view.findViewById(R.id.rl_group3_2);
        llMyPhoto = view.findViewById(R.id.ll_group3_3);
        llFansContribution = view.findViewById(R.id.ll_group3_4);
        llAuthentication = view.findViewById(R.id.ll_group3_5);
        llAnchorCenter = view.findViewById(R.id.ll_group3_6);
        llFeedback = view.findViewById(R.id.ll_group3_7);
        llCustomerService = view.findViewById(R.id.ll_lxkf);
        llGroup3Item8 = view.findViewById(R.id.ll_group3_8);
        vLevelRedDot = view.findViewById(R.id.v_red_wddj);
        ivSetting = view.findViewById(R.id.mUserSettingIv);
        ivEditInfo = view.findViewById(R.id.mUserInfoEditIv);
        ivWatchHistory = view.findViewById(R.id.mUserInfoHistroy);
        ivHorse = view.findViewById(R.id.mUserHorseIv);
        flHorse = view.findViewById(R.id.mFlHorse);
        llDiamondAll = view.findViewById(R.id.mDiamondAllLayout);
        tvDiamondNum = view.findViewById(R.id.mDiamondNumTv);
        llIntegralAll = view.findViewById(R.id.mIntegralLayout);
        tvIntegralNum = view.findViewById(R.id.mIntegralNumTv);
    }

    @Override
    protected void initData2() {
        loadUserInfo();

        authStatusPresenter = new AuthStatusPresenter(this, getContext());
    }

    /**
     * 加载用户数据
     */
    private void loadUserInfo() {
        // Stops before any view or image-loader work when AppStateManager reports the host
        // activity as invalid. This matters because Glide.with on a destroyed activity throws.
        if (AppStateManager.getInstance().isActivityInvalid(getActivity())) {
            return;
        }
        String userInfo = PrefsHelper.getString("userinfo", "", "user");
        // A parse exception is swallowed and leaves currentUser at its previous value, so the
        // header keeps showing the last good data. An empty string instead yields null, and then
        // nothing below runs.
        try {
            currentUser = new Gson().fromJson(userInfo, User.class);
        } catch (Exception e) {
        }

        if (currentUser != null) {
            // The avatar URL is built from the user id together with update_avatar_time.
            // default_headpic is passed for both fallback images of the loader.
            ImageLoader.getInstance().load(getContext(), ApiUrls.getAvatarUrl(currentUser.id, currentUser.update_avatar_time), civAvatar, R.mipmap.default_headpic, R.mipmap.default_headpic);
            // Captures the fragment so the head-frame callback can call setSvgaVisible. The
            // callback receives whether a frame should be shown for user_head_id.
            PersonalFragment myMeFragment = this;
            GiftResourceManager.getInstance().loadHeadFrame(getActivity(), svgaHeadFrame, currentUser.user_head_id, (boolean isShow) -> {
                myMeFragment.setSvgaVisible(isShow);
            });
            // The text is the localized label, a colon, then unique_id. The copy case in onClick
            // strips exactly this "label:" prefix, so both places must keep the same format.
            tvAccountNumber.setText(ResourceUtils.getString(getContext(), R.string.s_qiandu_hao) + ":" + currentUser.unique_id);
            UserInfo user = AppStateManager.getInstance().getUserInfo();

            // Reads the number type from the session UserInfo rather than from currentUser. For
            // example, "2" shows the framed number, "3" the text number, and any other value or a
            // null session user shows the plain row.
            if (user != null && "2".equals(user.getIslianghao())) {
                tvUltimateHaoma.setText(user.getHaoma());
                rlUltimateHaoma.setVisibility(View.VISIBLE);
                tvGodHaoma.setVisibility(View.GONE);
                llHaoma.setVisibility(View.GONE);
            } else if(user != null && "3".equals(user.getIslianghao())){
                tvGodHaoma.setText(user.getHaoma());
                tvGodHaoma.setVisibility(View.VISIBLE);
                rlUltimateHaoma.setVisibility(View.GONE);
                llHaoma.setVisibility(View.GONE);
            } else {
                rlUltimateHaoma.setVisibility(View.GONE);
                tvGodHaoma.setVisibility(View.GONE);
                llHaoma.setVisibility(View.VISIBLE);
            }

            // A non-empty review_nickname is shown in place of the nickname, together with the
            // in-review icon. With no session user, the name text is left untouched.
            if (user != null) {
                if (TextUtils.isEmpty(user.getReview_nickname())) {
                    tvName.setText(user.getNickname());
                    ivNameReviewing.setVisibility(View.GONE);
                } else {
                    tvName.setText(user.getReview_nickname());
                    ivNameReviewing.setVisibility(View.VISIBLE);
                }
            }
            // Only "1" selects the male icon; any other value, including null, selects the female
            // icon.
            if ("1".equals(currentUser.gender)) {
                Glide.with(getContext()).load(R.mipmap.img_sex_man).into(ivGender);
            } else {
                Glide.with(getContext()).load(R.mipmap.img_sex_girl).into(ivGender);
            }
            tvFansNum.setText(currentUser.fans_num);
            tvFollowNum.setText(currentUser.follow_num);
            // Credit is formatted by formatWanYiTrimmed, while the fans and follow counts above
            // are set as the raw strings.
            tvIntegralNum.setText(WanYiFormatUtils.formatWanYiTrimmed(currentUser.credit));
            String balance;
            LinearGradient lg;
            // When is_chongzhi is "0", the balance slot shows a string resource with a two-colour
            // gradient. Otherwise it shows the formatted balance with a gradient whose two stops
            // are both white. The gradient width is measured from the exact text so it spans the
            // whole string.
            if (user != null && "0".equals(user.getIs_chongzhi())) {
                balance = getResources().getString(R.string.text_sclhl);
                lg = new LinearGradient(0,0,tvDiamondNum.getPaint().measureText(balance),0, Color.parseColor("#FFADDB"), Color.parseColor("#FFD49E"), Shader.TileMode.CLAMP);
            } else {
                balance = WanYiFormatUtils.formatWanYiTrimmed(currentUser.balance);
                lg = new LinearGradient(0,0,tvDiamondNum.getPaint().measureText(balance),0, Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), Shader.TileMode.CLAMP);
            }
            // The shader stays on the TextView's Paint across renders. That is why the white
            // branch also builds a shader: without it, switching from the "0" case would leave the
            // old gradient on the number.
            tvDiamondNum.getPaint().setShader(lg);
            tvDiamondNum.setText(balance);
            tvDiamondNum.setPaintFlags(tvDiamondNum.getPaintFlags() | Paint.ANTI_ALIAS_FLAG);

            // Called on every render so the marquee frame follows the latest horse value,
            // including being hidden when it becomes empty.
            showHorseMarquee(currentUser.horse);
            updateViewCounts();
            String richlevel = currentUser.richlevel;
            GiftResourceManager.getInstance().setLevelDrawable(getContext(), ivRichLevel, richlevel);
            String starlevel = currentUser.starlevel;
            GiftResourceManager.getInstance().setLevelIcon(getContext(), ivStarLevel, starlevel);

            String viplevel = currentUser.viplevel;
            String guizhu = currentUser.guizhu;
            // Values "1" to "7" each pick a noble icon and a medal resource; "3", for example,
            // uses the bojue icon with medal 3, and all seven pass guizhu_days. Any other non-null
            // value shows the not-activated state. A null guizhu changes nothing, so the noble
            // views keep whatever an earlier render set.
            if (guizhu != null) {
                if ("1".equals(guizhu)) {
                    setGuizuState(true, R.mipmap.ic_juewei_1_nanjue, R.mipmap.juewei_qdguizu1, currentUser.guizhu_days);
                } else if ("2".equals(guizhu)) {
                    setGuizuState(true, R.mipmap.ic_juewei_2_zijue, R.mipmap.juewei_qdguizu2, currentUser.guizhu_days);
                } else if ("3".equals(guizhu)) {
                    setGuizuState(true, R.mipmap.ic_juewei_3_bojue, R.mipmap.juewei_qdguizu3, currentUser.guizhu_days);
                } else if ("4".equals(guizhu)) {
                    setGuizuState(true, R.mipmap.ic_juewei_4_houjue, R.mipmap.juewei_qdguizu4, currentUser.guizhu_days);
                } else if ("5".equals(guizhu)) {
                    setGuizuState(true, R.mipmap.ic_juewei_5_gongjue, R.mipmap.juewei_qdguizu5, currentUser.guizhu_days);
                } else if ("6".equals(guizhu)) {
                    setGuizuState(true, R.mipmap.ic_juewei_6_dihuang, R.mipmap.juewei_qdguizu6, currentUser.guizhu_days);
                } else if ("7".equals(guizhu)) {
                    setGuizuState(true, R.mipmap.ic_juewei_7_chaoshen, R.mipmap.juewei_qdguizu7, currentUser.guizhu_days);
                } else {
                    setGuizuState(false, 0, 0, "");
                }
            }
            userId = currentUser.id;

            //显示未完成任务数量
            String unfinished_task_num = currentUser.unfinished_task_num;
            // Any non-empty count is shown, including "0"; only an empty or null value hides the
            // badge.
            if (!TextUtils.isEmpty(unfinished_task_num)) {
                tvTaskNum.setText(unfinished_task_num);
                tvTaskNum.setVisibility(View.VISIBLE);
            } else {
                tvTaskNum.setVisibility(View.GONE);
            }
            //隐藏红点
            vLevelRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * 跑马灯逻辑
     */
    private void showHorseMarquee(@Nullable String horse) {
        // Clears any view animation on the marquee image before deciding whether the frame is
        // shown.
        ivHorse.clearAnimation();
        if (TextUtils.isEmpty(horse)) {
            flHorse.setVisibility(View.GONE);
            return;
        } else {
            // An empty horse value hides the frame and returns early. A non-empty one can still
            // resolve to an empty full URL, which also hides it.
            String url = ApiUrls.getFullUrl(horse);
            if (TextUtils.isEmpty(url)) {
                flHorse.setVisibility(View.GONE);
                return;
            }
            flHorse.setVisibility(View.VISIBLE);
            // A transparent drawable is passed for both image fallbacks, so nothing shows until
            // the image loads.
            ImageLoader.getInstance().load(getContext(), url, ivHorse, R.drawable.transparent_bg, R.drawable.transparent_bg);
            // dip needs a Context, so the infinite bounce starts only while the fragment is
            // attached. It moves 8dp converted to pixels, over 1200 ms, with
            // ObjectAnimator.INFINITE as the repeat count.
            if (getContext() != null) {
                ViewAnimator.Companion.bounceY(ivHorse, DimensionsKt.dip(getContext(), 8), 1200L, ObjectAnimator.INFINITE);
            }
        }
    }

    /**
     * Sets the total-visits number and the recent-visits badge from currentUser, which must be
     * non-null.
     */
    private void updateViewCounts(){
        if (TextUtils.isEmpty(currentUser.sum_views_count)) {
            // An empty or null total is shown as "0" rather than blank text.
            tvVisitNum.setText("0");
        } else {
            tvVisitNum.setText(currentUser.sum_views_count);
        }
        try {
            // The badge hides for empty or "0". Otherwise a count up to 99 is shown with a plus,
            // so "5" becomes "+5", and anything larger is capped, so "150" becomes "99+".
            if (TextUtils.isEmpty(currentUser.add_views_count) || "0".equals(currentUser.add_views_count)) {
                tvRecentCount.setVisibility(View.GONE);
            } else {
                tvRecentCount.setVisibility(View.VISIBLE);
                String text;
                // A non-numeric add_views_count makes parseInt throw. The catch swallows it after
                // the badge was already made visible, so the badge keeps its earlier text.
                if (Integer.parseInt(currentUser.add_views_count) <= 99) {
                    text = "+"+currentUser.add_views_count;
                } else {
                    text = "99+";
                }
                tvRecentCount.setText(text);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Switches the noble area between two states. In the active state it shows the medal badge,
     * the level icon, a "label：days" text with the day suffix in a light gold colour, and renew
     * text. In the inactive state it hides the medal, shows a prompt in a pale colour, the
     * activate text and the not-activated icon; the resource ids and days are ignored then.
     */
    private void setGuizuState(boolean isShow, int gzLevelIconId, int medalIconRes, String guizhu_days) {
        if (isShow) {
            ivNobleMedal.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadResource(getContext(), medalIconRes, ivNobleMedal, 0, 0);
            ImageLoader.getInstance().loadResource(getContext(), gzLevelIconId, ivNobleIcon, 0, 0);
            tvNobleTime.setText(ResourceUtils.getString(getContext(), R.string.s_zxgzhs) + "：" + guizhu_days + ResourceUtils.getString(getContext(), R.string.s_tian));
            tvNobleTime.setTextColor(Color.parseColor("#ffe8a3"));
            tvRenew.setText(ResourceUtils.getString(getContext(), R.string.s_xufei));
        } else {
            ivNobleMedal.setVisibility(View.GONE);
            tvNobleTime.setText(ResourceUtils.getString(getContext(), R.string.s_zx_6_gztq));
            tvNobleTime.setTextColor(Color.parseColor("#F0E5FE"));
            tvRenew.setText(ResourceUtils.getString(getContext(), R.string.s_kaitong));
            ImageLoader.getInstance().loadResource(getContext(), R.mipmap.ic_guizu_weikaitong, ivNobleIcon, 0, 0);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the head-frame view keeps its layout space and the
     * avatar does not shift when a frame appears or disappears.
     */
    private void setSvgaVisible(boolean isVisable) {
        if (isVisable) {
            svgaHeadFrame.setVisibility(View.VISIBLE);
        } else {
            svgaHeadFrame.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initListeners() {
        tvAccountNumber.setOnClickListener(this);
        tvHomePage.setOnClickListener(this);
        ivCopyAccountNumber.setOnClickListener(this);
        ivHomePage.setOnClickListener(this);
        tvFansNum.setOnClickListener(this);
        tvFollowNum.setOnClickListener(this);
        tvVisitNum.setOnClickListener(this);
        llRecentVisit.setOnClickListener(this);
        tvFansLabel.setOnClickListener(this);
        tvFollowLabel.setOnClickListener(this);
        tvVisitLabel.setOnClickListener(this);
        civAvatar.setOnClickListener(this);
        flVipRenew.setOnClickListener(this);
        rlTaskCenter.setOnClickListener(this);
        rlFamily.setOnClickListener(this);
        rlPropStore.setOnClickListener(this);
        rlTrueLoveGroup.setOnClickListener(this);
        rlMyLevel.setOnClickListener(this);
        rlMyAssets.setOnClickListener(this);
        llGroupRecharge.setOnClickListener(this);
        llGroupIntegral.setOnClickListener(this);
        llGroupEarnings.setOnClickListener(this);
        llGroupProps.setOnClickListener(this);
        ivInviteFriends.setOnClickListener(this);
        llMyDynamic.setOnClickListener(this);
        rlGroup3Item2.setOnClickListener(this);
        llMyPhoto.setOnClickListener(this);
        llFansContribution.setOnClickListener(this);
        llAuthentication.setOnClickListener(this);
        llAnchorCenter.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        llGroup3Item8.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        ivEditInfo.setOnClickListener(this);
        ivWatchHistory.setOnClickListener(this);
        llIntegralAll.setOnClickListener(this);
        llDiamondAll.setOnClickListener(this);
        tvName.setOnClickListener(view -> onEntryClick(view)
        );
    }

    private void onEntryClick(View view) {
        Context context = getContext();
    }

    /**
     * 加载背景
     */
    public void loadBackground(RatioImageView imageView, String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            imageView.setAlpha(0.2f);
            ImageLoader.getInstance().loadBlur(getContext(), ApiUrls.getAvatarUrl(currentUser.id, currentUser.update_avatar_time), imageView, 10, 1);
        }
    }

    @Override
    public void setPresenter(EditContract.EditPresenter presenter) {
        editPresenter = presenter;
    }

    /**
     * Reached when refreshed user data carries isblock "1". It asks the auth presenter to load the
     * account status.
     */
    public void onUserBlocked() {
        authStatusPresenter.loadStatus();
    }

    @Override
    public void showAgreement(String data) {
        onUserInfoLoaded(data);
    }

    @Override
    public void onUserInfoLoaded(String result) {
        if (AppStateManager.getInstance().isActivityInvalid(getActivity())) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // A missing isblock field defaults to "", which counts as not blocked, so the data is
        // saved and the view re-renders.
        String isBlock = JsonUtils.getStringFromString(result, "isblock", "");
        if ("1".equals(isBlock)) {
            onUserBlocked();
        } else {
            // loadUserInfo re-reads the prefs and AppStateManager, so both session updates must run
            // before it.
            AppStateManager.getInstance().saveUserInfo(result);
            AppStateManager.getInstance().updateUser(result);
            loadUserInfo();
        }
    }

    @Override
    public void showApplySign(String data) {
        onAuthStatusLoaded(data);
    }

    @Override
    public void onAuthStatusLoaded(String authResult) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(authResult)) {
                //解析数据
                AuthenticationStatusBean authenticationStatusBean = new Gson().fromJson(authResult, AuthenticationStatusBean.class);
                if (authenticationStatusBean != null) {
                    if (200 == authenticationStatusBean.getApi_code()) {
                        AuthenticationStatusBean.ApiDataDTO apiData = authenticationStatusBean.getApi_data();
                        if (apiData != null) {
                            AppStateManager.getInstance().setSfType1(apiData.getSf_type1());
                            AppStateManager.getInstance().setSfType2(apiData.getSf_type2());
                            AppStateManager.getInstance().setSfType3(apiData.getSf_type3());
                        }
                    } else {
                        AppStateManager.getInstance().setSfType1("0");
                        AppStateManager.getInstance().setSfType2("0");
                        AppStateManager.getInstance().setSfType3("0");
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public void showStatus(String data) {
        onLogout(data);
    }

    @Override
    public void onLogout(String result) {
        if (AppStateManager.getInstance().isActivityInvalid(getActivity())) {
            return;
        }
        PrefsHelper.clear("user");
        PrefsHelper.clear("permission");
        AppStateManager.getInstance().clearLoginData();

        // getLoginType is read after clearLoginData, so the one-login screen opens only if the
        // stored type still equals 1022 after clearing. Any other value opens the regular login
        // screen.
        if (AppStateManager.getInstance().getLoginType() == 1022) {
            startActivity(new Intent(getContext(), OneLoginActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view are dropped before any navigation.
        if (ClickUtils.isViewFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.civ_img://个人主页
            case R.id.tv_zhuye:
            case R.id.iv_zhuye:
                // Opens the profile page for currentUser's id, with download_video_add passed as
                // an empty string.
                Intent iPersonalHome = new Intent(getContext(), PersonalHomePageActivity.class);
                iPersonalHome.putExtra("userid", currentUser.id);
                iPersonalHome.putExtra("download_video_add", "");
                startActivity(iPersonalHome);
                break;
            case R.id.fl_vip_xufei:
                // The noble page receives the session user's guizhu parsed as an int, for example
                // "4" becomes 4. An empty value or a missing session user passes 0, and a
                // non-numeric value makes parseInt throw.
                UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getGuizhu())) {
                    NoblePrivilegeActivity.start(getContext(), Integer.parseInt(userInfo.getGuizhu()), "");
                } else {
                    NoblePrivilegeActivity.start(getContext(), 0, "");
                }
                break;
            case R.id.iv_qdh://复制号码
            case R.id.tv_qdh:
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the number by removing the "label:" prefix written in loadUserInfo.
                // For example, "label:12345" is copied as "12345".
                ClipData mClipData = ClipData.newPlainText("Label", tvAccountNumber.getText().toString().trim().replace(ResourceUtils.getString(getContext(), R.string.s_qiandu_hao) + ":", ""));
                clipboardManager.setPrimaryClip(mClipData);
                ToastKt.showContextToast(getContext(), getResources().getString(R.string.text_fzcg));
                break;
            case R.id.iv_yqhy:
                // The invite page URL comes from getConfig with a context, and the config is used
                // without a null check, unlike the customer-service case.
                Config config = AppStateManager.getInstance().getConfig(getContext());
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", config.share_friend_url);
                startActivity(intent);
                break;
            case R.id.ll_red_zjlf:
            case R.id.tv_lf_num:
            case R.id.tv_zjlf_pre:
                startActivity(new Intent(getContext(), RecentVisitActivity.class));
                break;
            case R.id.rl_group1_1://任务中心
                startActivity(new Intent(getContext(), TaskCenterActivity.class));
                break;
            case R.id.rl_group1_2://家族
                startActivity(new Intent(getContext(), FamilyIndexActivity.class));
                break;
            case R.id.rl_group1_3://道具商城
                startActivity(new Intent(getContext(), PropStoreActivity.class));
                break;
            case R.id.rl_group1_4://真爱团
                startActivity(new Intent(getContext(), TrueLoveGroupActivity.class));
                break;
            case R.id.rl_group1_5:
                startActivity(new Intent(getContext(), MyLevelActivity.class));
                break;
            // Assets and earnings both go through the asynchronous authentication check. The
            // resource key decides whether the assets screen is opened with the earnings extra.
            case R.id.rl_wdzc:
                checkAuthAndOpen("zichan");
                break;
            case R.id.ll_group2_1:
                startActivity(new Intent(getContext(), AccountRechargeActivity.class));
                break;
            case R.id.ll_group2_2:
                startActivity(new Intent(getContext(), MyIntegralActivity.class));
                break;
            case R.id.ll_group2_3:
                checkAuthAndOpen("shouyi");
                break;
            case R.id.ll_group2_4:
                startActivity(new Intent(getContext(), MyPropsActivity.class));
                break;
            case R.id.ll_group3_1://我的动态
                startActivity(new Intent(getContext(), MyDynamicActivity.class));
                break;
            case R.id.ll_group3_3:
                startActivity(new Intent(getContext(), MyPhotoActivity.class));
                break;
            case R.id.ll_group3_4://贡献英雄榜
                Intent intent2 = new Intent(getContext(), RankFansContributionActivity.class);
                // Uses the session UserInfo id, so a null session user would throw here.
                intent2.putExtra("userid", AppStateManager.getInstance().getUserInfo().getId());
                startActivity(intent2);
                break;
            case R.id.ll_group3_5:
                startActivity(new Intent(getContext(), AuthenticationCenterActivity.class));
                break;
            case R.id.ll_group3_6:
                // Without authentication, a confirm popup is shown. Its right button opens the
                // authentication center and its left button only closes it.
                if (AppStateManager.getInstance().isAuthenticated()) {
                    startActivity(new Intent(getContext(), AnchorCenterActivity.class));
                } else {
                    PopupHelper.create(getContext()).asCustom(new ConfirmPopup.Builder(getContext(),
                            ResourceUtils.getString(getContext(), R.string.s_warm_tips),
                            ResourceUtils.getString(getContext(), R.string.s_please_goto_authentication))
                            .setListener(new ConfirmPopup.ConfirmListener() {
                                @Override
                                public void onRight() {
                                    startActivity(new Intent(getContext(), AuthenticationCenterActivity.class));
                                }

                                @Override
                                public void onLeft() {
                                }
                            }).build()).show();
                }
                break;
            case R.id.ll_group3_7:
                startActivity(new Intent(getContext(), ProblemFeedbackActivity.class));
                break;
            case R.id.ll_lxkf:
                Config config2 = AppStateManager.getInstance().getCachedConfig();
                // Returns when no customer-service URL is configured, which has the same effect as
                // break because nothing follows the switch.
                if (config2 == null || config2.kefu == null || TextUtils.isEmpty(config2.kefu.kefu_url)) {
                    return;
                }
                Intent intent3 = new Intent(getContext(), WebViewActivity.class);
                intent3.putExtra("url", config2.kefu.kefu_url);
                startActivity(intent3);
                break;
            case R.id.mUserSettingIv:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.mUserInfoEditIv://个人资料编辑
                startActivity(new Intent(getContext(), EditPersonalInfoActivity.class));
                break;
            case R.id.mUserInfoHistroy:
                startActivity(new Intent(getActivity(), WatchHistoryActivity.class));
                break;
            case R.id.mDiamondAllLayout:
                startActivity(new Intent(getContext(), AccountRechargeActivity.class));
                break;
            case R.id.mIntegralLayout:
                startActivity(new Intent(getContext(), MyIntegralActivity.class));
                break;
            case R.id.tv_guanzhu_num:
            case R.id.tv_guanzhu_pre:
                // Opens the friends list on the follow tab, passing the user id and the current
                // follow and fans counts so that screen can show them at once.
                MessageFriendActivity.Companion companion = MessageFriendActivity.Companion;
                FragmentActivity activity = getActivity();
                String str = currentUser.id;
                int followType = companion.getTypeFollow();
                User user = currentUser;
                companion.start(activity, str, followType, user.follow_num, user.fans_num);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(authStatusPresenter != null) {
            authStatusPresenter.loadAgreement();
            authStatusPresenter.checkApplySign();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        if (swipeRefreshLayout != null && authStatusPresenter != null) {
            swipeRefreshLayout.setRefreshing(true);
            authStatusPresenter.loadAgreement();
        }
    }

    /**
     * Runs the authentication check asynchronously and opens the assets screen only for an
     * authenticated user. The resource "shouyi" adds from=shouyi to the intent, while "zichan"
     * opens the screen with no extra.
     */
    private void checkAuthAndOpen(String resource) {
        authStatusPresenter.checkApplySignAsync(new ResultCallback<AuthenticationStatusBean>() {
            @Override
            public void onSuccess(AuthenticationStatusBean authenticationStatusBean) {
                // The result can arrive after the activity started finishing, so it is dropped
                // then.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (authenticationStatusBean != null) {
                    int api_code = authenticationStatusBean.getApi_code();
                    String api_msg = authenticationStatusBean.getApi_msg();
                    // On api_code 200 with data, the sf types are stored first. A pass of "1" then
                    // opens the assets screen, and any other pass shows the go-to-authentication
                    // popup. A null bean or null data does nothing.
                    if (200 == api_code) {
                        AuthenticationStatusBean.ApiDataDTO apiData = authenticationStatusBean.getApi_data();
                        if (apiData == null) {
                            return;
                        }
                        AppStateManager.getInstance().setSfType1(apiData.getSf_type1());
                        AppStateManager.getInstance().setSfType2(apiData.getSf_type2());
                        AppStateManager.getInstance().setSfType3(apiData.getSf_type3());
                        if ("1".equals(apiData.getPass())) {//已认证
                            //进入我的资产页面
                            Intent intent = new Intent(getContext(), MyAssetsKtActivity.class);
                            if ("shouyi".equals(resource)) {
                                intent.putExtra("from", "shouyi");
                            }
                            startActivity(intent);
                            return;
                        } else {
                            //弹窗去认证
                            PopupHelper.create(getActivity()).asCustom(new ConfirmPopup.Builder(getActivity(),
                                    ResourceUtils.getString(getContext(), R.string.s_warm_tips),
                                    ResourceUtils.getString(getContext(), R.string.s_please_goto_authentication))
                                    .setListener(new ConfirmPopup.ConfirmListener() {
                                        @Override
                                        public void onRight() {
                                            startActivity(new Intent(getActivity(), AuthenticationCenterActivity.class));
                                        }

                                        @Override
                                        public void onLeft() {
                                        }
                                    }).build()).show();
                        }
                    } else if (400 == api_code) {
                        PopupHelper.create(getActivity()).asCustom(new ConfirmPopup.Builder(getActivity(),
                                ResourceUtils.getString(getContext(), R.string.s_warm_tips),
                                ResourceUtils.getString(getContext(), R.string.s_please_goto_authentication))
                                .setListener(new ConfirmPopup.ConfirmListener() {
                                    @Override
                                    public void onRight() {
                                        startActivity(new Intent(getActivity(), AuthenticationCenterActivity.class));
                                    }

                                    @Override
                                    public void onLeft() {
                                    }
                                }).build()).show();
                    } else {
                        // For any other code, the server message is shown as a toast, or the
                        // network-error string when the message is empty.
                        if (!TextUtils.isEmpty(api_msg)) {
                            Toasty.normal(getActivity(), api_msg).show();
                        } else {
                            Toasty.normal(getActivity(), ResourceUtils.getString(getContext(), R.string.s_net_work_error)).show();
                        }
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
