/*
 * Shows a two-column grid of users for the cid and type given in its arguments, loaded page by
 * page through ShowListPresenter. initData2 sets up the grid, pull-to-refresh, load-more and taps,
 * then sends the first request. Each response comes back as a JSON string to onResult, which
 * parses it with Gson and replaces, appends or empties the list depending on page and content.
 * Tapping an entry opens the live room when is_live is "1" and the profile page otherwise.
 */
package com.valbevo.live.fragment.live;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.next.easynavigation.utils.NavigationUtil;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.FollowLiveAdapter2;
import com.valbevo.live.bean.FollowLiveBean;
import com.valbevo.live.presenter.ShowListPresenter;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import mvp.SearchContract;

/**
 * 相关 Fragment
 */
@Deprecated
public class PartyRelatedFragment extends BaseFragment2 implements SearchContract.SearchView<String> {
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    private Unbinder unbinder;
    private SearchContract.SearchPresenter presenter;
    private FollowLiveAdapter2 adapter;
    private ShowListPresenter relatedPresenter;

    //分页
    private int page = 1;
    /**
     * An empty page is the only thing that turns load-more off; a page shorter than 20 rows leaves
     * it on.
     */
    private int pageSize = 20;

    /**
     * cid and type are read once from the arguments and sent unchanged with every request.
     */
    private String cid;
    private String type;

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_related;
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Needs an arguments bundle holding cid and type, and views already bound by initViews.
     */
    @Override
    protected void initData2() {
        //得到对应的id
        cid = getArguments().getString("cid");
        type = getArguments().getString("type");

        rvRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvRecyclerview.addItemDecoration(new GridSpacingItemDecoration(2, NavigationUtil.dip2px(getContext(), 5), false));
        adapter = new FollowLiveAdapter2(R.layout.item_recommend_grid, null, getContext());
        rvRecyclerview.setAdapter(adapter);

        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and turns load-more back on, since an earlier empty
                // page may have disabled it.
                page = 1;
                relatedPresenter.loadShowList(page, pageSize, type, cid);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        });

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page moves ahead before the request; onResult steps it back if the server
                // reports a failure.
                page++;
                relatedPresenter.loadShowList(page, pageSize, type, cid);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (!ClickUtils.isFastClick()) {
                    if (AppStateManager.getInstance().tryTeenModePopup(getActivity())) {
                        return;
                    }
                    FollowLiveBean.Data item = adapter.getData().get(position);
                    // is_live is compared with the string "1": a live user opens the room, and any
                    // other user opens the profile page with only the userid extra.
                    if (item.getIs_live().equals("1")) {
                        LiveBroadcastRoomActivity.startRoom(getActivity(), item.getRoomnumber(), item.getLive_banner());
                    } else {
                        Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                        intent.putExtra("userid", item.getUserid());
                        startActivity(intent);
                    }
                }
            }
        });

        relatedPresenter = new ShowListPresenter(this, getContext());
        // The first request is for page 1, and its result arrives in onResult.
        relatedPresenter.loadShowList(page, pageSize, type, cid);
    }

    /**
     * Stops the spinner and resets the load-more indicator before parsing, so both stop even when
     * the body is empty or the parse gives null.
     */
    @Override
    public void onResult(String s) {
        // A result can arrive after the activity is gone, and the views are then left untouched.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        srlRefresh.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreComplete();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        FollowLiveBean followUserDataBean = new Gson().fromJson(s, FollowLiveBean.class);
        if (followUserDataBean == null) {

            return;
        }
        // With code 200, a non-empty page 1 replaces the list and hides the empty panel, while a
        // later page appends. An empty page 1 clears the list and shows the no-live-anchor
        // message, and any empty page disables load-more; a null data list changes nothing more.
        if (followUserDataBean.api_code == 200) {
            List<FollowLiveBean.Data> datalist = followUserDataBean.data;
            if (datalist != null) {
                if (datalist.size() > 0) {
                    if (page == 1) {
                        adapter.getData().clear();
                        adapter.setNewData(datalist);
                        adapter.notifyDataSetChanged();
                        llEmpty.setVisibility(View.GONE);
                    } else {
                        int oldSize = adapter.getData().size();
                        adapter.addData(datalist);
                        // With 20 rows shown and 20 more added, oldSize is 20 and the refreshed
                        // range is the 20 items starting at index 20.
                        adapter.notifyItemRangeChanged(oldSize, adapter.getData().size() - oldSize);
                    }
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    if (page == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        tvMsg.setText(ResourceUtils.getString(getContext(), R.string.s_has_no_anchor_live));
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }
        } else if (page > 1) {
            // A failed later page steps back, so the next load-more asks for it again.
            page--;
        }
    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public String getRequestTag() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onDestroy() {
        // unbinder is null if initViews never ran, so unbinding is skipped.
        if (null != unbinder) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }
}
