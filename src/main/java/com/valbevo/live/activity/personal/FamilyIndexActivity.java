/*
 * Hosts a two-tab pager of family lists, with video families first and voice families second; each
 * tab is a LiveRoomFamilyFragment told its kind by an int "type" argument (0 or 1). initData binds
 * the views and sets a title bar whose right search icon opens FamilySearchActivity for the tab
 * currently shown. applyThemeMode builds the tabs and needs the pager and tab strip already bound.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.fragment.family.LiveRoomFamilyFragment;

import java.util.ArrayList;
import java.util.List;

public class FamilyIndexActivity extends BasicImmerseTitleActivity {

    @BindView(R.id.st_slide)
    SlidingTabLayout stSlide;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;

    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_index;
    }
    @Override
    protected Boolean isStatusBarDarkFont() {
        return false;
    }
    @Override
    protected void initListeners() {

    }
    /**
     * Titles and fragments are paired by list position, so both lists must keep the same order.
     */
    @Override
    protected void applyThemeMode(boolean isNetWork) {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.s_video_live_family));
        titles.add(getString(R.string.s_voice_live_family));
        Fragment videoFragment = new LiveRoomFamilyFragment();
        Bundle videoBundle = new Bundle();
        videoBundle.putInt("type", 0);
        videoFragment.setArguments(videoBundle);
        Fragment voiceFragment = new LiveRoomFamilyFragment();
        Bundle voiceBundle = new Bundle();
        voiceBundle.putInt("type", 1);
        voiceFragment.setArguments(voiceBundle);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(videoFragment);
        fragments.add(voiceFragment);
        FragmentTabAdapter mAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        // The tab strip is attached after the adapter is set, because it reads its tabs from the
        // pager's adapter.
        vpViewpager.setAdapter(mAdapter);
        stSlide.setViewPager(vpViewpager);
    }

    @Override
    protected void initData() {
        setTitleWithRightImage("", true, R.mipmap.search_gray, () -> openSearch());
        // vpViewpager and stSlide stay null until this line runs, so openSearch and applyThemeMode
        // depend on initData having bound them.
        unbinder = ButterKnife.bind(this);
    }

    private void openSearch() {
        // search type is 1-based: 1 = video families, 2 = voice families
        Intent mIntent = new Intent(FamilyIndexActivity.this, FamilySearchActivity.class);
        // The pager is read at click time, so after swiping to the voice tab (index 1) a tap on
        // search sends type 2.
        mIntent.putExtra("type",vpViewpager.getCurrentItem()+1);
        startActivity(mIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if initData never ran, and the check avoids a crash when the
        // activity is destroyed that early.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
