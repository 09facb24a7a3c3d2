/*
 * Shows the user's credit total above a three-tab pager of record lists, with a Rules action in
 * the title bar and a button that opens the prop store. initData reads the rules URL from app
 * config, sets up the title bar, then binds the annotated views. applyThemeMode uses those bound
 * views, so it needs that binding to have run. It fills the credit text, builds one fragment per
 * tab with titles matched by index, and restyles the tab titles on each page change. onDestroy
 * releases the bindings.
 */
package com.valbevo.live.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.activity.shop.PropStoreActivity;
import com.valbevo.live.adapter.TabPagerAdapter;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.fragment.personal.MyIntegralIncomeExpenseFragment;
import com.valbevo.live.util.AppStateManager;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralActivity extends BasicTitleActivity {
    private Unbinder unbinder;
    @BindView(R.id.st_tablayout)
    SlidingTabLayout stTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;

    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    /**
     * Set once in initData; when it is null or empty the Rules action does nothing.
     */
    private String creditRuleUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void initData() {
        // The URL is read into the field once, so config changes after this point are not seen by
        // the title action.
        creditRuleUrl = AppStateManager.getInstance().getConfigForContext(this).credit_rule;
        setTitleWithRightText(getString(R.string.s_my_integral), true, Color.parseColor("#fff5f6fa"), true, getString(R.string.s_rules), new TitleActionListener() {
            @Override
            public void onAction() {
                // A missing URL makes the tap a no-op instead of opening a web view with no page.
                if(!TextUtils.isEmpty(creditRuleUrl)) {
                    Intent intent = new Intent(MyIntegralActivity.this, WebViewActivity.class);
                    intent.putExtra("title", getString(R.string.s_integral_rule));
                    intent.putExtra("url", creditRuleUrl);
                    startActivity(intent);
                }
            }
        });
        // Binding runs after the title setup, so the annotated view fields stay null until this
        // line and must not be touched earlier.
        unbinder= ButterKnife.bind(this);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        UserInfo info = AppStateManager.getInstance().getUserInfo();
        // With no user info the credit text keeps whatever the layout sets.
        if (info != null)
            tvIntegral.setText(info.getCredit());
        List<Fragment> fragmentList = new ArrayList<>();
        // The string argument picks which record list each fragment shows. The order "1", "2", "3"
        // must match titleList below, because the adapter pairs fragments and titles by index.
        MyIntegralIncomeExpenseFragment fragment = new MyIntegralIncomeExpenseFragment("1");
        fragmentList.add(fragment);
        MyIntegralIncomeExpenseFragment fragment1 = new MyIntegralIncomeExpenseFragment("2");
        fragmentList.add(fragment1);
        MyIntegralIncomeExpenseFragment fragment2 = new MyIntegralIncomeExpenseFragment("3");
        fragmentList.add(fragment2);

        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.s_income_detail_info));
        titleList.add(getString(R.string.s_integral_get_record));
        titleList.add(getString(R.string.s_exchange_record));
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vpViewpager.setAdapter(adapter);
        // The tab layout reads its titles from the adapter, so it is attached only after the
        // adapter is set.
        stTablayout.setViewPager(vpViewpager);

        // Only the first title's typeface and size are set here; its colour stays as the tab
        // layout styles it until the first page change.
        stTablayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        stTablayout.getTitleView(0).setTextSize(14f);
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every title is restyled on each selection. For example, selecting page 2 of 3
                // turns titles 0 and 1 grey (#919199) and title 2 dark (#242433), all at 14 normal
                // weight.
                for (int index = 0; index < stTablayout.getTabCount(); index++) {
                    if (i == index) {
                        stTablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        stTablayout.getTitleView(i).setTextColor(Color.parseColor("#242433"));
                        stTablayout.getTitleView(i).setTextSize(14f);
                    } else {
                        stTablayout.getTitleView(index).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        stTablayout.getTitleView(index).setTextColor(Color.parseColor("#919199"));
                        stTablayout.getTitleView(index).setTextSize(14f);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.tv_exchange_gift})
    public void onClick() {
        Intent intent = new Intent(this, PropStoreActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData has bound the views.
        // Unbinder.unbind itself throws if it is called twice.
        if(unbinder != null){
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
