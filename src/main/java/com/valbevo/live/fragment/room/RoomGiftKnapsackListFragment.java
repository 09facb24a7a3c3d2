/*
 * Shows the room's backpack gifts in two paged grids, one for type "1" items and one for every
 * other type, and reports a backpack total to the rest of the room UI. loadData and each
 * UpdateKnapsackDataEvent send three requests to the same backpack endpoint: type "0" for the
 * overall count, and types "1" and "2" for the two pagers. Each list response is cut into pages of
 * eight, and each page becomes a RoomGiftKnapsackListItemFragment. The page lists are shared by
 * reference with their pager adapters. setTopBean must be called before a load for its gift to
 * arrive already selected, and updateTabVisibility chooses which pager is visible.
 */
package com.valbevo.live.fragment.room;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.base.LazyFragment;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateKnapsackDataEvent;
import com.valbevo.live.R;
import com.valbevo.live.bean.RoomGiftKnapsackBean;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.RoomChoiceGiftPopup;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主题、道具
 */
public class RoomGiftKnapsackListFragment extends LazyFragment {
    @BindView(R.id.topicViewPager)
    ViewPager topicViewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;//指示器：主题
    @BindView(R.id.propViewPager)
    ViewPager propViewPager;
    @BindView(R.id.prop_indicator)
    CircleIndicator propIndicator;//指示器：道具

    //主题
    private ArrayList<Fragment> topicFragments;
    /**
     * Reads topicFragments directly, so that list must be changed in place with clear and add
     * rather than replaced, or the pager would keep showing the old pages.
     */
    private FragmentListPagerAdapter topicAdapter;
    //道具
    private ArrayList<Fragment> propFragments;//将道具也放入其中
    private FragmentListPagerAdapter propAdapter;

    Unbinder unbinder;
    /**
     * Holds the last list received by either loadKnapsack call, so it belongs to whichever
     * response arrived last rather than to one tab.
     */
    private List<RoomGiftKnapsackBean> gifts;
    /**
     * Gift to pre-select, set through setTopBean and matched by id in markSelectedGift.
     */
    private RoomGiftKnapsackBean topBean;
    private String currentType = "1";

    /**
     * Jumps to page pos without animation and tells every topic page whether it is the current
     * one. The chosen page re-applies its selected gift and the others only redraw. The casts hold
     * because loadKnapsack fills topicFragments only with item fragments.
     */
    private void selectTopicPage(int pos) {
        topicViewPager.setCurrentItem(pos, false);
        for (int i = 0; i < topicFragments.size(); i++) {
            if (i == pos) {
                RoomGiftKnapsackListItemFragment listFragment = ((RoomGiftKnapsackListItemFragment) topicFragments.get(i));
                listFragment.setSelectionState(true);
            } else {
                RoomGiftKnapsackListItemFragment listFragment = (RoomGiftKnapsackListItemFragment) topicFragments.get(i);
                listFragment.setSelectionState(false);
            }
        }
    }

    public static RoomGiftKnapsackListFragment newInstance() {
        RoomGiftKnapsackListFragment fragment = new RoomGiftKnapsackListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Flags every fetched gift whose id equals topBean's id and leaves the flags the server sent
     * on all other gifts. An empty topBean id marks nothing. It runs before the pages are built,
     * so the flag travels with each bean into its page, where initData2 turns it into the selected
     * position.
     */
    private void markSelectedGift() {
        if (topBean == null) return;
        if (gifts != null && gifts.size() > 0) {
            for (RoomGiftKnapsackBean bean : gifts) {
                String string = "";
                if (!TextUtils.isEmpty(topBean.getId())) {
                    string = topBean.getId();
                    if (string.equals(bean.getId())) {
                        bean.setSelect(true);
                    }
                }
            }
        }
    }

    //加载背包：主题、道具
    private void loadKnapsack(final String type) {
        String getKnapsackUrl = ApiUrls.backpackListUrl;
        HttpParams params = new HttpParams();
        params.put("type", type);

        // Sends the caller's type as a query parameter and the user token as the Authorization
        // header. Errors are only passed to the base JsonCallback.
        OkGo.<LzyResponse<List<RoomGiftKnapsackBean>>>get(getKnapsackUrl)
                .headers("Authorization", BaseApplication.getInstance().getUserToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<List<RoomGiftKnapsackBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<RoomGiftKnapsackBean>>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<RoomGiftKnapsackBean>>> response) {
                        // Only a non-null body with api_code "200" changes anything. Any other
                        // response leaves the pages as they were.
                        if (response != null && response.body() != null && "200".equals(response.body().api_code)) {
                            gifts = response.body().data;
                            markSelectedGift();
                            // The page count is the ceiling of size over eight. For example, 19
                            // gifts give 19 / 8 = 2 with remainder 3, so there are 3 pages holding
                            // items 0-7, 8-15 and 16-18. An empty list gives no pages.
                            int row = gifts.size() / 8;
                            if (gifts.size() % 8 > 0) {
                                row = row + 1;
                            }
                            if ("1".equals(type)) {
                                topicFragments.clear();
                                for (int i = 0; i < row; i++) {
                                    int endIndex = (i + 1) * 8;
                                    // Clamps the last page's end to the list size so subList never
                                    // runs past the end.
                                    endIndex = endIndex > gifts.size() ? gifts.size() : endIndex;
                                    // Copies the slice into an ArrayList, so each page holds a
                                    // Serializable list that does not depend on gifts, which
                                    // newInstance can put into its Bundle.
                                    ArrayList giftlist = new ArrayList<>(gifts.subList(i * 8, endIndex));
                                    // The second argument is a fixed prefix plus the page index,
                                    // which gives each topic page a distinct category id. Item
                                    // fragments compare these ids to clear the selection on other
                                    // pages.
                                    topicFragments.add(RoomGiftKnapsackListItemFragment.newInstance(giftlist, "90381111" + i));
                                }
                                // Because getItemPosition returns POSITION_NONE, this rebuilds
                                // every page from the refreshed list. The indicator is re-attached
                                // afterwards so its dot count matches the new page count.
                                if (topicAdapter != null) topicAdapter.notifyDataSetChanged();
                                if (indicator != null) indicator.setViewPager(topicViewPager);
                            } else {
                                propFragments.clear();
                                for (int i = 0; i < row; i++) {
                                    int endIndex = (i + 1) * 8;
                                    endIndex = endIndex > gifts.size() ? gifts.size() : endIndex;
                                    ArrayList giftlist = new ArrayList<>(gifts.subList(i * 8, endIndex));
                                    // Prop pages use a different prefix, so their ids never equal
                                    // a topic page's id.
                                    propFragments.add(RoomGiftKnapsackListItemFragment.newInstance(giftlist, "90382222" + i));
                                }
                                if (propAdapter != null) propAdapter.notifyDataSetChanged();
                                if (propIndicator != null) propIndicator.setViewPager(propViewPager);
                            }
                        }
                    }

                });
    }

    //根据类型切换主题、道具的显示
    public void updateTabVisibility(String type) {
        // Any type other than "1" shows the prop pager. This method touches the views directly, so
        // they must already be bound.
        if ("1".equals(type)) {
            propViewPager.setVisibility(View.GONE);
            propIndicator.setVisibility(View.GONE);
            topicViewPager.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
        } else {
            propViewPager.setVisibility(View.VISIBLE);
            propIndicator.setVisibility(View.VISIBLE);
            topicViewPager.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }
    }

    //背包：礼物数据已更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKnapsackDataUpdated(UpdateKnapsackDataEvent event) {
        // Runs on the main thread and reloads the count and both tabs, the same way loadData does.
        loadKnapsackCount();
        loadKnapsack("1");
        loadKnapsack("2");
    }

    //选中滑动到对应的主题
    public void scrollToTopic(final int pos) {
        // Ignores positions past the last page. Posting to the pager delays the selection until
        // work already queued on the pager has run.
        if (topicFragments != null && topicFragments.size() > pos) {
            topicViewPager.post(new Runnable() {
                @Override
                public void run() {
                    selectTopicPage(pos);
                }
            });
        }

    }

    public void setTopBean(RoomGiftKnapsackBean topKnapBean) {
        this.topBean = topKnapBean;
    }
    //加载背包中的礼物数
    public void loadKnapsackCount() {
        // Type "0" asks the same endpoint for the whole backpack. The list is stored in the static
        // RoomChoiceGiftPopup.knapsackGifts, and its summed count is posted on the EventBus as a
        // Message with what set to 134 and the sum in obj.
        String getKnapsackUrl = ApiUrls.backpackListUrl;
        HttpParams params = new HttpParams();
        params.put("type", "0");
        OkGo.<LzyResponse<List<RoomGiftKnapsackBean>>>get(getKnapsackUrl)
                .headers("Authorization",
                        BaseApplication.getInstance().getUserToken())
                .params(params)
                .execute(new JsonCallback<LzyResponse<List<RoomGiftKnapsackBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<RoomGiftKnapsackBean>>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<RoomGiftKnapsackBean>>> response) {
                        LogUtils2.debug("KK-num", "updateKnapsackData1=send:EVENT_ROOM_GET_KNAPSACK_NUM");
                        if (response != null && response.body() != null && "200".equals(response.body().api_code)) {
                            //更新所有礼物
                            RoomChoiceGiftPopup.knapsackGifts = response.body().data;
                            // A null data list stops here: knapsackGifts stays null and nothing is
                            // posted.
                            if (RoomChoiceGiftPopup.knapsackGifts == null) return;
                            // If summing throws NumberFormatException, the exception is swallowed
                            // and no count is posted.
                            try {
                                int i = AppStateManager.getInstance().sumKnapsackNum(RoomChoiceGiftPopup.knapsackGifts);
                                LogUtils2.debug("KK-num", "updateKnapsackData2=" + i);
                                Message ms = new Message();
                                ms.obj = i;
                                ms.what = 134;
                                EventBus.getDefault().post(ms);
                                LogUtils2.debug("KK-num", "updateKnapsackData3=send:EVENT_ROOM_GET_KNAPSACK_NUM=" + i);
                            } catch (NumberFormatException e) {
                            }
                        }
                    }

                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews, so a newly created view can subscribe again
        // without a duplicate registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        // EventBus rejects registering the same subscriber twice, so this call depends on the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        // Sends the same three requests as onKnapsackDataUpdated. Their responses may arrive in
        // any order.
        loadKnapsackCount();
        loadKnapsack("1");
        loadKnapsack("2");
    }

    @Override
    public void reloadData() {
        // Only requests a new layout of the root view and fetches nothing.
        if (rootView != null) rootView.requestLayout();
    }

    /**
     * Must run after binding, because it attaches adapters to the bound pagers. Both adapters use
     * the child fragment manager, so the pages live inside this fragment.
     */
    @Override
    protected void initAfterViews() {
        //主题
        topicFragments = new ArrayList<>();
        topicAdapter = new FragmentListPagerAdapter(getChildFragmentManager(),
                topicFragments);
        topicViewPager.setAdapter(topicAdapter);
        //道具
        propFragments = new ArrayList<>();
        propAdapter = new FragmentListPagerAdapter(getChildFragmentManager(),
                propFragments);
        propViewPager.setAdapter(propAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_gift_knapsack_list;
    }

    /**
     * Reads the list it was given on every call, so it sees the in-place edits made by
     * loadKnapsack.
     */
    class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public FragmentListPagerAdapter(FragmentManager fm,
                                        List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every existing page as stale, so notifyDataSetChanged destroys and re-creates
            // all pages instead of keeping old fragments at unchanged positions.
            return POSITION_NONE;
        }
    }



}
