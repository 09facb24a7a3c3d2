/*
 * Shows a paged ranking list of LoveGroupRankBean entries and switches it between a day list and a
 * month list. initData2 builds the list and asks LoveGroupRankPresenter for page 0.
 * Pull-to-refresh, scrolling to the end and the switch each call loadRank with the shared
 * rankType, page and pageSize fields. The presenter answers through showRankList, which reads page
 * to choose between replacing and appending rows. So page must still hold the number of the
 * requested page when the answer arrives.
 */
package com.valbevo.live.fragment.personal;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.kyleduo.switchbutton.SwitchButton;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.adapter.LoveGroupRankAdapter2;
import com.valbevo.live.bean.LoveGroupRankBean;
import com.valbevo.live.presenter.LoveGroupRankPresenter;
import com.valbevo.live.util.AppStateManager;

import mvp.SearchContract;

public class GroupRankFragment extends BaseFragment2 implements SearchContract.SearchView<LoveGroupRankBean> {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    // 定义下拉刷新控件
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    @BindView(R.id.sb_rank)
    SwitchButton sbRank;

    @BindView(R.id.tv_day_rank)
    TextView tvDayRank;


    @BindView(R.id.tv_month_rank)
    TextView tvMonthRank;

    private LoveGroupRankAdapter2 adapter;

    private SearchContract.SearchPresenter presenterContract;
    private LoveGroupRankPresenter presenter;

    /**
     * Sent as the rank type on every load; the switch listener sets it to "day" or "month".
     */
    private String rankType = "day";
    /**
     * Zero-based number of the page last requested. Refresh and the switch reset it to 0, and each
     * load-more raises it by one.
     */
    private int page = 0;
    /**
     * Rows asked for per page; a reply shorter than this marks the end of the list.
     */
    private int pageSize = 16;

    private Unbinder unbinder;

    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_rank;
    }

    @Override
    protected void initViews(View rootView) {
        // Fills the @BindView fields from rootView and keeps the returned Unbinder so onDestroy
        // can release them.
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        presenterContract = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void initData2() {
        userId = AppStateManager.getInstance().getUserInfo().getId();
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_4dp));
        rvRecyclerview.addItemDecoration(decoration);
        // The adapter starts with no rows; showRankList fills it.
        adapter = new LoveGroupRankAdapter2(getContext(), R.layout.item_love_group_rank, null);
        rvRecyclerview.setAdapter(adapter);

        // 启动下拉刷新
        srlRefresh.setColorSchemeResources(
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500
        );
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to the first page makes the reply replace the list instead of being
                // appended. Load-more is switched on again in case an earlier short page turned it
                // off.
                page = 0;
                presenter.loadRank(rankType,page,pageSize);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        });
        // The next page is asked for when the user scrolls to the end of a full page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                presenter.loadRank(rankType,page,pageSize);
            }
        });

        // Created after the refresh and load-more listeners are installed. They only read presenter
        // when the user pulls or scrolls, and this line has run by then.
        presenter = new LoveGroupRankPresenter(this, getContext());
        presenter.loadRank(rankType,page,pageSize);
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public String getKeyword() {
        // The view contract's keyword is the current user's token, for the presenter to read.
        return getUserToken();
    }

    @Override
    public void showRankList(LoveGroupRankBean rankBean) {
        // Replies that arrive after the host activity is gone or destroyed are dropped, so no view
        // is touched then.
        if (getActivity()!=null&&!getActivity().isDestroyed()){
            // Both spinners stop before the data is checked, so they also stop when the data is
            // null and nothing else changes.
            adapter.getLoadMoreModule().loadMoreComplete();
            srlRefresh.setRefreshing(false);
            if (rankBean.getData() != null) {
                if (rankBean.getData().size()>0){
                    rvRecyclerview.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                    // The first page replaces the rows and later pages are appended.
                    if (page==0){
                        adapter.getData().clear();
                        adapter.setNewData(rankBean.getData());
                    }else {
                        adapter.addData(rankBean.getData());
                    }
                    adapter.notifyDataSetChanged();
                    // With pageSize 16, a reply of 16 rows keeps load-more on. A reply of 7 rows
                    // means the last page was reached, so load-more is turned off.
                    if (rankBean.getData().size()<pageSize){
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    }else{
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                }else{
                    // An empty first page shows the empty layout instead of the list. An empty
                    // later page keeps the rows already shown and only stops further loading.
                    if (page==0){
                        rvRecyclerview.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                }

            }
        }
    }

    @Override
    protected void initListeners() {
        sbRank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked selects the month list and unchecked the day list; the two labels swap
                // colours to mark the selection.
                if(isChecked){
                    tvDayRank.setTextColor(Color.parseColor("#919199"));
                    tvMonthRank.setTextColor(Color.parseColor("#242433"));
                    rankType = "month";
                }else{
                    tvDayRank.setTextColor(Color.parseColor("#242433"));
                    tvMonthRank.setTextColor(Color.parseColor("#919199"));
                    rankType = "day";
                }
                // The other list starts again from its first page.
                page = 0;
                presenter.loadRank(rankType,page,pageSize);
            }
        });
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getHint2() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Releases the bound views before the base class tears down. The null check covers a
        // destroy that comes before initViews ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }


}
