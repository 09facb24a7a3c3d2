/*
 * Shows one noble tier's privilege page: the tier name, a level badge (or an SVGA animation for
 * level 7), a 4-column grid of privileges with an unlocked/total counter, and a mount section. The
 * level string and mount data come from the titles bean given to the constructor. initViews binds
 * the views, initData2 fills them, and onDestroy releases them. Tapping the normal mount image
 * plays the gift whose id was stored in that image's tag. The effect uses the host activity's SVGA
 * and video views.
 */
package com.valbevo.live.fragment.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.next.easynavigation.utils.NavigationUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.NoblePrivilegeActivity;
import com.valbevo.live.adapter.NoblePrivilegeAdapter;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.NoblePrivilegeItemBean;
import com.valbevo.live.bean.NoblePrivilegeTitlesBean;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.util.SvgaLoader;

import java.util.ArrayList;
import java.util.List;

public class NoblePrivilegeFragment extends BaseFragment2 {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    @BindView(R.id.iv_noble_img)
    ImageView ivNobleImg;

    @BindView(R.id.tv_noble_name)
    TextView tvNobleName;

    @BindView(R.id.tv_noble_count)
    TextView tvNobleCount;

    @BindView(R.id.iv_noble_gift)
    ImageView ivNobleGift;

    @BindView(R.id.tv_noble_gift)
    TextView tvNobleGift;

    @BindView(R.id.tv_noble_gift_des)
    TextView tvNobleGiftDes;

    @BindView(R.id.mLowLevelHorseRl)
    RelativeLayout mLowLevelHorseRl;
    @BindView(R.id.mUpLevelHorseRl)
    RelativeLayout mUpLevelHorseRl;
    @BindView(R.id.mCustomHorseTipIv)
    ImageView      mCustomHorseTipIv;
    @BindView(R.id.mSvgaGod)
    SVGAImageView  mSvgaGod;

    /**
     * Tier data for this page; it is set only by the two-argument constructor and read by
     * initData2 and createPrivilegeItems, so a fragment built with the no-arg constructor has it
     * null.
     */
    private NoblePrivilegeTitlesBean.DataDTO titlesData;
    /**
     * Host activity, cast in initData2 and used by onClick for the views the gift effect plays in,
     * so a click is only handled after initData2 has run.
     */
    private NoblePrivilegeActivity          activity;
    /**
     * Set by initViews; onDestroy checks it for null because the views may never have been bound.
     */
    private Unbinder                        unbinder;
    /**
     * Discount text placed in the shop privilege title; null or empty falls back to "2" in
     * buildShopTitle.
     */
    private String                          godDiscount;

    public NoblePrivilegeFragment() {
    }

    public NoblePrivilegeFragment(NoblePrivilegeTitlesBean.DataDTO titlesData, String godDiscount) {
        this.titlesData = titlesData;
        this.godDiscount = godDiscount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_noble_privilege;
    }

    @Override
    protected void initViews(View rootView) {
        // Binding must happen before initData2, which reads every bound view field.
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData2() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        activity = (NoblePrivilegeActivity) getActivity();
        rvRecyclerview.setFocusableInTouchMode(false);
        rvRecyclerview.setNestedScrollingEnabled(false);
        rvRecyclerview.requestFocus();
        // titlesData must be non-null here, so this page needs the two-argument constructor.
        tvNobleName.setText(titlesData.getGiftname());
        // Integer.parseInt throws NumberFormatException on a null or non-numeric level string; the
        // parsed value drives the badge, the unlocked count and the adapter.
        int level = Integer.parseInt(titlesData.getLevel());
        // Level 0 keeps whatever the layout shows, levels 1–6 load a static badge, level 7 swaps
        // the badge for an animation, and any other value changes nothing.
        if (0 == level) {
        } else if (1 == level) {
            Glide.with(getContext()).load(R.mipmap.juewei_icon_1).into(ivNobleImg);
        } else if (2 == level) {
            Glide.with(getContext()).load(R.mipmap.juewei_icon_2).into(ivNobleImg);
        } else if (3 == level) {
            Glide.with(getContext()).load(R.mipmap.juewei_icon_3).into(ivNobleImg);
        } else if (4 == level) {
            Glide.with(getContext()).load(R.mipmap.juewei_icon_4).into(ivNobleImg);
        } else if (5 == level) {
            Glide.with(getContext()).load(R.mipmap.juewei_icon_5).into(ivNobleImg);
        } else if (6 == level) {
            Glide.with(getContext()).load(R.mipmap.juewei_icon_6).into(ivNobleImg);
        } else if (7 == level) {
            // INVISIBLE rather than GONE keeps the badge's space in the layout while the SVGA view
            // shows over it.
            ivNobleImg.setVisibility(View.INVISIBLE);
            mSvgaGod.setVisibility(View.VISIBLE);
            loadGodBackground();
        }

        List<NoblePrivilegeItemBean> mData = createPrivilegeItems();
        int    itemCount     = mData.size();
        // Counts items whose required level is at most the current level; at level 2 with a normal
        // mount that is 8 level-1 plus 2 level-2 items, so the label ends "(10/22)".
        int    displayCount  = countUnlockedItems(level, mData);
        String countLabel    = ResourceUtils.getString(getContext(), R.string.s_yytq);
        tvNobleCount.setText(countLabel + "(" + displayCount + "/" + itemCount + ")");

        // Four columns; spanCount below must match this value or the spacing decoration misaligns
        // items.
        rvRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        int spanCount = 4; // 每行4个
        int spacing   = NavigationUtil.dip2px(getContext(), 6.0F);// 间隔divider
        // includeEdge false puts the 6dp gaps only between cells, not along the outer edges.
        rvRecyclerview.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
        // The adapter receives the current level alongside the items, each of which carries its
        // own required level.
        NoblePrivilegeAdapter adapter = new NoblePrivilegeAdapter(getContext(), R.layout.item_noble_privilege, mData, level);
        rvRecyclerview.setAdapter(adapter);

        //贵族坐骑
        NoblePrivilegeTitlesBean.DataDTO.CarDTO car = titlesData.getCar();
        // With no car data both mount layouts keep their layout-defined visibility.
        if (null != car) {
            // A custom mount shows the upper section with a tip image chosen by the customized
            // flag ("2" selects the second tip); otherwise the normal mount name, info and image
            // are shown.
            if (car.needCustomHorse()) {
                mUpLevelHorseRl.setVisibility(View.VISIBLE);
                mLowLevelHorseRl.setVisibility(View.GONE);
                if ("2".equals(car.getCustomized())) {
                    Glide.with(activity).load(R.mipmap.ic_custom_horse_tip2)
                            .into(mCustomHorseTipIv);
                } else {
                    Glide.with(activity).load(R.mipmap.ic_custom_horse_tip)
                            .into(mCustomHorseTipIv);
                }
            } else {
                mUpLevelHorseRl.setVisibility(View.GONE);
                mLowLevelHorseRl.setVisibility(View.VISIBLE);
                //普通坐骑
                tvNobleGift.setText(car.getName());
                tvNobleGiftDes.setText(car.getInfo());
                // The image load is skipped for an empty path, but the debug log below still
                // builds the URL.
                if (!TextUtils.isEmpty(car.getImg())) {
                    ImageLoader.getInstance().loadUrlResized(MyApplication.getGlobalContext(),
                                                             ApiUrls.getStaticUrl(car.getImg()),
                                                             ivNobleGift, 0, 0);
                }
                LogUtils2.debug("cctv",
                                "glide赋值控件：" + ApiUrls.getStaticUrl(car.getImg()));
                // The tag carries the gift id to onClick, which reads it back as a string.
                ivNobleGift.setTag(car.getGiftid());
                // Without a gift id there is nothing to play, so the whole normal-mount section is
                // hidden.
                if (TextUtils.isEmpty(car.getGiftid())) {
                    mLowLevelHorseRl.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick(R.id.iv_noble_gift)
    public void onClick() {
        // Extra 500 ms guard on top of the binding's debouncing listener, so rapid repeat taps
        // play the gift only once.
        if (ClickUtils.isClickWithin(500L)) {
            return;
        }
        // String.valueOf turns a null tag into the text "null", which is then passed on as the
        // gift id.
        String giftId = String.valueOf(ivNobleGift.getTag());
        GiftResourceManager.getInstance().playGift(getActivity(), activity.getSvgaView(), activity.getVideoView(), giftId);
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Linear scan of all items; with an empty list the result is 0.
     */
    private int countUnlockedItems(int currentLevel, List<NoblePrivilegeItemBean> allItems) {
        int count = 0;
        // 遍历所有权益，统计可显示（已解锁）的数量
        for (int i = 0; i < allItems.size(); i++) {
            // 权益等级 <= 当前贵族等级 → 已解锁，显示
            if (allItems.get(i).getLevel() <= currentLevel) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds the shop title as shop label + discount + suffix label; for example, godDiscount "8"
     * gives the shop label, then "8", then the suffix.
     */
    private String buildShopTitle() {
        if (TextUtils.isEmpty(godDiscount)) {
            return ResourceUtils.getString(getContext(), R.string.s_daoju_shop) + "2" +
                    ResourceUtils.getString(getContext(), R.string.s_zhe);
        }
        return ResourceUtils.getString(getContext(), R.string.s_daoju_shop) + godDiscount
                + ResourceUtils.getString(getContext(), R.string.s_zhe);
    }

    /**
     * Builds the fixed privilege list in display order; each item holds its required level, title
     * and icon, and the list has 22 entries.
     */
    private List<NoblePrivilegeItemBean> createPrivilegeItems() {
        List<NoblePrivilegeItemBean> mData = new ArrayList<>();

        mData.add(new NoblePrivilegeItemBean(1,
                                             ResourceUtils.getString(getContext(), R.string.s_kttz),
                                             R.mipmap.img_guizu_item_1));
        mData.add(new NoblePrivilegeItemBean(1,
                                             ResourceUtils.getString(getContext(), R.string.s_gzxz),
                                             R.mipmap.img_guizu_item_2));
        mData.add(new NoblePrivilegeItemBean(1,
                                             ResourceUtils.getString(getContext(), R.string.s_gzkp),
                                             R.mipmap.img_guizu_item_3));
        mData.add(new NoblePrivilegeItemBean(1,
                                             ResourceUtils.getString(getContext(), R.string.s_welcome_enter),
                                             R.mipmap.img_guizu_item_4));
        mData.add(new NoblePrivilegeItemBean(1,
                                             ResourceUtils.getString(getContext(), R.string.s_gbzj),
                                             R.mipmap.img_guizu_item_5));
        mData.add(new NoblePrivilegeItemBean(1,
                                             ResourceUtils.getString(getContext(), R.string.s_ltqp),
                                             R.mipmap.img_guizu_item_6));
        mData.add(new NoblePrivilegeItemBean(1,
                                             ResourceUtils.getString(getContext(), R.string.s_chat_record),
                                             R.mipmap.img_guizu_item_7));
        mData.add(new NoblePrivilegeItemBean(1,
                                             ResourceUtils.getString(getContext(), R.string.s_jssj),
                                             R.mipmap.img_guizu_item_9));
        mData.add(new NoblePrivilegeItemBean(2,
                                             ResourceUtils.getString(getContext(), R.string.s_send_gift_auto_click),
                                             R.mipmap.img_guizu_item_19));
        mData.add(new NoblePrivilegeItemBean(2,
                                             ResourceUtils.getString(getContext(), R.string.s_zslw),
                                             R.mipmap.img_guizu_item_11));
        mData.add(new NoblePrivilegeItemBean(3,
                                             ResourceUtils.getString(getContext(), R.string.s_zszj),
                                             R.mipmap.img_guizu_item_8));
        mData.add(new NoblePrivilegeItemBean(3,
                                             ResourceUtils.getString(getContext(), R.string.s_gzdm),
                                             R.mipmap.img_guizu_item_10));
        mData.add(new NoblePrivilegeItemBean(4,
                                             ResourceUtils.getString(getContext(), R.string.s_ysjc),
                                             R.mipmap.img_guizu_item_12));
        mData.add(new NoblePrivilegeItemBean(4,
                                             ResourceUtils.getString(getContext(), R.string.s_fangti),
                                             R.mipmap.img_guizu_item_20));
        mData.add(new NoblePrivilegeItemBean(5,
                                             ResourceUtils.getString(getContext(), R.string.s_fangjinyan),
                                             R.mipmap.img_guizu_item_13));
        mData.add(new NoblePrivilegeItemBean(5,
                                             ResourceUtils.getString(getContext(), R.string.s_zszs),
                                             R.mipmap.img_guizu_item_16));
        mData.add(new NoblePrivilegeItemBean(6,
                                             ResourceUtils.getString(getContext(), R.string.s_dhtj),
                                             R.mipmap.img_guizu_item_23));
        mData.add(new NoblePrivilegeItemBean(6,
                                             ResourceUtils.getString(getContext(), R.string.s_zhuizong),
                                             R.mipmap.img_guizu_item_17));
        // The custom-mount item normally needs level 7, but when this tier's car needs a custom
        // mount it is lowered to this tier's own level, so it counts as unlocked on this page.
        int horseNeedLevel = 7;
        if (titlesData.getCar() != null && titlesData.getCar().needCustomHorse()) {
            // Parses the level string again, with the same NumberFormatException risk as in
            // initData2.
            horseNeedLevel = Integer.parseInt(titlesData.getLevel());
        }
        mData.add(new NoblePrivilegeItemBean(horseNeedLevel,
                                             ResourceUtils.getString(getContext(), R.string.s_dzzq),
                                             R.mipmap.img_guizu_item_22));
        mData.add(new NoblePrivilegeItemBean(7,
                                             ResourceUtils.getString(getContext(), R.string.s_dzlh),
                                             R.mipmap.img_guizu_item_21));
        // The title is the only one built at runtime, from godDiscount.
        mData.add(new NoblePrivilegeItemBean(7,
                                             buildShopTitle(),
                                             R.mipmap.img_guizu_item_24));

        mData.add(new NoblePrivilegeItemBean(7,
                                             ResourceUtils.getString(getContext(), R.string.s_mystery),
                                             R.mipmap.img_guizu_item_25));
        return mData;
    }

    private void loadGodBackground() {
        // Loads the animation into mSvgaGod by asset name; it is called only for level 7, after
        // that view has been made visible.
        SvgaLoader.INSTANCE.loadSvga("god_icon_bg.svga", mSvgaGod, null);
    }

    @Override
    public void onDestroy() {
        // Must run before unbind, which sets mSvgaGod to null.
        SvgaLoader.INSTANCE.startSvga(mSvgaGod);
        if (null != unbinder) {
            // Clears every bound view field and the click listener; any view access after this
            // point sees null.
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
