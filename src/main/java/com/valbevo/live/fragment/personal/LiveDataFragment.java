/*
 * Shows a paged list of live-stream data from LiveDataPresenter. The "type" argument sets the
 * mode, and "month" adds a year filter chosen from a popup. page starts at 1. Pull-to-refresh and
 * a new year reset it to 1, and load-more increments it. showResults reads page to decide between
 * replacing and appending, and toggles the empty view only for page 1. In any mode other than
 * "day", tapping a row opens RewardRankActivity with that row's show id.
 */
package com.valbevo.live.fragment.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.activity.personal.RewardRankActivity;
import com.valbevo.live.adapter.LiveDataAdapter;
import com.valbevo.live.bean.LiveDataBean;
import com.valbevo.live.presenter.LiveDataPresenter;
import com.valbevo.live.view.popup.TagPopup;
import com.valbevo.live.view.popup.PopupHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mvp.SearchContract;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 直播数据
 */
public class LiveDataFragment extends BaseFragment2 implements SearchContract.SearchView<LiveDataBean> {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    private SearchContract.SearchPresenter presenter;
    private Unbinder unbinder;
    private LiveDataAdapter adapter;
    private LiveDataPresenter dataPresenter;
    /**
     * Default only. initData2 overwrites it with the "type" argument.
     */
    private String dateType = "day";
    /**
     * Pages are 1-based here. Page 1 means replace the list.
     */
    private int page = 1;
    private int pageSize = 16;
    /**
     * Stays null unless the mode is "month". It is passed to the presenter as it is.
     */
    private String selectedYear;
    /**
     * Built only in "month" mode. It feeds the year popup opened from tvMonth.
     */
    private List<String> years;

    /**
     * Stores the mode under "type", which initData2 reads back. The fragment needs these
     * arguments, so it should be created through this method.
     */
    public static LiveDataFragment newInstance(final String data_type) {
        Bundle args = new Bundle();
        args.putString("type", data_type);
        LiveDataFragment fragment = new LiveDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_data;
    }

    @Override
    protected void initData2() {
        dateType = getArguments().getString("type");
        if ("month".equals(dateType)) {
            tvMonth.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            // Starts filtered on the current year. The label shows the same value.
            selectedYear = calendar.get(Calendar.YEAR)+"";
            tvMonth.setText(selectedYear);
            int curYear = calendar.get(Calendar.YEAR);
            years = new ArrayList<>();
            // Years from 2000 to the current year, oldest first. If the current year is Y, the
            // list has Y − 1999 entries.
            for (int i = 2000; i <= curYear; i++) {
                years.add(i + "");
            }
        }
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Uses a drawable divider 10dp tall between rows, instead of the default divider.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_10dp));
        rvRecyclerview.addItemDecoration(dividerItemDecoration);
        adapter = new LiveDataAdapter(getContext(), R.layout.item_live_data, null);
        rvRecyclerview.setAdapter(adapter);
        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes showResults replace the rows instead of appending
                // duplicates.
                page = 1;
                dataPresenter.loadLiveData(page, pageSize, dateType, selectedYear);
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request, so the response is appended as the next
                // page.
                page++;
                dataPresenter.loadLiveData(page, pageSize, dateType, selectedYear);
            }
        });
        // "day" mode sets no item click listener, so its rows do nothing when tapped.
        if (!"day".equals(dateType)) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                    //打赏榜单
                    Intent intent = new Intent(getActivity(), RewardRankActivity.class);
                    // Sends the tapped row's show id and the current mode, so the rank screen can
                    // load the matching period.
                    intent.putExtra("showId",  ((LiveDataBean.Data) adapter.getData().get(position)).getShowid());
                    intent.putExtra("type",  dateType);
                    startActivity(intent);
                }
            });
        }
        dataPresenter = new LiveDataPresenter(this, getContext());
        // First load, for page 1 with up to 16 items. The listeners above reach dataPresenter only
        // when they fire later.
        dataPresenter.loadLiveData(page, pageSize, dateType,selectedYear);
    }

    @OnClick({R.id.tv_month})
    public void onClick(View view) {

        if (view.getId() == R.id.tv_month) {
            PopupHelper.getPopBuilder(getContext())
                    .asCustom(new TagPopup(getContext(), years, new TagPopup.OnTagSelectListener() {
                        @Override
                        public void onSelect(int position) {

                            // Choosing the year already shown does nothing. A new year resets to
                            // page 1, reloads, and updates the label.
                            if(!years.get(position).equals(selectedYear)){
                                selectedYear = years.get(position);
                                page = 1;
                                dataPresenter.loadLiveData(page, pageSize, dateType, selectedYear);
                                tvMonth.setText(years.get(position));
                            }
                        }
                    })).show();
        }
    }

    @Override
    public void showResults(LiveDataBean searchBean) {
        // Drops responses that arrive after the host activity is finishing or destroyed, so no
        // views are touched then.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            adapter.getLoadMoreModule().loadMoreComplete();
            srlRefresh.setRefreshing(false);
            // searchBean.getData() must be non-null here. A null list would throw on size().
            if (searchBean != null && searchBean.getData().size() > 0) {
                rvRecyclerview.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                if (page == 1) {
                    adapter.getData().clear();
                    adapter.setNewData(searchBean.getData());
                } else {
                    adapter.addData(searchBean.getData());

                }
                // Forces a full redraw after the replace or append.
                adapter.notifyDataSetChanged();
                // Fewer than 16 items calls setEnableLoadMore(false); otherwise setEnableLoadMore(true).
                if (searchBean.getData().size() < pageSize) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            } else {
                // An empty or null later page keeps the rows already shown and only calls
                // setEnableLoadMore(false).
                if (page == 1) {
                    rvRecyclerview.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                }
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public String getKeyword() {
        return getUserToken();
    }

    @Override
    public String getHint() {
        return null;
    }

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

    /**
     * Clears the bound views and the tv_month click listener before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
