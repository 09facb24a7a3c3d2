/*
 * Runs the anchor center screen: once ButterKnife has bound the views in initData, applyThemeMode
 * creates an AnchorCenterPresenter and starts three loads. Their results come back through the
 * LoginView methods implemented here. showAnchorCenter fills the profile and points views and
 * keeps anchorInfo. showAuthBanners builds the banner carousel and keeps the banner URL list.
 * loadPersonalHome keeps agentId. onClick sends each tap to another screen, and some routes read
 * those cached values or ask the presenter for the authentication status first. Banner auto-play
 * is started and stopped with the activity lifecycle, and every view access is null-checked
 * because onDestroy unbinds the views and sets those fields to null.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import callback.ResultCallback;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.family.FamilyDetailActivity;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.live.AuthenticationCenterActivity;
import com.valbevo.live.activity.live.RankDpContributionActivity;
import com.valbevo.live.bean.AnchorCenterBean;
import com.valbevo.live.bean.AuthenticationBannerBean;
import com.valbevo.live.bean.AuthenticationStatusBean;
import com.valbevo.live.bean.Config;
import com.valbevo.live.bean.PersonalHomeBean;
import com.valbevo.live.presenter.AnchorCenterPresenter;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.ConfirmPopup;
import com.valbevo.live.view.popup.PopupHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import mvp.LoginContract;

/**
 * 主播中心
 */
public class AnchorCenterActivity extends BasicImmerseTitleActivity implements LoginContract.LoginView<AnchorCenterBean,List<AuthenticationBannerBean>,String> {

    /**
     * Carousel of authentication banners; auto-play runs only while it holds more than one item.
     */
    @BindView(R.id.bga_banner)
    BGABanner bgaBanner;
    @BindView(R.id.iv_value1)
    ImageView ivValue1;
    @BindView(R.id.tv_anchor_name)
    TextView tvAnchorName;
    @BindView(R.id.tv_today_point)
    TextView tvTodayPoint;
    @BindView(R.id.tv_total_point)
    TextView tvTotalPoint;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.civ_img)
    CircleImageView civImg;
    /**
     * Set in initData and released in onDestroy; after the release the bound view fields are null.
     */
    private Unbinder unbinder;
    private LoginContract.LoginPresenter presenter;
    /**
     * Created in applyThemeMode; checkAuthentication calls it, so it must exist before a wallet
     * tap is handled.
     */
    private AnchorCenterPresenter anchorPresenter;
    /**
     * Banner image URLs from the last showAuthBanners call, in the same order as the beans. It is
     * null until then, and onResume and onStop read its size to decide on auto-play.
     */
    private List<String> banners;
    /**
     * Last anchor summary received; the love-group tap does nothing while it is still null.
     */
    private AnchorCenterBean anchorInfo;
    private PersonalHomeBean personalHome;
    /**
     * Starts empty, so the family tap shows the not-joined toast until loadPersonalHome stores a
     * positive id.
     */
    private String agentId="";
    @Override
    public void showAnchorCenter(AnchorCenterBean anchorCenterBean) {
        if(isDestroyed()){
            return;
        }
        anchorInfo = anchorCenterBean;
        // The level icon is set and shown only when a star level is present; otherwise the icon
        // keeps its layout visibility.
        if(!StringUtils.isNullOrEmpty(anchorCenterBean.getStarlevel())&&ivValue1!=null){
            GiftResourceManager.getInstance().setLevelIcon(this,ivValue1,anchorCenterBean.getStarlevel());
            ivValue1.setVisibility(View.VISIBLE);
        }
        if(civImg!=null) {
            ImageLoader.getInstance().loadUrlResized(this, ApiUrls.getAvatarUrl(anchorCenterBean.getUserid(), ""), civImg, 0, 0);
        }
        if(tvAnchorName!=null) {
            tvAnchorName.setText(anchorCenterBean.getNickanme());
        }
        if(tvTodayPoint!=null) {
            // A missing or "0" value shows as "0.00"; any other string, for example "12.5", is
            // shown exactly as given.
            if (StringUtils.isNullOrEmpty(anchorCenterBean.getToday_point()) || "0".equals(anchorCenterBean.getToday_point())) {
                tvTodayPoint.setText("0.00");
            } else {
                tvTodayPoint.setText(anchorCenterBean.getToday_point());
            }
            // The total uses the same rule but falls back to a plain "0" appended to the label.
            // For example, a null total shows the label followed by 0.
            if (StringUtils.isNullOrEmpty(anchorCenterBean.getTotalpoint()) || "0".equals(anchorCenterBean.getTotalpoint())) {
                tvTotalPoint.setText(getString(R.string.s_dupiao_totle_balance) + "0");
            } else {
                tvTotalPoint.setText(getString(R.string.s_dupiao_totle_balance) + anchorCenterBean.getTotalpoint());
            }
        }
        // Only an is_auth value of "1" changes the status view; any other value leaves the
        // layout's default text, colour and icon.
        if(tvAuthStatus!=null&&"1".equals(anchorCenterBean.getIs_auth())){
            tvAuthStatus.setText(getString(R.string.s_has_authentication));
            tvAuthStatus.setTextColor(Color.parseColor("#FF647C"));
            Drawable nav_up = getResources().getDrawable(R.mipmap.icon_anchor_sure);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon would have no size.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tvAuthStatus.setCompoundDrawables(nav_up, null, null, null);
        }
    }

    @Override
    public void loadPersonalHome(String menuBean) {
        if(!TextUtils.isEmpty(menuBean)) {
            personalHome = new Gson().fromJson(menuBean,PersonalHomeBean.class);
            if(personalHome!=null){
                agentId = personalHome.getAgentid();
            }
        }
    }

    @Override
    public void showAuthBanners(List<AuthenticationBannerBean> entity) {
        if(isDestroyed()){
            return;
        }
        if(entity!=null) {
            banners = new ArrayList<>();
            for (int i = 0; i < entity.size(); i++) {
                String url = entity.get(i).getBanner();
                banners.add(url);
            }
            if(bgaBanner!=null) {
                bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                        ImageLoader.getInstance().loadRoundedUrl(AnchorCenterActivity.this, model, itemView, 0, 0, 12);
                    }
                });
                // A tap opens WebViewActivity with the url and title of the bean at the tapped
                // position.
                bgaBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                        Intent intent = new Intent(AnchorCenterActivity.this, WebViewActivity.class);
                        intent.putExtra("url", entity.get(position).getUrl());
                        intent.putExtra("title", entity.get(position).getTitle());
                        startActivity(intent);
                    }
                });
                bgaBanner.setData(banners, null);
                // Auto-play is switched on only for two or more banners; a list of one or none
                // stays still. onResume and onStop apply the same threshold.
                if (banners.size() > 1) {
                    bgaBanner.setAutoPlayAble(true);
                    bgaBanner.startAutoPlay();
                } else {
                    bgaBanner.setAutoPlayAble(false);
                }
            }
        }
    }

    @Override
    public String getTitleText() {
        return getString(R.string.s_anchor_center);
    }
    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleStyleFull(getString(R.string.s_anchor_center), true, false,false);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        anchorPresenter = new AnchorCenterPresenter(this,this);
        anchorPresenter.loadAnchorCenter();
        anchorPresenter.loadAuthBanners();
        anchorPresenter.loadAuthPage();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_center;
    }


    @Override
    public void dismissLoading() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showLoading() {

    }

    @OnClick({ 2131362975,2131365734, 2131365719, 2131365705,2131365707, 2131365708, 2131365704, 2131365710,2131365491,2131363069,2131363220,2131363151,
    2131363071, 2131363070})
    public void onClick(View view) {
        switch (view.getId()) {
            //主播家族
            case R.id.ll_mine_family:
                try {
                    // agentId must parse to a positive int. For example, "15" opens family 15,
                    // while "" or "0" shows the not-joined toast. A non-numeric value such as
                    // "abc" throws NumberFormatException, which the catch turns into the same
                    // toast.
                    if(!TextUtils.isEmpty(agentId) && Integer.parseInt(agentId)>0){
                    Intent intent = new Intent(this, FamilyDetailActivity.class);
                    intent.putExtra("familyId",agentId);
                    startActivity(intent);
                    }else{
                        ToastKt.showContextToast(this,getString(R.string.s_has_no_join_family));
                    }
                }catch (Exception e){
                    ToastKt.showContextToast(this,getString(R.string.s_has_no_join_family));
                }
                break;
            //钱包流水
            case R.id.tv_coin_list:
                // Both wallet entries pass "zichan", so neither adds the from extra when
                // MyAssetsKtActivity is opened.
                checkAuthentication("zichan");
                break;
            case R.id.iv_take_money:
                checkAuthentication("zichan");
                break;
            case R.id.tv_mine_fans:
                startActivity(new Intent(this, MyFansListActivity.class));
                break;
            case R.id.tv_love_group:
                Intent intent = new Intent(this, LiveLoveGroupActivity.class);
                // Opens the group list only when the anchor summary has arrived, passing that
                // anchor's user id.
                if(this.anchorInfo!=null){
                    intent.putExtra("userid",anchorInfo.getUserid());
                    startActivity(intent);
                }
                break;
            case R.id.tv_live_data:
                startActivity(new Intent(this, LiveDataActivity.class));
                break;
            case R.id.tv_live_manage:
                startActivity(new Intent(this, LiveManageActivity.class));
                break;
            case R.id.tv_live_pre:
                startActivity(new Intent(this, LiveNoticeActivity.class));
                break;
            case R.id.tv_live_cover:
                startActivity(new Intent(this, AnchorCenterCoverActivity.class));
                break;
            case R.id.tv_live_task:
                // Opens the task page from the app config's zb_task_url.
                Config config = AppStateManager.getInstance().getConfigForContext(this);
                Intent it = new Intent(this, WebViewActivity.class);
                it.putExtra("url",config.zb_task_url);
                startActivity(it);
                break;
                //主播认证
            case R.id.ll_anchor_auth:
                startActivity(new Intent(this, AuthenticationCenterActivity.class));
                break;
            //主播独票贡献
            case R.id.ll_anchor_dupiao:
                Intent itrank = new Intent(this, RankDpContributionActivity.class);
                // Ranks contributions for the logged-in user's id taken from AppStateManager, not
                // for anchorInfo.
                itrank.putExtra("userid", AppStateManager.getInstance().getUserInfo().getId());
                startActivity(itrank);
                break;
        }
    }

    @OnClick
    public void onClick() {
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy nulls the views, so any late presenter callback finds
        // null fields and skips its view work.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected void onResume() {
        super.onResume();
        if(banners!=null&&banners.size()>1){
            if(bgaBanner!=null) {
                bgaBanner.startAutoPlay();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(banners!=null&&banners.size()>1){
            if(bgaBanner!=null) {
                bgaBanner.stopAutoPlay();
            }
        }
    }

    @Override
    public String getEmptyHint() {
        return null;
    }


    /**
     * Asks the presenter for the authentication status. On code 200 with data it stores the three
     * sf types and then either opens the assets screen (when pass is "1") or offers the
     * authentication screen. Code 400 also offers the authentication screen, and any other code
     * shows a toast. A failure or a null response does nothing.
     */
    private void checkAuthentication(String from){
        anchorPresenter.checkAuthStatus(new ResultCallback<AuthenticationStatusBean>() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(AuthenticationStatusBean entity) {
                if (entity != null) {
                    int code = entity.getApi_code();
                    String msg = entity.getApi_msg();
                    if (code == 200) {
                        AuthenticationStatusBean.ApiDataDTO bean = entity.getApi_data();
                        if (bean != null) {
                            // The sf types are stored before the pass check, so they are updated
                            // even when the user is sent to authentication.
                            AppStateManager.getInstance().setSfType1(bean.getSf_type1());
                            AppStateManager.getInstance().setSfType2(bean.getSf_type2());
                            AppStateManager.getInstance().setSfType3(bean.getSf_type3());
                            if ("1".equals(bean.getPass())) {
                                Intent intent = new Intent(AnchorCenterActivity.this, MyAssetsKtActivity.class);
                                // Only a from of "shouyi" adds the extra; any other value opens
                                // the screen without it.
                                if("shouyi".equals(from)) {
                                    intent.putExtra("from", "shouyi");
                                }
                                startActivity(intent);
                            } else {
                                PopupHelper.with(AnchorCenterActivity.this).asCustom(new ConfirmPopup.Builder(AnchorCenterActivity.this, AnchorCenterActivity.this.getString(R.string.s_warm_tips), getString(R.string.s_please_goto_authentication)).setListener(new ConfirmPopup.ConfirmListener() {
                                    @Override
                                    public void onRight() {
                                        startActivity(new Intent(AnchorCenterActivity.this,AuthenticationCenterActivity.class));
                                    }

                                    @Override
                                    public void onLeft() {

                                    }
                                }).build()).show();
                            }
                        }
                    } else if (code == 400) {
                        // Treated like a failed pass: the same confirm popup, whose right button
                        // opens AuthenticationCenterActivity.
                        PopupHelper.with(AnchorCenterActivity.this).asCustom(new ConfirmPopup.Builder(AnchorCenterActivity.this,  AnchorCenterActivity.this.getString(R.string.s_warm_tips), AnchorCenterActivity.this.getString(R.string.s_please_goto_authentication)).setListener(new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onRight() {
                                startActivity(new Intent(AnchorCenterActivity.this,AuthenticationCenterActivity.class));
                            }

                            @Override
                            public void onLeft() {

                            }
                        }).build()).show();
                    } else {
                        // Prefers the server's message; an empty one falls back to the
                        // network-error string.
                        if (!TextUtils.isEmpty(msg)) {
                            Toasty.normal(AnchorCenterActivity.this, msg).show();
                        } else {
                            Toasty.normal(AnchorCenterActivity.this, AnchorCenterActivity.this.getString(R.string.s_net_work_error)).show();
                        }
                    }
                }
            }

        });
    }
}
