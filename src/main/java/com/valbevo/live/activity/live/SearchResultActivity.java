/*
 * Runs a search screen that shows one of two views. While the search box is empty, a scroll view
 * shows search-history chips, a horizontal browse-history strip and a two-column
 * hot-recommendation grid. Once text is typed, that view is hidden and a result fragment is shown.
 * Data arrives as JSON strings through the EditContract view callbacks and is parsed with Gson
 * into adapter lists. Typing is debounced by a main-thread Handler, which posts the trimmed query
 * on the default EventBus 600 ms after the last edit. applyThemeMode creates the adapters,
 * presenter and fragment, so it must run before any text change or record callback.
 */
package com.valbevo.live.activity.live;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cyretor.du.base.module.base.BasicActivity;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.adapter.SearchResultHotAdapter;
import com.valbevo.live.adapter.ViewRecordAdapter;
import com.valbevo.live.bean.SearchDetailBean;
import com.valbevo.live.bean.SearchResultHotBean;
import com.valbevo.live.fragment.live.SearchUserResultFragment;
import com.valbevo.live.presenter.RecordPresenter2;
import com.valbevo.live.util.AppStateManager;

import java.util.ArrayList;
import java.util.List;

import mvp.EditContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Implements the EditContract view with every type argument set to String, so each data callback
 * receives raw response text.
 */
public class SearchResultActivity extends BasicActivity implements EditContract.EditView<String, String, String, String> {
    private Unbinder unbinder;
    @BindView(R.id.et_search)
    EditText etSearch;
    private EditContract.EditPresenter presenter;
    @BindView(R.id.iv_del)
    ImageView ivDel;

    /**
     * Holds the chips for past search terms. showSearchRecord fills it, and tapping a chip copies
     * its term into the search box.
     */
    private FlowLayoutAdapter<SearchDetailBean.ApiDataDTO.SearchRecordDTO> searchHistoryAdapter;
    private ViewRecordAdapter browseHistoryAdapter;

    @BindView(R.id.fl_history)
    FlowLayoutScrollView flHistory;
    @BindView(R.id.rv_browse_history)
    RecyclerView rvBrowseHistory;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.fl_framelayout)
    FrameLayout flFramelayout;

    /**
     * Added once in applyThemeMode and afterwards only shown or hidden by setResultVisible, never
     * added again in this class.
     */
    private SearchUserResultFragment userResultFragment;
    private FragmentManager fragmentManager;
    private RecordPresenter2 resultPresenter;
    private SearchResultHotAdapter hotAdapter;


    @BindView(R.id.nsv_scrollview)
    NestedScrollView nsvScrollview;
    @BindView(R.id.iv_browse_delete)
    ImageView ivBrowseDelete;
    @BindView(R.id.iv_history_delete)
    ImageView ivHistoryDelete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public String getHint() {
        return null;
    }

    /**
     * Paging values sent with the hot-list request. A pageIndex of 1 makes the hot list replace
     * its data, and any other value appends to it.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Casts the payload to String, so any non-String data throws ClassCastException before
     * parsing.
     */
    @Override
    public void showDihuangList(Object data) {
        showHotResults((String) data);
    }

    @Override
    public void showHotResults(String json) {
        // Returns early once the activity is destroyed, so a late response does not touch released
        // views. A null or empty body is ignored.
        if (isDestroyed() || TextUtils.isEmpty(json)) {
            return;
        }
        SearchResultHotBean bean = new Gson().fromJson(json, SearchResultHotBean.class);
        if (bean != null) {
            List<SearchResultHotBean.Data> list = bean.data;
            if (list != null) {
                if (list.size() > 0) {
                    // On the first page the old items are cleared and replaced; later pages are
                    // appended.
                    if (pageIndex == 1) {
                        hotAdapter.getData().clear();
                        hotAdapter.setNewData(list);
                    } else {
                        hotAdapter.addData(list);
                    }

                    hotAdapter.notifyDataSetChanged();
                    // With pageSize 20, a page of 12 items ends load-more for good, while a page
                    // of exactly 20 lets the load-more module ask for another page.
                    if (list.size() < pageSize) {
                        hotAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        hotAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // An empty first page leaves the grid unchanged; an empty later page ends
                    // load-more.
                    if (pageIndex != 1) {
                        hotAdapter.getLoadMoreModule().loadMoreEnd();
                    }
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
    public void onFailure(String failureMsg) {

    }

    @Override
    public void setPresenter(EditContract.EditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getKeyword() {
        return getUserToken();
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this);

    }

    /**
     * Debounce handler. afterTextChanged queues message 10, and when it fires the handler reads
     * the box text as it is now, not as it was when scheduled, trims it and posts it on the
     * default EventBus as message 21.
     */
    private Handler searchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                String keys = etSearch.getText().toString().trim();
                // A new Message is built instead of reusing msg, because the Looper recycles msg
                // once handleMessage returns.
                Message message = new Message();
                message.what = 21;
                message.obj = keys;
                EventBus.getDefault().post(message);
            }
        }
    };

    /**
     * Builds every adapter, the presenter and the result fragment, and sends the first hot-list
     * request. setResultVisible and the text watcher rely on fields assigned here.
     */
    @Override
    protected void applyThemeMode(boolean mode) {
        List<SearchDetailBean.ApiDataDTO.SearchRecordDTO> data = new ArrayList<>();
        searchHistoryAdapter = new FlowLayoutAdapter<SearchDetailBean.ApiDataDTO.SearchRecordDTO>(data) {
            @Override
            public int getItemLayoutID(int position, SearchDetailBean.ApiDataDTO.SearchRecordDTO model) {
                return R.layout.item_tv;
            }

            // Setting the text fires afterTextChanged, which switches to the result fragment and
            // schedules the debounced search. The cursor is then placed at the end of the term.
            @Override
            public void onItemClick(int position, SearchDetailBean.ApiDataDTO.SearchRecordDTO model) {
                if (model != null) {
                    etSearch.setText(model.getContent());
                    etSearch.setSelection(model.getContent().length());
                }
            }

            @Override
            public void bindDataToView(ViewHolder holder, int position, SearchDetailBean.ApiDataDTO.SearchRecordDTO model) {
                if (model != null) {
                    holder.setText(R.id.tv, model.getContent());
                }
            }
        };
        flHistory.setAdapter(searchHistoryAdapter);
        //浏览记录
        rvBrowseHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(this, RecyclerView.HORIZONTAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_w_10dp));
        rvBrowseHistory.addItemDecoration(decoration);
        // Starts with no data; showSearchRecord supplies the list later.
        browseHistoryAdapter = new ViewRecordAdapter(this, R.layout.item_browse_history, null);
        rvBrowseHistory.setAdapter(browseHistoryAdapter);
        browseHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SearchDetailBean.ApiDataDTO.ViewRecordDTO dto = browseHistoryAdapter.getData().get(position);
                if (dto != null) {
                    // An is_show of 1 opens the live room by user number with an empty banner. Any
                    // other value opens the personal home page for the user id.
                    if (1 == dto.getIs_show()) {
                        LiveBroadcastRoomActivity.startRoom(SearchResultActivity.this, dto.getUsernumber(), "");
                    } else {
                        Intent intent = new Intent(SearchResultActivity.this, PersonalHomePageActivity.class);
                        intent.putExtra("userid", dto.getUserid());
                        startActivity(intent);
                    }
                }
            }
        });
        //热门推荐
        rvHot.setLayoutManager(new GridLayoutManager(this, 2));
        rvHot.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.dpToPx(this, 7f), true));
        hotAdapter = new SearchResultHotAdapter(this, R.layout.item_recommend_grid, null);
        rvHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int i) {
                // Ignores rapid repeat taps so one tap launches at most one screen.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                SearchResultHotBean.Data dtp = hotAdapter.getData().get(i);
                // is_live is compared as the string "1". For live entries, a true result from
                // tryTeenModePopup drops the tap before the room opens.
                if (dtp.getIs_live().equals("1")) {
                    if (AppStateManager.getInstance().tryTeenModePopup(SearchResultActivity.this)) {
                        return;
                    }
                    LiveBroadcastRoomActivity.startRoom(SearchResultActivity.this, dtp.getRoomnumber(), dtp.getLive_banner());
                } else {
                    Intent intent = new Intent(SearchResultActivity.this, PersonalHomePageActivity.class);
                    intent.putExtra("userid", dtp.getUserid());
                    startActivity(intent);
                }

            }
        });

        //请求数据
        resultPresenter = new RecordPresenter2(this, this);
        // Requests page 1 of 20 hot items; the grid fills when a JSON body reaches showHotResults.
        resultPresenter.fetchDihuangList(pageIndex, pageSize);

        //搜索结果
        userResultFragment = new SearchUserResultFragment();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is added and shown here, then hidden at once by setResultVisible(false), so
        // the screen opens on the history view.
        transaction.add(R.id.fl_framelayout, userResultFragment);
        transaction.show(userResultFragment);
        transaction.commit();

        //UI切换
        setResultVisible(false);

    }

    /**
     * The two delete icons pass different codes to clearRecords: "1" for the search-history chips
     * and "2" for the browse-history strip. The outcome is handled by onCleared or onDeleteResult.
     */
    @OnClick({R.id.iv_back, R.id.iv_browse_delete, R.id.iv_history_delete, R.id.iv_del})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_del:
                // Clearing the text goes through afterTextChanged, which returns to the history
                // view and reloads the records.
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(etSearch);
                break;
            case R.id.iv_history_delete:
                resultPresenter.clearRecords("1");
                break;
            case R.id.iv_browse_delete:
                resultPresenter.clearRecords("2");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Drops any pending debounced search so the handler never reads etSearch after the views
        // are unbound.
        searchHandler.removeMessages(10);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until applyThemeMode has run. When set, the records are reloaded on every resume.
        if (resultPresenter != null) {
            resultPresenter.fetchRecords();
        }
    }

    @Override
    protected void initListeners() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cancels the pending search, so only an edit followed by 600 ms of quiet triggers
                // one.
                searchHandler.removeMessages(10);
                // Empty text shows the history view and refreshes the records at once. Non-empty
                // text shows the result fragment and schedules the search 600 ms later.
                if (TextUtils.isEmpty(editable)) {
                    setResultVisible(false);
                    resultPresenter.fetchRecords();
                } else {
                    searchHandler.sendEmptyMessageDelayed(10, 600);
                    setResultVisible(true);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, since the text watcher already drives
                // the search. Returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchResultActivity.this);
                }
                return false;
            }
        });
    }

    /**
     * 切换
     */
    public void setResultVisible(boolean isShow) {
        // commitAllowingStateLoss lets this run from text changes even after state is saved, at
        // the cost of losing the change if the activity is restored.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (isShow) {
            transaction.show(userResultFragment);
            nsvScrollview.setVisibility(View.GONE);
        } else {
            transaction.hide(userResultFragment);
            nsvScrollview.setVisibility(View.VISIBLE);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showResult(String data) {
        showSearchRecord(data);
    }

    @Override
    public void showSearchRecord(String json) {
        if (isDestroyed() || TextUtils.isEmpty(json)) {
            return;
        }

        SearchDetailBean bean = new Gson().fromJson(json, SearchDetailBean.class);
        if (bean != null) {
            SearchDetailBean.ApiDataDTO dto = bean.getApi_data();
            if (dto != null) {
                List<SearchDetailBean.ApiDataDTO.SearchRecordDTO> searchList = dto.getSearch_record();
                // A non-empty list replaces the chips. A null or empty list only hides the chips
                // and keeps their old items in the adapter.
                if (searchList != null && searchList.size() > 0) {
                    flHistory.setVisibility(View.VISIBLE);
                    searchHistoryAdapter.clear();
                    searchHistoryAdapter.addAll(searchList);
                } else {
                    flHistory.setVisibility(View.GONE);
                }

                List<SearchDetailBean.ApiDataDTO.ViewRecordDTO> view = dto.getView_record();
                // Same rule for the browse strip: replace when non-empty, otherwise hide and keep
                // the old items.
                if (view != null && view.size() > 0) {
                    rvBrowseHistory.setVisibility(View.VISIBLE);
                    browseHistoryAdapter.getData().clear();
                    browseHistoryAdapter.setNewData(view);
                } else {
                    rvBrowseHistory.setVisibility(View.GONE);
                }
                browseHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCleared(String data) {
        onDeleteResult(data);
    }

    @Override
    public void onDeleteResult(String json) {
        if (isDestroyed() || TextUtils.isEmpty(json)) {
            return;
        }
        SearchDetailBean bean = new Gson().fromJson(json, SearchDetailBean.class);
        if (bean != null) {
            // Records are reloaded only when api_code is 200, but the server message is shown as a
            // toast in either case.
            if (bean.getApi_code() == 200) {
                resultPresenter.fetchRecords();
            }
            ToastKt.showContextToast(this, bean.getApi_msg());
        }
    }
}
