/*
 * Lets the user pick a date range and returns it to the caller. Both fields start at today's date.
 * Tapping the start or end row sets selectedField and moves the highlight, and each confirm from
 * the date wheel writes the wheel's date into the field that selectedField names. The title's
 * complete action sends both texts back as the "begin" and "end" extras with RESULT_OK and
 * finishes, and LiveTimeActivity reads them as its new range.
 */
package com.valbevo.live.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyretor.du.base.module.base.BasicTitleActivity;
import com.valbevo.live.R;

import java.util.Calendar;

import lib.wheelview.one.TimePickWheelView;
import lib.wheelview.one.util.DateHelper;
import lib.wheelview.one.widget.WheelView;

public class LiveTimeSelectActivity extends BasicTitleActivity {

    @BindView(R.id.start_time)
    TextView startTime;

    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.tw_date)
    TimePickWheelView twDate;
    @BindView(R.id.start_time_ll)
    LinearLayout startTimeLl;
    @BindView(R.id.tv_start_line)
    TextView tvStartLine;
    @BindView(R.id.end_time_ll)
    LinearLayout endTimeLl;
    @BindView(R.id.tv_end_line)
    TextView tvEndLine;

    private Unbinder unbinder;

    // "0" while the start date is picked, "1" for the end date
    private String selectedField = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_time_select;
    }

    @Override
    protected void initData() {

        unbinder = ButterKnife.bind(this);
        setTitleWithRightTextAction(getString(R.string.s_selet_time), true, true, getString(R.string.s_complete), new TitleActionListener() {
            @Override
            public void onAction() {

                // The texts are sent exactly as displayed, in the yyyy-MM-dd form that
                // applyThemeMode and onConfirm write.
                String begin = startTime.getText().toString();
                String end = endTime.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("begin",begin);
                intent.putExtra("end",end);
                setResult(Activity.RESULT_OK,intent);

                finish();

            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void applyThemeMode(boolean isNetWork) {

        String time = DateHelper.formatNow("yyyy-MM-dd");
        endTime.setText(time);
        startTime.setText(time);

        // The wheel is limited to the span from 100 years ago up to now. It shows only the year,
        // month and day columns, with five rows visible.
        twDate.setStartTime(DateHelper.add(DateHelper.now(), Calendar.YEAR, -100));
        twDate.setEndTime(DateHelper.now());
        twDate.setShownColumns(true, true, true, false, false, false);
        twDate.setVisibleNum(5);

        WheelView.WheelViewStyle wheelStyle = new WheelView.WheelViewStyle();
        wheelStyle.backgroundColor = getResources().getColor(R.color.transparent);
        wheelStyle.selectedTextColor = getResources().getColor(R.color.date_select_on);
        twDate.setWheelStyle(wheelStyle);

        // Adding 0 years keeps the first selection at the current moment, matching the today texts
        // set above; every setting is applied before buildColumns.
        twDate.setSelectedTime(DateHelper.add(DateHelper.now(), Calendar.YEAR, 0));
        twDate.buildColumns();

        twDate.setListener(new TimePickWheelView.OnConfirmListener() {
            @Override
            public void onConfirm() {

                // Any value other than "0" writes to the end field.
                if(selectedField.equals("0")){
                    startTime.setText(DateHelper.format(twDate.getSelectedTimeLong(),"yyyy-MM-dd"));
                }else {
                    endTime.setText(DateHelper.format(twDate.getSelectedTimeLong(), "yyyy-MM-dd"));
                }

            }
        });


    }

    @OnClick({R.id.start_time_ll, R.id.end_time_ll})
    public void onClick(View view) {
        int id = view.getId();
        // The chosen field and its underline take the first color and the other field takes the
        // second, so the highlight shows which text the next wheel confirm will overwrite.
        if (id == R.id.start_time_ll) {
            selectedField = "0";
            tvStartLine.setBackgroundColor(Color.parseColor("#8040FF"));
            startTime.setTextColor(Color.parseColor("#8040FF"));
            tvEndLine.setBackgroundColor(Color.parseColor("#ffa39ea8"));
            endTime.setTextColor(Color.parseColor("#ffa39ea8"));
        } else if (id == R.id.end_time_ll) {
            selectedField = "1";
            tvStartLine.setBackgroundColor(Color.parseColor("#ffa39ea8"));
            startTime.setTextColor(Color.parseColor("#ffa39ea8"));
            tvEndLine.setBackgroundColor(Color.parseColor("#8040FF"));
            endTime.setTextColor(Color.parseColor("#8040FF"));
        }
    }

    @Override
    protected void onDestroy() {
        if(unbinder!=null){
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
