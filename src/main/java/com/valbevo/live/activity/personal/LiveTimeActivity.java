/*
 * Shows two live-time duration totals and a paged list of live-time records for a date range.
 * applyThemeMode sets up the list, asks LiveTimePresenter for the two totals, fills in the current
 * month as the default range and requests page 0. Replies arrive as JSON: onLoadResult and
 * onDataResult each format a seconds count into one text view, and onActionResult feeds record
 * pages into the adapter. pageIndex, beginDate and endDate are shared by the load-more listener,
 * the reply handler and the picker result. The picker result resets paging when
 * LiveTimeSelectActivity returns a new range.
 */
package com.valbevo.live.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity;
import com.valbevo.live.R;
import com.valbevo.live.adapter.LiveTimeRecordAdapter;
import com.valbevo.live.bean.LiveTimeRecordBean;
import com.valbevo.live.bean.LiveTimeTodayBean;
import com.valbevo.live.bean.LiveTimeTotalBean;
import com.valbevo.live.presenter.LiveTimePresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import mvp.LoginContract;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class LiveTimeActivity extends BasicImmerseTitleActivity implements LoginContract.LoginView<String, String, String> {

    @BindView(R.id.tv_today_time)
    TextView tvTodayTime;
    @BindView(R.id.tv_history_time)
    TextView tvHistoryTime;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;


    private Unbinder unbinder;
    private LiveTimePresenter timePresenter;
    /**
     * Uses the same yyyy-MM-dd pattern as the strings LiveTimeSelectActivity returns, so default
     * and picked ranges reach loadRecords in one format.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Zero-based page counter. At 0 the next reply replaces the list, and any higher value
     * appends. The load-more listener raises it and a new date range resets it.
     */
    private int pageIndex = 0;
    private int pageSize = 15;

    /**
     * Null until initDefaultDateRange or a picker result sets them.
     */
    private String beginDate ;
    private String endDate ;

    private LiveTimeRecordAdapter timeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_time;
    }

    @Override
    protected void initData() {

        unbinder = ButterKnife.bind(this);
        setTitleAndLeftVisible(getString(R.string.s_live_time),true);

    }

    @Override
    protected void initListeners() {

    }


    // Default range: first to last day of the current month
    private void initDefaultDateRange(){
        Calendar calendar =Calendar.getInstance();
        calendar.add(Calendar.MONTH,0);
        calendar.set(Calendar.DAY_OF_MONTH,1);
        beginDate = dateFormat.format(calendar.getTime());

        Calendar calendar2 = Calendar.getInstance();
        // getActualMaximum gives the length of the current month, for example 30 in a 30-day month
        // or 29 in a leap-year February, so endDate becomes that month's last day.
        int maxDay = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar2.set(Calendar.DAY_OF_MONTH, maxDay);
        endDate = dateFormat.format(calendar2.getTime());

    }

    /**
     * Splits a seconds count into hours, minutes and remaining seconds, leaving out leading zero
     * units. For 3725 this gives hours 1, minutes 62 - 60 = 2 and seconds 3725 - 120 - 3600 = 5,
     * shown as 1 hour 2 minutes 5 seconds with the unit strings. 125 gives 2 minutes 5 seconds,
     * and any count under 60 shows only seconds.
     */
    private String formatDuration(long seconds){

        String sec = getString(R.string.s_second);

        long hours = seconds / 3600;
        long minutes = seconds / 60 - hours*60;
        seconds = seconds - minutes*60 - hours*3600;

        if(hours>0){
           return hours+getString(R.string.s_hour)+minutes+getString(R.string.s_minute)+seconds+sec;
        }else if(minutes>0){
            return minutes+getString(R.string.s_minute)+seconds+sec;
        }else {
            return seconds+sec;
        }
    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {
        // The adapter starts with no data. setEnableLoadMoreIfNotFullPage lets load more trigger
        // even when a page does not fill the screen.
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        timeAdapter = new LiveTimeRecordAdapter(this,R.layout.item_live_time,null);
        rvRecyclerview.setAdapter(timeAdapter);
        timeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        timeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is raised before the request, so the reply is handled as an appended
                // page.
                pageIndex++;
                timePresenter.loadRecords(pageIndex,pageSize,beginDate,endDate);
            }
        });

        timePresenter = new LiveTimePresenter(this,this);
        timePresenter.loadTotalTime();
        timePresenter.loadTodayTime();

        // The default range must be filled in before loadRecords; otherwise the request would
        // carry null dates.
        initDefaultDateRange();
        timePresenter.loadRecords(pageIndex, pageSize,beginDate,endDate);

    }

    @Override
    public void onLoadResult(String result) {
        // An empty reply is ignored. Otherwise the first data entry's total_time is read, an empty
        // value counts as 0, and the seconds are formatted into tvTodayTime.
        if(!TextUtils.isEmpty(result)){

         LiveTimeTotalBean totalBean = new Gson().fromJson(result,LiveTimeTotalBean.class);
         if(totalBean!=null){
            if(200 == totalBean.getApi_code()){

                List<LiveTimeTotalBean.DataDTO> list = totalBean.getData();
                String total = list.get(0).getTotal_time();
                if(TextUtils.isEmpty(total)){
                    total="0";
                }

                // Long.parseLong throws NumberFormatException if total_time is not a whole number.
                tvTodayTime.setText(formatDuration(Long.parseLong(total)));

            }
         }
        }
    }

    @Override
    public void onActionResult(String success) {

        // Runs first on every reply, including empty or failed ones, so the load-more state is
        // reset whatever the reply holds.
        timeAdapter.getLoadMoreModule().loadMoreComplete();

        if (!TextUtils.isEmpty(success)){

            LiveTimeRecordBean recordBean = new Gson().fromJson(success, LiveTimeRecordBean.class);

            if (recordBean != null) {

                if (200 == recordBean.getApi_code()) {

                    List<LiveTimeRecordBean.DataDTO> list = recordBean.getData();
                    if(list!=null){
                        if(list.size()>0){
                            // On page 0 the list is replaced and load more is switched back on,
                            // which undoes an earlier loadMoreEnd after a new date range. Later
                            // pages are appended.
                            if (pageIndex == 0){
                                timeAdapter.setNewData(list);
                                timeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            }else{
                                timeAdapter.addData(list);
                            }
                        }else {
                            // An empty page ends paging. On page 0 the list is cleared to the
                            // empty result, and load more stays disabled until a later page-0
                            // reply with data turns it back on.
                            if (pageIndex == 0){
                                timeAdapter.setNewData(list);
                            }
                            timeAdapter.getLoadMoreModule().setEnableLoadMore(false);
                            timeAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                }
            }
        }

    }


    @Override
    public void onDataResult(String success){



        // Parses the same way as onLoadResult, but writes the formatted result into tvHistoryTime.
        if(!TextUtils.isEmpty(success)){

            LiveTimeTodayBean totalBean = new Gson().fromJson(success,LiveTimeTodayBean.class);
            if(totalBean!=null){
                if(200 == totalBean.getApi_code()){

                    List<LiveTimeTodayBean.DataDTO> list = totalBean.getData();
                    String total = list.get(0).getTotal_time();
                    if(TextUtils.isEmpty(total)){
                        total="0";
                    }
                    tvHistoryTime.setText(formatDuration(Long.parseLong(total)));

                }
            }
        }

    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenterContract = presenter;
    }

    private LoginContract.LoginPresenter presenterContract;

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public String getToken() {
        return getUserToken();
    }

    @Override
    public String getExtraParam() {
        return null;
    }

    @OnClick({R.id.tv_time})
    public void onClick() {
        // The picker's answer comes back through activityLauncher below.
        activityLauncher.launch(new Intent(LiveTimeActivity.this, LiveTimeSelectActivity.class));

    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a RESULT_OK reply with data changes the range; backing out of the
                    // picker leaves the current range and list untouched. pageIndex returns to 0
                    // so the first page of the new range replaces the list.
                    if (result != null && result.getData() != null) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            beginDate = result.getData().getStringExtra("begin");
                            endDate = result.getData().getStringExtra("end");
                            tvTime.setText(beginDate+" "+getString(R.string.s_zhi)+" "+endDate);
                            pageIndex = 0;
                            timePresenter.loadRecords(pageIndex,pageSize,beginDate,endDate);
                        }

                    }
                }
            }
    );

    @Override
    protected void onDestroy() {
        if(unbinder!=null){
            unbinder.unbind();
        }

        super.onDestroy();
    }
}
