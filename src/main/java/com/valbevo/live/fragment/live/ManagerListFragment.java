/*
 * Shows a paged list of a room's managers with pull-to-refresh, load-more and a remove button on
 * each row. List requests go through the presenter given to setPresenter, so it must be set before
 * initData2 runs, and their JSON answers arrive in showData. Remove requests go through a
 * GuardPresenter built with this fragment as its view, and their answers arrive in showResult
 * through showExtraData. The page counter is shared by refresh, load-more and showData, which
 * steps it back after a failed later page. Both answer handlers return early once the activity is
 * finishing or destroyed.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.adapter.ManagerListAdapter;
import com.valbevo.live.bean.ManagerListBean;
import com.valbevo.live.presenter.GuardPresenter;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

import org.jetbrains.annotations.NotNull;

public class ManagerListFragment extends BaseFragment2 implements ProfileContract.ProfileView<String, ResultBean> {

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    private ManagerListAdapter adapter;

    private ProfileContract.ProfilePresenter presenter;

    private GuardPresenter removePresenter;

    /**
     * Zero-based. A page-0 answer replaces the list, and any later page appends to it.
     */
    private int page = 0;
    /**
     * Also the row count that decides whether load-more stays on.
     */
    private int pageSize = 15;
    private Unbinder unbinder;
    private String roomNumber;
    /**
     * The rows of the remove taps still waiting for their answers, oldest first. showResult takes
     * each answer for the oldest of them, so a second tap before the first answer keeps its own row.
     */
    private final List<ManagerListBean.DataDTO> removingRows = new ArrayList<>();

    public ManagerListFragment() {
    }

    /**
     * The room number is sent with every list request and every remove request.
     */
    public ManagerListFragment(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manager_list;
    }

    @Override
    protected void initViews(View view) {
        // Kept so that onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initData2() {
        // The adapter starts empty, and the first answer fills it.
        List<ManagerListBean.DataDTO> details = new ArrayList<>();
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ManagerListAdapter(getContext(), R.layout.item_manager_list, details);
        rvRecyclerview.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request is sent, and showData lowers it again if
                // that page fails, so a retry asks for the same page.
                page += 1;
                requestList();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // A tap on the row itself only toasts its position.
                ToastKt.showContextToast(getContext(), String.valueOf(position));
            }
        });
        // Only taps on the remove button reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.tv_remove);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter baseQuickAdapter, @NonNull @NotNull View view, int i) {
                ManagerListBean.DataDTO dataDTO = (ManagerListBean.DataDTO) baseQuickAdapter.getData().get(i);
                if (dataDTO != null) {
                    ManagerListBean.DataDTO.GuardDTO guard = dataDTO.getGuard();
                    if (guard != null) {
                        // The row object is queued before the request is sent, so showResult can
                        // remove that exact row even if positions change meanwhile. A row without
                        // a guard sends nothing and queues nothing.
                        removingRows.add(dataDTO);
                        removePresenter.loadGuard(roomNumber, guard.getId());
                    }
                }
            }
        });

        // Created after the listeners are registered. Taps can only arrive after this method
        // returns, so the presenter already exists by then.
        removePresenter = new GuardPresenter(this, getContext());

        requestList();
    }

    @Override
    protected void initListeners() {
        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0, so showData will replace the rows. Load-more is
                // marked finished so a scroll cannot ask for a later page while the first one
                // reloads.
                page = 0;
                requestList();
                adapter.getLoadMoreModule().loadMoreEnd(false);
            }
        });
    }

    private void requestList() {
        // The presenter receives a single comma-separated string. For example, page 2 of room R
        // becomes "2,15,R".
        presenter.handleResult(page + "," + pageSize + "," + roomNumber);
    }

    @Override
    public void showData(String managerListBean) {
        if(getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())return;

        // The load-more footer and the refresh spinner are stopped before parsing, so they stop
        // even when the answer is empty. An empty answer changes nothing else.
        adapter.getLoadMoreModule().loadMoreComplete();

        srlRefresh.setRefreshing(false);
        if (!TextUtils.isEmpty(managerListBean)) {
            ManagerListBean bean = new Gson().fromJson(managerListBean, ManagerListBean.class);
            if (bean != null) {
                if (bean.getApi_code() == 200) {
                    List<ManagerListBean.DataDTO> data = bean.getData();
                    if (data != null) {
                        // With pageSize 15, a page of 15 rows keeps load-more on, and a page of 9
                        // rows turns it off.
                        if (data.size() > 0) {
                            llEmpty.setVisibility(View.GONE);
                            if (page == 0) {
                                adapter.setNewData(data);
                            } else {
                                adapter.addData(data);
                            }
                            // Only a full page can have another after it.
                            adapter.getLoadMoreModule().setEnableLoadMore(data.size() >= pageSize);
                        } else {
                            // An empty later page keeps the rows already shown and does not lower
                            // the page counter.
                            if (page == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } else {
                        // On page 0 the empty view is shown, but any rows already in the adapter
                        // are kept.
                        if (page == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            // A later page that came back without rows is asked for again on retry.
                            page -= 1;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                } else {
                    // Any code other than 200 shows the empty view whatever the page; a later page
                    // is asked for again on retry.
                    String apiMsg = bean.getApi_msg();
                    if (!TextUtils.isEmpty(apiMsg)) {
                        ToastKt.showContextToast(getContext(), apiMsg);
                    }
                    llEmpty.setVisibility(View.VISIBLE);
                    if (page > 0) {
                        page -= 1;
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }
        }
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getExtraData() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getToken() {
        // Supplies the user token from the base fragment to the presenters.
        return getUserToken();
    }

    /** The guard presenter's name for the remove reply. */
    @Override
    public void showExtraData(Object data) {
        showResult((ResultBean) data);
    }

    @Override
    public void showResult(ResultBean resultBean) {
        if(getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())return;

        int code = resultBean.getApi_code();
        String msg = resultBean.getApi_msg();
        // The oldest queued row is taken whatever the code is, so a failed answer also leaves the
        // queue and the next answer pairs with the next tap.
        ManagerListBean.DataDTO removed = removingRows.remove(0);
        if (code == 200) {
            // Removes the row of the tap this answer is for.
            adapter.getData().remove(removed);
            // The whole list is redrawn because the row's position is not tracked.
            adapter.notifyDataSetChanged();
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastKt.showContextToast(getContext(), msg);
            } else {
                // A fallback text is used when the server gives no message.
                ToastKt.showContextToast(getContext(), getResources().getString(R.string.text_bq_mfzsyc));
            }
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is null if initViews never ran. unbind sets the three bound fields back to
        // null.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
