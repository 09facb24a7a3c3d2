/*
 * Shows a two-column grid of small videos fetched page by page through ItemListPresenter for the
 * item_id passed in the intent. Pull-to-refresh resets page to 0 and requests again; the load-more
 * footer increments page first and then requests, so page names the page being awaited. showData
 * parses the JSON reply into SmallVideoBean and, on api code 200, replaces the list for page 0 or
 * appends for later pages, turning load-more off when a page comes back empty. Tapping a video
 * opens WatchLiveActivity with its details, unless AppStateManager reports a live session, in
 * which case a toast is shown instead.
 */
package com.valbevo.live.activity.live;

import android.content.Intent;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.next.easynavigation.utils.NavigationUtil;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.activity.dynamic.WatchLiveActivity;
import com.valbevo.live.adapter.SmallVideoAdapter;
import com.valbevo.live.bean.SmallVideoBean;
import com.valbevo.live.presenter.ItemListPresenter;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import java.util.List;

import mvp.ProfileContract;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Desc: 小视频
 */
@Deprecated
public class SmallVideoActivity extends BasicTitleActivity
    implements ProfileContract.ProfileView<String, String> {

  @BindView(R.id.rv_recyclerview)
  RecyclerView rvRecyclerview;
  @BindView(R.id.srl_refresh)
  SwipeRefreshLayout srlRefresh;
  @BindView(R.id.ll_empty)
  LinearLayout llEmpty;
  private ProfileContract.ProfilePresenter presenter;
  private SmallVideoAdapter videoAdapter;
  private Unbinder unbinder;
  /**
   * Zero-based page index shared by refresh, load-more and showData; showData uses page == 0 to
   * choose between replacing and appending.
   */
  private int page = 0;
  /**
   * Number of items requested per page.
   */
  private int pageSize = 16;
  private ItemListPresenter smallVideoPresenter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_small_video;
  }

  @Override
  protected void initData() {
    setTitleWithLeftVisible(getString(R.string.s_small_video), true);
    unbinder = ButterKnife.bind(this);
  }

  @Override
  protected void applyThemeMode(boolean isNetWork) {
    // May be null when the extra is absent; it is passed to every request unchanged.
    String itemId = getIntent().getStringExtra("item_id");
    rvRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
    // 10 dp converted to pixels for the gap between cells; false leaves out spacing on the outer
    // edges.
    rvRecyclerview.addItemDecoration(new GridSpacingItemDecoration(2, NavigationUtil.dip2px(this, 10.0F), false));
    videoAdapter = new SmallVideoAdapter(this, R.layout.item_small_video, null);
    rvRecyclerview.setAdapter(videoAdapter);
    srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500,
        R.color.purple_500);
    srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        page = 0;
        smallVideoPresenter.loadItemList(page, pageSize, itemId);
        // A refresh re-enables load-more, which an earlier empty page may have switched off.
        videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
      }
    });
    videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
    videoAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        page++;
        smallVideoPresenter.loadItemList(page, pageSize, itemId);
      }
    });
    videoAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
          @NonNull View view,
          int i) {
        // Opening a video is refused while either live flag is set.
        if (AppStateManager.getInstance().isLiving() || AppStateManager.getInstance().isLivingOther()) {
          Toasty.normal(SmallVideoActivity.this, getString(R.string.s_living_forbid_deal)).show();
        } else {
          SmallVideoBean.Data data = (SmallVideoBean.Data) baseQuickAdapter.getData().get(i);
          Intent intent = new Intent(SmallVideoActivity.this, WatchLiveActivity.class);
          intent.putExtra("dynamicbean", data);
          intent.putExtra("roomnumber", data.getUser().getHaoma());
          intent.putExtra("videopath", data.getVod_id());
          intent.putExtra("dynamicid", data.getId());
          WatchLiveActivity.startLiveActivity(SmallVideoActivity.this, intent);
        }
      }
    });
    // Created last, after the listeners that use it; the first request is for page 0.
    smallVideoPresenter = new ItemListPresenter(this, this);
    smallVideoPresenter.loadItemList(page, pageSize, itemId);
  }

  @Override
  protected void initListeners() {

  }

  @Override
  protected void onDestroy() {
    if (null != unbinder) {
      unbinder.unbind();
    }
    super.onDestroy();
  }

  @Override
  public void setPresenter(ProfileContract.ProfilePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public String getPageName() {
    return getUserToken();
  }

  @Override
  public void showData(String result) {
    if (!TextUtils.isEmpty(result)) {
      Gson gson = new Gson();
      SmallVideoBean smallVideoBean = gson.fromJson(result, SmallVideoBean.class);
      if (smallVideoBean != null) {
        smallVideoBean.getData();
      }
    }
    // The spinner and footer stop before the reply is checked, so they end even for an empty or
    // non-200 response.
    srlRefresh.setRefreshing(false);
    videoAdapter.getLoadMoreModule().loadMoreComplete();
    if (!TextUtils.isEmpty(result)) {
      Gson gson = new Gson();
      SmallVideoBean smallVideoBean = gson.fromJson(result, SmallVideoBean.class);
      if (null != smallVideoBean && smallVideoBean.getApi_code() == 200) {
        List<SmallVideoBean.Data> contentList = smallVideoBean.getData();
        if (null != contentList) {
          if (contentList.size() > 0) {
            // Page 0 replaces whatever was shown, including data from before a refresh, and hides
            // the empty view.
            if (page == 0) {
              videoAdapter.getData().clear();
              videoAdapter.setNewData(contentList);
              videoAdapter.notifyDataSetChanged();
              llEmpty.setVisibility(View.GONE);
            } else {
              // Example: with 16 items shown and 16 new ones, size is 16 and the range notified
              // starts at 16 with a count of 32 - 16 = 16.
              int size = videoAdapter.getData().size();
              videoAdapter.addData(contentList);
              videoAdapter.notifyItemRangeChanged(size, videoAdapter.getData().size() - size);
            }
            videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
          } else {
            // An empty first page shows the empty view; an empty later page only stops further
            // load-more.
            if (page == 0) {
              llEmpty.setVisibility(View.VISIBLE);
            }
            videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
          }
        }
      }
    }
  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void dismissLoading() {

  }

  @Override
  public String getEmptyText() {
    return null;
  }
}
