/*
 * Runs a tabbed prop store screen with seven tabs, each backed by a fragment that is built with a
 * store type code. The launching intent picks the starting tab: a non-empty "type" extra is mapped
 * to a tab and its "id" is handed to that tab's fragment, otherwise an "index" extra is used.
 * Balance and credit come from the cached user info in AppStateManager. When an
 * UpdateShopUserInfoEvent arrives over EventBus, the config is fetched again through
 * ConfigFetcher, saved, and the two amounts are redrawn. The exchange-tip link is shown only while
 * the current page has supplied non-empty tip info through updateExchangeTip.
 */
package com.valbevo.live.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.CountFormatUtils;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateShopUserInfoEvent;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.bean.login.UserInfo;
import com.valbevo.live.fragment.shop.PropStoreHeadFragment;
import com.valbevo.live.fragment.shop.PropStoreMatterFragment;
import com.valbevo.live.presenter.ConfigFetcher;
import com.valbevo.live.presenter.ResultCallback;
import com.valbevo.live.util.AppStateManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PropStoreMatterActivity extends BasicImmerseTitleActivity {
    private Unbinder unbinder;
    @BindView(R.id.stl_tablayout)

    SlidingTabLayout stlTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;

    @BindView(R.id.tv_masonry)
    TextView tvMasonry;
    @BindView(R.id.tv_species)
    TextView tvSpecies;

    @BindView(R.id.mExchangeTipTv)
    TextView mExchangeTipTv;

    private UserInfo userInfo;
    private String type = "";
    private String id = "";
    private int index = 0;
    private ConfigFetcher shopPresenter;
    private String exchangeTip;

    /**
     * Maps the intent's type code to a tab position, using the same codes passed to the fragments
     * in initData; for example "9" gives tab 5. Unknown codes fall back to tab 0. It is only
     * reached when type is non-empty, so the switch never receives null.
     */
    private int getTabIndexByType() {
        switch (type) {
            case "2": return 1; // 头像
            case "3": return 2; // 称号
            case "4": return 3; // 气泡
            case "6": return 4; // 入场特效
            case "9": return 5; // 皮肤
            case "11": return 6; // 道具
            default: return 0;
        }
    }

    /**
     * Sets only "type" and "id", so launches made this way select their tab through
     * getTabIndexByType rather than the "index" extra.
     */
    public static void start(Context context, String type, String id) {
        Intent intent = new Intent(context, PropStoreMatterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prop_store_matter;
    }

    @OnClick({R.id.mExchangeTipTv, R.id.ll_my_scene})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mExchangeTipTv:
                openExchangeTip();
                break;
            // Opening the user's own props also finishes this screen, so going back skips the
            // store.
            case R.id.ll_my_scene:
                startActivity(new Intent(PropStoreMatterActivity.this, MyPropsActivity.class));
                finish();
                break;
        }

    }

    /**
     * exchangeTip is only assigned in updateExchangeTip; while it is null or empty, a click on the
     * tip view does nothing.
     */
    private void openExchangeTip() {
        if (TextUtils.isEmpty(exchangeTip)) {
            return;
        }
        WebViewActivity.startByUrl(this,
                getString(R.string.s_duihuan_shuoming),
                0,
                exchangeTip);
    }

    /**
     * If no user info is cached, both amount views keep whatever text they already show.
     */
    private void refreshUserInfo() {
        userInfo = AppStateManager.getInstance().getUserInfo();
        if (userInfo != null) {
            String balance = userInfo.getBalance();
            String credit = userInfo.getCredit();
            tvMasonry.setText(CountFormatUtils.formatBillionWan(balance));
            tvSpecies.setText(CountFormatUtils.formatBillionWan(credit));
        }
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleAndLeftVisible("" + getString(R.string.s_daoju_shop), true);
        type = getIntent().getStringExtra("type");
        // A null or empty type falls back to the "index" extra (default 0), and id then stays "".
        if (TextUtils.isEmpty(type)) {
            index = getIntent().getIntExtra("index", 0);
        } else {
            id = getIntent().getStringExtra("id");
            index = getTabIndexByType();
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Titles and fragments are parallel lists, and their order must match the positions
        // returned by getTabIndexByType; for example tab 1 is the head fragment with type "2".
        titles.add(getString(R.string.s_zuojia));
        titles.add(getString(R.string.s_touxiangkuang));
        titles.add(getString(R.string.s_chenghao));
        titles.add(getString(R.string.s_qipao));
        titles.add(getString(R.string.s_ruchang_texiao));
        titles.add(getString(R.string.s_zlk_pifu));
        titles.add(getString(R.string.s_daoju));
        fragments.add(PropStoreMatterFragment.newInstance(0, "1"));
        fragments.add(PropStoreHeadFragment.newInstance(1, "2"));
        fragments.add(PropStoreMatterFragment.newInstance(2, "3"));
        fragments.add(PropStoreMatterFragment.newInstance(3, "4"));
        fragments.add(PropStoreMatterFragment.newInstance(4, "6"));
        fragments.add(PropStoreMatterFragment.newInstance(5, "9"));
        fragments.add(PropStoreMatterFragment.newInstance(6, "11"));

        // Only the starting fragment receives the pending id. The bounds check matters because the
        // "index" extra is not otherwise validated.
        if (index < fragments.size()) {
            Fragment fragment = fragments.get(index);
            if (fragment instanceof PropStoreMatterFragment) {
                ((PropStoreMatterFragment) fragment).setTargetGoodsId(id);
            } else if (fragment instanceof PropStoreHeadFragment) {
                ((PropStoreHeadFragment) fragment).setPendingId(id);
            }
        }
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles);
        vpViewpager.setAdapter(tabAdapter);
        stlTablayout.setViewPager(vpViewpager);
        stlTablayout.setCurrentTab(index);
        // The listener is added after the initial tab has been set, so it only reacts to later
        // page changes.
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pulls the tip info from the newly selected fragment, then passes it through
                // updateExchangeTip, which accepts it because this position is now the current
                // item.
                if (fragments.size() > position) {
                    if (fragments.get(position) instanceof PropStoreMatterFragment) {
                        updateExchangeTip(position, ((PropStoreMatterFragment) fragments.get(position)).getSelectedInfo());
                    } else if (fragments.get(position) instanceof PropStoreHeadFragment) {
                        updateExchangeTip(position, ((PropStoreHeadFragment) fragments.get(position)).getInfo());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // This registration is paired with the unregister in onDestroy. The presenter is created
        // here and is used by onUserInfoUpdated.
        EventBus.getDefault().register(this);
        refreshUserInfo();
        shopPresenter = new ConfigFetcher();
    }

    @Override
    protected void initListeners() {

    }

    /**
     * 收到一条消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(UpdateShopUserInfoEvent event) {
        shopPresenter.fetchConfig(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The callback can arrive after the screen is gone, so results for an invalid
                // activity are dropped before any view is touched.
                if (AppStateManager.getInstance().isActivityInvalid(PropStoreMatterActivity.this)) {
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                    // Only a parsed response with api_code 200 is saved and shown; an empty
                    // result, any other code, or an error leaves the cached info and the views
                    // unchanged.
                    if (resultBean != null && 200 == resultBean.getApi_code()) {
                        AppStateManager.getInstance().saveUserInfoJson(result);
                        refreshUserInfo();
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void updateExchangeTip(int index, String exchangeTipInfo) {
        // Info for any page other than the current one is ignored, so a fragment that loads
        // off-screen cannot replace the visible tip. Empty info hides the tip view.
        if (vpViewpager != null && index == vpViewpager.getCurrentItem()) {
            exchangeTip = exchangeTipInfo;
            if (TextUtils.isEmpty(exchangeTipInfo)) {
                mExchangeTipTv.setVisibility(View.GONE);
            } else {
                mExchangeTipTv.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering first stops events from reaching the views, which unbind then sets to
        // null.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
