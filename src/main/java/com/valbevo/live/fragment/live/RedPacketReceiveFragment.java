/*
 * Shows one paged list of red packet records in a RecyclerView, with pull-to-refresh and
 * scroll-to-load-more. Every request passes "2" as the first argument to loadRedPackets. initViews
 * binds the views and wires both gestures, and initData2 creates the presenter and asks for page
 * 1. Each page comes back through showResults, the SearchView callback. The page field is shared
 * by all of these: the listeners reset or advance it before a request, and showResults reads it to
 * decide whether to replace the list or append to it.
 */
package com.valbevo.live.fragment.live;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RedPacketAdapter;
import com.valbevo.live.bean.RedPacketBean;
import com.valbevo.live.presenter.RedPacketPresenter;

import java.util.List;

import mvp.SearchContract;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RedPacketReceiveFragment extends BaseFragment2 implements SearchContract.SearchView<List<RedPacketBean>> {
	private Unbinder unbinder;
	@BindView(R.id.rcv_red_list)
	RecyclerView rcvRedList;

	@BindView(R.id.fr_swipe_refresh)
	SwipeRefreshLayout frSwipeRefresh;

	@BindView(R.id.ll_empty)
	LinearLayout llEmpty;

	private RedPacketAdapter adapter;

	private SearchContract.SearchPresenter presenter;
	private RedPacketPresenter dataPresenter;
	/**
	 * Page numbers start at 1. pageSize is the size asked for, and showResults also uses it to
	 * spot the last page.
	 */
	private int page = 1;
	private int pageSize = 20;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_red_packet_receive;
	}

	@Override
	protected void initViews(View view) {
		unbinder = ButterKnife.bind(this, view);
		rcvRedList.setLayoutManager(new LinearLayoutManager(getContext()));
		DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
		itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_12dp));
		rcvRedList.addItemDecoration(itemDecoration);
		// The adapter starts with no data, and showResults fills it through setList.
		adapter = new RedPacketAdapter(getContext(), R.layout.layout_red_packet_item, null);
		rcvRedList.setAdapter(adapter);
		frSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting to 1 makes showResults replace the list instead of appending to it.
				// The spinner is hidden as soon as the request is sent, not when the result
				// arrives.
				page = 1;
				dataPresenter.loadRedPackets("2", page + "", pageSize + "");
				frSwipeRefresh.setRefreshing(false);
			}
		});
		// Load more does not fire while the rows do not fill the screen, so a short first page
		// does not at once ask for page 2.
		adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
		adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// The page is advanced before the request, so showResults sees a page above 1 and
				// appends.
				page++;
				dataPresenter.loadRedPackets("2", page + "", pageSize + "");
			}
		});
	}

	@Override
	protected void initData2() {
		// Both the refresh and the load-more listeners call this presenter, so it must exist
		// before either gesture fires.
		dataPresenter = new RedPacketPresenter(this, getActivity());
		dataPresenter.loadRedPackets("2", page + "", pageSize + "");
	}

	@Override
	protected void initListeners() {

	}


	@Override
	public void refresh() {

	}

	@Override
	public void setPresenter(SearchContract.SearchPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void showResults(List<RedPacketBean> data) {
		if (data != null) {
			if (data.size() > 0) {
				llEmpty.setVisibility(View.GONE);
				rcvRedList.setVisibility(View.VISIBLE);
				// With pageSize 20, page 1 returning 20 items replaces the list and calls
				// loadMoreComplete, so scrolling can fetch page 2. Page 2 returning 7 items is
				// appended, and since 7 is below 20 loading ends with the footer hidden.
				if (page == 1) {
					adapter.setList(data);
				} else {
					adapter.addData(data);
				}
				if (data.size() < pageSize) {
					adapter.getLoadMoreModule().loadMoreEnd(true);
				} else {
					adapter.getLoadMoreModule().loadMoreComplete();
				}
			} else {
				// An empty page 1 swaps the list for the empty view. An empty later page keeps the
				// rows already shown and only stops load more.
				if (page == 1) {
					llEmpty.setVisibility(View.VISIBLE);
					rcvRedList.setVisibility(View.GONE);
				}
				adapter.getLoadMoreModule().loadMoreEnd(true);
			}
		} else {
			// A null result counts as the end of the data, and the list and empty view stay as
			// they were.
			adapter.getLoadMoreModule().loadMoreEnd(true);
		}
	}

	@Override
	public String getHint() {
		return null;
	}

	@Override
	public String getKeyword() {
		// The keyword this view reports is the user token, not typed search text.
		return getUserToken();
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void dismissLoading() {

	}

	@Override
	public void onDestroy() {
		// Unbinding clears the bound view fields. The null check covers a destroy that comes
		// before initViews has run.
		if (unbinder != null) {
			unbinder.unbind();
		}
		super.onDestroy();
	}
}
