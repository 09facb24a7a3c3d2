/*
 * Shows two ranking pages, RankZhuboFragment and RankTuhaoFragment, in a pager under custom header
 * views. applyThemeMode sets up the pager, its page listener and a rules popup shown once per
 * installed version. initView builds the title bar and binds the views. A header click or a swipe
 * changes the page, and onPageSelected then restyles the headers and swaps the background through
 * updateTabState. config, loaded in applyThemeMode, supplies the rule URL to both the automatic
 * popup and the question-icon popup.
 */
package com.valbevo.live.activity.live;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.AppUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentListPagerAdapter;
import com.valbevo.live.bean.Config;
import com.valbevo.live.fragment.live.RankTuhaoFragment;
import com.valbevo.live.fragment.live.RankZhuboFragment;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.RankPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.ArrayList;
import java.util.List;

public class RankListActivity extends BasicImmerseTitleActivity {


    @BindView(R.id.iv_rank_bg)
    ImageView ivRankBg;
    @BindView(R.id.iv_tab_zhubo)
    ImageView ivTabZhubo;
    @BindView(R.id.iv_tab_tuhao)
    ImageView ivTabTuhao;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    @BindView(R.id.tv_tab_zhubo)
    TextView tvTabZhubo;
    @BindView(R.id.tv_tab_tuhao)
    TextView tvTabTuhao;

    private Unbinder unbinder;
    /**
     * App config from AppStateManager; its rank_rule_url is read by both popups.
     */
    private Config config;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        config = AppStateManager.getInstance().getConfig(this);
        List<Fragment> list = new ArrayList<>();
        list.add(new RankZhuboFragment());
        list.add(new RankTuhaoFragment());
        // No title list is given, since the bound header views act as the tabs here.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), list);
        vpViewpager.setAdapter(adapter);
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change, by swipe or header click, comes through here to restyle the
                // headers.
                updateTabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Stays 0 if the package lookup fails, and the check below then depends only on the stored
        // value.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Example: an installed code of 12 with 11 stored shows the popup and stores the current
        // code; with 12 stored it is skipped; a stored 0 means nothing saved yet, so the popup
        // always shows.
        int versionCodeLocal = PrefsHelper.getIntPref("VersionCodeAnchorRank", 0, "version");
        // Show the rank rules once after install or update
        if (versionCode > versionCodeLocal || versionCodeLocal == 0) {
              // The automatic popup always opens on index 0.
              PopupHelper.with(this).asCustom(new RankPopup(this, 0, config.rank_rule_url)).show();
            PrefsHelper.putIntPref("VersionCodeAnchorRank", AppUtils.getVersionCode(this), "version");
        }

    }

    @Override
    protected void initView() {
        // Only the right action gets an icon, the question mark; -1 is passed for the other icon
        // slots.
        setTitleWithActions("", true, -1, R.mipmap.icon_white_question, -1, new TitleActionListener() {
            @Override
            public void onSecondRightClick(View rightImage) {
            }

            @Override
            public void onRightClick(View rightImage) {
                int currentItem = vpViewpager.getCurrentItem();
                // Unlike the automatic popup, this one passes the index of the page now showing.
                PopupHelper.with(RankListActivity.this).asCustom(new RankPopup(RankListActivity.this, currentItem, config.rank_rule_url)).show();
            }
        });
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Header clicks only move the pager; the headers restyle later through the page listener.
     */
    @OnClick({R.id.rl_zhubo, R.id.rl_tuhao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_zhubo:
                vpViewpager.setCurrentItem(0);
                break;
            case R.id.rl_tuhao:
                vpViewpager.setCurrentItem(1);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Skips unbinding if initView never ran; a second unbind would throw.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }


    /**
     * Index 0 styles the zhubo header and 1 the tuhao header. The chosen header's icon shows and
     * its text goes to 20sp, while the other's icon hides and its text drops to 14sp. Any other
     * index changes nothing.
     */
    private void updateTabState(final int selectType) {
        if (selectType == 0) {
            ivTabZhubo.setVisibility(View.VISIBLE);
            tvTabZhubo.setTextSize(20);

            ivTabTuhao.setVisibility(View.GONE);
            tvTabTuhao.setTextSize(14);

            // Glide loads the background resource for the selected page into ivRankBg.
            Glide.with(this).load(R.mipmap.img_rank_zhubo_bg).into(ivRankBg);

        } else if (selectType == 1) {
            ivTabTuhao.setVisibility(View.VISIBLE);
            tvTabTuhao.setTextSize(20);
            ivTabZhubo.setVisibility(View.GONE);
            tvTabZhubo.setTextSize(14);
            Glide.with(this).load(R.mipmap.img_rank_tuhao_bg).into(ivRankBg);
        }
    }
}
