/*
 * Shows reward records from TypedListPresenter2 in a pull-to-refresh list that loads further pages
 * of 20 as the user scrolls. initData2 reads the sceneType argument, builds the list and adapter,
 * wires refresh and load-more, then creates the presenter and requests page 1. Each reply comes
 * back to showResults as a JSON string, which Gson turns into a RewardRecordBean. The listeners
 * change pageIndex before each request, and showResults reads it afterwards to choose between
 * replacing the rows on page 1 and appending them on later pages.
 */
package com.valbevo.live.fragment.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.adapter.RewardRecordAdapter2;
import com.valbevo.live.bean.RewardRecordBean;
import com.valbevo.live.bean.RewardRecordItem;
import com.valbevo.live.presenter.TypedListPresenter2;

import java.util.List;

import mvp.SearchContract;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BillSendGiftRecordFragment extends BaseFragment2 implements
	SearchContract.SearchView<String> {

	@BindView(R.id.rv_recyclerview)
	RecyclerView rvRecyclerview;
	@BindView(R.id.srl_refresh)
	SwipeRefreshLayout srlRefresh;
	@BindView(R.id.ll_empty)
	LinearLayout llEmpty;
	private Unbinder unbinder;
	private RewardRecordAdapter2 adapter;
	private TypedListPresenter2 giftRecordPresenter;
	private SearchContract.SearchPresenter presenter;
	/**
	 * Pages count from 1 here; showResults treats 1 as the first page.
	 */
	private int pageIndex = 1;
	private int pageSize = 20;
	private String sceneType = "";


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_bill_send_gift_record;
	}

	@Override
	protected void initViews(View view) {
		 unbinder = ButterKnife.bind(this, view);
	}

	@Override
	protected void initData2() {
		// getArguments() must not be null here; "point" is used only when the bundle has no
		// sceneType key.
		sceneType = getArguments().getString("sceneType","point");
		rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(),
			LinearLayoutManager.VERTICAL, false));
	
		adapter = new RewardRecordAdapter2(getContext(),
			R.layout.item_record_profit,null);
		rvRecyclerview.setAdapter(adapter);

		srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500,
			R.color.purple_500, R.color.purple_500);
		srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Back to page 1 so the reply replaces the rows instead of being appended.
				pageIndex = 1;
				giftRecordPresenter.loadList(pageIndex, pageSize,sceneType);
			}
		});

		// Lets load-more fire even when the first page is too short to fill the screen.
		adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
		adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				pageIndex++;
				giftRecordPresenter.loadList(pageIndex, pageSize,sceneType);
			}
		});

		// The listeners above read giftRecordPresenter only when they fire, so assigning it here,
		// after wiring them, is enough.
		giftRecordPresenter = new TypedListPresenter2(this, getContext());
		giftRecordPresenter.loadList(pageIndex, pageSize,sceneType);
	}

	@Override
	protected void initListeners() {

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

	@Override
	public void showResults(String data) {
		if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
			return;
		}
		// The loading indicators stop before any parsing, so they also stop for an empty or
		// unusable reply.
		adapter.getLoadMoreModule().loadMoreComplete();
		srlRefresh.setRefreshing(false);
		if (!TextUtils.isEmpty(data)) {
			Gson gson = new Gson();
			RewardRecordBean rewardRecordBean = gson.fromJson(data,
				RewardRecordBean.class);
			if (rewardRecordBean != null) {
				List<RewardRecordItem> list = rewardRecordBean.getData();
				if (list != null) {
					if (list.size() > 0) {
						llEmpty.setVisibility(View.GONE);
						if (pageIndex == 1) {
							adapter.setNewData(list);
							// A short first page ends loading: with pageSize 20, a page of 12 rows
							// is shown and load-more is marked finished.
							if (list.size() < pageSize) {
								adapter.getLoadMoreModule().loadMoreEnd();
							}
						} else {
							// Later pages are appended without a size check, so the end is marked
							// only when a page comes back empty: page 2 gives 5 rows and is
							// appended, then page 3 gives 0 rows and calls loadMoreEnd.
							adapter.addData(list);
						}
					} else {
						if (pageIndex == 1) {
							llEmpty.setVisibility(View.VISIBLE);
						}
						adapter.getLoadMoreModule().loadMoreEnd();
					}
				} else {
					// A missing data list shows the empty view on page 1 but leaves load-more as
					// it was.
					if (pageIndex == 1) {
						llEmpty.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	@Override
	public void refresh() {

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
	public void onDestroy() {
		// The null check covers a view that initViews never bound.
		if (unbinder != null) {
			unbinder.unbind();
		}

		super.onDestroy();
	}
}
