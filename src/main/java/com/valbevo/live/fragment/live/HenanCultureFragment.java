/*
 * Shows culture entries in a two-column paged grid, filtered by a horizontal row of type tabs.
 * initViews binds the views, registers with EventBus and sets up both adapters plus refresh and
 * load-more, and initData2 creates a CulturePresenter and requests the types. showData selects the
 * first type and requests its list. Replies reach showResult directly or through showExtraData; it
 * replaces the grid on page 1 and appends on later pages. Tapping a tab, pulling to refresh and
 * reaching the grid's end each call loadCultureList with the shared page and pageSize, and a
 * ChangePraiseEvent copies like state onto the last opened entry.
 */
package com.valbevo.live.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.websocket.socket_event.ChangePraiseEvent;
import com.cyretor.du.base.module.views.GridSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.HenanCultureDetailActivity;
import com.valbevo.live.adapter.HenanCultureAdapter;
import com.valbevo.live.adapter.HenanCultureTypeAdapter;
import com.valbevo.live.bean.HenanCultureBean;
import com.valbevo.live.bean.HenanCultureTypeBean;
import com.valbevo.live.presenter.CulturePresenter;
import com.valbevo.live.view.CenterLayoutManager;

import java.util.List;

import mvp.ProfileContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import v2.ItemClickListener;

public class HenanCultureFragment extends BaseFragment2 implements ProfileContract.ProfileView<List<HenanCultureTypeBean>, List<HenanCultureBean>>, ItemClickListener {

    private Unbinder unbinder;

    @BindView(R.id.rv_culture_type)
    RecyclerView rvCultureType;
    @BindView(R.id.fr_swipe_refresh)
    SwipeRefreshLayout frSwipeRefresh;
    @BindView(R.id.fr_recycler_view)
    RecyclerView frRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private HenanCultureTypeAdapter typeAdapter;
    private HenanCultureAdapter cultureAdapter;

    private CulturePresenter presenter;
    private ProfileContract.ProfilePresenter profilePresenter;
    /**
     * The type whose list is shown. It stays null until showData gets a non-empty type list, so a
     * pull to refresh before then sends nothing.
     */
    private HenanCultureTypeBean selectedType;
    /**
     * The grid entry last opened in the detail screen. It is the adapter's own element, so praise
     * updates change the list itself.
     */
    private HenanCultureBean selectedCulture;
    /**
     * Index of the highlighted tab. It starts at 0 to match showData marking item 0 selected.
     */
    private int selectedTypePosition;
    /**
     * 1-based page, sent with pageSize to loadCultureList as strings. showResult reads it to
     * decide between replacing and appending.
     */
    private int page = 1;
    private int pageSize = 20;

    public static HenanCultureFragment newInstance() {
        Bundle args = new Bundle();
        HenanCultureFragment fragment = new HenanCultureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_henan_culture;
    }

    @Override
    protected void initData2() {
        presenter = new CulturePresenter(this, getActivity());
        presenter.loadCultureTypes();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePraiseEvent(ChangePraiseEvent event) {
        if (selectedCulture != null) {
            // No notify is issued here, so the grid shows the new is_zan and zan_num when that
            // cell is next bound.
            selectedCulture.setIs_zan(event.is_zan);
            selectedCulture.setZan_num(event.zan_num);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showData(List<HenanCultureTypeBean> data) {
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            // A null or empty type list leaves the tabs empty and requests no grid.
            if (data != null && data.size() > 0) {
                selectedType = data.get(0);
                data.get(0).setSelected(true);
                // The request sends page and pageSize as strings, for example "1" and "20".
                presenter.loadCultureList(selectedType.getId(), page + "", pageSize + "");
                typeAdapter.setList(data);
            }
        }
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    /** The culture presenter's name for the culture list reply. */
    @Override
    @SuppressWarnings("unchecked")
    public void showExtraData(Object data) {
        showResult((List<HenanCultureBean>) data);
    }

    @Override
    public void showResult(List<HenanCultureBean> data) {
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            if (data != null) {
                // With pageSize 20, a page of 20 items calls loadMoreComplete so another load can
                // follow. A page of 13 calls loadMoreEnd(true), which ends paging with the end
                // footer hidden.
                if (data.size() > 0) {
                    llEmpty.setVisibility(View.GONE);
                    frRecyclerView.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        cultureAdapter.setList(data);
                    } else {
                        cultureAdapter.addData(data);
                    }
                    if (data.size() < pageSize) {
                        cultureAdapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        cultureAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // An empty first page swaps the grid for the empty layout, while an empty
                    // later page keeps the rows already shown.
                    if (page == 1) {
                        llEmpty.setVisibility(View.VISIBLE);
                        frRecyclerView.setVisibility(View.GONE);
                    }
                    cultureAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            } else {
                cultureAdapter.getLoadMoreModule().loadMoreEnd(true);
            }

        }
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        profilePresenter = presenter;
    }

    @Override
    public void dismissLoading() {

    }

    public String getTitle() {
        return null;
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        CenterLayoutManager layoutManager = new CenterLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvCultureType.setLayoutManager(layoutManager);
        typeAdapter = new HenanCultureTypeAdapter(getActivity(), R.layout.item_culture_type, null);
        rvCultureType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Scrolls the tab strip toward the tapped tab using the CenterLayoutManager kept
                // from above.
                layoutManager.smoothScrollToPosition(rvCultureType, new RecyclerView.State(), position);

                HenanCultureTypeBean data = (HenanCultureTypeBean) adapter.getData().get(position);
                // The previously highlighted tab is found through selectedTypePosition, then
                // cleared and redrawn before the tapped one is highlighted. For example, moving
                // from tab 0 to tab 3 redraws only items 0 and 3.
                selectedType = (HenanCultureTypeBean) adapter.getData().get(selectedTypePosition);
                selectedType.setSelected(false);
                adapter.notifyItemChanged(selectedTypePosition);

                // Tapping the tab that is already highlighted clears and then re-sets the same
                // item, so it stays selected and its page 1 is reloaded.
                data.setSelected(true);
                adapter.notifyItemChanged(position);
                selectedTypePosition = position;
                selectedType = data;
                // Resetting page makes showResult replace the grid with the new type's first page
                // instead of appending.
                page = 1;
                presenter.loadCultureList(selectedType.getId(), page + "", pageSize + "");
            }
        });


        frRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Two columns with 7 dp spacing converted to pixels; the same column count of 2 is used by
        // the GridLayoutManager above.
        frRecyclerView.addItemDecoration(new GridSpacingDecoration(2, CommonUtils.dpToPx(getContext(), 7.0F), false));
        cultureAdapter = new HenanCultureAdapter(getContext(), R.layout.item_culture_grid, null);
        cultureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                selectedCulture = (HenanCultureBean) cultureAdapter.getData().get(position);
                Intent i = new Intent(getContext(), HenanCultureDetailActivity.class);
                i.putExtra("henanCulture", selectedCulture);
                startActivity(i);
            }
        });

        frRecyclerView.setAdapter(cultureAdapter);
        frSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (selectedType != null) {
                    page = 1;
                    presenter.loadCultureList(selectedType.getId(), page + "", pageSize + "");
                    // The spinner is stopped right after the request is sent, not when the reply
                    // arrives.
                    frSwipeRefresh.setRefreshing(false);
                }
            }
        });

        // Load-more is not triggered when the first page does not fill the screen.
        cultureAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        cultureAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request, so the reply takes the append branch of
                // showResult.
                page++;
                presenter.loadCultureList(selectedType.getId(), page + "", pageSize + "");
            }
        });
    }

    @Override
    public void onItemChildClick(int position, int viewType, BaseViewHolder helper) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // The view fields are nulled after super.onDestroy, and the EventBus registration made in
        // initViews is dropped last.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }
}
