/*
 * Searches purchasable numbers page by page and shows them in a two-column grid, with a row of
 * digit tabs above it as an extra filter. Every search goes through searchPresenter.searchNumbers
 * with the same five arguments, and the reply comes back through showResult into onHaomaLoaded.
 * That method replaces the list when page is 0 and appends otherwise. Typing, tab selection, the
 * search button, pull-to-refresh and load-more each reset or advance the shared page counter
 * before searching, and onSearchFailed rolls a failed load-more back. Tapping a result opens a buy
 * popup, after a price check for type "4" entries.
 */
package com.valbevo.live.activity.shop;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.views.EdgeSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.adapter.HaomaKeywordAdapter;
import com.valbevo.live.adapter.HaomaAdapter2;
import com.valbevo.live.bean.HaomaBean;
import com.valbevo.live.bean.HaomaSearchKeywordsBean;
import com.valbevo.live.bean.UltimatePricePopInfoBean;
import com.valbevo.live.bean.shop.LiangDataBean;
import com.valbevo.live.presenter.NumberOrderPresenter;
import com.valbevo.live.presenter.NumberSearchPresenter2;
import com.valbevo.live.presenter.ResultCallback;
import com.valbevo.live.view.popup.LiangBuyPopup;
import com.valbevo.live.view.popup.LiangUltimateBuyPopup;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import mvp.ProfileContract;

import org.jetbrains.anko.DimensionsKt;

/**
 * 自定义搜索号码页面
 */
public class LiangSearchActivity extends BasicTitleActivity implements ProfileContract.ProfileView<String, String> {
    private Unbinder unbinder;

    @BindView(R.id.mRvTab)
    RecyclerView mRvTab2;
    private HaomaKeywordAdapter keywordAdapter;
    /**
     * Key of the chosen digit tab, sent as the filter argument; empty means no tab filter. It is
     * set by the tab listener and reused by typing, refresh and load-more searches.
     */
    private String selectedKeyword = "";

    /**
     * Zero-based page index shared by every search path: 0 means the reply replaces the list,
     * anything higher means it is appended.
     */
    private int page = 0;
    private int pageSize = 20;

    @BindView(R.id.rv_haoma)
    RecyclerView rvHaoma;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;


    /**
     * Holds only the most recently received page, not the whole list shown by the adapter.
     */
    private List<LiangDataBean> dataList;
    private HaomaAdapter2 haomaAdapter;

    private ProfileContract.ProfilePresenter presenter;
    /**
     * Created in applyThemeMode; every search call in this class goes through it.
     */
    private NumberSearchPresenter2 searchPresenter;
    /**
     * Created lazily on the first tap on a type "4" number and reused after that.
     */
    private NumberOrderPresenter pricePresenter;
    private String type = "";

    /**
     * Digit tabs passed in by the caller; when null or empty, initKeywordTabs builds the tabs from
     * a fixed payload instead.
     */
    private ArrayList<HaomaSearchKeywordsBean.DataDigit> digitList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liang_search;
    }

    @Override
    public String getEmptyText() {
        return null;
    }


    @Override
    public String getTitleText() {
        return getString(R.string.s_lianghao_search);
    }

    @Override
    protected void initData() {
        setTitleWithLeftVisible(getString(R.string.s_lianghao_search), true);
        unbinder = ButterKnife.bind(this);
        String temp = getIntent().getStringExtra("type");
        if (temp != null) {
            type = temp;
        }
        // 类型固定为空
        type = "";
        digitList = getIntent().getParcelableArrayListExtra("digitList");
        haomaAdapter = new HaomaAdapter2(this, null, null);
        // Two columns with 10dp gaps between items and no spacing on the outer edges.
        rvHaoma.setLayoutManager(new GridLayoutManager(this, 2));
        rvHaoma.addItemDecoration(new GridSpacingItemDecoration(2, DimensionsKt.dip(this, 10), false));
        rvHaoma.setAdapter(haomaAdapter);

        tvMsg.setText(getString(R.string.s_no_search_lianghao_contract_servie));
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
            public void afterTextChanged(Editable s) {
                // Cancels any pending show-button message so the 600 ms delay restarts on each
                // edit; for example, typing two digits 300 ms apart shows the button 600 ms after
                // the second one.
                handler.removeMessages(10);
                // Clearing the box hides the button and reloads page 0 with an empty text query,
                // keeping any selected tab filter.
                if (TextUtils.isEmpty(s)) {
                    tvSearch.setVisibility(View.GONE);
                    page = 0;
                    haomaAdapter.setKeyword("");
                    searchPresenter.searchNumbers(type, etSearch.getText().toString().trim(), selectedKeyword, page, pageSize);
                } else {
                    handler.sendEmptyMessageDelayed(10, 600);
                }
            }
        });
        // 设置下拉刷新进度条颜色
        srlRefresh.setColorSchemeResources(
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500,
                R.color.purple_500
        );

        // 下拉刷新监听
        srlRefresh.setOnRefreshListener(this::refreshSearch);
        // 上拉加载监听
        haomaAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        // Load-more is allowed even when the first page does not fill the screen, so a short first
        // page can still trigger the next request.
        haomaAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreSearch);

        // 点击搜索结果号码
        haomaAdapter.setOnItemClickListener(this::onHaomaItemClick);
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // Tabs are built here because their listener calls searchPresenter, created on the next
        // line; the first page 0 search then runs with whatever text is already in the box.
        initKeywordTabs();
        searchPresenter = new NumberSearchPresenter2(this, this);
        haomaAdapter.setKeyword("");
        page = 0;
        searchPresenter.searchNumbers(type, etSearch.getText().toString().trim(), selectedKeyword, page, pageSize);
    }

    /**
     * Main-thread handler used only as a debounce timer: message 10 reveals the search button once
     * typing has paused, and onDestroy removes it before the views are unbound.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /** NumberSearchPresenter2 hands the numbers to showResult. */
    @Override
    public void showResult(String result) {
        onHaomaLoaded(result);
    }

    @Override
    public void onHaomaLoaded(String result) {
        if (isDestroyed()) {
            return;
        }
        // Ends the load-more and refresh indicators first, so they stop even when the reply is
        // empty or has no items.
        haomaAdapter.getLoadMoreModule().loadMoreComplete();
        // 停止刷新动画
        srlRefresh.setRefreshing(false);
        // An empty reply leaves the current list and its visibility untouched.
        if (!TextUtils.isEmpty(result)) {
            HaomaBean haomaBean = new Gson().fromJson(result, HaomaBean.class);
            if (haomaBean != null) {
                dataList = haomaBean.data;
                if (dataList.size() > 0) {
                    llEmpty.setVisibility(View.GONE);
                    rvHaoma.setVisibility(View.VISIBLE);
                    // Page 0 replaces the whole list and a later page appends; for example, page 1
                    // with 20 items gives 40 rows after a full first page.
                    if (page == 0) {
                        haomaAdapter.getData().clear();
                        haomaAdapter.setNewInstance(dataList);
                    } else {
                        haomaAdapter.addData(dataList);
                    }

                } else {
                    // An empty later page keeps the rows already shown and only marks the end of
                    // data; an empty first page swaps the grid for the empty view.
                    if (page == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        rvHaoma.setVisibility(View.GONE);
                    }
                    // 没有更多数据
                    haomaAdapter.getLoadMoreModule().loadMoreEnd(true);
                    haomaAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // A reply that parses to null is treated like an empty first page, but load-more
                // is not ended.
                if (page == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    rvHaoma.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onSearchFailed(String msg) {
        if (isDestroyed()) {
            return;
        }
        srlRefresh.setRefreshing(false);
        // Undoes the increment made by loadMoreSearch so the next load-more asks for the same page
        // again; for example, a failed request for page 2 leaves page at 1, and the retry asks for
        // 2.
        if (page > 0) {
            page--;
            haomaAdapter.getLoadMoreModule().loadMoreFail();
        }
        Toasty.normal(this, msg).show();
    }

    private void initKeywordTabs() {
        // Picking a tab sets the filter and clearing it empties the filter; both restart from page
        // 0 with the current text.
        keywordAdapter = new HaomaKeywordAdapter(this, null, type, new HaomaKeywordAdapter.KeywordSelectListener() {
            @Override
            public void onKeywordSelected(HaomaSearchKeywordsBean.DataDigit data) {
                selectedKeyword = data.getKey();
                haomaAdapter.setKeyword("");
                page = 0;
                searchPresenter.searchNumbers(type, etSearch.getText().toString().trim(), selectedKeyword, page, pageSize);
            }

            @Override
            public void onKeywordCleared() {
                selectedKeyword = "";
                haomaAdapter.setKeyword("");
                page = 0;
                searchPresenter.searchNumbers(type, etSearch.getText().toString().trim(), selectedKeyword, page, pageSize);
            }
        });

        // A tap only changes the tab selection in the adapter; the search itself starts through
        // the listener above.
        keywordAdapter.setOnItemClickListener(this::onKeywordTabClick);

        mRvTab2.setLayoutManager(
                new LinearLayoutManager(this,
                        LinearLayoutManager.HORIZONTAL, false));

        mRvTab2.addItemDecoration(
                new EdgeSpacingDecoration(
                        12, this
                )
        );

        mRvTab2.setAdapter(keywordAdapter);

        // The caller's list wins. Otherwise a built-in payload with localized labels is parsed
        // with Gson and used if it has at least one digit entry.
        if (digitList != null && digitList.size() > 0) {
            keywordAdapter.setNewInstance(digitList);
            mRvTab2.setVisibility(View.VISIBLE);
        } else {
            String text = "{\"action\":\"haoma_search_keywords\",\"api_code\":200,\"api_msg\":\"" + ResourceUtils.getString(R.string.s_huoqu_success) + "\",\"data\":{\"image\":\"https:\\/\\/cdn.shop.example\\/img\\/yb\\/other\\/haoma_top2.png\",\"keywords\":[\"AAAA\",\"AAAAA\",\"ABCD\",\"ABCDEF\",\"AAABBB\",\"ABABAB\"],\"digits\":[{\"key\":\"1\",\"txt\":\"" + ResourceUtils.getString(R.string.s_1_lianghao) + "\"},{\"key\":\"2\",\"txt\":\"" + ResourceUtils.getString(R.string.s_2_lianghao) + "\"},{\"key\":\"3\",\"txt\":\"" + ResourceUtils.getString(R.string.s_3_lianghao) + "\"},{\"key\":\"4\",\"txt\":\"" + ResourceUtils.getString(R.string.s_4_lianghao) + "\"},{\"key\":\"5\",\"txt\":\"" + ResourceUtils.getString(R.string.s_5_lianghao) + "\"},{\"key\":\"6\",\"txt\":\"" + ResourceUtils.getString(R.string.s_6_lianghao) + "\"},{\"key\":\"7\",\"txt\":\"" + ResourceUtils.getString(R.string.s_7_lianghao) + "\"},{\"key\":\"8\",\"txt\":\"" + ResourceUtils.getString(R.string.s_8_lianghao) + "\"}]}}";
            HaomaSearchKeywordsBean bean = new Gson().fromJson(text, HaomaSearchKeywordsBean.class);
            for (int i = 1; i < 9; i++) {
            }
            if (bean != null && bean.data != null && bean.data.digits != null && bean.data.digits.size() > 0) {
                keywordAdapter.setNewInstance(bean.data.digits);
                mRvTab2.setVisibility(View.VISIBLE);
            }
        }

    }

    private void onKeywordTabClick(BaseQuickAdapter adapter, View view, int position) {
        keywordAdapter.selectItem(position);
    }


    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    // ============ 下拉刷新 ============
    private void refreshSearch() {
        page = 0;// 重置页码
        // Clearing the text fires afterTextChanged, whose empty-text branch also resets page and
        // starts a page 0 search.
        etSearch.setText("");
        haomaAdapter.setKeyword("");
        searchPresenter.searchNumbers(type, etSearch.getText().toString().trim(), selectedKeyword, page, pageSize);
        haomaAdapter.getLoadMoreModule().loadMoreEnd(false);
    }

    // ============ 上拉加载 ============
    private void loadMoreSearch() {
        // Advances to the next page; onSearchFailed steps back if the request fails.
        page++;
        haomaAdapter.setKeyword("");
        searchPresenter.searchNumbers(type, etSearch.getText().toString().trim(), selectedKeyword, page, pageSize);
    }


    private void onHaomaItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Ignores rapid repeated taps so only one popup or price request starts.
        if (ClickUtils.isFastClick()) {
            return;
        }

        LiangDataBean data = (LiangDataBean) adapter.getData().get(position);

        // Type "4" numbers need a price from the server before their popup can show; the popup
        // opens only on success, and an error just shows a toast.
        if ("4".equals(data.type)) {
            if (pricePresenter == null) {
                pricePresenter = new NumberOrderPresenter();
            }

            pricePresenter.checkPrice(data.haoma, "", new ResultCallback<UltimatePricePopInfoBean>() {
                @Override
                public void onSuccess(UltimatePricePopInfoBean ultimatePricePopInfoBean) {
                    PopupHelper.getPopBuilder(LiangSearchActivity.this)
                            .hasBlurBg(true)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(new LiangUltimateBuyPopup(LiangSearchActivity.this, data, ultimatePricePopInfoBean))
                            .show();
                }

                @Override
                public void onError(String errorMsg) {
                    Toasty.normal(LiangSearchActivity.this, errorMsg).show();
                }
            });
        } else {
            PopupHelper.getPopBuilder(this)
                    .hasBlurBg(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(new LiangBuyPopup(this, data))
                    .show();
        }
    }

    @OnClick({R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:// 搜索
                page = 0;
                // The only place the adapter gets a non-empty keyword; every other search path
                // resets it to empty.
                haomaAdapter.setKeyword(etSearch.getText().toString().trim());
                // An explicit search uses the typed text alone: the filter argument is empty and
                // the next line clears the tab highlight.
                searchPresenter.searchNumbers(type, etSearch.getText().toString().trim(), "", page, pageSize);
                KeyboardUtils.hideSoftInput(etSearch);
                keywordAdapter.selectItem(-1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending delayed message before the views are unbound.
        handler.removeMessages(10);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
