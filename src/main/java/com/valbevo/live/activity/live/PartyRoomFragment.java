/*
 * Fragment that shows a horizontal strip of category titles above a pager holding one
 * PartyRelatedFragment per title, and keeps the highlighted title in step with the visible page.
 * initViews binds the views, sets up the title strip and asks CategoryPresenter to load
 * categories. The JSON arrives in showResults, which fills the strip, builds the pages and
 * attaches the pager adapter. Tapping a title moves the pager, and changing the page re-marks
 * which title is selected, so the two stay aligned in both directions.
 */
package com.valbevo.live.activity.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FragmentTabAdapter;
import com.valbevo.live.adapter.PartyRoomTitleAdapter;
import com.valbevo.live.bean.PartyRoomTitlesBean;
import com.valbevo.live.fragment.live.PartyRelatedFragment;
import com.valbevo.live.presenter.CategoryPresenter;

import java.util.ArrayList;
import java.util.List;

import mvp.SearchContract;

@Deprecated
public class PartyRoomFragment extends BaseFragment2 implements SearchContract.SearchView<String> {
    @BindView(R.id.rv_tablayout)
    RecyclerView rvTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    private Unbinder unbinder;

    private PartyRoomTitleAdapter tabAdapter;
    private CategoryPresenter titlesPresenter;
    private List<Fragment> fragments;

    public static PartyRoomFragment newInstance() {
        PartyRoomFragment fragment = new PartyRoomFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showResults(String json) {
        // Skips the reply if the host activity is gone, because the later steps touch views and
        // the child fragment manager.
        if (getActivity() == null || getActivity().isDestroyed())
            return;
        if (!TextUtils.isEmpty(json)) {
            PartyRoomTitlesBean bean = new Gson().fromJson(json, PartyRoomTitlesBean.class);
            if (bean != null) {
                int api_code = bean.getApi_code();
                // Any code other than 200, or an empty title list, leaves the strip and the pager
                // as they were.
                if (api_code == 200) {
                    List<PartyRoomTitlesBean.Data> data = bean.getData();
                    if (data != null && data.size() > 0) {
                        // The first title is highlighted to match the pager, which starts at page
                        // 0.
                        data.get(0).setSelect(true);
                        tabAdapter.setNewData(data);
                        tabAdapter.notifyDataSetChanged();
                        // one page per title
                        fragments = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            Fragment relatedFragment = new PartyRelatedFragment();
                            Bundle bundle = new Bundle();
                            // Each page gets its title's id and type as the cid and type
                            // arguments; three titles, for example, yield three pages in the same
                            // order, so a title's index equals its page's index.
                            bundle.putString("cid", data.get(i).getId());
                            bundle.putString("type", data.get(i).getType());
                            relatedFragment.setArguments(bundle);
                            fragments.add(relatedFragment);
                        }
                        // getChildFragmentManager needs an attached fragment, so setup stops here
                        // if the fragment has been detached.
                        if (!isAdded())
                            return;
                        // This local adapter shadows the tabAdapter field, which is why the
                        // listener below reaches the field through PartyRoomFragment.this.
                        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
                        vpViewpager.setAdapter(tabAdapter);
                        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                List<PartyRoomTitlesBean.Data> data2 = PartyRoomFragment.this.tabAdapter.getData();
                                // Clears every flag and then sets only the new position, so
                                // exactly one title is highlighted.
                                for (int i = 0; i < data2.size(); i++) {
                                    data2.get(i).setSelect(false);
                                }
                                data2.get(position).setSelect(true);
                                PartyRoomFragment.this.tabAdapter.setNewData(data2);
                                PartyRoomFragment.this.tabAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });

                    }
                }
            }
        }
    }

    private SearchContract.SearchPresenter presenter;

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_room;
    }

    @Override
    protected void initViews(View mInflate) {
        unbinder = ButterKnife.bind(this, mInflate);
        rvTablayout.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        // For a horizontal divider, the drawable's width sets the gap between titles.
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_w_32dp));
        rvTablayout.addItemDecoration(itemDecoration);
        tabAdapter = new PartyRoomTitleAdapter(getActivity(), R.layout.item_partyroom_tablayout, new ArrayList<>());
        rvTablayout.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A title's index maps directly to its page's index because both lists are built
                // from the same data in the same order.
                vpViewpager.setCurrentItem(position);
            }
        });
        // The fragment is passed in as the presenter's view.
        titlesPresenter = new CategoryPresenter(this, getActivity());
        titlesPresenter.loadCategories();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData2() {

    }
}
