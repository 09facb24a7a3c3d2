/*
 * Fills a user's profile page, keyed by userId: family card, love group, number labels, birthday
 * and other details, a live preview, impression tags, and photo and gift previews. The main bean,
 * PersonalHomeBean, arrives through EventBus, and showPersonalHome writes it straight into the
 * bound views. Rank, photo and gift data reach the LoginView callbacks as JSON strings, which are
 * parsed with Gson and passed to adapters or avatar slots. initData2 registers for events, builds
 * the adapters and the presenter, and requests totals and gift records; onResume requests records
 * again each time. giftList and familyId are kept from those results so the click handlers can
 * open the gift wall and the family detail page.
 */
package com.valbevo.live.fragment.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.views.EdgeSpacingDecoration;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.activity.family.FamilyDetailActivity;
import com.valbevo.live.activity.live.ImpressionAddActivity;
import com.valbevo.live.activity.live.RankFansContributionActivity;
import com.valbevo.live.activity.personal.GiftWallActivity;
import com.valbevo.live.activity.personal.LoveGroupDetailActivity;
import com.valbevo.live.activity.personal.MyPhotoActivity;
import com.valbevo.live.activity.personal.PersonalPhotoActivity;
import com.valbevo.live.adapter.ImpressionAdapter2;
import com.valbevo.live.adapter.PersonalGiftAdapter;
import com.valbevo.live.adapter.PersonalPhotoAdapter;
import com.valbevo.live.bean.PersonalGiftBean;
import com.valbevo.live.bean.PersonalHomeBean;
import com.valbevo.live.bean.PersonalPhotoBean;
import com.valbevo.live.bean.RankListBean;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.presenter.UserRecordPresenter2;
import com.valbevo.live.util.AppStateManager;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import mvp.LoginContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for UserRecordPresenter2, which is built with this fragment; the presenter's
 * results come back through the show* callbacks below.
 */
public class PersonalMaterialFragment extends BaseFragment2 implements LoginContract.LoginView<String, String, String> {

    private LoginContract.LoginPresenter presenter;

    @BindView(R.id.tv_mine_qm)
    TextView tvMineQm;//个性签名
    @BindView(R.id.tv_mine_zy)
    TextView tvMineZy;//行业
    @BindView(R.id.tv_mine_jx)
    TextView tvMineJx;//籍贯
    @BindView(R.id.tv_mine_qg)
    TextView tvMineQg;//情感
    @BindView(R.id.tv_mine_sr)
    TextView tvMineSr;//生日
    @BindView(R.id.tv_mine_qdh)
    TextView tvMineQdh;//普靓
    @BindView(R.id.mLlHaoma_zz)
    LinearLayout mLlHaoma_zz;//社长
    @BindView(R.id.mTvHaoma_god)
    TextView mTvHaoma_god;  //神靓
    @BindView(R.id.iv_mine_gift)
    ImageView ivMineGift;
    @BindView(R.id.iv_mine_gift_shadow)
    ImageView ivMineGiftShadow;
    @BindView(R.id.rl_mine_gift)
    RelativeLayout rlMineGift;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;

    @BindView(R.id.rv_recyclerview_impression)
    RecyclerView rvRecyclerviewImpression; // 印象标签列表
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.ll_show_pre)
    LinearLayout llShowPre;
    @BindView(R.id.tv_pre_time)
    TextView tvPreTime;
    @BindView(R.id.rv_recyclerview_photo)
    RecyclerView rvRecyclerviewPhoto; // 相册列表
    @BindView(R.id.rv_recyclerview_gift)
    RecyclerView rvRecyclerviewGift; // 礼物列表
    @BindView(R.id.civ_family_avatar)
    CircleImageView civFamilyAvatar;
    @BindView(R.id.iv_family_bg)
    ImageView ivFamilyBg;//家族背景
    @BindView(R.id.iv_family_level)
    ImageView ivFamilyLevel;//家族等级图标
    @BindView(R.id.tv_family_name)
    TextView tvFamilyName;//家族名称
    @BindView(R.id.tv_family_num)
    TextView tvFamilyNum;//家族人数
    @BindView(R.id.rl_family)
    RelativeLayout rlFamily;
    @BindView(R.id.tv_family_caption)
    TextView tvFamilyCaption;//家族信息标题

    @BindView(R.id.ll_love)
    LinearLayout llLove;//恋爱团
    @BindView(R.id.tv_love)
    TextView tvLove;//恋爱团成员信息
    @BindView(R.id.mRlLeft)
    RelativeLayout mRlLeft;
    @BindView(R.id.mRivLeft)
    RImageView mRivLeft;
    @BindView(R.id.mRlRight)
    RelativeLayout mRlRight;
    @BindView(R.id.mRivRight)
    RImageView mRivRight;
    @BindView(R.id.rl_gift_wall)
    RelativeLayout rl_gift_wall;
    @BindView(R.id.mRflGiftWall)
    RFrameLayout mRflGiftWall;
    @BindView(R.id.mTvLivePreview)
    TextView mTvLivePreview;  // 直播预告

    @BindView(R.id.mTvHaoma_zz)
    TextView mTvHaoma_zz; // 社长
    @BindView(R.id.mLlImpression)
    LinearLayout mLlImpression; // 印象标签
    @BindView(R.id.mTvImpression)
    TextView mTvImpression; // 印象标签

    /**
     * Set from the family's userid in showPersonalHome. It stays null until a bean with family
     * data arrives, and the rl_family click gate compares against it.
     */
    private String familyId;
    /**
     * The id of the profile being shown. Only the one-argument constructor sets it, so a fragment
     * built with the no-arg constructor has a null userId.
     */
    private String userId;
    private Unbinder unbinder;

    /**
     * Full gift list from the last successful showGiftList parse, not the four-item preview; it is
     * handed whole to GiftWallActivity and is null before the first parse.
     */
    private ArrayList<PersonalGiftBean.Data> giftList;

    /**
     * Created in initData2; onResume calls it, so it relies on initData2 having run first.
     */
    private UserRecordPresenter2 materialPresenter;
    private PersonalPhotoAdapter photoAdapter;
    private PersonalGiftAdapter giftAdapter;
    private ImpressionAdapter2 impressionAdapter;

    public PersonalMaterialFragment() {
    }

    public PersonalMaterialFragment(String userid) {
        userId = userid;
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_material;
    }

    @Override
    protected void initViews(View rootView) {
        // The Unbinder is kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData2() {
        // Subscribes showPersonalHome to posted PersonalHomeBean events; onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);
        /**
         * 礼物列表
         */
        rvRecyclerviewGift.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvRecyclerviewGift.addItemDecoration(new GridSpacingDecoration(4, CommonUtils.dpToPx(getActivity(), 7.0f), false));
        // Starts empty and is filled by showGiftList. A tap sends the full giftList, not only the
        // previewed items.
        giftAdapter = new PersonalGiftAdapter(getContext(), R.layout.item_personal_gift, new ArrayList<PersonalGiftBean.Data>(), new PersonalGiftAdapter.OnItemGiftListener() {
            @Override
            public void onGiftClick() {
                Intent intent = new Intent(getContext(), GiftWallActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("gift", giftList);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        rvRecyclerviewGift.setAdapter(giftAdapter);
        /**
         * 相册列表
         */
        rvRecyclerviewPhoto.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvRecyclerviewPhoto.addItemDecoration(new GridSpacingDecoration(4, CommonUtils.dpToPx(getActivity(), 5.0f), false));
        // A tap here always opens PersonalPhotoActivity for userId, even on one's own profile,
        // whereas the rl_photo click sends the owner to MyPhotoActivity.
        photoAdapter = new PersonalPhotoAdapter(getContext(), R.layout.item_personal_photo, new ArrayList<PersonalPhotoBean.Data>(), new PersonalPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick() {
                Intent intent = new Intent(getContext(), PersonalPhotoActivity.class);
                intent.putExtra("userid", userId);
                startActivity(intent);
            }
        });
        rvRecyclerviewPhoto.setAdapter(photoAdapter);

        materialPresenter = new UserRecordPresenter2(this, getContext());

        // Totals and gift records are requested once per initData2; photo records are requested in
        // onResume so they refresh on every return.
        materialPresenter.loadTotal(userId);

        materialPresenter.loadGiftRecords(userId);

        // The impression section is hidden on one's own profile; a null userId never equals the
        // logged-in id, so it stays visible.
        if (AppStateManager.getInstance().getUserInfo().getId().equals(userId)) {
            mLlImpression.setVisibility(View.GONE);
            mTvImpression.setVisibility(View.GONE);
        } else {
            mLlImpression.setVisibility(View.VISIBLE);
            mTvImpression.setVisibility(View.VISIBLE);
        }
        // 印象标签
        rvRecyclerviewImpression.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvRecyclerviewImpression.addItemDecoration(new EdgeSpacingDecoration(8, getContext()));
        // Built with a null list; showPersonalHome supplies the tags later through setList.
        impressionAdapter = new ImpressionAdapter2(getContext(), R.layout.item_personal_home_impression, null);
        rvRecyclerviewImpression.setAdapter(impressionAdapter);
    }

    /**
     * MAIN thread mode delivers the bean on the UI thread, so the view writes below run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPersonalHome(PersonalHomeBean bean) {
        // With a userId set, beans for other users are ignored (userId "100", bean id "200"
        // returns here); with userId empty, any bean is accepted.
        if (!StringUtils.isNullOrEmpty(userId) && !userId.equals(bean.getId())) {
            return;
        }
        // 家族信息
        PersonalHomeBean.JiazuDTO jiazu = bean.getJiazu();
        // A null family block leaves the family views and familyId as they were.
        if (jiazu != null) {
            familyId = jiazu.getUserid();
            if (!TextUtils.isEmpty(familyId)) {
                tvFamilyCaption.setVisibility(View.VISIBLE);
                rlFamily.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getAvatarUrl(familyId, null), civFamilyAvatar, 0, 0);
                String itemString = jiazu.getJiazu_grade_icon();
                ImageLoader.getInstance().loadUrlResized(getContext(), itemString, ivFamilyLevel, 0, 0);
                tvFamilyName.setText(jiazu.getCompany());
                // Builds label + "：" + count + unit from two string resources, e.g. a count of 5
                // becomes "<label>：5<unit>".
                tvFamilyNum.setText(ResourceUtils.getString(getContext(), R.string.s_anchor_num) + "：" + jiazu.getZb_nums() + ResourceUtils.getString(getContext(), R.string.s_ren));
                // 家族头像作为半透明背景
                loadBlurBackground(ivFamilyBg, ApiUrls.getAvatarUrl(familyId, null));
            }else {
                tvFamilyCaption.setVisibility(View.GONE);
                rlFamily.setVisibility(View.GONE);
            }
        }
        // 展示恋爱团
        PersonalHomeBean.LoveGroupDTO loveGroupDTO = bean.getLove_group();
        // Without group info, the fallback text is shown and the click listener bound to ll_love
        // is removed, so tapping does nothing. With info, only the first member's avatar fills the
        // right slot, and a null member list leaves that slot unchanged.
        if(null!= loveGroupDTO&&null!=loveGroupDTO.getInfo()){
            List<PersonalHomeBean.LoveGroupDTO.MembersDTO> items = loveGroupDTO.getMembers();
            if(items!=null){
                if(items.size()>0){
                    ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getAvatarUrl(items.get(0).getUserid(), null), mRivRight, 0, 0);
                    mRlRight.setVisibility(View.VISIBLE);
                }else {
                    mRlRight.setVisibility(View.GONE);
                }
            }
        }else {
            tvLove.setText(ResourceUtils.getString(getContext(), R.string.s_has_no_open_group));
            llLove.setOnClickListener(null);
        }

        // 信息
        mTvHaoma_zz.setText(bean.getHaoma());
        tvMineQdh.setText(bean.getHaoma());
        mTvHaoma_god.setText(bean.getHaoma());
        String qdhType = bean.getIslianghao();  // isliang=1，显示普靓、2显示社长、3显示神靓
        if ("1".equals(qdhType)) {
            tvMineQdh.setVisibility(View.VISIBLE);
            mLlHaoma_zz.setVisibility(View.GONE);
            mTvHaoma_god.setVisibility(View.GONE);
        } else if ("2".equals(qdhType)) {
            tvMineQdh.setVisibility(View.GONE);
            mLlHaoma_zz.setVisibility(View.VISIBLE);
            mTvHaoma_god.setVisibility(View.GONE);
        } else if ("3".equals(qdhType)) {
            tvMineQdh.setVisibility(View.GONE);
            mLlHaoma_zz.setVisibility(View.GONE);
            mTvHaoma_god.setVisibility(View.VISIBLE);
        }else{
            tvMineQdh.setVisibility(View.VISIBLE);
            mLlHaoma_zz.setVisibility(View.GONE);
            mTvHaoma_god.setVisibility(View.GONE);
        }
        // The birthday is in seconds and is scaled to milliseconds before formatting, e.g. 1000
        // becomes 1000000.
        String birthtime = DateUtils2.formatRelativeTime(bean.getBirthday() * 1000L, "yyyy-MM-dd");
        String emotion = bean.getEmotion();
        String hometown = bean.getHometown_province() + bean.getHometown_city();
        String job = bean.getJob();
        String summary = bean.getSummary();

        tvMineSr.setText(birthtime);
        tvMineQg.setText(emotion);
        tvMineJx.setText(hometown);
        tvMineZy.setText(job);
        // Focus is requested on a later UI loop pass; the null check covers the view being unbound
        // before the Runnable runs.
        tvMineQm.post(new Runnable() {
            @Override
            public void run() {
                if (null != tvMineQm) {
                    tvMineQm.requestFocus();
                }
            }
        });
        tvMineQm.setText(summary);

        String pic = bean.getHorse();
        // With no picture, the gift image and its shadow keep their inflated state and no
        // animation starts.
        if (!TextUtils.isEmpty(pic)) {
            ImageLoader.getInstance().loadUrlResized(getContext(), ApiUrls.getFullImageUrl(pic), ivMineGift, 0, 0);
            ivMineGiftShadow.setVisibility(View.VISIBLE);
            Animation translate = AnimationUtils.loadAnimation(getContext(), R.anim.anim_up_down);
            rlMineGift.startAnimation(translate);
        }
        // 显示预告
        if (bean.getShow_pre() != null && !StringUtils.isNullOrEmpty(bean.getShow_pre().getNotice())) { // 预告内容不为空时才显示
            llShowPre.setVisibility(View.VISIBLE);
            mTvLivePreview.setVisibility(View.VISIBLE);
            tvNoticeTitle.setText(bean.getShow_pre().getNotice());
            tvPreTime.setText(bean.getShow_pre().getPre_time_fmt());
        } else {
            llShowPre.setVisibility(View.GONE);
            mTvLivePreview.setVisibility(View.GONE);
        }

        // 印象标签
        List<PersonalHomeBean.YinxiangDTO> impressions = bean.getYinxiang();
        // Replaces the tag list, which may be null.
        impressionAdapter.setList(impressions);
        // The gift wall is hidden unless show_verify is exactly "1"; nothing here shows it again
        // once hidden.
        if(!"1".equals(bean.getShow_verify())){
            rl_gift_wall.setVisibility(View.GONE);
            mRflGiftWall.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTotal(String data) {
        showRankList(data);
    }

    @Override
    public void showRankList(String json) {
        // Results can arrive after the host activity is gone, so they are dropped then.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                RankListBean rankListBean = gson.fromJson(json, RankListBean.class);
                if (rankListBean != null) {
                    List<RankListBean.Data> rankList = rankListBean.getData();
                    if (rankList != null) {
                        if(rankList.size() >0){
                            // Only the top entry is used: its avatar goes into the left slot. An
                            // empty list hides the slot, while empty JSON or a null list leaves it
                            // as it was.
                            RankListBean.Data item = rankList.get(0);
                            String url = ApiUrls.getAvatarUrl(item.getUserid(),item.getUpdate_avatar_time());
                            if(!TextUtils.isEmpty(url)){
                                ImageLoader.getInstance().loadUrlResized(getContext(), url, mRivLeft, 0, 0);
                                mRlLeft.setVisibility(View.VISIBLE);
                            }else {
                                mRlLeft.setVisibility(View.GONE);
                            }
                        }else {
                            mRlLeft.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showRecords(String data) {
        // Records are shown as the photo list.
        showPhotoList(data);
    }

    @Override
    public void showPhotoList(String json) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                PersonalPhotoBean photoBean = gson.fromJson(json, PersonalPhotoBean.class);
                if (photoBean != null) {
                    List<PersonalPhotoBean.Data> photoList = photoBean.getData();
                    if (photoList != null && photoList.size() > 0) {
                        // Photos are replaced only by a non-empty list, so an empty result keeps
                        // what was shown before.
                        photoAdapter.setNewData(photoList);
                    }
                }
            }
        }
    }

    @Override
    public void showGiftRecords(String data) {
        // Gift records are shown as the gift list.
        showGiftList(data);
    }

    @Override
    public void showGiftList(String json) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                PersonalGiftBean giftBean = gson.fromJson(json, PersonalGiftBean.class);
                if (giftBean != null) {
                    // The cast holds because Gson builds List fields as ArrayList by default.
                    giftList = (ArrayList<PersonalGiftBean.Data>) giftBean.getApi_data();
                    if (giftList != null) {
                        List<PersonalGiftBean.Data> datas = new ArrayList<>();
                        // The preview holds at most four: a list of 3 shows all 3, a list of 7
                        // shows the first 4. An empty list leaves the adapter unchanged.
                        if (giftList.size() > 0) {
                            if (giftList.size() < 5) {
                                datas.addAll(giftList);
                            } else {
                                for (int i = 0; i < 4; i++) {
                                    datas.add(giftList.get(i));
                                }
                            }
                            giftAdapter.setNewData(datas);
                        }
                    }
                }
            }
        }
    }

    /**
     * One handler serves all six bound views, routed by view id.
     */
    @OnClick({R.id.rl_family, R.id.rl_gift_wall, R.id.rl_photo, R.id.tv_add_impression, R.id.ll_love, R.id.ll_contribution})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_contribution:  // 贡献榜
                Intent expInten = new Intent(getContext(), RankFansContributionActivity.class);  // 排名贡献榜
                expInten.putExtra("userid", userId);
                startActivity(expInten);
                break;
            case R.id.ll_love:
                Intent intent2 = new Intent(getContext(), LoveGroupDetailActivity.class);
                intent2.putExtra("userid", userId);
                startActivity(intent2);
                break;

            case R.id.rl_family:

                // Both stay "" when no user info is available, so the comparisons below never see
                // null ids.
                String agentId = "", myId = "";
                UserInfo userInfo = AppStateManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    agentId = userInfo.getAgentid();
                    myId = userInfo.getId();
                }
                // A non-numeric or empty agent id throws, which is caught and leaves agentid at 0.
                int agentid = 0;
                try {
                    agentid = Integer.parseInt(agentId);
                } catch (Exception e) {
                }
                // 仅本家族的代理或家族长本人可进入家族详情
                if ((TextUtils.isEmpty(agentId) || agentid <= 0 || !agentId.equals(familyId)) && !myId.equals(familyId)) {
                    return;
                }
                Intent familyIntent = new Intent(getContext(), FamilyDetailActivity.class);
                familyIntent.putExtra("familyId", familyId);
                startActivity(familyIntent);
                break;


            case R.id.rl_photo:
                // The owner gets the editable photo page; the return ends the click the same way
                // break would.
                if (isOwnProfile()) {
                    startActivity(new Intent(getContext(), MyPhotoActivity.class));
                    return;
                } else {
                    Intent photoIntent = new Intent(getContext(), PersonalPhotoActivity.class);
                    photoIntent.putExtra("userid", userId);
                    startActivity(photoIntent);
                }
                break;
            case R.id.rl_gift_wall:
                Intent giftIntent = new Intent(getContext(), GiftWallActivity.class);
                Bundle bundle = new Bundle();
                // Sends the full list from the last gift parse, null if none has arrived.
                bundle.putParcelableArrayList("gift", giftList);
                giftIntent.putExtras(bundle);
                startActivity(giftIntent);
                break;
            case R.id.tv_add_impression:
                Intent addImpressionIntent = new Intent(getContext(), ImpressionAddActivity.class);
                // The shown user's room number (a user's room is numbered by the user's id).
                addImpressionIntent.putExtra("roomnumber", userId);
                startActivity(addImpressionIntent);

                break;
        }
    }

    @Override
    public String getUserId() {
        // Returns the logged-in user's id, not the userId field of the profile being shown.
        return getLoginUserId();
    }

    @Override
    public String getHeaderTitle() {
        // No header title is supplied.
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onDestroy() {
        // Bindings are released and the EventBus subscription dropped before the superclass
        // teardown.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Photo records are reloaded on every resume, so changes made in the photo pages show up
        // on return.
        materialPresenter.loadRecords(userId);
    }

    private boolean isOwnProfile() {
        // True only when userId is non-empty and equals the logged-in user's id.
        return !TextUtils.isEmpty(userId) && AppStateManager.getInstance().getUserInfo().getId().equals(userId);
    }

    // 加载半透明的全屏高度背景图
    public void loadBlurBackground(ImageView iv, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }

        // Height in pixels is taken from the full screen, so the background spans well past the
        // family card.
        int bgHeight = ScreenUtils.getScreenHeight();
        iv.setAlpha(0.1f);
        ViewGroup.LayoutParams lps = iv.getLayoutParams();
        lps.height = bgHeight;
        iv.setLayoutParams(lps);

        ImageLoader.getInstance().loadImageResized(getContext(), imgUrl, iv, R.mipmap.default_headpic, R.mipmap.default_headpic);
    }

}
