/*
 * Ranking screen that holds two fragment pages in a ViewPager2 with swiping turned off, so pages
 * change only through the two tab rows. Each page change runs updateTabs, which sets the tab
 * markers, tab text colours, background image and background height. A rules popup built from
 * config.rank_rule_url opens from the title's right icon. It also opens automatically when the
 * stored version code is 0 or lower than the installed one. config is loaded in applyThemeMode and
 * is read later by both popup paths.
 */
package com.valbevo.live.activity.live;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentListAdapter;
import com.valbevo.live.bean.Config;
import com.valbevo.live.fragment.live.RankTuhaoFragment;
import com.valbevo.live.fragment.live.RankZhuboFragment;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.PopupHelper;
import com.valbevo.live.view.popup.RankPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行
 */
public class RankActivity extends BasicImmerseTitleActivity {

    @BindView(R.id.iv_rank_bg)
    ImageView ivRankBg;
    @BindView(R.id.iv_tab_zhubo)
    View ivTabZhubo;
    @BindView(R.id.tv_tab_zhubo)
    TextView tvTabZhubo;
    @BindView(R.id.iv_tab_tuhao)
    View ivTabTuhao;
    @BindView(R.id.tv_tab_tuhao)
    TextView tvTabTuhao;
    @BindView(R.id.vp_viewpager)
    ViewPager2 vpViewpager;
    private Unbinder unbinder;
    /**
     * Assigned in applyThemeMode; the title click listener dereferences it when the icon is
     * tapped.
     */
    private Config config;

    /**
     * Picks the tall background, but only while the first tab is selected; the second tab always
     * uses the short height.
     */
    public boolean isLongBackground = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initData() {
        // The click listener only builds and shows the popup; the config it reads is fetched later
        // in applyThemeMode.
        setTitleWithRightImage("", true, R.mipmap.icon_gray_question, new TitleClickListener() {
            @Override
            public void onClick() {
                PopupHelper.getPopBuilder(RankActivity.this)
                        .asCustom((new RankPopup(RankActivity.this, ResourceUtils.getString(R.string.s_bdsm),
                                config.rank_rule_url))).show();
            }
        }).setTitleStyle(2);
        unbinder = ButterKnife.bind(this);

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        config = AppStateManager.getInstance().getConfigForContext(this);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RankZhuboFragment());
        fragments.add(new RankTuhaoFragment());
        FragmentListAdapter pagerAdapter = new FragmentListAdapter(this, fragments);
        vpViewpager.setAdapter(pagerAdapter);
        // With swiping disabled, page changes happen only through onClick calling setCurrentItem.
        vpViewpager.setUserInputEnabled(false);
        vpViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every page change, whether from a tab tap or otherwise, restyles the tabs
                // through this call.
                updateTabs(position);
            }
        });

        // Stays 0 if the package lookup fails, in which case the popup appears only when the
        // stored value is also 0.
        int versionCode = 0;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        int localVersionCode = PrefsHelper.getIntPref("VersionCodeAnchorRank", 0, "version");
        // Example: stored 12 and installed 13 shows the popup; stored 13 and installed 13 does
        // not. A stored 0 always shows it.
        if (versionCode > localVersionCode || localVersionCode == 0) {
            PopupHelper.getPopBuilder(this)
                    .asCustom((new RankPopup(this, ResourceUtils.getString(R.string.s_bdsm),
                            config.rank_rule_url))).show();

            int currentVersionCode = AppUtils.getVersionCode(this);
            // Saves the code from AppUtils so the same version does not show the popup again on a
            // later visit.
            PrefsHelper.putIntPref("VersionCodeAnchorRank", currentVersionCode, "version");
        }
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({ R.id.rl_zhubo, R.id.rl_tuhao })
    public void onClick(View view) {
        // rl_zhubo selects page 0 and rl_tuhao selects page 1, matching the order the fragments
        // were added.
        switch (view.getId()) {
            case R.id.rl_zhubo:
                vpViewpager.setCurrentItem(0);
                break;
            case R.id.rl_tuhao:
                vpViewpager.setCurrentItem(1);
                break;
        }
    }

    private void updateTabs(int position) {
        // Only positions 0 and 1 are handled; any other position leaves the tabs unchanged.
        if (position == 0) {
            ivTabZhubo.setVisibility(View.VISIBLE);
            ivTabTuhao.setVisibility(View.GONE);
            // Each colour comes from Color.parseColor applied to the string ResourceUtils returns
            // for the colour resource id.
            tvTabZhubo.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.color_2F314A)));
            tvTabTuhao.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.color_992F314A)));

            Glide.with(this).load(R.mipmap.img_rank_zhubo_bg).into(ivRankBg);
            adjustBackgroundHeight(isLongBackground);
        } else if (position == 1) {
            ivTabTuhao.setVisibility(View.VISIBLE);
            ivTabZhubo.setVisibility(View.GONE);
            tvTabTuhao.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.color_2F314A)));
            tvTabZhubo.setTextColor(Color.parseColor(ResourceUtils.getString(R.color.color_992F314A)));

            Glide.with(this).load(R.mipmap.img_rank_tuhao_bg).into(ivRankBg);
            adjustBackgroundHeight(false);
        }
    }

    /**
     * The height is 482 for the long background and 350 otherwise, passed through ConvertUtils.dp2px before it
     * is set.
     */
    public void adjustBackgroundHeight(boolean isLongBg) {
        // The existing params object is changed in place and then set again, so the view lays out
        // at the new height.
        ViewGroup.LayoutParams params = ivRankBg.getLayoutParams();
        params.height = ConvertUtils.dp2px(isLongBg ? 482.0F : 350.0F);
        ivRankBg.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
