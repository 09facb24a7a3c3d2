/*
 * Shows one of two layouts, chosen by AppStateManager.isSfType1(). When it is true, the screen is
 * a ViewPager of two fragment pages linked to a SlidingTabLayout, and the selected tab title is
 * enlarged and recoloured. Otherwise, a single JoinedLoveGroupFragment is added to the frame
 * layout. initData binds the views with ButterKnife, applyThemeMode builds the chosen layout and
 * onDestroy releases the binding. Activity results carrying this class's request code go on to the
 * detail fragment, which exists only in the tabbed layout.
 */
package com.valbevo.live.activity.live;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.fragment.live.JoinedLoveGroupFragment;
import com.valbevo.live.fragment.personal.LoveTrueGroupDetailFragment;
import com.valbevo.live.util.AppStateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Two layouts depending on the account type from AppStateManager: a two-tab pager, or a single
 * joined-group fragment in the frame layout.
 */
public class TrueLoveGroupActivity extends BasicImmerseTitleActivity {

    /**
     * onActivityResult compares incoming results with this code; a result with any other code is
     * not forwarded to the detail fragment.
     */
    public final int requestCode = 10090;

    @BindView(R.id.st_tablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.cb_live)
    ViewPager vpViewpager;
    @BindView(R.id.fl_framelayout)
    FrameLayout flFramelayout;

    /**
     * Assigned in initData and released in onDestroy; it stays null if initData never ran, hence
     * the null check there.
     */
    private Unbinder unbinder;
    private List<Fragment> fragments;
    private List<String> fragmentTitles;
    private FragmentTabAdapter fragmentAdapter;

    /**
     * Kept so onActivityResult can reach the first page. It is assigned only in the tabbed branch,
     * so it stays null in the single-fragment layout.
     */
    private LoveTrueGroupDetailFragment groupDetailFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_true_love;
    }

    @Override
    protected void initData() {
        // applyThemeMode replaces this title: the tabbed branch sets a different one and the other
        // branch sets the same one again.
        setTitleStyleFull(getString(R.string.s_join_love_group), true, false, false);
        // Fills the @BindView fields that applyThemeMode reads, so those views are usable only
        // after this call.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {

        boolean anchor = AppStateManager.getInstance().isSfType1();
        // Read before the branch, so getUserInfo() must return non-null in either layout, although
        // only the tabbed branch uses the id.
        String userId = AppStateManager.getInstance().getUserInfo().getId();

        if (anchor) {
            setTitleStyleFull(getString(R.string.s_love_group), true, false, false);
            vpViewpager.setVisibility(View.VISIBLE);
            stTablayout.setVisibility(View.VISIBLE);
            flFramelayout.setVisibility(View.GONE);
            // Titles and fragments pair by index: title 0 labels the detail page and title 1
            // labels the joined-groups page.
            fragmentTitles = new ArrayList<>();
            fragmentTitles.add(getString(R.string.s_my_group));
            fragmentTitles.add(getString(R.string.s_has_joined_love_group));
            fragments = new ArrayList<>();

            groupDetailFragment = LoveTrueGroupDetailFragment.newInstance(userId);
            fragments.add(groupDetailFragment);
            fragments.add(new JoinedLoveGroupFragment());
            fragmentAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, fragmentTitles);

            vpViewpager.setAdapter(fragmentAdapter);
            // Called after setAdapter so the tab layout can read its pages from the pager's
            // adapter.
            stTablayout.setViewPager(vpViewpager);

            // Page 0 is shown first without an onPageSelected call, so its title gets the selected
            // size here. The other title keeps the layout's own styling until the first page
            // change.
            stTablayout.getTitleView(0).setTextSize(22);

            vpViewpager.addOnPageChangeListener(new  ViewPager.OnPageChangeListener(){
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }
                @Override
                public void onPageSelected(int i) {

                    // Restyles every tab on each selection: the selected tab gets #242433 at size
                    // 22 and every other tab gets #5C5C66 at size 14. For example, selecting page
                    // 1 makes tab 1 size 22 and tab 0 size 14.
                    for (int j = 0; j < stTablayout.getTabCount(); j++) {
                        if (i == j) {
                            stTablayout.getTitleView(i).setTextColor(Color.parseColor("#242433"));
                            stTablayout.getTitleView(i).setTextSize(22);
                        } else {
                            stTablayout.getTitleView(j).setTextColor(Color.parseColor("#5C5C66"));
                            stTablayout.getTitleView(j).setTextSize(14);
                        }
                    }
                }
                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            setTitleStyleFull(getString(R.string.s_join_love_group), true, false, false);
            vpViewpager.setVisibility(View.GONE);
            stTablayout.setVisibility(View.GONE);
            flFramelayout.setVisibility(View.VISIBLE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Skips the add when the fragment manager already holds a fragment in this frame, such
            // as one restored after the activity is recreated, so repeated runs do not stack
            // duplicates.
            if (fragmentManager.findFragmentById(R.id.fl_framelayout) == null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.fl_framelayout, new JoinedLoveGroupFragment());
                transaction.commit();
            }
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed because the detail fragment is created only in the tabbed layout.
        if (requestCode == this.requestCode){
            if (groupDetailFragment != null){
                groupDetailFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // unbinder is assigned only in initData; unbinding sets the activity's bound view fields
        // back to null.
        if (unbinder != null){
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
