/*
 * Shows two tabs, each holding a MessageLikeFragment built with "1" or "2", under a sliding tab
 * strip tied to a view pager. initData binds the views and sets the title from the "title" extra.
 * applyThemeMode fills the parallel title and fragment lists, connects pager and strip, and
 * restyles the tab titles whenever the page changes. The binder kept from initData is released in
 * onDestroy.
 */
package com.valbevo.live.activity.message;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.fragment.message.MessageLikeFragment;

import java.util.ArrayList;

public class MessageNoticeActivity extends BasicTitleActivity {

    private Unbinder unbinder;
    @BindView(R.id.tl_2)
    SlidingTabLayout tl_2;
    @BindView(R.id.vp_viewpager)
    ViewPager vp_viewpager;
    /**
     * Index i here pairs with index i in titles, so both lists must be appended in the same order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_notice;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleWithLeftVisible(getIntent().getStringExtra("title"), true);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        titles.add(getString(R.string.s_prize));
        titles.add(getString(R.string.s_comment));

        fragments.add(new MessageLikeFragment("1"));
        fragments.add(new MessageLikeFragment("2"));
        FragmentTabAdapter fragmentAdapter = new FragmentTabAdapter(getSupportFragmentManager(),fragments,titles);
        vp_viewpager.setAdapter(fragmentAdapter);
        // The pager must have its adapter before the strip is linked to it.
        tl_2.setViewPager(vp_viewpager);
        vp_viewpager.setCurrentItem(0);
        // The page listener is only added afterwards, so the first tab's starting style is set by
        // hand here.
        tl_2.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every title is set bold; only the selected index gets the first text color, and
                // the others get the second.
                for(int i = 0;i < tl_2.getTabCount();i++){
                    if(position == i){
                        tl_2.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tl_2.getTitleView(position).setTextColor(Color.parseColor("#242433"));
                    }else{
                        tl_2.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tl_2.getTitleView(i).setTextColor(Color.parseColor("#5C5C66"));
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void onDestroy() {
        // Clears the bound views before the base class tears down; unbinder is non-null only if
        // initData ran.
        unbinder.unbind();
        super.onDestroy();
    }
}
