/*
 * Shows a paged vertical list of records within a date range, which a UserRecordPresenter returns
 * as JSON. initData2 sets up the RecyclerView and its load-more adapter. It then fixes the range
 * from one month ago to today as yyyy-MM-dd strings and requests page 1. Each load-more event
 * bumps page and requests the next page with the same range. showData parses each response with
 * Gson into RecordStarProfitBean. It replaces the list for page 1 or appends for later pages, and
 * shows rlNodata for an empty first page.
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
import com.valbevo.live.adapter.StarProfitRecordAdapter;
import com.valbevo.live.bean.RecordStarProfitBean;
import com.valbevo.live.presenter.UserRecordPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mvp.SearchContract;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RecordStarProfitFragment extends BaseFragment2 implements SearchContract.SearchView<String> {
    private SearchContract.SearchPresenter presenter;
    /**
     * Set in initViews. onDestroy releases it, and releasing it sets both bound views back to
     * null.
     */
    private Unbinder unbinder;

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;
    private StarProfitRecordAdapter adapter;
    private UserRecordPresenter dataPresenter;
    /**
     * One-based page index. showData treats 1 as the first page.
     */
    private int page = 1;
    /**
     * Rows asked for in each request.
     */
    private int pageSize = 20;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    /**
     * Both dates are set once in initData2 and reused for every page. They are null until then, so
     * no request may come before that point.
     */
    private String startDate;
    private String endDate;


    @Override
    protected void initListeners() {

    }



    @Override
    protected void initViews(View view) {
        // Binds rvRecyclerview and rlNodata. initData2 uses rvRecyclerview, so this must have run
        // before it.
        unbinder = ButterKnife.bind(this, view);
    }



    @Override
    protected void initData2() {
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new StarProfitRecordAdapter(getContext(), R.layout.item_record_star_profit, null);
        rvRecyclerview.setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advancing page before the request makes showData append the result. For example,
                // after page 1, page becomes 2 and its rows go below the first 20.
                page++;
                // The range from the first request is reused, so later pages stay in that same
                // range even if the day changes while the list is open.
                dataPresenter.loadRecords(page, pageSize, startDate, endDate);
            }
        });

        // Both ends come from this one Date, so the range always spans exactly one calendar month
        // back from today.
        Date day = new Date();
        endDate = formatDate(day);
        startDate = getStartDate(day);

        dataPresenter = new UserRecordPresenter(this, getContext());
        // The dates are set before this first request, which uses page 1, pageSize 20 and the
        // fixed range.
        dataPresenter.loadRecords(page, pageSize, startDate, endDate);

    }

    // Date one month before the given day, as yyyy-MM-dd
    public static String getStartDate(Date day) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        // Calendar clamps the day of the month when the earlier month is shorter, so the result is
        // still a valid date.
        calendar.add(Calendar.MONTH, -1);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Formats in the default time zone as yyyy-MM-dd. A new SimpleDateFormat is made on each call.
     */
    public String formatDate(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String result = sdf.format(date);
        return result;
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showData(String records) {
        // The footer is reset first, so it stops loading even when records is empty or no list is
        // found.
        adapter.getLoadMoreModule().loadMoreComplete();
        if (!TextUtils.isEmpty(records)) {
            Gson gson = new Gson();
            RecordStarProfitBean profitBean = gson.fromJson(records, RecordStarProfitBean.class);
            if (profitBean != null) {
                List<RecordStarProfitBean.DataDTO> item = profitBean.getData();
                if (item != null) {
                    if (item.size() > 0) {
                        // rlNodata is null after onDestroy has unbound the views, so a late
                        // response skips it.
                        if (rlNodata != null) {
                            rlNodata.setVisibility(View.GONE);
                        }
                        if (page == 1) {
                            // The first page replaces the adapter's rows and switches load-more
                            // back on.
                            adapter.setNewData(item);
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            adapter.addData(item);
                        }

                    } else {
                        if (page == 1) {
                            if (rlNodata != null) {
                                rlNodata.setVisibility(View.VISIBLE);
                            }
                        }
                        // An empty page ends paging. Load-more is switched off and the footer
                        // shows its end state, while earlier rows stay.
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }else{
                    // A missing data list only shows rlNodata on the first page. Later pages leave
                    // everything as it was.
                    if (page == 1) {
                        if (rlNodata != null) {
                            rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getKeyword() {
        // Supplies the base class's getUserToken() as the SearchView keyword.
        return getUserToken();
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_star_profit;
    }

    @Override
    public void onDestroy() {
        // unbinder is null if initViews never ran. unbind may run only once, and this is its only
        // caller.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
