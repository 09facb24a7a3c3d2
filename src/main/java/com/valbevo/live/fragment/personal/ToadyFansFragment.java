/*
 * Shows a paged list of today's fans for the logged-in user, with pull-to-refresh, load-more,
 * follow toggling and opening a fan's home page. initData2 sets up the list and its listeners,
 * creates FansPresenter and requests page 0. Results come back through showTodayFans and
 * onFansLoaded, which replace or append rows depending on pageIndex. Taps on the follow icon and
 * on a row record clickedPosition. The follow callbacks and the EventBus handler later use it to
 * update that row's isfav flag. EventBus registration happens in initData2 and is undone, together
 * with view unbinding, in onDestroy.
 */
package com.valbevo.live.fragment.personal;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.live.PersonalHomePageActivity;
import com.valbevo.live.adapter.TodayFansAdapter;
import com.valbevo.live.bean.TodayFansBean;
import com.valbevo.live.presenter.FansPresenter;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import mvp.LoginContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class ToadyFansFragment extends BaseFragment2 implements LoginContract.LoginView<TodayFansBean, String, String> {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**当前的点击位置**/
    private int clickedPosition;
    /**
     * pageIndex is zero-based and drives replace-versus-append in onFansLoaded. pageSize is also
     * the end-of-data threshold: a page shorter than 16 rows stops load-more.
     */
    private int pageIndex = 0, pageSize = 16;
    private TodayFansAdapter adapter;
    private LoginContract.LoginPresenter contractPresenter;
    /**
     * Created only at the end of initData2; the listeners read it when they fire, so they rely on
     * that setup having finished.
     */
    private FansPresenter presenter;
    private Unbinder unbinder;
    /**
     * Read once in initData2 and sent with every page request.
     */
    private String userId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_user_result;
    }


    @Override
    protected void initViews(View mRootView) {
        // Fills the @BindView fields; the returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, mRootView);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * 初始化一些数据
     **/
    @Override
    protected void initData2() {
        // Lets onMessageEvent receive follow-status messages; paired with the guarded unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        userId = AppStateManager.getInstance().getUserInfo().getId();
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_4dp));
        rvRecyclerview.addItemDecoration(dividerItemDecoration);
        // Starts with no data; rows only arrive through onFansLoaded.
        adapter = new TodayFansAdapter(getContext(), R.layout.item_follow_other_user, null);
        rvRecyclerview.setAdapter(adapter);

        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 0 makes onFansLoaded replace the list rather than append to
                // it.
                pageIndex = 0;
                presenter.loadTodayFans(pageIndex, pageSize, userId);
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // While a refresh is running, the load-more request is closed without advancing
                // pageIndex. The refresh's page 0 result then still replaces the list.
                if (srlRefresh.isRefreshing()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    return;
                }
                // Advances before requesting; for example, after pages 0 and 1 are shown the next
                // request asks for page 2.
                pageIndex++;
                presenter.loadTodayFans(pageIndex, pageSize, userId);
            }
        });
        // Without registering iv_status here, the child click listener below would not receive its
        // taps.
        adapter.addChildClickViewIds(R.id.iv_status);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_status) {
                    // Recorded before the request; the follow callbacks and EventBus handler
                    // update the row at this index, which assumes the list has not changed in
                    // between.
                    clickedPosition = position;
                    TodayFansBean.Data data = ((List<TodayFansBean.Data>) adapter.getData()).get(position);
                    if (data != null) {
                        //isfav 是否关注，0否，1是
                        if ("1".equals(data.getIsfav())) {
                            // Already-followed fans (isfav "1") go to loadFanRank; all others go
                            // to loadFanDetail.
                            presenter.loadFanRank(data.getUserid());
                        } else {
                            presenter.loadFanDetail(data.getUserid());
                        }

                    }
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TodayFansBean.Data data = ((List<TodayFansBean.Data>) adapter.getData()).get(position);
                if (data != null) {
                    // Also recorded on a plain row tap, so a later what-22 EventBus message
                    // updates this row.
                    clickedPosition = position;
                    Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                    intent.putExtra("userid", data.getUserid());
                    startActivity(intent);
                }
            }
        });
        // The presenter is created only after every listener is wired, then the first page is
        // requested with pageIndex still 0.
        presenter = new FansPresenter(this, getContext());
        presenter.loadTodayFans(pageIndex, pageSize, userId);
    }

    //监听EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message message) {
        //message为EventBus传过来的值，what 为 22 时 obj 是新的关注状态
        if (message.what == 22) {
            // The int is turned into text to match the "0"/"1" isfav values, so obj 1 becomes "1";
            // only that row is redrawn.
            int isFav = (int) message.obj;
            ((List<TodayFansBean.Data>) adapter.getData()).get(clickedPosition).setIsfav(isFav + "");
            adapter.notifyItemChanged(clickedPosition);
        }
    }

    @Override
    public void showTodayFans(Object data) {
        // Casts the presenter result to TodayFansBean and hands it to onFansLoaded.
        onFansLoaded((TodayFansBean) data);
    }

    /**
     * 显示粉丝列表
     **/
    @Override
    public void onFansLoaded(TodayFansBean tagName) {
        // Skips all work once the host activity is gone, so views are not touched after it is
        // destroyed.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            // Both the load-more and refresh indicators are stopped for every response, including
            // one with a null list.
            adapter.getLoadMoreModule().loadMoreComplete();
            srlRefresh.setRefreshing(false);
            List<TodayFansBean.Data> list = tagName.getData();
            // A null list leaves the rows, visibility and load-more state as they were.
            if (list != null) {
                if (list.size() > 0) {
                    rvRecyclerview.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                    // Page 0, whether from the first load or a refresh, replaces the contents;
                    // later pages append.
                    if (pageIndex == 0) {
                        adapter.getData().clear();
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                    }
                    adapter.notifyDataSetChanged();
                    // A full page of 16 keeps load-more on; a page of, say, 10 rows is treated as
                    // the last one.
                    if (list.size() < pageSize) {
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                } else {
                    // An empty first page swaps the list for llEmpty; an empty later page keeps
                    // the rows shown and only stops paging.
                    if (pageIndex == 0) {
                        rvRecyclerview.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }

        }
    }

    /**
     * 取消关注成功
     **/
    @Override
    public void onCancelFavSuccess(String result) {
        if (getActivity() != null && !getActivity().isDestroyed() && !TextUtils.isEmpty(result)) {
            ResultBean bean;
            Gson gson = new Gson();
            // The response is JSON parsed into ResultBean; only api_code 200 counts as success and
            // marks the clicked row as not followed.
            bean = gson.fromJson(result, ResultBean.class);
            if (bean != null && bean.getApi_code() == 200) {
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_cancel_attention));
                ((List<TodayFansBean.Data>) adapter.getData()).get(clickedPosition).setIsfav("0");
                adapter.notifyItemChanged(clickedPosition);
            }
        }
    }

    @Override
    public void showDetail(Object data) {
        // Casts the result to String and handles it as a follow success.
        onAttentionSuccess((String) data);
    }

    /**
     * 关注成功
     **/
    @Override
    public void onAttentionSuccess(String result) {
        if (getActivity() != null && !getActivity().isDestroyed() && !TextUtils.isEmpty(result)) {
            ResultBean bean;
            Gson gson = new Gson();
            // Same parsing as the cancel path; on api_code 200 the clicked row becomes followed
            // ("1") and is redrawn.
            bean = gson.fromJson(result, ResultBean.class);
            if (bean != null && bean.getApi_code() == 200) {
                ToastKt.showContextToast(getContext(), ResourceUtils.getString(getContext(), R.string.s_attention_success));
                ((List<TodayFansBean.Data>) adapter.getData()).get(clickedPosition).setIsfav("1");
                adapter.notifyItemChanged(clickedPosition);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        contractPresenter = presenter;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getTagName() {
        return getUserId();
    }

    @Override
    public void onDestroy() {
        // Bindings and the EventBus registration are released before super.onDestroy. The
        // isRegistered check skips unregistering when initData2 never registered.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
