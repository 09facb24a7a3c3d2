/*
 * Shows one gift category as swipeable pages of up to eight gifts, each page a
 * RoomGiftListItemFragment, with a circle indicator under the pager. Arguments from newInstance
 * are read in initAfterViews, and loadData then builds the pages through setupPages. The shop
 * category can rebuild its pages later from ShopGiftCache through loadGiftList. For the love-group
 * category the fragment keeps a locked flag on every page while the user is not a member, and an
 * OpenLoveGroupEvent for the current user clears that flag. The EventBus registration made in
 * initViews is released in onDestroyView.
 */
package com.valbevo.live.fragment.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.LazyFragment;
import com.cyretor.du.base.module.utils.websocket.socket_event.OpenLoveGroupEvent;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentPageAdapter;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.util.ShopGiftCache;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.NoScrollViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼物列表主界面fragment
 */
public class RoomGiftListFragment extends LazyFragment {

    @BindView(R.id.topicViewPager)
    NoScrollViewPager topicViewPager;//选项卡

    @BindView(R.id.indicator)
    CircleIndicator indicator;

    /**
     * One RoomGiftListItemFragment per page, in pager order; selectPage, updateLockState and the
     * page listener cast every entry to that type.
     */
    private ArrayList<Fragment> fragments;
    private List<RoomGiftListBean> giftBeans;
    @BindView(R.id.tv_kaizhenaituan)
    TextView tvKaizhenaituan;
    @BindView(R.id.ll_zhenaituan)
    LinearLayout llZhenaituan;
    Unbinder unbinder;
    String giftCateId;
    String userId;
    String loveGroupUserNum;
    /**
     * 0 while the user is not in the love group; set to 1 once onOpenLoveGroup sees the current
     * user open it.
     */
    private int isLoveGroupUser;
    /**
     * Kept so setupPages can remove the listener it added before, because loadGiftList may build
     * the pages again.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean isLoveGroupCate() {
        return "117".equals(giftCateId);
    }

    /**
     * Jumps without animation and tells each page whether it is the shown one, so the shown page
     * can restore its selected gift and the others just redraw.
     */
    private void selectPage(int index) {
        topicViewPager.setCurrentItem(index, false);
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                ((RoomGiftListItemFragment) fragments.get(i)).setPageSelected(true);
            } else {
                ((RoomGiftListItemFragment) fragments.get(i)).setPageSelected(false);
            }
        }
    }

    /**
     * True only in category 117 while isLoveGroupUser is 0; the result is used as the pages'
     * locked flag.
     */
    private boolean isLoveGroupFirstPage() {
        return isLoveGroupCate() && isLoveGroupUser == 0;
    }

    public static RoomGiftListFragment newInstance(List<RoomGiftListBean> listBean, int isLoveGroupUser, String giftCateId, String userId, String loveGroupUserNum) {
        RoomGiftListFragment fragment = new RoomGiftListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", (Serializable) listBean);
        bundle.putInt("is_love_group_user", isLoveGroupUser);
        bundle.putString("giftcateid", giftCateId);
        bundle.putString("userid", userId);
        bundle.putString("love_group_user_num", loveGroupUserNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only records the flag on each page; a page hands it to its grid adapter when its views are
     * made.
     */
    private void updateLockState() {
        for (Fragment fragment : fragments) {
            ((RoomGiftListItemFragment) fragment).setLockedState(isLoveGroupFirstPage());
        }
    }

    @Override
    protected void initAfterViews() {
        fragments = new ArrayList<>();
        // newInstance stored the list as a Serializable, and these keys must match the ones it
        // wrote.
        giftBeans = (List<RoomGiftListBean>) getArguments().getSerializable("listBean");
        isLoveGroupUser = getArguments().getInt("is_love_group_user", 0);
        giftCateId = getArguments().getString("giftcateid", "");
        userId = getArguments().getString("userid", "");
        loveGroupUserNum = getArguments().getString("love_group_user_num", "");

        // The join banner shows only for category 117 when the user is not a member; an empty id
        // leaves the layout's own visibility.
        if (!TextUtils.isEmpty(giftCateId)) {
            if (giftCateId.equals("117")) {
                if (isLoveGroupUser == 0) {
                    llZhenaituan.setVisibility(View.VISIBLE);
                } else {
                    llZhenaituan.setVisibility(View.GONE);
                }
            } else {
                llZhenaituan.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_gift_list;
    }

    /**
     * Only the shop category 148 rebuilds from the cache, and only once the view exists, since
     * setupPages touches the pager.
     */
    public void loadGiftList() {
        if (rootView != null && "148".equals(giftCateId)) {
            if (ShopGiftCache.INSTANCE.getShopGiftResponse() != null && ShopGiftCache.INSTANCE.getShopGiftResponse().getData() != null) {
                giftBeans = ShopGiftCache.INSTANCE.getShopGiftResponse().getData();
                // Clears the select flag on every cached gift so no page restores an old
                // selection.
                for (RoomGiftListBean bean : giftBeans) {
                    bean.setSelect(false);
                }
                // A fresh list, so setupPages does not append the new pages after the old ones.
                fragments = new ArrayList<>();
                setupPages();
            }
        }
    }

    public void selectPageDelayed(int giftSelectedTabIndex) {
        if (fragments != null && fragments.size() > giftSelectedTabIndex) {
            // Posted to the pager's queue so the switch runs after pending layout work; the index
            // was checked against the page count before posting.
            topicViewPager.post(() -> {
                // 选中指定位置
                selectPage(giftSelectedTabIndex);
            });
        }
    }

    /**
     * The pager is null once the view is unbound, so calls after onDestroyView do nothing.
     */
    public void setCurrentTab(int currentTab) {
        if (topicViewPager != null) {
            topicViewPager.setCurrentItem(currentTab, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenLoveGroup(OpenLoveGroupEvent openLoveGroupEvent) {
        if (openLoveGroupEvent == null) {
            return;
        }
        if (isLoveGroupCate()) {
            // Only the current user's own event unlocks the pages; events for other users are
            // ignored.
            if (openLoveGroupEvent.userid.equals(AppStateManager.getInstance().getUserInfo().getId())) {
                llZhenaituan.setVisibility(View.GONE);
                isLoveGroupUser = 1;
                // Unlocks every page now; since isLoveGroupUser is 1, onPageSelected keeps passing
                // false afterwards.
                for (int i = 0; i < fragments.size(); i++) {
                    ((RoomGiftListItemFragment) fragments.get(i)).setLocked(false);
                }
            }
        }
    }

    void setupPages() {

        // Rounds up: 19 gifts give 19 / 8 = 2 full pages, and the remainder 3 adds one, so 3
        // pages.
        int pageCount = giftBeans.size() / 8;//有多少整页

        if (giftBeans.size() % 8 > 0) {//有余数
            pageCount = pageCount + 1;
        }

        for (int i = 0; i < pageCount; i++) {

            int start = i * 8;
            // End is capped at the list size, so with 19 gifts page 2 covers indexes 16 to 18.
            int end = ((i + 1) * 8);
            if (end > giftBeans.size()) {
                end = giftBeans.size();
            }
            // Copies the slice, so each page gets its own list rather than a view into giftBeans.
            ArrayList<RoomGiftListBean> subs = new ArrayList<>(giftBeans.subList(start, end));

            // Page ids join the category id and the index, for example 117 and page 2 give 1172,
            // so each page has its own id in RoomGiftClearEvent.
            fragments.add(RoomGiftListItemFragment.newInstance(giftCateId + i, subs));
            // Runs on each loop pass, so after the last pass every page holds the current lock
            // flag.
            if (isLoveGroupCate()) {
                updateLockState();
            }
        }

        FragmentPageAdapter adapter = new FragmentPageAdapter(getChildFragmentManager(), fragments, 1);
        topicViewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        topicViewPager.setOffscreenPageLimit(1);
        indicator.setViewPager(topicViewPager);

        // Removing the old listener first stops listeners from piling up when the pages are
        // rebuilt.
        if (pageChangeListener != null) {
            topicViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (isLoveGroupCate()) {
                    // Pushes the lock flag to the newly shown page, which refreshes its grid only
                    // if the flag changed.
                    if (position < fragments.size()) {
                        ((RoomGiftListItemFragment) fragments.get(position)).setLocked(isLoveGroupFirstPage());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        topicViewPager.addOnPageChangeListener(pageChangeListener);
    }


    @Override
    public void loadData() {
        setupPages();
    }

    @Override
    public void reloadData() {
        // Only asks the root view to lay out again; the pages are not rebuilt.
        if (rootView != null) {
            rootView.requestLayout();
        }
    }

    @Override
    protected void initViews(View rootView) {
        // Binds the view fields and subscribes to events; both are released in onDestroyView.
        this.unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initViews, so each creation of the view registers only
        // once.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
