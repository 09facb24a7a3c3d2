/*
 * Presents a bottom dialog where the user picks one person, either from a paged list of the people
 * they follow or from a name search, and hands that person's haoma value, avatar URL and nickname
 * to a SelectListener. PersonListPresenter loads both lists and calls back with raw JSON. b parses
 * follow-list pages and d parses search results, and each shows its own panel and hides the other.
 * pageIndex drives follow-list paging, the text watcher switches back to that list when the query
 * is cleared, and a handler delays showing the search button until typing pauses. Closing without
 * a pick reports onCancel.
 */
package com.valbevo.live.view.shop;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyretor.du.base.module.base.SafeDialog;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FollowHandselAdapter;
import com.valbevo.live.adapter.HandselFollowAdapter;
import com.valbevo.live.bean.FollowListBean;
import com.valbevo.live.bean.SearchUserResultBean;
import com.valbevo.live.presenter.PersonListPresenter;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import mvp.ProfileContract;

public class HandselFriendsDialog extends SafeDialog implements ProfileContract.ProfileView<String, String> {
    private RecyclerView searchRecycler;
    private EditText searchInput;
    private RecyclerView followRecycler;
    private LinearLayout followEmptyView;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout searchEmptyView;

    private SelectListener listener;
    private TextView searchButton;
    private FollowHandselAdapter followAdapter;
    private HandselFollowAdapter searchAdapter;
    /**
     * Kept for resource lookups and for building the list presenter.
     */
    private Context context;
    private LinearLayout searchLayout;
    private ProfileContract.ProfilePresenter presenter;
    private PersonListPresenter listPresenter;

    private int pageIndex = 0;
    private int pageSize = 10;

    private String userId;
    /**
     * Message 10 is the delayed "show search button" signal posted by the text watcher. The
     * handler runs on the main looper so it can change the view's visibility.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                searchButton.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * This is set just before dismiss after a pick, so dismiss reports onCancel only when the
     * dialog closes without a selection.
     */
    private boolean selected = false;


    public HandselFriendsDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public HandselFriendsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected HandselFriendsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onLoadComplete(Bundle savedInstanceState) {

    }

    @Override
    protected void onSetupListeners(Bundle savedInstanceState) {
        searchInput = (EditText) this.findViewById(R.id.et_text);
        searchButton = (TextView) this.findViewById(R.id.tv_search);

        refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipe_fans);
        followRecycler = (RecyclerView) this.findViewById(R.id.rv_dynamic);
        followEmptyView = (LinearLayout) this.findViewById(R.id.ll_empty);

        searchRecycler = (RecyclerView) this.findViewById(R.id.search_recy);
        searchEmptyView = (LinearLayout) this.findViewById(R.id.ll_empty_search);
        searchLayout = findViewById(R.id.layout_search);

    }

    @Override
    protected void onAfterInit(Bundle savedInstanceState) {
        super.onAfterInit(savedInstanceState);
        // Anchors the dialog to the bottom of the screen.
        this.setSizeGravity(1, 0, Gravity.BOTTOM);
    }

    public void showLoading() {

    }

    public void dismissLoading() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.setContentView(R.layout.popup_handsel_friends);
    }

    @Override
    protected void onSetupBehaviors(Bundle savedInstanceState) {
        super.onSetupBehaviors(savedInstanceState);
        // The dialog itself is the click listener, so taps on the search button arrive in onClick
        // below.
        searchButton.setOnClickListener(this);
    }

    @Override
    public String a() {
        // Supplies the token saved under "userToken" in the "user" preferences, or an empty string
        // when none is saved.
        return PrefsHelper.getStringPref("userToken", "", "user");
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public void dismiss() {
        // Every dismissal goes through here, including the one after a pick, so the selected flag
        // decides whether the listener hears onCancel.
        if (!selected && listener != null) {
            listener.onCancel();
        }
        super.dismiss();
    }

    /**
     * onSelect receives the chosen person's haoma value, an avatar URL built from their id and
     * avatar update time, and their nickname.
     */
    public interface SelectListener {
        void onSelect(String aliasPhoneNumber, String avatarUrl, String username);

        void onCancel();
    }

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void d(String s) {
        // Search results replace the follow panel even when the response is empty or fails to
        // parse; in that case the search panel keeps whatever it showed before.
        refreshLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(s)) {
            SearchUserResultBean userResultBean = new Gson().fromJson(s, SearchUserResultBean.class);
            if (userResultBean == null) {
                return;
            }
            List<SearchUserResultBean.Data> data = userResultBean.getData();
            if (data != null) {
                if (data.size() > 0) {
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchEmptyView.setVisibility(View.GONE);
                    // Clearing first and then setting the new list replaces the earlier results
                    // rather than appending to them.
                    searchAdapter.getData().clear();
                    searchAdapter.setNewInstance(data);
                } else {
                    searchRecycler.setVisibility(View.GONE);
                    searchEmptyView.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    @Override
    public void b(String s) {
        // The follow list is shown again, and both the load-more footer and the pull-to-refresh
        // spinner are stopped before parsing, so an empty or unparsable response still ends the
        // loading state.
        refreshLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
        followAdapter.getLoadMoreModule().loadMoreComplete();
        refreshLayout.setRefreshing(false);


        if (!TextUtils.isEmpty(s)) {
            FollowListBean followListBean = new Gson().fromJson(s, FollowListBean.class);
            if (followListBean == null) {
                return;
            }
            List<FollowListBean.Data> followListBeanData = followListBean.getData();
            if (followListBeanData != null) {
                if (followListBeanData.size() > 0) {
                    //显示列表
                    followRecycler.setVisibility(View.VISIBLE);
                    followEmptyView.setVisibility(View.GONE);
                    // Page 0 replaces the list, which covers the first load, pull-to-refresh and a
                    // cleared search; later pages append.
                    if (pageIndex == 0) {
                        followAdapter.getData().clear();
                        followAdapter.setNewInstance(followListBeanData);
                    } else {
                        followAdapter.addData(followListBeanData);
                    }
                    followAdapter.notifyDataSetChanged();
                    // A short page means no more data is available. With pageSize 10, a page of 7
                    // items turns load-more off, while a full page of 10 keeps it on.
                    if (followListBeanData.size() < pageSize) {
                        followAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        followAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                } else {
                    // An empty later page keeps the rows already shown and only stops further
                    // loading; the empty view appears only when the first page is empty.
                    if (pageIndex == 0) {
                        followRecycler.setVisibility(View.GONE);
                        followEmptyView.setVisibility(View.VISIBLE);
                    }
                    //没有数据了
                    followAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_search) {
            // Searches by the trimmed input text and hides the keyboard; the results arrive in d.
            listPresenter.searchPersons(searchInput.getText().toString().trim());
            KeyboardUtils.hideSoftInput(searchInput);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current user's id is read once here and reused for every follow-list page request.
        userId = AppStateManager.getInstance().getUserInfo().getId();
        // The views bound in onSetupListeners must be set by the time super.onCreate returns, or these
        // calls throw.
        searchRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_recyclerview_h_4dp));
        searchRecycler.addItemDecoration(dividerItemDecoration);
        searchAdapter = new HandselFollowAdapter(getContext(), null);
        searchRecycler.setAdapter(searchAdapter);
        searchAdapter.addChildClickViewIds(R.id.tv_send);
        searchAdapter.setOnItemChildClickListener(this::onSearchItemSelected);

        followRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        DividerItemDecoration followDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        followDividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_recyclerview_h_4dp));
        followRecycler.addItemDecoration(followDividerItemDecoration);
        followAdapter = new FollowHandselAdapter(getContext(), null);
        followRecycler.setAdapter(followAdapter);
        refreshLayout.setColorSchemeResources(R.color.purple_500, R.color.purple_500
                , R.color.purple_500
                , R.color.purple_500);
        refreshLayout.setOnRefreshListener(this::reloadFollowList);
        followAdapter.getLoadMoreModule().setEnableLoadMore(true);
        followAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreFollowList);
        followAdapter.addChildClickViewIds(R.id.tv_send);
        followAdapter.setOnItemChildClickListener(this::onFollowItemSelected);
        // The presenter is built after both adapters exist because its responses, handled by b and
        // d, use them. The first page is requested right away.
        listPresenter = new PersonListPresenter(context, this);
        listPresenter.loadUserRecords(pageIndex, pageSize, userId);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dropping any pending message restarts the 600 ms delay, so the search button
                // appears only after typing pauses. Clearing the text hides the button and reloads
                // the follow list from page 0.
                handler.removeMessages(10);
                if (TextUtils.isEmpty(s)) {
                    searchButton.setVisibility(View.GONE);
                    pageIndex = 0;
                    listPresenter.loadUserRecords(pageIndex, pageSize, userId);
                } else {
                    handler.sendEmptyMessageDelayed(10, 600);
                }

            }
        });


    }

    private void onSearchItemSelected(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_send) {
            // Search rows hold SearchUserResultBean.Data, while follow rows wrap the person in a
            // Target, so each adapter has its own handler.
            SearchUserResultBean.Data data = (SearchUserResultBean.Data) adapter.getData().get(position);
            if (data == null) {
                return;
            }
            // Without a listener the tap does nothing and the dialog stays open.
            if (listener != null) {
                String avatarUrl = ApiUrls.getAvatarUrl(data.getId(), data.getUpdate_avatar_time());
                listener.onSelect(data.getHaoma(), avatarUrl, data.getNickname());

                selected = true;
                this.dismiss();
            }
        }
    }

    private void onFollowItemSelected(BaseQuickAdapter adapter, View view, int position) {

        if (view.getId() == R.id.tv_send) {
            FollowListBean.Data data = (FollowListBean.Data) adapter.getData().get(position);
            if (data == null) {
                return;
            }
            // The followed person's details come from the target, and a row without one is
            // ignored.
            FollowListBean.Data.Target target = data.getTarget();
            if (target == null) {
                return;
            }
            if (listener != null) {
                String avatarUrl = ApiUrls.getAvatarUrl(target.getId(), target.getUpdate_avatar_time());
                listener.onSelect(target.getHaoma(), avatarUrl, target.getNickname());

                selected = true;
                this.dismiss();
            }
        }
    }

    private void reloadFollowList() {
        // Pull-to-refresh resets paging, so b replaces the list instead of appending to it.
        pageIndex = 0;
        listPresenter.loadUserRecords(pageIndex, pageSize, userId);
    }

    private void loadMoreFollowList() {
        // pageIndex advances before the request, and b reads it to decide whether to append.
        pageIndex++;
        listPresenter.loadUserRecords(pageIndex, pageSize, userId);
    }

    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}
