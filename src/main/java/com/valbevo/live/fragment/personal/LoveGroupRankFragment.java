/*
 * Shows a paged ranking list of one type and opens a user's personal home page when a row is
 * tapped. The type comes from the constructor and is sent with pageIndex and pageSize to
 * TypeListPresenter2. Replies come back to showResults as a JSON string, which is parsed into a
 * LoveGroupRankBean. An api_code of 200 with rows replaces the list on page 0 or appends
 * otherwise, with load-more stopped once 100 rows are held. An empty reply or another code shows
 * the empty view, and another code also toasts the server message. initListeners and initData2 use
 * the adapter and views that initViews sets up.
 */
package com.valbevo.live.fragment.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.LoveGroupRankAdapter;
import com.valbevo.live.bean.LoveGroupRankBean;
import com.valbevo.live.presenter.TypeListPresenter2;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import mvp.SearchContract;

public class LoveGroupRankFragment extends BaseFragment2 implements SearchContract.SearchView<String> {

    private Unbinder unbinder;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rv_recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private SearchContract.SearchPresenter presenter;
    private BaseQuickAdapter adapter;

    private int pageIndex = 0;
    private int pageSize = 20;
    /**
     * A fragment built through the no-argument constructor keeps this "1" as its type.
     */
    private String type = "1";
    private TypeListPresenter2 rankPresenter;

    public LoveGroupRankFragment(String type) {
        this.type = type;
    }

    public LoveGroupRankFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_love_group_rank;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        // The adapter starts with no data. Rows arrive only through showResults.
        adapter = new LoveGroupRankAdapter(getContext(), R.layout.item_love_group_rank, null);

        rv_recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        srl_refresh.setColorSchemeResources(R.color.purple_500,R.color.purple_500,R.color.purple_500,R.color.purple_500);
        srl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // Refresh goes back to page 0. loadMoreEnd marks paging as ended until showResults
               // re-enables it for a page 0 that has rows.
               pageIndex = 0;
               requestData();
               adapter.getLoadMoreModule().loadMoreEnd(false);
            }
        });
            // With true, load-more may fire even when the rows do not fill the screen.
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after page 0 with 20 rows, reaching the end sets pageIndex to 1 and
                // requests rows 20 to 39.
                pageIndex++;
                requestData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row at position is cast to LoveGroupRankBean.DataDTO. A null list or null
                // row ends the click with no navigation.
                List<?> data = adapter.getData();

                if (data == null) return;
                LoveGroupRankBean.DataDTO dataDTO = (LoveGroupRankBean.DataDTO) data.get(position);
                if (dataDTO == null) return;
                Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                // The tapped row's userid is passed under the "userid" extra.
                intent.putExtra("userid",dataDTO.getUserid());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData2() {
        rankPresenter = new TypeListPresenter2(this, getContext());
        requestData();
    }

    private void requestData() {
        rankPresenter.loadListByType(type, pageIndex, pageSize);
    }

    @Override
    public void showResults(String s) {
        // Replies that arrive after the fragment is detached are ignored.
        if (!isAdded()) return;
        // Both indicators are stopped before parsing, so they stop even when the body is empty or
        // unparsable.
        adapter.getLoadMoreModule().loadMoreComplete();
        srl_refresh.setRefreshing(false);
        // An empty body leaves the list and empty view as they were.
        if (TextUtils.isEmpty(s)) return;
        LoveGroupRankBean bean = new Gson().fromJson(s, LoveGroupRankBean.class);
        if (bean == null) return;
        // Only api_code 200 is treated as success.
        if (bean.getApi_code() == 200) {
            List<LoveGroupRankBean.DataDTO> data = bean.getData();
            if (data != null) {
                if (data.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    if(pageIndex==0){
                        adapter.setNewData(data);
                        // Page 0 turns paging back on, because refresh marked it ended.
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                    }else{
                        adapter.addData(data);
                    }
                    // The ranking shows at most 100 entries
                    if (adapter.getData().size() >= 100) {
                        // Example with pageSize 20: after five pages the list holds 100 rows and
                        // paging stops. Because the test is >=, a larger page can push the count
                        // past 100 before paging stops.
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                } else {
                    // An empty later page keeps the rows shown and ends paging. Only an empty page
                    // 0 shows the empty view.
                    if (pageIndex == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                if (pageIndex == 0) {
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // On a non-200 code the server message is toasted when present. The empty view is made
            // visible, and any loaded rows stay in the adapter.
            String api_msg = bean.getApi_msg();
            if (!TextUtils.isEmpty(api_msg)) {
                ToastKt.showContextToast(getContext(), api_msg);
            }
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getKeyword() {
        // The keyword supplied to the search contract is the user token from BaseFragment2.
        return getUserToken();
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Unbinding nulls the three bound view fields.
        unbinder.unbind();
        super.onDestroy();
    }
}
