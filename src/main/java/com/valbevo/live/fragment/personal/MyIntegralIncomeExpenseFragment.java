/*
 * Shows a paged list of records of one incomeType, fetched through TypeListPresenter and drawn by
 * IntegralRecordAdapter, with a no-data layout for an empty first page. initData2 builds the
 * adapter and presenter and requests page 0, and the adapter's load-more listener asks for each
 * following page. Every response arrives in showResults as a JSON string, which is parsed with
 * Gson. Page 0 replaces the list and later pages are appended; paging stops once an empty page
 * arrives.
 */
package com.valbevo.live.fragment.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.valbevo.live.R;
import com.valbevo.live.adapter.IntegralRecordAdapter;
import com.valbevo.live.bean.MyIntegralIncomeExpenseBean;
import com.valbevo.live.presenter.TypeListPresenter;

import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import mvp.SearchContract;

/**
 * 收入明细、支出明细
 */
public class MyIntegralIncomeExpenseFragment extends BaseFragment2 implements SearchContract.SearchView<String> {

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    /**
     * Set through setPresenter; the requests themselves go through integralPresenter.
     */
    private SearchContract.SearchPresenter presenter;

    private Unbinder unbinder;

    private IntegralRecordAdapter integralAdapter;

    /**
     * Created in initData2; the load-more listener reads it only when it fires, after creation.
     */
    private TypeListPresenter integralPresenter;
    /**
     * 当前页数
     */
    private int pageIndex = 0;
    /**
     * 每页数据量
     */
    private int pageSize = 20;
    /**
     * 请求类型
     */
    private String incomeType = "1";

    /**
     * Keeps the default incomeType of "1".
     */
    public MyIntegralIncomeExpenseFragment() {

    }

    /**
     * Picks the record type that every request asks for; the value is passed unchanged to
     * loadTypeList.
     */
    public MyIntegralIncomeExpenseFragment(String incomeType) {
        this.incomeType = incomeType;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void refresh() {

    }

    @Override
    protected void initData2() {
        // Relies on rvRecyclerview having been bound in initViews.
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        integralAdapter = new IntegralRecordAdapter(getContext(), R.layout.item_my_integral, null);
        rvRecyclerview.setAdapter(integralAdapter);


        // Paging is on from the start and is turned off only when a page comes back empty.
        integralAdapter.getLoadMoreModule().setEnableLoadMore(true);
        integralAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The page is incremented before the request so showResults sees a non-zero index
                // and appends.
                pageIndex++;
                integralPresenter.loadTypeList(pageIndex, pageSize, incomeType);
            }
        });

        integralPresenter = new TypeListPresenter(this, getContext());
        // The first request uses page 0 with 20 rows.
        integralPresenter.loadTypeList(pageIndex, pageSize, incomeType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_live_profit;
    }


    @Override
    public void showResults(String results) {
        // Called first so the footer leaves its loading state even when an empty response makes
        // the method return early.
        integralAdapter.getLoadMoreModule().loadMoreComplete();
        if (TextUtils.isEmpty(results)) {
            return;
        }
        // results must be JSON matching MyIntegralIncomeExpenseBean; Gson throws
        // JsonSyntaxException on malformed text.
        MyIntegralIncomeExpenseBean bean = new Gson().fromJson(results, MyIntegralIncomeExpenseBean.class);
        if (bean != null) {
            MyIntegralIncomeExpenseBean.DataDTO data = bean.getData();
            if (data != null) {
                data.getCredit();
                List<MyIntegralIncomeExpenseBean.DataDTO.ListDTO> list = data.getList();
                if (list != null) {
                    if (list.size() > 0) {
                        if (rlNodata != null)
                            rlNodata.setVisibility(View.GONE);
                        // Page 0 replaces the list and switches paging back on; later pages are
                        // appended. A short page does not end paging, so with 20, then 5, then 0
                        // rows, paging stops only after the third response.
                        if (pageIndex == 0) {
                            integralAdapter.setNewData(list);
                            integralAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            integralAdapter.addData(list);
                        }
                    } else {
                        // An empty first page shows rl_nodata, and an empty page at any index ends
                        // paging through loadMoreEnd.
                        if (pageIndex == 0) {
                            if (rlNodata != null)

                                rlNodata.setVisibility(View.VISIBLE);

                        }
                        integralAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        integralAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }else {
                    // A missing list shows rl_nodata on page 0 but leaves the paging state
                    // unchanged.
                    if (pageIndex == 0) {
                        if (rlNodata != null)
                            rlNodata.setVisibility(View.VISIBLE);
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
    public String getKeyword() {
        // Answers the contract's keyword query with the base fragment's user token.
        return getUserToken();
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
    public void onDestroy() {
        // unbinder is null if initViews never ran.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected void initViews(View view) {
        // Must run before initData2 uses rvRecyclerview and rlNodata.
        unbinder = ButterKnife.bind(this, view);
    }

}
