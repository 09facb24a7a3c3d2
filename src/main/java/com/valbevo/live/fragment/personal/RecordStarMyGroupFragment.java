/*
 * Shows a paged vertical list of users that a UserListPresenter returns as JSON, and opens a
 * user's page when a row is tapped. initData2 sets up the RecyclerView, its load-more listener and
 * the click listener, then requests page 0. showData parses each response with Gson into
 * RecordStarMyGroupBean. It replaces the list for page 0 or appends for later pages. A page
 * shorter than pageSize also ends paging, and an empty first page shows rlNodata. The click
 * handler reads rows back from the adapter, so it depends on showData being what fills the
 * adapter.
 */
package com.valbevo.live.fragment.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.RecordStarMyGroupAdapter;
import com.valbevo.live.bean.RecordStarMyGroupBean;
import com.valbevo.live.presenter.UserListPresenter;

import java.util.List;

import mvp.SearchContract;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RecordStarMyGroupFragment extends BaseFragment2 implements SearchContract.SearchView<String> {
    private SearchContract.SearchPresenter presenter;
    /**
     * Set in initViews. onDestroy releases it, and releasing it sets both bound views back to
     * null.
     */
    private Unbinder unbinder;

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    private RecordStarMyGroupAdapter adapter;
    private UserListPresenter dataPresenter;
    /**
     * Zero-based page index. showData treats 0 as the first page.
     */
    private int page = 0;
    /**
     * Rows asked for in each request. showData also compares each page's size against this value
     * to detect the last page.
     */
    private int pageSize = 20;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;


    @Override
    protected void initListeners() {

    }



    @Override
    protected void initViews(View view) {
        // Binds rvRecyclerview and rlNodata. initData2 uses rvRecyclerview, so this must have run
        // before it.
        unbinder = ButterKnife.bind(this, view);
    }



    @Override
    protected void initData2() {
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new RecordStarMyGroupAdapter(getContext(), R.layout.item_record_star_mygroup, null);
        rvRecyclerview.setAdapter(adapter);
        // This list calls setEnableLoadMoreIfNotFullPage(true) rather than
        // setEnableLoadMore(true). A non-empty first page in showData still calls
        // setEnableLoadMore(true).
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advancing page before the request makes showData append the result. For example,
                // after 20 rows on page 0, page becomes 1 and its rows go below them.
                page++;
                // dataPresenter is read when the event fires, so creating it after this block
                // still works.
                dataPresenter.loadUserList(page, pageSize);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // i is the tapped row's position in this list.
                List<?> data = baseQuickAdapter.getData();
                if(data != null){
                    // The cast holds because showData is the only code here that fills the
                    // adapter, and it does so only with DataDTO lists.
                    RecordStarMyGroupBean.DataDTO item =(RecordStarMyGroupBean.DataDTO) data.get(i);
                    if(item != null){
                        String userid = item.getUserid();
                        Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                        // The userid is passed under the key "userid" as it is, even when it is
                        // null.
                        intent.putExtra("userid",userid);
                        startActivity(intent);
                    }
                }
            }
        });
        dataPresenter = new UserListPresenter(this, getContext());
        // First request uses page 0 and pageSize 20.
        dataPresenter.loadUserList(page, pageSize);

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
    public void showData(String records) {
        // The footer is reset first, so it stops loading even when records is empty or no list is
        // found.
        adapter.getLoadMoreModule().loadMoreComplete();
        if (!TextUtils.isEmpty(records)) {
            Gson gson = new Gson();
            RecordStarMyGroupBean profitBean = gson.fromJson(records, RecordStarMyGroupBean.class);
            if (profitBean != null) {
                List<RecordStarMyGroupBean.DataDTO> item = profitBean.getData();
                if (item != null) {
                    if (item.size() > 0) {
                        // rlNodata is null after onDestroy has unbound the views, so a late
                        // response skips it.
                        if (rlNodata != null) {
                            rlNodata.setVisibility(View.GONE);
                        }
                        if (page == 0) {
                            // The first page replaces the adapter's rows and switches load-more
                            // back on. A short first page then switches it off again just below.
                            adapter.setNewData(item);
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            // Later pages append, which keeps the positions used by the click
                            // handler in line with the rows shown.
                            adapter.addData(item);
                        }
                        // A page shorter than pageSize counts as the last one. For example, 13
                        // rows with pageSize 20 call setEnableLoadMore(false) right after they are added, while a
                        // full page of 20 does not.
                        if (item.size() < pageSize) {
                            adapter.getLoadMoreModule().setEnableLoadMore(false);
                        }

                    } else {
                        if (page == 0) {
                            if (rlNodata != null) {
                                rlNodata.setVisibility(View.VISIBLE);
                            }
                        }
                        // Unlike the other record lists, an empty page here only calls setEnableLoadMore(false)
                        // and has no loadMoreEnd() call. Earlier rows stay in place.
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                }else{
                    // A missing data list only shows rlNodata on the first page. Later pages leave
                    // everything as it was.
                    if (page == 0) {
                        if (rlNodata != null) {
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getKeyword() {
        // Supplies the base class's getUserToken() as the SearchView keyword.
        return getUserToken();
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_star_mygroup;
    }

    @Override
    public void onDestroy() {
        // unbinder is null if initViews never ran. unbind may run only once, and this is its only
        // caller.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
