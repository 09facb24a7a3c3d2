/*
 * Shows the user's blacklist in a paged list with pull-to-refresh and an unblock button on each
 * row. loadPage sends "page,pageSize" through the ProfilePresenter stored by setPresenter. The
 * reply reaches onDataLoaded through showData, which replaces the list on page 0 and appends on
 * later pages. An unblock tap queues its row in unblockingRows and calls BlacklistPresenter. Each
 * reply reaching onOperationResult through showResult takes the oldest queued row and removes it
 * from the list on code 200.
 */
package com.valbevo.live.activity.personal;

import android.app.Dialog;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.LoadingDialog;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.adapter.BlacklistAdapter;
import com.valbevo.live.bean.BlacklistBean;
import com.valbevo.live.presenter.BlacklistPresenter;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

import org.jetbrains.annotations.NotNull;

public class BlacklistActivity extends BasicTitleActivity implements ProfileContract.ProfileView<BlacklistBean, ResultBean> {

    /** BlacklistPresenter hands the list to showData and the unblock reply to showResult. */
    @Override
    public void showData(BlacklistBean bean) {
        onDataLoaded(bean);
    }

    @Override
    public void showResult(ResultBean bean) {
        onOperationResult(bean);
    }

    /**
     * page is zero-based, and 0 means the list is rebuilt rather than extended. Refresh sets it to
     * 0 and load-more increases it by one.
     */
    int page = 0, pageSize = 15;

    private ProfileContract.ProfilePresenter presenter;

    private BlacklistPresenter blacklistPresenter;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    private Unbinder unbinder;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private BlacklistAdapter adapter;
    private Dialog loadingDialog;

    private void loadPage() {
        // Sends both numbers as one comma-joined string; page 2 is requested as "2,15".
        presenter.loadData(page + "," + pageSize);
    }

    @Override
    public void onDataLoaded(BlacklistBean bean) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        adapter.getLoadMoreModule().loadMoreComplete();
        //刷新状态
        srlRefresh.setRefreshing(false);
        if (bean != null) {
            int apiCode = bean.getApi_code();
            if (apiCode == 200) {
                List<BlacklistBean.Data> data = bean.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        // Page 0 replaces everything, so a refresh drops rows from earlier pages;
                        // later pages are appended after the rows already shown.
                        if (this.page == 0) {
                            adapter.setNewData(data);
                        } else {
                            adapter.addData(data);
                        }
                    } else {
                        if (this.page == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            adapter.setNewData(new ArrayList<>());
                        }
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    if (this.page == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        adapter.setNewData(new ArrayList<>());
                    }
                }
            } else {
                String apiMsg = bean.getApi_msg();
                if (!TextUtils.isEmpty(apiMsg)) {
                    ToastKt.showContextToast(this, apiMsg);
                }
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each answer is for the oldest tap still waiting, so a second tap before the first answer
     * keeps its own row.
     */
    @Override
    public void onOperationResult(ResultBean bean) {
        int apiCode = bean.getApi_code();
        String apiMsg = bean.getApi_msg();
        // Pairs this answer with the oldest tap still waiting, so there must be exactly one queued
        // row per answer; with the queue empty, remove(0) throws.
        BlacklistBean.Data unblocked = unblockingRows.remove(0);
        if (apiCode == 200) {
            // The row is found with equals in the current data. If a refresh has replaced the list
            // and that row is not in it, nothing is removed.
            adapter.getData().remove(unblocked);
            adapter.notifyDataSetChanged();
        } else {
            if (!TextUtils.isEmpty(apiMsg)) {
                ToastKt.showContextToast(this, apiMsg);
            } else {
                // On failure the row stays in the list, and the server message is shown, or the
                // default text when the server sends none.
                ToastKt.showContextToast(this, getResources().getString(R.string.text_bq_mfzsyc));
            }
        }
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);
        setTitleWithLeftVisible(getString(R.string.s_user_black), true);

        ArrayList<BlacklistBean.Data> data = new ArrayList<>();
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlacklistAdapter(this,R.layout.item_black_list, data);
        rvRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?,?> adapter, @NonNull @NotNull View view, int position) {
                ToastKt.showContextToast(BlacklistActivity.this, position + "");
            }
        });

        //单击事件
        adapter.addChildClickViewIds(R.id.tv_remove);
        //设置单击监听的方式
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                // The position comes from the adapter, so the row is read from its current data.
                BlacklistBean.Data item = (BlacklistBean.Data) adapter.getData().get(position);
                // The row is kept before the request so onOperationResult knows which row to drop.
                unblockingRows.add(item);
                // The queued row is passed by its target's id.
                blacklistPresenter.unblockUser(item.target.id);
            }
        });

    }

    /** The rows of the unblock taps still waiting for their answers, oldest first. */
    private final List<BlacklistBean.Data> unblockingRows = new ArrayList<>();

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            LoadingDialog.stopLoadingAnimation();
        }
    }

    @Override
    protected void applyThemeMode(boolean isNetWorkChanged) {
        blacklistPresenter = new BlacklistPresenter(this,this);
        loadPage();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void initListeners() {
        // The same colour is given four times, so the refresh spinner does not change colour as it
        // turns.
        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                loadPage();
                adapter.getLoadMoreModule().loadMoreEnd(false);
            }
        });

        // Load-more may fire even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is increased before the request, so after page 0 the next scroll to the
                // end asks for "1,15".
                page++;
                loadPage();
            }
        });
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }
}
