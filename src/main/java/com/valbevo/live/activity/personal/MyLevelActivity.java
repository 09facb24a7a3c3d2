/*
 * Shows two pages, user level and anchor level, under two header labels, with an indicator that
 * moves in step with scrolling. initData sets the title and binds views, and applyThemeMode builds
 * the pager and marks the first label as active. Selecting a page enlarges and bolds its label
 * while the other label shrinks. Tapping a label switches to its page, and onDestroy releases the
 * bindings.
 */
package com.valbevo.live.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.TabPagerAdapter;
import com.valbevo.live.fragment.personal.MyLevelAnchorFragment;
import com.valbevo.live.fragment.personal.MyLevelUserFragment;

import java.util.ArrayList;
import java.util.List;

public class MyLevelActivity extends BasicImmerseTitleActivity {
    private Unbinder unbinder;

    @BindView(R.id.tv_top_1)
    TextView tvTop1;
    @BindView(R.id.tv_top_2)
    TextView tvTop2;
    @BindView(R.id.v_point)
    LinearLayout vPoint;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_level;
    }

    @Override
    protected void initData() {
        setTitleVisibility("", true, false);
        unbinder= ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        List<Fragment> fragmentList = new ArrayList<>();
        MyLevelUserFragment userFragment = new MyLevelUserFragment();
        fragmentList.add(userFragment);
        MyLevelAnchorFragment anchorFragment = new MyLevelAnchorFragment();
        fragmentList.add(anchorFragment);
        // No titles are passed because the two header text views act as the tabs.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpViewpager.setAdapter(adapter);
        // Page 0 is styled as active here because the listener is added after the adapter, so it
        // is not called for the initial page.
        tvTop1.setTextSize(16f);
        tvTop1.getPaint().setFakeBoldText(true);

        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The offset is the fractional page position times the indicator's own width. For
                // example, halfway from page 0 to page 1 with a 120px indicator gives 60px, so the
                // range is 0 to one width for two pages.
                vPoint.setTranslationX((position + positionOffset) * vPoint.getWidth());
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, matching the two fragments added above.
                if (position == 0) {
                    tvTop1.setTextSize(16f);
                    tvTop1.getPaint().setFakeBoldText(true);
                    tvTop2.setTextSize(14f);
                    tvTop2.getPaint().setFakeBoldText(false);
                } else if (position == 1) {
                    tvTop1.setTextSize(14f);
                    tvTop1.getPaint().setFakeBoldText(false);
                    tvTop2.setTextSize(16f);
                    tvTop2.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @OnClick({R.id.tv_top_1, R.id.tv_top_2})
    public void onClick(View view) {
        // Each label maps to its page index; any other view id is ignored.
        switch (view.getId()) {
            case R.id.tv_top_1:
                vpViewpager.setCurrentItem(0);
                break;
            case R.id.tv_top_2:
                vpViewpager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Guards a destroy before binding ran; unbind would throw if called a second time.
        if(unbinder != null){
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
