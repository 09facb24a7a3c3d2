/*
 * Bottom sheet where the host sets up a live-show notice: which days it repeats on, the time, and
 * a text. Clicking a day chip runs toggleWeekDay, which keeps the chip colours, the Boolean tags
 * on the seven weekday chips and the selectedWeeks codes in step with each other. onCreate builds
 * a time picker and moves its wheel view into flFramelayout. Every wheel change writes the chosen
 * time into noticeTime. Create joins selectedWeeks and noticeTime into a JSON array with
 * buildScheduleJson and sends it, along with the text, through sendNotice. ButterKnife binds the
 * views in onCreate and unbinds them in onDestroy.
 */
package com.valbevo.live.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.bean.webview.WebAttr;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.CommonUtils;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.util.AppStateManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 直播预告
 */
public class AnchorLiveNoticePopup extends BottomPopupView {
    @BindView(R.id.fl_framelayout)
    FrameLayout flFramelayout;
    @BindView(R.id.tv_week_no_repeat)
    TextView tvWeekNoRepeat;
    @BindView(R.id.tv_week_everyday)
    TextView tvWeekEveryday;
    @BindView(R.id.tv_week_1)
    TextView tvWeek1;
    @BindView(R.id.tv_week_2)
    TextView tvWeek2;
    @BindView(R.id.tv_week_3)
    TextView tvWeek3;
    @BindView(R.id.tv_week_4)
    TextView tvWeek4;
    @BindView(R.id.tv_week_5)
    TextView tvWeek5;
    @BindView(R.id.tv_week_6)
    TextView tvWeek6;
    @BindView(R.id.tv_week_7)
    TextView tvWeek7;
    @BindView(R.id.et_input)
    EditText etInput;

    //预约时间
    private String noticeTime = "";
    //预约星期
    private List<String> selectedWeeks = new ArrayList<>();
    private Context context;
    /**
     * Wheel container taken out of the built picker. It stays null until onCreate runs, so
     * toggleWeekDay checks it before changing month and day visibility.
     */
    private View timePickerView;

    public AnchorLiveNoticePopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private Unbinder unbinder;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_anchor_live_notice;
    }

    @OnClick({R.id.iv_wenhao, R.id.tv_week_no_repeat, R.id.tv_week_everyday, R.id.tv_week_1,
            R.id.tv_week_2, R.id.tv_week_3, R.id.tv_week_4, R.id.tv_week_5, R.id.tv_week_6, R.id.tv_week_7, R.id.tv_create})
    public void onClick(View v) {
        int id = v.getId();
        // The help icon opens an H5 dialog that loads the rule page address held in the app
        // config's show_pre_rule.
        if (id == R.id.iv_wenhao) {
            //直播预约规则说明
            WebAttr webAttr = new WebAttr("直播预告说明", AppStateManager.getInstance().getConfig().show_pre_rule, 0.6f, 0, false, null);
            PopupHelper.with(getContext())
                    .asCustom(new CommonH5Dialog(getContext(), webAttr)).show();
        } else if (id == R.id.tv_create) {
            // The text is trimmed, so input made only of spaces counts as empty and stops the
            // request.
            String content = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Toasty.normal(MyApplication.getGlobalContext(), ResourceUtils.getString(getContext(), R.string.s_live_content_cannot_empty)).show();
                return;
            }
            String set_data = buildScheduleJson(selectedWeeks, noticeTime);
            sendNotice(set_data, content);
        } else if (id == R.id.tv_week_no_repeat) {
            toggleWeekDay(tvWeekNoRepeat, "0");

        } else if (id == R.id.tv_week_everyday) {
            toggleWeekDay(tvWeekEveryday, "1");

        } else if (id == R.id.tv_week_1) {
            toggleWeekDay(tvWeek1, "2");

        } else if (id == R.id.tv_week_2) {
            toggleWeekDay(tvWeek2, "3");

        } else if (id == R.id.tv_week_3) {
            toggleWeekDay(tvWeek3, "4");

        } else if (id == R.id.tv_week_4) {
            toggleWeekDay(tvWeek4, "5");

        } else if (id == R.id.tv_week_5) {
            toggleWeekDay(tvWeek5, "6");

        } else if (id == R.id.tv_week_6) {
            toggleWeekDay(tvWeek6, "7");
        } else if (id == R.id.tv_week_7) {
            toggleWeekDay(tvWeek7, "8");
        }
    }

    /**
     * 切换选中日期状态
     */
    private void toggleWeekDay(TextView tv, String type){
        // "No repeat" and "every day" are exclusive. Clicking either one resets all nine chips to
        // the unselected style, marks only the clicked chip, clears every weekday tag and leaves
        // selectedWeeks holding just that code. For example, if the list is ["3","5"] and the user
        // clicks "every day", it becomes ["1"].
        if(tv == tvWeekNoRepeat || tv == tvWeekEveryday) {
            tvWeekNoRepeat.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
            tvWeekEveryday.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
            tvWeek1.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
            tvWeek2.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
            tvWeek3.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
            tvWeek4.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
            tvWeek5.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
            tvWeek6.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
            tvWeek7.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
            tvWeekNoRepeat.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
            tvWeekEveryday.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
            tvWeek1.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
            tvWeek2.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
            tvWeek3.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
            tvWeek4.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
            tvWeek5.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
            tvWeek6.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
            tvWeek7.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
            tv.setBackground(getResources().getDrawable(R.drawable.shape_ff8744ff_yuan_r50));
            tv.setTextColor(getResources().getColor(R.color.color_ff8744ff));

            tvWeek1.setTag(false);
            tvWeek2.setTag(false);
            tvWeek3.setTag(false);
            tvWeek4.setTag(false);
            tvWeek5.setTag(false);
            tvWeek6.setTag(false);
            tvWeek7.setTag(false);
            selectedWeeks.clear();
            selectedWeeks.add(type);
        }else{
            // Picking a weekday cancels whichever exclusive mode was active. Both codes are
            // removed and both chips are shown as unselected.
            selectedWeeks.remove("0");
            selectedWeeks.remove("1");
            tvWeekNoRepeat.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
            tvWeekEveryday.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
            tvWeekNoRepeat.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
            tvWeekEveryday.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
            // The tag holds the chip's Boolean selected state. onCreate must set it first, because
            // casting a null tag to boolean throws a NullPointerException.
            boolean isSelected = !((boolean) tv.getTag());
            tv.setTag(isSelected);
            boolean week1 = (boolean) tvWeek1.getTag();
            boolean week2 = (boolean) tvWeek2.getTag();
            boolean week3 = (boolean) tvWeek3.getTag();
            boolean week4 = (boolean) tvWeek4.getTag();
            boolean week5 = (boolean) tvWeek5.getTag();
            boolean week6 = (boolean) tvWeek6.getTag();
            boolean week7 = (boolean) tvWeek7.getTag();
            // After flipping the tag, the code checks whether at least one weekday is still
            // selected. If so, the style and the list follow the new state.
            if (week1 || week2 || week3 || week4 || week5 || week6 || week7) {
                if (isSelected) {
                    tv.setBackground(getResources().getDrawable(R.drawable.shape_ff8744ff_yuan_r50));
                    tv.setTextColor(getResources().getColor(R.color.color_ff8744ff));
                    selectedWeeks.add(type);
                } else {
                    tv.setBackground(getResources().getDrawable(R.drawable.shape_fff5f6fa_yuan_r50));
                    tv.setTextColor(getResources().getColor(R.color.color_ff5c5c66));
                    selectedWeeks.remove(type);
                }
            } else {

                // No weekday would remain selected, so the flip is undone. The only selected
                // weekday cannot be turned off: clicking it again leaves its style and its code in
                // selectedWeeks as they were.
                tv.setTag(!isSelected);
            }
        }
        // Only a one-time notice needs a date, so the month and day wheels show for "no repeat"
        // and are hidden for every recurring choice.
        if (tv == tvWeekNoRepeat){
            if (timePickerView != null) {
                timePickerView.findViewById(R.id.month).setVisibility(VISIBLE);
                timePickerView.findViewById(R.id.day).setVisibility(VISIBLE);
            }
        }else {
            if (timePickerView != null) {
                timePickerView.findViewById(R.id.month).setVisibility(GONE);
                timePickerView.findViewById(R.id.day).setVisibility(GONE);
            }
        }
    }

    /**
     * 构建周一至周日直播的格式
     */
    private String buildScheduleJson(List<String> selectedWeeks, String noticeTime) {
        String result = "";
        try {
            JSONArray schedule = new JSONArray();
            for (int i = 0; i < selectedWeeks.size(); i++) {
                String week = selectedWeeks.get(i);
                JSONObject scheduleItem = new JSONObject();
                scheduleItem.put("type", Integer.parseInt(week));
                scheduleItem.put("time", noticeTime);
                schedule.put(scheduleItem);
            }
            result = schedule.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 切换某一类型的选中状态
     */
    private void toggleWeekType(String week) {
        if (selectedWeeks.contains(week)) {
            selectedWeeks.remove(week);
        } else {
            selectedWeeks.add(week);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come first, because every chip field and flFramelayout is null until
        // ButterKnife.bind has filled them.
        unbinder = ButterKnife.bind(this);
        tvWeek1.setTag(false);
        tvWeek2.setTag(false);
        tvWeek3.setTag(false);
        tvWeek4.setTag(false);
        tvWeek5.setTag(false);
        tvWeek6.setTag(false);
        tvWeek7.setTag(false);
        // The default selection matches the "no repeat" mode. onCreate does not restyle any chip,
        // so the starting chip look comes from the layout.
        selectedWeeks.add("0");

        Calendar selectedDate = Calendar.getInstance();
        noticeTime = CommonUtils.formatDateTimeSeconds(selectedDate.getTime());
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so 0 is January and 11 (below) is December. The picker
        // range runs from 1 January 1970 at 00:01 to 31 December of the current year at 23:59.
        startDate.set(1970, 0, 1, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), 11, 31, 23, 59);
        // In this picker library the setType flags are year, month, day, hour, minute and second.
        // Here month, day, hour and minute are shown, while year and seconds are hidden.
        View pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                noticeTime = CommonUtils.formatDateTimeSeconds(date);
            }
        }).setType(new boolean[]{false, true, true, true, true, false}).isCenterLabel(false).setRangDate(startDate, endDate).setDate(selectedDate).setOutSideCancelable(false).isCyclic(false)
                .setTextColorCenter(Color.parseColor("#8744FF"))
                .setLineSpacingMultiplier(2.0F)
                .setSubmitColor(Color.parseColor("#242433"))
                .setCancelColor(Color.parseColor( "#C4C5CA"))
                .isDialog(false)
                .build().getDialogContainerLayout();
        submitButton= (Button) pvTime.findViewById(R.id.btnSubmit);
        timePickerView = (View) pvTime.findViewById(R.id.timepicker);
        // A view can have only one parent. It must be removed from the picker's container before
        // addView, or addView throws IllegalStateException.
        if (timePickerView.getParent() != null)
            ((ViewGroup) timePickerView.getParent()).removeView(timePickerView);
        timePickerView.setBackgroundColor(Color.TRANSPARENT);
        flFramelayout.addView(timePickerView);

        WheelView month = timePickerView.findViewById(R.id.month);
        // Clicking the picker's submit button by code makes the builder pass the current wheel
        // values to onTimeSelect. Because of this, noticeTime follows each wheel change with no
        // visible confirm step.
        month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                submitButton.performClick();
            }
        });
        WheelView day = timePickerView.findViewById(R.id.day);
        day.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                submitButton.performClick();
            }
        });
        WheelView hour = timePickerView.findViewById(R.id.hour);
        hour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                submitButton.performClick();
            }
        });
        WheelView min = timePickerView.findViewById(R.id.min);
        min.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                submitButton.performClick();
            }
        });
    }

    /**
     * Submit button inside the built picker. It is found in onCreate and clicked by code from each
     * wheel listener.
     */
    private Button submitButton;
    @Override
    public void onDestroy() {
        // Views are unbound before the superclass tears down, and the null check skips unbinding
        // if onCreate never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 请求预约直播
     */
    public void sendNotice(String set_data, String notice) {
        // The saved user token, or an empty string, is sent unchanged as the Authorization header.
        String token = PrefsHelper.getStringPref("userToken", "", "user");
        String url = ApiUrls.setShowsPreUrl;
        HttpParams params = new HttpParams();
        // The empty boolean arrays leave OkGo's optional replace flag unset.
        params.put("set_data", set_data, new boolean[0]);
        params.put("notice", notice, new boolean[0]);

        GetRequest<ResultBean> getRequest = OkGo.<ResultBean>get(url)
                .headers("Authorization", token)
                .params(params);
        getRequest.execute(new JsonCallback<ResultBean>() {

            @Override
            public void onError(Response<ResultBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResultBean> response) {
                // The server message is shown whatever the api_code is. Only code 200 closes the
                // popup, so after a rejection the user can edit and send again.
                if (response != null && response.body() != null) {
                    if (response.body().getApi_code() == 200) {
                        AnchorLiveNoticePopup.this.dismiss();
                    }
                    Toasty.normal(MyApplication.getGlobalContext(), response.body().getApi_msg()).show();
                } else {
                    // A missing response or body is reported as a network error instead of showing
                    // a server message.
                    Toasty.normal(MyApplication.getGlobalContext(), ResourceUtils.getString(AnchorLiveNoticePopup.this.getContext(), R.string.s_net_work_error)).show();
                }
            }
        });
    }
}
