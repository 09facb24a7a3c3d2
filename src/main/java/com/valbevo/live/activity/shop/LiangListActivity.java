/*
 * Shows a paged two-column grid of numbers for one category, which comes from the launching Intent
 * as "type" together with a "title". The user can narrow the grid with a keyword tab row and a
 * digit tab row, or with a birthday date picker when the type is "3". initData sets up the title
 * bar, the styling and all adapters. applyThemeMode creates NumberSearchPresenter and asks it for
 * the tabs and for page 0; its JSON replies pass through showResult and showContent into Gson
 * parsing. Every filter change, refresh and load-more calls searchNumbers with the shared fields
 * type, birthday, keyword, pageIndex and pageSize, and tapping a number opens a buy popup.
 */
package com.valbevo.live.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.views.EdgeSpacingDecoration;
import com.valbevo.live.R;
import com.valbevo.live.activity.h5.WebViewActivity;
import com.valbevo.live.adapter.HaomaKeyAdapter;
import com.valbevo.live.adapter.HaomaKeywordAdapter;
import com.valbevo.live.adapter.HaomaAdapter2;
import com.valbevo.live.bean.HaomaBean;
import com.valbevo.live.bean.HaomaSearchKeywordsBean;
import com.valbevo.live.bean.UltimatePricePopInfoBean;
import com.valbevo.live.bean.shop.LiangDataBean;
import com.valbevo.live.presenter.NumberOrderPresenter;
import com.valbevo.live.presenter.NumberSearchPresenter;
import com.valbevo.live.presenter.ResultCallback;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.popup.LiangBuyPopup;
import com.valbevo.live.view.popup.LiangUltimateBuyPopup;
import com.valbevo.live.view.popup.PopupHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mvp.ProfileContract;

import org.jetbrains.anko.DimensionsKt;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Both presenter callbacks deliver raw JSON strings, which this class parses itself with Gson.
 */
public class LiangListActivity extends BasicImmerseTitleActivity implements ProfileContract.ProfileView<String,String> {
    /**
     * Category code read from the Intent; it is compared with "3" and "4" to choose layout and
     * styling, and it is passed to every search, to the adapters and to the search screen.
     */
    private String type = "";
    private String title ="";
    private Unbinder unbinder;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_img_banner)
    ImageView ivImgBanner;
    @BindView(R.id.mRvTab1)
    RecyclerView mRvTab1;
    @BindView(R.id.mRvTab2)
    RecyclerView mRvTab2;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rv_haoma)
    RecyclerView rvHaoma;
    @BindView(R.id.layout_birthday)
    RelativeLayout layoutBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.mIvDarkBg)
    ImageView mIvDarkBg;
    @BindView(R.id.mIvDarkTopBg)
    ImageView mIvDarkTopBg;
    @BindView(R.id.layout_search)
    LinearLayout layout_search;

    private NumberOrderPresenter ultimatePricePresenter;

    private TimePickerView birthdayPicker;
    private HaomaKeyAdapter keywordTabAdapter;
    private HaomaAdapter2 haomaAdapter;
    private HaomaKeywordAdapter digitTabAdapter;
    private ProfileContract.ProfilePresenter presenterApi;
    private NumberSearchPresenter haomaPresenter;
    /**
     * Filter sent as the birthday argument of searchNumbers: the picker sets it in month-day form,
     * a keyword tab sets it to the tab's value, and clearing a keyword tab resets it to "".
     */
    private String birthday = "";
    /**
     * Key of the selected digit tab, or "" when none is selected; it is the keyword argument of
     * searchNumbers.
     */
    private String keyword = "";
    /**
     * Zero-based page of the latest request; every new filter or refresh resets it to 0 and each
     * load-more adds one, and onHaomaLoaded reads it to choose between replacing and appending.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    /**
     * Holds only the most recently received page, replaced on each response.
     */
    private List<LiangDataBean> dataList;
    /**
     * Receives a copy of the digit tabs from each keyword response, in addition to
     * digitTabAdapter.
     */
    private  ArrayList<HaomaSearchKeywordsBean.DataDigit> digits =new  ArrayList<>();
    @Override
    public String getPageName() {
        return "LiangListActivity";
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        // For type "4" the right title image opens the configured beauty_number_rule page in
        // WebViewActivity, and nothing happens when that URL is empty; other types use the plain
        // full title style.
        if (type.equals("4")){
            setTitleWithActions(title,true,-1,R.mipmap.ultimate_rt_img,-1,new TitleActionListener() {
                @Override
                public void onRightClick(View v) {
                    String url = AppStateManager.getInstance().getConfig().beauty_number_rule;
                    if (!TextUtils.isEmpty(url)){
                        Intent intent = new Intent(LiangListActivity.this, WebViewActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                }

                @Override
                public void onSecondRightClick(View v) {
    
                }
            });
            setTitleStyle(3);
        }else{
            setTitleStyleFull(title,true,false,false);
        }
        // The bound view fields stay null until this call, so it must come before any of the view
        // setup below.
        unbinder = ButterKnife.bind(this);
        // Type "4" shows the dark background images and gives the search bar golden text and a
        // golden icon.
        if (type.equals("4")){
            mIvDarkBg.setVisibility(View.VISIBLE);
            mIvDarkTopBg.setVisibility(View.VISIBLE);
            layout_search.setBackgroundResource(R.drawable.shape_1affffff_18dp);
            tvSearch.setTextColor(Color.parseColor("#FDD98B"));
            tvSearch.setHintTextColor(Color.parseColor("#80FDD98B"));
            ivSearch.setImageResource(R.mipmap.search_golden);
        }
        if (type.equals("3")){ //生日靓号只需要设置日期
            mRvTab1.setVisibility(View.GONE);
            mRvTab2.setVisibility(View.GONE);
            layoutBirthday.setVisibility(View.VISIBLE);
        }else{
            mRvTab1.setVisibility(View.VISIBLE);
            mRvTab2.setVisibility(View.VISIBLE);
            layoutBirthday.setVisibility(View.GONE);
        }
        // Limits the picker to 1900-01-01 through 2100-12-31; Calendar months are zero-based, so 0
        // is January and 11 is December. The picker opens on today's date.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        // On confirm, the label shows the full formatted date while birthday takes the month-day
        // form, and the search restarts at page 0. setType shows only the year, month and day
        // columns.
        birthdayPicker = new TimePickerBuilder(LiangListActivity.this, (date, v) -> {
            tvBirthday.setText(CommonUtils.formatDate(date));
            pageIndex = 0;
            birthday = CommonUtils.formatMonthDay(date);
            haomaAdapter.setKeyword(birthday);
            haomaPresenter.searchNumbers(type,birthday,keyword,pageIndex,pageSize);
        }).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).setRangDate(startDate, endDate).setDate(currentDate)
                .setOutSideCancelable(false).isCyclic(false)
                .setSubmitColor(Color.parseColor("#242433"))
                .setCancelColor(Color.parseColor("#C4C5CA"))
                .isDialog(false).build();

        // Starts with no items; onHaomaLoaded fills it later.
        haomaAdapter = new HaomaAdapter2(this, type,null);
        rvHaoma.setLayoutManager(new GridLayoutManager(this, 2));
        rvHaoma.addItemDecoration(new  GridSpacingItemDecoration(2, DimensionsKt.dip(this,10), false));
        rvHaoma.setAdapter(haomaAdapter);

        // A keyword tab writes into birthday, the same filter the date picker uses, so each one
        // overwrites the other. Each change keeps the current digit key and reloads from page 0.
        keywordTabAdapter = new HaomaKeyAdapter(this, null, type,new HaomaKeyAdapter.OnSelectListener() {
            @Override
            public void onSelected(String date) {
                birthday = date;
                haomaAdapter.setKeyword(birthday);
                pageIndex = 0;
                haomaPresenter.searchNumbers(type,birthday,keyword,pageIndex,pageSize);
            }

            @Override
            public void onCleared() {
                birthday = "";
                haomaAdapter.setKeyword(birthday);
                pageIndex = 0;
                haomaPresenter.searchNumbers(type,birthday,keyword,pageIndex,pageSize);
            }
        });
        // A row tap only moves the selection; the adapter then calls onSelected or onCleared, and
        // those callbacks run the search.
        keywordTabAdapter.setOnItemClickListener(this::onKeywordItemClick);
        mRvTab1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRvTab1.addItemDecoration(new EdgeSpacingDecoration(12,this));
        mRvTab1.setAdapter(keywordTabAdapter);
        // A digit tab change sets or clears keyword, keeps birthday, and reloads from page 0.
        digitTabAdapter = new HaomaKeywordAdapter(this, null, type, new HaomaKeywordAdapter.KeywordSelectListener() {
            @Override
            public void onKeywordSelected(HaomaSearchKeywordsBean.DataDigit data) {
                keyword = data.getKey();
                // The grid adapter gets the birthday filter here, not the digit key.
                haomaAdapter.setKeyword(birthday);
                pageIndex = 0;
                haomaPresenter.searchNumbers(type,birthday,keyword,pageIndex,pageSize);
            }

            @Override
            public void onKeywordCleared() {
                keyword = "";
                haomaAdapter.setKeyword(birthday);
                pageIndex = 0;
                haomaPresenter.searchNumbers(type,birthday,keyword,pageIndex,pageSize);
            }
        });
        digitTabAdapter.setOnItemClickListener(this::onDigitItemClick);
        mRvTab2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRvTab2.addItemDecoration(new EdgeSpacingDecoration(12,this));
        mRvTab2.setAdapter(digitTabAdapter);
    }



    @Override
    public void setPresenter(ProfileContract.ProfilePresenter presenter) {
        this.presenterApi = presenter;
    }

    @Override
    protected void initListeners() {
        srlRefresh.setColorSchemeResources(R.color.purple_500, R.color.purple_500, R.color.purple_500, R.color.purple_500);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 0 and marks load-more as ended while the request runs;
                // onHaomaLoaded calls loadMoreComplete when the reply arrives.
                pageIndex = 0;
                haomaPresenter.searchNumbers(type,birthday,keyword,pageIndex,pageSize);
                haomaAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        });
        // Lets load-more trigger even when the first page does not fill the screen.
        haomaAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        haomaAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page with unchanged filters, so onHaomaLoaded appends the
                // reply.
                pageIndex  += 1;
                haomaPresenter.searchNumbers(type,birthday,keyword,pageIndex,pageSize);
            }
        });
        haomaAdapter.setOnItemClickListener(this::onHaomaItemClick);
    }

    /**
     * Only updates the highlighted tab; the adapter's listener decides whether to search.
     */
    private void onKeywordItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        keywordTabAdapter.setSelectedPosition(position);
    }

    private void onDigitItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        digitTabAdapter.selectItem(position);
    }
    private void onHaomaItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Ignores a tap that follows the previous one too quickly.
        if (ClickUtils.isFastClick()) {
            return;
        }
        LiangDataBean bean = (LiangDataBean) adapter.getData().get(position);
        // The check uses the tapped item's own type field, not the page's type.
        if ("4".equals(bean.type)){ //显示至尊价格
            // Created on first use and reused for later taps.
            if (ultimatePricePresenter == null){
                ultimatePricePresenter =new NumberOrderPresenter();
            }
            // Looks up the price for the item's haoma with an empty second argument. On success
            // the premium buy popup opens with that price data; on failure the returned message is
            // shown as a toast.
            ultimatePricePresenter.checkPrice(bean.haoma, "", new ResultCallback<UltimatePricePopInfoBean>() {
                @Override
                public void onSuccess(UltimatePricePopInfoBean data) {
                    PopupHelper.with(LiangListActivity.this).hasBlurBg(true)
                            .dismissOnBackPressed(Boolean.TRUE)
                            .dismissOnTouchOutside(Boolean.FALSE).asCustom(new LiangUltimateBuyPopup(LiangListActivity.this, bean, data)).show();
                }

                @Override
                public void onError(String msg) {
                    Toasty.normal(LiangListActivity.this,msg).show();
                }
            });
        }else{
            // Other items open the standard buy popup directly, with no price lookup.
            PopupHelper.with(LiangListActivity.this).hasBlurBg(true)
                    .dismissOnBackPressed(Boolean.TRUE)
                    .dismissOnTouchOutside(Boolean.FALSE).asCustom(new LiangBuyPopup(LiangListActivity.this, bean)).show();
        }
    }



    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // haomaPresenter is assigned only here, yet the search callbacks set up in initData and
        // initListeners all call it.
        haomaPresenter = new NumberSearchPresenter(this,this);
        // Requests the filter tabs and the first page of numbers together.
        haomaPresenter.loadNumberTypes(type);
        pageIndex = 0;
        haomaPresenter.searchNumbers(type, birthday, keyword,pageIndex,pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liang_list;
    }

    @Override
    public String getErrorHint() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @OnClick({R.id.iv_img_banner,R.id.layout_birthday, R.id.tv_search})
    public void onClick(View v){
        int vId = v.getId();
        switch (vId){
            case R.id.iv_img_banner:
                // The banner opens the introduction screen only for type "4"; for other types a
                // tap does nothing.
                if ("4".equals(type)){
                    startActivity(new Intent(LiangListActivity.this, LiangMysteryIntroduceActivity.class));
                }
                break;
            case R.id.tv_search:
                // The search screen receives the same category type.
                Intent intent = new Intent(LiangListActivity.this, LiangSearchActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.layout_birthday:
                // The picker is built in initData, so this click depends on initData having run.
                birthdayPicker.show();
                break;
        }
    }

    /** NumberSearchPresenter hands the number types to showResult and the numbers to showContent. */
    @Override
    public void showResult(String jsonString) {
        onKeywordsLoaded(jsonString);
    }

    @Override
    public void showContent(String jsonString) {
        onHaomaLoaded(jsonString);
    }

    @Override
    public void onKeywordsLoaded(String jsonString) {
        // A reply that arrives after destroy is dropped, because the bound views are gone by then.
        if (isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(jsonString)) {
            HaomaSearchKeywordsBean bean = new Gson().fromJson(jsonString, HaomaSearchKeywordsBean.class);
            if (bean != null){
                bindSearchKeywords(bean);
            }
        }
    }
    private void bindSearchKeywords(HaomaSearchKeywordsBean data) {
        // The banner image and both tab rows are all filled from this single response.
        ImageLoader.getInstance().loadRoundedUrl(this, data.data.image, ivImgBanner, 0, 0, 4);
        keywordTabAdapter.setNewInstance(data.data.keywords);
        digitTabAdapter.setNewInstance(data.data.digits);
        digits.addAll(data.data.digits);
    }
    @Override
    public void onHaomaLoaded(String jsonString) {
        // Stops both the load-more footer and the pull-to-refresh spinner before parsing, so they
        // stop even when the reply turns out empty.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // 停止刷新
        haomaAdapter.getLoadMoreModule().loadMoreComplete();
        srlRefresh.setRefreshing(false);
        // An empty reply string leaves the list and the empty view unchanged.
        if (!TextUtils.isEmpty(jsonString)) {
            HaomaBean beans = new Gson().fromJson(jsonString, HaomaBean.class);
            if (beans == null) {
                // An unparseable first page shows the empty view; on a later page the current list
                // stays.
                if (pageIndex == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    rvHaoma.setVisibility(View.GONE);
                }
                return;
            }
            dataList = beans.data;
            // For example, page 0 with 20 items replaces the grid, then page 1 with 20 items
            // appends them for 40 in total.
            if (dataList.size() > 0) {
                llEmpty.setVisibility(View.GONE);
                rvHaoma.setVisibility(View.VISIBLE);

                if (pageIndex == 0) {
                    haomaAdapter.setNewInstance(dataList);
                } else {
                    haomaAdapter.addData(dataList);
                }
            } else {
                // An empty first page swaps the grid for the empty view; an empty later page keeps
                // the list. Either way load-more is ended, so no further page is requested.
                if (pageIndex == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    rvHaoma.setVisibility(View.GONE);
                }
                haomaAdapter.getLoadMoreModule().loadMoreEnd(true);
                haomaAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Clears the bound view fields and click listeners before the superclass tears the
        // activity down.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
