/*
 * Shows a family's paged revenue records and monthly total for one of three months: the current
 * month and the two before it. initData computes the three year-month labels, sets up a load-more
 * adapter and asks FamilyRevenuePresenter2 for page 1. Tab clicks go through selectTab, which
 * animates an indicator under the chosen tab, switches selectedMonth and restarts at page 1.
 * Results reach showResults through showRevenueRecords; page 1 replaces the rows, and later pages
 * append. page and selectedMonth are the shared state that every request reads.
 */
package com.valbevo.live.activity.personal;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FamilyRevenueAdapter;
import com.valbevo.live.bean.FamilyRevenueRecordBean;
import com.valbevo.live.databinding.ActivityFamilyRevenueRecord2Binding;
import com.valbevo.live.presenter.FamilyRevenuePresenter2;
import com.valbevo.live.util.GiftResourceManager;

import java.util.Calendar;

import mvp.SearchContract;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 家族总流水
 */
public class FamilyRevenueRecordActivity extends BasicImmerseTitleActivity implements SearchContract.SearchView<FamilyRevenueRecordBean> {

    private FamilyRevenueAdapter adapter;
    private FamilyRevenuePresenter2 presenter;
    /**
     * Page of the latest request. Load-more increments it before asking, and selectTab resets it
     * to 1. showResults reads it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Also counts as a full page: a response with fewer rows than this turns load-more off.
     */
    private int pageSize = 20;

    private String currentMonth; //当月
    private String lastMonth; //上个月
    private String twoMonthsAgo; //上上个月
    private String selectedMonth; //当前被选中的月份
    /**
     * Month numbers from 1 to 12, used for the description line under the tabs.
     */
    private int currentMonthNum;
    private int lastMonthNum;
    private int twoMonthsAgoNum;
    /**
     * Centre of the first of three equal tabs minus half of ConvertUtils.dp2px(6.0F). With a width of 1080 the
     * centre is 1080/3/2 = 180. The field then tracks the last animated target, so each animation
     * starts from it.
     */
    private float indicatorX = (GiftResourceManager.getInstance().getScreenWidth() / 3) / 2 - ConvertUtils.dp2px(6.0F) / 2;

    /**
     * View binding that supplies the layout in createContentView; every view access in this class
     * goes through it.
     */
    private ActivityFamilyRevenueRecord2Binding binding;

    /** The list as the ButterKnife binding (rcv_family_revenue) names it. */
    RecyclerView rcvFamilyRevenue;

    @Override
    protected View createContentView() {
        binding = ActivityFamilyRevenueRecord2Binding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public String getKeyword() {
        return getUserToken();
    }

    @Override
    public String getHint() {
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        setTitleVisibility(getString(R.string.s_family_total_inflow), true, false);

        // Calendar.MONTH is zero-based, hence the +1. Stepping back with add rolls the year over:
        // in January the labels are the current year with 1, then the previous year with 12 and
        // with 11. Months are not zero-padded, so March appears as year-3.
        Calendar calendar = Calendar.getInstance(); //当月
        currentMonth = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
        currentMonthNum = calendar.get(Calendar.MONTH) + 1;
        calendar.add(Calendar.MONTH, -1);
        lastMonth = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
        lastMonthNum = calendar.get(Calendar.MONTH) + 1;
        calendar.add(Calendar.MONTH, -1);
        twoMonthsAgo = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
        twoMonthsAgoNum = calendar.get(Calendar.MONTH) + 1;
        // The first request and the first tab's description both assume that the current month is
        // the selected one.
        selectedMonth = currentMonth;

        binding.mTvTab1.setText(currentMonth);
        binding.mTvTab2.setText(lastMonth);
        binding.mTvTab3.setText(twoMonthsAgo);
        binding.mTvDes.setText(currentMonthNum + getResources().getString(R.string.text_yfljls));
        // Places the indicator at indicatorX directly; later moves animate translationX from that
        // same value.
        binding.mRView.setX(indicatorX);

        adapter = new FamilyRevenueAdapter(R.layout.item_family_revenue_record, null, this);
        // Load-more starts enabled; showResults turns it off when a page comes back empty or
        // short.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so showResults sees a page above 1 and appends
                // the rows.
                page++;
                presenter.loadRevenueRecords(page, pageSize, selectedMonth);
            }
        });

        binding.rcvFamilyRevenue.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvFamilyRevenue.setAdapter(adapter);

        presenter = new FamilyRevenuePresenter2(this, this);
        presenter.loadRevenueRecords(page, pageSize, selectedMonth);
    }

    @Override
    protected void initListeners() {
        binding.mTvTab1.setOnClickListener(this::onTab1Click);
        binding.mTvTab2.setOnClickListener(this::onTab2Click);
        binding.mTvTab3.setOnClickListener(this::onTab3Click);
    }

    private void onTab1Click(View view) {
        selectTab(0);
    }

    private void onTab2Click(View view) {
        selectTab(1);
    }

    private void onTab3Click(View view) {
        selectTab(2);
    }

    /**
     * Indexes 0, 1 and 2 map to the current month, last month and two months ago. The selected tab
     * turns opaque white and the others half-transparent white, and the description shows the
     * chosen month number. Any other index still moves the indicator to 0 and reloads with the
     * previous selectedMonth.
     */
    @SuppressLint("SetTextI18n")
    private void selectTab(int index) {
        moveIndicator(index);

        if (0 == index) {
            selectedMonth = currentMonth;
            binding.mTvTab1.setTextColor(Color.parseColor("#FFFFFFFF"));
            binding.mTvTab2.setTextColor(Color.parseColor("#80FFFFFF"));
            binding.mTvTab3.setTextColor(Color.parseColor("#80FFFFFF"));
            binding.mTvDes.setText(currentMonthNum + getResources().getString(R.string.text_yfljls));
        } else if (1 == index) {
            selectedMonth = lastMonth;
            binding.mTvTab1.setTextColor(Color.parseColor("#80FFFFFF"));
            binding.mTvTab2.setTextColor(Color.parseColor("#FFFFFFFF"));
            binding.mTvTab3.setTextColor(Color.parseColor("#80FFFFFF"));
            binding.mTvDes.setText(lastMonthNum + getResources().getString(R.string.text_yfljls));
        } else if (2 == index) {
            selectedMonth = twoMonthsAgo;
            binding.mTvTab1.setTextColor(Color.parseColor("#80FFFFFF"));
            binding.mTvTab2.setTextColor(Color.parseColor("#80FFFFFF"));
            binding.mTvTab3.setTextColor(Color.parseColor("#FFFFFFFF"));
            binding.mTvDes.setText(twoMonthsAgoNum + getResources().getString(R.string.text_yfljls));
        }
        // Resetting page before the request makes showResults replace the list instead of
        // appending to the previous month's rows.
        page = 1;
        presenter.loadRevenueRecords(1, pageSize, selectedMonth);
    }

    /**
     * toX = index * (width/3) + (width/3)/2 - half of ConvertUtils.dp2px(6.0F). With a width of 1080, index 1
     * gives 360 + 180 = 540 minus that half. An index outside 0..2 leaves toX at 0.
     */
    private void moveIndicator(int index) {
        float toX = 0;
        if (0 == index) {
            toX = GiftResourceManager.getInstance().getScreenWidth() / 3 / 2 - ConvertUtils.dp2px(6.0F) / 2;
        } else if (1 == index) {
            toX = GiftResourceManager.getInstance().getScreenWidth() / 3 * 1 + GiftResourceManager.getInstance().getScreenWidth() / 3 / 2 - ConvertUtils.dp2px(6.0F) / 2;
        } else if (2 == index) {
            toX = GiftResourceManager.getInstance().getScreenWidth() / 3 * 2 + GiftResourceManager.getInstance().getScreenWidth() / 3 / 2 - ConvertUtils.dp2px(6.0F) / 2;
        }
        LogUtils2.debug("tttccc", "toX=" + toX);
        //指示条从当前位置平移到选中的标签下方
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.mRView, "translationX", new float[]{indicatorX, toX});
        animator.setDuration(250L);
        animator.start();
        indicatorX = toX;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refresh() {

    }

    /** FamilyRevenuePresenter2 hands the records to showRevenueRecords. */
    @Override
    public void showRevenueRecords(FamilyRevenueRecordBean familyRevenueRecordBean) {
        showResults(familyRevenueRecordBean);
    }

    /**
     * Ends the pending load-more before anything else, including when the page is empty.
     */
    @Override
    public void showResults(FamilyRevenueRecordBean familyRevenueRecordBean) {
        adapter.getLoadMoreModule().loadMoreComplete();

        // A null or empty page returns early. On page 1 it also empties the rows and sets the total.
        if (familyRevenueRecordBean.getApi_data() == null || familyRevenueRecordBean.getApi_data().size() == 0) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            if (page == 1) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                binding.mTvValue.setText(familyRevenueRecordBean.getTotal_point());
            }
            return;
        }

        // Page 1 clears and replaces the rows and shows the month total from the response; later
        // pages only append.
        if (page == 1) {
            adapter.getData().clear();
            adapter.setNewInstance(familyRevenueRecordBean.getApi_data());
            binding.mTvValue.setText(familyRevenueRecordBean.getTotal_point());
        } else {
            adapter.addData(familyRevenueRecordBean.getApi_data());
        }

        //不满一页没有更多了
        if (familyRevenueRecordBean.getApi_data().size() < pageSize) {
            // With a pageSize of 20, a page of 20 rows keeps load-more on and the next scroll asks
            // for page+1, while a page of 7 rows stops it.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_revenue_record2;
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {

    }
}
