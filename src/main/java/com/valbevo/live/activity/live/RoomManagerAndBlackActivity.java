/*
 * Shows a room's managers and its blocked users as two swipeable tabs, built from two
 * index-aligned lists of titles and fragments. The "roomnumber" extra goes to the manager list. An
 * "isShowBlock" extra of "1" opens on the blocked-user tab instead. Tab titles are styled by hand:
 * the selected one is dark and the other grey. This happens once at startup and again on every
 * page change. Tapping the top area closes the screen.
 */
package com.valbevo.live.activity.live;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyretor.du.base.module.base.BasicActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.fragment.live.BlackListFragment;
import com.valbevo.live.fragment.live.ManagerListFragment;

import java.util.ArrayList;

public class RoomManagerAndBlackActivity extends BasicActivity {
    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.tl_2)
    SlidingTabLayout tl2;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    private Unbinder unbinder;
    /**
     * Both come from intent extras; a missing extra leaves them null, which selects the manager
     * tab.
     */
    private String roomNumber, showBlock;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_and_black;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        roomNumber = getIntent().getStringExtra("roomnumber");
        showBlock = getIntent().getStringExtra("isShowBlock");
        ArrayList<Fragment> list = new ArrayList<>();
        ArrayList<String> listTitle = new ArrayList<>();
        // Titles and fragments are matched by index, so the manager title and fragment must both
        // come first.
        listTitle.add(getString(R.string.s_user_manager));
        listTitle.add(getString(R.string.s_user_black));
        list.add(new ManagerListFragment(roomNumber));
        list.add(new BlackListFragment());
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), list, listTitle);
        vpViewpager.setAdapter(adapter);
        // Title views are available from the tab layout only once it has built its tabs from the
        // pager, so styling has to come after this call.
        tl2.setViewPager(vpViewpager);
        // The page-change listener is attached only after this block, so the initial tab's colours
        // must be set here. Changing the selected tab before the listener exists does not restyle
        // it.
        if ("1".equals(showBlock)) {
            vpViewpager.setCurrentItem(1);
            tl2.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tl2.getTitleView(1).setTextColor(Color.parseColor("#242433"));
            tl2.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tl2.getTitleView(0).setTextColor(Color.parseColor("#5C5C66"));
        } else {
            vpViewpager.setCurrentItem(0);
            tl2.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tl2.getTitleView(0).setTextColor(Color.parseColor("#242433"));
            tl2.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tl2.getTitleView(1).setTextColor(Color.parseColor("#5C5C66"));
        }

        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles every tab: the one at the selected position gets the dark colour and
                // all others the grey one. Both branches apply bold, so only colour marks the
                // selection.
                for (int i = 0; i < tl2.getTabCount(); i++) {
                    if (position == i) {
                        tl2.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tl2.getTitleView(position).setTextColor(Color.parseColor("#242433"));
                    } else {
                        tl2.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tl2.getTitleView(i).setTextColor(Color.parseColor("#5C5C66"));
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @OnClick(R.id.v_top)
    public void onClick() {
        // The top view is treated as a dismiss area; a tap on it closes the screen.
        finish();
    }


    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }
}
