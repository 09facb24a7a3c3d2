/*
 * Shows a family member's live revenue records in a list whose header holds three totals and two
 * switches, one for revenue records and one for withdrawal records. initData reads the user id
 * from the intent, builds the header and adapter, and asks FamilyRevenuePresenter for revenue
 * records. The presenter answers through the SearchView callbacks, chiefly showResults, which
 * fills the list and the totals. The header views are found by hand, so initListeners can only run
 * after initData has assigned them.
 */
package com.valbevo.live.activity.personal;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.cyretor.du.base.module.utils.StringUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.FamilyRevenueRecordAdapter;
import com.valbevo.live.bean.FamilyLiveRevenueRecordBean;
import com.valbevo.live.presenter.FamilyRevenuePresenter;

import mvp.SearchContract;

@Deprecated
public class FamilyLiveRevenueRecordActivity extends BasicImmerseTitleActivity implements SearchContract.SearchView<FamilyLiveRevenueRecordBean> {


    @BindView(R.id.rcv_family_revenue)
    RecyclerView rcvFamilyRevenue;
    /**
     * These five views live in the inflated header, not in the activity layout, so Butter Knife
     * does not bind them.
     */
    private TextView tvRevenueRecord;
    private TextView tvTakeRecord;
    private TextView tvTotalTake;
    private TextView tvTotalPoints;
    private TextView tvTotalTime;

    private Unbinder unbinder;
    private FamilyRevenuePresenter presenter;
    private FamilyRevenueRecordAdapter adapter;
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_live_revenue_record;
    }

    @Override
    protected void initListeners() {
        // Each switch recolours the pair so the chosen one is dark, then reloads from the
        // presenter with the same userId.
        tvRevenueRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvRevenueRecord.setTextColor(selectedColor);
                tvTakeRecord.setTextColor(unselectedColor);
                presenter.loadZbRecord(userId);
            }
        });

        tvTakeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvRevenueRecord.setTextColor(unselectedColor);
                tvTakeRecord.setTextColor(selectedColor);
                presenter.loadTxRecord(userId);
            }
        });
    }

    @Override
    protected void applyThemeMode(boolean isNetwork) {

    }

    @Override
    protected void initData() {
        setTitleVisibility(getString(R.string.s_live_income_record), true, false);
        unbinder = ButterKnife.bind(this);
        // Inflated with no parent because the adapter attaches it as the list header.
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.header_live_revenue_record, null);
        // getStringExtra returns null when the extra is missing, and that null is then what the
        // presenter receives.
        userId = getIntent().getStringExtra("userId");
        // The colours are set here, replacing the field defaults before any switch can be tapped.
        selectedColor = Color.parseColor("#322B33");
        unselectedColor = Color.parseColor("#ADAAAD");
        tvTotalTime = (TextView) view.findViewById(R.id.tv_total_time);
        tvTotalTake = (TextView) view.findViewById(R.id.tv_total_take);
        tvTotalPoints = (TextView) view.findViewById(R.id.tv_total_points);
        tvRevenueRecord = (TextView) view.findViewById(R.id.tv_revenue_record);
        tvTakeRecord = (TextView) view.findViewById(R.id.tv_take_record);
        adapter = new FamilyRevenueRecordAdapter(R.layout.item_family_live_revenue_record, null, this);
        adapter.addHeaderView(view);
        rcvFamilyRevenue.setLayoutManager(new LinearLayoutManager(this));
        rcvFamilyRevenue.setAdapter(adapter);
        presenter = new FamilyRevenuePresenter(this, this);
        // Revenue records are requested first, and the results arrive later through showResults.
        presenter.loadZbRecord(userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * Placeholder values; initData replaces both with parsed colours.
     */
    private int selectedColor = 0;
    private int unselectedColor = 1;

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {

    }


    @Override
    public String getKeyword() {
        // The contract's keyword slot carries the user token from the base class instead of a
        // search term.
        return getUserToken();
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showResults(FamilyLiveRevenueRecordBean data) {
        // Replaces the whole list with the record list from the response.
        adapter.setList(data.getZb_record());
        // A null or empty total shows as "0"; for example, a response without total_points leaves
        // the header reading 0.
        if (!StringUtils.isNullOrEmpty(data.getTotal_points())) {
            tvTotalPoints.setText(data.getTotal_points());
        } else {
            tvTotalPoints.setText("0");
        }

        if (!StringUtils.isNullOrEmpty(data.getTotal_tixian())) {
            tvTotalTake.setText(data.getTotal_tixian());
        } else {
            tvTotalTake.setText("0");
        }

        // Appending "" turns the value into text, and unlike the two totals above there is no "0"
        // fallback.
        tvTotalTime.setText(data.getTotal_times()+"");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
