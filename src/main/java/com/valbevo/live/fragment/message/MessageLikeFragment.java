/*
 * Shows a paged list of message notices of one type, with pull-to-refresh and load-more. Each
 * request encodes page, page size and type into one string for a search presenter. Replies come
 * back through showResults, which uses page to choose between replacing and appending the list and
 * between showing and hiding the empty view. The shared page field ties the refresh, load-more and
 * reply paths together, so a reply is always read against the page most recently requested.
 */
package com.valbevo.live.fragment.message;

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
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.adapter.MessageNoticeAdapter;
import com.valbevo.live.bean.MessageNoticeBean;
import com.valbevo.live.presenter.MessageNoticePresenter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import mvp.SearchContract;

public class MessageLikeFragment extends BaseFragment2 implements SearchContract.SearchView<MessageNoticeBean> {

    /**
     * Assigned only through setPresenter; requestNotices uses it.
     */
    private SearchContract.SearchPresenter presenter;

    private BaseQuickAdapter adapter;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rv_recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    private Unbinder unbinder;

    /**
     * Zero-based; 0 means the first page, and refresh returns to it.
     */
    private int page = 0;
    private int pageSize = 15;
    /**
     * Notice type sent as the last query part; the no-arg constructor leaves it at "1".
     */
    private String type = "1";

    public MessageLikeFragment(String type){
        this.type = type;
    }

    public MessageLikeFragment() {

    }

    // Query format: "page,pageSize,type"
    private void requestNotices() {
        // With page 2, pageSize 15 and type "1" the query is "2,15,1".
        presenter.search(String.valueOf(page) + "," + String.valueOf(pageSize)+ "," + type);
    }

    @Override
    protected void initData2() {
        // The instance is not kept here; the request below reads the presenter field, which only
        // setPresenter assigns.
        new MessageNoticePresenter(this,getContext());

        requestNotices();

    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        ArrayList<MessageNoticeBean.Data> dataList = new ArrayList<>();
        // The adapter starts on an empty list that showResults replaces or extends.
        adapter = new MessageNoticeAdapter(getContext(), R.layout.item_message_notice_layout,dataList);
        rv_recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // 设置下拉刷新的按钮的颜色
        srl_refresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to the first page so the reply replaces the list and can show the empty
                // view.
                page = 0;
                requestNotices();
                // Ends the load-more state while the first page is refetched; showResults calls
                // loadMoreComplete when the reply arrives.
                adapter.getLoadMoreModule().loadMoreEnd(false);
            }
        });

        // Lets load-more fire even when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more moves one page ahead, e.g. page 0 to 1 sends "1,15,type".
                page ++;
                requestNotices();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
            }
        });
    }

    @Override
    public void showResults(MessageNoticeBean data) {
        // Skips all UI updates once the host activity is destroyed or finishing.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            // Both indicators are reset before the data is checked, so even a null reply stops the
            // spinners.
            adapter.getLoadMoreModule().loadMoreComplete();
            srl_refresh.setRefreshing(false);
            if (data != null){
                if (data.getApi_code() == 200){
                    List<MessageNoticeBean.Data> items = data.getData();
                    if (items != null){
                        if (items.size() > 0){
                            ll_empty.setVisibility(View.GONE);
                            if (page == 0) {
                                // Page 0 replaces the list; later pages append to it.
                                adapter.setNewData(items);
                            } else {
                                adapter.addData(items);
                            }
                        }else {
                            if (page == 0){
                                ll_empty.setVisibility(View.VISIBLE);
                            }
                            // An empty page ends load-more; on page 0 it also shows the empty
                            // view.
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }else {
                        // A null item list shows the empty view on page 0 but does not end
                        // load-more.
                        if (page == 0){
                            ll_empty.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    // Any api_code other than 200 toasts the server message if it is non-blank and
                    // shows the empty view on any page, leaving the loaded items in place.
                    String api_msg = data.getApi_msg();
                    if (!TextUtils.isEmpty(api_msg)){
                        ToastKt.showContextToast(getContext(),api_msg);
                    }
                    ll_empty.setVisibility(View.VISIBLE);
                }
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
    public void refresh() {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_like_or_comment;
    }

    @Override
    public String getKeyword() {
        // The search contract's keyword is the user token from getUserToken, not a search term.
        return getUserToken();
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

}
