/*
 * Shows a blocked-user list that pages and refreshes, and lets each row be unblocked. Page
 * requests go out through presenterContract as one "page,size" string, and the answers come back
 * through showData, which replaces or appends rows and turns paging on or off. Unblock taps go
 * through the BlacklistPresenter built in initData2. Each unblock answer reaches showResult, which
 * pairs it with the oldest pending row in unblockingRows. initListeners and initData2 use the
 * views that initViews binds, and onDestroy releases that binding.
 */
package com.valbevo.live.fragment.live;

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
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.adapter.BlacklistAdapter;
import com.valbevo.live.bean.BlacklistBean;
import com.valbevo.live.presenter.BlacklistPresenter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import mvp.ProfileContract;

import org.jetbrains.annotations.NotNull;

public class BlackListFragment extends BaseFragment2 implements ProfileContract.ProfileView<BlacklistBean, ResultBean> {

    /**
     * Set only through setPresenter. Every page request goes through it, while unblocking uses the
     * separate presenter field.
     */
    private ProfileContract.ProfilePresenter presenterContract;
    private Unbinder unbinder;
    /**
     * The rows of the unblock taps still waiting for their answers, oldest first. showResult takes
     * each answer for the oldest of them, so a second tap before the first answer keeps its own row.
     */
    private final List<BlacklistBean.Data> unblockingRows = new ArrayList<>();

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    private BlacklistAdapter adapter;

    /**
     * Zero-based index of the page last requested. Refresh resets it to 0 and load-more raises it
     * by one. A failed answer steps it back, so the next load-more asks for the same page again.
     */
    private int page = 0;

    private BlacklistPresenter presenter;

    /**
     * Both the requested page size and the full-page threshold. An answer with fewer rows than
     * this turns load-more off.
     */
    private int pageSize = 15;

    @Override
    protected void initViews(View v) {
        unbinder = ButterKnife.bind(BlackListFragment.this, v);
    }

    @Override
    protected void initListeners() {
        srlRefresh.setColorSchemeResources(R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts at the first page, so showData replaces the rows instead of appending
                // them.
                page = 0;
                loadPage();
                // Ends the pending load-more state during the reload. showData turns load-more
                // back on when a full first page arrives.
                adapter.getLoadMoreModule().loadMoreEnd(false);
            }
        });
    }

    private void loadPage() {
        // Joins page and size into one string, e.g. page 2 with size 15 gives "2,15".
        presenterContract.loadData(page + "," + pageSize);
    }

    @Override
    protected void initData2() {
        List<BlacklistBean.Data> dataList = new ArrayList<>();
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BlacklistAdapter(getContext(), R.layout.item_black_list, dataList);
        rvRecyclerview.setAdapter(adapter);
        // Lets load-more fire even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page += 1;
                loadPage();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Only shows the tapped position as a toast.
                ToastKt.showContextToast(getContext(), String.valueOf(position));
            }
        });
        adapter.addChildClickViewIds(R.id.tv_remove);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                BlacklistBean.Data data = (BlacklistBean.Data) adapter.getData().get(position);
                // The row is queued before the request is sent, so it is already waiting in
                // unblockingRows when its answer reaches showResult.
                unblockingRows.add(data);
                presenter.unblockUser(data.target.id);
            }
        });

        // Built before the first loadPage call below. Unblock taps use this presenter, and page
        // loads use presenterContract.
        presenter = new BlacklistPresenter(this, getContext());

        loadPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_black_list;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showData(BlacklistBean blacklistBean) {
        // Drops the answer when the hosting activity is gone or finishing, so no view is touched
        // after that.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // Clears both the load-more and refresh spinners first, whatever the answer holds.
        adapter.getLoadMoreModule().loadMoreComplete();
        srlRefresh.setRefreshing(false);
        if (blacklistBean != null) {
            if (blacklistBean.getApi_code() == 200) {
                List<BlacklistBean.Data> data = blacklistBean.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        // Page 0 replaces the list, as after a refresh; later pages are appended.
                        if (page == 0) {
                            adapter.setNewData(data);
                        }else{
                            adapter.addData(data);
                        }
                        // A short page means no more rows. With size 15, an answer of 7 rows turns
                        // load-more off, and one of 15 rows keeps it on.
                        if (data.size() < pageSize) {
                            adapter.getLoadMoreModule().setEnableLoadMore(false);
                        } else {
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                    } else {
                        // An empty answer shows the empty view only on the first page. On later
                        // pages the rows already loaded stay, and load-more is ended.
                        if (page == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }else{
                    if (page == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                String msg = blacklistBean.getApi_msg();
                if (!TextUtils.isEmpty(msg)) {
                    ToastKt.showContextToast(getContext(), msg);
                }
                llEmpty.setVisibility(View.VISIBLE);
                // Steps the page back after a failed answer, so the next load-more repeats it.
                // Page 0 stays at 0.
                if (page > 0) {
                    page -= 1;
                }
            }
        } else if (page > 0) {
            // A null answer is treated like a failure: the page steps back, and nothing else
            // changes apart from the cleared spinners.
            page -= 1;
        }
    }

    @Override
    public void showResult(ResultBean resultBean) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        int code = resultBean.getApi_code();
        String msg = resultBean.getApi_msg();
        // Each answer takes the oldest queued row, so answers are paired with taps in the order
        // the taps were made. The row leaves the adapter only when the code is 200.
        BlacklistBean.Data unblocked = unblockingRows.remove(0);
        if (code == 200) {
            // Removes the row of the tap this answer is for, then redraws the whole list.
            adapter.getData().remove(unblocked);
            adapter.notifyDataSetChanged();
        }else{
            // On failure the row stays, and the server message is shown, or a fixed string when
            // the message is empty.
            if (!TextUtils.isEmpty(msg)) {
                ToastKt.showContextToast(getContext(), msg);
            }else{
                ToastKt.showContextToast(getContext(), getResources().getString(R.string.text_bq_mfzsyc));
            }
        }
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
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        presenterContract = presenter;
    }
    @Override
    public void onDestroy() {
        // Clears the bound view fields. unbinder is null if initViews never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
