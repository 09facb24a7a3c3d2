/*
 * Shows either a three-column grid of nearby users or, in the empty state, a two-column grid of
 * recommended entries, each inside its own pull-to-refresh layout. onPermissionResult chooses
 * which group is visible and sets emptyShown, and refreshData reads that flag to reset the
 * matching page counter and call the base class's loadHotList or loadNearbyList. showHotList and
 * showNearbyList take each result page: they replace the adapter contents on page 1 and append
 * afterwards, then advance startPage or page so the next load-more asks for the following page.
 * Tapping an item opens a live room when the item is live, and the user's home page otherwise.
 */
package com.valbevo.live.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyretor.du.base.module.adapter.BaseAdapter2;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.NearbyGridAdapter;
import com.valbevo.live.adapter.NearbyRecommendAdapter;
import com.valbevo.live.bean.SearchResultHotBean;
import com.valbevo.live.bean.nearby.NearByBean;
import com.valbevo.live.databinding.FragmentNearbyLocationBinding;
import com.valbevo.live.util.AppStateManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class NearbyFragment2 extends NearbyBaseFragment {

    /**
     * Filled in createRootView; every view in this class is reached through it, so nothing here
     * may touch views before createRootView has run.
     */
    private FragmentNearbyLocationBinding binding;


    /**
     * The arguments bundle is empty; it is set so the fragment can be recreated through its
     * no-argument constructor.
     */
    public static NearbyFragment2 newInstance() {
        Bundle args = new Bundle();
        NearbyFragment2 fragment = new NearbyFragment2();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 切换空状态（推荐列表）与附近列表，并刷新数据
     */
    @Override
    public void onPermissionResult(boolean isShowEmpty) {
        // Both branches set emptyShown before calling refreshData because refreshData reads that
        // flag to decide which list to reload. INVISIBLE hides the other group but keeps its
        // layout space.
        if (isShowEmpty) {
            emptyShown = true;
            //加载推荐
            binding.emptyGroup.setVisibility(View.VISIBLE);
            binding.srlRefresh.setVisibility(View.INVISIBLE);
            refreshData();
        } else {
            emptyShown = false;
            //加载附近
            binding.emptyGroup.setVisibility(View.INVISIBLE);
            binding.srlRefresh.setVisibility(View.VISIBLE);
            refreshData();
        }
    }

    /**
     * 根据当前数据，刷新数据
     */
    @Override
    public void refreshData() {
        // Example: with emptyShown true, startPage becomes 1 and page 1 of the hot list is
        // requested; because startPage is 1 when the result arrives, showHotList replaces the old
        // items instead of appending.
        if (emptyShown) {
            startPage = 1;
            loadHotList(1);
        } else {
            page = 1;
            loadNearbyList(1);
        }
    }

    @Override
    protected View createRootView() {
        // Inflated without a parent; the binding's root is handed back as the fragment's view.
        binding = FragmentNearbyLocationBinding.inflate(LayoutInflater.from(requireActivity()));
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        // No layout id is given here; the view comes from the binding built in createRootView.
        return 0;
    }

    /**
     * Both adapters are created in initViews, so they are null before it runs and the show methods
     * need it to have run first.
     */
    NearbyGridAdapter nearbyAdapter;
    NearbyRecommendAdapter hotAdapter;

    /**
     * 展示热门推荐内容
     */
    @Override
    public void showHotList(List<SearchResultHotBean.Data> list) {
        // When startPage is 1 the result replaces the adapter contents and the counter moves to 2.
        // Any later page is appended and moves the counter on by one.
        if (startPage == 1) {
            hotAdapter.setNewData(list);
            startPage = 2;
        } else {
            hotAdapter.addData(list);
            startPage++;
        }
        //到底了
        if (list.size() < pageSize) {
            // A page shorter than pageSize is treated as the last one. For example, if pageSize
            // were 20 and 12 items arrived, the layout would be marked as having no more data and
            // load-more would stop.
            binding.slRecommend.finishRefreshWithNoMoreData();
            // Ends any running load-more after a 200 ms delay, reporting success and that no more
            // data exists.
            binding.slRecommend.finishLoadMore(200, true, true);
        } else {
            binding.slRecommend.finishRefresh();
            binding.slRecommend.finishLoadMore();
        }
    }

    /**
     * 展示附近内容
     */
    @Override
    public void showNearbyList(List<NearByBean.DataBean> list) {
        // On page 1 an empty result shows the empty view inside the nearby group. Later pages
        // always hide it, even when they are empty.
        if (page == 1) {
            showEmpty(list.size() == 0);
            nearbyAdapter.setNewData(list);
            page = 2;
        } else {
            showEmpty(false);
            nearbyAdapter.addData(list);
            page++;
        }
        //到底了
        if (list.size() < pageSize) {
            // Same end-of-data rule as the hot list: a short page marks the nearby layout as
            // finished.
            binding.srlRefresh.finishRefreshWithNoMoreData();
            binding.srlRefresh.finishLoadMore(200, true, true);
        } else {
            binding.srlRefresh.finishRefresh();
            binding.srlRefresh.finishLoadMore();
        }
    }

    @Override
    protected void initViews(View inflate) {
        super.initViews(inflate);
        binding.empty.setEmptyInfo(requireActivity().getResources().getString(R.string.text_zwsj), R.color.color_open_im_empty_title, 12, R.mipmap.img_empty, 4);
        binding.rvContent.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        // Cell spacing is 7 dp converted to pixels, with the column count matching the
        // three-column layout manager; the recommend grid below uses two columns.
        binding.rvContent.addItemDecoration(new GridSpacingDecoration(3, CommonUtils.dpToPx(getActivity(), 7), false));
        binding.rvRecommend.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.rvRecommend.addItemDecoration(new GridSpacingDecoration(2, CommonUtils.dpToPx(getActivity(), 7), false));
        nearbyAdapter = new NearbyGridAdapter(requireActivity(), 3, 7, 10);
        hotAdapter = new NearbyRecommendAdapter(requireActivity(), 2, 7, 20);
        nearbyAdapter.setOnItemClickListener(new BaseAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int position) {
                // Taps that come too fast after the previous one are dropped. A tap is also
                // dropped when tryTeenModePopup returns true.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (AppStateManager.getInstance().tryTeenModePopup(getActivity())) {
                    return;
                }
                // position indexes straight into the adapter's own data list, which showNearbyList
                // keeps filled.
                NearByBean.DataBean dataBeans = nearbyAdapter.getData().get(position);
                String is_live = dataBeans.getIs_live();
                // An is_live value of "1" opens the live room with the source tag "nearby". Any
                // other value opens the profile page with the user id and download_video_add as
                // extras.
                if (is_live.equals("1")) {
                    LiveBroadcastRoomActivity.startRoomFromSource(getActivity(), dataBeans.getRoomnumber(), dataBeans.getLive_banner(), "nearby", "");
                } else {
                    Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent.putExtra("userid", dataBeans.getUserid());
                    intent.putExtra("download_video_add", dataBeans.getDownload_video_add());
                    startActivity(intent);
                }
            }
        });
        // Recommended items follow the same steps as nearby items and also pass the "nearby"
        // source tag when opening a room.
        hotAdapter.setOnItemClickListener(new BaseAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (AppStateManager.getInstance().tryTeenModePopup(getActivity())) {
                    return;
                }
                SearchResultHotBean.Data dataBeans = hotAdapter.getData().get(position);
                String is_live = dataBeans.getIs_live();
                if (is_live.equals("1")) {
                    LiveBroadcastRoomActivity.startRoomFromSource(getActivity(), dataBeans.getRoomnumber(), dataBeans.getLive_banner(), "nearby", "");
                } else {
                    Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent.putExtra("userid", dataBeans.getUserid());
                    intent.putExtra("download_video_add", dataBeans.getDownload_video_add());
                    startActivity(intent);
                }
            }
        });
        binding.rvContent.setAdapter(nearbyAdapter);
        binding.rvRecommend.setAdapter(hotAdapter);

        // Tapping the location text asks for location permission through the base class.
        binding.tvLocation.setOnClickListener(this::onLocationClick);

        binding.srlRefresh.setRefreshHeader(new MaterialHeader(requireActivity()).setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500));
        binding.srlRefresh.setRefreshFooter(new ClassicsFooter(requireActivity()));
        binding.slRecommend.setRefreshHeader(new MaterialHeader(requireActivity()).setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500));
        binding.slRecommend.setRefreshFooter(new ClassicsFooter(requireActivity()));
        // Pull-down resets page to 1 so the result replaces the grid. Load-more asks for the
        // current page, which showNearbyList has already advanced: after page 1 is shown, page is
        // 2, so page 2 is fetched next.
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadNearbyList(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNearbyList(page);
            }
        });
        // Same paging for the recommended list, driven by startPage.
        binding.slRecommend.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startPage = 1;
                loadHotList(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadHotList(startPage);
            }
        });
    }

    private void onLocationClick(View v) {
        requestLocationPermission();
    }

    /**
     * True while the recommended group is showing. It is set only in onPermissionResult and read
     * by refreshData.
     */
    boolean emptyShown = false;

    /**
     * Only switches between the empty view and the nearby grid inside the nearby group. GONE
     * removes the hidden view from layout.
     */
    public void showEmpty(boolean vis) {
        if (vis) {
            binding.empty.setVisibility(View.VISIBLE);
            binding.rvContent.setVisibility(View.GONE);
        } else {
            binding.empty.setVisibility(View.GONE);
            binding.rvContent.setVisibility(View.VISIBLE);
        }
    }
}
